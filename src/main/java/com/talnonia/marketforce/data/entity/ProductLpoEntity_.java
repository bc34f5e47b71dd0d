/*
 * Static ObjectBox metadata for ProductLpoEntity: one Property per stored column, three
 * RelationInfo descriptors, the ID getter and the cursor factory. All of it is reached through the
 * shared __INSTANCE, which the EntityInfo getters expose. Query builders use the Property
 * constants, and ProductLpoEntityCursor reads their ids to address columns in put. The relation
 * descriptors give the library accessors for the ToOne and ToMany fields, so it can load and save
 * linked objects.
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
 * Properties for entity "ProductLpoEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProductLpoEntity_ implements EntityInfo<ProductLpoEntity> {

    /**
     * Must stay first among the static fields. The Property and RelationInfo initialisers below
     * pass it in, and placing it later would hand them null during class initialisation.
     */
    public final static ProductLpoEntity_ __INSTANCE = new ProductLpoEntity_();

    /**
     * The arguments are entity, ordinal, property id, type and name. Ordinal 0 matches this
     * column's index in __ALL_PROPERTIES, and for every column here the id is the ordinal plus
     * one. localId is also __ID_PROPERTY and is what the ID getter returns.
     */
    public static final Property<ProductLpoEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    /**
     * An ordinary string column, separate from the localId key that ObjectBox uses for the row.
     */
    public static final Property<ProductLpoEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<ProductLpoEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<ProductLpoEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<ProductLpoEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<ProductLpoEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<ProductLpoEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<ProductLpoEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<ProductLpoEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<ProductLpoEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * Stored from a boolean field; the cursor writes it as 1 or 0.
     */
    public static final Property<ProductLpoEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final Property<ProductLpoEntity> visit = new Property<>(__INSTANCE, 11, 12, String.class, "visit");

    public static final Property<ProductLpoEntity> business = new Property<>(__INSTANCE, 12, 13, String.class, "business");

    /**
     * Typed as Double, matching the nullable field, so the column can be absent when quantity is
     * null.
     */
    public static final Property<ProductLpoEntity> quantity = new Property<>(__INSTANCE, 13, 14, Double.class, "quantity");

    public static final Property<ProductLpoEntity> product = new Property<>(__INSTANCE, 14, 15, String.class, "product");

    /**
     * Holds the localId of the productVariantEntity target. ProductLpoEntity has no field with
     * this name; the cursor fills the column from the ToOne's target id.
     */
    public static final Property<ProductLpoEntity> productVariantEntityId = new Property<>(__INSTANCE, 15, 16, long.class, "productVariantEntityId", true);

    public static final Property<ProductLpoEntity> merchandisingVisitEntityId = new Property<>(__INSTANCE, 16, 17, long.class, "merchandisingVisitEntityId", true);

    /**
     * The order must follow the ordinals given above, because array index and ordinal line up from
     * 0 to 16.
     */
    public static final Property<ProductLpoEntity>[] __ALL_PROPERTIES = new Property[]{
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
        visit,
        business,
        quantity,
        product,
        productVariantEntityId,
        merchandisingVisitEntityId
    };

    public static final Property<ProductLpoEntity> __ID_PROPERTY = localId;

    /**
     * Ties the to-one link to the productVariantEntityId column. The getter hands the library the
     * entity's ToOne so it can read or set the target.
     */
    public final static RelationInfo<ProductLpoEntity, ProductVariantEntity> productVariantEntity = new RelationInfo<>(__INSTANCE, ProductVariantEntity_.__INSTANCE,
            productVariantEntityId, new ToOneGetter<ProductLpoEntity>() {
        @Override
        public ToOne<ProductVariantEntity> getToOne(ProductLpoEntity entity) {
            return entity.productVariantEntity;
        }
    });

    public final static RelationInfo<ProductLpoEntity, MerchandisingVisitEntity> merchandisingVisitEntity = new RelationInfo<>(__INSTANCE, MerchandisingVisitEntity_.__INSTANCE,
            merchandisingVisitEntityId, new ToOneGetter<ProductLpoEntity>() {
        @Override
        public ToOne<MerchandisingVisitEntity> getToOne(ProductLpoEntity entity) {
            return entity.merchandisingVisitEntity;
        }
    });

    /**
     * A to-many link with no column on this side. Its members are the AttachmentEntity rows whose
     * productLpoEntityId points at this entity. The second getter returns each attachment's ToOne
     * back to the owner, which the library sets when an attachment is added to images.
     */
    public final static RelationInfo<ProductLpoEntity, AttachmentEntity> images = new RelationInfo<>(__INSTANCE, AttachmentEntity_.__INSTANCE,
            new ToManyGetter<ProductLpoEntity>() {
                @Override
                public List<AttachmentEntity> getToMany(ProductLpoEntity entity) {
                    return entity.images;
                }
            }, AttachmentEntity_.productLpoEntityId, new ToOneGetter<AttachmentEntity>() {
                @Override
                public ToOne<ProductLpoEntity> getToOne(AttachmentEntity entity) {
                    return entity.productLpoEntity;
                }
            });

    @Override
    public Property<ProductLpoEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<ProductLpoEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<ProductLpoEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<ProductLpoEntity> getEntityClass() {
        return __ENTITY_CLASS;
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
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<ProductLpoEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * It is declared after the getter that returns it. This does not matter, because class
     * initialisation finishes before any instance method can run.
     */
    static final ProductLpoEntityIdGetter __ID_GETTER = new ProductLpoEntityIdGetter();

    static final class ProductLpoEntityIdGetter implements IdGetter<ProductLpoEntity> {
        @Override
        public long getId(ProductLpoEntity object) {
            return object.localId;
        }
    }

    /** Links entity class to the entity name used on disk. */
    public static final java.lang.String __ENTITY_NAME = "ProductLpoEntity";

    /** Links entity class to the DB name used on disk, which is same as entity name. */
    public static final java.lang.String __DB_NAME = "ProductLpoEntity";

    /** The entity class. */
    public static final Class<ProductLpoEntity> __ENTITY_CLASS = ProductLpoEntity.class;

    /** Links entity class to its Cursor factory. */
    public static final CursorFactory<ProductLpoEntity> __CURSOR_FACTORY = new ProductLpoEntityCursor.Factory();

    /**
     * Returned by getEntityId to identify this entity type in the store's model.
     */
    public static final int __ENTITY_ID = 55;
}
