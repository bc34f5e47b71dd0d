/*
 * Writes ShelfCheckAvailablePromotionEntity objects into an ObjectBox store. put first stores any
 * related PromotionEntity or ShelfCheckEntity that still needs storing. It then sends the entity's
 * values in four collect calls, the first flagged PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE,
 * which returns the stored id. Property ids come from ShelfCheckAvailablePromotionEntity_, which
 * gives the store the nested Factory for opening cursors.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

@Internal
public final class ShelfCheckAvailablePromotionEntityCursor extends Cursor<ShelfCheckAvailablePromotionEntity> {
    private static final ShelfCheckAvailablePromotionEntity_.ShelfCheckAvailablePromotionEntityIdGetter ID_GETTER = ShelfCheckAvailablePromotionEntity_.__ID_GETTER;

    /**
     * Property ids are read once from the Property objects, so each put passes plain ints that
     * match ShelfCheckAvailablePromotionEntity_.
     */
    private final static int __ID_id = ShelfCheckAvailablePromotionEntity_.id.id;
    private final static int __ID_liveState = ShelfCheckAvailablePromotionEntity_.liveState.id;
    private final static int __ID_liveComment = ShelfCheckAvailablePromotionEntity_.liveComment.id;
    private final static int __ID_businessId = ShelfCheckAvailablePromotionEntity_.businessId.id;
    private final static int __ID_businessMembership = ShelfCheckAvailablePromotionEntity_.businessMembership.id;
    private final static int __ID_authorization = ShelfCheckAvailablePromotionEntity_.authorization.id;
    private final static int __ID_createdBy = ShelfCheckAvailablePromotionEntity_.createdBy.id;
    private final static int __ID_createdAt = ShelfCheckAvailablePromotionEntity_.createdAt.id;
    private final static int __ID_updatedAt = ShelfCheckAvailablePromotionEntity_.updatedAt.id;
    private final static int __ID_isDeleted = ShelfCheckAvailablePromotionEntity_.isDeleted.id;
    private final static int __ID_business = ShelfCheckAvailablePromotionEntity_.business.id;
    private final static int __ID_outlet = ShelfCheckAvailablePromotionEntity_.outlet.id;
    private final static int __ID_shelfCheck = ShelfCheckAvailablePromotionEntity_.shelfCheck.id;
    private final static int __ID_promotion = ShelfCheckAvailablePromotionEntity_.promotion.id;
    private final static int __ID_promotionEntityId = ShelfCheckAvailablePromotionEntity_.promotionEntityId.id;
    private final static int __ID_shelfCheckEntityId = ShelfCheckAvailablePromotionEntity_.shelfCheckEntityId.id;

    public ShelfCheckAvailablePromotionEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ShelfCheckAvailablePromotionEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ShelfCheckAvailablePromotionEntity entity) {
        // Delegates to the shared ID getter, so the id reported is the entity's localId.
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ShelfCheckAvailablePromotionEntity entity) {
        // Related targets are stored before the entity's own values, so that getTargetId in the
        // last collect call returns the id a new target has just been given.
        ToOne<PromotionEntity> promotionEntity = entity.promotionEntity;
        if (promotionEntity != null && promotionEntity.internalRequiresPutTarget()) {
            Cursor<PromotionEntity> targetCursor = getRelationTargetCursor(PromotionEntity.class);
            try {
                promotionEntity.internalPutTarget(targetCursor);
            } finally {
                // The target cursor is closed in finally, so it is released even when storing the
                // target throws.
                targetCursor.close();
            }
        }
        ToOne<ShelfCheckEntity> shelfCheckEntity = entity.shelfCheckEntity;
        if (shelfCheckEntity != null && shelfCheckEntity.internalRequiresPutTarget()) {
            Cursor<ShelfCheckEntity> targetCursor = getRelationTargetCursor(ShelfCheckEntity.class);
            try {
                shelfCheckEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String id = entity.id;
        // A null string is sent with property id 0 in place of its own id, which leaves that slot
        // empty; for example, a null liveState gives __id3 = 0.
        int __id2 = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id3 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id4 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id5 = businessId != null ? __ID_businessId : 0;

        // The first call carries PUT_FLAG_FIRST and the two middle calls carry 0, so values
        // collected across all four calls form one object; each of these calls takes four string
        // id/value pairs.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, id, __id3, liveState, __id4, liveComment, __id5, businessId);

        String businessMembership = entity.businessMembership;
        int __id6 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id7 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id8 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id9 = createdAt != null ? __ID_createdAt : 0;

        collect400000(cursor, 0, 0, __id6, businessMembership, __id7, authorization, __id8, createdBy, __id9, createdAt);

        String updatedAt = entity.updatedAt;
        int __id10 = updatedAt != null ? __ID_updatedAt : 0;
        String business = entity.business;
        // Local names follow the property ids, so 11 is skipped here: isDeleted has id 11 and is
        // sent as a number in the last call.
        int __id12 = business != null ? __ID_business : 0;
        String outlet = entity.outlet;
        int __id13 = outlet != null ? __ID_outlet : 0;
        String shelfCheck = entity.shelfCheck;
        int __id14 = shelfCheck != null ? __ID_shelfCheck : 0;

        collect400000(cursor, 0, 0, __id10, updatedAt, __id12, business, __id13, outlet, __id14, shelfCheck);

        String promotion = entity.promotion;
        int __id15 = promotion != null ? __ID_promotion : 0;

        // Finishes the write with PUT_FLAG_COMPLETE and entity.localId as the id. The promotion
        // string fills one slot; the unused slots are sent as id 0 with null. Next come both
        // relation target ids, then isDeleted as 1 or 0, and the remaining pairs are zero.
        // ObjectBox treats a localId of 0 as a new object and returns the id it assigns.
        long __assignedId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE,
                __id15, promotion, 0, null, 0, null, 0, null, __ID_promotionEntityId, entity.promotionEntity.getTargetId(),
                __ID_shelfCheckEntityId, entity.shelfCheckEntity.getTargetId(),
                __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the assigned id back means a later put of the same object updates that record
        // instead of adding another.
        entity.localId = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(ShelfCheckAvailablePromotionEntity entity) {
        // Sets the transient __boxStore field declared on the entity to the store the entity was
        // put into.
        entity.__boxStore = boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<ShelfCheckAvailablePromotionEntity> {
        @Override
        public Cursor<ShelfCheckAvailablePromotionEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ShelfCheckAvailablePromotionEntityCursor(tx, cursor, boxStore);
        }
    }
}
