/*
 * Writes PromotionSurveyEntity objects into the ObjectBox store. put first stores any to-one
 * targets that still need saving. It then streams the entity's values to the native cursor in a
 * chain of collect calls: the first is flagged 1 and the last is flagged 2, and that last call
 * returns the row's key. After the key is written back into localId, the entity is given the box
 * store and its to-many lists are applied.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class PromotionSurveyEntityCursor extends Cursor<PromotionSurveyEntity> {

    /**
     * The same getter instance as in PromotionSurveyEntity_, so getId here and the meta class
     * agree on which field is the key.
     */
    private static final PromotionSurveyEntity_.PromotionSurveyEntityIdGetter ID_GETTER = PromotionSurveyEntity_.__ID_GETTER;

    /**
     * Property ids copied once from PromotionSurveyEntity_. put passes them to the native collect
     * calls to say which column each value belongs to.
     */
    private final static int __ID_id = PromotionSurveyEntity_.id.id;

    private final static int __ID_liveState = PromotionSurveyEntity_.liveState.id;

    private final static int __ID_liveComment = PromotionSurveyEntity_.liveComment.id;

    private final static int __ID_businessId = PromotionSurveyEntity_.businessId.id;

    private final static int __ID_businessMembership = PromotionSurveyEntity_.businessMembership.id;

    private final static int __ID_authorization = PromotionSurveyEntity_.authorization.id;

    private final static int __ID_createdBy = PromotionSurveyEntity_.createdBy.id;

    private final static int __ID_createdAt = PromotionSurveyEntity_.createdAt.id;

    private final static int __ID_updatedAt = PromotionSurveyEntity_.updatedAt.id;

    private final static int __ID_isDeleted = PromotionSurveyEntity_.isDeleted.id;

    private final static int __ID_visit = PromotionSurveyEntity_.visit.id;

    private final static int __ID_comments = PromotionSurveyEntity_.comments.id;

    private final static int __ID_business = PromotionSurveyEntity_.business.id;

    private final static int __ID_promotion = PromotionSurveyEntity_.promotion.id;

    private final static int __ID_product = PromotionSurveyEntity_.product.id;

    private final static int __ID_customerInfoId = PromotionSurveyEntity_.customerInfoId.id;

    private final static int __ID_promotionInfoId = PromotionSurveyEntity_.promotionInfoId.id;

    private final static int __ID_merchandisingVisitEntityId = PromotionSurveyEntity_.merchandisingVisitEntityId.id;

    public PromotionSurveyEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, PromotionSurveyEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(PromotionSurveyEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PromotionSurveyEntity entity) {
        // A ToOne whose target object was set but not yet stored needs that target put first, so
        // that getTargetId further down returns a real key. The borrowed target cursor is closed
        // in finally even if that put throws.
        ToOne<CustomerEntity> customerInfo = entity.customerInfo;
        if (customerInfo != null && customerInfo.internalRequiresPutTarget()) {
            Cursor<CustomerEntity> targetCursor = getRelationTargetCursor(CustomerEntity.class);
            try {
                customerInfo.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<PromotionEntity> promotionInfo = entity.promotionInfo;
        if (promotionInfo != null && promotionInfo.internalRequiresPutTarget()) {
            Cursor<PromotionEntity> targetCursor = getRelationTargetCursor(PromotionEntity.class);
            try {
                promotionInfo.internalPutTarget(targetCursor);
            } finally {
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
        // A null string gets property id 0 instead of its real id, which leaves that slot empty
        // rather than writing a value. For example, liveState == null gives __id2 = 0.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;
        // Strings go in batches of four. This first batch carries flag 1 to start a new row, and
        // the next two pass 0 to keep adding to it. The key argument is 0 because the row's key is
        // only settled by the final call.
        collect400000(cursor, 0, 1,
                __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);
        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;
        collect400000(cursor, 0,  0,
                __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);
        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String visit = entity.visit;
        int __id10 = visit != null ? __ID_visit : 0;
        String comments = entity.comments;
        int __id11 = comments != null ? __ID_comments : 0;
        String business = entity.business;
        int __id12 = business != null ? __ID_business : 0;
        collect400000(cursor, 0, 0,
                __id9, updatedAt, __id10, visit, __id11, comments, __id12, business);
        String promotion = entity.promotion;
        int __id13 = promotion != null ? __ID_promotion : 0;
        String product = entity.product;
        int __id14 = product != null ? __ID_product : 0;
        // The final call carries the entity's current localId and flag 2 to complete the row. Its
        // slots hold the last two strings, the three relation target ids as longs, and isDeleted
        // as an int of 1 or 0; unused string, byte array, int, float and double slots get id 0. It
        // returns the key the store assigned, for example a fresh key when localId was 0.
        long __assignedId = collect313311(cursor, entity.localId, 2, __id13, promotion, __id14, product, 0, null, 0, null,
                __ID_customerInfoId, entity.customerInfo.getTargetId(), __ID_promotionInfoId, entity.promotionInfo.getTargetId(),
                __ID_merchandisingVisitEntityId, entity.merchandisingVisitEntity.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, 0,0,
                0, 0, 0, 0.0f, 0, 0.0);
        // Written back before the to-many step, which needs the entity's own key to link other
        // rows to it.
        entity.localId = __assignedId;

        // Gives the entity the store before checkApplyToManyToDb runs on productVariantEntity and
        // images, so those lists can reach their boxes when their changes are saved.
        attachEntity(entity);
        checkApplyToManyToDb(entity.productVariantEntity, ProductVariantEntity.class);
        checkApplyToManyToDb(entity.images, AttachmentEntity.class);
        return __assignedId;
    }

    private void attachEntity(PromotionSurveyEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
    @Internal
    static final class Factory implements CursorFactory<PromotionSurveyEntity> {
        @Override
        public Cursor<PromotionSurveyEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PromotionSurveyEntityCursor(tx, cursor, boxStore);
        }
    }
}
