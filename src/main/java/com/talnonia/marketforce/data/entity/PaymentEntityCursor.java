/*
 * Writes PaymentEntity objects into an ObjectBox store. put first saves any pending ToOne targets.
 * It then sends the entity's 23 properties to the native cursor in batches, each value keyed by
 * its property id from PaymentEntity_, and stores the id returned by the last batch back into
 * localId. The Factory builds these cursors for a transaction and native handle, and each stored
 * entity is then given the cursor's BoxStore.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class PaymentEntityCursor extends Cursor<PaymentEntity> {
    /**
     * Shared id getter from PaymentEntity_, which reads localId.
     */
    private static final PaymentEntity_.PaymentEntityIdGetter ID_GETTER = PaymentEntity_.__ID_GETTER;


    /**
     * Property ids are copied once from PaymentEntity_; for example, __ID_id is 2 and __ID_amount
     * is 12. put passes them so the store knows which column each value fills.
     */
    private static final int __ID_id = PaymentEntity_.id.id;
    private static final int __ID_liveState = PaymentEntity_.liveState.id;
    private static final int __ID_liveComment = PaymentEntity_.liveComment.id;
    private static final int __ID_businessId = PaymentEntity_.businessId.id;
    private static final int __ID_businessMembership = PaymentEntity_.businessMembership.id;
    private static final int __ID_authorization = PaymentEntity_.authorization.id;
    private static final int __ID_createdBy = PaymentEntity_.createdBy.id;
    private static final int __ID_createdAt = PaymentEntity_.createdAt.id;
    private static final int __ID_updatedAt = PaymentEntity_.updatedAt.id;
    private static final int __ID_isDeleted = PaymentEntity_.isDeleted.id;
    private static final int __ID_amount = PaymentEntity_.amount.id;
    private static final int __ID_account = PaymentEntity_.account.id;
    private static final int __ID_business = PaymentEntity_.business.id;
    private static final int __ID_method = PaymentEntity_.method.id;
    private static final int __ID_order = PaymentEntity_.order.id;
    private static final int __ID_phoneNumber = PaymentEntity_.phoneNumber.id;
    private static final int __ID_initiatedOn = PaymentEntity_.initiatedOn.id;
    private static final int __ID_number = PaymentEntity_.number.id;
    private static final int __ID_receiptNumber = PaymentEntity_.receiptNumber.id;
    private static final int __ID_receivedBy = PaymentEntity_.receivedBy.id;
    private static final int __ID_orderEntityId = PaymentEntity_.orderEntityId.id;
    private static final int __ID_paymentMethodEntityId = PaymentEntity_.paymentMethodEntityId.id;

    public PaymentEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PaymentEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PaymentEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PaymentEntity entity) {
        // Targets are put before the entity so that getTargetId further down returns a stored id.
        // When a target object was set but not yet saved, internalPutTarget writes it through a
        // cursor for the target type. The finally block closes that cursor even if the put throws.
        ToOne<OrderEntity> relOrderEntity = entity.orderEntity;
        if (relOrderEntity != null && relOrderEntity.internalRequiresPutTarget()) {
            Cursor<OrderEntity> targetCursor = getRelationTargetCursor(OrderEntity.class);
            try {
                relOrderEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<PaymentMethodEntity> relPaymentMethodEntity = entity.paymentMethodEntity;
        if (relPaymentMethodEntity != null && relPaymentMethodEntity.internalRequiresPutTarget()) {
            Cursor<PaymentMethodEntity> targetCursor = getRelationTargetCursor(PaymentMethodEntity.class);
            try {
                relPaymentMethodEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }


        String id = entity.id;
        // A property id of 0 tells the native call to skip that slot, so a null string is left out
        // rather than written.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // The first batch carries PUT_FLAG_FIRST and the middle batches carry 0. None of them
        // passes a key; only the final call supplies it.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);

        String businessMembership = entity.businessMembership;
        int __id6 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id7 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id8 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id9 = createdAt != null ? __ID_createdAt : 0;

        collect400000(cursor, 0, 0, __id6, businessMembership, __id7, authorization, __id8, createdBy, __id9, createdAt);

        String updatedAt = entity.updatedAt;
        int __id11 = updatedAt != null ? __ID_updatedAt : 0;
        String account = entity.account;
        int __id12 = account != null ? __ID_account : 0;
        String business = entity.business;
        int __id13 = business != null ? __ID_business : 0;
        String method = entity.method;
        int __id14 = method != null ? __ID_method : 0;

        collect400000(cursor, 0, 0, __id11, updatedAt, __id12, account, __id13, business, __id14, method);

        String order = entity.order;
        int __id16 = order != null ? __ID_order : 0;
        String phoneNumber = entity.phoneNumber;
        int __id17 = phoneNumber != null ? __ID_phoneNumber : 0;
        String initiatedOn = entity.initiatedOn;
        int __id18 = initiatedOn != null ? __ID_initiatedOn : 0;
        String number = entity.number;
        int __id19 = number != null ? __ID_number : 0;

        collect400000(cursor, 0, 0, __id16, order, __id17, phoneNumber, __id18, initiatedOn, __id19, number);

        String receiptNumber = entity.receiptNumber;
        int __id21 = receiptNumber != null ? __ID_receiptNumber : 0;
        String receivedBy = entity.receivedBy;
        int __id22 = receivedBy != null ? __ID_receivedBy : 0;

        // The final batch, flagged PUT_FLAG_COMPLETE, carries two strings, the two relation target
        // ids, isDeleted as 1 or 0 in a long slot, and amount in the double slot. Unused slots get
        // id 0. The 18 string properties thus go out as four batches of four plus two here. The
        // key passed is the current localId; when it is 0 the store assigns a new id, which is
        // written back to localId and returned.
        long returnValue = entity.localId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, __id21, receiptNumber, __id22, receivedBy, 0, null, 0, null, __ID_orderEntityId, entity.orderEntity.getTargetId(), __ID_paymentMethodEntityId, entity.paymentMethodEntity.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0,0, __ID_amount, entity.amount);


        // Gives the entity the cursor's store so its relations can later load their targets.
        attachEntity(entity);
        return returnValue;
    }

    private void attachEntity(PaymentEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Registered as PaymentEntity_.__CURSOR_FACTORY. The library calls createCursor whenever it
     * needs a cursor for this entity type within a transaction.
     */
    static final class Factory implements CursorFactory<PaymentEntity> {
        @Override
        public Cursor<PaymentEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PaymentEntityCursor(tx, cursor, boxStore);
        }
    }
}
