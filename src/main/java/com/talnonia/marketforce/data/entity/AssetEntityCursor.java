/*
 * Writes AssetEntity objects into the ObjectBox store. put packs the entity's fields into three
 * collect calls on one native cursor, the first flagged as the start and the last as complete,
 * then copies the id the store returns back into the entity. Column ids are copied once from
 * AssetEntity_ into static ints, and ids are read through that class's id getter.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class AssetEntityCursor extends Cursor<AssetEntity> {
    private static final AssetEntity_.AssetEntityIdGetter ID_GETTER = AssetEntity_.__ID_GETTER;


    /**
     * Cached column ids; put passes these ints to tag each value rather than looking up the
     * Property objects on every write.
     */
    private final static int __ID_id = AssetEntity_.id.id;
    private final static int __ID_liveState = AssetEntity_.liveState.id;
    private final static int __ID_liveComment = AssetEntity_.liveComment.id;
    private final static int __ID_businessId = AssetEntity_.businessId.id;
    private final static int __ID_businessMembership = AssetEntity_.businessMembership.id;
    private final static int __ID_authorization = AssetEntity_.authorization.id;
    private final static int __ID_createdBy = AssetEntity_.createdBy.id;
    private final static int __ID_createdAt = AssetEntity_.createdAt.id;
    private final static int __ID_updatedAt = AssetEntity_.updatedAt.id;
    private final static int __ID_isDeleted = AssetEntity_.isDeleted.id;
    private final static int __ID_name = AssetEntity_.name.id;
    

    public AssetEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AssetEntity_.__INSTANCE, boxStore);

    }

    @Override
    public final long getId(AssetEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AssetEntity entity) {
        String idData = entity.id;
        // A slot id of 0 tells the store to skip that slot, so a null field sends nothing for its
        // column; for example a null liveState gives liveStateIdx 0.
        final int idIdx = idData != null ? __ID_id : 0;
        String liveStateData = entity.liveState;
        final int liveStateIdx = liveStateData != null ? __ID_liveState : 0;
        String liveCommentData = entity.liveComment;
        final int liveCommentIdx = liveCommentData != null ? __ID_liveComment : 0;
        String businessIdData = entity.businessId;
        final int businessIdIdx = businessIdData != null ? __ID_businessId : 0;
        // Strings travel four per call; this opening call carries key 0 and PUT_FLAG_FIRST because
        // the real id is only supplied on the closing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, idIdx, idData, liveStateIdx, liveStateData, liveCommentIdx, liveCommentData, businessIdIdx, businessIdData);

        String businessMembershipData = entity.businessMembership;
        final int businessMembershipIdx = businessMembershipData != null ? __ID_businessMembership : 0;
        String authorizationData = entity.authorization;
        final int authorizationIdx = authorizationData != null ? __ID_authorization : 0;
        String createdByData = entity.createdBy;
        final int createdByIdx = createdByData != null ? __ID_createdBy : 0;
        String createdAtData = entity.createdAt;
        final int createdAtIdx = createdAtData != null ? __ID_createdAt : 0;
        collect400000(cursor, 0, 0, businessMembershipIdx, businessMembershipData, authorizationIdx, authorizationData, createdByIdx, createdByData, createdAtIdx, createdAtData);

        String updatedAtData = entity.updatedAt;
        final int updatedAtIdx = updatedAtData != null ? __ID_updatedAt : 0;
        String nameData = entity.name;
        final int nameIdx = nameData != null ? __ID_name : 0;
        // Closing call: entity.localId is the key and PUT_FLAG_COMPLETE ends the write; a localId
        // of 0 makes the store assign a new id, otherwise that record is overwritten. Unused slots
        // get id 0 with null or 0 values, and isDeleted goes in as 1 or 0.
        long localId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, updatedAtIdx, updatedAtData, nameIdx, nameData, 0, null, 0, null,
                __ID_isDeleted, entity.isDeleted ? 1 : 0, 
                0, 0, 
                0, 0, 
                0, 0, 
                0, 0, 
                0, 0, 
                0, 0, 
                0, 0);
        // Writing the id back makes a later put of the same object update its record instead of
        // inserting another.
        entity.localId = localId;
        return localId;
    }

    /**
     * Handed out through AssetEntity_.__CURSOR_FACTORY so the store can open this cursor inside a
     * transaction.
     */
    static final class Factory implements CursorFactory<AssetEntity> {
        @Override
        public Cursor<AssetEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AssetEntityCursor(tx, cursor, boxStore);
        }
    }
}
