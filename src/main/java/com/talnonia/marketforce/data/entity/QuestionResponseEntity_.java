/*
 * Describes QuestionResponseEntity to the ObjectBox store: the entity name and id 27, fifteen
 * properties with their ordinals and property ids, localId as the id, and four relations.
 * QuestionResponseEntityCursor reads its property ids and its id getter from here. The entity's
 * ToOne and ToMany fields are bound to the RelationInfo fields at the bottom. Static fields
 * initialize in order, so __INSTANCE comes before the properties that reference it. Likewise
 * visitId comes before the visit relation built on it.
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
 * Properties for entity "QuestionResponseEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class QuestionResponseEntity_ implements EntityInfo<QuestionResponseEntity> {

/**
 * Name stored for this entity; getEntityName and getDbName return the same literal, so all three
 * must change together.
 */
public static final String __DB_NAME = "QuestionResponseEntity";

/**
 * Must match the 27 returned by getEntityId.
 */
public static final int __ENTITY_ID = 27;

public static final String __ENTITY_NAME = "QuestionResponseEntity";

public static final Class<QuestionResponseEntity> __ENTITY_CLASS = QuestionResponseEntity.class;

/**
 * The store creates QuestionResponseEntityCursor instances through this factory.
 */
public static final CursorFactory<QuestionResponseEntity> __CURSOR_FACTORY = new QuestionResponseEntityCursor.Factory();

/**
 * Created before the properties because each Property takes it as its owner.
 */
public static final QuestionResponseEntity_ __INSTANCE = new QuestionResponseEntity_();

// @formatter:off
public static final io.objectbox.Property<QuestionResponseEntity> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

/**
 * Here the property id is one more than the ordinal throughout: id has ordinal 1 and property id
 * 2, and visitId has ordinal 14 and id 15. The cursor writes values under the property id, while
 * the ordinal is the position in __ALL_PROPERTIES.
 */
public static final io.objectbox.Property<QuestionResponseEntity> id = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "id");

public static final io.objectbox.Property<QuestionResponseEntity> liveState = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "liveState");

public static final io.objectbox.Property<QuestionResponseEntity> liveComment = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

public static final io.objectbox.Property<QuestionResponseEntity> businessId = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "businessId");

public static final io.objectbox.Property<QuestionResponseEntity> businessMembership = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

public static final io.objectbox.Property<QuestionResponseEntity> authorization = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "authorization");

public static final io.objectbox.Property<QuestionResponseEntity> createdBy = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

public static final io.objectbox.Property<QuestionResponseEntity> createdAt = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

public static final io.objectbox.Property<QuestionResponseEntity> updatedAt = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

/**
 * Stored as a boolean; the cursor writes it as 1 for true and 0 for false.
 */
public static final io.objectbox.Property<QuestionResponseEntity> isDeleted = new io.objectbox.Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

public static final io.objectbox.Property<QuestionResponseEntity> question = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "question");

public static final io.objectbox.Property<QuestionResponseEntity> questionText = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "questionText");

public static final io.objectbox.Property<QuestionResponseEntity> text = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "text");

/**
 * Holds the id of the VisitEntity that the visit to-one points at; the cursor fills it from
 * visit.getTargetId() on every put.
 */
public static final io.objectbox.Property<QuestionResponseEntity> visitId = new io.objectbox.Property<>(__INSTANCE, 14, 15, long.class, "visitId", true);
// @formatter:on

@SuppressWarnings("unchecked")
public final static io.objectbox.Property<QuestionResponseEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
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
        question,
        questionText,
        text,
        visitId
};

/**
 * Marks localId as the id property; QuestionResponseEntityIdGetter reads the same field, so the
 * two must agree.
 */
public final static io.objectbox.Property<QuestionResponseEntity> __ID_PROPERTY = localId;

    @Override
    public Class<QuestionResponseEntity> getEntityClass() {
        return QuestionResponseEntity.class;
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID.
        return 27;
    }

    @Override
    public String getEntityName() {
        return "QuestionResponseEntity";
    }

    @Override
    public String getDbName() {
        return "QuestionResponseEntity";
    }

    @Override
    public io.objectbox.Property<QuestionResponseEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<QuestionResponseEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.IdGetter<QuestionResponseEntity> getIdGetter() {
        // The same instance the cursor keeps as ID_GETTER.
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<QuestionResponseEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    /**
     * Reads localId, which the cursor overwrites with the stored id after each put.
     */
    static final class QuestionResponseEntityIdGetter implements io.objectbox.internal.IdGetter<QuestionResponseEntity> {

        @Override
        public long getId(QuestionResponseEntity object) {
            return object.localId;
        }
    }

    static final QuestionResponseEntityIdGetter __ID_GETTER = new QuestionResponseEntityIdGetter();

    /**
     * Gives the visit RelationInfo access to an entity's visit ToOne.
     */
    static final class QuestionResponseEntityRelEntityResolver implements ToOneGetter<QuestionResponseEntity> {

        @Override
        public ToOne<VisitEntity> getToOne(QuestionResponseEntity entity) {
            return entity.visit;
        }
    }

    /**
     * Backs the standalone choices relation, relation id 9.
     */
    static final class QuestionResponseEntityRelEntityResolver3 implements ToManyGetter<QuestionResponseEntity> {

        @Override
        public List<QuestionChoiceEntity> getToMany(QuestionResponseEntity entity) {
            return entity.choices;
        }
    }

    /**
     * Backs choicesInfo, relation id 10; it targets the same QuestionChoiceEntity type as choices,
     * but it keeps its own links under a different relation id.
     */
    static final class QuestionResponseEntityRelEntityResolver32 implements ToManyGetter<QuestionResponseEntity> {

        @Override
        public List<QuestionChoiceEntity> getToMany(QuestionResponseEntity entity) {
            return entity.choicesInfo;
        }
    }

    /**
     * Backs attachmentEntities, relation id 23.
     */
    static final class QuestionResponseEntityRelEntityResolver1 implements ToManyGetter<QuestionResponseEntity> {

        @Override
        public List<AttachmentEntity> getToMany(QuestionResponseEntity entity) {
            return entity.attachmentEntities;
        }
    }

/**
 * To-one relation "visit" to target entity "VisitEntity".
 */
public final static RelationInfo<QuestionResponseEntity, VisitEntity> visit = new RelationInfo<>(QuestionResponseEntity_.__INSTANCE, VisitEntity_.__INSTANCE,
    visitId, new QuestionResponseEntityRelEntityResolver());


/**
 * To-many relation "choices" to target entity "QuestionChoiceEntity" as generated by ToMany().
 */
public final static RelationInfo<QuestionResponseEntity, QuestionChoiceEntity> choices = new RelationInfo<>(QuestionResponseEntity_.__INSTANCE, QuestionChoiceEntity_.__INSTANCE,
    new QuestionResponseEntityRelEntityResolver3(), 9);

/**
 * To-many relation "choicesInfo" to target entity "QuestionChoiceEntity" as generated by ToMany().
 */
public final static RelationInfo<QuestionResponseEntity, QuestionChoiceEntity> choicesInfo = new RelationInfo<>(QuestionResponseEntity_.__INSTANCE, QuestionChoiceEntity_.__INSTANCE,
    new QuestionResponseEntityRelEntityResolver32(), 10);

/**
 * To-many relation "attachmentEntities" to target entity "AttachmentEntity" as generated by ToMany().
 */
public final static RelationInfo<QuestionResponseEntity, AttachmentEntity> attachmentEntities = new RelationInfo<>(QuestionResponseEntity_.__INSTANCE, AttachmentEntity_.__INSTANCE,
    new QuestionResponseEntityRelEntityResolver1(), 23);

}
