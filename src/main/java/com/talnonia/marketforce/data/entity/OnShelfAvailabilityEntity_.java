/*
 * Describes the OnShelfAvailabilityEntity table to ObjectBox: its name and entity id, every column
 * with its ordinal and property id, the id column, the to-one relation to
 * MerchandisingVisitEntity, and the factory and id getter the store uses. The static fields are
 * initialised in declaration order, so __INSTANCE exists before the Property and RelationInfo
 * fields that take it as their owner. OnShelfAvailabilityEntityCursor reads its property ids from
 * these fields. The EntityInfo methods only return these constants.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class OnShelfAvailabilityEntity_ implements EntityInfo<OnShelfAvailabilityEntity> {

    /**
     * The database name and the entity name are the same string here.
     */
    public static final String __DB_NAME = "OnShelfAvailabilityEntity";
    public static final int __ENTITY_ID = 60;
    public static final String __ENTITY_NAME = "OnShelfAvailabilityEntity";
    public static final Class<OnShelfAvailabilityEntity> __ENTITY_CLASS = OnShelfAvailabilityEntity.class;
    /**
     * Returned by getCursorFactory; the store uses it to obtain OnShelfAvailabilityEntityCursor
     * instances.
     */
    public static final CursorFactory<OnShelfAvailabilityEntity> __CURSOR_FACTORY = new OnShelfAvailabilityEntityCursor.Factory();
    static final OnShelfAvailabilityEntityIdGetter __ID_GETTER = new OnShelfAvailabilityEntityIdGetter();
    /**
     * Must stay above the Property fields: each Property constructor receives __INSTANCE, and a
     * static field declared later would still be null when they run.
     */
    public static final OnShelfAvailabilityEntity_ __INSTANCE = new OnShelfAvailabilityEntity_();

    // Properties
    public static final Property<OnShelfAvailabilityEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");
    /**
     * Arguments after the owner are ordinal, property id, Java type and name. Ordinals run from 0
     * to 19 in the order of __ALL_PROPERTIES, but property ids need not match them; localId alone
     * passes true and a db name, marking it as the id column.
     */
    public static final Property<OnShelfAvailabilityEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
    public static final Property<OnShelfAvailabilityEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");
    public static final Property<OnShelfAvailabilityEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<OnShelfAvailabilityEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");
    public static final Property<OnShelfAvailabilityEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");
    public static final Property<OnShelfAvailabilityEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");
    public static final Property<OnShelfAvailabilityEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");
    public static final Property<OnShelfAvailabilityEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");
    public static final Property<OnShelfAvailabilityEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");
    public static final Property<OnShelfAvailabilityEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");
    public static final Property<OnShelfAvailabilityEntity> countOnShelf = new Property<>(__INSTANCE, 11, 12, Integer.class, "countOnShelf");
    public static final Property<OnShelfAvailabilityEntity> minDisplayQuantity = new Property<>(__INSTANCE, 12, 13, Integer.class, "minDisplayQuantity");
    public static final Property<OnShelfAvailabilityEntity> shortExpiry = new Property<>(__INSTANCE, 13, 14, String.class, "shortExpiry");
    public static final Property<OnShelfAvailabilityEntity> number = new Property<>(__INSTANCE, 14, 15, String.class, "number");
    public static final Property<OnShelfAvailabilityEntity> product = new Property<>(__INSTANCE, 15, 16, String.class, "product");
    /**
     * Ordinal 16 but property id 21, while business and visit keep ids 17 and 18; code that
     * addresses columns must use .id, not the ordinal.
     */
    public static final Property<OnShelfAvailabilityEntity> productName = new Property<>(__INSTANCE, 16, 21, String.class, "productName");
    public static final Property<OnShelfAvailabilityEntity> business = new Property<>(__INSTANCE, 17, 17, String.class, "business");
    public static final Property<OnShelfAvailabilityEntity> visit = new Property<>(__INSTANCE, 18, 18, String.class, "visit");
    /**
     * The trailing true marks this column as virtual. It has no field of its own, and the cursor
     * fills it from merchandisingVisitEntity's target id.
     */
    public static final Property<OnShelfAvailabilityEntity> merchandisingVisitEntityId = new Property<>(__INSTANCE, 19, 19, long.class, "merchandisingVisitEntityId", true);

    /**
     * Listed in ordinal order; getAllProperties hands out this same array rather than a copy.
     */
    @SuppressWarnings("unchecked")
    public static final Property<OnShelfAvailabilityEntity>[] __ALL_PROPERTIES = new Property[]{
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
            countOnShelf,
            minDisplayQuantity,
            shortExpiry,
            number,
            product,
            productName,
            business,
            visit,
            merchandisingVisitEntityId
    };

    /**
     * localId is both the id column and the field the id getter reads, so the two must change
     * together.
     */
    public static final Property<OnShelfAvailabilityEntity> __ID_PROPERTY = localId;
    /**
     * Ties this entity to MerchandisingVisitEntity_ and names merchandisingVisitEntityId as the
     * column that stores the target's id; the getter below lets the library reach each entity's
     * ToOne.
     */
    public final static RelationInfo<OnShelfAvailabilityEntity, MerchandisingVisitEntity> merchandisingVisitEntity =
            new RelationInfo<OnShelfAvailabilityEntity, MerchandisingVisitEntity>(__INSTANCE,
                    MerchandisingVisitEntity_.__INSTANCE,
                    merchandisingVisitEntityId,
                    new ToOneGetter<OnShelfAvailabilityEntity>() {
                        @Override
                        public ToOne<MerchandisingVisitEntity> getToOne(OnShelfAvailabilityEntity entity) {
                            // Returns the entity's own ToOne field, so changes made through it are
                            // changes to the entity.
                            return entity.merchandisingVisitEntity;
                        }
                    });

    @Override
    public Class<OnShelfAvailabilityEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<OnShelfAvailabilityEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<OnShelfAvailabilityEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<OnShelfAvailabilityEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<OnShelfAvailabilityEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the localId field directly; OnShelfAvailabilityEntityCursor.getId goes through this
     * getter.
     */
    static final class OnShelfAvailabilityEntityIdGetter implements IdGetter<OnShelfAvailabilityEntity> {
        @Override
        public long getId(OnShelfAvailabilityEntity object) {
            return object.localId;
        }
    }

}
