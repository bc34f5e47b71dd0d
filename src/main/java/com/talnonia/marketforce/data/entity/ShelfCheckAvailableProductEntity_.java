/*
 * Describes how ShelfCheckAvailableProductEntity is stored in ObjectBox: its store and entity
 * names, its entity id, one Property per stored field, localId as the id property, and two to-one
 * relations to ProductVariantEntity and ShelfCheckEntity. Static fields initialise in declaration
 * order, so __INSTANCE must exist before any Property or RelationInfo that takes it, and
 * __ALL_PROPERTIES can only list properties declared above it. The EntityInfo getters return these
 * shared statics, so every caller sees the same description.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ShelfCheckAvailableProductEntity_ implements EntityInfo<ShelfCheckAvailableProductEntity> {

    public static final String __DB_NAME = "ShelfCheckAvailableProductEntity";

    /**
     * The numeric id of this entity in the store, returned by getEntityId; it is separate from the
     * property ids below.
     */
    public static final int __ENTITY_ID = 31;

    public static final String __ENTITY_NAME = "ShelfCheckAvailableProductEntity";

    public static final Class<ShelfCheckAvailableProductEntity> __ENTITY_CLASS = ShelfCheckAvailableProductEntity.class;

    /**
     * The factory is the nested class of ShelfCheckAvailableProductEntityCursor and is returned by
     * getCursorFactory, so cursors for this entity are created through it.
     */
    public static final CursorFactory<ShelfCheckAvailableProductEntity> __CURSOR_FACTORY = new ShelfCheckAvailableProductEntityCursor.Factory();

    @Internal
    static final ShelfCheckAvailableProductEntityIdGetter __ID_GETTER = new ShelfCheckAvailableProductEntityIdGetter();

    /**
     * This must come before every Property and RelationInfo, because each of them receives
     * __INSTANCE; if it were declared later, they would get null during static initialisation.
     */
    public final static ShelfCheckAvailableProductEntity_ __INSTANCE = new ShelfCheckAvailableProductEntity_();

    /**
     * The arguments are owner, ordinal, property id, Java type and name; the trailing true and
     * "localId" mark this as the id property and give its stored name, and __ID_PROPERTY points to
     * it below.
     */
    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> id = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> liveState = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> liveComment = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> businessId = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> businessMembership = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> authorization = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> createdBy = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> createdAt = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> updatedAt = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> isDeleted = new io.objectbox.Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> outletPrice = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "outletPrice");

    /**
     * Ordinals follow the order of __ALL_PROPERTIES, but property ids do not have to: productSpace
     * is ordinal 12 with id 20, categorySpace is ordinal 13 with id 21, and shortExpiry, next at
     * ordinal 14, has id 13. Code that looks up one of these numbers must not use the other.
     */
    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> productSpace = new io.objectbox.Property<>(__INSTANCE, 12, 20, String.class, "productSpace");

    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> categorySpace = new io.objectbox.Property<>(__INSTANCE, 13, 21, String.class, "categorySpace");

    /**
     * This id of 13 fills the gap left when productSpace and categorySpace took 20 and 21, so the
     * ids in this class run from 1 to 21 without repeats.
     */
    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> shortExpiry = new io.objectbox.Property<>(__INSTANCE, 14, 13, String.class, "shortExpiry");

    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> business = new io.objectbox.Property<>(__INSTANCE, 15, 14, String.class, "business");

    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> outlet = new io.objectbox.Property<>(__INSTANCE, 16, 15, String.class, "outlet");

    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> shelfCheck = new io.objectbox.Property<>(__INSTANCE, 17, 16, String.class, "shelfCheck");

    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> product = new io.objectbox.Property<>(__INSTANCE, 18, 17, String.class, "product");

    /**
     * productInfoId is the ID property handed to the productInfo RelationInfo below, so the
     * related ProductVariantEntity's id is stored under property id 18.
     */
    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> productInfoId = new io.objectbox.Property<>(__INSTANCE, 19, 18, long.class, "productInfoId", true);

    /**
     * Holds the stored ShelfCheckEntity target id for the shelfCheckEntity relation below, under
     * property id 19.
     */
    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> shelfCheckEntityId = new io.objectbox.Property<>(__INSTANCE, 20, 19, long.class, "shelfCheckEntityId", true);

    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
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
            outletPrice,
            productSpace,
            categorySpace,
            shortExpiry,
            business,
            outlet,
            shelfCheck,
            product,
            productInfoId,
            shelfCheckEntityId
    };

    /**
     * The id property is the same object as localId, so getIdProperty and the localId constant
     * refer to one Property.
     */
    public final static io.objectbox.Property<ShelfCheckAvailableProductEntity> __ID_PROPERTY = localId;

    /**
     * Links this entity to ProductVariantEntity through productInfoId; the getter returns the
     * entity's productInfo ToOne field, which the relation code uses to reach the target.
     */
    public final static io.objectbox.relation.RelationInfo<ShelfCheckAvailableProductEntity, ProductVariantEntity> productInfo = new io.objectbox.relation.RelationInfo<>(__INSTANCE, ProductVariantEntity_.__INSTANCE,
            productInfoId, new io.objectbox.internal.ToOneGetter<ShelfCheckAvailableProductEntity>() {
        @Override
        public io.objectbox.relation.ToOne<ProductVariantEntity> getToOne(ShelfCheckAvailableProductEntity entity) {
            return entity.productInfo;
        }
    });

    /**
     * Links to ShelfCheckEntity through shelfCheckEntityId; the getter returns the entity's
     * shelfCheckEntity ToOne field.
     */
    public final static io.objectbox.relation.RelationInfo<ShelfCheckAvailableProductEntity, ShelfCheckEntity> shelfCheckEntity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, ShelfCheckEntity_.__INSTANCE,
            shelfCheckEntityId, new io.objectbox.internal.ToOneGetter<ShelfCheckAvailableProductEntity>() {
        @Override
        public io.objectbox.relation.ToOne<ShelfCheckEntity> getToOne(ShelfCheckAvailableProductEntity entity) {
            return entity.shelfCheckEntity;
        }
    });

    @SuppressWarnings("unchecked")
    @Override
    public Property<ShelfCheckAvailableProductEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ShelfCheckAvailableProductEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ShelfCheckAvailableProductEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ShelfCheckAvailableProductEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ShelfCheckAvailableProductEntity> getEntityClass() {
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

    @Internal
    static final class ShelfCheckAvailableProductEntityIdGetter implements IdGetter<ShelfCheckAvailableProductEntity> {
        @Override
        public long getId(ShelfCheckAvailableProductEntity object) {
            return object.localId;
        }
    }
}
