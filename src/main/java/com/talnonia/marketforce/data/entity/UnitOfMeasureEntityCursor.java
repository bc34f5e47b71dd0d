/*
 * Writes UnitOfMeasureEntity objects into their ObjectBox box. put reads each stored field and
 * pairs it with the numeric property id taken from UnitOfMeasureEntity_. It pushes the values to
 * the native cursor in three batches, and the last batch returns the stored key. The key is then
 * written back to the entity, the store is attached, and any pending changes in its two to-many
 * lists are applied. Factory is how UnitOfMeasureEntity_ creates these cursors for a transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for UnitOfMeasureEntity.
 */
public final class UnitOfMeasureEntityCursor extends Cursor<UnitOfMeasureEntity> {
    /**
     * Property ids are read once from UnitOfMeasureEntity_, so the ids written here always match
     * what the entity info declares. The string field named id is a stored value of its own and is
     * separate from the localId key.
     */
    private static final UnitOfMeasureEntity_.UnitOfMeasureEntityIdGetter ID_GETTER = UnitOfMeasureEntity_.__ID_GETTER;
    private static final int __ID_id = UnitOfMeasureEntity_.id.id;
    private static final int __ID_liveState = UnitOfMeasureEntity_.liveState.id;
    private static final int __ID_liveComment = UnitOfMeasureEntity_.liveComment.id;
    private static final int __ID_businessId = UnitOfMeasureEntity_.businessId.id;
    private static final int __ID_businessMembership = UnitOfMeasureEntity_.businessMembership.id;
    private static final int __ID_authorization = UnitOfMeasureEntity_.authorization.id;
    private static final int __ID_createdBy = UnitOfMeasureEntity_.createdBy.id;
    private static final int __ID_createdAt = UnitOfMeasureEntity_.createdAt.id;
    private static final int __ID_updatedAt = UnitOfMeasureEntity_.updatedAt.id;
    private static final int __ID_isDeleted = UnitOfMeasureEntity_.isDeleted.id;
    private static final int __ID_name = UnitOfMeasureEntity_.name.id;
    private static final int __ID_defaultPrice = UnitOfMeasureEntity_.defaultPrice.id;

    public UnitOfMeasureEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UnitOfMeasureEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UnitOfMeasureEntity entity) {
        // Delegates to the shared getter, which returns localId.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(UnitOfMeasureEntity entity) {
        // A null string gets property id 0, so that slot is left out of the write and no value is
        // stored for it. The same pattern repeats for every string below.
        String id = entity.id;
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // PUT_FLAG_FIRST opens the multi-call write; these four string pairs are buffered, but no
        // record is finished yet.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);

        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;

        // A middle batch with no flag adds four more strings to the same pending write.
        collect400000(cursor, 0, 0,
                __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);

        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String name = entity.name;
        int __id10 = name != null ? __ID_name : 0;

        // The closing call carries the key and PUT_FLAG_COMPLETE and returns the resulting key; a
        // localId of 0 asks the store for a new one. Unused string, byte-array, int and float
        // slots are passed as 0 or null. isDeleted goes into a long slot as 1 or 0, and
        // defaultPrice fills the double slot.
        long pk = collect313311(cursor, entity.localId,PUT_FLAG_COMPLETE,
                __id9, updatedAt, __id10, name, 0, null, 0, null,
                __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                __ID_defaultPrice, entity.defaultPrice);

        // Writing the key back makes a later put of the same object update this record instead of
        // inserting a new one.
        entity.localId = pk;

        attachEntity(entity);
        // Relation lists are saved only after the key exists, since their links need this entity's
        // id.
        checkApplyToManyToDb(entity.priceTypePrices, PriceTypePriceEntity.class);
        checkApplyToManyToDb(entity.productVariantEntities, ProductVariantEntity.class);
        return pk;
    }

    private void attachEntity(UnitOfMeasureEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * {@link CursorFactory} implementation to match {@link Cursor} to entity.
     */
    static final class Factory implements CursorFactory<UnitOfMeasureEntity> {
        @Override
        public Cursor<UnitOfMeasureEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UnitOfMeasureEntityCursor(tx, cursor, boxStore);
        }
    }
}
