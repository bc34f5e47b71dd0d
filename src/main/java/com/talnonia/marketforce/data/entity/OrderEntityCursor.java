/*
 * Writes OrderEntity objects into the ObjectBox store. put first stores any CustomerEntity or
 * LocationEntity target that still needs saving, so that their ids are known. It then sends the 21
 * string columns four at a time through five collect400000 calls and finishes with two
 * collect313311 calls. The last of these carries localId and completes the record. The id it
 * returns is stored on the entity, the entity is attached, and only after that are pending changes
 * to products and payments applied. Property ids come from OrderEntity_, and the nested Factory
 * builds instances.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class OrderEntityCursor extends Cursor<OrderEntity> {
    /**
     * Used by getId to read the entity's key.
     */
    private static final OrderEntity_.OrderEntityIdGetter ID_GETTER = OrderEntity_.__ID_GETTER;

    /**
     * Each constant caches a property id from OrderEntity_; the collect calls identify columns by
     * these ids.
     */
    private static final int __ID_id = OrderEntity_.id.id;
    private static final int __ID_liveState = OrderEntity_.liveState.id;
    private static final int __ID_liveComment = OrderEntity_.liveComment.id;
    private static final int __ID_businessId = OrderEntity_.businessId.id;
    private static final int __ID_businessMembership = OrderEntity_.businessMembership.id;
    private static final int __ID_authorization = OrderEntity_.authorization.id;
    private static final int __ID_createdBy = OrderEntity_.createdBy.id;
    private static final int __ID_createdAt = OrderEntity_.createdAt.id;
    private static final int __ID_updatedAt = OrderEntity_.updatedAt.id;
    private static final int __ID_isDeleted = OrderEntity_.isDeleted.id;
    private static final int __ID_customer = OrderEntity_.customer.id;
    private static final int __ID_business = OrderEntity_.business.id;
    private static final int __ID_consumer = OrderEntity_.consumer.id;
    private static final int __ID_number = OrderEntity_.number.id;
    private static final int __ID_status = OrderEntity_.status.id;
    private static final int __ID_area = OrderEntity_.area.id;
    private static final int __ID_areaName = OrderEntity_.areaName.id;
    private static final int __ID_createdByName = OrderEntity_.createdByName.id;
    private static final int __ID_paymentStatus = OrderEntity_.paymentStatus.id;
    private static final int __ID_paymentTerm = OrderEntity_.paymentTerm.id;
    private static final int __ID_expectedDate = OrderEntity_.expectedDate.id;
    private static final int __ID_deliveredOn = OrderEntity_.deliveredOn.id;
    private static final int __ID_total = OrderEntity_.total.id;
    private static final int __ID_paid = OrderEntity_.paid.id;
    private static final int __ID_customerInfoId = OrderEntity_.customerInfoId.id;
    private static final int __ID_locationId = OrderEntity_.locationId.id;


    /**
     * tx is the transaction and cursor is the native cursor handle used by every collect call in
     * put.
     */
    public OrderEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OrderEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(OrderEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(OrderEntity entity) {
        ToOne<CustomerEntity> customerInfo = entity.customerInfo;
        // A new customer target is stored first so that customerInfo.getTargetId() below has an id
        // to send.
        if (customerInfo != null && customerInfo.internalRequiresPutTarget()) {
            Cursor<CustomerEntity> targetCursor = getRelationTargetCursor(CustomerEntity.class);
            try {
                customerInfo.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<LocationEntity> location = entity.location;
        // The same step for location; each target cursor is closed in its own finally block, even
        // on failure.
        if (location != null && location.internalRequiresPutTarget()) {
            Cursor<LocationEntity> targetCursor2 = getRelationTargetCursor(LocationEntity.class);
            try {
                location.internalPutTarget(targetCursor2);
            } finally {
                targetCursor2.close();
            }
        }
        String id = entity.id;
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;
        // PUT_FLAG_FIRST opens the pending record; later calls with key 0 and flags 0 add to it.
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
        String customer = entity.customer;
        int __id10 = customer != null ? __ID_customer : 0;
        String business = entity.business;
        int __id11 = business != null ? __ID_business : 0;
        String consumer = entity.consumer;
        int __id12 = consumer != null ? __ID_consumer : 0;
        collect400000(this.cursor, 0, 0, __id9, updatedAt, __id10, customer, __id11, business, __id12, consumer);
        String number = entity.number;
        int __id13 = number != null ? __ID_number : 0;
        String status = entity.status;
        int __id14 = status != null ? __ID_status : 0;
        String area = entity.area;
        int __id15 = area != null ? __ID_area : 0;
        String areaName = entity.areaName;
        int __id16 = areaName != null ? __ID_areaName : 0;
        // A property id of 0 skips the slot, so null strings are left absent, as in each batch.
        collect400000(this.cursor, 0, 0, __id13, number, __id14, status, __id15, area, __id16, areaName);
        String createdByName = entity.createdByName;
        int __id17 = createdByName != null ? __ID_createdByName : 0;
        String paymentStatus = entity.paymentStatus;
        int __id18 = paymentStatus != null ? __ID_paymentStatus : 0;
        String paymentTerm = entity.paymentTerm;
        int __id19 = paymentTerm != null ? __ID_paymentTerm : 0;
        String expectedDate = entity.expectedDate;
        int __id20 = expectedDate != null ? __ID_expectedDate : 0;
        collect400000(this.cursor, 0, 0, __id17, createdByName, __id18, paymentStatus, __id19, paymentTerm, __id20, expectedDate);
        String deliveredOn = entity.deliveredOn;
        // deliveredOn is the only string left. This call also carries customerInfoId and
        // locationId in long slots, isDeleted as an int (1 or 0), and total in the single double
        // slot. Key and flags are 0, so the record stays open.
        collect313311(this.cursor, 0, 0, deliveredOn != null ? __ID_deliveredOn : 0, deliveredOn, 0, (String) null, 0, (String) null, 0, null, __ID_customerInfoId, entity.customerInfo.getTargetId(), __ID_locationId, entity.location.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, __ID_total, entity.total);
        // A second call is needed because collect313311 has one double slot and paid is the second
        // double. Key localId and flag 2 complete the put and return the id, a new one when
        // localId is 0.
        long collect313311 = collect313311(this.cursor, entity.localId, 2, 0, (String) null, 0, (String) null, 0, (String) null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, __ID_paid, entity.paid);
        // Writing the id back makes a later put of the same object update its record.
        entity.localId = collect313311;
        attachEntity(entity);
        // ToMany changes are applied only after the order has its id and is attached, because the
        // links they write refer to that id; products are applied before payments.
        checkApplyToManyToDb(entity.products, OrderProductEntity.class);
        checkApplyToManyToDb(entity.payments, PaymentEntity.class);
        return collect313311;
    }

    private void attachEntity(OrderEntity entity) {
        // boxStoreForEntities is this cursor's store; keeping it on the entity lets its relations
        // load through it.
        entity.__boxStore = this.boxStoreForEntities;
    }

    /**
     * Builds an OrderEntityCursor for a given transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<OrderEntity> {
        @Override
        public Cursor<OrderEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OrderEntityCursor(tx, cursor, boxStore);
        }
    }
}
