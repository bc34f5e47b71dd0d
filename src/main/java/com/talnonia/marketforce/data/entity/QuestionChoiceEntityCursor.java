/*
 * Writes a QuestionChoiceEntity into the ObjectBox store through a native cursor.
 * QuestionChoiceEntity_ creates it via the nested Factory for a given transaction. The numeric
 * property ids are copied once from QuestionChoiceEntity_ into static fields. put saves an unsaved
 * question target first. It then streams the entity's values in three collect calls that share one
 * native put, writes the assigned id back into localId, and attaches the store to the entity.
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
public final class QuestionChoiceEntityCursor extends Cursor<QuestionChoiceEntity> {
    // Resolves an entity's id by reading localId.
    private static final QuestionChoiceEntity_.QuestionChoiceEntityIdGetter ID_GETTER = QuestionChoiceEntity_.__ID_GETTER;

    // Each constant is the property's model id taken from QuestionChoiceEntity_; for example, text
    // is 12 and questionId is 13.
    private final static int __ID_id = QuestionChoiceEntity_.id.id;
    private final static int __ID_liveState = QuestionChoiceEntity_.liveState.id;
    private final static int __ID_liveComment = QuestionChoiceEntity_.liveComment.id;
    private final static int __ID_businessId = QuestionChoiceEntity_.businessId.id;
    private final static int __ID_businessMembership = QuestionChoiceEntity_.businessMembership.id;
    private final static int __ID_authorization = QuestionChoiceEntity_.authorization.id;
    private final static int __ID_createdBy = QuestionChoiceEntity_.createdBy.id;
    private final static int __ID_createdAt = QuestionChoiceEntity_.createdAt.id;
    private final static int __ID_updatedAt = QuestionChoiceEntity_.updatedAt.id;
    private final static int __ID_isDeleted = QuestionChoiceEntity_.isDeleted.id;
    private final static int __ID_text = QuestionChoiceEntity_.text.id;
    private final static int __ID_questionId = QuestionChoiceEntity_.questionId.id;


    public QuestionChoiceEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionChoiceEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QuestionChoiceEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    @SuppressWarnings("UnusedAssignment")
    public final long put(QuestionChoiceEntity entity) {
        ToOne<QuestionEntity> question = entity.question;
        // If the linked question is a new object that has not been stored yet, it is put first so
        // that getTargetId below has a real id to store in questionId.
        if (question != null && question.internalRequiresPutTarget()) {
            Cursor<QuestionEntity> targetCursor = getRelationTargetCursor(QuestionEntity.class);
            try {
                question.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the target cursor is released even when putting the target
                // throws.
                targetCursor.close();
            }
        }
        String id = entity.id;
        // A null string gets property id 0 instead of its real id, which marks that slot as unused
        // so nothing is written for it.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // PUT_FLAG_FIRST starts a multi-call put. Each collect400000 carries up to four string
        // properties.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);
        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;

        // Flag 0 continues the same put with the next four strings.
        collect400000(cursor, 0, 0, __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);
        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String text = entity.text;
        int __id10 = text != null ? __ID_text : 0;

        // The last call passes localId, ends the put with PUT_FLAG_COMPLETE and returns the stored
        // id. It also carries updatedAt and text, the question target id under questionId, and
        // isDeleted encoded as 1 or 0. The remaining slots are filled with 0 ids and values, so
        // they are unused.
        long __assignedId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, __id9, updatedAt, __id10, text, 0, null, 0, null, __ID_questionId, entity.question.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0);
        // Writes the id back so that the next put of this same object targets the same record.
        entity.localId = __assignedId;

        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(QuestionChoiceEntity entity) {
        // Lets the entity reach the store that saved it through its __boxStore field.
        entity.__boxStore = boxStoreForEntities;
    }

    // Handed to ObjectBox through QuestionChoiceEntity_.__CURSOR_FACTORY to build a cursor for
    // each transaction.
    static final class Factory implements CursorFactory<QuestionChoiceEntity> {
        @Override
        public Cursor<QuestionChoiceEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QuestionChoiceEntityCursor(tx, cursor, boxStore);
        }
    }
}
