/*
 * ObjectBox cursor that writes ProductLpoEntity rows within a transaction. The static __ID_ fields
 * cache the column ids declared in ProductLpoEntity_. put uses them to push every column through a
 * chain of collect calls. It first saves any unsaved targets of the two to-one relations, then
 * writes the row, then attaches the store and applies pending changes to the images list. Factory
 * lets ProductLpoEntity_ give the store a way to build this cursor for each transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for {@link ProductLpoEntity}.
 */
public final class ProductLpoEntityCursor extends Cursor<ProductLpoEntity> {
    /**
     * Reads localId, the ObjectBox key, not the string id field.
     */
    private final static ProductLpoEntity_.ProductLpoEntityIdGetter ID_GETTER = ProductLpoEntity_.__ID_GETTER;

    private final static int __ID_id = ProductLpoEntity_.id.id;
    private final static int __ID_liveState = ProductLpoEntity_.liveState.id;
    private final static int __ID_liveComment = ProductLpoEntity_.liveComment.id;
    private final static int __ID_businessId = ProductLpoEntity_.businessId.id;
    private final static int __ID_businessMembership = ProductLpoEntity_.businessMembership.id;
    private final static int __ID_authorization = ProductLpoEntity_.authorization.id;
    private final static int __ID_createdBy = ProductLpoEntity_.createdBy.id;
    private final static int __ID_createdAt = ProductLpoEntity_.createdAt.id;
    private final static int __ID_updatedAt = ProductLpoEntity_.updatedAt.id;
    private final static int __ID_isDeleted = ProductLpoEntity_.isDeleted.id;
    private final static int __ID_visit = ProductLpoEntity_.visit.id;
    private final static int __ID_business = ProductLpoEntity_.business.id;
    private final static int __ID_quantity = ProductLpoEntity_.quantity.id;
    private final static int __ID_product = ProductLpoEntity_.product.id;
    /**
     * The two relation id columns have no field of their own in the entity. put reads them from
     * the ToOne targets instead.
     */
    private final static int __ID_productVariantEntityId = ProductLpoEntity_.productVariantEntityId.id;
    private final static int __ID_merchandisingVisitEntityId = ProductLpoEntity_.merchandisingVisitEntityId.id;


    public ProductLpoEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProductLpoEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ProductLpoEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also fills any related ToOne and ToMany relations.
     * If an object was previously inserted its ID is updated, otherwise a new ID is set on the object.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final long put(ProductLpoEntity entity) {
        Cursor targetCursor;
        ToOne toOne;

        // A target that still needs saving is put first through a cursor for its own type. This
        // way getTargetId further down returns that target's id.
        toOne = entity.productVariantEntity;
        if (toOne != null && toOne.internalRequiresPutTarget()) {
            targetCursor = getRelationTargetCursor(ProductVariantEntity.class);
            try {
                toOne.internalPutTarget(targetCursor);
            } finally {
                // The relation cursor is closed even if putting the target throws.
                targetCursor.close();
            }
        }

        toOne = entity.merchandisingVisitEntity;
        if (toOne != null && toOne.internalRequiresPutTarget()) {
            targetCursor = getRelationTargetCursor(MerchandisingVisitEntity.class);
            try {
                toOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String id = entity.id;
        // A column id of 0 tells collect to skip that slot, so a null string leaves the column
        // unset. For example, id == null gives __id = 0, and the id column is not written.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;
        // PUT_FLAG_FIRST opens a multi-call write. The string columns go four per call, and the
        // last call below closes the write with PUT_FLAG_COMPLETE. Flag 0 in between means the
        // write continues.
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
        String visit = entity.visit;
        int __id11 = visit != null ? __ID_visit : 0;
        String business = entity.business;
        int __id12 = business != null ? __ID_business : 0;
        String product = entity.product;
        int __id15 = product != null ? __ID_product : 0;
        collect400000(cursor, 0, 0, __id9, updatedAt, __id11, visit, __id12, business, __id15, product);
        Double quantity = entity.quantity;
        int __id13 = quantity != null ? __ID_quantity : 0;
        long localId = entity.localId;
        // Unlike the null-checked ToOne reads above, both ToOne fields are dereferenced directly
        // here, so they must be non-null. A relation with no target gives id 0.
        long productVariantEntityId = entity.productVariantEntity.getTargetId();
        long merchandisingVisitEntityId = entity.merchandisingVisitEntity.getTargetId();
        boolean isDeleted = entity.isDeleted;
        // The final call carries the two relation ids, isDeleted as 1 or 0, and quantity (0.0 with
        // column id 0 when absent). It passes 0 or null for the unused slots. It returns the row's
        // key, which is the existing localId or a new one when the object was not yet stored.
        localId = collect313311(cursor, localId, PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null,
        __ID_productVariantEntityId, productVariantEntityId, __ID_merchandisingVisitEntityId, merchandisingVisitEntityId, __ID_isDeleted, isDeleted ? 1 : 0,
        0, 0, 0, 0,
        0, 0, 0, 0,
        __id13, __id13 != 0 ? quantity.doubleValue() : 0.0);

        entity.localId = localId;

        // Stores this cursor's BoxStore on the entity once the row has been written.
        attachEntity(entity);

        // images is applied only after the row has its localId, because each AttachmentEntity
        // points back to this row through productLpoEntityId.
        checkApplyToManyToDb(entity.images, AttachmentEntity.class);
        return localId;
    }

    private void attachEntity(ProductLpoEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
    /**
     * Exposed as ProductLpoEntity_.__CURSOR_FACTORY. The store calls it with a transaction and a
     * native cursor handle.
     */
    static final class Factory implements CursorFactory<ProductLpoEntity> {
        @Override
        public Cursor<ProductLpoEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProductLpoEntityCursor(tx, cursor, boxStore);
        }
    }
}
