/*
 * Writes CustomerEntity objects, together with their relations, into the ObjectBox store. put
 * first stores any ToOne target that still needs saving, each through a cursor for the target type
 * that is closed even if that put fails, so each link has a target id to record. It then sends the
 * customer's strings, link ids and flag across five native collect calls, from PUT_FLAG_FIRST to
 * PUT_FLAG_COMPLETE, and writes the returned id into localId. Last, it attaches the store to the
 * object and applies the pending changes in each ToMany list, which needs the customer's id to
 * exist.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for DB entity "CustomerEntity".
 */
public final class CustomerEntityCursor extends Cursor<CustomerEntity> {

    /**
     * The same id getter instance that CustomerEntity_ holds, so both read localId.
     */
    private final static CustomerEntity_.CustomerEntityIdGetter ID_GETTER = CustomerEntity_.__ID_GETTER;

    private final static int __ID_id = CustomerEntity_.id.id;

    private final static int __ID_liveState = CustomerEntity_.liveState.id;

    private final static int __ID_liveComment = CustomerEntity_.liveComment.id;

    private final static int __ID_businessId = CustomerEntity_.businessId.id;

    private final static int __ID_businessMembership = CustomerEntity_.businessMembership.id;

    private final static int __ID_authorization = CustomerEntity_.authorization.id;

    private final static int __ID_createdBy = CustomerEntity_.createdBy.id;

    private final static int __ID_createdAt = CustomerEntity_.createdAt.id;

    private final static int __ID_updatedAt = CustomerEntity_.updatedAt.id;

    private final static int __ID_isDeleted = CustomerEntity_.isDeleted.id;

    private final static int __ID_name = CustomerEntity_.name.id;

    private final static int __ID_type = CustomerEntity_.type.id;

    private final static int __ID_area = CustomerEntity_.area.id;

    private final static int __ID_level = CustomerEntity_.level.id;

    private final static int __ID_businessTypeName = CustomerEntity_.businessTypeName.id;

    private final static int __ID_number = CustomerEntity_.number.id;

    /**
     * Ids of the columns that hold each ToOne link's target id; their values come from the
     * relation holders, not from plain fields on CustomerEntity.
     */
    private final static int __ID_locationId = CustomerEntity_.locationId.id;

    private final static int __ID_businessLocationId = CustomerEntity_.businessLocationId.id;

    private final static int __ID_ownerId = CustomerEntity_.ownerId.id;

    private final static int __ID_businessEntityId = CustomerEntity_.businessEntityId.id;


    public CustomerEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CustomerEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CustomerEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CustomerEntity entity) {
        {
            // A null holder is skipped. internalRequiresPutTarget asks whether the holder has a
            // target object that must be stored first so there is an id to link to, such as a new
            // LocationEntity with localId 0.
            ToOne<LocationEntity> relationField = entity.location;
            if (relationField != null) {
                if (relationField.internalRequiresPutTarget()) {
                    Cursor<LocationEntity> targetCursor = getRelationTargetCursor(LocationEntity.class);
                    try {
                        // The finally block closes the borrowed target cursor whether or not this
                        // put throws.
                        relationField.internalPutTarget(targetCursor);
                    } finally {
                        targetCursor.close();
                    }
                }
            }

        }
        {
            ToOne<LocationEntity> relationField = entity.businessLocation;
            if (relationField != null) {
                if (relationField.internalRequiresPutTarget()) {
                    Cursor<LocationEntity> targetCursor = getRelationTargetCursor(LocationEntity.class);
                    try {
                        relationField.internalPutTarget(targetCursor);
                    } finally {
                        targetCursor.close();
                    }
                }
            }

        }
        {
            ToOne<MemberEntity> relationField = entity.owner;
            if (relationField != null) {
                if (relationField.internalRequiresPutTarget()) {
                    Cursor<MemberEntity> targetCursor = getRelationTargetCursor(MemberEntity.class);
                    try {
                        relationField.internalPutTarget(targetCursor);
                    } finally {
                        targetCursor.close();
                    }
                }
            }

        }
        {
            // The same pattern as the three blocks above, applied to the business link, so any new
            // target has an id before the collect calls below read it.
            ToOne<BusinessEntity> relationField = entity.businessEntity;
            if (relationField != null) {
                if (relationField.internalRequiresPutTarget()) {
                    Cursor<BusinessEntity> targetCursor = getRelationTargetCursor(BusinessEntity.class);
                    try {
                        relationField.internalPutTarget(targetCursor);
                    } finally {
                        targetCursor.close();
                    }
                }
            }

        }
        String id = entity.id;
        // As with the other strings below, a null value goes with property id 0, which leaves its
        // slot unused and the field unset.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // Three calls of four string slots each cover the twelve strings from id through area;
        // only this first call is flagged PUT_FLAG_FIRST.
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
        String name = entity.name;
        int __id10 = name != null ? __ID_name : 0;
        String type = entity.type;
        int __id11 = type != null ? __ID_type : 0;
        String area = entity.area;
        int __id12 = area != null ? __ID_area : 0;

        collect400000(cursor, 0, 0,
                __id9, updatedAt, __id10, name, __id11, type, __id12, area);
        String level = entity.level;
        int __id13 = level != null ? __ID_level : 0;
        String businessTypeName = entity.businessTypeName;
        int __id14 = businessTypeName != null ? __ID_businessTypeName : 0;
        String number = entity.number;
        int __id15 = number != null ? __ID_number : 0;

        // This call holds the last three strings, an unused fourth slot, the three link ids, and
        // isDeleted as 1 or 0; the holders are dereferenced directly, so location,
        // businessLocation and owner must be non-null at this point.
        collect313311(cursor, 0, 0,
                __id13, level, __id14, businessTypeName, __id15, number, 0, null,
                __ID_locationId, entity.location.getTargetId(),
                __ID_businessLocationId, entity.businessLocation.getTargetId(),
                __ID_ownerId, entity.owner.getTargetId(),
                __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0,
                0, 0, 0, 0,
                0, 0);
        // Passes the current localId and ends the put; the only value left to send is the business
        // link id. A customer with localId 0 is stored as new, and the returned id, say 31, is
        // written back so the ToMany updates below can refer to it.
        long __id19 = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_businessEntityId, entity.businessEntity.getTargetId(),
                0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        entity.localId = __id19;


        // Gives the object its store so its lazily loaded relation lists can reach the database
        // after the put.
        attachEntity(entity);
        // Runs after localId is set because each ToMany change is stored against the customer's
        // id; a list with nothing pending leaves the database as it is.
        checkApplyToManyToDb(entity.owners, MemberEntity.class);
        checkApplyToManyToDb(entity.attachments, AttachmentEntity.class);
        checkApplyToManyToDb(entity.notes, CustomerNotesEntity.class);
        checkApplyToManyToDb(entity.visits, VisitEntity.class);
        checkApplyToManyToDb(entity.orders, OrderEntity.class);
        return __id19;
    }

    private void attachEntity(CustomerEntity entity) {
        // boxStoreForEntities is the store held by this cursor's base class.
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<CustomerEntity> {
        @Override
        public Cursor<CustomerEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CustomerEntityCursor(tx, cursor, boxStore);
        }
    }
}
