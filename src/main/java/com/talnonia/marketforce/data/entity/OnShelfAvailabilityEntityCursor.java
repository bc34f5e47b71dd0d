/*
 * Writes OnShelfAvailabilityEntity objects into the ObjectBox store within one transaction. put
 * first stores a MerchandisingVisitEntity target that still needs saving, so that its id exists.
 * It then streams the entity's columns to the native cursor through a chain of collect calls.
 * Three collect400000 calls carry four strings each, and one collect313311 call carries the rest
 * and completes the record. The id that last call returns is written back to localId, and the
 * entity is attached to the store. Property ids come from OnShelfAvailabilityEntity_, and the
 * nested Factory creates instances for it.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class OnShelfAvailabilityEntityCursor extends Cursor<OnShelfAvailabilityEntity> {
    /**
     * Reads localId from the entity; getId delegates to it so the store and this cursor agree on
     * which field is the key.
     */
    private static final OnShelfAvailabilityEntity_.OnShelfAvailabilityEntityIdGetter ID_GETTER = OnShelfAvailabilityEntity_.__ID_GETTER;

    /**
     * Each constant caches a property id from OnShelfAvailabilityEntity_. The collect calls name a
     * column by this id, not by its ordinal; for example, productName is sent as 21 although its
     * ordinal is 16.
     */
    private static final int __ID_id = OnShelfAvailabilityEntity_.id.id;
    private static final int __ID_liveState = OnShelfAvailabilityEntity_.liveState.id;
    private static final int __ID_liveComment = OnShelfAvailabilityEntity_.liveComment.id;
    private static final int __ID_businessId = OnShelfAvailabilityEntity_.businessId.id;
    private static final int __ID_businessMembership = OnShelfAvailabilityEntity_.businessMembership.id;
    private static final int __ID_authorization = OnShelfAvailabilityEntity_.authorization.id;
    private static final int __ID_createdBy = OnShelfAvailabilityEntity_.createdBy.id;
    private static final int __ID_createdAt = OnShelfAvailabilityEntity_.createdAt.id;
    private static final int __ID_updatedAt = OnShelfAvailabilityEntity_.updatedAt.id;
    private static final int __ID_isDeleted = OnShelfAvailabilityEntity_.isDeleted.id;
    private static final int __ID_countOnShelf = OnShelfAvailabilityEntity_.countOnShelf.id;
    private static final int __ID_minDisplayQuantity = OnShelfAvailabilityEntity_.minDisplayQuantity.id;
    private static final int __ID_shortExpiry = OnShelfAvailabilityEntity_.shortExpiry.id;
    private static final int __ID_number = OnShelfAvailabilityEntity_.number.id;
    private static final int __ID_product = OnShelfAvailabilityEntity_.product.id;
    private static final int __ID_productName = OnShelfAvailabilityEntity_.productName.id;
    private static final int __ID_business = OnShelfAvailabilityEntity_.business.id;
    private static final int __ID_visit = OnShelfAvailabilityEntity_.visit.id;
    private static final int __ID_merchandisingVisitEntityId = OnShelfAvailabilityEntity_.merchandisingVisitEntityId.id;


    /**
     * tx is the transaction and cursor is the native cursor handle this object writes through; the
     * Factory below calls this constructor.
     */
    public OnShelfAvailabilityEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OnShelfAvailabilityEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(OnShelfAvailabilityEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(OnShelfAvailabilityEntity entity) {
        ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = entity.merchandisingVisitEntity;
        // The target has to be stored before this entity's own columns, because the final collect
        // call sends merchandisingVisitEntity.getTargetId(), and a new target has no id until it
        // is put.
        if (merchandisingVisitEntity != null && merchandisingVisitEntity.internalRequiresPutTarget()) {
            Cursor<MerchandisingVisitEntity> targetCursor = getRelationTargetCursor(MerchandisingVisitEntity.class);
            try {
                merchandisingVisitEntity.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the relation cursor is released even when putting the
                // target throws.
                targetCursor.close();
            }
        }

        String id = entity.id;
        // A property id of 0 tells the native side to skip that slot, so a null string is stored
        // as absent rather than as an empty value.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;
        // PUT_FLAG_FIRST starts a new pending record; this call and the middle calls pass key 0,
        // and each later collect call adds to that same record until the final one completes it.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);
        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;
        collect400000(this.cursor, 0, 0, __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);
        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String shortExpiry = entity.shortExpiry;
        int __id10 = shortExpiry != null ? __ID_shortExpiry : 0;
        String number = entity.number;
        int __id11 = number != null ? __ID_number : 0;
        String product = entity.product;
        int __id12 = product != null ? __ID_product : 0;
        collect400000(this.cursor, 0, 0, __id9, updatedAt, __id10, shortExpiry, __id11, number, __id12, product);
        String productName = entity.productName;
        int __id13 = productName != null ? __ID_productName : 0;
        String business = entity.business;
        int __id14 = business != null ? __ID_business : 0;
        String visit = entity.visit;
        int __id15 = visit != null ? __ID_visit : 0;
        Integer countOnShelf = entity.countOnShelf;
        // For the nullable Integer counts, a null gives id 0 and value 0 in the call below, so
        // intValue() is only reached when the Integer is non-null.
        int __id16 = countOnShelf != null ? __ID_countOnShelf : 0;
        Integer minDisplayQuantity = entity.minDisplayQuantity;
        int __id17 = minDisplayQuantity != null ? __ID_minDisplayQuantity : 0;
        // Final call: the key is localId and the flag 2 completes the put. For a localId of 0 the
        // store assigns and returns a new id; otherwise it returns the existing one. Slots by
        // type: three strings, an unused byte array, three longs (relation id, countOnShelf,
        // minDisplayQuantity), three ints of which only isDeleted (1 or 0) is used, and an unused
        // float and double.
        long collect313311 = collect313311(this.cursor, entity.localId, 2, __id13, productName, __id14, business, __id15, visit, 0, null, __ID_merchandisingVisitEntityId, merchandisingVisitEntity.getTargetId(), __id16, __id16 != 0 ? countOnShelf.intValue() : 0, __id17, __id17 != 0 ? minDisplayQuantity.intValue() : 0, __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // Storing the id back means a second put of this same object updates its record instead of
        // creating another.
        entity.localId = collect313311;
        // Done after localId is set, so the entity carries both its id and the store that its
        // relations resolve through.
        attachEntity(entity);
        return collect313311;
    }

    private void attachEntity(OnShelfAvailabilityEntity entity) {
        // boxStoreForEntities is the store this cursor belongs to; OnShelfAvailabilityEntity holds
        // it in its __boxStore field.
        entity.__boxStore = this.boxStoreForEntities;
    }

    /**
     * Creates a cursor for a given transaction and native handle; OnShelfAvailabilityEntity_
     * exposes an instance of it as __CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<OnShelfAvailabilityEntity> {
        @Override
        public Cursor<OnShelfAvailabilityEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OnShelfAvailabilityEntityCursor(tx, cursor, boxStore);
        }
    }
}
