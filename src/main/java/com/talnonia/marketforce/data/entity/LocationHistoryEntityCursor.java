/*
 * Writes LocationHistoryEntity objects into an ObjectBox store through a native cursor. The nested
 * Factory builds one cursor per transaction, and the property ids are read once from
 * LocationHistoryEntity_. put sends the entity's fields to the native side in five collect calls
 * in a fixed order: the first is flagged as the start of an object and the last as complete. The
 * last call returns the stored id, which put writes back into localId. getId reads localId through
 * the same id getter that the metadata class exposes.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "LocationHistoryEntity".
 */
@SuppressWarnings("unused")
public final class LocationHistoryEntityCursor extends Cursor<LocationHistoryEntity> {
    /**
     * Reached through LocationHistoryEntity_.__CURSOR_FACTORY; each call wraps the given
     * transaction and native cursor handle in a new cursor for this entity.
     */
    static final class Factory implements CursorFactory<LocationHistoryEntity> {
        @Override
        public Cursor<LocationHistoryEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LocationHistoryEntityCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Shares the metadata class's getter, so getId here and the store's id lookups both read
     * localId.
     */
    private static final LocationHistoryEntity_.LocationHistoryEntityIdGetter ID_GETTER = LocationHistoryEntity_.__ID_GETTER;


    /**
     * Property ids are copied into ints once, when the class loads; put passes them to the native
     * calls to label each value it sends.
     */
    private static final int __ID_id = LocationHistoryEntity_.id.id;
    private static final int __ID_liveState = LocationHistoryEntity_.liveState.id;
    private static final int __ID_liveComment = LocationHistoryEntity_.liveComment.id;
    private static final int __ID_businessId = LocationHistoryEntity_.businessId.id;
    private static final int __ID_businessMembership = LocationHistoryEntity_.businessMembership.id;
    private static final int __ID_authorization = LocationHistoryEntity_.authorization.id;
    private static final int __ID_createdBy = LocationHistoryEntity_.createdBy.id;
    private static final int __ID_createdAt = LocationHistoryEntity_.createdAt.id;
    private static final int __ID_updatedAt = LocationHistoryEntity_.updatedAt.id;
    private static final int __ID_isDeleted = LocationHistoryEntity_.isDeleted.id;
    private static final int __ID_user = LocationHistoryEntity_.user.id;
    private static final int __ID_city = LocationHistoryEntity_.city.id;
    private static final int __ID_area = LocationHistoryEntity_.area.id;
    private static final int __ID_name = LocationHistoryEntity_.name.id;
    private static final int __ID_latitude = LocationHistoryEntity_.latitude.id;
    private static final int __ID_longitude = LocationHistoryEntity_.longitude.id;

    public LocationHistoryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LocationHistoryEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LocationHistoryEntity entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public final long put(LocationHistoryEntity entity) {
        // A null string gets id 0 instead of its property id, so the native side skips that slot.
        // For example, a null liveComment writes no value for that property.
        int __id_id = entity.id!=null ? __ID_id : 0;
        int __id_liveState = entity.liveState!=null ? __ID_liveState : 0;
        int __id_liveComment = entity.liveComment!=null ? __ID_liveComment : 0;
        int __id_businessId = entity.businessId!=null ? __ID_businessId : 0;

        // Opens the object with PUT_FLAG_FIRST. Each collect400000 carries up to four strings, so
        // the thirteen nullable strings take three full calls, and name goes into the next call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_id, entity.id, __id_liveState, entity.liveState,
                __id_liveComment, entity.liveComment, __id_businessId, entity.businessId);
        int __id_businessMembership = entity.businessMembership!=null ? __ID_businessMembership : 0;
        int __id_authorization = entity.authorization!=null ? __ID_authorization : 0;
        int __id_createdBy = entity.createdBy!=null ? __ID_createdBy : 0;
        int __id_createdAt = entity.createdAt!=null ? __ID_createdAt : 0;

        collect400000(cursor, 0, 0,
                __id_businessMembership, entity.businessMembership, __id_authorization, entity.authorization,
                __id_createdBy, entity.createdBy, __id_createdAt, entity.createdAt);
        int __id_updatedAt = entity.updatedAt!=null ? __ID_updatedAt : 0;
        int __id_user = entity.user!=null ? __ID_user : 0;
        int __id_city = entity.city!=null ? __ID_city : 0;
        int __id_area = entity.area!=null ? __ID_area : 0;

        collect400000(cursor, 0, 0,
                __id_updatedAt, entity.updatedAt, __id_user, entity.user, __id_city,
                entity.city, __id_area, entity.area);
        int __id_name = entity.name!=null ? __ID_name : 0;

        // collect313311 slots run, in order: three strings, a byte array, three longs, three ints,
        // a float and a double. Here name fills the first string slot, isDeleted goes into a long
        // slot as 1 or 0, and latitude fills the only double slot. Every unused slot gets id 0.
        collect313311(cursor, 0, 0,
                __id_name, entity.name,
                0, null,
                0, null,
                0, null,
                __ID_isDeleted, entity.isDeleted ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0f,
                __ID_latitude, entity.latitude);
        // Flag 2 marks this as the completing call: it stores the object under entity.localId,
        // where 0 asks the store for a new id, and returns the id. Assigning the id back keeps the
        // object tied to its row for later puts. longitude needs this extra call because each
        // collect313311 has only one double slot.
        return entity.localId = collect313311(cursor, entity.localId, 2,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0f,
                __ID_longitude, entity.longitude);
    }
}
