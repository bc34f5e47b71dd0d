/*
 * Describes how BackroomCheckEntity is stored for ObjectBox. Each Property pairs a field with its
 * place in the property list and its property id, and the same objects serve as query handles. The
 * library asks the shared __INSTANCE, through the EntityInfo methods, for the entity's name, id,
 * properties, ID getter and cursor factory, and reaches relations through the two RelationInfo
 * fields. Statics initialize in textual order, so anything built from another static must stay
 * below it.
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

/**
 * ACCESS POINT FOR QUERY PROPERTIES
 */
public final class BackroomCheckEntity_ implements EntityInfo<BackroomCheckEntity> {

    // Leave INSTANCE at the top: the properties below are built from it.
    public static final BackroomCheckEntity_ __INSTANCE = new BackroomCheckEntity_();

    /**
     * The second argument is the property's place in __ALL_PROPERTIES and the third is its
     * property id, which here is always one more; for example isDeleted sits at place 10 with id
     * 11. localId is the only property passed true with a database name, and it is also
     * __ID_PROPERTY.
     */
    public static final Property<BackroomCheckEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final Property<BackroomCheckEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<BackroomCheckEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<BackroomCheckEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<BackroomCheckEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<BackroomCheckEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<BackroomCheckEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<BackroomCheckEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<BackroomCheckEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<BackroomCheckEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public static final Property<BackroomCheckEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final Property<BackroomCheckEntity> shelfCheck = new Property<>(__INSTANCE, 11, 12, String.class, "shelfCheck");

    public static final Property<BackroomCheckEntity> outlet = new Property<>(__INSTANCE, 12, 13, String.class, "outlet");

    /**
     * Holds the stored id of the related ShelfCheckEntity; the shelfCheckEntity relation below
     * keeps its target here.
     */
    public static final Property<BackroomCheckEntity> shelfCheckEntityId = new Property<>(__INSTANCE, 13, 14, long.class, "shelfCheckEntityId", true);

    /**
     * The order follows the places 0 to 13 given above, and getAllProperties hands this array to
     * the library.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BackroomCheckEntity>[] __ALL_PROPERTIES = new Property[]{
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
        shelfCheck,
        outlet,
        shelfCheckEntityId
    };

    /**
     * Must stay below localId, since a static declared above it would still read null during class
     * initialization.
     */
    public static final Property<BackroomCheckEntity> __ID_PROPERTY = localId;

    /**
     * To-one link from a backroom check to a single ShelfCheckEntity, kept in shelfCheckEntityId;
     * the getter gives the library the entity's own ToOne field so it can load or set the target.
     */
    public static final RelationInfo<BackroomCheckEntity, ShelfCheckEntity> shelfCheckEntity = new RelationInfo<>(__INSTANCE, ShelfCheckEntity_.__INSTANCE,
            shelfCheckEntityId, new ToOneGetter<BackroomCheckEntity>() {
        @Override
        public ToOne<ShelfCheckEntity> getToOne(BackroomCheckEntity entity) {
            return entity.shelfCheckEntity;
        }
    });

    /**
     * To-many link with no id column on this entity: the list holds the BackroomProductCheckEntity
     * rows whose backroomCheckEntityId points at this check. The first getter returns this
     * entity's list, and the second returns the product check's backroomCheckEntity ToOne, where
     * the link is actually stored.
     */
    public static final RelationInfo<BackroomCheckEntity, BackroomProductCheckEntity> backroomCheckProductEntities = new RelationInfo<>(__INSTANCE, BackroomProductCheckEntity_.__INSTANCE,
            new ToManyGetter<BackroomCheckEntity>() {
                @Override
                public List<BackroomProductCheckEntity> getToMany(BackroomCheckEntity entity) {
                    return entity.backroomCheckProductEntities;
                }
            }, BackroomProductCheckEntity_.backroomCheckEntityId, new ToOneGetter<BackroomProductCheckEntity>() {
        @Override
        public ToOne<BackroomCheckEntity> getToOne(BackroomProductCheckEntity entity) {
            return entity.backroomCheckEntity;
        }
    });

    @Override
    public Class<BackroomCheckEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BackroomCheckEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BackroomCheckEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BackroomCheckEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BackroomCheckEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final String __DB_NAME = "BackroomCheckEntity";

    public static final int __ENTITY_ID = 29;

    public static final String __ENTITY_NAME = "BackroomCheckEntity";

    public static final Class<BackroomCheckEntity> __ENTITY_CLASS = BackroomCheckEntity.class;

    /**
     * Opens a BackroomCheckEntityCursor whenever the library reads or writes this entity within a
     * transaction.
     */
    public static final CursorFactory<BackroomCheckEntity> __CURSOR_FACTORY = new BackroomCheckEntityCursor.Factory();

    @Internal
    static final BackroomCheckEntityIdGetter __ID_GETTER = new BackroomCheckEntityIdGetter();

    /**
     * Reads the object id straight from localId, the same field that is marked as the ID property
     * above.
     */
    @Internal
    static final class BackroomCheckEntityIdGetter implements IdGetter<BackroomCheckEntity> {
        @Override
        public long getId(BackroomCheckEntity object) {
            return object.localId;
        }
    }

}
