/*
 * Writes a PaymentMethodEntity into the object store in three native batches and returns the local
 * id the store used. Property ids are read once from PaymentMethodEntity_ into static fields. put
 * sends the string properties four at a time, and a final call adds the remaining strings, the
 * boolean and the key. Once the key is stored, the entity gets the store reference and its pending
 * business links are applied.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * {@link Cursor} implementation for "PaymentMethodEntity" entity.
 */
public final class PaymentMethodEntityCursor extends Cursor<PaymentMethodEntity> {
    /**
     * Returned through PaymentMethodEntity_.__CURSOR_FACTORY, so the store can build this cursor
     * for a transaction.
     */
    static final class Factory implements CursorFactory<PaymentMethodEntity> {
        @Override
        public Cursor<PaymentMethodEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new PaymentMethodEntityCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final PaymentMethodEntity_.PaymentMethodEntityIdGetter ID_GETTER = PaymentMethodEntity_.__ID_GETTER;

    /**
     * Each value is the property id from the PaymentMethodEntity_ metadata, so renumbering a
     * property there changes which slot put writes to.
     */
    private final static int __ID_id = PaymentMethodEntity_.id.id;
    private final static int __ID_liveState = PaymentMethodEntity_.liveState.id;
    private final static int __ID_liveComment = PaymentMethodEntity_.liveComment.id;
    private final static int __ID_businessId = PaymentMethodEntity_.businessId.id;
    private final static int __ID_businessMembership = PaymentMethodEntity_.businessMembership.id;
    private final static int __ID_authorization = PaymentMethodEntity_.authorization.id;
    private final static int __ID_createdBy = PaymentMethodEntity_.createdBy.id;
    private final static int __ID_createdAt = PaymentMethodEntity_.createdAt.id;
    private final static int __ID_updatedAt = PaymentMethodEntity_.updatedAt.id;
    private final static int __ID_isDeleted = PaymentMethodEntity_.isDeleted.id;
    private final static int __ID_name = PaymentMethodEntity_.name.id;
    private final static int __ID_type = PaymentMethodEntity_.type.id;

    public PaymentMethodEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PaymentMethodEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PaymentMethodEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Gives the entity the store so its relations can be resolved.
     */
    private void attachEntity(PaymentMethodEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long put(PaymentMethodEntity entity) {
        String id = entity.id;
        // An id of 0 tells the collect call to skip that slot, so null fields are simply not
        // written.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // PUT_FLAG_FIRST opens the put. The middle call passes 0 because it neither starts nor
        // ends it.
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
        String name = entity.name;
        int __id10 = name != null ? __ID_name : 0;
        String type = entity.type;
        int __id11 = type != null ? __ID_type : 0;

        // The closing call passes localId as the key with PUT_FLAG_COMPLETE and returns the key
        // actually used; per the library, a localId of 0 makes the store assign a new one.
        // isDeleted travels in a numeric slot as 1 or 0, and the unused slots get zero ids.
        long __assignedId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, __id9, updatedAt, __id10, name, __id11, type, 0, null, __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.localId = __assignedId;

        // The relation is applied only after localId holds the stored key and the entity can reach
        // the store, because the link rows need the owner's id.
        attachEntity(entity);
        checkApplyToManyToDb(entity.businessEntities, BusinessEntity.class);
        return __assignedId;
    }
}
