/*
 * Stores ShelfCheckEntity objects through an ObjectBox cursor that is tied to one transaction. The
 * nested factory gives the store a new cursor for each transaction. put first writes any unsaved
 * to-one targets. It then sends every stored field to the native cursor in six batched collect
 * calls that share one open put, and writes the returned id back into the entity. Last, it binds
 * the entity to the box store and syncs its four to-many lists. The static property ids come from
 * the ShelfCheckEntity_ model and tell the native side which column each value belongs to.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor class for {@link ShelfCheckEntity}.
 */
@SuppressWarnings("unused")
public final class ShelfCheckEntityCursor extends Cursor<ShelfCheckEntity> {
    /**
     * Lets the store create this cursor type on demand. Each call wraps a native cursor handle
     * that is already open inside the given transaction, so the cursor is usable only within that
     * transaction.
     */
    static final class Factory implements CursorFactory<ShelfCheckEntity> {
        @Override
        public Cursor<ShelfCheckEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new ShelfCheckEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Shared key getter from the model class, held statically so every cursor reuses one instance
     * for getId.
     */
    private static final ShelfCheckEntity_.ShelfCheckEntityIdGetter ID_GETTER = ShelfCheckEntity_.__ID_GETTER;

    /**
     * Property ids from the model, cached as constants so each put passes plain ints. put pairs
     * each null field with 0 instead of its id, so that slot carries no value.
     */
    private static final int __ID_id = ShelfCheckEntity_.id.id;
    private static final int __ID_liveState = ShelfCheckEntity_.liveState.id;
    private static final int __ID_liveComment = ShelfCheckEntity_.liveComment.id;
    private static final int __ID_businessId = ShelfCheckEntity_.businessId.id;
    private static final int __ID_businessMembership = ShelfCheckEntity_.businessMembership.id;
    private static final int __ID_authorization = ShelfCheckEntity_.authorization.id;
    private static final int __ID_createdBy = ShelfCheckEntity_.createdBy.id;
    private static final int __ID_createdAt = ShelfCheckEntity_.createdAt.id;
    private static final int __ID_updatedAt = ShelfCheckEntity_.updatedAt.id;
    private static final int __ID_isDeleted = ShelfCheckEntity_.isDeleted.id;
    private static final int __ID_itinerary_entry = ShelfCheckEntity_.itinerary_entry.id;
    private static final int __ID_location = ShelfCheckEntity_.location.id;
    private static final int __ID_business = ShelfCheckEntity_.business.id;
    private static final int __ID_outlet = ShelfCheckEntity_.outlet.id;
    private static final int __ID_number = ShelfCheckEntity_.number.id;
    private static final int __ID_shelfShare = ShelfCheckEntity_.shelfShare.id;
    private static final int __ID_step = ShelfCheckEntity_.step.id;
    private static final int __ID_product = ShelfCheckEntity_.product.id;
    private static final int __ID_shortExpiry = ShelfCheckEntity_.shortExpiry.id;
    private static final int __ID_totalCategorySpace = ShelfCheckEntity_.totalCategorySpace.id;
    private static final int __ID_totalProductSpace = ShelfCheckEntity_.totalProductSpace.id;
    private static final int __ID_count = ShelfCheckEntity_.count.id;
    private static final int __ID_minimumDisplayCount = ShelfCheckEntity_.minimumDisplayCount.id;
    private static final int __ID_outletPrice = ShelfCheckEntity_.outletPrice.id;
    /**
     * Columns holding the target ids of the seven to-one relations. put fills them from
     * getTargetId only after any unsaved targets have been stored.
     */
    private static final int __ID_customerEntityId = ShelfCheckEntity_.customerEntityId.id;
    private static final int __ID_productVariantEntityId = ShelfCheckEntity_.productVariantEntityId.id;
    private static final int __ID_businessEntityId = ShelfCheckEntity_.businessEntityId.id;
    private static final int __ID_backroomCheckEntityId = ShelfCheckEntity_.backroomCheckEntityId.id;
    private static final int __ID_merchandisingVisitEntityId = ShelfCheckEntity_.merchandisingVisitEntityId.id;
    private static final int __ID_backroomProductCheckEntityId = ShelfCheckEntity_.backroomProductCheckEntityId.id;
    private static final int __ID_shelfCheckDamagedProductEntityId = ShelfCheckEntity_.shelfCheckDamagedProductEntityId.id;

    /**
     * Passes the model's entity info to the base cursor so it knows the property layout. The box
     * store is kept by the base class and later handed to each stored entity by attachEntity.
     */
    public ShelfCheckEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, ShelfCheckEntity_.__INSTANCE, boxStoreForEntities);
    }

    /**
     * Delegates to the model's getter instead of reading a field directly, so the key chosen by
     * the model is the one the store sees.
     */
    @Override
    public final long getId(ShelfCheckEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes one entity and returns its key. The order of steps matters. To-one targets are stored
     * before their ids are read. The collect calls run from the first-flag call to the
     * complete-flag call on this cursor. To-many lists are applied only after the entity has its
     * key.
     */
    @Override
    public final long put(ShelfCheckEntity entity) {
        // Apply to a relation.
        ToOne<CustomerEntity> customerEntity = entity.customerEntity;
        // A target object that has not been stored yet has no id to record.
        // internalRequiresPutTarget reports that case, and internalPutTarget stores the target
        // through a cursor for its type. The same pattern repeats for each of the seven to-one
        // fields below.
        if (customerEntity != null && customerEntity.internalRequiresPutTarget()) {
            Cursor<CustomerEntity> targetCursor = getRelationTargetCursor(CustomerEntity.class);
            try {
                customerEntity.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the native target cursor is released even when storing the
                // target throws. The exception still propagates and aborts this put.
                targetCursor.close();
            }
        }

        // Apply to a relation.
        ToOne<ProductVariantEntity> productVariantEntity = entity.productVariantEntity;
        if (productVariantEntity != null && productVariantEntity.internalRequiresPutTarget()) {
            Cursor<ProductVariantEntity> targetCursor = getRelationTargetCursor(ProductVariantEntity.class);
            try {
                productVariantEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Apply to a relation.
        ToOne<BusinessEntity> businessEntity = entity.businessEntity;
        if (businessEntity != null && businessEntity.internalRequiresPutTarget()) {
            Cursor<BusinessEntity> targetCursor = getRelationTargetCursor(BusinessEntity.class);
            try {
                businessEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Apply to a relation.
        ToOne<BackroomCheckEntity> backroomCheckEntity = entity.backroomCheckEntity;
        if (backroomCheckEntity != null && backroomCheckEntity.internalRequiresPutTarget()) {
            Cursor<BackroomCheckEntity> targetCursor = getRelationTargetCursor(BackroomCheckEntity.class);
            try {
                backroomCheckEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Apply to a relation.
        ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = entity.merchandisingVisitEntity;
        if (merchandisingVisitEntity != null && merchandisingVisitEntity.internalRequiresPutTarget()) {
            Cursor<MerchandisingVisitEntity> targetCursor = getRelationTargetCursor(MerchandisingVisitEntity.class);
            try {
                merchandisingVisitEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Apply to a relation.
        ToOne<BackroomProductCheckEntity> backroomProductCheckEntity = entity.backroomProductCheckEntity;
        if (backroomProductCheckEntity != null && backroomProductCheckEntity.internalRequiresPutTarget()) {
            Cursor<BackroomProductCheckEntity> targetCursor = getRelationTargetCursor(BackroomProductCheckEntity.class);
            try {
                backroomProductCheckEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Apply to a relation.
        ToOne<ShelfCheckDamagedProductEntity> shelfCheckDamagedProductEntity = entity.shelfCheckDamagedProductEntity;
        if (shelfCheckDamagedProductEntity != null && shelfCheckDamagedProductEntity.internalRequiresPutTarget()) {
            Cursor<ShelfCheckDamagedProductEntity> targetCursor = getRelationTargetCursor(ShelfCheckDamagedProductEntity.class);
            try {
                shelfCheckDamagedProductEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String id = entity.id;
        // Null fields get offset 0 in place of their property id. For example, an entity with
        // liveState null sends 0 and null for that slot, while a non-null id still goes under
        // __ID_id.
        int idOffset = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int liveStateOffset = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int liveCommentOffset = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int businessIdOffset = businessId != null ? __ID_businessId : 0;

        // Opens the put with PUT_FLAG_FIRST and key 0, because the real key is passed only on the
        // final call. Each collect400000 call carries four string slots. Sixteen of the eighteen
        // string fields go through these four calls, and the last two go in the first
        // collect313311.
        collect400000(cursor, 0, PUT_FLAG_FIRST, idOffset, id, liveStateOffset, liveState, liveCommentOffset, liveComment, businessIdOffset, businessId);

        String businessMembership = entity.businessMembership;
        int businessMembershipOffset = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int authorizationOffset = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int createdByOffset = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int createdAtOffset = createdAt != null ? __ID_createdAt : 0;

        // The middle calls pass flag 0, so they add values to the put opened above without
        // starting or finishing it.
        collect400000(cursor, 0, 0, businessMembershipOffset, businessMembership, authorizationOffset, authorization, createdByOffset, createdBy, createdAtOffset, createdAt);

        String updatedAt = entity.updatedAt;
        int updatedAtOffset = updatedAt != null ? __ID_updatedAt : 0;
        String itinerary_entry = entity.itinerary_entry;
        int itinerary_entryOffset = itinerary_entry != null ? __ID_itinerary_entry : 0;
        String location = entity.location;
        int locationOffset = location != null ? __ID_location : 0;
        String business = entity.business;
        int businessOffset = business != null ? __ID_business : 0;

        collect400000(cursor, 0, 0, updatedAtOffset, updatedAt, itinerary_entryOffset, itinerary_entry, locationOffset, location, businessOffset, business);

        String outlet = entity.outlet;
        int outletOffset = outlet != null ? __ID_outlet : 0;
        String number = entity.number;
        int numberOffset = number != null ? __ID_number : 0;
        String shelfShare = entity.shelfShare;
        int shelfShareOffset = shelfShare != null ? __ID_shelfShare : 0;
        String step = entity.step;
        int stepOffset = step != null ? __ID_step : 0;

        collect400000(cursor, 0, 0, outletOffset, outlet, numberOffset, number, shelfShareOffset, shelfShare, stepOffset, step);

        String product = entity.product;
        int productOffset = product != null ? __ID_product : 0;
        String shortExpiry = entity.shortExpiry;
        int shortExpiryOffset = shortExpiry != null ? __ID_shortExpiry : 0;
        // outletPrice is a boxed Float, so a null price is sent as id 0 with value 0 instead of
        // being unboxed.
        Float outletPrice = entity.outletPrice;
        int outletPriceOffset = outletPrice != null ? __ID_outletPrice : 0;

        // A mixed call. Its three string slots take product and shortExpiry, with the third left
        // empty, and the 0/null pair after them is an unused slot. Next come three relation target
        // ids, then totalCategorySpace, totalProductSpace and count, then the price, and the final
        // pair is unused.
        collect313311(cursor, 0, 0, productOffset, product, shortExpiryOffset, shortExpiry, 0, null, 0, null, __ID_customerEntityId, entity.customerEntity.getTargetId(), __ID_productVariantEntityId, entity.productVariantEntity.getTargetId(), __ID_businessEntityId, entity.businessEntity.getTargetId(), __ID_totalCategorySpace, entity.totalCategorySpace, __ID_totalProductSpace, entity.totalProductSpace, __ID_count, entity.count, outletPriceOffset, outletPrice != null ? outletPrice : 0, 0, 0);

        // Carries the remaining three relation ids plus minimumDisplayCount and isDeleted. The
        // boolean is encoded as 1 for true and 0 for false, and all string and trailing slots are
        // unused.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_backroomCheckEntityId, entity.backroomCheckEntity.getTargetId(), __ID_merchandisingVisitEntityId, entity.merchandisingVisitEntity.getTargetId(), __ID_backroomProductCheckEntityId, entity.backroomProductCheckEntity.getTargetId(), __ID_minimumDisplayCount, entity.minimumDisplayCount, __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0);

        // Completes the put with PUT_FLAG_COMPLETE and the entity's current localId as key. In
        // ObjectBox, a key of 0 makes the store assign a new id, and the returned value is the id
        // actually used.
        long insertId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __ID_shelfCheckDamagedProductEntityId, entity.shelfCheckDamagedProductEntity.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back lets a later put of the same object update this record instead of
        // inserting another one.
        entity.localId = insertId;
        // Done after the key is known and before the to-many lists are applied, so the entity
        // already carries both its id and its store.
        attachEntity(entity);
        // Apply to-many relations.
        checkApplyToManyToDb(entity.competitorActivityEntities, CompetitorActivityEntity.class);
        // The check variant applies a list only when it holds changes not yet written. The class
        // argument names the box the list elements belong to.
        checkApplyToManyToDb(entity.shelfCheckAvailableProductEntities, ShelfCheckAvailableProductEntity.class);
        checkApplyToManyToDb(entity.shelfCheckAvailablePromotionEntities, ShelfCheckAvailablePromotionEntity.class);
        checkApplyToManyToDb(entity.shelfCheckImages, AttachmentEntity.class);
        // The same id that was just stored in entity.localId.
        return insertId;
    }

    private void attachEntity(ShelfCheckEntity entity) {
        // Sets the entity's store reference to the store this cursor was constructed with.
        entity.__boxStore = boxStoreForEntities;
    }
}
