/*
 * Writes ShortExpiryEntity objects into ObjectBox. put first stores a pending related
 * ShelfCheckAvailableProductEntity, then passes the fields in three native collect calls that make
 * up one put, opened by PUT_FLAG_FIRST and closed by PUT_FLAG_COMPLETE. The id the store returns
 * is written back into localId, and the entity is tied to the store.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class ShortExpiryEntityCursor extends Cursor<ShortExpiryEntity> {
    /**
     * The id getter and property ids are read once from ShortExpiryEntity_ when the class loads,
     * and each later put uses these ids to tell the store which field a value belongs to.
     */
    private final static ShortExpiryEntity_.ShortExpiryEntityIdGetter ID_GETTER = ShortExpiryEntity_.__ID_GETTER;

    private final static int __ID_id = ShortExpiryEntity_.id.id;
    private final static int __ID_liveState = ShortExpiryEntity_.liveState.id;
    private final static int __ID_liveComment = ShortExpiryEntity_.liveComment.id;
    private final static int __ID_businessId = ShortExpiryEntity_.businessId.id;
    private final static int __ID_businessMembership = ShortExpiryEntity_.businessMembership.id;
    private final static int __ID_authorization = ShortExpiryEntity_.authorization.id;
    private final static int __ID_createdBy = ShortExpiryEntity_.createdBy.id;
    private final static int __ID_createdAt = ShortExpiryEntity_.createdAt.id;
    private final static int __ID_updatedAt = ShortExpiryEntity_.updatedAt.id;
    private final static int __ID_isDeleted = ShortExpiryEntity_.isDeleted.id;
    private final static int __ID_text = ShortExpiryEntity_.text.id;
    private final static int __ID_shelfCheckAvailableProductEntityId = ShortExpiryEntity_.shelfCheckAvailableProductEntityId.id;

    public ShortExpiryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ShortExpiryEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ShortExpiryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ShortExpiryEntity entity) {
        {
            ToOne<ShelfCheckAvailableProductEntity> relationEntity = entity.shelfCheckAvailableProductEntity;
            // When the ToOne holds a target object that still needs storing, it is put first so
            // that getTargetId in the final collect call returns that target's real id instead of
            // 0.
            if (relationEntity != null && relationEntity.internalRequiresPutTarget()) {
                Cursor<ShelfCheckAvailableProductEntity> targetCursor = getRelationTargetCursor(ShelfCheckAvailableProductEntity.class);
                try {
                    relationEntity.internalPutTarget(targetCursor);
                } finally {
                    // The target cursor is closed even if its put fails, and the exception then
                    // leaves put.
                    targetCursor.close();
                }
            }
        }


        String id = entity.id;
        // A null string gets property id 0, which tells the collect call to skip that slot, so the
        // field is stored as absent rather than as an empty string.
        int __id1 = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id3 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id4 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id2 = businessId != null ? __ID_businessId : 0;

        // First of three calls for one object: it passes 0 in place of the object id together with
        // PUT_FLAG_FIRST, and the real localId only goes in with the last call.
        collect400000(cursor,
                0,
                PUT_FLAG_FIRST,
                __id1,
                id,
                __id3,
                liveState,
                __id4,
                liveComment,
                __id2,
                businessId);

        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;

        collect400000(cursor,
                0,
                0,
                __id5,
                businessMembership,
                __id6,
                authorization,
                __id7,
                createdBy,
                __id8,
                createdAt);

        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String text = entity.text;
        int __id11 = text != null ? __ID_text : 0;

        // Final call carries the entity's localId and PUT_FLAG_COMPLETE; unused slots pass id 0,
        // and isDeleted is stored as 1 or 0. A localId of 0 makes the store assign a new id, so a
        // fresh entity comes back with its new id, which is then set on it.
        long insertedId = collect313311(cursor,
                entity.localId,
                PUT_FLAG_COMPLETE,
                __id9,
                updatedAt,
                __id11,
                text,
                0,
                null,
                0,
                null,
                __ID_shelfCheckAvailableProductEntityId,
                entity.shelfCheckAvailableProductEntity.getTargetId(),
                __ID_isDeleted,
                (long) (entity.isDeleted ? 1 : 0),
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0.0f,
                0,
                0.0);

        // Writing the returned id back means a second put of the same object updates it instead of
        // inserting again.
        entity.localId = insertedId;
        attachEntity(entity);
        return insertedId;
    }

    /**
     * Hands the entity the store its cursor belongs to, filling the transient field declared in
     * ShortExpiryEntity.
     */
    private void attachEntity(ShortExpiryEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<ShortExpiryEntity> {
        @Override
        public Cursor<ShortExpiryEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new ShortExpiryEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
