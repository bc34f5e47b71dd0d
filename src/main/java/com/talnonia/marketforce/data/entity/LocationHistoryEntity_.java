/*
 * Describes the LocationHistoryEntity schema to ObjectBox. It holds the entity id and names, one
 * Property per stored field, the id property, and the cursor factory and id getter that the store
 * uses to create cursors and read ids. The Property constants also serve as handles when building
 * queries. __INSTANCE is declared before the Property fields because each Property takes it as its
 * owner, and static fields are initialised in source order, so moving it lower would hand them
 * null.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LocationHistoryEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LocationHistoryEntity_ implements EntityInfo<LocationHistoryEntity> {

    public static final String __DB_NAME = "LocationHistoryEntity";

    /**
     * getEntityId returns the same literal rather than this constant, so a change here must be
     * made there too.
     */
    public static final int __ENTITY_ID = 49;

    public static final String __ENTITY_NAME = "LocationHistoryEntity";

    public static final Class<LocationHistoryEntity> __ENTITY_CLASS = LocationHistoryEntity.class;

    /**
     * One factory instance serves every cursor opened for this entity; it creates
     * LocationHistoryEntityCursor objects.
     */
    public static final CursorFactory<LocationHistoryEntity> __CURSOR_FACTORY = new LocationHistoryEntityCursor.Factory();

    /**
     * The cursor class reads this same instance, so both sides take the id from localId.
     */
    static final LocationHistoryEntityIdGetter __ID_GETTER = new LocationHistoryEntityIdGetter();

    public static final LocationHistoryEntity_ __INSTANCE = new LocationHistoryEntity_();

    /**
     * The arguments are ordinal, property id, Java type and name. The extra true flag and the
     * database name mark localId as the id property, which __ID_PROPERTY also points to. Ordinals
     * run from 0 to 16 and ids from 1 to 17, each id one above its ordinal.
     */
    public static final Property<LocationHistoryEntity> localId =
            new Property<>(__INSTANCE, 0, 1, Long.TYPE, "localId", true, "localId");

    /**
     * The string properties from id to updatedAt are nullable; the cursor writes each one only
     * when it is non-null.
     */
    public static final Property<LocationHistoryEntity> id =
            new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<LocationHistoryEntity> liveState =
            new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<LocationHistoryEntity> liveComment =
            new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<LocationHistoryEntity> businessId =
            new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<LocationHistoryEntity> businessMembership =
            new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<LocationHistoryEntity> authorization =
            new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<LocationHistoryEntity> createdBy =
            new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<LocationHistoryEntity> createdAt =
            new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<LocationHistoryEntity> updatedAt =
            new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * A primitive boolean, so it always has a value; the cursor writes it as 1 or 0 in a long
     * slot.
     */
    public static final Property<LocationHistoryEntity> isDeleted =
            new Property<>(__INSTANCE, 10, 11, Boolean.TYPE, "isDeleted");

    public static final Property<LocationHistoryEntity> user =
            new Property<>(__INSTANCE, 11, 12, String.class, "user");

    public static final Property<LocationHistoryEntity> city =
            new Property<>(__INSTANCE, 12, 13, String.class, "city");

    public static final Property<LocationHistoryEntity> area =
            new Property<>(__INSTANCE, 13, 14, String.class, "area");

    public static final Property<LocationHistoryEntity> name =
            new Property<>(__INSTANCE, 14, 15, String.class, "name");

    /**
     * latitude and longitude are primitive doubles, so the cursor writes them without null checks,
     * one per completing call.
     */
    public static final Property<LocationHistoryEntity> latitude =
            new Property<>(__INSTANCE, 15, 16, Double.TYPE, "latitude");

    public static final Property<LocationHistoryEntity> longitude =
            new Property<>(__INSTANCE, 16, 17, Double.TYPE, "longitude");

    /**
     * Entries follow ordinal order from 0 to 16, so each Property's position in the array equals
     * its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<LocationHistoryEntity>[] __ALL_PROPERTIES = new Property[] {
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
            user,
            city,
            area,
            name,
            latitude,
            longitude
    };

    public static final Property<LocationHistoryEntity> __ID_PROPERTY = localId;

    @Override
    public Class<LocationHistoryEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID.
        return 49;
    }

    @Override
    public String getEntityName() {
        return "LocationHistoryEntity";
    }

    @Override
    public String getDbName() {
        return "LocationHistoryEntity";
    }

    @Override
    public Property<LocationHistoryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LocationHistoryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LocationHistoryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LocationHistoryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns localId as it stands; 0 means the object has not yet been given an id by a put.
     */
    static final class LocationHistoryEntityIdGetter implements IdGetter<LocationHistoryEntity> {
        @Override
        public long getId(LocationHistoryEntity object) {
            return object.localId;
        }
    }

}
