/*
 * Describes TypeEntity to ObjectBox: its database and entity names, entity id, the fourteen stored
 * properties in order, the localId key, how to read that key and which factory builds a cursor.
 * Every getter returns a static constant created once when the class loads. The Property constants
 * supply the ids that TypeEntityCursor caches. No relation is declared, so there is no
 * RelationInfo here.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TypeEntity_ implements EntityInfo<TypeEntity> {
    public final static Class<TypeEntity> __ENTITY_CLASS = TypeEntity.class;
    public final static String __DB_NAME = "TypeEntity";
    public final static int __ENTITY_ID = 7;
    public final static String __ENTITY_NAME = "TypeEntity";
    public final static CursorFactory<TypeEntity> __CURSOR_FACTORY = new TypeEntityCursor.Factory();
    final static TypeEntityIdGetter __ID_GETTER = new TypeEntityIdGetter();
    /**
     * Must stay above the Property constants, which take __INSTANCE. Static fields initialize in
     * order, so moving this line down would hand them null.
     */
    public final static TypeEntity_ __INSTANCE = new TypeEntity_();

// @formatter:off
    public static final Property<TypeEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");
    /**
     * Arguments are the position in __ALL_PROPERTIES, then the model id, Java type and name. For
     * example, name is at position 11 with id 12, and TypeEntityCursor sends id 12 when it writes
     * name.
     */
    public static final Property<TypeEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
    public static final Property<TypeEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");
    public static final Property<TypeEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<TypeEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");
    public static final Property<TypeEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");
    public static final Property<TypeEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");
    public static final Property<TypeEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");
    public static final Property<TypeEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");
    public static final Property<TypeEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");
    public static final Property<TypeEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");
    public static final Property<TypeEntity> name = new Property<>(__INSTANCE, 11, 12, String.class, "name");
    public static final Property<TypeEntity> type = new Property<>(__INSTANCE, 12, 13, String.class, "type");
    public static final Property<TypeEntity> value = new Property<>(__INSTANCE, 13, 14, String.class, "value");
// @formatter:on

    @SuppressWarnings("unchecked")
    public final static Property<TypeEntity>[] __ALL_PROPERTIES = new Property[]{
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
            type,
            value
    };

    /**
     * The numeric localId is the store key; the String id column is an ordinary property.
     */
    public final static Property<TypeEntity> __ID_PROPERTY = localId;

    @Override
    public Class<TypeEntity> getEntityClass() {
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

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<TypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TypeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TypeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads localId directly; it stays 0 until the object is first put.
     */
    static final class TypeEntityIdGetter implements IdGetter<TypeEntity> {
        @Override
        public long getId(TypeEntity object) {
            return object.localId;
        }
    }
}
