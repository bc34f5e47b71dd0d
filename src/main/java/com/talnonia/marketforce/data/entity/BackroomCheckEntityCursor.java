/*
 * Writes BackroomCheckEntity objects into the store. put first saves a new shelf-check target when
 * the ToOne needs one. It then sends the scalar fields to the native cursor in three batched
 * collect calls and takes back the assigned localId. Finally it attaches the entity to the store
 * and applies pending changes to the product list. The property IDs are copied from
 * BackroomCheckEntity_ into static ints once, when the class loads.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Database cursor for entity "BackroomCheckEntity".
 */
public final class BackroomCheckEntityCursor extends Cursor<BackroomCheckEntity> {
    /**
     * getId delegates to this shared getter, so the cursor and the entity info read the same
     * localId field.
     */
    private static final BackroomCheckEntity_.BackroomCheckEntityIdGetter ID_GETTER = BackroomCheckEntity_.__ID_GETTER;

    /**
     * These are model property IDs, not ordinals; each collect call tags its values with them.
     */
    private final static int __ID_id = BackroomCheckEntity_.id.id;
    private final static int __ID_liveState = BackroomCheckEntity_.liveState.id;
    private final static int __ID_liveComment = BackroomCheckEntity_.liveComment.id;
    private final static int __ID_businessId = BackroomCheckEntity_.businessId.id;
    private final static int __ID_businessMembership = BackroomCheckEntity_.businessMembership.id;
    private final static int __ID_authorization = BackroomCheckEntity_.authorization.id;
    private final static int __ID_createdBy = BackroomCheckEntity_.createdBy.id;
    private final static int __ID_createdAt = BackroomCheckEntity_.createdAt.id;
    private final static int __ID_updatedAt = BackroomCheckEntity_.updatedAt.id;
    private final static int __ID_isDeleted = BackroomCheckEntity_.isDeleted.id;
    private final static int __ID_shelfCheck = BackroomCheckEntity_.shelfCheck.id;
    private final static int __ID_outlet = BackroomCheckEntity_.outlet.id;
    private final static int __ID_shelfCheckEntityId = BackroomCheckEntity_.shelfCheckEntityId.id;

    public BackroomCheckEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BackroomCheckEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BackroomCheckEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also fills any IDs (e.g. relations).
     */
    @SuppressWarnings("unchecked")
    @Override
    public final long put(BackroomCheckEntity entity) {
        {
            // Saving a new target first gives it an ID, which the later getTargetId call stores in
            // shelfCheckEntityId. The target cursor is closed in finally even if that put throws.
            ToOne<ShelfCheckEntity> relShelfCheckEntity = entity.shelfCheckEntity;
            if (relShelfCheckEntity != null && relShelfCheckEntity.internalRequiresPutTarget()) {
                Cursor targetCursor = getRelationTargetCursor(ShelfCheckEntity.class);
                try {
                    relShelfCheckEntity.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
        String id = entity.id;
        // An ID of 0 makes the collect call skip that slot, so a null string is not written; for
        // example, a null liveState sets __id2 to 0.
        int __id1 = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;
        // Strings go out four at a time. The flag 1 marks the first of several calls and 0 a
        // middle call, while 2 in the last call completes the object and returns its ID.
        collect400000(cursor, 0, 1,
                __id1, id, __id2, liveState, __id3, liveComment, __id4, businessId);
        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;
        collect400000(cursor, 0, 0,
                __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);
        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String shelfCheck = entity.shelfCheck;
        int __id10 = shelfCheck != null ? __ID_shelfCheck : 0;
        String outlet = entity.outlet;
        int __id11 = outlet != null ? __ID_outlet : 0;
        // Passing entity.localId as 0 asks the store to assign a new ID; any other value updates
        // that row. The relation ID is 0 when no shelf check is linked, and isDeleted is sent as 1
        // or 0.
        long __assignedId = collect313311(cursor, entity.localId, 2,
                __id9, updatedAt, __id10, shelfCheck, __id11, outlet, 0, null, __ID_shelfCheckEntityId, entity.shelfCheckEntity.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.localId = __assignedId;
        attachEntity(entity);
        // Runs only after the ID has been written back, because the list's changes are saved
        // against this entity's ID.
        checkApplyToManyToDb(entity.backroomCheckProductEntities, BackroomProductCheckEntity.class);
        return __assignedId;
    }

    private void attachEntity(BackroomCheckEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<BackroomCheckEntity> {
        @Override
        public Cursor<BackroomCheckEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BackroomCheckEntityCursor(tx, cursor, boxStore);
        }
    }
}
