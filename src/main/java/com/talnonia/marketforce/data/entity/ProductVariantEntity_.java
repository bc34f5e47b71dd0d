/*
 * Describes the ProductVariantEntity model to ObjectBox: its names and entity id, one Property per
 * stored column, the id property, the id getter, the cursor factory and three relations. The
 * Property constants serve queries as well as the cursor, which copies their ids for its writes.
 * The EntityInfo methods just hand back these static values. Static fields initialize top to
 * bottom, so __INSTANCE must exist before any Property or RelationInfo that takes it.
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

/**
 * Properties for entity "ProductVariantEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProductVariantEntity_ implements EntityInfo<ProductVariantEntity> {

    /**
     * The entity name the library uses; __DB_NAME holds the same text as the stored name.
     */
    public static final String __ENTITY_NAME = "ProductVariantEntity";

    public static final String __DB_NAME = "ProductVariantEntity";

    /**
     * The numeric entity id that getEntityId returns.
     */
    public static final int __ENTITY_ID = 10;

    public static final Class<ProductVariantEntity> __ENTITY_CLASS = ProductVariantEntity.class;

    /**
     * A single factory reused for every cursor this entity needs; getCursorFactory returns it.
     */
    public static final CursorFactory<ProductVariantEntity> __CURSOR_FACTORY = new ProductVariantEntityCursor.Factory();

    /**
     * Package-private so ProductVariantEntityCursor can share this one instance as its ID_GETTER.
     */
    static final ProductVariantEntityIdGetter __ID_GETTER = new ProductVariantEntityIdGetter();

    /**
     * Declared ahead of the properties below because each one passes it as its owner; static
     * initializers run in order, so a later position would hand them null.
     */
    public final static ProductVariantEntity_ __INSTANCE = new ProductVariantEntity_();

    /**
     * The arguments are owner, ordinal, property id, type and name, and the true flag with the
     * repeated name marks localId as the id property. Ordinals match positions in
     * __ALL_PROPERTIES, while the ids are what the cursor sends to the store.
     */
    public final static Property<ProductVariantEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static Property<ProductVariantEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static Property<ProductVariantEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static Property<ProductVariantEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<ProductVariantEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static Property<ProductVariantEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static Property<ProductVariantEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static Property<ProductVariantEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static Property<ProductVariantEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static Property<ProductVariantEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * Stored as a boolean; the cursor writes it as 1 or 0.
     */
    public final static Property<ProductVariantEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public final static Property<ProductVariantEntity> name = new Property<>(__INSTANCE, 11, 12, String.class, "name");

    public final static Property<ProductVariantEntity> sku = new Property<>(__INSTANCE, 12, 13, String.class, "sku");

    public final static Property<ProductVariantEntity> stockStatus = new Property<>(__INSTANCE, 13, 14, String.class, "stockStatus");

    public final static Property<ProductVariantEntity> description = new Property<>(__INSTANCE, 14, 15, String.class, "description");

    public final static Property<ProductVariantEntity> uom = new Property<>(__INSTANCE, 15, 16, String.class, "uom");

    public final static Property<ProductVariantEntity> type = new Property<>(__INSTANCE, 16, 17, String.class, "type");

    public final static Property<ProductVariantEntity> subCategory = new Property<>(__INSTANCE, 17, 18, String.class, "subCategory");

    public final static Property<ProductVariantEntity> uomName = new Property<>(__INSTANCE, 18, 19, String.class, "uomName");

    public final static Property<ProductVariantEntity> imageUrl = new Property<>(__INSTANCE, 19, 20, String.class, "imageUrl");

    /**
     * The Integer type makes it nullable. Its property id is 31, not the ordinal 20, and 31 is the
     * value ProductVariantEntityCursor sends.
     */
    public final static Property<ProductVariantEntity> minDisplayQuantity = new Property<>(__INSTANCE, 20, 31, Integer.class, "minDisplayQuantity");

    /**
     * From here on each property's id equals its ordinal; the cursor always writes quantity,
     * available, price and merchandised, since they are primitives.
     */
    public final static Property<ProductVariantEntity> quantity = new Property<>(__INSTANCE, 21, 21, int.class, "quantity");

    public final static Property<ProductVariantEntity> available = new Property<>(__INSTANCE, 22, 22, int.class, "available");

    /**
     * A double column, passed in the double slot of the cursor's final collect call.
     */
    public final static Property<ProductVariantEntity> price = new Property<>(__INSTANCE, 23, 23, double.class, "price");

    public final static Property<ProductVariantEntity> merchandised = new Property<>(__INSTANCE, 24, 24, boolean.class, "merchandised");

    public final static Property<ProductVariantEntity> product = new Property<>(__INSTANCE, 25, 25, String.class, "product");

    public final static Property<ProductVariantEntity> uomPriceType = new Property<>(__INSTANCE, 26, 26, String.class, "uomPriceType");

    public final static Property<ProductVariantEntity> serial = new Property<>(__INSTANCE, 27, 27, String.class, "serial");

    public final static Property<ProductVariantEntity> order = new Property<>(__INSTANCE, 28, 28, String.class, "order");

    /**
     * Backs the parentProduct to-one. The cursor fills it from the ToOne's target id rather than
     * from an entity field, and the trailing true is the library's flag for such a property.
     */
    public final static Property<ProductVariantEntity> parentProductId = new Property<>(__INSTANCE, 29, 29, long.class, "parentProductId", true);

    /**
     * Listed in ordinal order, so each property's ordinal is its index here. getAllProperties
     * returns this same array, so callers must not change it.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ProductVariantEntity>[] __ALL_PROPERTIES = new Property[]{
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
            uom,
            type,
            subCategory,
            uomName,
            imageUrl,
            minDisplayQuantity,
            quantity,
            available,
            price,
            merchandised,
            product,
            uomPriceType,
            serial,
            order,
            parentProductId
    };

    /**
     * localId is the id property; getIdProperty returns it.
     */
    public final static Property<ProductVariantEntity> __ID_PROPERTY = localId;

    /**
     * Links this entity to ProductEntity through the parentProductId column. The getter returns
     * the entity's ToOne, and the cursor stores its target before the entity whenever that target
     * is pending.
     */
    public final static RelationInfo<ProductVariantEntity, ProductEntity> parentProduct = new RelationInfo<>(__INSTANCE, ProductEntity_.__INSTANCE, parentProductId, new ToOneGetter<ProductVariantEntity>() {
        @Override
        public ToOne<ProductEntity> getToOne(ProductVariantEntity entity) {
            return entity.parentProduct;
        }
    });

    /**
     * A to-many relation with no column in this entity; the getter exposes the list that the
     * cursor passes to checkApplyToManyToDb.
     */
    public final static RelationInfo<ProductVariantEntity, MerchandisingProductEntity> merchandisingProductEntities = new RelationInfo<>(__INSTANCE, MerchandisingProductEntity_.__INSTANCE,
            new ToManyGetter<ProductVariantEntity>() {
                @Override
                public List<MerchandisingProductEntity> getToMany(ProductVariantEntity entity) {
                    return entity.merchandisingProductEntities;
                }
            }, 20);

    /**
     * The same form as merchandisingProductEntities, here for the unitsOfMeasure list.
     */
    public final static RelationInfo<ProductVariantEntity, UnitOfMeasureEntity> unitsOfMeasure = new RelationInfo<>(__INSTANCE, UnitOfMeasureEntity_.__INSTANCE,
            new ToManyGetter<ProductVariantEntity>() {
                @Override
                public List<UnitOfMeasureEntity> getToMany(ProductVariantEntity entity) {
                    return entity.unitsOfMeasure;
                }
            }, 2);

    /**
     * The unchecked suppression is needed because the array was built as a raw Property[].
     */
    @SuppressWarnings("unchecked")
    @Override
    public Property<ProductVariantEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProductVariantEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ProductVariantEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ProductVariantEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ProductVariantEntity> getEntityClass() {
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

    /**
     * Reads localId straight from the field, so an entity that has not been stored yet reports 0.
     */
    static final class ProductVariantEntityIdGetter implements IdGetter<ProductVariantEntity> {
        @Override
        public long getId(ProductVariantEntity object) {
            return object.localId;
        }
    }

}
