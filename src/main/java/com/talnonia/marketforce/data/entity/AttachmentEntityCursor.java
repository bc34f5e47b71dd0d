/*
 * Writes AttachmentEntity objects into an ObjectBox store inside a transaction. The nested factory
 * builds one cursor per transaction and native cursor handle, and each cursor reads its property
 * ids from static fields taken once from the AttachmentEntity_ metadata. A put first saves any
 * pending to-one relation targets through their own cursors, so their ids exist. It then sends the
 * nineteen string properties, the fifteen relation target ids and the deleted flag in a fixed run
 * of collect calls, starting with PUT_FLAG_FIRST and ending with PUT_FLAG_COMPLETE. The id the
 * store returns is written back into localId, and the entity is bound to the store.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for writing {@link AttachmentEntity} objects within a transaction.
 */
public final class AttachmentEntityCursor extends Cursor<AttachmentEntity> {
    /**
     * Lets the store create a cursor of this type for a given transaction and native handle; each
     * call returns a fresh instance, so a cursor is never shared between transactions.
     */
    static final class Factory implements CursorFactory<AttachmentEntity> {
        @Override
        public Cursor<AttachmentEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new AttachmentEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Reads the local id of an entity for getId; it is resolved once from the entity metadata and
     * shared by every cursor.
     */
    private static final AttachmentEntity_.AttachmentEntityIdGetter ID_GETTER = AttachmentEntity_.__ID_GETTER;

    /**
     * Numeric property ids from the AttachmentEntity_ metadata, one per stored field or relation
     * id; the collect calls pass these to say which property each value fills.
     */
    private static final int __ID_id = AttachmentEntity_.id.id;
    private static final int __ID_liveState = AttachmentEntity_.liveState.id;
    private static final int __ID_liveComment = AttachmentEntity_.liveComment.id;
    private static final int __ID_businessId = AttachmentEntity_.businessId.id;
    private static final int __ID_businessMembership = AttachmentEntity_.businessMembership.id;
    private static final int __ID_authorization = AttachmentEntity_.authorization.id;
    private static final int __ID_createdBy = AttachmentEntity_.createdBy.id;
    private static final int __ID_createdAt = AttachmentEntity_.createdAt.id;
    private static final int __ID_updatedAt = AttachmentEntity_.updatedAt.id;
    private static final int __ID_isDeleted = AttachmentEntity_.isDeleted.id;
    private static final int __ID_business = AttachmentEntity_.business.id;
    private static final int __ID_outlet = AttachmentEntity_.outlet.id;
    private static final int __ID_url = AttachmentEntity_.url.id;
    private static final int __ID_mediaFile = AttachmentEntity_.mediaFile.id;
    private static final int __ID_mediaFilePath = AttachmentEntity_.mediaFilePath.id;
    private static final int __ID_file = AttachmentEntity_.file.id;
    private static final int __ID_comment = AttachmentEntity_.comment.id;
    private static final int __ID_title = AttachmentEntity_.title.id;
    private static final int __ID_documentId = AttachmentEntity_.documentId.id;
    private static final int __ID_shelfCheck = AttachmentEntity_.shelfCheck.id;
    private static final int __ID_businessEntityId = AttachmentEntity_.businessEntityId.id;
    private static final int __ID_customerEntityId = AttachmentEntity_.customerEntityId.id;
    private static final int __ID_visitId = AttachmentEntity_.visitId.id;
    private static final int __ID_merchandisingVisitAfterImageId = AttachmentEntity_.merchandisingVisitAfterImageId.id;
    private static final int __ID_merchandisingVisitBeforeImageId = AttachmentEntity_.merchandisingVisitBeforeImageId.id;
    private static final int __ID_competitorActivityEntityId = AttachmentEntity_.competitorActivityEntityId.id;
    private static final int __ID_assetCheckEntityId = AttachmentEntity_.assetCheckEntityId.id;
    private static final int __ID_assetDamageEntityId = AttachmentEntity_.assetDamageEntityId.id;
    private static final int __ID_shelfCheckDamagedProductEntityId = AttachmentEntity_.shelfCheckDamagedProductEntityId.id;
    private static final int __ID_damagedProductEntityId = AttachmentEntity_.damagedProductEntityId.id;
    private static final int __ID_questionResponseEntityId = AttachmentEntity_.questionResponseEntityId.id;
    private static final int __ID_shelfCheckEntityId = AttachmentEntity_.shelfCheckEntityId.id;
    private static final int __ID_productLpoEntityId = AttachmentEntity_.productLpoEntityId.id;
    private static final int __ID_stockAvailabilityEntityId = AttachmentEntity_.stockAvailabilityEntityId.id;
    private static final int __ID_promotionSurveyEntityId = AttachmentEntity_.promotionSurveyEntityId.id;
    
    /**
     * Binds the cursor to its transaction, native handle and entity metadata; boxStore is kept by
     * the superclass as boxStoreForEntities and is later assigned to each stored entity.
     */
    public AttachmentEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AttachmentEntity_.__INSTANCE, boxStore);
    }

    /**
     * Gets the id from the shared ID_GETTER, which reads localId, so a new object reports 0 until
     * put assigns its id.
     */
    @Override
    public final long getId(AttachmentEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AttachmentEntity entity) {
        // Store any new or changed to-one relation targets first
        ToOne<BusinessEntity> businessEntity = entity.businessEntity;
        // A target only needs saving when internalRequiresPutTarget says so; saving it here gives
        // it an id before getTargetId is read in the collect calls below, so the stored relation
        // id is not left at 0 for a new target.
        if (businessEntity != null && businessEntity.internalRequiresPutTarget()) {
            // try-with-resources closes the target cursor right after the write, so each relation
            // borrows a cursor for one put only.
            try (Cursor<BusinessEntity> targetCursor = getRelationTargetCursor(BusinessEntity.class)) {
                businessEntity.internalPutTarget(targetCursor);
            }
        }
        ToOne<CustomerEntity> customerEntity = entity.customerEntity;
        if (customerEntity != null && customerEntity.internalRequiresPutTarget()) {
            try (Cursor<CustomerEntity> targetCursor = getRelationTargetCursor(CustomerEntity.class)) {
                customerEntity.internalPutTarget(targetCursor);
            }
        }
        // The same save-if-needed step repeats for each to-one relation; the order among relations
        // does not matter, but all of them must run before the first collect call.
        ToOne<VisitEntity> visit = entity.visit;
        if (visit != null && visit.internalRequiresPutTarget()) {
            try (Cursor<VisitEntity> targetCursor = getRelationTargetCursor(VisitEntity.class)) {
                visit.internalPutTarget(targetCursor);
            }
        }
        ToOne<MerchandisingVisitEntity> merchandisingVisitAfterImage = entity.merchandisingVisitAfterImage;
        if (merchandisingVisitAfterImage != null && merchandisingVisitAfterImage.internalRequiresPutTarget()) {
            try (Cursor<MerchandisingVisitEntity> targetCursor = getRelationTargetCursor(MerchandisingVisitEntity.class)) {
                merchandisingVisitAfterImage.internalPutTarget(targetCursor);
            }
        }
        // Before and after images are two separate relations to the same entity type, each with
        // its own target and its own stored id property.
        ToOne<MerchandisingVisitEntity> merchandisingVisitBeforeImage = entity.merchandisingVisitBeforeImage;
        if (merchandisingVisitBeforeImage != null && merchandisingVisitBeforeImage.internalRequiresPutTarget()) {
            try (Cursor<MerchandisingVisitEntity> targetCursor = getRelationTargetCursor(MerchandisingVisitEntity.class)) {
                merchandisingVisitBeforeImage.internalPutTarget(targetCursor);
            }
        }
        ToOne<CompetitorActivityEntity> competitorActivityEntity = entity.competitorActivityEntity;
        if (competitorActivityEntity != null && competitorActivityEntity.internalRequiresPutTarget()) {
            try (Cursor<CompetitorActivityEntity> targetCursor = getRelationTargetCursor(CompetitorActivityEntity.class)) {
                competitorActivityEntity.internalPutTarget(targetCursor);
            }
        }
        // Each block gets a cursor for its target class, so several relations may write to
        // different boxes within this one transaction.
        ToOne<AssetCheckEntity> assetCheckEntity = entity.assetCheckEntity;
        if (assetCheckEntity != null && assetCheckEntity.internalRequiresPutTarget()) {
            try (Cursor<AssetCheckEntity> targetCursor = getRelationTargetCursor(AssetCheckEntity.class)) {
                assetCheckEntity.internalPutTarget(targetCursor);
            }
        }
        ToOne<AssetDamageEntity> assetDamageEntity = entity.assetDamageEntity;
        if (assetDamageEntity != null && assetDamageEntity.internalRequiresPutTarget()) {
            try (Cursor<AssetDamageEntity> targetCursor = getRelationTargetCursor(AssetDamageEntity.class)) {
                assetDamageEntity.internalPutTarget(targetCursor);
            }
        }
        ToOne<ShelfCheckDamagedProductEntity> shelfCheckDamagedProductEntity = entity.shelfCheckDamagedProductEntity;
        if (shelfCheckDamagedProductEntity != null && shelfCheckDamagedProductEntity.internalRequiresPutTarget()) {
            try (Cursor<ShelfCheckDamagedProductEntity> targetCursor = getRelationTargetCursor(ShelfCheckDamagedProductEntity.class)) {
                shelfCheckDamagedProductEntity.internalPutTarget(targetCursor);
            }
        }
        ToOne<DamagedProductEntity> damagedProductEntity = entity.damagedProductEntity;
        if (damagedProductEntity != null && damagedProductEntity.internalRequiresPutTarget()) {
            try (Cursor<DamagedProductEntity> targetCursor = getRelationTargetCursor(DamagedProductEntity.class)) {
                damagedProductEntity.internalPutTarget(targetCursor);
            }
        }
        ToOne<QuestionResponseEntity> questionResponseEntity = entity.questionResponseEntity;
        if (questionResponseEntity != null && questionResponseEntity.internalRequiresPutTarget()) {
            try (Cursor<QuestionResponseEntity> targetCursor = getRelationTargetCursor(QuestionResponseEntity.class)) {
                questionResponseEntity.internalPutTarget(targetCursor);
            }
        }
        ToOne<ShelfCheckEntity> shelfCheckEntity = entity.shelfCheckEntity;
        if (shelfCheckEntity != null && shelfCheckEntity.internalRequiresPutTarget()) {
            try (Cursor<ShelfCheckEntity> targetCursor = getRelationTargetCursor(ShelfCheckEntity.class)) {
                shelfCheckEntity.internalPutTarget(targetCursor);
            }
        }
        ToOne<ProductLpoEntity> productLpoEntity = entity.productLpoEntity;
        if (productLpoEntity != null && productLpoEntity.internalRequiresPutTarget()) {
            try (Cursor<ProductLpoEntity> targetCursor = getRelationTargetCursor(ProductLpoEntity.class)) {
                productLpoEntity.internalPutTarget(targetCursor);
            }
        }
        ToOne<StockAvailabilityEntity> stockAvailabilityEntity = entity.stockAvailabilityEntity;
        if (stockAvailabilityEntity != null && stockAvailabilityEntity.internalRequiresPutTarget()) {
            try (Cursor<StockAvailabilityEntity> targetCursor = getRelationTargetCursor(StockAvailabilityEntity.class)) {
                stockAvailabilityEntity.internalPutTarget(targetCursor);
            }
        }
        ToOne<PromotionSurveyEntity> promotionSurveyEntity = entity.promotionSurveyEntity;
        if (promotionSurveyEntity != null && promotionSurveyEntity.internalRequiresPutTarget()) {
            try (Cursor<PromotionSurveyEntity> targetCursor = getRelationTargetCursor(PromotionSurveyEntity.class)) {
                promotionSurveyEntity.internalPutTarget(targetCursor);
            }
        }
        // A null string gets property id 0 instead of its real id, which leaves that slot unused
        // so the property is stored as absent rather than as an empty value; for example a null
        // liveState gives __id2 = 0.
        String id = entity.id;
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;
        // PUT_FLAG_FIRST opens the put for this object, and each call carries up to four strings;
        // key 0 is passed because the id is only given on the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);
        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;
        // Flags of 0 add more properties to the same open put; these calls must come between the
        // first and the completing call.
        collect400000(cursor, 0, 0, __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);
        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String business = entity.business;
        int __id10 = business != null ? __ID_business : 0;
        String outlet = entity.outlet;
        int __id11 = outlet != null ? __ID_outlet : 0;
        String url = entity.url;
        int __id12 = url != null ? __ID_url : 0;
        // Strings are grouped four per call, so the nineteen strings need four calls of four and
        // then the three-string slots of the next call.
        collect400000(cursor, 0, 0, __id9, updatedAt, __id10, business, __id11, outlet, __id12, url);
        String mediaFile = entity.mediaFile;
        int __id13 = mediaFile != null ? __ID_mediaFile : 0;
        String mediaFilePath = entity.mediaFilePath;
        int __id14 = mediaFilePath != null ? __ID_mediaFilePath : 0;
        String file = entity.file;
        int __id15 = file != null ? __ID_file : 0;
        String comment = entity.comment;
        int __id16 = comment != null ? __ID_comment : 0;
        // Same pattern: each string with its property id or 0 for null.
        collect400000(cursor, 0, 0, __id13, mediaFile, __id14, mediaFilePath, __id15, file, __id16, comment);
        String title = entity.title;
        int __id17 = title != null ? __ID_title : 0;
        String documentId = entity.documentId;
        int __id18 = documentId != null ? __ID_documentId : 0;
        String shelfCheck = entity.shelfCheck;
        int __id19 = shelfCheck != null ? __ID_shelfCheck : 0;
        // This call carries the last three strings, an unused byte array slot (id 0, null), the
        // first three relation target ids in the long slots, and isDeleted as an int, 1 for true
        // and 0 for false; the unused int, float and double slots get id 0.
        collect313311(cursor, 0, 0, __id17, title, __id18, documentId, __id19, shelfCheck, 0, null,
                __ID_businessEntityId, entity.businessEntity.getTargetId(), __ID_customerEntityId, entity.customerEntity.getTargetId(), __ID_visitId, entity.visit.getTargetId(),
                __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // The later calls fill only the three long slots with relation target ids, fifteen ids in
        // five calls; every other slot is given id 0 so nothing else is written.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_merchandisingVisitAfterImageId, entity.merchandisingVisitAfterImage.getTargetId(), __ID_merchandisingVisitBeforeImageId, entity.merchandisingVisitBeforeImage.getTargetId(), __ID_competitorActivityEntityId, entity.competitorActivityEntity.getTargetId(),
                0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // Target ids come from each ToOne after the saves above, so a target that was just
        // inserted already has its new id here.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_assetCheckEntityId, entity.assetCheckEntity.getTargetId(), __ID_assetDamageEntityId, entity.assetDamageEntity.getTargetId(), __ID_shelfCheckDamagedProductEntityId, entity.shelfCheckDamagedProductEntity.getTargetId(),
                0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // Same three-relation grouping for the damaged product, question response and shelf check
        // relations.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_damagedProductEntityId, entity.damagedProductEntity.getTargetId(), __ID_questionResponseEntityId, entity.questionResponseEntity.getTargetId(), __ID_shelfCheckEntityId, entity.shelfCheckEntity.getTargetId(),
                0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // PUT_FLAG_COMPLETE ends the put and commits the collected values under entity.localId; a
        // localId of 0 makes the store assign a new id, while a nonzero one overwrites the object
        // with that id, and the call returns the id used.
        long __insertedId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null,
                __ID_productLpoEntityId, entity.productLpoEntity.getTargetId(), __ID_stockAvailabilityEntityId, entity.stockAvailabilityEntity.getTargetId(), __ID_promotionSurveyEntityId, entity.promotionSurveyEntity.getTargetId(),
                0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // Writing the id back means a later put of the same object updates it instead of inserting
        // a duplicate.
        entity.localId = __insertedId;
        // Binding the store lets the entity's relations be resolved against this store afterwards.
        attachEntity(entity);
        return __insertedId;
    }

    /**
     * Sets the entity's store reference to the store this cursor was created for, the one passed
     * to the constructor.
     */
    private void attachEntity(AttachmentEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
