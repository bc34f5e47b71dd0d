/*
 * Describes how LocationEntity maps onto the ObjectBox store: its nineteen properties, its to-one
 * links to RouteEntity and CustomerEntity, and the id getter, names, entity id and cursor factory
 * that EntityInfo asks for. LocationEntityCursor copies each property's id from here when it
 * loads. Each RelationInfo pairs a key property with the entity's own ToOne field. Every static
 * member is built from __INSTANCE, so the class depends on static fields initialising in
 * declaration order.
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
 * Properties for entity "LocationEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LocationEntity_ implements EntityInfo<LocationEntity> {

    // Leave INSTANCE at the top.
    // This also prevents Java from complaining about
    // "illegal forward reference".
    public static final LocationEntity_ __INSTANCE = new LocationEntity_();

    /**
     * Position 0 and property id 1. localId is the id property, read by both __ID_PROPERTY and the
     * id getter.
     */
    public static final Property<LocationEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final Property<LocationEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<LocationEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<LocationEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<LocationEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<LocationEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<LocationEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<LocationEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<LocationEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<LocationEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * Declared as boolean, but LocationEntityCursor writes it as 1 or 0 through a long slot.
     */
    public static final Property<LocationEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final Property<LocationEntity> user = new Property<>(__INSTANCE, 11, 12, String.class, "user");

    public static final Property<LocationEntity> city = new Property<>(__INSTANCE, 12, 13, String.class, "city");

    public static final Property<LocationEntity> area = new Property<>(__INSTANCE, 13, 14, String.class, "area");

    public static final Property<LocationEntity> name = new Property<>(__INSTANCE, 14, 15, String.class, "name");

    /**
     * latitude and longitude are plain doubles with no range check here, so any value is stored as
     * given.
     */
    public static final Property<LocationEntity> latitude = new Property<>(__INSTANCE, 15, 16, double.class, "latitude");

    public static final Property<LocationEntity> longitude = new Property<>(__INSTANCE, 16, 17, double.class, "longitude");

    /**
     * The cursor fills this from routeEntity's target id rather than from a field, and the
     * routeEntity RelationInfo uses it as its key.
     */
    public static final Property<LocationEntity> routeEntityId = new Property<>(__INSTANCE, 17, 18, long.class, "routeEntityId", true);

    /**
     * Same pattern for the customer link: the cursor writes it from customerEntity's target id.
     */
    public static final Property<LocationEntity> customerEntityId = new Property<>(__INSTANCE, 18, 19, long.class, "customerEntityId", true);

    /**
     * Each property sits at the index given by its first constructor argument, and here every
     * property id is that index plus one, unlike DashboardEntity_, where totalCommission and
     * businessEntityId break that pattern. getAllProperties returns this array itself.
     */
    public static final Property<LocationEntity>[] __ALL_PROPERTIES = new Property[]{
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
        longitude,
        routeEntityId,
        customerEntityId
    };

    public static final Property<LocationEntity> __ID_PROPERTY = localId;

    /**
     * Joins LocationEntity to RouteEntity through routeEntityId. The getter returns the entity's
     * routeEntity field, the same ToOne that LocationEntityCursor.put reads.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<LocationEntity, RouteEntity> routeEntity = new RelationInfo<>(__INSTANCE, RouteEntity_.__INSTANCE,
        routeEntityId, new ToOneGetter<LocationEntity>() {
        @Override
        public ToOne<RouteEntity> getToOne(LocationEntity entity) {
            return entity.routeEntity;
        }
    });

    /**
     * Joins to CustomerEntity through customerEntityId, returning the entity's customerEntity
     * field.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<LocationEntity, CustomerEntity> customerEntity = new RelationInfo<>(__INSTANCE, CustomerEntity_.__INSTANCE,
        customerEntityId, new ToOneGetter<LocationEntity>() {
        @Override
        public ToOne<CustomerEntity> getToOne(LocationEntity entity) {
            return entity.customerEntity;
        }
    });

    @SuppressWarnings("unchecked")
    @Override
    public Property<LocationEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LocationEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    static final LocationEntityIdGetter __ID_GETTER = new LocationEntityIdGetter();

    /**
     * LocationEntityCursor uses this through its cached ID_GETTER; a null object throws
     * NullPointerException.
     */
    static final class LocationEntityIdGetter implements IdGetter<LocationEntity> {
        @Override
        public long getId(LocationEntity object) {
            return object.localId;
        }
    }

    @Override
    public IdGetter<LocationEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<LocationEntity> getEntityClass() {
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
    public CursorFactory<LocationEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final Class<LocationEntity> __ENTITY_CLASS = LocationEntity.class;

    public static final String __ENTITY_NAME = "LocationEntity";

    public static final String __DB_NAME = "LocationEntity";

    /**
     * Entity id in the store's model, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 3;

    /**
     * Handed to the store through getCursorFactory so that it can build a LocationEntityCursor per
     * transaction.
     */
    public static final CursorFactory<LocationEntity> __CURSOR_FACTORY = new LocationEntityCursor.Factory();
}
