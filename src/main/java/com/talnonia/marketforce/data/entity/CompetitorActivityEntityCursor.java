/*
 * Writes a CompetitorActivityEntity into the ObjectBox store inside a transaction. put first
 * stores any unsaved competitor or merchandising-visit target so that its ID is known. It then
 * streams the entity's fields to the native cursor in four collect calls, which begin with
 * PUT_FLAG_FIRST and end with PUT_FLAG_COMPLETE. Afterwards it writes the returned ID back into
 * localId, attaches the store, and applies pending changes of the activities and images lists.
 * Property IDs are read once from CompetitorActivityEntity_, and the nested Factory lets that
 * class open cursors of this type.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor class for {@link CompetitorActivityEntity}. Used for transactions.
 */
@SuppressWarnings("all")
public final class CompetitorActivityEntityCursor extends Cursor<CompetitorActivityEntity> {
    /**
     * Reads localId and is shared with the info class, so getId and the declared ID property
     * agree.
     */
    private static final CompetitorActivityEntity_.CompetitorActivityEntityIdGetter ID_GETTER = CompetitorActivityEntity_.__ID_GETTER;
    /**
     * Property IDs are cached from the info class; each value sent to the store is paired with one
     * of these to name the column it belongs to.
     */
    private static final int __ID_id = CompetitorActivityEntity_.id.id;
    private static final int __ID_liveState = CompetitorActivityEntity_.liveState.id;
    private static final int __ID_liveComment = CompetitorActivityEntity_.liveComment.id;
    private static final int __ID_businessId = CompetitorActivityEntity_.businessId.id;
    private static final int __ID_businessMembership = CompetitorActivityEntity_.businessMembership.id;
    private static final int __ID_authorization = CompetitorActivityEntity_.authorization.id;
    private static final int __ID_createdBy = CompetitorActivityEntity_.createdBy.id;
    private static final int __ID_createdAt = CompetitorActivityEntity_.createdAt.id;
    private static final int __ID_updatedAt = CompetitorActivityEntity_.updatedAt.id;
    private static final int __ID_isDeleted = CompetitorActivityEntity_.isDeleted.id;
    private static final int __ID_visit = CompetitorActivityEntity_.visit.id;
    private static final int __ID_competition = CompetitorActivityEntity_.competition.id;
    private static final int __ID_business = CompetitorActivityEntity_.business.id;
    private static final int __ID_comments = CompetitorActivityEntity_.comments.id;
    private static final int __ID_competitorEntityId = CompetitorActivityEntity_.competitorEntityId.id;
    private static final int __ID_merchandisingVisitEntityId = CompetitorActivityEntity_.merchandisingVisitEntityId.id;

    public CompetitorActivityEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CompetitorActivityEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CompetitorActivityEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CompetitorActivityEntity entity) {
        // A new target is stored before any columns are collected, because
        // competitorEntity.getTargetId() below supplies the value of competitorEntityId. An
        // unstored target would not yet have an assigned ID.
        ToOne<CompetitorEntity> competitorEntity = entity.competitorEntity;
        if (competitorEntity != null && competitorEntity.internalRequiresPutTarget()) {
            Cursor<CompetitorEntity> targetCursor = getRelationTargetCursor(CompetitorEntity.class);
            try {
                competitorEntity.internalPutTarget(targetCursor);
            } finally {
                // The relation cursor is closed in finally, so it is released even when storing
                // the target throws.
                targetCursor.close();
            }
        }
        ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = entity.merchandisingVisitEntity;
        if (merchandisingVisitEntity != null && merchandisingVisitEntity.internalRequiresPutTarget()) {
            Cursor<MerchandisingVisitEntity> targetCursor = getRelationTargetCursor(MerchandisingVisitEntity.class);
            try {
                merchandisingVisitEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String id = entity.id;
        // A null string is paired with property ID 0, which marks the slot as empty so nothing is
        // written for that field; for example, liveComment = null sends 0 and null.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // PUT_FLAG_FIRST opens a multi-part put and passes ID 0, because only the final call
        // supplies entity.localId. The calls must stay in the order first, middle, complete.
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
        String visit = entity.visit;
        int __id10 = visit != null ? __ID_visit : 0;
        String competition = entity.competition;
        int __id11 = competition != null ? __ID_competition : 0;
        String business = entity.business;
        int __id12 = business != null ? __ID_business : 0;

        collect400000(cursor, 0, 0,
                __id9, updatedAt, __id10, visit, __id11, competition, __id12, business);

        String comments = entity.comments;
        int __id13 = comments != null ? __ID_comments : 0;

        // The final call supplies localId (0 for a new object, so the store assigns one), the last
        // string, both relation target IDs, and isDeleted as 1 or 0. Unused slots pass ID 0, and
        // PUT_FLAG_COMPLETE finishes the row and returns its ID.
        long assignedLocalId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE,
                __id13, comments, 0, null, 0, null, 0, null,
                __ID_competitorEntityId, competitorEntity.getTargetId(), __ID_merchandisingVisitEntityId, merchandisingVisitEntity.getTargetId(),
                __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the ID back makes a later put of the same object update this row instead of
        // inserting another.
        entity.localId = assignedLocalId;

        // Gives the entity the store reference that its relations use after this put.
        attachEntity(entity);

        // Runs only after the ID is assigned, since the list changes are recorded against this
        // entity's ID.
        checkApplyToManyToDb(entity.activities, ActivityEntity.class);
        checkApplyToManyToDb(entity.images, AttachmentEntity.class);

        return assignedLocalId;
    }

    private void attachEntity(CompetitorActivityEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Registered as __CURSOR_FACTORY in CompetitorActivityEntity_; ObjectBox calls it to open a
     * cursor of this type within a transaction.
     */
    static final class Factory implements CursorFactory<CompetitorActivityEntity> {
        @Override
        public Cursor<CompetitorActivityEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CompetitorActivityEntityCursor(tx, cursor, boxStore);
        }
    }
}
