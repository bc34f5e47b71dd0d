/*
 * Writes CategoryEntity objects into the ObjectBox store. put streams the object's ten string
 * fields and one boolean to the native cursor in three calls. The first call is flagged
 * PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE. The id the store assigns is then copied back into
 * localId. Property ids are read once from CategoryEntity_ into static ints that every put reuses.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CategoryEntityCursor extends Cursor<CategoryEntity> {
    private final static CategoryEntity_.CategoryEntityIdGetter ID_GETTER = CategoryEntity_.__ID_GETTER;

    /**
     * Each constant is the property id from CategoryEntity_, the number the store files that field
     * under.
     */
    private final static int __ID_id = CategoryEntity_.id.id;
    private final static int __ID_liveState = CategoryEntity_.liveState.id;
    private final static int __ID_liveComment = CategoryEntity_.liveComment.id;
    private final static int __ID_businessId = CategoryEntity_.businessId.id;
    private final static int __ID_businessMembership = CategoryEntity_.businessMembership.id;
    private final static int __ID_authorization = CategoryEntity_.authorization.id;
    private final static int __ID_createdBy = CategoryEntity_.createdBy.id;
    private final static int __ID_createdAt = CategoryEntity_.createdAt.id;
    private final static int __ID_updatedAt = CategoryEntity_.updatedAt.id;
    private final static int __ID_isDeleted = CategoryEntity_.isDeleted.id;
    private final static int __ID_name = CategoryEntity_.name.id;

    public CategoryEntityCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, CategoryEntity_.__INSTANCE, boxStore);
    }

    /**
     * Referenced by CategoryEntity_.__CURSOR_FACTORY. The store calls createCursor for each cursor
     * it opens on this entity inside a transaction.
     */
    static final class Factory implements CursorFactory<CategoryEntity> {
        @Override
        public Cursor<CategoryEntity> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
            return new CategoryEntityCursor(tx, rawCursor, boxStore);
        }
    }

    @Override
    public final long getId(CategoryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return the ID of the put object, which is also stored in its localId.
     */
    @Override
    public final long put(CategoryEntity entity) {
        String id = entity.id;
        // A property id of 0 tells the collect call to skip that slot, so a null string is left
        // out rather than stored.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // PUT_FLAG_FIRST opens a new record with key 0. The real key is supplied only in the final
        // call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);

        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;

        // Second batch of four strings, with no key and no flag, added to the same open record.
        collect400000(cursor, 0, 0,
                __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);

        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String name = entity.name;
        int __id10 = name != null ? __ID_name : 0;

        // Takes the last two strings and one unused byte-array slot, then isDeleted as a long
        // (true becomes 1, false 0). The remaining long, int, float and double slots have id 0 and
        // are ignored. With localId 0 the store picks a new id; otherwise it overwrites the record
        // with that id.
        long __assignedId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE,
                __id9, updatedAt, __id10, name, 0, null, 0, null,
                __ID_isDeleted, entity.isDeleted ? 1L : 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);


        // Keeps the object in step with the store, so a second put of the same object updates it
        // instead of inserting a copy.
        entity.localId = __assignedId;



        return __assignedId;
    }
}
