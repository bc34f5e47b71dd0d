/*
 * Writes MemberEntity objects into an ObjectBox store. put first saves a pending customerEntity
 * target. It then passes the string properties in groups of four through collect400000 calls, and
 * one final collect313311 call adds the rest, the to-one target id and the isDeleted flag, and
 * returns the object's id. That id is written back to the entity before the store is attached and
 * the two to-many lists are applied. The nested Factory is how the store creates this cursor
 * inside a transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for "MemberEntity".
 */
public final class MemberEntityCursor extends Cursor<MemberEntity> {
    /**
     * Same getter object as MemberEntity_.__ID_GETTER, so getId reads the entity's localId field
     * just as the entity info does.
     */
    private final static MemberEntity_.MemberEntityIdGetter ID_GETTER = MemberEntity_.__ID_GETTER;

    /**
     * Property ids are copied once, when the class loads, from the third argument of each Property
     * in MemberEntity_. For example, __ID_isDeleted is 11 and __ID_customerEntityId is 21.
     */
    private final static int __ID_id = MemberEntity_.id.id;
    private final static int __ID_liveState = MemberEntity_.liveState.id;
    private final static int __ID_liveComment = MemberEntity_.liveComment.id;
    private final static int __ID_businessId = MemberEntity_.businessId.id;
    private final static int __ID_businessMembership = MemberEntity_.businessMembership.id;
    private final static int __ID_authorization = MemberEntity_.authorization.id;
    private final static int __ID_createdBy = MemberEntity_.createdBy.id;
    private final static int __ID_createdAt = MemberEntity_.createdAt.id;
    private final static int __ID_updatedAt = MemberEntity_.updatedAt.id;
    private final static int __ID_isDeleted = MemberEntity_.isDeleted.id;
    private final static int __ID_firstName = MemberEntity_.firstName.id;
    private final static int __ID_lastName = MemberEntity_.lastName.id;
    private final static int __ID_otherNames = MemberEntity_.otherNames.id;
    private final static int __ID_name = MemberEntity_.name.id;
    private final static int __ID_phoneNumber = MemberEntity_.phoneNumber.id;
    private final static int __ID_email = MemberEntity_.email.id;
    private final static int __ID_role = MemberEntity_.role.id;
    private final static int __ID_user = MemberEntity_.user.id;
    private final static int __ID_customer = MemberEntity_.customer.id;
    private final static int __ID_customerEntityId = MemberEntity_.customerEntityId.id;


    /**
     * Called by Factory with the transaction and native cursor handle the store supplies, tying
     * them to MemberEntity_'s metadata.
     */
    public MemberEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MemberEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MemberEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(MemberEntity entity) {
        // Saves the customer target first when the to-one holds an object that still needs a put,
        // so getTargetId further down sees its assigned id. The target cursor is closed in finally
        // even if that put throws.
        ToOne<CustomerEntity> relCustomerEntity = entity.customerEntity;
        if (relCustomerEntity != null && relCustomerEntity.internalRequiresPutTarget()) {
            Cursor<CustomerEntity> targetCursor = getRelationTargetCursor(CustomerEntity.class);
            try {
                relCustomerEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String id = entity.id;
        // A property id of 0 tells the collect call to skip that slot, so a null string is left
        // out of the stored object rather than written. The same pattern repeats for each string
        // below.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;
        // PUT_FLAG_FIRST opens a put spread over several calls. The later collect400000 calls pass
        // flag 0 to add to it, and only the last call completes it.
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
        String firstName = entity.firstName;
        int __id10 = firstName != null ? __ID_firstName : 0;
        String lastName = entity.lastName;
        int __id11 = lastName != null ? __ID_lastName : 0;
        String otherNames = entity.otherNames;
        int __id12 = otherNames != null ? __ID_otherNames : 0;
        collect400000(cursor, 0, 0, __id9, updatedAt, __id10, firstName, __id11, lastName, __id12, otherNames);
        String name = entity.name;
        int __id13 = name != null ? __ID_name : 0;
        String phoneNumber = entity.phoneNumber;
        int __id14 = phoneNumber != null ? __ID_phoneNumber : 0;
        String email = entity.email;
        int __id15 = email != null ? __ID_email : 0;
        String role = entity.role;
        int __id16 = role != null ? __ID_role : 0;
        collect400000(cursor, 0, 0, __id13, name, __id14, phoneNumber, __id15, email, __id16, role);
        String user = entity.user;
        int __id17 = user != null ? __ID_user : 0;
        String customer = entity.customer;
        int __id18 = customer != null ? __ID_customer : 0;
        // The stored customerEntityId column takes the to-one's current target id, not a field of
        // the entity. Its property id is passed unconditionally, so the value is written even when
        // it is 0.
        long __assignedRelId5 = entity.customerEntity.getTargetId();
        int __id19 = __ID_customerEntityId;
        long customerEntityId = __assignedRelId5;
        // Completes the put. With entity.localId as the key, 0 makes the store assign a new id,
        // while a nonzero value writes over that object. The unused string, byte-array, long, int,
        // float and double slots get id 0, and isDeleted goes in as 1L for true or 0L for false.
        long localId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, __id17, user, __id18, customer, 0, null, 0, null,
                __id19, customerEntityId, __ID_isDeleted, entity.isDeleted ? 1L : 0L,
                0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The id has to be on the entity before the to-many lists are applied, because their links
        // are stored against it.
        entity.localId = localId;
        // Gives the entity the store its relations use to load their targets.
        attachEntity(entity);
        // Pending changes in both to-many lists are applied only after the member itself is saved,
        // first for customerEntities and then for businessEntities.
        checkApplyToManyToDb(entity.customerEntities, CustomerEntity.class);
        checkApplyToManyToDb(entity.businessEntities, BusinessEntity.class);
        return localId;
    }

    /**
     * Runs on every put, so a re-put entity ends up pointing at this cursor's store.
     */
    private void attachEntity(MemberEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * {@link io.objectbox.internal.CursorFactory CursorFactory} for this Cursor.
     */
    static final class Factory implements CursorFactory<MemberEntity> {
        @Override
        public Cursor<MemberEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MemberEntityCursor(tx, cursor, boxStore);
        }
    }
}
