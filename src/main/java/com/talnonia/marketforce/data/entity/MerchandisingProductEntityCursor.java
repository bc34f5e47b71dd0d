/*
 * Writes MerchandisingProductEntity objects into an ObjectBox store. put sends the eleven string
 * properties in three calls: two collect400000 calls of four strings each, then a completing
 * collect313311 call. That last call adds the final three strings and the isDeleted flag and
 * returns the object's id. The id is then set on the entity, the store is attached and
 * productVariantEntities is applied. Factory lets the store build this cursor inside a
 * transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "MerchandisingProductEntity".
 */
public final class MerchandisingProductEntityCursor extends Cursor<MerchandisingProductEntity> {
    /**
     * Same getter as MerchandisingProductEntity_.__ID_GETTER, which reads localId.
     */
    private final static MerchandisingProductEntity_.MerchandisingProductEntityIdGetter ID_GETTER = MerchandisingProductEntity_.__ID_GETTER;

    /**
     * Taken from the third argument of each Property in MerchandisingProductEntity_, e.g.
     * __ID_business is 12 and __ID_outlet is 13.
     */
    private final static int __ID_id = MerchandisingProductEntity_.id.id;
    private final static int __ID_liveState = MerchandisingProductEntity_.liveState.id;
    private final static int __ID_liveComment = MerchandisingProductEntity_.liveComment.id;
    private final static int __ID_businessId = MerchandisingProductEntity_.businessId.id;
    private final static int __ID_businessMembership = MerchandisingProductEntity_.businessMembership.id;
    private final static int __ID_authorization = MerchandisingProductEntity_.authorization.id;
    private final static int __ID_createdBy = MerchandisingProductEntity_.createdBy.id;
    private final static int __ID_createdAt = MerchandisingProductEntity_.createdAt.id;
    private final static int __ID_updatedAt = MerchandisingProductEntity_.updatedAt.id;
    private final static int __ID_isDeleted = MerchandisingProductEntity_.isDeleted.id;
    private final static int __ID_business = MerchandisingProductEntity_.business.id;
    private final static int __ID_outlet = MerchandisingProductEntity_.outlet.id;


    /**
     * Called by Factory with the transaction and native cursor handle from the store.
     */
    public MerchandisingProductEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MerchandisingProductEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MerchandisingProductEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(MerchandisingProductEntity entity) {
        // There is no to-one relation here, so the put starts straight away with the strings. A
        // null string gets property id 0, so its slot is skipped rather than stored.
        String id = entity.id;
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;
        // PUT_FLAG_FIRST opens the put, and the next call adds to it with flag 0.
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
        String business = entity.business;
        int __id10 = business != null ? __ID_business : 0;
        String outlet = entity.outlet;
        int __id11 = outlet != null ? __ID_outlet : 0;
        // updatedAt, business and outlet fill all three string slots, and the byte-array slot is
        // unused (id 0). isDeleted takes the first long slot as 1L or 0L. A localId of 0 makes the
        // store assign a new id, and a nonzero one writes over that object.
        long localId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, __id9, updatedAt, __id10, business, __id11, outlet, 0, null,
                __ID_isDeleted, entity.isDeleted ? 1L : 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Set before the to-many is applied, since its links are stored against this id.
        entity.localId = localId;
        // Gives the entity the store its productVariantEntities relation works through.
        attachEntity(entity);
        // Pending variant additions and removals are written only after the product itself is
        // saved.
        checkApplyToManyToDb(entity.productVariantEntities, ProductVariantEntity.class);
        return localId;
    }

    private void attachEntity(MerchandisingProductEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * {@link io.objectbox.internal.CursorFactory CursorFactory} for this Cursor.
     */
    static final class Factory implements CursorFactory<MerchandisingProductEntity> {
        @Override
        public Cursor<MerchandisingProductEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MerchandisingProductEntityCursor(tx, cursor, boxStore);
        }
    }
}
