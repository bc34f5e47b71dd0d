/*
 * Describes the LogicEntity schema to ObjectBox: the entity id and names, one Property per stored
 * field, localId as the id property, and the factory and id getter. It also defines the question
 * relation, which ties the ToOne field to QuestionEntity through the questionId property.
 * LogicEntity's own field initialiser builds its ToOne from this RelationInfo, and the cursor
 * writes questionId from that ToOne. __INSTANCE comes before every Property and the RelationInfo
 * because they take it as owner during static initialisation.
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
 * Properties for entity "LogicEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LogicEntity_ implements EntityInfo<LogicEntity> {

    public static final String __DB_NAME = "LogicEntity";

    /**
     * getEntityId returns the same literal, so change both together.
     */
    public static final int __ENTITY_ID = 46;

    public static final String __ENTITY_NAME = "LogicEntity";

    public static final Class<LogicEntity> __ENTITY_CLASS = LogicEntity.class;

    public static final CursorFactory<LogicEntity> __CURSOR_FACTORY = new LogicEntityCursor.Factory();

    static final LogicEntityIdGetter __ID_GETTER = new LogicEntityIdGetter();

    public static final LogicEntity_ __INSTANCE = new LogicEntity_();

    /**
     * The true flag and the name "localId" mark this as the id property; ordinals run from 0 to 14
     * and ids from 1 to 15.
     */
    public static final Property<LogicEntity> localId =
            new Property<>(__INSTANCE, 0, 1, Long.TYPE, "localId", true, "localId");

    public static final Property<LogicEntity> id =
            new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<LogicEntity> liveState =
            new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<LogicEntity> liveComment =
            new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<LogicEntity> businessId =
            new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<LogicEntity> businessMembership =
            new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<LogicEntity> authorization =
            new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<LogicEntity> createdBy =
            new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<LogicEntity> createdAt =
            new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<LogicEntity> updatedAt =
            new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * A primitive boolean; the cursor sends it as 1 or 0.
     */
    public static final Property<LogicEntity> isDeleted =
            new Property<>(__INSTANCE, 10, 11, Boolean.TYPE, "isDeleted");

    public static final Property<LogicEntity> comparator =
            new Property<>(__INSTANCE, 11, 12, String.class, "comparator");

    public static final Property<LogicEntity> value =
            new Property<>(__INSTANCE, 12, 13, String.class, "value");

    public static final Property<LogicEntity> nextQuestion =
            new Property<>(__INSTANCE, 13, 14, String.class, "nextQuestion");

    /**
     * Holds the stored id of the linked QuestionEntity; the cursor fills it from
     * question.getTargetId(), not from a field of the entity.
     */
    public static final Property<LogicEntity> questionId =
            new Property<>(__INSTANCE, 14, 15, Long.TYPE, "questionId", true);

    /**
     * Listed in ordinal order, so each position matches its Property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<LogicEntity>[] __ALL_PROPERTIES = new Property[] {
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
            comparator,
            value,
            nextQuestion,
            questionId
    };

    public static final Property<LogicEntity> __ID_PROPERTY = localId;

    /**
     * Links LogicEntity to QuestionEntity through questionId. The anonymous getter lets the
     * library reach each entity's ToOne directly when it loads or stores the relation.
     */
    public static final RelationInfo<LogicEntity, QuestionEntity> question =
            new RelationInfo<>(__INSTANCE, QuestionEntity_.__INSTANCE,
            questionId, new ToOneGetter<LogicEntity>() {
        @Override
        public ToOne<QuestionEntity> getToOne(LogicEntity entity) {
            return entity.question;
        }
    });

    @Override
    public Class<LogicEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID.
        return 46;
    }

    @Override
    public String getEntityName() {
        return "LogicEntity";
    }

    @Override
    public String getDbName() {
        return "LogicEntity";
    }

    @Override
    public Property<LogicEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LogicEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LogicEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LogicEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns localId unchanged; 0 means the object has not yet been put.
     */
    static final class LogicEntityIdGetter implements IdGetter<LogicEntity> {
        @Override
        public long getId(LogicEntity object) {
            return object.localId;
        }
    }

}
