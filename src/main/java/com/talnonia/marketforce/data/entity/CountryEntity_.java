/*
 * Describes the stored CountryEntity type to the ObjectBox runtime. A single shared instance
 * answers the EntityInfo getters from static constants. Each persisted field has one static
 * Property that carries its position, property id, Java type and name; queries use these Property
 * fields, and so does the cursor that writes rows. localId is the id property, and the nested id
 * getter reads it back from an object. Class initialization order matters, because every Property
 * captures __INSTANCE when it is built.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CountryEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CountryEntity_ implements EntityInfo<CountryEntity> {

    public static final String __DB_NAME = "CountryEntity";

    public static final int __ENTITY_ID = 50;

    public static final String __ENTITY_NAME = "CountryEntity";

    public static final Class<CountryEntity> __ENTITY_CLASS = CountryEntity.class;

    /**
     * The runtime gets a CountryEntityCursor for a transaction through this factory, so every read
     * or write of this type passes through it.
     */
    public static final CursorFactory<CountryEntity> __CURSOR_FACTORY = new CountryEntityCursor.Factory();

    static final CountryEntityIdGetter __ID_GETTER = new CountryEntityIdGetter();

    /**
     * Declared before the Property fields because static initializers run from top to bottom;
     * placed after them, each Property would capture null as its owning entity.
     */
    public final static CountryEntity_ __INSTANCE = new CountryEntity_();

    /**
     * The arguments are position 0, property id 1, the Java type, the name, a flag that marks this
     * as the id property, and the database name; localId is the only field built with that flag.
     */
    public final static Property<CountryEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static Property<CountryEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static Property<CountryEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static Property<CountryEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<CountryEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static Property<CountryEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static Property<CountryEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static Property<CountryEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static Property<CountryEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static Property<CountryEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public final static Property<CountryEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public final static Property<CountryEntity> name = new Property<>(__INSTANCE, 11, 12, String.class, "name");

    /**
     * Unlike the two ISO code fields, code is stored as an int, so queries on it take numeric
     * rather than string conditions.
     */
    public final static Property<CountryEntity> code = new Property<>(__INSTANCE, 12, 13, int.class, "code");

    public final static Property<CountryEntity> iso2Code = new Property<>(__INSTANCE, 13, 14, String.class, "iso2Code");

    public final static Property<CountryEntity> iso3Code = new Property<>(__INSTANCE, 14, 15, String.class, "iso3Code");

    @SuppressWarnings("unchecked")
    public final static Property<CountryEntity>[] __ALL_PROPERTIES = new Property[]{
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
        code,
        iso2Code,
        iso3Code
    };

    public final static Property<CountryEntity> __ID_PROPERTY = localId;

    @Override
    public Class<CountryEntity> getEntityClass() {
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
    public Property<CountryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CountryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CountryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CountryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class CountryEntityIdGetter implements IdGetter<CountryEntity> {
        @Override
        public long getId(CountryEntity object) {
            // Reads the key straight from the field, so the result is whatever the object carries,
            // including 0 for one that the cursor has not yet stored and given an id.
            return object.localId;
        }
    }
}
