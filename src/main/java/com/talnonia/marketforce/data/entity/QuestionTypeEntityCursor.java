/*
 * Writes QuestionTypeEntity objects into an ObjectBox store through a native cursor handle.
 * ObjectBox obtains instances through the nested factory. put sends the entity's properties in a
 * run of collect calls that all build one record: the first call carries PUT_FLAG_FIRST, the
 * middle ones carry 0, and the last carries PUT_FLAG_COMPLETE and returns the stored key. Every
 * property id comes from the QuestionTypeEntity_ metadata class, so that class and these constants
 * must change together.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for ObjectBox.
 */
public final class QuestionTypeEntityCursor extends Cursor<QuestionTypeEntity> {
    /**
     * QuestionTypeEntity_ hands out this factory, and ObjectBox calls createCursor with the open
     * transaction and native cursor handle whenever it needs a cursor for this entity type.
     */
    static final class Factory implements CursorFactory<QuestionTypeEntity> {
        @Override
        public Cursor<QuestionTypeEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new QuestionTypeEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * The shared id getter from the metadata class, which reads the entity's localId field.
     */
    private static final QuestionTypeEntity_.QuestionTypeEntityIdGetter ID_GETTER = QuestionTypeEntity_.__ID_GETTER;

    /**
     * Property ids read from the metadata class once, when the class loads. For example, id is
     * declared there with property id 2 and dataType with 14, and put passes these numbers to tell
     * the store which column each value fills.
     */
    private static final int __ID_id = QuestionTypeEntity_.id.id;
    private static final int __ID_liveState = QuestionTypeEntity_.liveState.id;
    private static final int __ID_liveComment = QuestionTypeEntity_.liveComment.id;
    private static final int __ID_businessId = QuestionTypeEntity_.businessId.id;
    private static final int __ID_businessMembership = QuestionTypeEntity_.businessMembership.id;
    private static final int __ID_authorization = QuestionTypeEntity_.authorization.id;
    private static final int __ID_createdBy = QuestionTypeEntity_.createdBy.id;
    private static final int __ID_createdAt = QuestionTypeEntity_.createdAt.id;
    private static final int __ID_updatedAt = QuestionTypeEntity_.updatedAt.id;
    private static final int __ID_isDeleted = QuestionTypeEntity_.isDeleted.id;
    private static final int __ID_name = QuestionTypeEntity_.name.id;
    private static final int __ID_category = QuestionTypeEntity_.category.id;
    private static final int __ID_dataType = QuestionTypeEntity_.dataType.id;

    public QuestionTypeEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, QuestionTypeEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(QuestionTypeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(QuestionTypeEntity entity) {
        String id = entity.id;
        // A null string gets slot id 0, which makes collect400000 skip that slot, so the column
        // stays unset instead of holding a value. A non-null id sends slot id 2.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // Each collect400000 call carries up to four strings, and PUT_FLAG_FIRST opens the pending
        // record.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);

        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;

        // Flags of 0 add these strings to the same pending record that the first call opened.
        collect400000(cursor, 0, 0, __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);

        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String name = entity.name;
        int __id10 = name != null ? __ID_name : 0;
        String category = entity.category;
        int __id11 = category != null ? __ID_category : 0;
        String dataType = entity.dataType;
        int __id12 = dataType != null ? __ID_dataType : 0;

        // With 12 strings split four per call, this third call takes the last four.
        collect400000(cursor, 0, 0, __id9, updatedAt, __id10, name, __id11, category, __id12, dataType);

        // The closing call writes isDeleted as 1 or 0 in a long slot and leaves the three other
        // long slots empty with id 0. The key passed is entity.localId, and ObjectBox assigns a
        // new key when it is 0. The returned key is stored back on the entity so that a later put
        // updates this record rather than adding another.
        long localId = collect004000(cursor, entity.localId, PUT_FLAG_COMPLETE,
                __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0, 0, 0);
        entity.localId = localId;
        return localId;
    }
}
