/*
 * Writes CompetitorShareOfShelfSurveyEntity objects into ObjectBox through a native cursor handle.
 * put first saves a pending MerchandisingVisitEntity target so its id exists, then streams the
 * entity's fields in batches keyed by property ids copied from
 * CompetitorShareOfShelfSurveyEntity_, and finally stores the returned id in localId and attaches
 * the store to the entity. The nested Factory is what CompetitorShareOfShelfSurveyEntity_ hands
 * out as its cursor factory.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class CompetitorShareOfShelfSurveyEntityCursor extends Cursor<CompetitorShareOfShelfSurveyEntity> {
    private static final CompetitorShareOfShelfSurveyEntity_.CompetitorShareOfShelfSurveyEntityIdGetter ID_GETTER = CompetitorShareOfShelfSurveyEntity_.__ID_GETTER;


    /**
     * Property ids cached from the metadata class; each is passed alongside a value so the store
     * knows which column it fills, and passing 0 in its place marks the slot as empty.
     */
    private static final int __ID_id = CompetitorShareOfShelfSurveyEntity_.id.id;
    private static final int __ID_liveState = CompetitorShareOfShelfSurveyEntity_.liveState.id;
    private static final int __ID_liveComment = CompetitorShareOfShelfSurveyEntity_.liveComment.id;
    private static final int __ID_businessId = CompetitorShareOfShelfSurveyEntity_.businessId.id;
    private static final int __ID_businessMembership = CompetitorShareOfShelfSurveyEntity_.businessMembership.id;
    private static final int __ID_authorization = CompetitorShareOfShelfSurveyEntity_.authorization.id;
    private static final int __ID_createdBy = CompetitorShareOfShelfSurveyEntity_.createdBy.id;
    private static final int __ID_createdAt = CompetitorShareOfShelfSurveyEntity_.createdAt.id;
    private static final int __ID_updatedAt = CompetitorShareOfShelfSurveyEntity_.updatedAt.id;
    private static final int __ID_isDeleted = CompetitorShareOfShelfSurveyEntity_.isDeleted.id;
    private static final int __ID_category = CompetitorShareOfShelfSurveyEntity_.category.id;
    private static final int __ID_competitor = CompetitorShareOfShelfSurveyEntity_.competitor.id;
    private static final int __ID_categoryName = CompetitorShareOfShelfSurveyEntity_.categoryName.id;
    private static final int __ID_categorySpace = CompetitorShareOfShelfSurveyEntity_.categorySpace.id;
    private static final int __ID_allocatedSpace = CompetitorShareOfShelfSurveyEntity_.allocatedSpace.id;
    private static final int __ID_number = CompetitorShareOfShelfSurveyEntity_.number.id;
    private static final int __ID_business = CompetitorShareOfShelfSurveyEntity_.business.id;
    private static final int __ID_visit = CompetitorShareOfShelfSurveyEntity_.visit.id;
    private static final int __ID_merchandisingVisitEntityId = CompetitorShareOfShelfSurveyEntity_.merchandisingVisitEntityId.id;


    public CompetitorShareOfShelfSurveyEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CompetitorShareOfShelfSurveyEntity_.__INSTANCE,
                boxStore);
    }


    @Override
    public final long getId(CompetitorShareOfShelfSurveyEntity entity) {
        return ID_GETTER.getId(entity);
    }


    /**
     * @inheritDoc
     */
    @Override
    public final long put(CompetitorShareOfShelfSurveyEntity entity) {
        // When the ToOne reports that its target still needs saving, the target is put through its
        // own cursor first, which is closed in finally even if that put throws, so getTargetId
        // further down returns a real id.
        Cursor<MerchandisingVisitEntity> targetCursor_merchandisingVisitEntity = null;
        {
            ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = entity.merchandisingVisitEntity;
            if (merchandisingVisitEntity != null && merchandisingVisitEntity.internalRequiresPutTarget()) {
                if (targetCursor_merchandisingVisitEntity == null) {
                    targetCursor_merchandisingVisitEntity = (Cursor) getRelationTargetCursor(MerchandisingVisitEntity.class);
                }
                try {
                    merchandisingVisitEntity.internalPutTarget(targetCursor_merchandisingVisitEntity);
                } finally {
                    targetCursor_merchandisingVisitEntity.close();
                }
            }
        }
        String id;
        id = entity.id;
        // A null string gets id 0, so the value is skipped rather than written; the same pattern
        // repeats for every nullable field below.
        int __id = id != null ? __ID_id : 0;
        String liveState;
        liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment;
        liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId;
        businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // The first batch carries PUT_FLAG_FIRST; the following batches pass 0 and continue the
        // same put, and only the final call with PUT_FLAG_COMPLETE finishes it and returns the id.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);

        String businessMembership;
        businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization;
        authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy;
        createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt;
        createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;

        collect400000(cursor, 0, 0, __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);

        String updatedAt;
        updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String category;
        category = entity.category;
        int __id10 = category != null ? __ID_category : 0;
        String competitor;
        competitor = entity.competitor;
        int __id11 = competitor != null ? __ID_competitor : 0;
        String categoryName;
        categoryName = entity.categoryName;
        int __id12 = categoryName != null ? __ID_categoryName : 0;

        collect400000(cursor, 0, 0, __id9, updatedAt, __id10, category, __id11, competitor, __id12, categoryName);

        String number;
        number = entity.number;
        int __id13 = number != null ? __ID_number : 0;
        String business;
        business = entity.business;
        int __id14 = business != null ? __ID_business : 0;
        String visit;
        visit = entity.visit;
        int __id15 = visit != null ? __ID_visit : 0;
        Integer categorySpace = entity.categorySpace;
        // For a null Integer the value argument becomes 0 instead of being unboxed, which would
        // throw NullPointerException; the zero id means the store ignores that value anyway.
        int __id16 = categorySpace != null ? __ID_categorySpace : 0;
        Integer allocatedSpace = entity.allocatedSpace;
        int __id17 = allocatedSpace != null ? __ID_allocatedSpace : 0;

        // Final batch: three strings, the relation target id, both space values and isDeleted as 1
        // or 0; the (0, null) pair and the trailing zeros fill unused slots. A localId of 0 asks
        // the store to assign a new id, while a non-zero one overwrites that object.
        long __assignedId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, __id13, number, __id14, business, __id15, visit, 0, null, __ID_merchandisingVisitEntityId, entity.merchandisingVisitEntity.getTargetId(), __id16, __id16 != 0 ? categorySpace : 0, __id17, __id17 != 0 ? allocatedSpace : 0, __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // Writing the id back means a second put of the same instance updates it instead of
        // inserting a copy.
        entity.localId= __assignedId;


        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Gives the entity the store reference its ToOne needs to resolve the visit after this put.
     */
    private void attachEntity(CompetitorShareOfShelfSurveyEntity entity) {
        entity.__boxStore = boxStoreForEntities;

    }

    /**
     * Creates a cursor bound to the given transaction and native handle whenever ObjectBox asks
     * for one through CompetitorShareOfShelfSurveyEntity_.__CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<CompetitorShareOfShelfSurveyEntity> {
        @Override
        public Cursor<CompetitorShareOfShelfSurveyEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CompetitorShareOfShelfSurveyEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }


}
