/*
 * Describes how BackroomProductCheckEntity is stored for ObjectBox. Twenty-one Property objects,
 * one per stored field, each carry their place in the property list and their property id, and
 * they also serve as query handles. Three RelationInfo fields tie the productInfo,
 * backroomCheckEntity and shelfCheckEntity links to the long properties that hold their targets'
 * ids. BackroomProductCheckEntityCursor copies the property ids from this class when it loads and
 * uses __ID_GETTER, and BackroomCheckEntity_ uses backroomCheckEntityId for its to-many backlink.
 * Statics initialize in textual order, so anything built from another static must stay below it.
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
 * ACCESS POINT FOR QUERY PROPERTIES
 */
public final class BackroomProductCheckEntity_ implements EntityInfo<BackroomProductCheckEntity> {

    // Leave INSTANCE at the top: the properties below are built from it.
    public static final BackroomProductCheckEntity_ __INSTANCE = new BackroomProductCheckEntity_();

    /**
     * The second argument is each property's place in __ALL_PROPERTIES and the third is its
     * property id, which is one more throughout; for example receivedStock is place 11 with id 12,
     * and the cursor writes it under id 12. localId, passed true with a database name, is the ID
     * property.
     */
    public static final Property<BackroomProductCheckEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final Property<BackroomProductCheckEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<BackroomProductCheckEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<BackroomProductCheckEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<BackroomProductCheckEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<BackroomProductCheckEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<BackroomProductCheckEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<BackroomProductCheckEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<BackroomProductCheckEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<BackroomProductCheckEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * A boolean here, which the cursor stores in an int slot as 1 or 0.
     */
    public static final Property<BackroomProductCheckEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    /**
     * The stock figures are String properties, so they are stored and queried as text.
     */
    public static final Property<BackroomProductCheckEntity> receivedStock = new Property<>(__INSTANCE, 11, 12, String.class, "receivedStock");

    public static final Property<BackroomProductCheckEntity> currentStock = new Property<>(__INSTANCE, 12, 13, String.class, "currentStock");

    public static final Property<BackroomProductCheckEntity> closingStock = new Property<>(__INSTANCE, 13, 14, String.class, "closingStock");

    public static final Property<BackroomProductCheckEntity> outlet = new Property<>(__INSTANCE, 14, 15, String.class, "outlet");

    public static final Property<BackroomProductCheckEntity> shelfCheck = new Property<>(__INSTANCE, 15, 16, String.class, "shelfCheck");

    public static final Property<BackroomProductCheckEntity> product = new Property<>(__INSTANCE, 16, 17, String.class, "product");

    public static final Property<BackroomProductCheckEntity> backroomCheck = new Property<>(__INSTANCE, 17, 18, String.class, "backroomCheck");

    /**
     * These three long properties hold the ids of the related objects; each RelationInfo below
     * names one of them, and the cursor fills them from getTargetId on every put.
     */
    public static final Property<BackroomProductCheckEntity> productInfoId = new Property<>(__INSTANCE, 18, 19, long.class, "productInfoId", true);

    public static final Property<BackroomProductCheckEntity> backroomCheckEntityId = new Property<>(__INSTANCE, 19, 20, long.class, "backroomCheckEntityId", true);

    public static final Property<BackroomProductCheckEntity> shelfCheckEntityId = new Property<>(__INSTANCE, 20, 21, long.class, "shelfCheckEntityId", true);

    /**
     * The order follows the places 0 to 20 given above, and getAllProperties returns this array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BackroomProductCheckEntity>[] __ALL_PROPERTIES = new Property[]{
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
        receivedStock,
        currentStock,
        closingStock,
        outlet,
        shelfCheck,
        product,
        backroomCheck,
        productInfoId,
        backroomCheckEntityId,
        shelfCheckEntityId
    };

    /**
     * Must follow localId, since a static declared above it would still read null.
     */
    public static final Property<BackroomProductCheckEntity> __ID_PROPERTY = localId;

    /**
     * Maps the productInfo ToOne to ProductVariantEntity through productInfoId; the getter lets
     * the library reach the entity's own ToOne field.
     */
    public static final RelationInfo<BackroomProductCheckEntity, ProductVariantEntity> productInfo = new RelationInfo<>(__INSTANCE, ProductVariantEntity_.__INSTANCE,
            productInfoId, new ToOneGetter<BackroomProductCheckEntity>() {
        @Override
        public ToOne<ProductVariantEntity> getToOne(BackroomProductCheckEntity entity) {
            return entity.productInfo;
        }
    });

    /**
     * The same kind of link to BackroomCheckEntity.
     * BackroomCheckEntity_.backroomCheckProductEntities reads it as the reverse side, so each
     * product check points at no more than one backroom check.
     */
    public static final RelationInfo<BackroomProductCheckEntity, BackroomCheckEntity> backroomCheckEntity = new RelationInfo<>(__INSTANCE, BackroomCheckEntity_.__INSTANCE,
            backroomCheckEntityId, new ToOneGetter<BackroomProductCheckEntity>() {
        @Override
        public ToOne<BackroomCheckEntity> getToOne(BackroomProductCheckEntity entity) {
            return entity.backroomCheckEntity;
        }
    });

    /**
     * Link to ShelfCheckEntity; unlike the two links above, the entity creates this ToOne in a
     * field initializer.
     */
    public static final RelationInfo<BackroomProductCheckEntity, ShelfCheckEntity> shelfCheckEntity = new RelationInfo<>(__INSTANCE, ShelfCheckEntity_.__INSTANCE,
            shelfCheckEntityId, new ToOneGetter<BackroomProductCheckEntity>() {
        @Override
        public ToOne<ShelfCheckEntity> getToOne(BackroomProductCheckEntity entity) {
            return entity.shelfCheckEntity;
        }
    });

    @Override
    public Class<BackroomProductCheckEntity> getEntityClass() {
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
    public Property<BackroomProductCheckEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BackroomProductCheckEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BackroomProductCheckEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BackroomProductCheckEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final String __DB_NAME = "BackroomProductCheckEntity";

    public static final int __ENTITY_ID = 35;

    public static final String __ENTITY_NAME = "BackroomProductCheckEntity";

    public static final Class<BackroomProductCheckEntity> __ENTITY_CLASS = BackroomProductCheckEntity.class;

    /**
     * Creates a BackroomProductCheckEntityCursor for each transaction that reads or writes this
     * entity.
     */
    public static final CursorFactory<BackroomProductCheckEntity> __CURSOR_FACTORY = new BackroomProductCheckEntityCursor.Factory();

    @Internal
    static final BackroomProductCheckEntityIdGetter __ID_GETTER = new BackroomProductCheckEntityIdGetter();

    /**
     * Returns localId, the same field the cursor sets after a put.
     */
    @Internal
    static final class BackroomProductCheckEntityIdGetter implements IdGetter<BackroomProductCheckEntity> {
        @Override
        public long getId(BackroomProductCheckEntity object) {
            return object.localId;
        }
    }
}
