/*
 * Writes RecommendationsEntity objects into ObjectBox. put first saves any unsaved visit held by
 * the to-one relation, because the relation's target key is written as a column. It then sends
 * strings through two collect400000 calls and ends with one collect313311 call that adds the
 * remaining strings, the target key and isDeleted, and returns the stored key. Finally it gives
 * the entity the cursor's BoxStore so its relation can load its target later.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for ObjectBox.
 */
public final class RecommendationsEntityCursor extends Cursor<RecommendationsEntity> {
    /**
     * ObjectBox calls this factory, which RecommendationsEntity_ hands out, whenever it needs a
     * cursor for this entity type.
     */
    static final class Factory implements CursorFactory<RecommendationsEntity> {
        @Override
        public Cursor<RecommendationsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new RecommendationsEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final RecommendationsEntity_.RecommendationsEntityIdGetter ID_GETTER = RecommendationsEntity_.__ID_GETTER;

    private static final int __ID_id = RecommendationsEntity_.id.id;
    private static final int __ID_liveState = RecommendationsEntity_.liveState.id;
    private static final int __ID_liveComment = RecommendationsEntity_.liveComment.id;
    private static final int __ID_businessId = RecommendationsEntity_.businessId.id;
    private static final int __ID_businessMembership = RecommendationsEntity_.businessMembership.id;
    private static final int __ID_authorization = RecommendationsEntity_.authorization.id;
    private static final int __ID_createdBy = RecommendationsEntity_.createdBy.id;
    private static final int __ID_createdAt = RecommendationsEntity_.createdAt.id;
    private static final int __ID_updatedAt = RecommendationsEntity_.updatedAt.id;
    private static final int __ID_isDeleted = RecommendationsEntity_.isDeleted.id;
    private static final int __ID_comments = RecommendationsEntity_.comments.id;
    /**
     * The column that holds the linked visit's key; put fills it from the ToOne's target id.
     */
    private static final int __ID_merchandisingVisitEntityId = RecommendationsEntity_.merchandisingVisitEntityId.id;

    public RecommendationsEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, RecommendationsEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(RecommendationsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(RecommendationsEntity entity) {
        ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = entity.merchandisingVisitEntity;
        // If the ToOne holds a target that has to be stored first, that target is put through its
        // own cursor in the same transaction, so getTargetId below returns a real key. The finally
        // block closes that cursor even when the put throws.
        if (merchandisingVisitEntity != null && merchandisingVisitEntity.internalRequiresPutTarget()) {
            Cursor<MerchandisingVisitEntity> targetCursor = getRelationTargetCursor(MerchandisingVisitEntity.class);
            try {
                merchandisingVisitEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String id = entity.id;
        // Null strings get slot id 0 and are skipped, so their columns stay unset.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // PUT_FLAG_FIRST opens the pending record, and the next call, with flags 0, adds four more
        // strings to it.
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
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String comments = entity.comments;
        int __id10 = comments != null ? __ID_comments : 0;

        // collect313311 takes three string slots, one byte-array slot, three long slots, three int
        // slots, one float and one double. Here only two strings and two longs carry data, and
        // every other slot is passed with id 0 so it is ignored. If the entity has no visit
        // attached, the relation column receives getTargetId's result, and isDeleted is sent as 1L
        // or 0L.
        long localId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE,
                __id9, updatedAt, __id10, comments, 0, null, 0, null,
                __ID_merchandisingVisitEntityId, entity.merchandisingVisitEntity.getTargetId(),
                __ID_isDeleted, entity.isDeleted ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The returned key is written back, so a later put updates this record. For a new object,
        // passing localId 0 makes ObjectBox assign the key.
        entity.localId = localId;
        attachEntity(entity);
        return localId;
    }

    /**
     * Stores the store reference in the entity's __boxStore field, which ObjectBox relation
     * objects look up to reach the store when they resolve targets.
     */
    private void attachEntity(RecommendationsEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
