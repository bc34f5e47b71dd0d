/*
 * Writes a QuestionEntity into the ObjectBox store through a native cursor, following the same
 * pattern as QuestionChoiceEntityCursor. put first saves an unsaved question type target. It then
 * sends fourteen possible strings across four collect calls that share one native put, with the
 * last call also carrying the question type id, number, isDeleted and required. After the assigned
 * id is written back and the store attached, pending changes in the three to-many lists are saved.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor API implementation for a single entity of interest.
 * Usage of the Generated DAO classes should be prefered, but this low-level API is available.
 */
@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public final class QuestionEntityCursor extends Cursor<QuestionEntity> {
    private static final QuestionEntity_.QuestionEntityIdGetter ID_GETTER = QuestionEntity_.__ID_GETTER;

    private final static int __ID_id = QuestionEntity_.id.id;
    private final static int __ID_liveState = QuestionEntity_.liveState.id;
    private final static int __ID_liveComment = QuestionEntity_.liveComment.id;
    private final static int __ID_businessId = QuestionEntity_.businessId.id;
    private final static int __ID_businessMembership = QuestionEntity_.businessMembership.id;
    private final static int __ID_authorization = QuestionEntity_.authorization.id;
    private final static int __ID_createdBy = QuestionEntity_.createdBy.id;
    private final static int __ID_createdAt = QuestionEntity_.createdAt.id;
    private final static int __ID_updatedAt = QuestionEntity_.updatedAt.id;
    private final static int __ID_isDeleted = QuestionEntity_.isDeleted.id;
    private final static int __ID_number = QuestionEntity_.number.id;
    private final static int __ID_text = QuestionEntity_.text.id;
    private final static int __ID_type = QuestionEntity_.type.id;
    private final static int __ID_openResponse = QuestionEntity_.openResponse.id;
    private final static int __ID_nextQuestion = QuestionEntity_.nextQuestion.id;
    private final static int __ID_required = QuestionEntity_.required.id;
    private final static int __ID_visitType = QuestionEntity_.visitType.id;
    // Model id of the property that holds the linked QuestionTypeEntity's id.
    private final static int __ID_questionTypeEntityId = QuestionEntity_.questionTypeEntityId.id;


    public QuestionEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QuestionEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    @SuppressWarnings("UnusedAssignment")
    public final long put(QuestionEntity entity) {
        ToOne<QuestionTypeEntity> questionTypeEntity = entity.questionTypeEntity;
        // An unsaved question type is stored first so its id can be written into
        // questionTypeEntityId.
        if (questionTypeEntity != null && questionTypeEntity.internalRequiresPutTarget()) {
            Cursor<QuestionTypeEntity> targetCursor = getRelationTargetCursor(QuestionTypeEntity.class);
            try {
                questionTypeEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String id = entity.id;
        // A null string gets id 0, so its slot is skipped.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // The first of three string batches, four per call; PUT_FLAG_FIRST opens the put.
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
        String text = entity.text;
        int __id10 = text != null ? __ID_text : 0;
        String type = entity.type;
        int __id11 = type != null ? __ID_type : 0;
        String openResponse = entity.openResponse;
        int __id12 = openResponse != null ? __ID_openResponse : 0;

        // The third batch carries updatedAt, text, type and openResponse.
        collect400000(cursor, 0, 0, __id9, updatedAt, __id10, text, __id11, type, __id12, openResponse);
        String nextQuestion = entity.nextQuestion;
        int __id13 = nextQuestion != null ? __ID_nextQuestion : 0;
        String visitType = entity.visitType;
        int __id14 = visitType != null ? __ID_visitType : 0;

        // Closes the put with PUT_FLAG_COMPLETE and returns the id. The booleans isDeleted and
        // required are passed as 1 or 0, and number is widened to a long slot.
        long __assignedId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, __id13, nextQuestion, __id14, visitType, 0, null, 0, null, __ID_questionTypeEntityId,
                entity.questionTypeEntity.getTargetId(), __ID_number, entity.number, __ID_isDeleted,
                entity.isDeleted ? 1 : 0, __ID_required, entity.required ? 1 : 0, 0, 0, 0, 0, 0, 0.0f, 0, 0);
        // Writes the id back so that the to-many updates below and any later put of this object
        // use it.
        entity.localId = __assignedId;

        attachEntity(entity);
        // apply pending to-many changes to the referenced entities
        checkApplyToManyToDb(entity.multiChoiceResponse, QuestionChoiceEntity.class);
        // These run only after localId is set, because the relation links point at this question's
        // id, which a new question gets only from the call above.
        checkApplyToManyToDb(entity.logicEntities, LogicEntity.class);
        checkApplyToManyToDb(entity.choices, QuestionChoiceEntity.class);
        return __assignedId;
    }

    private void attachEntity(QuestionEntity entity) {
        // Gives the entity access to the store that saved it.
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<QuestionEntity> {
        @Override
        public Cursor<QuestionEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QuestionEntityCursor(tx, cursor, boxStore);
        }
    }
}
