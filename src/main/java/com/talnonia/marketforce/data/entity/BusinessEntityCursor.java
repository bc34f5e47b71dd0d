/*
 * Writes a BusinessEntity into the ObjectBox store inside a transaction. put first saves any
 * pending target of the four single links. It then streams the scalar values to the native cursor
 * in six batches: the first opens the write with PUT_FLAG_FIRST, and the last closes it with
 * PUT_FLAG_COMPLETE and returns the id that is stored back into localId. Once the row is written,
 * the entity is attached to the store and each of its five lists has its pending changes applied.
 * Column ids are read once from BusinessEntity_ into static constants, and Factory builds a cursor
 * for a given transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for "BusinessEntity".
 */
public final class BusinessEntityCursor extends Cursor<BusinessEntity> {
    private static final BusinessEntity_.BusinessEntityIdGetter ID_GETTER = BusinessEntity_.__ID_GETTER;

    /**
     * Property ids for each column, copied once at class load; put passes one of these next to a
     * value to say which column it fills, and passes 0 instead to leave that slot out.
     */
    private final static int __ID_id = BusinessEntity_.id.id;
    private final static int __ID_liveState = BusinessEntity_.liveState.id;
    private final static int __ID_liveComment = BusinessEntity_.liveComment.id;
    private final static int __ID_businessId = BusinessEntity_.businessId.id;
    private final static int __ID_businessMembership = BusinessEntity_.businessMembership.id;
    private final static int __ID_authorization = BusinessEntity_.authorization.id;
    private final static int __ID_createdBy = BusinessEntity_.createdBy.id;
    private final static int __ID_createdAt = BusinessEntity_.createdAt.id;
    private final static int __ID_updatedAt = BusinessEntity_.updatedAt.id;
    private final static int __ID_isDeleted = BusinessEntity_.isDeleted.id;
    private final static int __ID_name = BusinessEntity_.name.id;
    private final static int __ID_displayName = BusinessEntity_.displayName.id;
    private final static int __ID_firstName = BusinessEntity_.firstName.id;
    private final static int __ID_lastName = BusinessEntity_.lastName.id;
    private final static int __ID_createdByName = BusinessEntity_.createdByName.id;
    private final static int __ID_otherNames = BusinessEntity_.otherNames.id;
    private final static int __ID_emailAddress = BusinessEntity_.emailAddress.id;
    private final static int __ID_area = BusinessEntity_.area.id;
    private final static int __ID_areaName = BusinessEntity_.areaName.id;
    private final static int __ID_categorization = BusinessEntity_.categorization.id;
    private final static int __ID_businessTypeName = BusinessEntity_.businessTypeName.id;
    private final static int __ID_type = BusinessEntity_.type.id;
    private final static int __ID_level = BusinessEntity_.level.id;
    private final static int __ID_number = BusinessEntity_.number.id;
    private final static int __ID_business = BusinessEntity_.business.id;
    private final static int __ID_associatedBusiness = BusinessEntity_.associatedBusiness.id;
    private final static int __ID_phoneNumber = BusinessEntity_.phoneNumber.id;
    private final static int __ID_totalVisits = BusinessEntity_.totalVisits.id;
    private final static int __ID_totalOrders = BusinessEntity_.totalOrders.id;
    private final static int __ID_locationId = BusinessEntity_.locationId.id;
    private final static int __ID_businessLocationId = BusinessEntity_.businessLocationId.id;
    private final static int __ID_ownerId = BusinessEntity_.ownerId.id;
    private final static int __ID_customerId = BusinessEntity_.customerId.id;

    @Override
    public final long getId(BusinessEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The transaction and native cursor handle go straight to the base class together with the
     * entity's metadata instance.
     */
    public BusinessEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BusinessEntity_.__INSTANCE, boxStore);
    }

    /**
     * Order matters here: related targets are saved before their ids are read, the row is written
     * before localId is known, and the lists are applied only after the row has its id.
     */
    @Override
    public final long put(BusinessEntity entity) {
        {
            // When the link reports that its target needs putting, that target is stored first so
            // getTargetId further down sees its assigned id; the target cursor is closed in
            // finally so it is released even if that put throws.
            ToOne<LocationEntity> relationEntity = entity.location;
            if (relationEntity != null && relationEntity.internalRequiresPutTarget()) {
                Cursor<LocationEntity> targetCursor = getRelationTargetCursor(LocationEntity.class);
                try {
                    relationEntity.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
        {
            // Same step for the business location link; it targets LocationEntity like the
            // location link but opens its own cursor.
            ToOne<LocationEntity> relationEntity = entity.businessLocation;
            if (relationEntity != null && relationEntity.internalRequiresPutTarget()) {
                Cursor<LocationEntity> targetCursor = getRelationTargetCursor(LocationEntity.class);
                try {
                    relationEntity.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
        {
            ToOne<MemberEntity> relationEntity = entity.owner;
            if (relationEntity != null && relationEntity.internalRequiresPutTarget()) {
                Cursor<MemberEntity> targetCursor = getRelationTargetCursor(MemberEntity.class);
                try {
                    relationEntity.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
        {
            // Same step for the customer link, whose id is only sent in the closing batch.
            ToOne<CustomerEntity> relationEntity = entity.customer;
            if (relationEntity != null && relationEntity.internalRequiresPutTarget()) {
                Cursor<CustomerEntity> targetCursor = getRelationTargetCursor(CustomerEntity.class);
                try {
                    relationEntity.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
        String id = entity.id;
        // A null string sends property id 0, so its value is not written; for example a null id
        // gives __id = 0 and the first pair carries nothing.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;
        // Key 0 with PUT_FLAG_FIRST opens a new write; the following batches pass flag 0 to add to
        // it.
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
        String displayName = entity.displayName;
        int __id11 = displayName != null ? __ID_displayName : 0;
        String firstName = entity.firstName;
        int __id12 = firstName != null ? __ID_firstName : 0;
        collect400000(cursor, 0, 0, __id9, updatedAt, __id10, name, __id11, displayName, __id12, firstName);
        String lastName = entity.lastName;
        int __id13 = lastName != null ? __ID_lastName : 0;
        String createdByName = entity.createdByName;
        int __id14 = createdByName != null ? __ID_createdByName : 0;
        String otherNames = entity.otherNames;
        int __id15 = otherNames != null ? __ID_otherNames : 0;
        String emailAddress = entity.emailAddress;
        int __id16 = emailAddress != null ? __ID_emailAddress : 0;
        collect400000(cursor, 0, 0, __id13, lastName, __id14, createdByName, __id15, otherNames, __id16, emailAddress);
        String area = entity.area;
        int __id17 = area != null ? __ID_area : 0;
        String areaName = entity.areaName;
        int __id18 = areaName != null ? __ID_areaName : 0;
        String categorization = entity.categorization;
        int __id19 = categorization != null ? __ID_categorization : 0;
        String businessTypeName = entity.businessTypeName;
        int __id20 = businessTypeName != null ? __ID_businessTypeName : 0;
        collect400000(cursor, 0, 0, __id17, area, __id18, areaName, __id19, categorization, __id20, businessTypeName);
        String type = entity.type;
        int __id21 = type != null ? __ID_type : 0;
        String level = entity.level;
        int __id22 = level != null ? __ID_level : 0;
        String number = entity.number;
        int __id23 = number != null ? __ID_number : 0;
        String business = entity.business;
        int __id24 = business != null ? __ID_business : 0;
        collect400000(cursor, 0, 0, __id21, type, __id22, level, __id23, number, __id24, business);
        String associatedBusiness = entity.associatedBusiness;
        int __id25 = associatedBusiness != null ? __ID_associatedBusiness : 0;
        String phoneNumber = entity.phoneNumber;
        int __id26 = phoneNumber != null ? __ID_phoneNumber : 0;
        // Carries the last two strings, the three link target ids, both counts and isDeleted as 1
        // or 0; unused slots are sent as id 0 with null or 0. Each link is dereferenced directly
        // here, so location, businessLocation and owner must not be null.
        collect313311(cursor, 0, 0, __id25, associatedBusiness, __id26, phoneNumber, 0, null, 0, null, __ID_locationId, entity.location.getTargetId(), __ID_businessLocationId, entity.businessLocation.getTargetId(), __ID_ownerId, entity.owner.getTargetId(), __ID_totalVisits, entity.totalVisits, __ID_totalOrders, entity.totalOrders, __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0);
        // The closing batch sends the customer link id, using the entity's own localId as key and
        // PUT_FLAG_COMPLETE; the returned id is assigned to localId, so a record put with localId
        // 0 receives its store-assigned key here.
        long __assignedId = entity.localId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __ID_customerId, entity.customer.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Done after the row write, so the entity is linked to the store only once it holds its
        // assigned localId.
        attachEntity(entity);
        // Each list's pending additions and removals are written against the id just assigned; the
        // class argument tells which box holds the related objects.
        checkApplyToManyToDb(entity.owners, MemberEntity.class);
        checkApplyToManyToDb(entity.paymentTerms, PaymentTermEntity.class);
        checkApplyToManyToDb(entity.paymentMethods, PaymentMethodEntity.class);
        checkApplyToManyToDb(entity.attachments, AttachmentEntity.class);
        checkApplyToManyToDb(entity.visits, VisitEntity.class);
        return __assignedId;
    }

    private void attachEntity(BusinessEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Hands out a new cursor for each transaction and native cursor handle; it keeps no state of
     * its own.
     */
    static final class Factory implements CursorFactory<BusinessEntity> {
        @Override
        public Cursor<BusinessEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BusinessEntityCursor(tx, cursor, boxStore);
        }
    }
}
