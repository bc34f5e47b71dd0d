/*
 * Writes AssetDamageEntity objects into an ObjectBox store within a transaction. put first stores
 * unsaved targets of the assetCheckEntity and merchandisingVisitEntity relations. It then passes
 * the entity's strings, both target ids and isDeleted to the native cursor in four chained collect
 * calls, bracketed by PUT_FLAG_FIRST and PUT_FLAG_COMPLETE. The resulting id goes back into
 * localId before the store is attached and the images backlink is applied. Property ids and the id
 * getter come from AssetDamageEntity_, and Factory is the hook the store uses to create these
 * cursors.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor implementation for AssetDamageEntity {@link io.objectbox.Cursor}
 */
public final class AssetDamageEntityCursor extends Cursor<AssetDamageEntity> {
    /**
     * Reuses the getter in AssetDamageEntity_, which reads localId, so getId and put agree on the
     * key.
     */
    private final static AssetDamageEntity_.AssetDamageEntityIdGetter ID_GETTER = AssetDamageEntity_.__ID_GETTER;

    /**
     * Property ids are copied once from AssetDamageEntity_ and sent next to each value so the
     * native cursor knows its column.
     */
    private final static int __ID_id = AssetDamageEntity_.id.id;
    private final static int __ID_liveState = AssetDamageEntity_.liveState.id;
    private final static int __ID_liveComment = AssetDamageEntity_.liveComment.id;
    private final static int __ID_businessId = AssetDamageEntity_.businessId.id;
    private final static int __ID_businessMembership = AssetDamageEntity_.businessMembership.id;
    private final static int __ID_authorization = AssetDamageEntity_.authorization.id;
    private final static int __ID_createdBy = AssetDamageEntity_.createdBy.id;
    private final static int __ID_createdAt = AssetDamageEntity_.createdAt.id;
    private final static int __ID_updatedAt = AssetDamageEntity_.updatedAt.id;
    private final static int __ID_isDeleted = AssetDamageEntity_.isDeleted.id;
    private final static int __ID_comments = AssetDamageEntity_.comments.id;
    private final static int __ID_asset = AssetDamageEntity_.asset.id;
    private final static int __ID_shelfCheck = AssetDamageEntity_.shelfCheck.id;
    private final static int __ID_outlet = AssetDamageEntity_.outlet.id;
    private final static int __ID_business = AssetDamageEntity_.business.id;
    private final static int __ID_assetCheckEntityId = AssetDamageEntity_.assetCheckEntityId.id;
    private final static int __ID_merchandisingVisitEntityId = AssetDamageEntity_.merchandisingVisitEntityId.id;

    /**
     * Invoked by Factory; AssetDamageEntity_.__INSTANCE supplies the metadata for this entity
     * type.
     */
    public AssetDamageEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AssetDamageEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AssetDamageEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AssetDamageEntity entity) {
        ToOne<AssetCheckEntity> assetCheckEntity = entity.assetCheckEntity;
        // A linked asset check that is new or changed is stored through a cursor for
        // AssetCheckEntity first, so its id exists before this record refers to it. The finally
        // block closes that cursor even if the put fails.
        if (assetCheckEntity != null && assetCheckEntity.internalRequiresPutTarget()) {
            Cursor<AssetCheckEntity> targetCursor = getRelationTargetCursor(AssetCheckEntity.class);
            try {
                assetCheckEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = entity.merchandisingVisitEntity;
        // Same step for the visit relation, also done before any of this entity's values are sent.
        if (merchandisingVisitEntity != null && merchandisingVisitEntity.internalRequiresPutTarget()) {
            Cursor<MerchandisingVisitEntity> targetCursor = getRelationTargetCursor(MerchandisingVisitEntity.class);
            try {
                merchandisingVisitEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String id = entity.id;
        // Null becomes property id 0, which marks the slot as unused. For example, with id null
        // and liveState set, the first batch writes only liveState.
        int idIndex = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int liveStateIndex = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int liveCommentIndex = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int businessIdIndex = businessId != null ? __ID_businessId : 0;
        // Opens the put with PUT_FLAG_FIRST; the id argument stays 0 until the closing call.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST, idIndex, id, liveStateIndex, liveState, liveCommentIndex, liveComment, businessIdIndex, businessId);
        String businessMembership = entity.businessMembership;
        int businessMembershipIndex = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int authorizationIndex = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int createdByIndex = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int createdAtIndex = createdAt != null ? __ID_createdAt : 0;
        // Flag 0 continues the put already in progress.
        collect400000(this.cursor, 0, 0, businessMembershipIndex, businessMembership, authorizationIndex, authorization, createdByIndex, createdBy, createdAtIndex, createdAt);
        String updatedAt = entity.updatedAt;
        int updatedAtIndex = updatedAt != null ? __ID_updatedAt : 0;
        String comments = entity.comments;
        int commentsIndex = comments != null ? __ID_comments : 0;
        String asset = entity.asset;
        int assetIndex = asset != null ? __ID_asset : 0;
        String shelfCheck = entity.shelfCheck;
        int shelfCheckIndex = shelfCheck != null ? __ID_shelfCheck : 0;
        // The third batch adds updatedAt, comments, asset and shelfCheck.
        collect400000(this.cursor, 0, 0, updatedAtIndex, updatedAt, commentsIndex, comments, assetIndex, asset, shelfCheckIndex, shelfCheck);
        String outlet = entity.outlet;
        int outletIndex = outlet != null ? __ID_outlet : 0;
        String business = entity.business;
        int businessIndex = business != null ? __ID_business : 0;
        // Closing call: it sends outlet and business, both relation target ids and isDeleted
        // encoded as 1 or 0, and zero-fills the unused slots. A localId of 0 asks the store for a
        // new id; any other value overwrites that record. The resulting id is returned.
        long insertedId = collect313311(this.cursor, entity.localId, PUT_FLAG_COMPLETE, outletIndex, outlet, businessIndex, business, 0, null, 0, null,
                __ID_assetCheckEntityId, entity.assetCheckEntity.getTargetId(), __ID_merchandisingVisitEntityId, entity.merchandisingVisitEntity.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Stored back so that the next put of this object updates the record instead of creating a
        // duplicate.
        entity.localId = insertedId;
        attachEntity(entity);
        // Must follow the id assignment, since each attachment in images refers back to this
        // record by id.
        checkApplyToManyToDb(entity.images, AttachmentEntity.class);
        return insertedId;
    }

    /**
     * Hands the store to the entity so its relations can be resolved later.
     */
    private void attachEntity(AssetDamageEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * A factory with no fields of its own; it wraps each native cursor handle in a new
     * AssetDamageEntityCursor.
     */
    static final class Factory implements io.objectbox.internal.CursorFactory<AssetDamageEntity> {
        @Override
        public Cursor<AssetDamageEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AssetDamageEntityCursor(tx, cursor, boxStore);
        }
    }
}
