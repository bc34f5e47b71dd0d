/*
 * Describes StockEntity to ObjectBox: its database name, entity id, ordered list of stored
 * properties, id property, id reader and cursor factory. The Property constants supply the ids
 * that StockEntityCursor caches, and they also serve as handles for queries. The productVariant
 * RelationInfo ties the ToOne field on StockEntity to the productVariantId property and to
 * ProductVariantEntity_. This tells the store where the link is kept and what it points to. All
 * members are static and created once when the class loads.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class StockEntity_ implements EntityInfo<StockEntity> {
    public final static Class<StockEntity> __ENTITY_CLASS = StockEntity.class;
    public final static String __DB_NAME = "StockEntity";
    public final static int __ENTITY_ID = 39;
    public final static String __ENTITY_NAME = "StockEntity";
    public final static CursorFactory<StockEntity> __CURSOR_FACTORY = new StockEntityCursor.Factory();
    /**
     * Package-private and shared with StockEntityCursor, which reads each object's id through it.
     */
    final static StockEntityIdGetter __ID_GETTER = new StockEntityIdGetter();
    /**
     * Must stay above the Property constants, because each of them takes __INSTANCE. Static fields
     * initialize from top to bottom, so moving this line lower would pass them null.
     */
    public final static StockEntity_ __INSTANCE = new StockEntity_();

// @formatter:off
    public static final Property<StockEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");
    /**
     * Arguments are the position in __ALL_PROPERTIES, then the model id, Java type and name. For
     * example, productName sits at position 11 with id 12, and StockEntityCursor sends id 12 when
     * it writes that field.
     */
    public static final Property<StockEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
    public static final Property<StockEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");
    public static final Property<StockEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<StockEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");
    public static final Property<StockEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");
    public static final Property<StockEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");
    public static final Property<StockEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");
    public static final Property<StockEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");
    public static final Property<StockEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");
    public static final Property<StockEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");
    public static final Property<StockEntity> productName = new Property<>(__INSTANCE, 11, 12, String.class, "productName");
    public static final Property<StockEntity> uomName = new Property<>(__INSTANCE, 12, 13, String.class, "uomName");
    public static final Property<StockEntity> stockStatus = new Property<>(__INSTANCE, 13, 14, String.class, "stockStatus");
    public static final Property<StockEntity> defaultPrice = new Property<>(__INSTANCE, 14, 15, double.class, "defaultPrice");
    public static final Property<StockEntity> available = new Property<>(__INSTANCE, 15, 16, int.class, "available");
    public static final Property<StockEntity> requested = new Property<>(__INSTANCE, 16, 17, int.class, "requested");
    public static final Property<StockEntity> committed = new Property<>(__INSTANCE, 17, 18, int.class, "committed");
    public static final Property<StockEntity> quantity = new Property<>(__INSTANCE, 18, 19, int.class, "quantity");
    /**
     * The trailing true marks this as a virtual property. It has no field on StockEntity; its
     * value comes from the target id of the productVariant ToOne.
     */
    public static final Property<StockEntity> productVariantId = new Property<>(__INSTANCE, 19, 20, long.class, "productVariantId", true);
// @formatter:on

    @SuppressWarnings("unchecked")
    public final static Property<StockEntity>[] __ALL_PROPERTIES = new Property[]{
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
            productName,
            uomName,
            stockStatus,
            defaultPrice,
            available,
            requested,
            committed,
            quantity,
            productVariantId
    };

    /**
     * The numeric localId, not the String id, is the key in the store; StockEntityIdGetter reads
     * that same field.
     */
    public final static Property<StockEntity> __ID_PROPERTY = localId;

    /**
     * Pairs the productVariantId column on this side with ProductVariantEntity_ as the target. The
     * getter returns the ToOne held by a given StockEntity.
     */
    public final static RelationInfo<StockEntity, ProductVariantEntity> productVariant = new RelationInfo<>(__INSTANCE, ProductVariantEntity_.__INSTANCE, productVariantId, new ToOneGetter<StockEntity>() {
        @Override
        public ToOne<ProductVariantEntity> getToOne(StockEntity entity) {
            return entity.productVariant;
        }
    });

    @Override
    public Class<StockEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<StockEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StockEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<StockEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StockEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns localId, which stays 0 until the first put assigns an id.
     */
    static final class StockEntityIdGetter implements IdGetter<StockEntity> {
        @Override
        public long getId(StockEntity object) {
            return object.localId;
        }
    }
}
