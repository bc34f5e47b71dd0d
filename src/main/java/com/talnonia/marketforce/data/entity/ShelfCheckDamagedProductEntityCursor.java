/*
 * Writes ShelfCheckDamagedProductEntity objects into the ObjectBox store inside a transaction. put
 * first stores any new targets of the two ToOne links, then passes every stored property to native
 * collect calls in batches, takes back the assigned localId, attaches the store to the entity and
 * finally applies pending changes to the images list. The Factory lets ObjectBox build this cursor
 * from the entity metadata.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class ShelfCheckDamagedProductEntityCursor extends Cursor<ShelfCheckDamagedProductEntity> {
    /**
     * Returns localId, which the store treats as the object id.
     */
    private static final ShelfCheckDamagedProductEntity_.ShelfCheckDamagedProductEntityIdGetter ID_GETTER = ShelfCheckDamagedProductEntity_.__ID_GETTER;
    /**
     * Property ids cached once from the metadata class for the collect calls in put.
     */
    private static final int __ID_id = ShelfCheckDamagedProductEntity_.id.id;
    private static final int __ID_liveState = ShelfCheckDamagedProductEntity_.liveState.id;
    private static final int __ID_liveComment = ShelfCheckDamagedProductEntity_.liveComment.id;
    private static final int __ID_businessId = ShelfCheckDamagedProductEntity_.businessId.id;
    private static final int __ID_businessMembership = ShelfCheckDamagedProductEntity_.businessMembership.id;
    private static final int __ID_authorization = ShelfCheckDamagedProductEntity_.authorization.id;
    private static final int __ID_createdBy = ShelfCheckDamagedProductEntity_.createdBy.id;
    private static final int __ID_createdAt = ShelfCheckDamagedProductEntity_.createdAt.id;
    private static final int __ID_updatedAt = ShelfCheckDamagedProductEntity_.updatedAt.id;
    private static final int __ID_isDeleted = ShelfCheckDamagedProductEntity_.isDeleted.id;
    private static final int __ID_comments = ShelfCheckDamagedProductEntity_.comments.id;
    private static final int __ID_shelfCheck = ShelfCheckDamagedProductEntity_.shelfCheck.id;
    private static final int __ID_outlet = ShelfCheckDamagedProductEntity_.outlet.id;
    private static final int __ID_business = ShelfCheckDamagedProductEntity_.business.id;
    private static final int __ID_count = ShelfCheckDamagedProductEntity_.count.id;
    private static final int __ID_product = ShelfCheckDamagedProductEntity_.product.id;
    private static final int __ID_productVariantEntityId = ShelfCheckDamagedProductEntity_.productVariantEntityId.id;
    private static final int __ID_shelfCheckEntityId = ShelfCheckDamagedProductEntity_.shelfCheckEntityId.id;

    public ShelfCheckDamagedProductEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ShelfCheckDamagedProductEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ShelfCheckDamagedProductEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ShelfCheckDamagedProductEntity entity) {
        ToOne<ProductVariantEntity> productVariantEntity = entity.productVariantEntity;
        // A target that has no id yet is put first through its own cursor, so the id stored for
        // the link below is a real one; the cursor is closed in finally even if that put fails.
        if (productVariantEntity != null && productVariantEntity.internalRequiresPutTarget()) {
            Cursor<ProductVariantEntity> targetCursor = this.getRelationTargetCursor(ProductVariantEntity.class);

            try {
                productVariantEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        ToOne<ShelfCheckEntity> shelfCheckEntity = entity.shelfCheckEntity;
        if (shelfCheckEntity != null && shelfCheckEntity.internalRequiresPutTarget()) {
            Cursor<ShelfCheckEntity> targetCursor = this.getRelationTargetCursor(ShelfCheckEntity.class);

            try {
                shelfCheckEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String id = entity.id;
        // A property id of 0 tells the collect call to skip that slot, so null strings are not
        // written; for example a null liveState gives __id2 = 0.
        int __id1 = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;
        // The third argument marks the batch: 1 on the first call of this put, 0 on the middle
        // ones and 2 on the last. Each collect400000 call takes four strings, so the fifteen
        // strings need four calls: 4, 4, 4 and the last 3 in collect313311.
        collect400000(this.cursor, 0L, 1, __id1, id, __id2, liveState, __id3, liveComment, __id4, businessId);

        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;
        collect400000(this.cursor, 0L, 0, __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);

        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String comments = entity.comments;
        int __id10 = comments != null ? __ID_comments : 0;
        String shelfCheck = entity.shelfCheck;
        int __id11 = shelfCheck != null ? __ID_shelfCheck : 0;
        String outlet = entity.outlet;
        int __id12 = outlet != null ? __ID_outlet : 0;
        collect400000(this.cursor, 0L, 0, __id9, updatedAt, __id10, comments, __id11, shelfCheck, __id12, outlet);
        String business = entity.business;
        int __id13 = business != null ? __ID_business : 0;
        String count = entity.count;
        int __id14 = count != null ? __ID_count : 0;
        String product = entity.product;
        int __id15 = product != null ? __ID_product : 0;
        // The last call carries the remaining three strings with its fourth string slot unused,
        // the two relation target ids, and isDeleted stored as 1 or 0; the unused numeric slots
        // stay 0. It returns the id the object was stored under, a new one when localId is 0.
        long __assignedId = collect313311(this.cursor, entity.localId, 2, __id13, business, __id14, count, __id15, product, 0, null, __ID_productVariantEntityId, entity.productVariantEntity.getTargetId(), __ID_shelfCheckEntityId, entity.shelfCheckEntity.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1L : 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Written back before the images are applied, since attachments link to this entity
        // through its localId.
        entity.localId = __assignedId;

        // Gives the entity's relation objects a store to work against when the images changes are
        // applied next.
        this.attachEntity(entity);
        checkApplyToManyToDb(entity.images, AttachmentEntity.class);
        return __assignedId;
    }

    private void attachEntity(ShelfCheckDamagedProductEntity entity) {
        entity.__boxStore = this.boxStoreForEntities;
    }

    /**
     * Returned by ShelfCheckDamagedProductEntity_.getCursorFactory so the store can open this
     * cursor for a transaction.
     */
    static final class Factory implements CursorFactory<ShelfCheckDamagedProductEntity> {
        @Override
        public Cursor<ShelfCheckDamagedProductEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ShelfCheckDamagedProductEntityCursor(tx, cursor, boxStore);
        }
    }


}
