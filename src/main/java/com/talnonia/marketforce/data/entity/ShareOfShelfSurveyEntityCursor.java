/*
 * Writes ShareOfShelfSurveyEntity objects into the ObjectBox store, and the Factory is how the
 * store obtains a cursor for this entity type. put flattens an entity into a fixed sequence of
 * native collect calls, keyed by property ids taken from ShareOfShelfSurveyEntity_. It then
 * records the returned key in localId and attaches the entity to the store. A linked
 * MerchandisingVisitEntity that still needs storing is put first, so its id can be written as the
 * relation id.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class ShareOfShelfSurveyEntityCursor extends Cursor<ShareOfShelfSurveyEntity> {
    static final class Factory implements CursorFactory<ShareOfShelfSurveyEntity> {
        public Cursor<ShareOfShelfSurveyEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new ShareOfShelfSurveyEntityCursor(tx, cursorHandle, boxStore);
        }
    }

    /**
     * Reads localId, so getId reports the long store key and not the String id field.
     */
    private static final ShareOfShelfSurveyEntity_.ShareOfShelfSurveyEntityIdGetter ID_GETTER = ShareOfShelfSurveyEntity_.__ID_GETTER;

    /**
     * Cached property ids; a null field is sent with id 0 instead, which leaves that property
     * unset for the record.
     */
    private final static int __ID_id = ShareOfShelfSurveyEntity_.id.id;
    private final static int __ID_liveState = ShareOfShelfSurveyEntity_.liveState.id;
    private final static int __ID_liveComment = ShareOfShelfSurveyEntity_.liveComment.id;
    private final static int __ID_businessId = ShareOfShelfSurveyEntity_.businessId.id;
    private final static int __ID_businessMembership = ShareOfShelfSurveyEntity_.businessMembership.id;
    private final static int __ID_authorization = ShareOfShelfSurveyEntity_.authorization.id;
    private final static int __ID_createdBy = ShareOfShelfSurveyEntity_.createdBy.id;
    private final static int __ID_createdAt = ShareOfShelfSurveyEntity_.createdAt.id;
    private final static int __ID_updatedAt = ShareOfShelfSurveyEntity_.updatedAt.id;
    private final static int __ID_isDeleted = ShareOfShelfSurveyEntity_.isDeleted.id;
    private final static int __ID_category = ShareOfShelfSurveyEntity_.category.id;
    private final static int __ID_categoryName = ShareOfShelfSurveyEntity_.categoryName.id;
    private final static int __ID_categorySpace = ShareOfShelfSurveyEntity_.categorySpace.id;
    private final static int __ID_allocatedSpace = ShareOfShelfSurveyEntity_.allocatedSpace.id;
    private final static int __ID_number = ShareOfShelfSurveyEntity_.number.id;
    private final static int __ID_business = ShareOfShelfSurveyEntity_.business.id;
    private final static int __ID_visit = ShareOfShelfSurveyEntity_.visit.id;
    private final static int __ID_merchandisingVisitEntityId = ShareOfShelfSurveyEntity_.merchandisingVisitEntityId.id;

    public ShareOfShelfSurveyEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ShareOfShelfSurveyEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ShareOfShelfSurveyEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ShareOfShelfSurveyEntity entity) {
        ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = entity.merchandisingVisitEntity;
        // Puts a target object that has not been stored yet, so getTargetId below returns its
        // assigned id rather than 0. The target cursor is closed even if that put throws.
        if (merchandisingVisitEntity != null && merchandisingVisitEntity.internalRequiresPutTarget()) {
            Cursor<MerchandisingVisitEntity> targetCursor = getRelationTargetCursor(MerchandisingVisitEntity.class);
            try {
                merchandisingVisitEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String id = entity.id;
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;
        // Strings go in batches of four. This first call passes flag 1 to open the record, and the
        // later batches pass 0 to add to it.
        collect400000(this.cursor, 0, 1, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);
        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;
        collect400000(this.cursor, 0, 0, __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);
        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String category = entity.category;
        int __id10 = category != null ? __ID_category : 0;
        String categoryName = entity.categoryName;
        int __id11 = categoryName != null ? __ID_categoryName : 0;
        String number = entity.number;
        int __id12 = number != null ? __ID_number : 0;
        collect400000(this.cursor, 0, 0, __id9, updatedAt, __id10, category, __id11, categoryName, __id12, number);
        String business = entity.business;
        int __id13 = business != null ? __ID_business : 0;
        String visit = entity.visit;
        int __id14 = visit != null ? __ID_visit : 0;
        // A null Integer is sent with id 0 and a value of 0, so a missing space is skipped instead
        // of being stored as a real 0.
        Integer categorySpace = entity.categorySpace;
        int __id15 = categorySpace != null ? __ID_categorySpace : 0;
        Integer allocatedSpace = entity.allocatedSpace;
        int __id16 = allocatedSpace != null ? __ID_allocatedSpace : 0;
        // The closing call passes flag 2 to complete the record and returns its key; with a
        // localId of 0 the store assigns a new key, which is written back to the entity. Its slots
        // carry the last two strings, the relation id, both spaces widened to long and isDeleted
        // as 1 or 0, and every unused slot is zero.
        long collect313311 = entity.localId = collect313311(this.cursor, entity.localId, 2, __id13, business, __id14, visit, 0, null, 0, null, __ID_merchandisingVisitEntityId, entity.merchandisingVisitEntity.getTargetId(), __id15, (long) (categorySpace != null ? categorySpace.intValue() : 0), __id16, (long) (allocatedSpace != null ? allocatedSpace.intValue() : 0), __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        attachEntity(entity);
        return collect313311;
    }

    private void attachEntity(ShareOfShelfSurveyEntity entity) {
        // Gives the entity the store reference it keeps in __boxStore, so its links can reach the
        // store after the put.
        entity.__boxStore = this.boxStoreForEntities;
    }
}
