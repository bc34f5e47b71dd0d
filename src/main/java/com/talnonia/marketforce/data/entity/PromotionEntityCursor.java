/*
 * Writes PromotionEntity objects into an ObjectBox store. put first stores a pending
 * shelfCheckAvailableProductEntity target, then streams the fields to the native cursor in collect
 * calls opened by PUT_FLAG_FIRST and closed by PUT_FLAG_COMPLETE. It writes the returned id into
 * localId and attaches the store. Property ids are cached from PromotionEntity_, so they match its
 * declarations.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for entity.
 */
public final class PromotionEntityCursor extends Cursor<PromotionEntity> {
    /**
     * The shared id reader; getId returns localId through it.
     */
    private final static PromotionEntity_.PromotionEntityIdGetter ID_GETTER = PromotionEntity_.__ID_GETTER;

    private final static int __ID_id = PromotionEntity_.id.id;
    private final static int __ID_liveState = PromotionEntity_.liveState.id;
    private final static int __ID_liveComment = PromotionEntity_.liveComment.id;
    private final static int __ID_businessId = PromotionEntity_.businessId.id;
    private final static int __ID_businessMembership = PromotionEntity_.businessMembership.id;
    private final static int __ID_authorization = PromotionEntity_.authorization.id;
    private final static int __ID_createdBy = PromotionEntity_.createdBy.id;
    private final static int __ID_createdAt = PromotionEntity_.createdAt.id;
    private final static int __ID_updatedAt = PromotionEntity_.updatedAt.id;
    private final static int __ID_isDeleted = PromotionEntity_.isDeleted.id;
    private final static int __ID_title = PromotionEntity_.title.id;
    private final static int __ID_code = PromotionEntity_.code.id;
    private final static int __ID_description = PromotionEntity_.description.id;
    private final static int __ID_effectiveFrom = PromotionEntity_.effectiveFrom.id;
    private final static int __ID_effectiveTo = PromotionEntity_.effectiveTo.id;
    private final static int __ID_business = PromotionEntity_.business.id;
    /**
     * put fills this relation column from the ToOne's target id.
     */
    private final static int __ID_shelfCheckAvailableProductEntityId = PromotionEntity_.shelfCheckAvailableProductEntityId.id;

    /**
     * Built with the transaction and native cursor handle; the meta instance tells the base class
     * which entity this cursor serves.
     */
    public PromotionEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PromotionEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PromotionEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(PromotionEntity entity) {
        // To-one relations are checked/updated BEFORE writing the entity.
        // This ensures that the target objects have an id assigned.
        ToOne<ShelfCheckAvailableProductEntity> shelfCheckAvailableProductEntity = entity.shelfCheckAvailableProductEntity;
        // A pending target is stored first so it has an id before the promotion refers to it; a
        // target that is already stored is skipped.
        if (shelfCheckAvailableProductEntity != null && shelfCheckAvailableProductEntity.internalRequiresPutTarget()) {
            Cursor<ShelfCheckAvailableProductEntity> targetCursor = getRelationTargetCursor(ShelfCheckAvailableProductEntity.class);
            try {
                shelfCheckAvailableProductEntity.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally, so the target cursor is released even when the put throws.
                targetCursor.close();
            }
        }

        String id = entity.id;
        // Null strings go with property id 0, so the store skips those slots.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;
        // PUT_FLAG_FIRST opens the record, and the next two calls pass flag 0 to add to it.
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
        String title = entity.title;
        int __id10 = title != null ? __ID_title : 0;
        String code = entity.code;
        int __id11 = code != null ? __ID_code : 0;
        String description = entity.description;
        int __id12 = description != null ? __ID_description : 0;
        collect400000(cursor, 0, 0, __id9, updatedAt, __id10, title, __id11, code, __id12, description);
        String effectiveFrom = entity.effectiveFrom;
        int __id13 = effectiveFrom != null ? __ID_effectiveFrom : 0;
        String effectiveTo = entity.effectiveTo;
        int __id14 = effectiveTo != null ? __ID_effectiveTo : 0;
        String business = entity.business;
        int __id15 = business != null ? __ID_business : 0;
        // Three string slots take effectiveFrom, effectiveTo and business, and the byte-array slot
        // is empty. The first two long slots carry the relation target id and isDeleted as 1 or 0,
        // and every remaining slot gets id 0. PUT_FLAG_COMPLETE finishes the record and returns
        // its id, which is newly assigned when localId was 0.
        long __entityId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, __id13, effectiveFrom, __id14, effectiveTo, __id15, business, 0, null, __ID_shelfCheckAvailableProductEntityId, entity.shelfCheckAvailableProductEntity.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so a later put of the same object updates this record instead of inserting
        // again.
        entity.localId = __entityId;
        attachEntity(entity);
        return __entityId;
    }

    private void attachEntity(PromotionEntity entity) {
        // Gives the entity the store it was written to, kept in its transient __boxStore field.
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Each call creates a new cursor for the given transaction and native handle.
     */
    static final class Factory implements CursorFactory<PromotionEntity> {
        @Override
        public Cursor<PromotionEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PromotionEntityCursor(tx, cursor, boxStore);
        }
    }
}
