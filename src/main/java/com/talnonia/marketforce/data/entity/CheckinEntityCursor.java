/*
 * Writes CheckinEntity objects into the ObjectBox store. put first saves any new targets of the
 * two ToOne links through their own cursors. It then streams the strings in four calls, running
 * from PUT_FLAG_FIRST to PUT_FLAG_COMPLETE, with the links' target ids and isDeleted passed as
 * longs in the last call. The id the store returns is written back to localId. The object is then
 * attached to the store so its relations can load their targets later.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class CheckinEntityCursor extends Cursor<CheckinEntity> {
    private final static CheckinEntity_.CheckinEntityIdGetter ID_GETTER = CheckinEntity_.__ID_GETTER;

    private final static int __ID_id = CheckinEntity_.id.id;
    private final static int __ID_liveState = CheckinEntity_.liveState.id;
    private final static int __ID_liveComment = CheckinEntity_.liveComment.id;
    private final static int __ID_businessId = CheckinEntity_.businessId.id;
    private final static int __ID_businessMembership = CheckinEntity_.businessMembership.id;
    private final static int __ID_authorization = CheckinEntity_.authorization.id;
    private final static int __ID_createdBy = CheckinEntity_.createdBy.id;
    private final static int __ID_createdAt = CheckinEntity_.createdAt.id;
    private final static int __ID_updatedAt = CheckinEntity_.updatedAt.id;
    private final static int __ID_isDeleted = CheckinEntity_.isDeleted.id;
    private final static int __ID_customer = CheckinEntity_.customer.id;
    private final static int __ID_timeIn = CheckinEntity_.timeIn.id;
    private final static int __ID_timeOut = CheckinEntity_.timeOut.id;
    private final static int __ID_business = CheckinEntity_.business.id;
    /**
     * Both relation id columns are filled in put from ToOne.getTargetId(), not from a plain field.
     */
    private final static int __ID_businessEntityId = CheckinEntity_.businessEntityId.id;
    private final static int __ID_merchandisingVisitEntityId = CheckinEntity_.merchandisingVisitEntityId.id;

    public CheckinEntityCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, CheckinEntity_.__INSTANCE, boxStore);
    }

    static final class Factory implements CursorFactory<CheckinEntity> {
        @Override
        public Cursor<CheckinEntity> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
            return new CheckinEntityCursor(tx, rawCursor, boxStore);
        }
    }

    @Override
    public final long getId(CheckinEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return the ID of the put object, which is also stored in its localId.
     */
    @Override
    public final long put(CheckinEntity entity) {
        ToOne<BusinessEntity> businessEntity = entity.businessEntity;
        // A ToOne whose target object is set but not yet stored needs that target put first.
        // Otherwise getTargetId below would still read 0 and the link would not be saved.
        if (businessEntity != null && businessEntity.internalRequiresPutTarget()) {
            // The target cursor comes from this cursor's transaction. Closing it in finally
            // releases it even if the put throws.
            io.objectbox.Cursor targetCursor = getRelationTargetCursor(BusinessEntity.class);
            try {
                businessEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = entity.merchandisingVisitEntity;
        // The same step for the merchandising visit link, done before any field is collected so
        // its id is ready.
        if (merchandisingVisitEntity != null && merchandisingVisitEntity.internalRequiresPutTarget()) {
            io.objectbox.Cursor targetCursor = getRelationTargetCursor(MerchandisingVisitEntity.class);
            try {
                merchandisingVisitEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String id = entity.id;
        // A property id of 0 makes the collect call skip the slot, so null strings are not stored.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // Key 0 with PUT_FLAG_FIRST starts the record; the real key goes in the last call.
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
        String customer = entity.customer;
        int __id10 = customer != null ? __ID_customer : 0;
        String timeIn = entity.timeIn;
        int __id11 = timeIn != null ? __ID_timeIn : 0;
        String timeOut = entity.timeOut;
        int __id12 = timeOut != null ? __ID_timeOut : 0;

        // Third batch of four strings, still with no key and no flag.
        collect400000(cursor, 0, 0,
                __id9, updatedAt, __id10, customer, __id11, timeIn, __id12, timeOut);

        String business = entity.business;
        int __id13 = business != null ? __ID_business : 0;

        // The last call carries business plus two empty string slots and an empty byte-array slot.
        // Its three longs are the two target ids and isDeleted (1 or 0); the slots after them have
        // id 0 and are ignored. With localId 0 the store assigns a new id; otherwise it replaces
        // that record.
        long __assignedId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE,
                __id13, business, 0, null, 0, null, 0, null,
                __ID_businessEntityId, entity.businessEntity.getTargetId(),
                __ID_merchandisingVisitEntityId, entity.merchandisingVisitEntity.getTargetId(),
                __ID_isDeleted, entity.isDeleted ? 1L : 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);


        entity.localId = __assignedId;

        // Runs after the put, so the returned object carries the store its ToOne fields use to
        // fetch targets on access.
        attachEntity(entity);

        return __assignedId;
    }

    private void attachEntity(CheckinEntity entity) {
        // boxStoreForEntities is inherited from the Cursor base class, so every object put through
        // this cursor shares the same store reference.
        entity.__boxStore = boxStoreForEntities;
    }
}
