/*
 * Describes QuestionTypeEntity to ObjectBox: its store name, its numeric entity id, one Property
 * per persisted field, and the objects that build cursors and read keys. Queries and
 * QuestionTypeEntityCursor both use these Property objects, and the cursor copies their ids into
 * its put. Java initialises the static fields from top to bottom. So __INSTANCE must come before
 * the properties that take it as owner, and the properties must come before the array that lists
 * them, or those references would read null.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox properties helper class, allows type-safe querying.
 */
public final class QuestionTypeEntity_ implements EntityInfo<QuestionTypeEntity> {

    public static final String __DB_NAME = "QuestionTypeEntity";
    /**
     * getEntityId returns the literal 47 instead of this constant, so a change here must also be
     * made there.
     */
    public static final int __ENTITY_ID = 47;
    public static final String __ENTITY_NAME = "QuestionTypeEntity";
    public static final Class<QuestionTypeEntity> __ENTITY_CLASS = QuestionTypeEntity.class;
    public static final CursorFactory<QuestionTypeEntity> __CURSOR_FACTORY = new QuestionTypeEntityCursor.Factory();
    static final QuestionTypeEntityIdGetter __ID_GETTER = new QuestionTypeEntityIdGetter();
    /**
     * The one shared instance, which each Property below takes as its owner.
     */
    public static final QuestionTypeEntity_ __INSTANCE = new QuestionTypeEntity_();

    /**
     * The arguments are owner, ordinal, property id, Java type and name. For localId these are
     * ordinal 0 and id 1, and the extra true and "localId" mark it as the key with that column
     * name. Throughout the class each id is one above its ordinal: dataType, for example, has
     * ordinal 13 and id 14.
     */
    public static final io.objectbox.Property<QuestionTypeEntity> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");
    public static final io.objectbox.Property<QuestionTypeEntity> id = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "id");
    public static final io.objectbox.Property<QuestionTypeEntity> liveState = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "liveState");
    public static final io.objectbox.Property<QuestionTypeEntity> liveComment = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final io.objectbox.Property<QuestionTypeEntity> businessId = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "businessId");
    public static final io.objectbox.Property<QuestionTypeEntity> businessMembership = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");
    public static final io.objectbox.Property<QuestionTypeEntity> authorization = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "authorization");
    public static final io.objectbox.Property<QuestionTypeEntity> createdBy = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "createdBy");
    public static final io.objectbox.Property<QuestionTypeEntity> createdAt = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "createdAt");
    public static final io.objectbox.Property<QuestionTypeEntity> updatedAt = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");
    /**
     * isDeleted is the one boolean property, and the cursor stores it as 1 or 0.
     */
    public static final io.objectbox.Property<QuestionTypeEntity> isDeleted = new io.objectbox.Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");
    public static final io.objectbox.Property<QuestionTypeEntity> name = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "name");
    public static final io.objectbox.Property<QuestionTypeEntity> category = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "category");
    public static final io.objectbox.Property<QuestionTypeEntity> dataType = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "dataType");

    /**
     * All 14 properties in ordinal order, from localId at 0 to dataType at 13. getAllProperties
     * returns this same array object, so writing into it would change what every caller sees.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<QuestionTypeEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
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
            category,
            dataType
    };
    /**
     * localId is the key property, the same field that QuestionTypeEntityIdGetter reads.
     */
    public static final io.objectbox.Property<QuestionTypeEntity> __ID_PROPERTY = localId;

    @Override
    public Class<QuestionTypeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Returns the same text as __ENTITY_NAME, written as a separate literal.
        return  "QuestionTypeEntity";
    }

    @Override
    public int getEntityId() {
        return  47;
    }

    @Override
    public CursorFactory<QuestionTypeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<QuestionTypeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<QuestionTypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<QuestionTypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getDbName() {
        // Returns the same text as __DB_NAME, written as a separate literal.
        return "QuestionTypeEntity";
    }

    /**
     * Gives ObjectBox an entity's key by reading localId directly; QuestionTypeEntityCursor.getId
     * goes through it.
     */
    static final class QuestionTypeEntityIdGetter implements IdGetter<QuestionTypeEntity> {
        @Override
        public long getId(QuestionTypeEntity object) {
            return object.localId;
        }
    }

}
