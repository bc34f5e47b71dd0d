/*
 * Saves MerchandisingVisitEntity objects into an ObjectBox store through the native cursor API.
 * put first stores any new to-one targets so they have ids. It then sends the non-null string
 * properties, the three relation target ids and the two flags to native collect calls, keyed by
 * property ids cached from the MerchandisingVisitEntity_ meta class. Finally it records the
 * returned id on the entity, attaches the store and applies pending to-many changes. The to-many
 * step must come after the id is assigned, because the link rows need the visit's id. Factory lets
 * the store create cursors of this type inside a transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for "MerchandisingVisitEntity".
 */
public final class MerchandisingVisitEntityCursor extends Cursor<MerchandisingVisitEntity> {
    /**
     * The getter and the property ids below are resolved once at class load, and they tell the
     * native layer which column each value belongs to.
     */
    private final static MerchandisingVisitEntity_.MerchandisingVisitEntityIdGetter ID_GETTER = MerchandisingVisitEntity_.__ID_GETTER;

    private final static int __ID_id = MerchandisingVisitEntity_.id.id;
    private final static int __ID_liveState = MerchandisingVisitEntity_.liveState.id;
    private final static int __ID_liveComment = MerchandisingVisitEntity_.liveComment.id;
    private final static int __ID_businessId = MerchandisingVisitEntity_.businessId.id;
    private final static int __ID_businessMembership = MerchandisingVisitEntity_.businessMembership.id;
    private final static int __ID_authorization = MerchandisingVisitEntity_.authorization.id;
    private final static int __ID_createdBy = MerchandisingVisitEntity_.createdBy.id;
    private final static int __ID_createdAt = MerchandisingVisitEntity_.createdAt.id;
    private final static int __ID_updatedAt = MerchandisingVisitEntity_.updatedAt.id;
    private final static int __ID_isDeleted = MerchandisingVisitEntity_.isDeleted.id;
    private final static int __ID_created_by_name = MerchandisingVisitEntity_.created_by_name.id;
    private final static int __ID_outlet = MerchandisingVisitEntity_.outlet.id;
    private final static int __ID_number = MerchandisingVisitEntity_.number.id;
    private final static int __ID_step = MerchandisingVisitEntity_.step.id;
    private final static int __ID_business = MerchandisingVisitEntity_.business.id;
    private final static int __ID_done = MerchandisingVisitEntity_.done.id;
    private final static int __ID_customerEntityId = MerchandisingVisitEntity_.customerEntityId.id;
    private final static int __ID_locationEntityId = MerchandisingVisitEntity_.locationEntityId.id;
    private final static int __ID_checkinEntityId = MerchandisingVisitEntity_.checkinEntityId.id;


    public MerchandisingVisitEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MerchandisingVisitEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MerchandisingVisitEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of this object within its box.
     */
    @Override
    public final long put(MerchandisingVisitEntity entity) {
        // to-one relations with new entities are put
        ToOne<CustomerEntity> relCustomerEntity = entity.customerEntity;
        // internalRequiresPutTarget is true when the relation holds a target object that still
        // needs storing. Putting it here gives it an id before getTargetId is read further down.
        // The finally block closes the target cursor even if the put throws.
        if(relCustomerEntity != null && relCustomerEntity.internalRequiresPutTarget()) {
            Cursor<CustomerEntity> targetCursor = getRelationTargetCursor(CustomerEntity.class);
            try {
                relCustomerEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        // to-one relations with new entities are put
        ToOne<LocationEntity> relLocationEntity = entity.locationEntity;
        if(relLocationEntity != null && relLocationEntity.internalRequiresPutTarget()) {
            Cursor<LocationEntity> targetCursor = getRelationTargetCursor(LocationEntity.class);
            try {
                relLocationEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        // to-one relations with new entities are put
        ToOne<CheckinEntity> relCheckinEntity = entity.checkinEntity;
        if(relCheckinEntity != null && relCheckinEntity.internalRequiresPutTarget()) {
            Cursor<CheckinEntity> targetCursor = getRelationTargetCursor(CheckinEntity.class);
            try {
                relCheckinEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // For each string, a property id of 0 marks its slot as unused, so a null field is not
        // written. For example, a null liveComment sends index 0 together with a null value.
        String id = entity.id;
        int idIndex = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int liveStateIndex = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int liveCommentIndex = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int businessIdIndex = businessId != null ? __ID_businessId : 0;
        // Each collect400000 call carries four string slots. The third argument marks the first
        // call of the put sequence with 1, and the middle calls pass 0 to add more values to the
        // same record.
        collect400000(cursor, 0, 1,
                idIndex, id, liveStateIndex, liveState, liveCommentIndex, liveComment, businessIdIndex, businessId);
        String businessMembership = entity.businessMembership;
        int businessMembershipIndex = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int authorizationIndex = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int createdByIndex = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int createdAtIndex = createdAt != null ? __ID_createdAt : 0;
        collect400000(cursor, 0, 0,
                businessMembershipIndex, businessMembership, authorizationIndex, authorization, createdByIndex, createdBy, createdAtIndex, createdAt);
        String updatedAt = entity.updatedAt;
        int updatedAtIndex = updatedAt != null ? __ID_updatedAt : 0;
        String created_by_name = entity.created_by_name;
        int created_by_nameIndex = created_by_name != null ? __ID_created_by_name : 0;
        String outlet = entity.outlet;
        int outletIndex = outlet != null ? __ID_outlet : 0;
        String number = entity.number;
        int numberIndex = number != null ? __ID_number : 0;
        collect400000(cursor, 0, 0,
                updatedAtIndex, updatedAt, created_by_nameIndex, created_by_name, outletIndex, outlet, numberIndex, number);
        String step = entity.step;
        int stepIndex = step != null ? __ID_step : 0;
        String business = entity.business;
        int businessIndex = business != null ? __ID_business : 0;
        // The final call is flagged 2 to complete the put. It carries the last two strings, two
        // unused slots passed as 0 and null, the three to-one target ids, and isDeleted and done
        // as 1 or 0. It passes entity.localId so that an object already stored is updated, and it
        // returns the id actually used.
        long __assignedId = collect313311(cursor, entity.localId, 2,
                stepIndex, step, businessIndex, business, 0, null, 0, null,
                __ID_customerEntityId, entity.customerEntity.getTargetId(), __ID_locationEntityId, entity.locationEntity.getTargetId(), __ID_checkinEntityId, entity.checkinEntity.getTargetId(),
                __ID_isDeleted, entity.isDeleted ? 1 : 0, __ID_done, entity.done ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back makes a later put of the same object update it rather than insert a
        // new one, and the to-many steps below rely on this id.
        entity.localId = __assignedId;

        // attach the box store to the entity
        attachEntity(entity);

        // Each to-many relation is applied only after the visit has its id. checkApplyToManyToDb
        // writes the added or removed links for any list that has pending changes.
        checkApplyToManyToDb(entity.beforeImages, AttachmentEntity.class);

        checkApplyToManyToDb(entity.afterImages, AttachmentEntity.class);

        checkApplyToManyToDb(entity.shareOfShelfSurveys, ShareOfShelfSurveyEntity.class);

        checkApplyToManyToDb(entity.competitorShareOfShelfSurveys, CompetitorShareOfShelfSurveyEntity.class);

        checkApplyToManyToDb(entity.onShelfAvailabilityEntities, OnShelfAvailabilityEntity.class);

        checkApplyToManyToDb(entity.priceSurveys, PriceSurveyEntity.class);

        checkApplyToManyToDb(entity.competitorActivityEntities, CompetitorActivityEntity.class);

        checkApplyToManyToDb(entity.damagedProductEntities, DamagedProductEntity.class);

        checkApplyToManyToDb(entity.assetCheckEntities, AssetCheckEntity.class);

        checkApplyToManyToDb(entity.promotionSurveys, PromotionSurveyEntity.class);

        checkApplyToManyToDb(entity.productLpoEntities, ProductLpoEntity.class);

        checkApplyToManyToDb(entity.stockAvailabilityEntities, StockAvailabilityEntity.class);

        checkApplyToManyToDb(entity.generalCommentEntities, CommentEntity.class);


        // This is the same id that was just stored in entity.localId.
        return __assignedId;
    }

    private void attachEntity(MerchandisingVisitEntity entity) {
        // Gives the entity's relations the store they need to resolve their targets after a put.
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * The store uses this factory to build a cursor for this entity within a transaction.
     */
    static final class Factory implements CursorFactory<MerchandisingVisitEntity> {
        @Override
        public Cursor<MerchandisingVisitEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MerchandisingVisitEntityCursor(tx, cursor, boxStore);
        }
    }
}
