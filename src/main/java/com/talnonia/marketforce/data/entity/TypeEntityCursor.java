/*
 * Stores TypeEntity objects in ObjectBox. put has no relations to save first. It sends twelve
 * strings to the native cursor in three groups of four; the first group opens the record with
 * PUT_FLAG_FIRST. A final call carries only isDeleted and the localId, flagged PUT_FLAG_COMPLETE.
 * The id the store returns is written back to the entity and returned.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class TypeEntityCursor extends Cursor<TypeEntity> {
    private final static TypeEntity_.TypeEntityIdGetter ID_GETTER = TypeEntity_.__ID_GETTER;

    /**
     * Ids are read from TypeEntity_ once, when the class loads, and used by every put.
     */
    private final static int __ID_id = TypeEntity_.id.id;
    private final static int __ID_liveState = TypeEntity_.liveState.id;
    private final static int __ID_liveComment = TypeEntity_.liveComment.id;
    private final static int __ID_businessId = TypeEntity_.businessId.id;
    private final static int __ID_businessMembership = TypeEntity_.businessMembership.id;
    private final static int __ID_authorization = TypeEntity_.authorization.id;
    private final static int __ID_createdBy = TypeEntity_.createdBy.id;
    private final static int __ID_createdAt = TypeEntity_.createdAt.id;
    private final static int __ID_updatedAt = TypeEntity_.updatedAt.id;
    private final static int __ID_isDeleted = TypeEntity_.isDeleted.id;
    private final static int __ID_name = TypeEntity_.name.id;
    private final static int __ID_type = TypeEntity_.type.id;
    private final static int __ID_value = TypeEntity_.value.id;

    public TypeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TypeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TypeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(TypeEntity entity) {
        String id = entity.id;
        // A null string is paired with id 0 so its slot is skipped. For example, a TypeEntity
        // whose value is null sends __id12 as 0 in the third batch.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);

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
        String name = entity.name;
        int __id10 = name != null ? __ID_name : 0;
        String type = entity.type;
        int __id11 = type != null ? __ID_type : 0;
        String value = entity.value;
        int __id12 = value != null ? __ID_value : 0;
        collect400000(cursor, 0, 0, __id9, updatedAt, __id10, name, __id11, type, __id12, value);

        // Only isDeleted is numeric here; it is stored as 1 or 0 in the first of four long slots,
        // and the other slots get id 0. A localId of 0 marks a new object, so the store assigns an
        // id.
        long __assignedId = collect004000(cursor, entity.localId, Cursor.PUT_FLAG_COMPLETE,
                __ID_isDeleted, entity.isDeleted ? 1 : 0,
                0, 0, 0, 0, 0, 0);
        // Written back so that the next put of this object updates its row instead of adding one.
        entity.localId = __assignedId;

        // Nothing is attached after the put, because TypeEntity declares no __boxStore field.
        return __assignedId;
    }

    /**
     * Returned from TypeEntity_.__CURSOR_FACTORY; each call builds a new cursor for the given
     * transaction.
     */
    static final class Factory implements CursorFactory<TypeEntity> {
        @Override
        public Cursor<TypeEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TypeEntityCursor(tx, cursor, boxStore);
        }
    }
}
