/*
 * Writes PriceTypePriceEntity objects into an ObjectBox store through a native cursor. put sends
 * the string fields four per call. A final call then carries the remaining strings, isDeleted and
 * amount with the entity's key, and returns the stored ID. After the ID is written back and the
 * store attached, pending changes to the unitOfMeasureEntities to-many relation are applied.
 * Factory creates these cursors for the metadata class.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "PriceTypePriceEntity".
 */
@SuppressWarnings("unused")
public final class PriceTypePriceEntityCursor extends Cursor<PriceTypePriceEntity> {

    private final static PriceTypePriceEntity_.PriceTypePriceEntityIdGetter ID_GETTER = PriceTypePriceEntity_.__ID_GETTER;


    /**
     * Property IDs copied once from the metadata class; put passes them so the native side knows
     * which property each value belongs to.
     */
    private final static int __ID_id = PriceTypePriceEntity_.id.id;
    private final static int __ID_liveState = PriceTypePriceEntity_.liveState.id;
    private final static int __ID_liveComment = PriceTypePriceEntity_.liveComment.id;
    private final static int __ID_businessId = PriceTypePriceEntity_.businessId.id;
    private final static int __ID_businessMembership = PriceTypePriceEntity_.businessMembership.id;
    private final static int __ID_authorization = PriceTypePriceEntity_.authorization.id;
    private final static int __ID_createdBy = PriceTypePriceEntity_.createdBy.id;
    private final static int __ID_createdAt = PriceTypePriceEntity_.createdAt.id;
    private final static int __ID_updatedAt = PriceTypePriceEntity_.updatedAt.id;
    private final static int __ID_isDeleted = PriceTypePriceEntity_.isDeleted.id;
    private final static int __ID_priceCategory = PriceTypePriceEntity_.priceCategory.id;
    private final static int __ID_productPacking = PriceTypePriceEntity_.productPacking.id;
    private final static int __ID_amount = PriceTypePriceEntity_.amount.id;
    private final static int __ID_priceType = PriceTypePriceEntity_.priceType.id;
    private final static int __ID_customerType = PriceTypePriceEntity_.customerType.id;
    private final static int __ID_uom = PriceTypePriceEntity_.uom.id;


    public PriceTypePriceEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PriceTypePriceEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PriceTypePriceEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(PriceTypePriceEntity entity) {
        String id = entity.id;
        // A null string gets property ID 0 so its slot is skipped; for example, a null liveState
        // makes __id3 0.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id3 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id4 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id5 = businessId != null ? __ID_businessId : 0;
        // Flags 1 start the put, and the intermediate batch below passes 0.
        collect400000(cursor, 0, 1, __id, id, __id3, liveState, __id4, liveComment, __id5, businessId);
        String businessMembership = entity.businessMembership;
        int __id6 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id7 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id8 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id11 = createdAt != null ? __ID_createdAt : 0;
        collect400000(cursor, 0, 0, __id6, businessMembership, __id7, authorization, __id8, createdBy, __id11, createdAt);
        String updatedAt = entity.updatedAt;
        int __id12 = updatedAt != null ? __ID_updatedAt : 0;
        String priceCategory = entity.priceCategory;
        int __id16 = priceCategory != null ? __ID_priceCategory : 0;
        String productPacking = entity.productPacking;
        int __id17 = productPacking != null ? __ID_productPacking : 0;
        String priceType = entity.priceType;
        int __id18 = priceType != null ? __ID_priceType : 0;
        collect400000(cursor, 0, 0, __id12, updatedAt, __id16, priceCategory, __id17, productPacking, __id18, priceType);
        String customerType = entity.customerType;
        int __id13 = customerType != null ? __ID_customerType : 0;
        String uom = entity.uom;
        int __id14 = uom != null ? __ID_uom : 0;
        // amount is a primitive double, so it is always written with its real ID, even when it is
        // 0.0. isDeleted goes in as 1 or 0, and unused slots get ID 0. Flags 2 with localId finish
        // the put and return the ID, which is newly assigned when localId was 0.
        long insertId = collect313311(cursor, entity.localId, 2, __id13, customerType, __id14, uom, 0, null, 0, null, __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_amount, entity.amount);
        entity.localId = insertId;
        // The ID and store must be on the entity before the to-many step below, which links rows
        // by this owner's ID.
        attachEntity(entity);
        // Writes pending additions or removals on unitOfMeasureEntities. This comes after the
        // owner's own put so that a new owner already has an ID.
        checkApplyToManyToDb(entity.unitOfMeasureEntities, UnitOfMeasureEntity.class);
        return insertId;
    }

    private void attachEntity(PriceTypePriceEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Lets the metadata class create a cursor bound to any transaction.
     */
    static final class Factory implements CursorFactory<PriceTypePriceEntity> {
        @Override
        public Cursor<PriceTypePriceEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PriceTypePriceEntityCursor(tx, cursor, boxStore);
        }
    }
}
