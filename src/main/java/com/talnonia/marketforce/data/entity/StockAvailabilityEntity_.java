/*
 * Describes StockAvailabilityEntity to ObjectBox. A static singleton reports the database name,
 * entity id, the twenty-one properties, the localId key, the id getter and the cursor factory
 * through the EntityInfo getters. Three relation infos tie the entity to a ProductVariantEntity
 * and a MerchandisingVisitEntity through key properties stored here, and to many AttachmentEntity
 * rows through a key kept on the attachment side. StockAvailabilityEntityCursor reads its property
 * ids from here, so the static fields rely on being initialised in text order.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.List;

/**
 * Properties for {@link StockAvailabilityEntity}. These can be used as conditions for query conditions.
 * <p>
 * These properties are also used by ObjectBox internally. Do not modify.
 */
public final class StockAvailabilityEntity_ implements EntityInfo<StockAvailabilityEntity> {

    public static final java.lang.String __DB_NAME = "StockAvailabilityEntity";

    /**
     * Numeric schema id the store uses for this entity type, kept separately from the name
     * strings.
     */
    public static final int __ENTITY_ID = 61;

    public static final String __ENTITY_NAME = "StockAvailabilityEntity";

    public static final Class<StockAvailabilityEntity> __ENTITY_CLASS = StockAvailabilityEntity.class;

    public static final io.objectbox.internal.CursorFactory<StockAvailabilityEntity> __CURSOR_FACTORY = new StockAvailabilityEntityCursor.Factory();

    static final StockAvailabilityEntityIdGetter __ID_GETTER = new StockAvailabilityEntityIdGetter()

    ;

    /**
     * Must stay above every Property and RelationInfo field: static initialisers run in text
     * order, so a field declared earlier that passes __INSTANCE would get null.
     */
    public static final StockAvailabilityEntity_ __INSTANCE = new StockAvailabilityEntity_()

    ;

    /**
     * The first number is the position in __ALL_PROPERTIES and the second is the schema id. Up to
     * previousStock the two differ by one; after that they diverge, e.g. currentStock at 15 has id
     * 15.
     */
    public static final Property<StockAvailabilityEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final Property<StockAvailabilityEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<StockAvailabilityEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<StockAvailabilityEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<StockAvailabilityEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<StockAvailabilityEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<StockAvailabilityEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<StockAvailabilityEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<StockAvailabilityEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<StockAvailabilityEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public static final Property<StockAvailabilityEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final Property<StockAvailabilityEntity> visit = new Property<>(__INSTANCE, 11, 12, String.class, "visit");

    public static final Property<StockAvailabilityEntity> business = new Property<>(__INSTANCE, 12, 13, String.class, "business");

    public static final Property<StockAvailabilityEntity> previousStock = new Property<>(__INSTANCE, 13, 14, Integer.class, "previousStock");

    /**
     * Position 14 but schema id 21. The cursor writes by the id and __ALL_PROPERTIES relies on the
     * position, so swapping the two numbers would send values to the wrong property.
     */
    public static final Property<StockAvailabilityEntity> soldStock = new Property<>(__INSTANCE, 14, 21, Integer.class, "soldStock");

    public static final Property<StockAvailabilityEntity> currentStock = new Property<>(__INSTANCE, 15, 15, Integer.class, "currentStock");

    public static final Property<StockAvailabilityEntity> receivedStock = new Property<>(__INSTANCE, 16, 16, Integer.class, "receivedStock");

    public static final Property<StockAvailabilityEntity> product = new Property<>(__INSTANCE, 17, 17, String.class, "product");

    /**
     * Position 18 with id 20; like soldStock, its id is out of step with its position.
     */
    public static final Property<StockAvailabilityEntity> productName = new Property<>(__INSTANCE, 18, 20, String.class, "productName");

    /**
     * No field of this name exists on StockAvailabilityEntity; on each put the cursor fills it
     * from productVariantEntity.getTargetId().
     */
    public static final Property<StockAvailabilityEntity> productVariantEntityId = new Property<>(__INSTANCE, 19, 18, long.class, "productVariantEntityId", true);

    /**
     * Filled the same way from merchandisingVisitEntity.getTargetId(); id 19 sits one below its
     * position of 20.
     */
    public static final Property<StockAvailabilityEntity> merchandisingVisitEntityId = new Property<>(__INSTANCE, 20, 19, long.class, "merchandisingVisitEntityId", true);

    /**
     * The order here has to match each property's position, 0 to 20, and the array must follow all
     * of them, or it would hold nulls for properties declared later.
     */
    @SuppressWarnings("unchecked")
    public static final Property<StockAvailabilityEntity>[] __ALL_PROPERTIES = new Property[]{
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
        previousStock,
        soldStock,
        currentStock,
        receivedStock,
        product,
        productName,
        productVariantEntityId,
        merchandisingVisitEntityId
    };

    /**
     * Same object as localId, so getIdProperty and the id getter agree on the key.
     */
    public static final Property<StockAvailabilityEntity> __ID_PROPERTY = localId;

    /**
     * The getter hands ObjectBox the entity's ToOne so the target can be read and set; the link
     * itself is stored in productVariantEntityId.
     */
    public static final io.objectbox.relation.RelationInfo<StockAvailabilityEntity, ProductVariantEntity> productVariantEntity =
            new io.objectbox.relation.RelationInfo<>(__INSTANCE,
                ProductVariantEntity_.__INSTANCE,
                productVariantEntityId, new io.objectbox.internal.ToOneGetter<StockAvailabilityEntity>() {
            @Override
            public io.objectbox.relation.ToOne<ProductVariantEntity> getToOne(StockAvailabilityEntity entity) {
                return entity.productVariantEntity;
            }
        });

    /**
     * Same pattern for the visit, keyed by merchandisingVisitEntityId.
     */
    public static final io.objectbox.relation.RelationInfo<StockAvailabilityEntity, MerchandisingVisitEntity> merchandisingVisitEntity =
            new io.objectbox.relation.RelationInfo<>(__INSTANCE,
                MerchandisingVisitEntity_.__INSTANCE,
                merchandisingVisitEntityId, new io.objectbox.internal.ToOneGetter<StockAvailabilityEntity>() {
            @Override
            public io.objectbox.relation.ToOne<MerchandisingVisitEntity> getToOne(StockAvailabilityEntity entity) {
                return entity.merchandisingVisitEntity;
            }
        });

    /**
     * Unlike the two ToOne relations, this one keeps its key on AttachmentEntity: each
     * attachment's stockAvailabilityEntityId holds this entity's key, and the second getter
     * returns the attachment's ToOne back here, so entity.images is the reverse view of those
     * attachments.
     */
    public static final io.objectbox.relation.RelationInfo<StockAvailabilityEntity, AttachmentEntity> images =
            new io.objectbox.relation.RelationInfo<>(__INSTANCE,
                    AttachmentEntity_.__INSTANCE,
                    new io.objectbox.internal.ToManyGetter<StockAvailabilityEntity>() {
                        @Override
                        public List<AttachmentEntity> getToMany(StockAvailabilityEntity entity) {
                            return entity.images;
                        }
                    }, AttachmentEntity_.stockAvailabilityEntityId, new io.objectbox.internal.ToOneGetter<AttachmentEntity>() {
                @Override
                public io.objectbox.relation.ToOne<StockAvailabilityEntity> getToOne(AttachmentEntity entity) {
                    return entity.stockAvailabilityEntity;
                }
            });

    /**
     * These getters only return the static constants, so every call yields the same shared
     * objects.
     */
    @SuppressWarnings("unchecked")
    public Class<StockAvailabilityEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public java.lang.String getDbName() {
        return __DB_NAME;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public Property<StockAvailabilityEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<StockAvailabilityEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public io.objectbox.internal.IdGetter<StockAvailabilityEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public io.objectbox.internal.CursorFactory<StockAvailabilityEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Shared by StockAvailabilityEntityCursor through __ID_GETTER; it reads the key straight from
     * localId.
     */
    static final class StockAvailabilityEntityIdGetter implements io.objectbox.internal.IdGetter<StockAvailabilityEntity> {
        public long getId(StockAvailabilityEntity object) {
            return object.localId;
        }
    }
}
