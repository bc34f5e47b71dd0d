/*
 * Writes VisitTypeEntity objects into the ObjectBox store. put reads each field, pairs it with its
 * property id from VisitTypeEntity_, and hands them to the native cursor in four collect calls. It
 * then stores the returned id back in localId. The property ids are read once into static fields.
 * Factory is what VisitTypeEntity_ hands to the store for opening these cursors within a
 * transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class VisitTypeEntityCursor extends Cursor<VisitTypeEntity> {

    private final static VisitTypeEntity_.VisitTypeEntityIdGetter ID_GETTER = VisitTypeEntity_.__ID_GETTER;

    /**
     * These are the cached property ids, the third argument of each Property in VisitTypeEntity_;
     * __ID_id is 2 and __ID_value is 14.
     */
    private final static int __ID_id = VisitTypeEntity_.id.id;
    private final static int __ID_liveState = VisitTypeEntity_.liveState.id;
    private final static int __ID_liveComment = VisitTypeEntity_.liveComment.id;
    private final static int __ID_businessId = VisitTypeEntity_.businessId.id;
    private final static int __ID_businessMembership = VisitTypeEntity_.businessMembership.id;
    private final static int __ID_authorization = VisitTypeEntity_.authorization.id;
    private final static int __ID_createdBy = VisitTypeEntity_.createdBy.id;
    private final static int __ID_createdAt = VisitTypeEntity_.createdAt.id;
    private final static int __ID_updatedAt = VisitTypeEntity_.updatedAt.id;
    private final static int __ID_isDeleted = VisitTypeEntity_.isDeleted.id;
    private final static int __ID_name = VisitTypeEntity_.name.id;
    private final static int __ID_type = VisitTypeEntity_.type.id;
    private final static int __ID_value = VisitTypeEntity_.value.id;

    public VisitTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VisitTypeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(VisitTypeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(VisitTypeEntity entity) {
        String id = entity.id;
        // A null field gets id 0 instead of its property id, so its slot is passed without a
        // property to write. The same pattern repeats for every string below.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // Each call carries four strings. Only this first call passes flag 1, and the middle calls
        // pass flag 0; the put needs this order.
        collect400000(this.cursor, 0, 1, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);
        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;

        collect400000(this.cursor, 0, 0, __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);
        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String name = entity.name;
        int __id10 = name != null ? __ID_name : 0;
        String type = entity.type;
        int __id11 = type != null ? __ID_type : 0;
        String value = entity.value;
        int __id12 = value != null ? __ID_value : 0;

        collect400000(this.cursor, 0, 0, __id9, updatedAt, __id10, name, __id11, type, __id12, value);
        // The last call carries isDeleted as 1 or 0 in a numeric slot and leaves the other three
        // slots with id 0. It passes flag 2 with the current localId and returns the id the object
        // was stored under. Writing that id back keeps the object matched to its stored record.
        long __assignedId = collect004000(this.cursor, entity.localId, 2, __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0);
        entity.localId = __assignedId;
        return __assignedId;
    }

    /**
     * Handed to the store through VisitTypeEntity_.__CURSOR_FACTORY; it wraps the native cursor
     * handle for the given transaction.
     */
    static final class Factory implements CursorFactory<VisitTypeEntity> {
        @Override
        public Cursor<VisitTypeEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VisitTypeEntityCursor(tx, cursor, boxStore);
        }
    }
}
