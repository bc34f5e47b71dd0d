/*
 * Writes CommentEntity objects into ObjectBox. A put first stores a pending merchandising-visit
 * target. It then sends the entity's non-null strings in batches of four and closes the record
 * with the relation id and the isDeleted flag. Finally it writes the returned key back into
 * localId. Property ids are copied once from CommentEntity_, so they match the metadata the
 * runtime uses.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for entity "CommentEntity"; puts the ToOne target first when it still needs to be stored.
 */
public final class CommentEntityCursor extends Cursor<CommentEntity> {
    @Internal
    static final class Factory implements CursorFactory<CommentEntity> {
        @Override
        public Cursor<CommentEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CommentEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final CommentEntity_.CommentEntityIdGetter ID_GETTER = CommentEntity_.__ID_GETTER;

    /**
     * Cached model ids of the properties. A slot passed with id 0 is skipped, which is how null
     * values are left out of a put.
     */
    private static final int __ID_id = CommentEntity_.id.id;
    private static final int __ID_liveState = CommentEntity_.liveState.id;
    private static final int __ID_liveComment = CommentEntity_.liveComment.id;
    private static final int __ID_businessId = CommentEntity_.businessId.id;
    private static final int __ID_businessMembership = CommentEntity_.businessMembership.id;
    private static final int __ID_authorization = CommentEntity_.authorization.id;
    private static final int __ID_createdBy = CommentEntity_.createdBy.id;
    private static final int __ID_createdAt = CommentEntity_.createdAt.id;
    private static final int __ID_updatedAt = CommentEntity_.updatedAt.id;
    private static final int __ID_isDeleted = CommentEntity_.isDeleted.id;
    private static final int __ID_visit = CommentEntity_.visit.id;
    private static final int __ID_comments = CommentEntity_.comments.id;
    private static final int __ID_business = CommentEntity_.business.id;
    private static final int __ID_merchandisingVisitEntityId = CommentEntity_.merchandisingVisitEntityId.id;

    public CommentEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CommentEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CommentEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * NOTE: Returns a unique ID (new key) for the put entity.
     */
    @Override
    public final long put(CommentEntity entity) {
        // If the ToOne holds a target object that is not stored yet, that target is put first
        // through a MerchandisingVisitEntity cursor. This gives getTargetId further down a real id
        // to record.
        ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = entity.merchandisingVisitEntity;
        if (merchandisingVisitEntity != null && merchandisingVisitEntity.internalRequiresPutTarget()) {
            Cursor<MerchandisingVisitEntity> targetBoxCursor = getRelationTargetCursor(MerchandisingVisitEntity.class);
            try {
                merchandisingVisitEntity.internalPutTarget(targetBoxCursor);
            } finally {
                // Closed in finally so the relation cursor is released even when storing the
                // target throws.
                targetBoxCursor.close();
            }
        }

        long __assignedIdViaId = 0;
        String id = entity.id;
        // A null string yields id 0, and its slot is ignored. For example, a null liveState leaves
        // __id2 at 0, so that property is not written.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;
        // PUT_FLAG_FIRST opens the record. The following collect calls pass 0 to add to it until
        // the closing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);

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
        int __id10 = updatedAt != null ? __ID_updatedAt : 0;
        String visit = entity.visit;
        int __id11 = visit != null ? __ID_visit : 0;
        String comments = entity.comments;
        int __id12 = comments != null ? __ID_comments : 0;
        String business = entity.business;
        int __id13 = business != null ? __ID_business : 0;

        collect400000(cursor, 0, 0, __id10, updatedAt, __id11, visit, __id12, comments, __id13, business);

        // Closing call: it passes the current localId as key together with PUT_FLAG_COMPLETE. It
        // also sends the relation target id and isDeleted as 1 or 0, and returns the key the store
        // used for the object. Unused slots are all passed with id 0.
        __assignedIdViaId = collect313311(cursor, entity.localId,
                PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null,
                0, null,
                __ID_merchandisingVisitEntityId, entity.merchandisingVisitEntity.getTargetId(),
                __ID_isDeleted, entity.isDeleted ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0, 0, 0);

        // Writing the key back means a later put of the same object updates it instead of
        // inserting a new one.
        entity.localId = __assignedIdViaId;
        attachEntity(entity);
        return __assignedIdViaId;
    }

    private void attachEntity(CommentEntity entity) {
        // Gives the entity the store this cursor was opened with, the same store the Factory
        // passed in.
        entity.__boxStore = boxStoreForEntities;
    }

}
