/*
 * Metadata that lets the ObjectBox store handle CategoryEntity. It holds the entity's names,
 * entity id 62, and twelve Property objects with their ordinals and property ids. It also marks
 * localId as the key and supplies an IdGetter and the cursor factory from CategoryEntityCursor.
 * Everything is static, built once at class load in source order, and the EntityInfo methods only
 * return those values. CategoryEntityCursor copies the property ids from here, so changing an id
 * changes where the cursor writes that field.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CategoryEntity_ implements EntityInfo<CategoryEntity> {

    public static final String __DB_NAME = "CategoryEntity";

    public static final int __ENTITY_ID = 62;

    public static final String __ENTITY_NAME = "CategoryEntity";

    public static final Class<CategoryEntity> __ENTITY_CLASS = CategoryEntity.class;

    /**
     * getCursorFactory returns this. It builds a CategoryEntityCursor for each transaction cursor
     * the store opens.
     */
    public static final CursorFactory<CategoryEntity> __CURSOR_FACTORY = new CategoryEntityCursor.Factory();

    static final CategoryEntityIdGetter __ID_GETTER = new CategoryEntityIdGetter();

    /**
     * Kept above the Property fields because each one passes __INSTANCE as its owner, and static
     * fields initialize in textual order.
     */
    public final static CategoryEntity_ __INSTANCE = new CategoryEntity_();

    /**
     * Ordinal 0 and property id 1. true marks the id property, and the last argument is its
     * database name.
     */
    public final static io.objectbox.Property<CategoryEntity> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static io.objectbox.Property<CategoryEntity> id = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static io.objectbox.Property<CategoryEntity> liveState = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static io.objectbox.Property<CategoryEntity> liveComment = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static io.objectbox.Property<CategoryEntity> businessId = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static io.objectbox.Property<CategoryEntity> businessMembership = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static io.objectbox.Property<CategoryEntity> authorization = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static io.objectbox.Property<CategoryEntity> createdBy = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static io.objectbox.Property<CategoryEntity> createdAt = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static io.objectbox.Property<CategoryEntity> updatedAt = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * Stored as a long; the cursor writes 1 for true and 0 for false.
     */
    public final static io.objectbox.Property<CategoryEntity> isDeleted = new io.objectbox.Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    /**
     * Ordinal 11 and id 12, following the one-apart pattern every property in this class has.
     */
    public final static io.objectbox.Property<CategoryEntity> name = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "name");

    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<CategoryEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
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

    public final static io.objectbox.Property<CategoryEntity> __ID_PROPERTY = localId;

    @Override
    public Class<CategoryEntity> getEntityClass() {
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
    public Property<CategoryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CategoryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CategoryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CategoryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads localId directly. The cursor's getId relies on this, and an object never put returns
     * 0.
     */
    static final class CategoryEntityIdGetter implements IdGetter<CategoryEntity> {
        @Override
        public long getId(CategoryEntity object) {
            return object.localId;
        }
    }

}
