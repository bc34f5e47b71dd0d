/*
 * Stores a PaymentTermEntity in two four-string batches, then a closing call that carries the
 * remaining strings, the boolean and the key, and returns the key the store used. Property ids are
 * copied once from PaymentTermEntity_. After the put, the entity gets the store reference and its
 * business links are applied.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * {@link Cursor} implementation for "PaymentTermEntity" entity.
 */
public final class PaymentTermEntityCursor extends Cursor<PaymentTermEntity> {
    /**
     * Reached through PaymentTermEntity_.__CURSOR_FACTORY, so the store can open this cursor
     * inside a transaction.
     */
    static final class Factory implements CursorFactory<PaymentTermEntity> {
        @Override
        public Cursor<PaymentTermEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new PaymentTermEntityCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final PaymentTermEntity_.PaymentTermEntityIdGetter ID_GETTER = PaymentTermEntity_.__ID_GETTER;

    /**
     * Copied from the metadata ids when the class loads; put uses them to tag each value it sends.
     */
    private final static int __ID_id = PaymentTermEntity_.id.id;
    private final static int __ID_liveState = PaymentTermEntity_.liveState.id;
    private final static int __ID_liveComment = PaymentTermEntity_.liveComment.id;
    private final static int __ID_businessId = PaymentTermEntity_.businessId.id;
    private final static int __ID_businessMembership = PaymentTermEntity_.businessMembership.id;
    private final static int __ID_authorization = PaymentTermEntity_.authorization.id;
    private final static int __ID_createdBy = PaymentTermEntity_.createdBy.id;
    private final static int __ID_createdAt = PaymentTermEntity_.createdAt.id;
    private final static int __ID_updatedAt = PaymentTermEntity_.updatedAt.id;
    private final static int __ID_isDeleted = PaymentTermEntity_.isDeleted.id;
    private final static int __ID_name = PaymentTermEntity_.name.id;

    public PaymentTermEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PaymentTermEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PaymentTermEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Gives the entity the store so its relations can be resolved.
     */
    private void attachEntity(PaymentTermEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long put(PaymentTermEntity entity) {
        String id = entity.id;
        // A null value gets id 0, which the collect call skips, leaving that property unwritten.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // The first batch carries PUT_FLAG_FIRST and the second passes 0. Only the last call
        // completes the put.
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

        // With only two strings left, the third string slot and the byte-array slot get id 0 and
        // null. localId is the key, and per the library 0 asks for a new one. The returned key is
        // written back before the relation step.
        long __assignedId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, __id9, updatedAt, __id10, name, 0, null, 0, null, __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.localId = __assignedId;

        // Applying the ToMany needs both the stored key and the store reference, so this step must
        // follow the key write-back.
        attachEntity(entity);
        checkApplyToManyToDb(entity.businessEntities, BusinessEntity.class);
        return __assignedId;
    }
}
