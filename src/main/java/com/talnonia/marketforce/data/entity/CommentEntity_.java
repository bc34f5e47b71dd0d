/*
 * Metadata for CommentEntity, read by the ObjectBox runtime and by CommentEntityCursor. It holds
 * the entity name and id, fifteen Property descriptors, the localId id property and getter, the
 * cursor factory, and the to-one relation to MerchandisingVisitEntity. The getters at the bottom
 * only return these static fields, and CommentEntityCursor copies each Property's id into its own
 * constants. Static fields initialize in textual order, so __INSTANCE must stay above everything
 * that takes it as owner.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "CommentEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CommentEntity_ implements EntityInfo<CommentEntity> {

    public static final String __DB_NAME = "CommentEntity";

    /**
     * Entity id reported by getEntityId; it identifies this type in the stored model.
     */
    public static final int __ENTITY_ID = 56;

    public static final String __ENTITY_NAME = "CommentEntity";

    public static final Class<CommentEntity> __ENTITY_CLASS = CommentEntity.class;

    public static final CursorFactory<CommentEntity> __CURSOR_FACTORY = new CommentEntityCursor.Factory();

    @Internal
    static final CommentEntityIdGetter __ID_GETTER = new CommentEntityIdGetter();

    public final static CommentEntity_ __INSTANCE = new CommentEntity_();

    /**
     * Positions run 0 to 14 and model ids run 1 to 15, so each id here is its position plus one.
     * localId, at position 0 with id 1, is the id property.
     */
    public static final Property<CommentEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static Property<CommentEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static Property<CommentEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static Property<CommentEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<CommentEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static Property<CommentEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static Property<CommentEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static Property<CommentEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static Property<CommentEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static Property<CommentEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public final static Property<CommentEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    /**
     * The first eleven properties have the same names, positions and ids as in CheckinEntity_.
     * visit, comments and business follow as ids 12, 13 and 14.
     */
    public final static Property<CommentEntity> visit = new Property<>(__INSTANCE, 11, 12, String.class, "visit");

    public final static Property<CommentEntity> comments = new Property<>(__INSTANCE, 12, 13, String.class, "comments");

    public final static Property<CommentEntity> business = new Property<>(__INSTANCE, 13, 14, String.class, "business");

    /**
     * Holds the id of the linked MerchandisingVisitEntity. CommentEntityCursor fills it from the
     * ToOne's target id on each put.
     */
    public final static Property<CommentEntity> merchandisingVisitEntityId = new Property<>(__INSTANCE, 14, 15, long.class, "merchandisingVisitEntityId", true);

    /**
     * Listed in ordinal order, so each Property's ordinal is its index in this array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CommentEntity>[] __ALL_PROPERTIES = new Property[]{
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
            visit,
            comments,
            business,
            merchandisingVisitEntityId
    };

    public static final Property<CommentEntity> __ID_PROPERTY = localId;

    /**
     * Connects merchandisingVisitEntityId to the merchandisingVisitEntity ToOne on CommentEntity,
     * which is built from this object. The getter returns that field for any entity it is given.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<CommentEntity, MerchandisingVisitEntity> merchandisingVisitEntity =
            new RelationInfo<>(__INSTANCE, MerchandisingVisitEntity_.__INSTANCE,
                    merchandisingVisitEntityId,
                    new ToOneGetter<CommentEntity>() {
                        @Override
                        public ToOne<MerchandisingVisitEntity> getToOne(CommentEntity entity) {
                            return entity.merchandisingVisitEntity;
                        }
                    });

    public Class<CommentEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public Property<CommentEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CommentEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<CommentEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public CursorFactory<CommentEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class CommentEntityIdGetter implements IdGetter<CommentEntity> {
        /**
         * The id is read straight from localId, which CommentEntityCursor.put overwrites with the
         * assigned key.
         */
        public long getId(CommentEntity object) {
            return object.localId;
        }
    }
}
