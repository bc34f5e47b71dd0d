/*
 * Writes CompetitorEntity objects into the ObjectBox store within a transaction. put reads each
 * field and sends eleven strings plus the isDeleted flag to the native cursor in three collect
 * calls, which start with PUT_FLAG_FIRST and end with PUT_FLAG_COMPLETE. It then copies the
 * returned ID into localId. Property IDs and the ID getter are cached from CompetitorEntity_, and
 * the nested Factory is what that class hands to ObjectBox for opening cursors.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link CompetitorEntity}. Used for transactions.
 */
@SuppressWarnings("all")
public final class CompetitorEntityCursor extends Cursor<CompetitorEntity> {
    private static final CompetitorEntity_.CompetitorEntityIdGetter ID_GETTER = CompetitorEntity_.__ID_GETTER;
    private static final int __ID_id = CompetitorEntity_.id.id;
    private static final int __ID_liveState = CompetitorEntity_.liveState.id;
    private static final int __ID_liveComment = CompetitorEntity_.liveComment.id;
    private static final int __ID_businessId = CompetitorEntity_.businessId.id;
    private static final int __ID_businessMembership = CompetitorEntity_.businessMembership.id;
    private static final int __ID_authorization = CompetitorEntity_.authorization.id;
    private static final int __ID_createdBy = CompetitorEntity_.createdBy.id;
    private static final int __ID_createdAt = CompetitorEntity_.createdAt.id;
    private static final int __ID_updatedAt = CompetitorEntity_.updatedAt.id;
    private static final int __ID_isDeleted = CompetitorEntity_.isDeleted.id;
    private static final int __ID_name = CompetitorEntity_.name.id;
    private static final int __ID_business = CompetitorEntity_.business.id;

    public CompetitorEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CompetitorEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CompetitorEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CompetitorEntity entity) {
        String id = entity.id;
        // A null value is paired with 0, which leaves its slot empty; for example, with liveState
        // null the call carries 0 and null in place of its ID and value.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // Only the final call carries the entity's ID. This first call passes 0 with
        // PUT_FLAG_FIRST to begin the put, and the three calls must stay in this order.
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

        collect400000(cursor, 0, 0,
                __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);

        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String name = entity.name;
        int __id10 = name != null ? __ID_name : 0;
        String business = entity.business;
        int __id11 = business != null ? __ID_business : 0;

        // The fourth string slot is unused (ID 0, null), and isDeleted goes in as 1L or 0L. If
        // localId is 0, the store assigns a new ID, say 7, which is returned and stored below; a
        // non-zero localId updates that row.
        long assignedLocalId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE,
                __id9, updatedAt, __id10, name, __id11, business, 0, null,
                __ID_isDeleted, entity.isDeleted ? 1L : 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Keeping the assigned ID on the object makes its next put an update rather than a second
        // insert.
        entity.localId = assignedLocalId;

        return assignedLocalId;
    }

    /**
     * Returned by CompetitorEntity_.getCursorFactory to create a cursor bound to a transaction.
     */
    static final class Factory implements CursorFactory<CompetitorEntity> {
        @Override
        public Cursor<CompetitorEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CompetitorEntityCursor(tx, cursor, boxStore);
        }
    }
}
