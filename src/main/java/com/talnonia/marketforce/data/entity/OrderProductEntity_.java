/*
 * Describes OrderProductEntity to ObjectBox: one Property per stored column, the key column, two
 * ToOne relations and one standalone relation, plus the class, cursor factory and id getter that
 * the library asks for through the EntityInfo methods. Queries and relations refer to the static
 * members to name columns. The store reads the rest through the single __INSTANCE. The static
 * fields depend on one another in declaration order: the properties need __INSTANCE, and the array
 * and relations need the properties. Moving one above what it reads leaves it holding null.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class OrderProductEntity_ implements EntityInfo<OrderProductEntity> {

    /**
     * Name the store uses for this entity type. getDbName returns the same literal, so the two
     * must change together.
     */
    public static final String __DB_NAME = "OrderProductEntity";

    /**
     * Id of this entity type within the store model. getEntityId returns the literal 9, which must
     * stay equal to this.
     */
    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "OrderProductEntity";

    // Leave INSTANCE first to make sure fields in here can access other static fields
    public static final OrderProductEntity_ __INSTANCE = new OrderProductEntity_();

    /**
     * Each Property takes this info object, its ordinal in __ALL_PROPERTIES, its property id in
     * the store model, the Java type and the field name. Ids run one above ordinals, so localId is
     * ordinal 0 and id 1. The extra true marks localId as the id property.
     */
    public static final Property<OrderProductEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");
    public static final Property<OrderProductEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
    public static final Property<OrderProductEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");
    public static final Property<OrderProductEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<OrderProductEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");
    public static final Property<OrderProductEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");
    public static final Property<OrderProductEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");
    public static final Property<OrderProductEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");
    public static final Property<OrderProductEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");
    public static final Property<OrderProductEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");
    /**
     * Booleans and numbers keep their primitive types. For example, quantity is ordinal 23 with id
     * 24 and type int.
     */
    public static final Property<OrderProductEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");
    public static final Property<OrderProductEntity> name = new Property<>(__INSTANCE, 11, 12, String.class, "name");
    public static final Property<OrderProductEntity> sku = new Property<>(__INSTANCE, 12, 13, String.class, "sku");
    public static final Property<OrderProductEntity> stockStatus = new Property<>(__INSTANCE, 13, 14, String.class, "stockStatus");
    public static final Property<OrderProductEntity> description = new Property<>(__INSTANCE, 14, 15, String.class, "description");
    public static final Property<OrderProductEntity> price = new Property<>(__INSTANCE, 15, 16, double.class, "price");
    public static final Property<OrderProductEntity> uom = new Property<>(__INSTANCE, 16, 17, String.class, "uom");
    public static final Property<OrderProductEntity> type = new Property<>(__INSTANCE, 17, 18, String.class, "type");
    public static final Property<OrderProductEntity> subCategory = new Property<>(__INSTANCE, 18, 19, String.class, "subCategory");
    public static final Property<OrderProductEntity> uomName = new Property<>(__INSTANCE, 19, 20, String.class, "uomName");
    public static final Property<OrderProductEntity> imageUrl = new Property<>(__INSTANCE, 20, 21, String.class, "imageUrl");
    public static final Property<OrderProductEntity> merchandised = new Property<>(__INSTANCE, 21, 22, boolean.class, "merchandised");
    public static final Property<OrderProductEntity> product = new Property<>(__INSTANCE, 22, 23, String.class, "product");
    public static final Property<OrderProductEntity> quantity = new Property<>(__INSTANCE, 23, 24, int.class, "quantity");
    public static final Property<OrderProductEntity> uomPriceType = new Property<>(__INSTANCE, 24, 25, String.class, "uomPriceType");
    public static final Property<OrderProductEntity> serial = new Property<>(__INSTANCE, 25, 26, String.class, "serial");
    public static final Property<OrderProductEntity> available = new Property<>(__INSTANCE, 26, 27, int.class, "available");
    public static final Property<OrderProductEntity> order = new Property<>(__INSTANCE, 27, 28, String.class, "order");
    /**
     * These two long columns hold the stored target ids of the parentProduct and orderEntity
     * relations below, which name them as their id properties.
     */
    public static final Property<OrderProductEntity> parentProductId = new Property<>(__INSTANCE, 28, 29, long.class, "parentProductId", true);
    public static final Property<OrderProductEntity> orderEntityId = new Property<>(__INSTANCE, 29, 30, long.class, "orderEntityId", true);

    /**
     * Positions must match the ordinals above: 30 entries, with localId at 0 and orderEntityId at
     * 29. The array is declared after every Property field, so it never captures a null.
     */
    public static final Property<OrderProductEntity>[] __ALL_PROPERTIES = new Property[]{
        localId,
        id,
        liveState,
        liveComment,
        businessId,
        businessMembership,
        authorization,
        createdBy,
        createdAt,
        updatedAt,
        isDeleted,
        name,
        sku,
        stockStatus,
        description,
        price,
        uom,
        type,
        subCategory,
        uomName,
        imageUrl,
        merchandised,
        product,
        quantity,
        uomPriceType,
        serial,
        available,
        order,
        parentProductId,
        orderEntityId
    };

    /**
     * localId is the key. getIdProperty hands it out, and the id getter below reads the same
     * field.
     */
    public static final Property<OrderProductEntity> __ID_PROPERTY = localId;

    /**
     * Links each order product to one ProductEntity, with the target id kept in parentProductId.
     * The getter hands the library the entity's own parentProduct ToOne field.
     */
    public static final RelationInfo<OrderProductEntity, ProductEntity> parentProduct = new RelationInfo<>(__INSTANCE, ProductEntity_.__INSTANCE,
        parentProductId, new ToOneGetter<OrderProductEntity>() {
        @Override
        public ToOne<ProductEntity> getToOne(OrderProductEntity entity) {
            return entity.parentProduct;
        }
    });

    /**
     * Same pattern for the owning OrderEntity, with its target id kept in orderEntityId.
     */
    public static final RelationInfo<OrderProductEntity, OrderEntity> orderEntity = new RelationInfo<>(__INSTANCE, OrderEntity_.__INSTANCE,
        orderEntityId, new ToOneGetter<OrderProductEntity>() {
        @Override
        public ToOne<OrderEntity> getToOne(OrderProductEntity entity) {
            return entity.orderEntity;
        }
    });

    /**
     * Unlike the two ToOne relations, this one has no id column in __ALL_PROPERTIES. It is a
     * standalone relation identified by relation id 1, and the getter exposes the entity's
     * unitsOfMeasure list for the library to read and update.
     */
    public static final RelationInfo<OrderProductEntity, UnitOfMeasureEntity> unitsOfMeasure = new RelationInfo<>(__INSTANCE,
        UnitOfMeasureEntity_.__INSTANCE,
        new ToManyGetter<OrderProductEntity>() {
            @Override
            public List<UnitOfMeasureEntity> getToMany(OrderProductEntity entity) {
                return entity.unitsOfMeasure;
            }
        },
        1
    );

    @SuppressWarnings("unchecked")
    public static final Class<OrderProductEntity> __ENTITY_CLASS = OrderProductEntity.class;

    /**
     * One shared factory, so every cursor for this entity type is built through
     * OrderProductEntityCursor.Factory.
     */
    public static final CursorFactory<OrderProductEntity> __CURSOR_FACTORY = new OrderProductEntityCursor.Factory();

    static final OrderProductEntityIdGetter __ID_GETTER = new OrderProductEntityIdGetter();

    @Override
    public Class<OrderProductEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns a literal rather than __DB_NAME, so a rename must touch both.
     */
    @Override
    public String getDbName() {
        return "OrderProductEntity";
    }

    @Override
    public Property<OrderProductEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<OrderProductEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<OrderProductEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<OrderProductEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Literal copy of __ENTITY_ID.
     */
    @Override
    public int getEntityId() {
        return 9;
    }

    @Override
    public String getEntityName() {
        return "OrderProductEntity";
    }

    @SuppressWarnings("unchecked")
    static final class OrderProductEntityIdGetter implements IdGetter<OrderProductEntity> {
        @Override
        public long getId(OrderProductEntity object) {
            return object.localId;
        }
    }
}
