/*
 * Model metadata for QuestionChoiceEntity: its names and entity id, one Property per stored value,
 * the id property and id getter, the cursor factory, and the relation to QuestionEntity.
 * QuestionChoiceEntityCursor reads its property ids from here, and the question field of the
 * entity is built from the relation defined here. The EntityInfo methods only return these static
 * fields. Static initializers run top to bottom, so __INSTANCE is created before any Property that
 * receives it. questionId has no matching field on the entity; the cursor fills it from the
 * question link's target id.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "QuestionChoiceEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class QuestionChoiceEntity_ implements EntityInfo<QuestionChoiceEntity> {

    public final static String __DB_NAME = "QuestionChoiceEntity";

    public final static int __ENTITY_ID = 25;

    public final static String __ENTITY_NAME = "QuestionChoiceEntity";

    public final static Class<QuestionChoiceEntity> __ENTITY_CLASS = QuestionChoiceEntity.class;

    public final static CursorFactory<QuestionChoiceEntity> __CURSOR_FACTORY = new QuestionChoiceEntityCursor.Factory();

    static final QuestionChoiceEntityIdGetter __ID_GETTER = new QuestionChoiceEntityIdGetter();

    /**
     * Must stay above the Property fields, because each one is constructed with __INSTANCE, and a
     * reference placed earlier in the file would see null.
     */
    public final static QuestionChoiceEntity_ __INSTANCE = new QuestionChoiceEntity_();

    /**
     * The third argument is the property id the cursor uses (1 here), and the second is its
     * position in __ALL_PROPERTIES. The true flag marks localId as the id property.
     */
    public final static Property<QuestionChoiceEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static Property<QuestionChoiceEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static Property<QuestionChoiceEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static Property<QuestionChoiceEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<QuestionChoiceEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static Property<QuestionChoiceEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static Property<QuestionChoiceEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static Property<QuestionChoiceEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static Property<QuestionChoiceEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static Property<QuestionChoiceEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public final static Property<QuestionChoiceEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public final static Property<QuestionChoiceEntity> text = new Property<>(__INSTANCE, 11, 12, String.class, "text");

    /**
     * Holds the id of the linked QuestionEntity, written by the cursor from
     * entity.question.getTargetId().
     */
    public final static Property<QuestionChoiceEntity> questionId = new Property<>(__INSTANCE, 12, 13, long.class, "questionId", true);

    /**
     * Entries are listed in ordinal order 0 to 12, matching each property's second constructor
     * argument.
     */
    @SuppressWarnings("unchecked")
    public final static Property<QuestionChoiceEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            id,
            liveState,
            liveComment,
            businessId,
            businessMembership,
            authorization,
            createdBy,
            createdAt,
            updatedAt,
            isDeleted,
            text,
            questionId
    };

    public final static Property<QuestionChoiceEntity> __ID_PROPERTY = localId;

    /**
     * Ties the questionId property to QuestionEntity_. The getter gives the library access to each
     * entity's question field.
     */
    public final static RelationInfo<QuestionChoiceEntity, QuestionEntity> question =
            new RelationInfo<>(__INSTANCE, QuestionEntity_.__INSTANCE, questionId,
                    new ToOneGetter<QuestionChoiceEntity>() {
                        @Override
                        public ToOne<QuestionEntity> getToOne(QuestionChoiceEntity entity) {
                            return entity.question;
                        }
                    });

    @Override
    public Property<QuestionChoiceEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionChoiceEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionChoiceEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuestionChoiceEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<QuestionChoiceEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Both getIdGetter and QuestionChoiceEntityCursor.getId resolve an entity's id through this
     * class.
     */
    static final class QuestionChoiceEntityIdGetter implements IdGetter<QuestionChoiceEntity> {
        @Override
        public long getId(QuestionChoiceEntity object) {
            return object.localId;
        }
    }

}
