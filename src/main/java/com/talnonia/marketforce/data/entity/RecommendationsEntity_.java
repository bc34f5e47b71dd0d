/*
 * Describes RecommendationsEntity to ObjectBox: its store name, entity id 44, one Property per
 * stored column, and the objects that build cursors and read keys. It also defines the
 * RelationInfo for the link to MerchandisingVisitEntity, which the entity passes into its ToOne
 * and which names the column holding the target key. Java initialises the static fields from top
 * to bottom, so __INSTANCE comes before the properties, and the properties come before the array
 * and the relation that refer to them.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox properties helper class, allows type-safe querying.
 */
public final class RecommendationsEntity_ implements EntityInfo<RecommendationsEntity> {

    public static final String __DB_NAME = "RecommendationsEntity";
    /**
     * getEntityId returns the literal 44 instead of this constant, so the two must change
     * together.
     */
    public static final int __ENTITY_ID = 44;
    public static final String __ENTITY_NAME = "RecommendationsEntity";
    public static final Class<RecommendationsEntity> __ENTITY_CLASS = RecommendationsEntity.class;
    public static final CursorFactory<RecommendationsEntity> __CURSOR_FACTORY = new RecommendationsEntityCursor.Factory();
    static final RecommendationsEntityIdGetter __ID_GETTER = new RecommendationsEntityIdGetter();
    /**
     * The shared instance that each Property and the RelationInfo take as their owner.
     */
    public static final RecommendationsEntity_ __INSTANCE = new RecommendationsEntity_();

    /**
     * The arguments are owner, ordinal, property id, type and name, and the extra true and
     * "localId" mark the key column. Each id is one above its ordinal, so comments, for example,
     * has ordinal 11 and id 12.
     */
    public static final io.objectbox.Property<RecommendationsEntity> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");
    public static final io.objectbox.Property<RecommendationsEntity> id = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "id");
    public static final io.objectbox.Property<RecommendationsEntity> liveState = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "liveState");
    public static final io.objectbox.Property<RecommendationsEntity> liveComment = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final io.objectbox.Property<RecommendationsEntity> businessId = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "businessId");
    public static final io.objectbox.Property<RecommendationsEntity> businessMembership = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");
    public static final io.objectbox.Property<RecommendationsEntity> authorization = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "authorization");
    public static final io.objectbox.Property<RecommendationsEntity> createdBy = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "createdBy");
    public static final io.objectbox.Property<RecommendationsEntity> createdAt = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "createdAt");
    public static final io.objectbox.Property<RecommendationsEntity> updatedAt = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");
    public static final io.objectbox.Property<RecommendationsEntity> isDeleted = new io.objectbox.Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");
    public static final io.objectbox.Property<RecommendationsEntity> comments = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "comments");
    /**
     * A long column for the linked visit's key, written by the cursor from the ToOne's
     * getTargetId. Unlike the other properties, its constructor call ends with a bare true flag.
     */
    public static final io.objectbox.Property<RecommendationsEntity> merchandisingVisitEntityId = new io.objectbox.Property<>(__INSTANCE, 12, 13, long.class, "merchandisingVisitEntityId", true);

    /**
     * All 13 properties in ordinal order, from localId at 0 to merchandisingVisitEntityId at 12.
     * getAllProperties returns this same array object to every caller.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<RecommendationsEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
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
            merchandisingVisitEntityId
    };
    /**
     * localId is the key property, the same field the id getter reads.
     */
    public static final io.objectbox.Property<RecommendationsEntity> __ID_PROPERTY = localId;

    @Override
    public Class<RecommendationsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return  "RecommendationsEntity";
    }

    @Override
    public int getEntityId() {
        return  44;
    }

    @Override
    public CursorFactory<RecommendationsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<RecommendationsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<RecommendationsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<RecommendationsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getDbName() {
        return "RecommendationsEntity";
    }

    /**
     * Gives ObjectBox an entity's key by reading localId; the cursor's getId goes through it.
     */
    static final class RecommendationsEntityIdGetter implements IdGetter<RecommendationsEntity> {
        @Override
        public long getId(RecommendationsEntity object) {
            return object.localId;
        }
    }

    /**
     * Ties the source entity's info to MerchandisingVisitEntity_'s info, names
     * merchandisingVisitEntityId as the column that holds the target key, and supplies a getter
     * that reaches the entity's ToOne. It comes after that property so the reference is already
     * set when this line runs.
     */
    public static final RelationInfo<RecommendationsEntity, MerchandisingVisitEntity> merchandisingVisitEntity = new RelationInfo<>(__INSTANCE, MerchandisingVisitEntity_.__INSTANCE,
            merchandisingVisitEntityId, new ToOneGetter<RecommendationsEntity>() {
        @Override
        public ToOne<MerchandisingVisitEntity> getToOne(RecommendationsEntity entity) {
            return entity.merchandisingVisitEntity;
        }
    });

}
