/*
 * Describes the AssigneeEntity type to ObjectBox: its store name and entity id, its thirteen
 * columns with their ordinals and ids, which column is the key, how to read that key from an
 * object, how cursors are made, and its to-one link to RouteEntity. Everything is a static final
 * built once when the class loads. The single __INSTANCE is handed to every Property and to the
 * relation, so they all refer back to one description. The EntityInfo getters only return those
 * constants.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AssigneeEntity_ implements EntityInfo<AssigneeEntity> {

    public static final String __DB_NAME = "AssigneeEntity";

    public static final int __ENTITY_ID = 24;

    public static final String __ENTITY_NAME = "AssigneeEntity";

    public static final Class<AssigneeEntity> __ENTITY_CLASS = AssigneeEntity.class;

    public static final CursorFactory<AssigneeEntity> __CURSOR_FACTORY = new AssigneeEntityCursor.Factory();

    static final AssigneeEntityIdGetter __ID_GETTER = new AssigneeEntityIdGetter();

    /**
     * Must stay above the Property fields, because static fields are initialized in text order and
     * each Property receives this instance; placed lower, they would all be given null.
     */
    public static final AssigneeEntity_ __INSTANCE = new AssigneeEntity_();

// Properties

    public static final Property<AssigneeEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    /**
     * A String column separate from localId; the key that the store and the id getter use is
     * localId, not this value.
     */
    public static final Property<AssigneeEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<AssigneeEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<AssigneeEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<AssigneeEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<AssigneeEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<AssigneeEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<AssigneeEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<AssigneeEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<AssigneeEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public static final Property<AssigneeEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final Property<AssigneeEntity> name = new Property<>(__INSTANCE, 11, 12, String.class, "name");

    /**
     * Long column holding the target key of the routeEntity link; it is passed to the RelationInfo
     * below as that link's id property.
     */
    public static final Property<AssigneeEntity> routeEntityId = new Property<>(__INSTANCE, 12, 13, long.class, "routeEntityId", true);

    /**
     * The position of each entry equals its Property's ordinal, from localId at 0 to routeEntityId
     * at 12, so reordering entries breaks that match.
     */
    @SuppressWarnings("unchecked")
    public static final Property<AssigneeEntity>[] __ALL_PROPERTIES = new Property[]{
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
        routeEntityId
    };

    /**
     * Keeps the key property, the id getter and the 7-argument localId Property all pointing at
     * the same long field.
     */
    public static final Property<AssigneeEntity> __ID_PROPERTY = localId;

    // Relations

    public static final io.objectbox.relation.RelationInfo<AssigneeEntity, RouteEntity> routeEntity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, RouteEntity_.__INSTANCE,
    routeEntityId, new io.objectbox.internal.ToOneGetter<AssigneeEntity>() {
        // Gives the relation the ToOne field of the object it is passed, so link changes act on
        // that same instance.
        @Override
        public io.objectbox.relation.ToOne<RouteEntity> getToOne(AssigneeEntity entity) {
          return entity.routeEntity;
        }
    });

    @SuppressWarnings("unchecked")
    @Override
    public Class<AssigneeEntity> getEntityClass() {
        return __ENTITY_CLASS;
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
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<AssigneeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AssigneeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AssigneeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AssigneeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class AssigneeEntityIdGetter implements IdGetter<AssigneeEntity> {
        @Override
        public long getId(AssigneeEntity object) {
            // Returns the long localId field, the same field as __ID_PROPERTY; the String id plays
            // no part in the key.
            return object.localId;
        }
    }

}
