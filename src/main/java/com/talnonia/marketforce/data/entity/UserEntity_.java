/*
 * Describes the UserEntity model to ObjectBox through static constants: nineteen property
 * descriptors, the id getter, the cursor factory and four relations. Each Property pairs an
 * ordinal with a property id. The ordinal matches the property's index in __ALL_PROPERTIES, and
 * the id is the ordinal plus one, so localId is 0 and 1 and profilePictureId is 18 and 19. The
 * relation entries wire UserEntity's ToOne and ToMany fields to the target entity info and to the
 * id properties that hold the links. The overridden getters only hand back these shared constants,
 * so every caller sees the same instances.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;

import java.util.List;

/**
 * Instances carry no state of their own; the single __INSTANCE below is the one that the
 * properties and relations refer to.
 */
public final class UserEntity_ implements EntityInfo<UserEntity> {

    /** Internal DB name used by ObjectBox. */
    public static final String __DB_NAME = "UserEntity";

    /** Identifier, unique across all entities. */
    public static final int __ENTITY_ID = 16;

    /** Human-readable, descriptive name. */
    public static final String __ENTITY_NAME = "UserEntity";

    /** Convenient reference to this entity. */
    public static final java.lang.Class<UserEntity> __ENTITY_CLASS = UserEntity.class;

    /** Convenient reference to the cursor factory for this entity. */
    public static final io.objectbox.internal.CursorFactory<UserEntity> __CURSOR_FACTORY = new UserEntityCursor.Factory();

    /**
     * A single stateless getter, handed out by getIdGetter, serves every id lookup.
     */
    static final UserEntityIdGetter __ID_GETTER = new UserEntityIdGetter();

    static final class UserEntityIdGetter implements io.objectbox.internal.IdGetter<UserEntity> {
        @Override
        public long getId(UserEntity object) {
            // Reads the long localId, not the String id field, so the store's key is the local
            // number; a null object would throw a NullPointerException here.
            return object.localId;
        }
    }

    /** Shared instance of this entity info. */
    public static final UserEntity_ __INSTANCE = new UserEntity_();

    /**
     * Static fields initialise in text order, so __INSTANCE above must exist before these
     * properties and the relations pass it in; moving it lower would hand them null. This long key
     * is the property that __ID_PROPERTY points to.
     */
    public static final io.objectbox.Property<UserEntity> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    /**
     * The String id is an ordinary column, separate from the numeric localId key.
     */
    public static final io.objectbox.Property<UserEntity> id = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final io.objectbox.Property<UserEntity> liveState = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final io.objectbox.Property<UserEntity> liveComment = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final io.objectbox.Property<UserEntity> businessId = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final io.objectbox.Property<UserEntity> businessMembership = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final io.objectbox.Property<UserEntity> authorization = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final io.objectbox.Property<UserEntity> createdBy = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final io.objectbox.Property<UserEntity> createdAt = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final io.objectbox.Property<UserEntity> updatedAt = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * isDeleted is the only boolean column; the three others that are not strings are longs.
     */
    public static final io.objectbox.Property<UserEntity> isDeleted = new io.objectbox.Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final io.objectbox.Property<UserEntity> token = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "token");

    public static final io.objectbox.Property<UserEntity> firstName = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "firstName");

    public static final io.objectbox.Property<UserEntity> lastName = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "lastName");

    public static final io.objectbox.Property<UserEntity> fullName = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "fullName");

    public static final io.objectbox.Property<UserEntity> phoneNumber = new io.objectbox.Property<>(__INSTANCE, 15, 16, String.class, "phoneNumber");

    public static final io.objectbox.Property<UserEntity> email = new io.objectbox.Property<>(__INSTANCE, 16, 17, String.class, "email");

    /**
     * Holds the stored link for the currentBusiness relation below and is passed to its
     * RelationInfo; the trailing true sets it apart from the plain columns.
     */
    public static final io.objectbox.Property<UserEntity> currentBusinessId = new io.objectbox.Property<>(__INSTANCE, 17, 18, long.class, "currentBusinessId", true);

    /**
     * Plays the same role for the profilePicture relation.
     */
    public static final io.objectbox.Property<UserEntity> profilePictureId = new io.objectbox.Property<>(__INSTANCE, 18, 19, long.class, "profilePictureId", true);

    /**
     * Array order follows the ordinals 0 to 18. getAllProperties returns this very array, so
     * changing it in place would change it for every caller.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<UserEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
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
        token,
        firstName,
        lastName,
        fullName,
        phoneNumber,
        email,
        currentBusinessId,
        profilePictureId
    };

    /**
     * Lookups and queries by id use localId, not the String id column.
     */
    public static final io.objectbox.Property<UserEntity> __ID_PROPERTY = localId;

    /** To-one relation "currentBusiness" to target entity "BusinessMembershipEntity". */
    public static final io.objectbox.relation.RelationInfo<UserEntity, BusinessMembershipEntity> currentBusiness
            = new io.objectbox.relation.RelationInfo<>(__INSTANCE, BusinessMembershipEntity_.__INSTANCE,
            currentBusinessId, new io.objectbox.internal.ToOneGetter<UserEntity>() {
        // Returns the user's own ToOne holder, whose link is stored in currentBusinessId; the
        // target type is BusinessMembershipEntity, not a business entity.
        @Override
        public io.objectbox.relation.ToOne<BusinessMembershipEntity> getToOne(UserEntity entity) {
            return entity.currentBusiness;
        }
    });

    /**
     * To-one link to an AttachmentEntity. It is stored through profilePictureId and reached
     * through the user's profilePicture holder.
     */
    public static final io.objectbox.relation.RelationInfo<UserEntity, AttachmentEntity> profilePicture
            = new io.objectbox.relation.RelationInfo<>(__INSTANCE, AttachmentEntity_.__INSTANCE,
            profilePictureId, new io.objectbox.internal.ToOneGetter<UserEntity>() {
        @Override
        public io.objectbox.relation.ToOne<AttachmentEntity> getToOne(UserEntity entity) {
            return entity.profilePicture;
        }
    });

    /** To-many relation "businessMemberships" to target entity "BusinessMembershipEntity", backed by {@code BusinessMembershipEntity.userEntity}. */
    public static final io.objectbox.relation.RelationInfo<UserEntity, BusinessMembershipEntity> businessMemberships
            = new io.objectbox.relation.RelationInfo<>(__INSTANCE, BusinessMembershipEntity_.__INSTANCE, new io.objectbox.internal.ToManyGetter<UserEntity>() {
        // Returns the user's membership list. The link itself lives on each
        // BusinessMembershipEntity as userEntityId and is reached through that entity's userEntity
        // holder, so no UserEntity column stores this relation.
        @Override
        public List<BusinessMembershipEntity> getToMany(UserEntity entity) {
            return entity.businessMemberships;
        }
    }, BusinessMembershipEntity_.userEntityId, new io.objectbox.internal.ToOneGetter<BusinessMembershipEntity>() {
        @Override
        public io.objectbox.relation.ToOne<UserEntity> getToOne(BusinessMembershipEntity entity) {
            return entity.userEntity;
        }
    });

    /** To-many relation "routes" to target entity "RouteEntity", backed by {@code RouteEntity.userEntity}. */
    public static final io.objectbox.relation.RelationInfo<UserEntity, RouteEntity> routes
            = new io.objectbox.relation.RelationInfo<>(__INSTANCE, RouteEntity_.__INSTANCE, new io.objectbox.internal.ToManyGetter<UserEntity>() {
        // Built like businessMemberships: the list comes from the user, and each RouteEntity
        // points back through its userEntityId.
        @Override
        public List<RouteEntity> getToMany(UserEntity entity) {
            return entity.routes;
        }
    }, RouteEntity_.userEntityId, new io.objectbox.internal.ToOneGetter<RouteEntity>() {
        @Override
        public io.objectbox.relation.ToOne<UserEntity> getToOne(RouteEntity entity) {
            return entity.userEntity;
        }
    });

    /**
     * Every accessor below returns a static constant, so the result never depends on which
     * UserEntity_ instance is asked.
     */
    @SuppressWarnings("unchecked")
    @Override
    public io.objectbox.Property<UserEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<UserEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<UserEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<UserEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public java.lang.String getDbName() {
        return __DB_NAME;
    }

    @Override
    public java.lang.Class<UserEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public java.lang.String getEntityName() {
        return __ENTITY_NAME;
    }


}
