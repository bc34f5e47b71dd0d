/*
 * Writes LogicEntity objects into an ObjectBox store and keeps their question link consistent. put
 * first stores a linked QuestionEntity if the ToOne asks for it, so that the target has an id. It
 * then sends the strings in groups of four and finishes with a call that writes questionId and
 * isDeleted and returns the assigned id. Finally it attaches the store to the entity for later
 * relation loading.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for "LogicEntity".
 */
@SuppressWarnings("unused")
public final class LogicEntityCursor extends Cursor<LogicEntity> {
    /**
     * Reached through LogicEntity_.__CURSOR_FACTORY; wraps the transaction and native handle in a
     * new cursor.
     */
    static final class Factory implements CursorFactory<LogicEntity> {
        @Override
        public Cursor<LogicEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LogicEntityCursor(tx, cursor, boxStore);
        }
    }

    private static final LogicEntity_.LogicEntityIdGetter ID_GETTER = LogicEntity_.__ID_GETTER;


    /**
     * Property ids are cached once from LogicEntity_; put uses them to label each value it sends.
     */
    private static final int __ID_id = LogicEntity_.id.id;
    private static final int __ID_liveState = LogicEntity_.liveState.id;
    private static final int __ID_liveComment = LogicEntity_.liveComment.id;
    private static final int __ID_businessId = LogicEntity_.businessId.id;
    private static final int __ID_businessMembership = LogicEntity_.businessMembership.id;
    private static final int __ID_authorization = LogicEntity_.authorization.id;
    private static final int __ID_createdBy = LogicEntity_.createdBy.id;
    private static final int __ID_createdAt = LogicEntity_.createdAt.id;
    private static final int __ID_updatedAt = LogicEntity_.updatedAt.id;
    private static final int __ID_isDeleted = LogicEntity_.isDeleted.id;
    private static final int __ID_comparator = LogicEntity_.comparator.id;
    private static final int __ID_value = LogicEntity_.value.id;
    private static final int __ID_nextQuestion = LogicEntity_.nextQuestion.id;
    private static final int __ID_questionId = LogicEntity_.questionId.id;

    public LogicEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LogicEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LogicEntity entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public final long put(LogicEntity entity) {
        ToOne<QuestionEntity> question = entity.question;
        // Runs only when the ToOne holds a target object that must be stored first. The target is
        // put before this entity so that getTargetId below returns its real id rather than 0.
        if (question != null && question.internalRequiresPutTarget()) {
            Cursor<QuestionEntity> targetCursor = getRelationTargetCursor(QuestionEntity.class);
            // The target cursor is closed in finally, so a failed put of the target does not leave
            // it open.
            try {
                question.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // A null string gets id 0 so that its slot is skipped; the same rule applies to each
        // string through nextQuestion.
        int __id_id = entity.id!=null ? __ID_id : 0;
        int __id_liveState = entity.liveState!=null ? __ID_liveState : 0;
        int __id_liveComment = entity.liveComment!=null ? __ID_liveComment : 0;
        int __id_businessId = entity.businessId!=null ? __ID_businessId : 0;

        // PUT_FLAG_FIRST opens the object; thirteen strings across three calls of four each fill
        // every string slot except the last.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_id, entity.id, __id_liveState, entity.liveState,
                __id_liveComment, entity.liveComment, __id_businessId, entity.businessId);
        int __id_businessMembership = entity.businessMembership!=null ? __ID_businessMembership : 0;
        int __id_authorization = entity.authorization!=null ? __ID_authorization : 0;
        int __id_createdBy = entity.createdBy!=null ? __ID_createdBy : 0;
        int __id_createdAt = entity.createdAt!=null ? __ID_createdAt : 0;

        collect400000(cursor, 0, 0,
                __id_businessMembership, entity.businessMembership, __id_authorization, entity.authorization,
                __id_createdBy, entity.createdBy, __id_createdAt, entity.createdAt);
        int __id_updatedAt = entity.updatedAt!=null ? __ID_updatedAt : 0;
        int __id_comparator = entity.comparator!=null ? __ID_comparator : 0;
        int __id_value = entity.value!=null ? __ID_value : 0;
        int __id_nextQuestion = entity.nextQuestion!=null ? __ID_nextQuestion : 0;

        collect400000(cursor, 0, 0,
                __id_updatedAt, entity.updatedAt, __id_comparator, entity.comparator, __id_value,
                entity.value, __id_nextQuestion, entity.nextQuestion);
        // The completing call, with flag 2. questionId takes the linked target's id in a long
        // slot, isDeleted is sent as 1 or 0, and entity.localId is passed as the key, where 0
        // requests a new id. The returned id is written back to localId and kept for the return
        // value.
        long __assignedId = entity.localId = collect313311(cursor, entity.localId, 2,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_questionId, entity.question.getTargetId(),
                __ID_isDeleted, entity.isDeleted ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0f,
                0, 0);
        // Runs after the id is assigned, so the entity can load its relations lazily from then on.
        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Hands over the base cursor's boxStoreForEntities; the entity needs it to resolve its ToOne
     * later.
     */
    private void attachEntity(LogicEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
