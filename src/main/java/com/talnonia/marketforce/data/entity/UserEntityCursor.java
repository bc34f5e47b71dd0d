/*
 * Writes UserEntity objects to their ObjectBox box. put first stores each to-one target that still
 * needs a put, using a cursor for that target's own type, so its key exists. It then pushes the
 * user's fields in four batches keyed by property ids from UserEntity_, with the two to-one target
 * ids stored as longs. The final batch returns the key, which is written back to localId before
 * the store is attached and both to-many lists are applied. Factory builds these cursors for a
 * transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for UserEntity.
 */
public final class UserEntityCursor extends Cursor<UserEntity> {
    /**
     * Ids are copied from UserEntity_. currentBusinessId and profilePictureId are the properties
     * that hold the to-one target keys.
     */
    private static final UserEntity_.UserEntityIdGetter ID_GETTER = UserEntity_.__ID_GETTER;
    private static final int __ID_id = UserEntity_.id.id;
    private static final int __ID_liveState = UserEntity_.liveState.id;
    private static final int __ID_liveComment = UserEntity_.liveComment.id;
    private static final int __ID_businessId = UserEntity_.businessId.id;
    private static final int __ID_businessMembership = UserEntity_.businessMembership.id;
    private static final int __ID_authorization = UserEntity_.authorization.id;
    private static final int __ID_createdBy = UserEntity_.createdBy.id;
    private static final int __ID_createdAt = UserEntity_.createdAt.id;
    private static final int __ID_updatedAt = UserEntity_.updatedAt.id;
    private static final int __ID_isDeleted = UserEntity_.isDeleted.id;
    private static final int __ID_token = UserEntity_.token.id;
    private static final int __ID_firstName = UserEntity_.firstName.id;
    private static final int __ID_lastName = UserEntity_.lastName.id;
    private static final int __ID_fullName = UserEntity_.fullName.id;
    private static final int __ID_phoneNumber = UserEntity_.phoneNumber.id;
    private static final int __ID_email = UserEntity_.email.id;
    private static final int __ID_currentBusinessId = UserEntity_.currentBusinessId.id;
    private static final int __ID_profilePictureId = UserEntity_.profilePictureId.id;

    public UserEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserEntity entity) {
        // Returns localId through the shared getter.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(UserEntity entity) {

        // Resolve to-one ID(s).
        ToOne<BusinessMembershipEntity> businessMembership_currentBusiness = entity.currentBusiness;

        // The target is written only when the ToOne reports that it needs a put; otherwise only
        // its existing target id is used further down.
        if (businessMembership_currentBusiness != null && businessMembership_currentBusiness.internalRequiresPutTarget()) {
            // Ensure a potentially new target entity has an ID.
            Cursor<BusinessMembershipEntity> targetCursor =
                    this.getRelationTargetCursor(BusinessMembershipEntity.class);
            // The finally block closes the target cursor even if the put throws, so the cursor
            // does not stay open in the transaction.
            try {
                businessMembership_currentBusiness.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Same steps as above for the profile picture, using a cursor for AttachmentEntity.
        ToOne<AttachmentEntity> profilePicture = entity.profilePicture;

        if (profilePicture != null && profilePicture.internalRequiresPutTarget()) {
            // Ensure a potentially new target entity has an ID.
            Cursor<AttachmentEntity> targetCursor =
                    this.getRelationTargetCursor(AttachmentEntity.class);
            try {
                profilePicture.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Null strings map to property id 0, so their slot is skipped in the write.
        String id = entity.id;
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // First of four batches: FIRST starts the write, the two middle calls pass no flag and
        // only add strings, and the last call completes it.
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
        String token = entity.token;
        int __id10 = token != null ? __ID_token : 0;
        String firstName = entity.firstName;
        int __id11 = firstName != null ? __ID_firstName : 0;
        String lastName = entity.lastName;
        int __id12 = lastName != null ? __ID_lastName : 0;

        collect400000(cursor, 0, 0,
                __id9, updatedAt, __id10, token, __id11, firstName, __id12, lastName);

        String fullName = entity.fullName;
        int __id13 = fullName != null ? __ID_fullName : 0;
        String phoneNumber = entity.phoneNumber;
        int __id14 = phoneNumber != null ? __ID_phoneNumber : 0;
        String email = entity.email;
        int __id15 = email != null ? __ID_email : 0;

        // Final call: the key is localId (0 for a new record) with PUT_FLAG_COMPLETE. The third
        // string slot and the byte-array slot are empty. The three long slots hold the business
        // target id, the picture target id and isDeleted as 1 or 0, and the int, float and double
        // slots are unused. The target ids are read after the to-one puts above, so a newly saved
        // target contributes its new key.
        long pk = collect313311(cursor, entity.localId,PUT_FLAG_COMPLETE,
                __id13, fullName, __id14, phoneNumber, __id15, email, 0, null,
                __ID_currentBusinessId, entity.currentBusiness.getTargetId(), __ID_profilePictureId, entity.profilePicture.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);

        // Storing the key back means the next put of this object updates the same record.
        entity.localId = pk;

        attachEntity(entity);
        // To-many lists are applied only after the key exists, since their links refer to this
        // user's id.
        checkApplyToManyToDb(entity.businessMemberships, BusinessMembershipEntity.class);
        checkApplyToManyToDb(entity.routes, RouteEntity.class);
        return pk;
    }

    private void attachEntity(UserEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * {@link CursorFactory} implementation to match {@link Cursor} to entity.
     */
    static final class Factory implements CursorFactory<UserEntity> {
        @Override
        public Cursor<UserEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserEntityCursor(tx, cursor, boxStore);
        }
    }
}
