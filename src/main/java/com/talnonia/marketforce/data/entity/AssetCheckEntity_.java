/*
 * Describes the AssetCheckEntity model to ObjectBox: its database name, entity id, eighteen stored
 * properties, id accessor, cursor factory and three relations. Query code uses the public Property
 * constants to build conditions, and AssetCheckEntityCursor reads their id fields when writing
 * values. The to-one relations map merchandisingVisitEntity and assetEntity onto the
 * merchandisingVisitEntityId and assetEntityId columns. images is a backlink resolved through
 * AttachmentEntity's assetCheckEntityId. Every Property and RelationInfo points back to the single
 * shared __INSTANCE.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for AssetCheckEntity. Can be used with QueryBuilder to create
 * {@link io.objectbox.query.Query} conditions.
 */
public final class AssetCheckEntity_ implements EntityInfo<AssetCheckEntity> {
    // Leading underscores for static members to prevent conflicts between this class and its queryable properties.

    public static final String __DB_NAME = "AssetCheckEntity";

    /**
     * Must agree with the store's model for this entity; getEntityId returns it unchanged.
     */
    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "AssetCheckEntity";

    public static final Class<AssetCheckEntity> __ENTITY_CLASS = AssetCheckEntity.class;

    /**
     * One factory serves all cursors of this entity, since Factory holds no fields.
     */
    public static final CursorFactory<AssetCheckEntity> __CURSOR_FACTORY = new AssetCheckEntityCursor.Factory();

    /**
     * Package-private so that AssetCheckEntityCursor can reuse this same instance for getId.
     */
    @Internal
    static final AssetCheckEntityIdGetter __ID_GETTER = new AssetCheckEntityIdGetter();

    /**
     * Must be created before the Property and RelationInfo fields below, because each of them
     * receives it. Java runs static initialisers in textual order, so moving this line lower would
     * hand them null.
     */
    public final static AssetCheckEntity_ __INSTANCE = new AssetCheckEntity_();

    /**
     * Ordinal 0, and the true flag marks it as the object key, which is why __ID_PROPERTY points
     * here.
     */
    public final static Property<AssetCheckEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    /**
     * The first number is the position in __ALL_PROPERTIES and the second is the property id that
     * the cursor writes against. The two diverge from business onward: for example, name sits at
     * position 12 but carries id 22.
     */
    public final static Property<AssetCheckEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static Property<AssetCheckEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static Property<AssetCheckEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<AssetCheckEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static Property<AssetCheckEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static Property<AssetCheckEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static Property<AssetCheckEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static Property<AssetCheckEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static Property<AssetCheckEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * Stored as a boolean; the cursor encodes it as 1 for true and 0 for false.
     */
    public final static Property<AssetCheckEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public final static Property<AssetCheckEntity> business = new Property<>(__INSTANCE, 11, 15, String.class, "business");

    public final static Property<AssetCheckEntity> name = new Property<>(__INSTANCE, 12, 22, String.class, "name");

    public final static Property<AssetCheckEntity> asset = new Property<>(__INSTANCE, 13, 17, String.class, "asset");

    public final static Property<AssetCheckEntity> visit = new Property<>(__INSTANCE, 14, 24, String.class, "visit");

    public final static Property<AssetCheckEntity> comments = new Property<>(__INSTANCE, 15, 25, String.class, "comments");

    /**
     * Holds the target id of the merchandisingVisitEntity to-one relation; the RelationInfo
     * further down links this column to that field.
     */
    public final static Property<AssetCheckEntity> merchandisingVisitEntityId = new Property<>(__INSTANCE, 16, 23, long.class, "merchandisingVisitEntityId", true);

    public final static Property<AssetCheckEntity> assetEntityId = new Property<>(__INSTANCE, 17, 21, long.class, "assetEntityId", true);

    /**
     * Listed in ordinal order, so each property's index in this array equals its first constructor
     * argument. Inserting an entry out of place breaks that match.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AssetCheckEntity>[] __ALL_PROPERTIES = new Property[] {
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
            business,
            name,
            asset,
            visit,
            comments,
            merchandisingVisitEntityId,
            assetEntityId
    };

    /**
     * The same object as localId, so both names refer to one key property.
     */
    public final static Property<AssetCheckEntity> __ID_PROPERTY = localId;

    /**
     * Joins the merchandisingVisitEntity ToOne field to the merchandisingVisitEntityId column. The
     * anonymous getter lets the library reach that field on any AssetCheckEntity.
     */
    public final static RelationInfo<AssetCheckEntity, MerchandisingVisitEntity> merchandisingVisitEntity = new RelationInfo<>(__INSTANCE,
            MerchandisingVisitEntity_.__INSTANCE, merchandisingVisitEntityId,
            new ToOneGetter<AssetCheckEntity>() {
                @Override
                public ToOne<MerchandisingVisitEntity> getToOne(AssetCheckEntity entity) {
                    return entity.merchandisingVisitEntity;
                }
            });

    /**
     * Same pairing for assetEntity and its assetEntityId column.
     */
    public final static RelationInfo<AssetCheckEntity, AssetEntity> assetEntity = new RelationInfo<>(__INSTANCE,
            AssetEntity_.__INSTANCE, assetEntityId,
            new ToOneGetter<AssetCheckEntity>() {
                @Override
                public ToOne<AssetEntity> getToOne(AssetCheckEntity entity) {
                    return entity.assetEntity;
                }
            });

    /**
     * Backlink to-many: the list has no column of its own here. It is filled from AttachmentEntity
     * rows whose assetCheckEntityId holds this entity's localId. The second getter reaches the
     * ToOne on the attachment side that owns that id.
     */
    public final static RelationInfo<AssetCheckEntity, AttachmentEntity> images = new RelationInfo<>(__INSTANCE,
            AttachmentEntity_.__INSTANCE, new ToManyGetter<AssetCheckEntity>() {
                @Override
                public List<AttachmentEntity> getToMany(AssetCheckEntity entity) {
                    return entity.images;
                }
            }, AttachmentEntity_.assetCheckEntityId,
            new ToOneGetter<AttachmentEntity>() {
                @Override
                public ToOne<AssetCheckEntity> getToOne(AttachmentEntity entity) {
                    return entity.assetCheckEntity;
                }
            });

    /**
     * Each accessor returns a static constant, so repeated calls hand back the same objects.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Property<AssetCheckEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AssetCheckEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AssetCheckEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AssetCheckEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<AssetCheckEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads localId directly, where 0 stands for an object that has not been put yet.
     */
    @Internal
    static final class AssetCheckEntityIdGetter implements IdGetter<AssetCheckEntity> {
        @Override
        public long getId(AssetCheckEntity object) {
            return object.localId;
        }
    }

}
