/*
 * Writes StockAvailabilityEntity objects into an ObjectBox store. put first stores any related
 * variant or visit that still needs saving. It then passes every field to the native cursor in
 * several collect calls, gets back the row key, stores it in localId, attaches the store to the
 * entity and finally saves the images list. Property ids are cached as static ints from
 * StockAvailabilityEntity_, and the nested Factory is what StockAvailabilityEntity_ uses to create
 * these cursors inside a transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for {@link StockAvailabilityEntity}.
 */
public final class StockAvailabilityEntityCursor extends Cursor<StockAvailabilityEntity> {

    public StockAvailabilityEntityCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, StockAvailabilityEntity_.__INSTANCE, boxStore);
    }

    /**
     * Delegates to the shared id getter, which returns localId.
     */
    @Override
    public long getId(StockAvailabilityEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /** Inserts or updates the object and returns its key (ID). */
    @Override
    public final long put(StockAvailabilityEntity entity) {
        // Related rows are stored first so that their keys exist before getTargetId is read
        // further down; the target cursor is closed in finally even if that put throws.
        ToOne<ProductVariantEntity> productVariantEntity = entity.productVariantEntity;
        if (productVariantEntity != null && productVariantEntity.internalRequiresPutTarget()) {
            Cursor<com.talnonia.marketforce.data.entity.ProductVariantEntity> targetCursor = getRelationTargetCursor(ProductVariantEntity.class);
            try {
                productVariantEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = entity.merchandisingVisitEntity;
        if (merchandisingVisitEntity != null && merchandisingVisitEntity.internalRequiresPutTarget()) {
            Cursor<com.talnonia.marketforce.data.entity.MerchandisingVisitEntity> targetCursor = getRelationTargetCursor(MerchandisingVisitEntity.class);
            try {
                merchandisingVisitEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String id = entity.id;
        // An offset of 0 tells the collect call to skip that slot, so a null string is left out
        // instead of stored; a non-null string is tagged with its property id, e.g. 2 for id.
        int idOffset = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int liveStateOffset = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int liveCommentOffset = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int businessIdOffset = businessId != null ? __ID_businessId : 0;

        // Strings go to the native side four at a time. Only this first call of the batch passes
        // 1, the middle calls pass 0, and the closing collect004000 passes 2 and returns the key.
        collect400000(cursor, 0, 1,
                idOffset, id,
                liveStateOffset, liveState,
                liveCommentOffset, liveComment,
                businessIdOffset, businessId);

        String businessMembership = entity.businessMembership;
        int businessMembershipOffset = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int authorizationOffset = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int createdByOffset = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int createdAtOffset = createdAt != null ? __ID_createdAt : 0;

        collect400000(cursor, 0, 0,
                businessMembershipOffset, businessMembership,
                authorizationOffset, authorization,
                createdByOffset, createdBy,
                createdAtOffset, createdAt);

        String updatedAt = entity.updatedAt;
        int updatedAtOffset = updatedAt != null ? __ID_updatedAt : 0;
        String visit = entity.visit;
        int visitOffset = visit != null ? __ID_visit : 0;
        String business = entity.business;
        int businessOffset = business != null ? __ID_business : 0;
        String product = entity.product;
        int productOffset = product != null ? __ID_product : 0;

        collect400000(cursor, 0, 0,
                updatedAtOffset, updatedAt,
                visitOffset, visit,
                businessOffset, business,
                productOffset, product);

        String productName = entity.productName;
        int productNameOffset = productName != null ? __ID_productName : 0;
        Integer previousStock = entity.previousStock;
        int previousStockOffset = previousStock != null ? __ID_previousStock : 0;
        Integer soldStock = entity.soldStock;
        int soldStockOffset = soldStock != null ? __ID_soldStock : 0;
        Integer currentStock = entity.currentStock;
        int currentStockOffset = currentStock != null ? __ID_currentStock : 0;
        Integer receivedStock = entity.receivedStock;
        int receivedStockOffset = receivedStock != null ? __ID_receivedStock : 0;

        // Besides productName, this call carries the two relation keys and the four stock counts,
        // with unused slots filled by 0 and null. Each ternary tests the offset before unboxing,
        // so a null Integer is skipped rather than throwing: a null soldStock gives offset 0 and
        // value 0.
        collect313311(cursor, 0, 0,
                productNameOffset, productName,
                0, null, 0, null,
                0, null,
                __ID_productVariantEntityId, entity.productVariantEntity.getTargetId(),
                __ID_merchandisingVisitEntityId, entity.merchandisingVisitEntity.getTargetId(),
                previousStockOffset, previousStockOffset != 0 ? previousStock : 0,
                soldStockOffset, soldStockOffset != 0 ? soldStock : 0, currentStockOffset, currentStockOffset != 0 ? currentStock : 0,
                receivedStockOffset, receivedStockOffset != 0 ? receivedStock : 0,
                0, 0, 0, 0);

        // Passing the current localId lets the store choose between insert and update. The key it
        // returns is written back, so a later put of the same object updates that row. isDeleted
        // is stored as 1 or 0.
        long localId = collect004000(cursor, entity.localId, 2,
                __ID_isDeleted, entity.isDeleted ? 1 : 0,
                0, 0, 0, 0,
                0, 0);
        entity.localId = localId;
        // Both of these steps come after localId is set: images is a backlink whose
        // AttachmentEntity rows hold this entity's key, so applying it earlier would leave no key
        // to store.
        attachEntity(entity);
        checkApplyToManyToDb(entity.images, AttachmentEntity.class);
        return localId;
    }

    /**
     * Gives the entity, in its transient field, the store it was saved through.
     */
    private void attachEntity(StockAvailabilityEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Referenced by StockAvailabilityEntity_.__CURSOR_FACTORY; it only wraps the transaction and
     * native handle it is given.
     */
    static final class Factory implements CursorFactory<StockAvailabilityEntity> {
        public Cursor<StockAvailabilityEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new StockAvailabilityEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final StockAvailabilityEntity_.StockAvailabilityEntityIdGetter ID_GETTER = StockAvailabilityEntity_.__ID_GETTER;

    /**
     * These are schema ids, not positions: __ID_soldStock is 21 although soldStock is at position
     * 14, and these ids are what the collect calls receive.
     */
    private static final int __ID_id = StockAvailabilityEntity_.id.id;
    private static final int __ID_liveState = StockAvailabilityEntity_.liveState.id;
    private static final int __ID_liveComment = StockAvailabilityEntity_.liveComment.id;
    private static final int __ID_businessId = StockAvailabilityEntity_.businessId.id;
    private static final int __ID_businessMembership = StockAvailabilityEntity_.businessMembership.id;
    private static final int __ID_authorization = StockAvailabilityEntity_.authorization.id;
    private static final int __ID_createdBy = StockAvailabilityEntity_.createdBy.id;
    private static final int __ID_createdAt = StockAvailabilityEntity_.createdAt.id;
    private static final int __ID_updatedAt = StockAvailabilityEntity_.updatedAt.id;
    private static final int __ID_isDeleted = StockAvailabilityEntity_.isDeleted.id;
    private static final int __ID_visit = StockAvailabilityEntity_.visit.id;
    private static final int __ID_business = StockAvailabilityEntity_.business.id;
    private static final int __ID_previousStock = StockAvailabilityEntity_.previousStock.id;
    private static final int __ID_soldStock = StockAvailabilityEntity_.soldStock.id;
    private static final int __ID_currentStock = StockAvailabilityEntity_.currentStock.id;
    private static final int __ID_receivedStock = StockAvailabilityEntity_.receivedStock.id;
    private static final int __ID_product = StockAvailabilityEntity_.product.id;
    private static final int __ID_productName = StockAvailabilityEntity_.productName.id;
    private static final int __ID_productVariantEntityId = StockAvailabilityEntity_.productVariantEntityId.id;
    private static final int __ID_merchandisingVisitEntityId = StockAvailabilityEntity_.merchandisingVisitEntityId.id;

}
