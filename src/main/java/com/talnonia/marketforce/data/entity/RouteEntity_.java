/*
 * Describes RouteEntity to ObjectBox: its name and entity id, one Property per stored value, the
 * localId key, the id getter, the cursor factory and three relations. RouteEntityCursor reads
 * property ids from these fields, and the store reaches that cursor through getCursorFactory. The
 * link to UserEntity is kept in the userEntityId value. Each of the two lists is the back side of
 * a routeEntity link held on every LocationEntity or AssigneeEntity.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class RouteEntity_ implements EntityInfo<RouteEntity> {

    public static final String __DB_NAME = "RouteEntity";

    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "RouteEntity";

    public static final Class<RouteEntity> __ENTITY_CLASS = RouteEntity.class;

    /**
     * One factory instance serves every cursor the store opens for this entity.
     */
    public static final CursorFactory<RouteEntity> __CURSOR_FACTORY = new RouteEntityCursor.Factory();

    @Internal
    static final RouteEntityIdGetter __ID_GETTER = new RouteEntityIdGetter();

    /**
     * Must come before the Property fields, because static fields initialize in source order and
     * each Property takes __INSTANCE; if it were moved below them, they would receive null.
     */
    public final static RouteEntity_ __INSTANCE = new RouteEntity_();

    /**
     * The arguments are owner, ordinal (position in __ALL_PROPERTIES), property id, Java type and
     * name. The trailing true and name mark localId as the key, which __ID_PROPERTY and the id
     * getter also use.
     */
    public final static Property<RouteEntity> localId =
            new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    /**
     * Here ordinals run from 0 to 14 and ids from 1 to 15. RouteEntityCursor tags values with the
     * id, not the ordinal, so the two must not be swapped.
     */
    public final static Property<RouteEntity> id =
            new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static Property<RouteEntity> liveState =
            new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static Property<RouteEntity> liveComment =
            new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<RouteEntity> businessId =
            new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static Property<RouteEntity> businessMembership =
            new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static Property<RouteEntity> authorization =
            new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static Property<RouteEntity> createdBy =
            new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static Property<RouteEntity> createdAt =
            new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static Property<RouteEntity> updatedAt =
            new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public final static Property<RouteEntity> isDeleted =
            new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public final static Property<RouteEntity> name =
            new Property<>(__INSTANCE, 11, 12, String.class, "name");

    public final static Property<RouteEntity> startTime =
            new Property<>(__INSTANCE, 12, 13, String.class, "startTime");

    public final static Property<RouteEntity> endTime =
            new Property<>(__INSTANCE, 13, 14, String.class, "endTime");

    /**
     * The cursor does not read this from a field: put fills it with
     * entity.userEntity.getTargetId().
     */
    public final static Property<RouteEntity> userEntityId =
            new Property<>(__INSTANCE, 14, 15, long.class, "userEntityId", true);

    /**
     * Order must match the ordinals given above, from localId at 0 to userEntityId at 14.
     */
    public final static Property<RouteEntity>[] __ALL_PROPERTIES = new Property[]{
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
            name,
            startTime,
            endTime,
            userEntityId
    };

    public final static Property<RouteEntity> __ID_PROPERTY = localId;

    /**
     * Ties the userEntity ToOne to userEntityId, so the stored long is the target's id.
     */
    public final static RelationInfo<RouteEntity, UserEntity> userEntity =
            new RelationInfo<>(__INSTANCE, UserEntity_.__INSTANCE, userEntityId,
                    new ToOneGetter<RouteEntity>() {
                        @Override
                        public ToOne<UserEntity> getToOne(RouteEntity entity) {
                            return entity.userEntity;
                        }
                    });

    /**
     * The list is not stored on the route. Each LocationEntity keeps the route's id in
     * routeEntityId, and the getter returns the LocationEntity's routeEntity ToOne so both sides
     * can be matched.
     */
    public final static RelationInfo<RouteEntity, LocationEntity> pointsInfo =
            new RelationInfo<>(__INSTANCE, LocationEntity_.__INSTANCE,
                    new ToManyGetter<RouteEntity>() {
                        @Override
                        public List<LocationEntity> getToMany(RouteEntity entity) {
                            return entity.pointsInfo;
                        }
                    }, LocationEntity_.routeEntityId,
                    new ToOneGetter<LocationEntity>() {
                        @Override
                        public ToOne<RouteEntity> getToOne(LocationEntity entity) {
                            return entity.routeEntity;
                        }
                    });

    /**
     * Built the same way as pointsInfo, with AssigneeEntity's routeEntityId pointing back at the
     * route.
     */
    public final static RelationInfo<RouteEntity, AssigneeEntity> assignees =
            new RelationInfo<>(__INSTANCE, AssigneeEntity_.__INSTANCE,
                    new ToManyGetter<RouteEntity>() {
                        @Override
                        public List<AssigneeEntity> getToMany(RouteEntity entity) {
                            return entity.assignees;
                        }
                    }, AssigneeEntity_.routeEntityId,
                    new ToOneGetter<AssigneeEntity>() {
                        @Override
                        public ToOne<RouteEntity> getToOne(AssigneeEntity entity) {
                            return entity.routeEntity;
                        }
                    });

    @Override
    public Class<RouteEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<RouteEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RouteEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RouteEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RouteEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Internal
    static final class RouteEntityIdGetter implements IdGetter<RouteEntity> {
        @Override
        public long getId(RouteEntity entity) {
            return entity.localId;
        }
    }

}
