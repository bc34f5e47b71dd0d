/*
 * Describes the stored layout of CheckinEntity to the ObjectBox runtime: the entity name and id,
 * one Property per stored field, the id property and id getter, the cursor factory, and two to-one
 * relations. The runtime reads all of this through the EntityInfo getters at the bottom, and each
 * getter only returns one of the static fields above it. Queries can also use the Property
 * constants directly. The static fields depend on each other and are initialized in textual order.
 * So __INSTANCE has to come before every Property and RelationInfo, and each Property has to come
 * before the array and the relations that list it.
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
 * Properties for entity "CheckinEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CheckinEntity_ implements EntityInfo<CheckinEntity> {

    public static final String __DB_NAME = "CheckinEntity";

    /**
     * Numeric entity id that getEntityId reports to the runtime for this type.
     */
    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "CheckinEntity";

    public static final Class<CheckinEntity> __ENTITY_CLASS = CheckinEntity.class;

    /**
     * Factory handed to the runtime through getCursorFactory, so it can open cursors for this
     * entity.
     */
    public static final CursorFactory<CheckinEntity> __CURSOR_FACTORY = new CheckinEntityCursor.Factory();

    @Internal
    static final CheckinEntityIdGetter __ID_GETTER = new CheckinEntityIdGetter();

    /**
     * Shared instance passed as owner to every Property and RelationInfo below. If it were
     * declared after them, they would capture null, because static fields are initialized top to
     * bottom.
     */
    public final static CheckinEntity_ __INSTANCE = new CheckinEntity_();

    /**
     * The two numbers are the property's position in __ALL_PROPERTIES and its model id. For
     * localId they start both sequences at 0 and 1, and localId is also the property that
     * getIdProperty returns.
     */
    public static final Property<CheckinEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static Property<CheckinEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static Property<CheckinEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static Property<CheckinEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<CheckinEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static Property<CheckinEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static Property<CheckinEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static Property<CheckinEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static Property<CheckinEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static Property<CheckinEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public final static Property<CheckinEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public final static Property<CheckinEntity> customer = new Property<>(__INSTANCE, 11, 12, String.class, "customer");

    public final static Property<CheckinEntity> timeIn = new Property<>(__INSTANCE, 12, 13, String.class, "timeIn");

    public final static Property<CheckinEntity> timeOut = new Property<>(__INSTANCE, 13, 14, String.class, "timeOut");

    /**
     * Position and model id are not tied together. business sits at position 14 but carries id 18,
     * while the two relation id properties after it use ids 16 and 17, so an id cannot be derived
     * from a position.
     */
    public final static Property<CheckinEntity> business = new Property<>(__INSTANCE, 14, 18, String.class, "business");

    /**
     * Holds the target id for the businessEntity relation below, which names this property as its
     * link column.
     */
    public final static Property<CheckinEntity> businessEntityId = new Property<>(__INSTANCE, 15, 16, long.class, "businessEntityId", true);

    public final static Property<CheckinEntity> merchandisingVisitEntityId = new Property<>(__INSTANCE, 16, 17, long.class, "merchandisingVisitEntityId", true);

    /**
     * Entries are listed in ordinal order, 0 through 16, so each Property's ordinal equals its
     * index in this array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CheckinEntity>[] __ALL_PROPERTIES = new Property[]{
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
            customer,
            timeIn,
            timeOut,
            business,
            businessEntityId,
            merchandisingVisitEntityId
    };

    public static final Property<CheckinEntity> __ID_PROPERTY = localId;

    /**
     * Links each CheckinEntity to one BusinessEntity through businessEntityId. The anonymous
     * getter gives the runtime the businessEntity ToOne field of any entity it is handed.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<CheckinEntity, BusinessEntity> businessEntity =
            new RelationInfo<>(__INSTANCE, BusinessEntity_.__INSTANCE,
                    businessEntityId,
                    new ToOneGetter<CheckinEntity>() {
                        @Override
                        public ToOne<BusinessEntity> getToOne(CheckinEntity entity) {
                            return entity.businessEntity;
                        }
                    });

    /**
     * Same pattern for MerchandisingVisitEntity, keyed by merchandisingVisitEntityId.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<CheckinEntity, MerchandisingVisitEntity> merchandisingVisitEntity =
            new RelationInfo<>(__INSTANCE, MerchandisingVisitEntity_.__INSTANCE,
                    merchandisingVisitEntityId,
                    new ToOneGetter<CheckinEntity>() {
                        @Override
                        public ToOne<MerchandisingVisitEntity> getToOne(CheckinEntity entity) {
                            return entity.merchandisingVisitEntity;
                        }
                    });

    public Class<CheckinEntity> getEntityClass() {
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

    public Property<CheckinEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CheckinEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<CheckinEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public CursorFactory<CheckinEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class CheckinEntityIdGetter implements IdGetter<CheckinEntity> {
        public long getId(CheckinEntity object) {
            return object.localId;
        }
    }
}
