/*
 * Describes the PriceSurveyEntity type to ObjectBox: its names, its entity ID, every stored
 * property with its ordinal and property ID, the localId key and the two to-one relations. A
 * single __INSTANCE ties these together, and each Property and RelationInfo points back to it. The
 * EntityInfo methods below only return the static values. PriceSurveyEntityCursor reads property
 * IDs from here when it writes objects, and query code can use the same Property objects to name
 * fields.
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
 * Properties for entity "PriceSurveyEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PriceSurveyEntity_ implements EntityInfo<PriceSurveyEntity> {

    public static final String __DB_NAME = "PriceSurveyEntity";
    public static final int __ENTITY_ID = 54;
    public static final String __ENTITY_NAME = "PriceSurveyEntity";
    public final static Class<PriceSurveyEntity> __ENTITY_CLASS = PriceSurveyEntity.class;

    /**
     * Factory handed to the store so it can create PriceSurveyEntityCursor instances; that cursor
     * in turn reads __ID_GETTER and __INSTANCE from this class.
     */
    public final static CursorFactory<PriceSurveyEntity> __CURSOR_FACTORY = new PriceSurveyEntityCursor.Factory();

    final static PriceSurveyEntityIdGetter __ID_GETTER = new PriceSurveyEntityIdGetter();

    /**
     * Declared before the properties because each Property and RelationInfo takes it as its owner.
     * Static initialisers run top to bottom, so placing this after them would pass null.
     */
    public final static PriceSurveyEntity_ __INSTANCE = new PriceSurveyEntity_();

    /**
     * Arguments are owner, ordinal, property ID, Java type and name; only localId is flagged as
     * the ID property and given a DB name.
     */
    public static final Property<PriceSurveyEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");
    public static final Property<PriceSurveyEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
    public static final Property<PriceSurveyEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");
    public static final Property<PriceSurveyEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<PriceSurveyEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");
    public static final Property<PriceSurveyEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");
    public static final Property<PriceSurveyEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");
    public static final Property<PriceSurveyEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");
    public static final Property<PriceSurveyEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");
    public static final Property<PriceSurveyEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");
    public static final Property<PriceSurveyEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");
    public static final Property<PriceSurveyEntity> shelfPrice = new Property<>(__INSTANCE, 11, 12, Double.class, "shelfPrice");
    public static final Property<PriceSurveyEntity> recommendedRetailPrice = new Property<>(__INSTANCE, 12, 13, Double.class, "recommendedRetailPrice");
    public static final Property<PriceSurveyEntity> shortExpiry = new Property<>(__INSTANCE, 13, 14, String.class, "shortExpiry");
    public static final Property<PriceSurveyEntity> product = new Property<>(__INSTANCE, 14, 15, String.class, "product");
    /**
     * productName breaks the ordinal-equals-ID pattern, with ordinal 15 but property ID 20, while
     * business and visit keep IDs 16 and 17. Code that addresses the store must use .id, not the
     * ordinal.
     */
    public static final Property<PriceSurveyEntity> productName = new Property<>(__INSTANCE, 15, 20, String.class, "productName");
    public static final Property<PriceSurveyEntity> business = new Property<>(__INSTANCE, 16, 16, String.class, "business");
    public static final Property<PriceSurveyEntity> visit = new Property<>(__INSTANCE, 17, 17, String.class, "visit");
    /**
     * These long properties hold the target IDs of the two ToOne relations; the cursor fills them
     * from getTargetId().
     */
    public static final Property<PriceSurveyEntity> merchandisingVisitEntityId = new Property<>(__INSTANCE, 18, 18, long.class, "merchandisingVisitEntityId", true);
    public static final Property<PriceSurveyEntity> customerInfoId = new Property<>(__INSTANCE, 19, 19, long.class, "customerInfoId", true);

    /**
     * Listed in ordinal order, so each property's array index equals its ordinal, with productName
     * at index 15.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PriceSurveyEntity>[] __ALL_PROPERTIES = new Property[]{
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
        shelfPrice,
        recommendedRetailPrice,
        shortExpiry,
        product,
        productName,
        business,
        visit,
        merchandisingVisitEntityId,
        customerInfoId
    };

    /**
     * The key property returned by getIdProperty; the ID getter reads the same field.
     */
    public static final Property<PriceSurveyEntity> __ID_PROPERTY = localId;

    /**
     * Links the visit relation to its backing ID property. The getter hands ObjectBox the entity's
     * ToOne field so it can read or set the target.
     */
    public final static RelationInfo<PriceSurveyEntity, MerchandisingVisitEntity> merchandisingVisitEntity =
        new RelationInfo<>(__INSTANCE, MerchandisingVisitEntity_.__INSTANCE,
        merchandisingVisitEntityId,
        new ToOneGetter<PriceSurveyEntity>() {
            @Override
            public ToOne<MerchandisingVisitEntity> getToOne(PriceSurveyEntity entity) {
                return entity.merchandisingVisitEntity;
            }
        }
    );

    /**
     * Same wiring for the customer relation, backed by customerInfoId.
     */
    public final static RelationInfo<PriceSurveyEntity, CustomerEntity> customerInfo =
        new RelationInfo<>(__INSTANCE, CustomerEntity_.__INSTANCE,
        customerInfoId,
        new ToOneGetter<PriceSurveyEntity>() {
            @Override
            public ToOne<CustomerEntity> getToOne(PriceSurveyEntity entity) {
                return entity.customerInfo;
            }
        }
    );

    @SuppressWarnings("unchecked")
    @Override
    public Class<PriceSurveyEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<PriceSurveyEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PriceSurveyEntity> getIdProperty() {
        return __ID_PROPERTY;
    }


    @Override
    public IdGetter<PriceSurveyEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PriceSurveyEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads localId directly; the cursor passes this same value as the key when it finishes a put.
     */
    static final class PriceSurveyEntityIdGetter implements IdGetter<PriceSurveyEntity> {
        @Override
        public long getId(PriceSurveyEntity object) {
            return object.localId;
        }
    }
}
