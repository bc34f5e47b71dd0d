/*
 * Writes PriceSurveyEntity objects into an ObjectBox store through a native cursor. put first
 * stores any new or changed targets of the two to-one relations. It then sends the entity's fields
 * to the native side in four batched collect calls, and the last call finishes the write and
 * returns the object's ID. Property IDs are read once from the PriceSurveyEntity_ metadata into
 * static fields, and Factory lets that metadata create cursors bound to a transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for "PriceSurveyEntity".
 */
@SuppressWarnings("unused")
public final class PriceSurveyEntityCursor extends Cursor<PriceSurveyEntity> {

    /**
     * Shared getter that reads localId, the field used as this entity's box ID.
     */
    private final static PriceSurveyEntity_.PriceSurveyEntityIdGetter ID_GETTER = PriceSurveyEntity_.__ID_GETTER;


    /**
     * Native property IDs, copied once from PriceSurveyEntity_ so put does not look them up on
     * every call. They are property IDs, not ordinals, so productName's is 20 while its ordinal is
     * 15.
     */
    private final static int __ID_id = PriceSurveyEntity_.id.id;
    private final static int __ID_liveState = PriceSurveyEntity_.liveState.id;
    private final static int __ID_liveComment = PriceSurveyEntity_.liveComment.id;
    private final static int __ID_businessId = PriceSurveyEntity_.businessId.id;
    private final static int __ID_businessMembership = PriceSurveyEntity_.businessMembership.id;
    private final static int __ID_authorization = PriceSurveyEntity_.authorization.id;
    private final static int __ID_createdBy = PriceSurveyEntity_.createdBy.id;
    private final static int __ID_createdAt = PriceSurveyEntity_.createdAt.id;
    private final static int __ID_updatedAt = PriceSurveyEntity_.updatedAt.id;
    private final static int __ID_isDeleted = PriceSurveyEntity_.isDeleted.id;
    private final static int __ID_shelfPrice = PriceSurveyEntity_.shelfPrice.id;
    private final static int __ID_recommendedRetailPrice = PriceSurveyEntity_.recommendedRetailPrice.id;
    private final static int __ID_shortExpiry = PriceSurveyEntity_.shortExpiry.id;
    private final static int __ID_product = PriceSurveyEntity_.product.id;
    private final static int __ID_productName = PriceSurveyEntity_.productName.id;
    private final static int __ID_business = PriceSurveyEntity_.business.id;
    private final static int __ID_visit = PriceSurveyEntity_.visit.id;
    private final static int __ID_merchandisingVisitEntityId = PriceSurveyEntity_.merchandisingVisitEntityId.id;
    private final static int __ID_customerInfoId = PriceSurveyEntity_.customerInfoId.id;


    /**
     * Binds the native cursor handle to its transaction and to this entity's metadata; Factory is
     * the usual way to reach it.
     */
    public PriceSurveyEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PriceSurveyEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PriceSurveyEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(PriceSurveyEntity entity) {
        // A related visit that is new or changed must be stored before this entity, so that
        // getTargetId further down can supply its ID. The target cursor is closed in finally even
        // if that put throws.
        ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = entity.merchandisingVisitEntity;
        if (merchandisingVisitEntity != null && merchandisingVisitEntity.internalRequiresPutTarget()) {
            Cursor<MerchandisingVisitEntity> targetCursor = getRelationTargetCursor(MerchandisingVisitEntity.class);
            try {
                merchandisingVisitEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        // Same step for the customer relation, which gets its own short-lived target cursor.
        ToOne<CustomerEntity> customerInfo = entity.customerInfo;
        if (customerInfo != null && customerInfo.internalRequiresPutTarget()) {
            Cursor<CustomerEntity> targetCursor = getRelationTargetCursor(CustomerEntity.class);
            try {
                customerInfo.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String id = entity.id;
        // A property ID of 0 tells the collect call to skip that slot, so null strings are left
        // unwritten: with liveState null, __id3 is 0 and nothing is stored for it.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id3 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id4 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id5 = businessId != null ? __ID_businessId : 0;
        // Flags value 1 opens the put, the middle batches pass 0, and only the last call passes 2
        // together with the entity's key. Strings go four per call because collect400000 has four
        // string slots.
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
        String shortExpiry = entity.shortExpiry;
        int __id16 = shortExpiry != null ? __ID_shortExpiry : 0;
        String product = entity.product;
        int __id17 = product != null ? __ID_product : 0;
        String productName = entity.productName;
        int __id18 = productName != null ? __ID_productName : 0;
        collect400000(cursor, 0, 0, __id12, updatedAt, __id16, shortExpiry, __id17, product, __id18, productName);
        String business = entity.business;
        int __id13 = business != null ? __ID_business : 0;
        String visit = entity.visit;
        int __id14 = visit != null ? __ID_visit : 0;
        Double shelfPrice = entity.shelfPrice;
        int __id20 = shelfPrice != null ? __ID_shelfPrice : 0;
        // Fills two string slots and leaves the third string slot and the byte slot at ID 0 with
        // null. It sends both relation target IDs, puts isDeleted as 1 or 0 into the long slots,
        // zeros the int and float slots and puts shelfPrice in the double slot. A null shelfPrice
        // gives ID 0 and a dummy 0.0.
        collect313311(cursor, 0, 0, __id13, business, __id14, visit, 0, null, 0, null, __ID_merchandisingVisitEntityId, merchandisingVisitEntity.getTargetId(), __ID_customerInfoId, customerInfo.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, __id20, __id20 != 0 ? shelfPrice.doubleValue() : 0.0);
        Double recommendedRetailPrice = entity.recommendedRetailPrice;
        int __id22 = recommendedRetailPrice != null ? __ID_recommendedRetailPrice : 0;
        // Finishing call with flags 2 and the current localId. A localId of 0 means a new object,
        // and the returned ID is written back so later puts update the same record.
        long insertId = collect313311(cursor, entity.localId, 2, 0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __id22, __id22 != 0 ? recommendedRetailPrice.doubleValue() : 0.0);
        entity.localId = insertId;
        // Attaching the store after the ID is set lets the entity's relations resolve through this
        // store later.
        attachEntity(entity);
        return insertId;
    }

    private void attachEntity(PriceSurveyEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Registered in PriceSurveyEntity_ as the cursor factory, so the store can build a cursor for
     * this entity on any transaction.
     */
    static final class Factory implements CursorFactory<PriceSurveyEntity> {
        @Override
        public Cursor<PriceSurveyEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PriceSurveyEntityCursor(tx, cursor, boxStore);
        }
    }
}
