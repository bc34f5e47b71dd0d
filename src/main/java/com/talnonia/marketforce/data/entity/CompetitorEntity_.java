/*
 * Describes CompetitorEntity to ObjectBox: its entity ID and name, its thirteen stored properties
 * with their ordinals and property IDs, localId as the ID property, an ID getter, and the cursor
 * factory. CompetitorEntityCursor reads its property IDs and ID getter from these constants. The
 * accessor methods return the same static objects to ObjectBox on every call.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CompetitorEntity". Can be used for QueryBuilder.
 */
@SuppressWarnings("all")
public final class CompetitorEntity_ implements EntityInfo<CompetitorEntity> {
// @formatter:off
    public static final String __DB_NAME = "CompetitorEntity";

    public static final int __ENTITY_ID = 45;

    public static final String __ENTITY_NAME = "CompetitorEntity";

    public static final Class<CompetitorEntity> __ENTITY_CLASS = CompetitorEntity.class;

    public static final CursorFactory<CompetitorEntity> __CURSOR_FACTORY = new CompetitorEntityCursor.Factory();

    static final CompetitorEntityIdGetter __ID_GETTER = new CompetitorEntityIdGetter();

    /**
     * Must come before the Property fields, which take it as their entity and are initialized in
     * textual order.
     */
    public static final CompetitorEntity_ __INSTANCE = new CompetitorEntity_();

    /**
     * The true flag with a dbName marks localId as the ID property; __ID_PROPERTY below refers to
     * this same object.
     */
    public static final Property<CompetitorEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final Property<CompetitorEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<CompetitorEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<CompetitorEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<CompetitorEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<CompetitorEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<CompetitorEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<CompetitorEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<CompetitorEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<CompetitorEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public static final Property<CompetitorEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    /**
     * Every property here has an ID equal to its ordinal plus one; for example, name has ordinal
     * 11 and ID 12. The cursor writes by ID.
     */
    public static final Property<CompetitorEntity> name = new Property<>(__INSTANCE, 11, 12, String.class, "name");

    public static final Property<CompetitorEntity> business = new Property<>(__INSTANCE, 12, 13, String.class, "business");

    /**
     * Indexed by ordinal, from 0 to 12.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CompetitorEntity>[] __ALL_PROPERTIES = new Property[] {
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
            business
    };

    public static final Property<CompetitorEntity> __ID_PROPERTY = localId;
// @formatter:on

    public Class<CompetitorEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public Property<CompetitorEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CompetitorEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<CompetitorEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<CompetitorEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads localId, which stays 0 until the cursor's put writes back an assigned ID.
     */
    static final class CompetitorEntityIdGetter implements IdGetter<CompetitorEntity> {
        public long getId(CompetitorEntity object) {
            return object.localId;
        }
    }
}
