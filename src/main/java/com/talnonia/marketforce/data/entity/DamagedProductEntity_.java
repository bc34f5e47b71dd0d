/*
 * Describes the DamagedProductEntity schema to ObjectBox: its name and entity id, 19 properties
 * with their ordinals and ids, localId as the id property, the id getter, the cursor factory and
 * three relations. Static fields are initialized in declaration order, so __INSTANCE exists before
 * the Property and RelationInfo fields built with it, and the Property fields exist before
 * __ALL_PROPERTIES and the relations that use them. DamagedProductEntityCursor takes its property
 * ids and id getter from here. The EntityInfo methods at the end return these static values.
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
 * Properties for entity "DamagedProductEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DamagedProductEntity_ implements EntityInfo<DamagedProductEntity> {

    public static final String __DB_NAME = "DamagedProductEntity";

    /**
     * This must match the literal that getEntityId returns.
     */
    public static final int __ENTITY_ID = 57;

    public static final Class<DamagedProductEntity> __ENTITY_CLASS = DamagedProductEntity.class;

    public static final String __ENTITY_NAME = "DamagedProductEntity";

    public static final CursorFactory<DamagedProductEntity> __CURSOR_FACTORY = new DamagedProductEntityCursor.Factory();

    @SuppressWarnings("unused")
    static final DamagedProductEntityIdGetter __ID_GETTER = new DamagedProductEntityIdGetter();

    /**
     * It is declared before the properties because each Property and RelationInfo is built with
     * it; declared below them, it would still be null when they are initialized.
     */
    public final static DamagedProductEntity_ __INSTANCE = new DamagedProductEntity_();

    /**
     * The arguments are owner, ordinal, property id, type and name. localId is flagged as the id
     * property, which __ID_PROPERTY and the id getter also use.
     */
    public final static Property<DamagedProductEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static Property<DamagedProductEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static Property<DamagedProductEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static Property<DamagedProductEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<DamagedProductEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static Property<DamagedProductEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static Property<DamagedProductEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static Property<DamagedProductEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static Property<DamagedProductEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static Property<DamagedProductEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public final static Property<DamagedProductEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public final static Property<DamagedProductEntity> visit = new Property<>(__INSTANCE, 11, 12, String.class, "visit");

    public final static Property<DamagedProductEntity> comments = new Property<>(__INSTANCE, 12, 13, String.class, "comments");

    public final static Property<DamagedProductEntity> business = new Property<>(__INSTANCE, 13, 14, String.class, "business");

    public final static Property<DamagedProductEntity> count = new Property<>(__INSTANCE, 14, 15, Integer.class, "count");

    public final static Property<DamagedProductEntity> product = new Property<>(__INSTANCE, 15, 16, String.class, "product");

    /**
     * A property id need not match its ordinal: productName is at ordinal 16 but has id 19. Code
     * must therefore look properties up by id, as the cursor does with .id, and not by position.
     */
    public final static Property<DamagedProductEntity> productName = new Property<>(__INSTANCE, 16, 19, String.class, "productName");

    /**
     * This stores the target id of the productVariantEntity ToOne rather than a plain entity
     * field; the cursor fills it from getTargetId().
     */
    public final static Property<DamagedProductEntity> productVariantEntityId = new Property<>(__INSTANCE, 17, 17, long.class, "productVariantEntityId", true);

    public final static Property<DamagedProductEntity> merchandisingVisitEntityId = new Property<>(__INSTANCE, 18, 18, long.class, "merchandisingVisitEntityId", true);

    /**
     * The array order follows each property's ordinal, 0 through 18, and getAllProperties returns
     * this array.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DamagedProductEntity>[] __ALL_PROPERTIES = new Property[]{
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
            comments,
            business,
            count,
            product,
            productName,
            productVariantEntityId,
            merchandisingVisitEntityId
        };

    public final static Property<DamagedProductEntity> __ID_PROPERTY = localId;

    /**
     * Ties the productVariantEntity ToOne to productVariantEntityId, the property that holds its
     * target id.
     */
    public final static RelationInfo<DamagedProductEntity, ProductVariantEntity> productVariantEntity =
        new RelationInfo<>(__INSTANCE, ProductVariantEntity_.__INSTANCE, productVariantEntityId, new ToOneGetter<DamagedProductEntity>() {
            @Override
            public ToOne<ProductVariantEntity> getToOne(DamagedProductEntity entity) {
                return entity.productVariantEntity;
            }
        });

    public final static RelationInfo<DamagedProductEntity, MerchandisingVisitEntity> merchandisingVisitEntity =
        new RelationInfo<>(__INSTANCE, MerchandisingVisitEntity_.__INSTANCE, merchandisingVisitEntityId, new ToOneGetter<DamagedProductEntity>() {
            @Override
            public ToOne<MerchandisingVisitEntity> getToOne(DamagedProductEntity entity) {
                return entity.merchandisingVisitEntity;
            }
        });

    /**
     * This is a backlink to-many: images lists the AttachmentEntity objects whose
     * damagedProductEntityId points at this entity. The second getter reaches that ToOne from the
     * attachment side, so changes to images are stored on the attachments.
     */
    public final static RelationInfo<DamagedProductEntity, AttachmentEntity> images =
        new RelationInfo<>(__INSTANCE, AttachmentEntity_.__INSTANCE, new ToManyGetter<DamagedProductEntity>() {
            @Override
            public List<AttachmentEntity> getToMany(DamagedProductEntity entity) {
                return entity.images;
            }
        }, AttachmentEntity_.damagedProductEntityId, new ToOneGetter<AttachmentEntity>() {
            @Override
            public ToOne<DamagedProductEntity> getToOne(AttachmentEntity entity) {
                return entity.damagedProductEntity;
            }
        });

    @SuppressWarnings("unchecked")
    @Override
    public Property<DamagedProductEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DamagedProductEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DamagedProductEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DamagedProductEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DamagedProductEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Returns 57 directly rather than __ENTITY_ID, so the two values must be changed together.
     */
    @Override
    public int getEntityId() {
        return 57;
    }

    /**
     * getId reads localId straight from the field. After a put, that field holds the id the cursor
     * assigned.
     */
    @SuppressWarnings("unchecked")
    static final class DamagedProductEntityIdGetter implements IdGetter<DamagedProductEntity> {
        @Override
        public long getId(DamagedProductEntity object) {
            return object.localId;
        }
    }
}
