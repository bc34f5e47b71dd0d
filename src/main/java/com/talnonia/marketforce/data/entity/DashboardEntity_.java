/*
 * Describes how DashboardEntity maps onto the ObjectBox store: one Property per persisted value, a
 * to-one link to BusinessEntity, and the id getter, names, entity id and cursor factory that
 * EntityInfo asks for. The static Property fields serve query building and column naming, and
 * __ALL_PROPERTIES and __ID_PROPERTY hand the same objects back through the EntityInfo getters.
 * Every static member is built from __INSTANCE, so the class depends on static fields initialising
 * in declaration order.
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
 * Properties for entity "DashboardEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DashboardEntity_ implements EntityInfo<DashboardEntity> {

    // Leave INSTANCE at the top.
    // This also prevents Java from complaining about
    // "illegal forward reference".
    public static final DashboardEntity_ __INSTANCE = new DashboardEntity_();

    /**
     * The first number is the position in __ALL_PROPERTIES and the second is the property id.
     * localId is the id property: both __ID_PROPERTY and the id getter read it.
     */
    public static final Property<DashboardEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final Property<DashboardEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<DashboardEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<DashboardEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<DashboardEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<DashboardEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<DashboardEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<DashboardEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<DashboardEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<DashboardEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public static final Property<DashboardEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final Property<DashboardEntity> totalOutlets = new Property<>(__INSTANCE, 11, 12, int.class, "totalOutlets");

    public static final Property<DashboardEntity> totalVisitsTargets = new Property<>(__INSTANCE, 12, 13, int.class, "totalVisitsTargets");

    public static final Property<DashboardEntity> totalVisits = new Property<>(__INSTANCE, 13, 14, int.class, "totalVisits");

    public static final Property<DashboardEntity> totalRoutes = new Property<>(__INSTANCE, 14, 15, int.class, "totalRoutes");

    public static final Property<DashboardEntity> totalSalesTargets = new Property<>(__INSTANCE, 15, 16, double.class, "totalSalesTargets");

    public static final Property<DashboardEntity> totalSales = new Property<>(__INSTANCE, 16, 17, double.class, "totalSales");

    /**
     * Here the position (17) and the property id (19) differ, while businessEntityId below has 18
     * for both. Ids therefore do not follow list order, so code that identifies a property must
     * use its id, not its index.
     */
    public static final Property<DashboardEntity> totalCommission = new Property<>(__INSTANCE, 17, 19, double.class, "totalCommission");

    /**
     * Holds the stored id of the linked BusinessEntity; the businessEntity RelationInfo below uses
     * it as the relation's key property.
     */
    public static final Property<DashboardEntity> businessEntityId = new Property<>(__INSTANCE, 18, 18, long.class, "businessEntityId", true);

    /**
     * Each entry sits at the index given by its first constructor argument, 0 to 18.
     * getAllProperties returns this array itself, so a caller that changes it changes it for
     * everyone.
     */
    public static final Property<DashboardEntity>[] __ALL_PROPERTIES = new Property[]{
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
        totalOutlets,
        totalVisitsTargets,
        totalVisits,
        totalRoutes,
        totalSalesTargets,
        totalSales,
        totalCommission,
        businessEntityId
    };

    public static final Property<DashboardEntity> __ID_PROPERTY = localId;

    /**
     * Links each DashboardEntity to one BusinessEntity through businessEntityId. The getter
     * returns the entity's own ToOne field, so the relation's target is read from and set on that
     * field.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<DashboardEntity, BusinessEntity> businessEntity = new RelationInfo<>(__INSTANCE, BusinessEntity_.__INSTANCE,
        businessEntityId, new ToOneGetter<DashboardEntity>() {
        @Override
        public ToOne<BusinessEntity> getToOne(DashboardEntity entity) {
            return entity.businessEntity;
        }
    });

    @SuppressWarnings("unchecked")
    @Override
    public Property<DashboardEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DashboardEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    static final DashboardEntityIdGetter __ID_GETTER = new DashboardEntityIdGetter();

    /**
     * Returns localId exactly as the object holds it; a null object throws NullPointerException.
     */
    static final class DashboardEntityIdGetter implements IdGetter<DashboardEntity> {
        @Override
        public long getId(DashboardEntity object) {
            return object.localId;
        }
    }

    @Override
    public IdGetter<DashboardEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<DashboardEntity> getEntityClass() {
        return __ENTITY_CLASS;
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
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<DashboardEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * These constants are declared after the getters that return them, which works because the
     * getters are only called once the class has finished initialising.
     */
    public static final Class<DashboardEntity> __ENTITY_CLASS = DashboardEntity.class;

    public static final String __ENTITY_NAME = "DashboardEntity";

    public static final String __DB_NAME = "DashboardEntity";

    /**
     * Returned by getEntityId to identify this entity type in the store's model.
     */
    public static final int __ENTITY_ID = 32;

    /**
     * The store gets cursors for this entity through this factory via getCursorFactory.
     */
    public static final CursorFactory<DashboardEntity> __CURSOR_FACTORY = new DashboardEntityCursor.Factory();
}
