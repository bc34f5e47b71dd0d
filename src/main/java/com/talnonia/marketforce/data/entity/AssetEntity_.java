/*
 * Describes AssetEntity to the ObjectBox store: one Property per column, the id column, a factory
 * for AssetEntityCursor and an id getter that reads localId. All values sit in static fields built
 * from __INSTANCE, and the interface methods just return them. AssetEntityCursor copies each
 * Property's id when it loads, so renumbering a property here changes where that cursor writes.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AssetEntity_ implements EntityInfo<AssetEntity> {

    // Leave INSTANCE first here, otherwise it is null in the other static fields
    public static final AssetEntity_ __INSTANCE = new AssetEntity_();

    /**
     * Arguments are ordinal, column id, Java type and name; the extra true and "localId" mark this
     * as the id column and set its stored name.
     */
    public static final Property<AssetEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");
    public static final Property<AssetEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
    public static final Property<AssetEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");
    public static final Property<AssetEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<AssetEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");
    public static final Property<AssetEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");
    public static final Property<AssetEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");
    public static final Property<AssetEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");
    public static final Property<AssetEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");
    public static final Property<AssetEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");
    /**
     * The only boolean column; AssetEntityCursor stores it as 1 or 0.
     */
    public static final Property<AssetEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");
    public static final Property<AssetEntity> name = new Property<>(__INSTANCE, 11, 12, String.class, "name");

    /**
     * Listed in ordinal order, 0 to 11, matching the first number given to each Property, so the
     * ordinal doubles as the index here.
     */
    public static final Property<AssetEntity>[] __ALL_PROPERTIES = new Property[]{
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
            name
    };

    public static final Property<AssetEntity> __ID_PROPERTY = localId;

    @SuppressWarnings("unchecked")
    public Class<AssetEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public static final Class<AssetEntity> __ENTITY_CLASS = AssetEntity.class;

    public static final CursorFactory<AssetEntity> __CURSOR_FACTORY = new AssetEntityCursor.Factory();

    static final AssetEntityIdGetter __ID_GETTER = new AssetEntityIdGetter();

    /**
     * This entity type's number in the store's model; AssetDamageEntity_ uses 12.
     */
    public final static int __ENTITY_ID = 2;

    public Property<AssetEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<AssetEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<AssetEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public CursorFactory<AssetEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public static final String __ENTITY_NAME = "AssetEntity";

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Used by AssetEntityCursor.getId through __ID_GETTER; returns localId as it stands.
     */
    static final class AssetEntityIdGetter implements IdGetter<AssetEntity> {
        public long getId(AssetEntity object) {
            return object.localId;
        }
    }

    /**
     * Same text as __ENTITY_NAME, so the stored name matches the entity name.
     */
    public static final String __DB_NAME = "AssetEntity";

    public String getDbName() {
        return __DB_NAME;
    }

}
