/*
 * Describes the QuestionEntity type to the ObjectBox store: its name and entity id, each stored
 * property with its ordinal and property id, which property is the id, and its relations to
 * QuestionTypeEntity, QuestionChoiceEntity and LogicEntity. Queries and relation objects reference
 * the static Property and RelationInfo fields. The EntityInfo methods hand the same values to the
 * store. Static fields initialize top to bottom, so __INSTANCE exists before the properties that
 * point at it, and the properties exist before the relations built from them. The small getter
 * classes give the store access to the id field and to each relation field of an entity.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "QuestionEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class QuestionEntity_ implements EntityInfo<QuestionEntity> {

/**
 * Name the store uses for this entity; getDbName and getEntityName return the same literal, so all
 * three must change together.
 */
public static final String __DB_NAME = "QuestionEntity";

/**
 * Entity id in the store's model; getEntityId returns the same 28, and it differs from the 27 used
 * by QuestionResponseEntity_.
 */
public static final int __ENTITY_ID = 28;

public static final String __ENTITY_NAME = "QuestionEntity";

public static final Class<QuestionEntity> __ENTITY_CLASS = QuestionEntity.class;

/**
 * The store calls this factory when it needs a QuestionEntityCursor for this entity inside a
 * transaction.
 */
public static final CursorFactory<QuestionEntity> __CURSOR_FACTORY = new QuestionEntityCursor.Factory();

/**
 * Single shared instance, created before the Property fields below because each of them takes it
 * as its owner.
 */
public static final QuestionEntity_ __INSTANCE = new QuestionEntity_();

// @formatter:off
public static final io.objectbox.Property<QuestionEntity> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

/**
 * In each Property the first number is the ordinal, which matches the position in
 * __ALL_PROPERTIES, and the second is the property id; for example id has ordinal 1 and property
 * id 2.
 */
public static final io.objectbox.Property<QuestionEntity> id = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "id");

public static final io.objectbox.Property<QuestionEntity> liveState = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "liveState");

public static final io.objectbox.Property<QuestionEntity> liveComment = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

public static final io.objectbox.Property<QuestionEntity> businessId = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "businessId");

public static final io.objectbox.Property<QuestionEntity> businessMembership = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

public static final io.objectbox.Property<QuestionEntity> authorization = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "authorization");

public static final io.objectbox.Property<QuestionEntity> createdBy = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

public static final io.objectbox.Property<QuestionEntity> createdAt = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

public static final io.objectbox.Property<QuestionEntity> updatedAt = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

public static final io.objectbox.Property<QuestionEntity> isDeleted = new io.objectbox.Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

public static final io.objectbox.Property<QuestionEntity> number = new io.objectbox.Property<>(__INSTANCE, 11, 12, int.class, "number");

public static final io.objectbox.Property<QuestionEntity> text = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "text");

public static final io.objectbox.Property<QuestionEntity> type = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "type");

public static final io.objectbox.Property<QuestionEntity> openResponse = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "openResponse");

/**
 * From here ordinal and property id no longer move together: nextQuestion is ordinal 15 with id
 * 17, required 16 with 18, and visitType 17 with 16, so a lookup must use the right one of the two
 * numbers.
 */
public static final io.objectbox.Property<QuestionEntity> nextQuestion = new io.objectbox.Property<>(__INSTANCE, 15, 17, String.class, "nextQuestion");

public static final io.objectbox.Property<QuestionEntity> required = new io.objectbox.Property<>(__INSTANCE, 16, 18, boolean.class, "required");

public static final io.objectbox.Property<QuestionEntity> visitType = new io.objectbox.Property<>(__INSTANCE, 17, 16, String.class, "visitType");

/**
 * Stores the long id of the QuestionTypeEntity that the questionTypeEntity to-one points at; the
 * questionTypeEntity RelationInfo below is built on it, so this field must be initialized first.
 */
public static final io.objectbox.Property<QuestionEntity> questionTypeEntityId = new io.objectbox.Property<>(__INSTANCE, 18, 19, long.class, "questionTypeEntityId", true);
// @formatter:on

@SuppressWarnings("unchecked")
public final static io.objectbox.Property<QuestionEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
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
        number,
        text,
        type,
        openResponse,
        nextQuestion,
        required,
        visitType,
        questionTypeEntityId
};

/**
 * localId is the id property; QuestionEntityIdGetter reads the same field, so the two must name
 * the same field.
 */
public final static io.objectbox.Property<QuestionEntity> __ID_PROPERTY = localId;

    @Override
    public Class<QuestionEntity> getEntityClass() {
        return QuestionEntity.class;
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID.
        return 28;
    }

    @Override
    public String getEntityName() {
        return "QuestionEntity";
    }

    @Override
    public String getDbName() {
        return "QuestionEntity";
    }

    @Override
    public io.objectbox.Property<QuestionEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<QuestionEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.IdGetter<QuestionEntity> getIdGetter() {
        // __ID_GETTER is declared further down but is set once static initialization of this class
        // has finished, which is before the store can call this method.
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<QuestionEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    /**
     * Lets the store read an entity's id by returning localId directly.
     */
    static final class QuestionEntityIdGetter implements io.objectbox.internal.IdGetter<QuestionEntity> {

        @Override
        public long getId(QuestionEntity object) {
            return object.localId;
        }
    }

    static final QuestionEntityIdGetter __ID_GETTER = new QuestionEntityIdGetter();

    /**
     * Returns the questionTypeEntity ToOne of a question; the questionTypeEntity RelationInfo
     * below uses it to reach that field.
     */
    static final class QuestionEntityRelEntityResolver implements ToOneGetter<QuestionEntity> {

        @Override
        public ToOne<QuestionTypeEntity> getToOne(QuestionEntity entity) {
            return entity.questionTypeEntity;
        }
    }

    /**
     * Returns the multiChoiceResponse list, which backs the standalone to-many relation with
     * relation id 11.
     */
    static final class QuestionEntityRelEntitiesResolver implements ToManyGetter<QuestionEntity> {

        @Override
        public List<QuestionChoiceEntity> getToMany(QuestionEntity entity) {
            return entity.multiChoiceResponse;
        }
    }

    /**
     * Returns the logicEntities list; the logicEntities relation pairs it with
     * QuestionEntityRelEntityResolver2.
     */
    static final class QuestionEntityRelEntities_Resolver implements ToManyGetter<QuestionEntity> {

        @Override
        public List<LogicEntity> getToMany(QuestionEntity entity) {
            return entity.logicEntities;
        }
    }

    /**
     * Works from the other side: given a LogicEntity it returns that entity's question to-one,
     * through which the logicEntities backlink finds its owning question.
     */
    static final class QuestionEntityRelEntityResolver2 implements ToOneGetter<LogicEntity> {

        @Override
        public ToOne<QuestionEntity> getToOne(LogicEntity entity) {
            return entity.question;
        }
    }

    /**
     * Returns the choices list that backs the choices backlink relation.
     */
    static final class QuestionEntityRelChoicesResolver implements ToManyGetter<QuestionEntity> {

        @Override
        public List<QuestionChoiceEntity> getToMany(QuestionEntity entity) {
            return entity.choices;
        }
    }

    /**
     * Returns a QuestionChoiceEntity's question to-one, the reverse side of choices;
     * multiChoiceResponse and choices both target QuestionChoiceEntity, but only choices is tied
     * to this field.
     */
    static final class QuestionEntityRelQuestionResolver implements ToOneGetter<QuestionChoiceEntity> {

        @Override
        public ToOne<QuestionEntity> getToOne(QuestionChoiceEntity entity) {
            return entity.question;
        }
    }

/**
 * To-one relation "questionTypeEntity" to target entity "QuestionTypeEntity".
 */
public final static RelationInfo<QuestionEntity, QuestionTypeEntity> questionTypeEntity = new RelationInfo<>(QuestionEntity_.__INSTANCE, QuestionTypeEntity_.__INSTANCE,
    questionTypeEntityId, new QuestionEntityRelEntityResolver());


/**
 * To-many relation "multiChoiceResponse" to target entity "QuestionChoiceEntity" as generated by ToMany().
 */
public final static RelationInfo<QuestionEntity, QuestionChoiceEntity> multiChoiceResponse = new RelationInfo<>(QuestionEntity_.__INSTANCE, QuestionChoiceEntity_.__INSTANCE,
    new QuestionEntityRelEntitiesResolver(), 11);

/**
 * To-many relation "logicEntities" to target entity "LogicEntity".
 * This makes use of a link entity "LogicEntity" and its to-one property "question".
 */
public final static RelationInfo<QuestionEntity, LogicEntity> logicEntities = new RelationInfo<>(QuestionEntity_.__INSTANCE, LogicEntity_.__INSTANCE,
    new QuestionEntityRelEntities_Resolver(), LogicEntity_.questionId, new QuestionEntityRelEntityResolver2());

/**
 * To-many relation "choices" to target entity "QuestionChoiceEntity".
 * This makes use of a link entity "QuestionChoiceEntity" and its to-one property "question".
 */
public final static RelationInfo<QuestionEntity, QuestionChoiceEntity> choices = new RelationInfo<>(QuestionEntity_.__INSTANCE, QuestionChoiceEntity_.__INSTANCE,
    new QuestionEntityRelChoicesResolver(), QuestionChoiceEntity_.questionId, new QuestionEntityRelQuestionResolver());

}
