/*
 * Writes LocationEntity objects into the store within one transaction. put first stores any
 * related route or customer whose ToOne says its target must be saved, so that both target ids are
 * known. It then streams the entity's values to the native cursor in several collect calls and
 * keeps the id returned by the last call. The property ids that tag each value are copied from
 * LocationEntity_ when the class loads, and Factory lets the store build a cursor for a given
 * transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for entity "LocationEntity". Do not instantiate this class directly.
 */
public final class LocationEntityCursor extends Cursor<LocationEntity> {

    public LocationEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LocationEntity_.__INSTANCE, boxStore);
    }

    /**
     * Delegates to LocationEntity_'s id getter, which returns localId.
     */
    @Override
    public final long getId(LocationEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Returns the stored localId and also writes it back into the entity.
     */
    @Override
    public final long put(LocationEntity entity) {
        {
            ToOne<RouteEntity> relation = entity.routeEntity;
            // The related route is written only when its relation reports that its target needs a
            // put. The target cursor is closed in finally, so it is released even if that put
            // throws.
            if (relation != null && relation.internalRequiresPutTarget()) {
                Cursor<RouteEntity> targetCursor = getRelationTargetCursor(RouteEntity.class);
                try {
                    relation.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
        {
            ToOne<CustomerEntity> relation = entity.customerEntity;
            if (relation != null && relation.internalRequiresPutTarget()) {
                Cursor<CustomerEntity> targetCursor = getRelationTargetCursor(CustomerEntity.class);
                try {
                    relation.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
        String id = entity.id;
        // A null string is passed with property id 0, the same value used for the unused padding
        // slots, so it is not written as a value.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // Strings go four per call. The first call passes 1 as its flags and the calls in between
        // pass 0.
        collect400000(cursor, 0, 1, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);

        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;

        collect400000(cursor, 0, 0, __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);

        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String user = entity.user;
        int __id10 = user != null ? __ID_user : 0;
        String city = entity.city;
        int __id11 = city != null ? __ID_city : 0;
        String area = entity.area;
        int __id12 = area != null ? __ID_area : 0;

        collect400000(cursor, 0, 0, __id9, updatedAt, __id10, user, __id11, city, __id12, area);

        String name = entity.name;
        int __id13 = name != null ? __ID_name : 0;

        // Each call of this form has a single double slot, so latitude goes here and longitude
        // needs the final call. isDeleted travels in a long slot as 1 or 0, next to the two
        // relation target ids.
        collect313311(cursor, 0, 0,
                __id13, name, 0, null, 0, null,
                0, null, __ID_routeEntityId, entity.routeEntity.getTargetId(),
                __ID_customerEntityId, entity.customerEntity.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0,
                0, 0, 0, 0,
                0, 0, 0, 0, __ID_latitude, entity.latitude);

        // The final call passes 2 and the current localId. Only its return value is kept; it
        // becomes the entity's localId, which put then returns.
        entity.localId = collect313311(cursor, entity.localId, 2,
                0, null, 0, null, 0, null,
                0, null, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0, __ID_longitude, entity.longitude);

        // Runs after the id is assigned and gives the entity the store that this cursor belongs
        // to.
        attachEntity(entity);
        return entity.localId;
    }

    private void attachEntity(LocationEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<LocationEntity> {
        @Override
        public Cursor<LocationEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LocationEntityCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Property ids are cached once from LocationEntity_, so renumbering a property there changes
     * the id that put writes it under.
     */
    private static final LocationEntity_.LocationEntityIdGetter ID_GETTER = LocationEntity_.__ID_GETTER;

    private static final int __ID_id = LocationEntity_.id.id;
    private static final int __ID_liveState = LocationEntity_.liveState.id;
    private static final int __ID_liveComment = LocationEntity_.liveComment.id;
    private static final int __ID_businessId = LocationEntity_.businessId.id;
    private static final int __ID_businessMembership = LocationEntity_.businessMembership.id;
    private static final int __ID_authorization = LocationEntity_.authorization.id;
    private static final int __ID_createdBy = LocationEntity_.createdBy.id;
    private static final int __ID_createdAt = LocationEntity_.createdAt.id;
    private static final int __ID_updatedAt = LocationEntity_.updatedAt.id;
    private static final int __ID_isDeleted = LocationEntity_.isDeleted.id;
    private static final int __ID_user = LocationEntity_.user.id;
    private static final int __ID_city = LocationEntity_.city.id;
    private static final int __ID_area = LocationEntity_.area.id;
    private static final int __ID_name = LocationEntity_.name.id;
    private static final int __ID_latitude = LocationEntity_.latitude.id;
    private static final int __ID_longitude = LocationEntity_.longitude.id;
    private static final int __ID_routeEntityId = LocationEntity_.routeEntityId.id;
    private static final int __ID_customerEntityId = LocationEntity_.customerEntityId.id;
}
