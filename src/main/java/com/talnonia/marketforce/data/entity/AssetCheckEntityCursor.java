/*
 * Writes AssetCheckEntity objects into an ObjectBox store inside an open transaction. put first
 * stores any unsaved targets of the two to-one relations. It then sends the entity's strings,
 * relation target ids and deleted flag to the native cursor in four chained collect calls; the
 * first call is flagged PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE. The id returned by the
 * final call is written back to localId, the store is attached to the entity, and the images
 * backlink list is applied last. Property ids come from AssetCheckEntity_, which hands the nested
 * Factory to the store for creating these cursors.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor implementation for AssetCheckEntity {@link io.objectbox.Cursor}
 */
public final class AssetCheckEntityCursor extends Cursor<AssetCheckEntity> {
    /**
     * Shared with AssetCheckEntity_ and reads localId, so getId reports the same key that put
     * writes back into the entity.
     */
    private final static AssetCheckEntity_.AssetCheckEntityIdGetter ID_GETTER = AssetCheckEntity_.__ID_GETTER;

    /**
     * Property ids are read once from AssetCheckEntity_. put passes each one next to its value so
     * the native side knows which column the value fills. Renumbering a property there changes
     * these without edits here.
     */
    private final static int __ID_id = AssetCheckEntity_.id.id;
    private final static int __ID_liveState = AssetCheckEntity_.liveState.id;
    private final static int __ID_liveComment = AssetCheckEntity_.liveComment.id;
    private final static int __ID_businessId = AssetCheckEntity_.businessId.id;
    private final static int __ID_businessMembership = AssetCheckEntity_.businessMembership.id;
    private final static int __ID_authorization = AssetCheckEntity_.authorization.id;
    private final static int __ID_createdBy = AssetCheckEntity_.createdBy.id;
    private final static int __ID_createdAt = AssetCheckEntity_.createdAt.id;
    private final static int __ID_updatedAt = AssetCheckEntity_.updatedAt.id;
    private final static int __ID_isDeleted = AssetCheckEntity_.isDeleted.id;
    private final static int __ID_business = AssetCheckEntity_.business.id;
    private final static int __ID_name = AssetCheckEntity_.name.id;
    private final static int __ID_asset = AssetCheckEntity_.asset.id;
    private final static int __ID_visit = AssetCheckEntity_.visit.id;
    private final static int __ID_comments = AssetCheckEntity_.comments.id;
    private final static int __ID_merchandisingVisitEntityId = AssetCheckEntity_.merchandisingVisitEntityId.id;
    private final static int __ID_assetEntityId = AssetCheckEntity_.assetEntityId.id;

    /**
     * Called by Factory with the native cursor handle; passing AssetCheckEntity_.__INSTANCE ties
     * this cursor to that entity's property metadata.
     */
    public AssetCheckEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AssetCheckEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AssetCheckEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AssetCheckEntity entity) {
        ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = entity.merchandisingVisitEntity;
        // A target that is new or changed is put through its own cursor first, so getTargetId in
        // the closing call sends a real id instead of a stale or zero one. The finally block
        // closes that cursor even when the put throws.
        if (merchandisingVisitEntity != null && merchandisingVisitEntity.internalRequiresPutTarget()) {
            Cursor<MerchandisingVisitEntity> targetCursor = getRelationTargetCursor(MerchandisingVisitEntity.class);
            try {
                merchandisingVisitEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<AssetEntity> assetEntity = entity.assetEntity;
        // Same handling for the asset relation, again before any of this entity's own values are
        // sent.
        if (assetEntity != null && assetEntity.internalRequiresPutTarget()) {
            Cursor<AssetEntity> targetCursor = getRelationTargetCursor(AssetEntity.class);
            try {
                assetEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String id = entity.id;
        // A null string maps to property id 0, which marks the slot as unused, so null fields are
        // left unwritten rather than stored as text.
        int idIndex = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int liveStateIndex = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int liveCommentIndex = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int businessIdIndex = businessId != null ? __ID_businessId : 0;
        // The first batch of four strings opens the put with PUT_FLAG_FIRST. The id argument is 0
        // because only the closing call carries the object id.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST, idIndex, id, liveStateIndex, liveState, liveCommentIndex, liveComment, businessIdIndex, businessId);
        String businessMembership = entity.businessMembership;
        int businessMembershipIndex = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int authorizationIndex = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int createdByIndex = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int createdAtIndex = createdAt != null ? __ID_createdAt : 0;
        // Flag 0 continues the same put without opening or finishing it.
        collect400000(this.cursor, 0, 0, businessMembershipIndex, businessMembership, authorizationIndex, authorization, createdByIndex, createdBy, createdAtIndex, createdAt);
        String updatedAt = entity.updatedAt;
        int updatedAtIndex = updatedAt != null ? __ID_updatedAt : 0;
        String business = entity.business;
        int businessIndex = business != null ? __ID_business : 0;
        String name = entity.name;
        int nameIndex = name != null ? __ID_name : 0;
        String asset = entity.asset;
        int assetIndex = asset != null ? __ID_asset : 0;
        collect400000(this.cursor, 0, 0, updatedAtIndex, updatedAt, businessIndex, business, nameIndex, name, assetIndex, asset);
        String visit = entity.visit;
        int visitIndex = visit != null ? __ID_visit : 0;
        String comments = entity.comments;
        int commentsIndex = comments != null ? __ID_comments : 0;
        // Closing call: it sends the last two strings, both relation target ids and isDeleted
        // encoded as 1 or 0, and zero-fills the unused slots. A localId of 0 makes the store
        // assign a new id; otherwise the record with that id is overwritten. The resulting id is
        // returned.
        long insertedId = collect313311(this.cursor, entity.localId, PUT_FLAG_COMPLETE, visitIndex, visit, commentsIndex, comments, 0, null, 0, null,
                __ID_merchandisingVisitEntityId, entity.merchandisingVisitEntity.getTargetId(), __ID_assetEntityId, entity.assetEntity.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so that a later put of the same object updates the record instead of
        // inserting another.
        entity.localId = insertedId;
        attachEntity(entity);
        // Runs only after the id is known, because each attachment in images points back to this
        // entity through its assetCheckEntityId.
        checkApplyToManyToDb(entity.images, AttachmentEntity.class);
        return insertedId;
    }

    /**
     * Gives the entity the store so that its relations can be resolved after loading or putting.
     */
    private void attachEntity(AssetCheckEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Returned by AssetCheckEntity_.getCursorFactory. It has no state of its own and builds one
     * cursor per native handle.
     */
    static final class Factory implements io.objectbox.internal.CursorFactory<AssetCheckEntity> {
        @Override
        public Cursor<AssetCheckEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AssetCheckEntityCursor(tx, cursor, boxStore);
        }
    }
}
