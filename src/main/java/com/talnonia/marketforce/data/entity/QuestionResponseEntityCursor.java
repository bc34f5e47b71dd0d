/*
 * Writes QuestionResponseEntity objects into the ObjectBox store inside a transaction. put first
 * saves a visit target that needs storing, so that its id is known. It then sends the string
 * properties in three batches of four. A final batch carries the visit id and the deleted flag and
 * returns the stored id. After that the entity is attached to the store and its three to-many
 * relations are applied. Property ids are copied once from QuestionResponseEntity_ into static
 * fields.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * <p>Corresponding {@link  Cursor} implementation for "QuestionResponseEntity".<br/>
 */
public final class QuestionResponseEntityCursor extends Cursor<QuestionResponseEntity> {
    /**
     * Shared id reader from QuestionResponseEntity_; getId returns the entity's localId through
     * it.
     */
    private static final QuestionResponseEntity_.QuestionResponseEntityIdGetter ID_GETTER = QuestionResponseEntity_.__ID_GETTER;


    /**
     * Property ids are copied once at class load; for example __ID_id is 2 and __ID_visitId is 15,
     * taken from the Property definitions.
     */
    private final static int __ID_id = QuestionResponseEntity_.id.id;
    private final static int __ID_liveState = QuestionResponseEntity_.liveState.id;
    private final static int __ID_liveComment = QuestionResponseEntity_.liveComment.id;
    private final static int __ID_businessId = QuestionResponseEntity_.businessId.id;
    private final static int __ID_businessMembership = QuestionResponseEntity_.businessMembership.id;
    private final static int __ID_authorization = QuestionResponseEntity_.authorization.id;
    private final static int __ID_createdBy = QuestionResponseEntity_.createdBy.id;
    private final static int __ID_createdAt = QuestionResponseEntity_.createdAt.id;
    private final static int __ID_updatedAt = QuestionResponseEntity_.updatedAt.id;
    private final static int __ID_isDeleted = QuestionResponseEntity_.isDeleted.id;
    private final static int __ID_question = QuestionResponseEntity_.question.id;
    private final static int __ID_questionText = QuestionResponseEntity_.questionText.id;
    private final static int __ID_text = QuestionResponseEntity_.text.id;
    private final static int __ID_visitId = QuestionResponseEntity_.visitId.id;


    /**
     * Wraps the native cursor handle the store passes in; Factory creates the instances.
     */
    public QuestionResponseEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionResponseEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(QuestionResponseEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(QuestionResponseEntity entity) {
        {
            // The visit target is put before the entity's own properties because its id is written
            // into visitId below; the target cursor is closed in finally even if that put fails.
            ToOne<VisitEntity> visit = entity.visit;
            if (visit != null && visit.internalRequiresPutTarget()) {
                {
                    Cursor<VisitEntity> targetCursor = getRelationTargetCursor(VisitEntity.class);
                    try {
                        visit.internalPutTarget(targetCursor);
                    } finally {
                        targetCursor.close();
                    }

                }
            }
        }

        // a property id of 0 tells the native side to skip a null value
        String id = entity.id;
        int idKey = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int liveStateKey = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int liveCommentKey = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int businessIdKey = businessId != null ? __ID_businessId : 0;
        // First of four collect calls. The flag is 1 here, 0 on the two middle batches and 2 on
        // the final collect313311, and only that final call gets the entity id and returns the
        // stored id, so the calls must keep this order. A null string such as liveState goes in
        // with key 0, while the other strings of the batch are still written.
        collect400000(cursor, 0, 1, idKey, id, liveStateKey, liveState, liveCommentKey, liveComment, businessIdKey, businessId);
        String businessMembership = entity.businessMembership;
        int businessMembershipKey = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int authorizationKey = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int createdByKey = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int createdAtKey = createdAt != null ? __ID_createdAt : 0;
        collect400000(cursor, 0, 0, businessMembershipKey, businessMembership, authorizationKey, authorization, createdByKey, createdBy, createdAtKey, createdAt);
        String updatedAt = entity.updatedAt;
        int updatedAtKey = updatedAt != null ? __ID_updatedAt : 0;
        String question = entity.question;
        int questionKey = question != null ? __ID_question : 0;
        String questionText = entity.questionText;
        int questionTextKey = questionText != null ? __ID_questionText : 0;
        String text = entity.text;
        int textKey = text != null ? __ID_text : 0;
        collect400000(cursor, 0, 0, updatedAtKey, updatedAt, questionKey, question, questionTextKey, questionText, textKey, text);
        // Final batch: the visit's target id goes under visitId and isDeleted goes in as 1 or 0.
        // The returned id is written back to localId, so the entity carries its stored id from
        // here on.
        entity.localId = collect313311(cursor, entity.localId, 2, 0, null, 0, null, 0, null, 0, null, __ID_visitId, entity.visit.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Attached before the to-many calls so that the relation lists work against this store.
        attachEntity(entity);
        // Applied only after localId is set, because the relation entries link to this entity's
        // id.
        checkApplyToManyToDb(entity.choices, QuestionChoiceEntity.class);
        checkApplyToManyToDb(entity.choicesInfo, QuestionChoiceEntity.class);
        checkApplyToManyToDb(entity.attachmentEntities, AttachmentEntity.class);
        return entity.localId;
    }

    /**
     * Runs on each put and points the entity at the store that owns this cursor.
     */
    private void attachEntity(QuestionResponseEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Used through QuestionResponseEntity_.__CURSOR_FACTORY; the store calls it with the
     * transaction and the native cursor handle.
     */
    static final class Factory implements CursorFactory<QuestionResponseEntity> {
        @Override
        public Cursor<QuestionResponseEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QuestionResponseEntityCursor(tx, cursor, boxStore);
        }
    }
}
