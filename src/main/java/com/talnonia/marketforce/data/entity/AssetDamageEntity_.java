/*
 * Describes AssetDamageEntity to the ObjectBox store: one typed Property per stored column, two
 * ToOne relations and one to-many relation, plus the hooks the store uses to open cursors and read
 * ids. Every value lives in a static field built from the shared __INSTANCE, and the interface
 * methods only return those fields, so the descriptor carries no per-instance state. Queries and
 * the matching cursor refer to these Property objects, and their column ids must stay in step with
 * the store's model.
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

public final class AssetDamageEntity_ implements EntityInfo<AssetDamageEntity> {

    // Leave INSTANCE first here, otherwise it is null in the other static fields
    public static final AssetDamageEntity_ __INSTANCE = new AssetDamageEntity_();

    /**
     * Arguments are ordinal, column id, Java type and name; the extra true and "localId" mark this
     * long as the object id column and give its stored name.
     */
    public static final Property<AssetDamageEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");
    public static final Property<AssetDamageEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
    public static final Property<AssetDamageEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");
    public static final Property<AssetDamageEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<AssetDamageEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");
    public static final Property<AssetDamageEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");
    public static final Property<AssetDamageEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");
    public static final Property<AssetDamageEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");
    public static final Property<AssetDamageEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");
    public static final Property<AssetDamageEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");
    public static final Property<AssetDamageEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");
    public static final Property<AssetDamageEntity> comments = new Property<>(__INSTANCE, 11, 12, String.class, "comments");
    public static final Property<AssetDamageEntity> asset = new Property<>(__INSTANCE, 12, 13, String.class, "asset");
    public static final Property<AssetDamageEntity> shelfCheck = new Property<>(__INSTANCE, 13, 14, String.class, "shelfCheck");
    public static final Property<AssetDamageEntity> outlet = new Property<>(__INSTANCE, 14, 15, String.class, "outlet");
    public static final Property<AssetDamageEntity> business = new Property<>(__INSTANCE, 15, 16, String.class, "business");
    /**
     * This column and the next hold the target ids of the two ToOne relations below, which hand
     * them to RelationInfo as the link column. Ordinal and id need not match, as the next line
     * shows (17 and 19): the ordinal is the position in __ALL_PROPERTIES, while the id names the
     * column.
     */
    public static final Property<AssetDamageEntity> assetCheckEntityId = new Property<>(__INSTANCE, 16, 17, long.class, "assetCheckEntityId", true);
    public static final Property<AssetDamageEntity> merchandisingVisitEntityId = new Property<>(__INSTANCE, 17, 19, long.class, "merchandisingVisitEntityId", true);

    /**
     * Kept in ordinal order, 0 through 17, so each property's ordinal is also its index here; a
     * new property belongs at its ordinal's position.
     */
    public static final Property<AssetDamageEntity>[] __ALL_PROPERTIES = new Property[]{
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
            comments,
            asset,
            shelfCheck,
            outlet,
            business,
            assetCheckEntityId,
            merchandisingVisitEntityId
    };

    public static final Property<AssetDamageEntity> __ID_PROPERTY = localId;
    /**
     * Links each damage record to one AssetCheckEntity through assetCheckEntityId; the getter
     * gives the store the entity's own ToOne field so it can read or set the target.
     */
    public final static RelationInfo<AssetDamageEntity, AssetCheckEntity> assetCheckEntity = new RelationInfo<>(__INSTANCE,
            AssetCheckEntity_.__INSTANCE, assetCheckEntityId,
            new ToOneGetter<AssetDamageEntity>() {
                @Override
                public ToOne<AssetCheckEntity> getToOne(AssetDamageEntity entity) {
                    return entity.assetCheckEntity;
                }
            });

    /**
     * Same pattern for the visit link, whose target id is kept in merchandisingVisitEntityId.
     */
    public final static RelationInfo<AssetDamageEntity, MerchandisingVisitEntity> merchandisingVisitEntity =
            new RelationInfo<>(__INSTANCE, MerchandisingVisitEntity_.__INSTANCE,
                    merchandisingVisitEntityId, new ToOneGetter<AssetDamageEntity>() {
                @Override
                public ToOne<MerchandisingVisitEntity> getToOne(AssetDamageEntity entity) {
                    return entity.merchandisingVisitEntity;
                }
            });

    /**
     * A to-many link to attachments that takes the images list getter and the relation id 16 in
     * place of a link property, so no entry in __ALL_PROPERTIES holds these links.
     */
    public final static RelationInfo<AssetDamageEntity, AttachmentEntity> images =
            new RelationInfo<>(__INSTANCE, AttachmentEntity_.__INSTANCE,
                    new ToManyGetter<AssetDamageEntity>() {
                        @Override
                        public List<AttachmentEntity> getToMany(AssetDamageEntity entity) {
                            return entity.images;
                        }
                    }, 16);

    /**
     * Returns the class constant declared further down; it is read only when called, so its later
     * position in the file does not matter.
     */
    @SuppressWarnings("unchecked")
    public Class<AssetDamageEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final Class<AssetDamageEntity> __ENTITY_CLASS = AssetDamageEntity.class;

    /**
     * The store calls this factory to open an AssetDamageEntityCursor whenever it needs a cursor
     * over these records inside a transaction.
     */
    public static final CursorFactory<AssetDamageEntity> __CURSOR_FACTORY = new AssetDamageEntityCursor.Factory();

    static final AssetDamageEntityIdGetter __ID_GETTER = new AssetDamageEntityIdGetter();

    /**
     * This entity type's number in the store's model; AssetEntity_ uses 2, so each descriptor has
     * its own.
     */
    public final static int __ENTITY_ID = 12;

    public Property<AssetDamageEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<AssetDamageEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<AssetDamageEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public CursorFactory<AssetDamageEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * __DB_NAME below holds the same text, so the stored name matches the entity name.
     */
    public static final String __ENTITY_NAME = "AssetDamageEntity";

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Returns localId unchanged, so the store sees whatever id was last written back into that
     * field.
     */
    static final class AssetDamageEntityIdGetter implements IdGetter<AssetDamageEntity> {
        public long getId(AssetDamageEntity object) {
            return object.localId;
        }
    }

    public static final String __DB_NAME = "AssetDamageEntity";

    public String getDbName() {
        return __DB_NAME;
    }

}
