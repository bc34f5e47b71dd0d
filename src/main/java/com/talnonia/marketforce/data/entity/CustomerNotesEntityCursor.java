/*
 * Writes a CustomerNotesEntity into ObjectBox. put first stores the linked customer if its ToOne
 * reports that is needed, then sends the properties in three collect calls, the first flagged
 * PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE. The id the store assigned comes back from that
 * last call, is written into localId, and the store is attached to the entity. Factory is how
 * CustomerNotesEntity_ creates instances.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class CustomerNotesEntityCursor extends Cursor<CustomerNotesEntity> {

    private static final CustomerNotesEntity_.CustomerNotesEntityIdGetter ID_GETTER = CustomerNotesEntity_.__ID_GETTER;

    /**
     * Model property ids copied once from CustomerNotesEntity_, e.g. __ID_notes is 12 and
     * __ID_customerEntityId is 13.
     */
    private static final int __ID_id = CustomerNotesEntity_.id.id;
    private static final int __ID_liveState = CustomerNotesEntity_.liveState.id;
    private static final int __ID_liveComment = CustomerNotesEntity_.liveComment.id;
    private static final int __ID_businessId = CustomerNotesEntity_.businessId.id;
    private static final int __ID_businessMembership = CustomerNotesEntity_.businessMembership.id;
    private static final int __ID_authorization = CustomerNotesEntity_.authorization.id;
    private static final int __ID_createdBy = CustomerNotesEntity_.createdBy.id;
    private static final int __ID_createdAt = CustomerNotesEntity_.createdAt.id;
    private static final int __ID_updatedAt = CustomerNotesEntity_.updatedAt.id;
    private static final int __ID_isDeleted = CustomerNotesEntity_.isDeleted.id;
    private static final int __ID_notes = CustomerNotesEntity_.notes.id;
    private static final int __ID_customerEntityId = CustomerNotesEntity_.customerEntityId.id;


    public CustomerNotesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CustomerNotesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CustomerNotesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CustomerNotesEntity entity) {
        {
            // Assigning side of relation to-one: store the target first if it needs it
            ToOne<CustomerEntity> customerEntity = entity.customerEntity;
            // The target is put only when the ToOne reports it must be stored first, so its id
            // exists before this row records it; the target cursor is closed in finally even if
            // that put throws.
            if (customerEntity != null && customerEntity.internalRequiresPutTarget()) {
                Cursor<CustomerEntity> targetCursor = getRelationTargetCursor(CustomerEntity.class);
                try {
                    customerEntity.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        String id = entity.id;
        // A null string passes 0 instead of its property id, which makes collect skip that slot; a
        // null liveState, for example, sends 0 and leaves the column unset.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // Each collect400000 call carries up to four string columns; the key is 0 here and in the
        // next call, and only the final call passes the entity's id.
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

        collect400000(cursor, 0, 0,
                __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);

        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String notes = entity.notes;
        int __id10 = notes != null ? __ID_notes : 0;

        // Final call: it passes entity.localId (0 for an object not yet stored), the last two
        // strings, the relation's target id, and isDeleted as 1 or 0, with unused slots set to 0
        // or null, and returns the id the row now has.
        long __assignedId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE,
                __id9, updatedAt, __id10, notes, 0, null, 0, null,
                __ID_customerEntityId, entity.customerEntity.getTargetId(),
                __ID_isDeleted, entity.isDeleted ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Written back so a later put of the same object updates this row instead of inserting
        // another.
        entity.localId = __assignedId;

        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(CustomerNotesEntity entity) {
        // Gives the entity the store so its relations can be resolved after the put.
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<CustomerNotesEntity> {
        @Override
        public Cursor<CustomerNotesEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CustomerNotesEntityCursor(tx, cursor, boxStore);
        }

    }
}
