/*
 * Describes to the ObjectBox store how an OrderEntity is laid out: its names, entity id, 27
 * properties, key getter, cursor factory and 4 relations. Queries and cursors take property
 * handles and relation descriptions from here, and the store reads the same data through the
 * EntityInfo getters. Every getter returns a static constant, so all instances describe the same
 * schema. The static fields depend on each other and must keep their textual order.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "OrderEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class OrderEntity_ implements EntityInfo<OrderEntity> {

    /**
     * Returned by getDbName. It holds the same text as __ENTITY_NAME, which getEntityName returns.
     */
    public static final String __DB_NAME = "OrderEntity";

    /**
     * Returned by getEntityId as this entity's id in the store model.
     */
    public static final int __ENTITY_ID = 26;

    public static final Class<OrderEntity> __ENTITY_CLASS = OrderEntity.class;

    public static final String __ENTITY_NAME = "OrderEntity";

    /**
     * Supplies OrderEntityCursor instances, which the store uses to read and write OrderEntity
     * rows.
     */
    public static final CursorFactory<OrderEntity> __CURSOR_FACTORY = new OrderEntityCursor.Factory();

    /**
     * Reads the key from localId rather than from the String id field.
     */
    static final OrderEntityIdGetter __ID_GETTER = new OrderEntityIdGetter();

    /**
     * Must be initialised before the Property and RelationInfo fields below. Static fields
     * initialise in textual order, so moving it lower would give them a null owner.
     */
    public final static OrderEntity_ __INSTANCE = new OrderEntity_();

    /**
     * Arguments are ordinal, property id, type and name. Here the flag and db name also mark
     * localId as the key, which __ID_PROPERTY repeats.
     */
    public static final Property<OrderEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");
    public static final io.objectbox.Property<OrderEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
    public static final Property<OrderEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");
    public static final Property<OrderEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<OrderEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");
    public static final Property<OrderEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");
    public static final Property<OrderEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");
    public static final Property<OrderEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");
    public static final Property<OrderEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");
    public static final Property<OrderEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");
    public static final Property<OrderEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");
    public static final Property<OrderEntity> customer = new Property<>(__INSTANCE, 11, 12, String.class, "customer");
    public static final Property<OrderEntity> business = new Property<>(__INSTANCE, 12, 13, String.class, "business");
    public static final Property<OrderEntity> consumer = new Property<>(__INSTANCE, 13, 14, String.class, "consumer");
    public static final Property<OrderEntity> number = new Property<>(__INSTANCE, 14, 15, String.class, "number");
    public static final Property<OrderEntity> status = new Property<>(__INSTANCE, 15, 16, String.class, "status");
    /**
     * From here the ordinal and the property id diverge: area is ordinal 16 but id 25, while
     * paymentStatus is ordinal 19 but id 17. Code that writes by property, such as a cursor
     * reading Property.id, must use the id and never the ordinal.
     */
    public static final Property<OrderEntity> area = new Property<>(__INSTANCE, 16, 25, String.class, "area");
    public static final Property<OrderEntity> areaName = new Property<>(__INSTANCE, 17, 26, String.class, "areaName");
    public static final Property<OrderEntity> createdByName = new Property<>(__INSTANCE, 18, 27, String.class, "createdByName");
    public static final Property<OrderEntity> paymentStatus = new Property<>(__INSTANCE, 19, 17, String.class, "paymentStatus");
    public static final Property<OrderEntity> paymentTerm = new Property<>(__INSTANCE, 20, 18, String.class, "paymentTerm");
    public static final Property<OrderEntity> expectedDate = new Property<>(__INSTANCE, 21, 19, String.class, "expectedDate");
    public static final Property<OrderEntity> deliveredOn = new Property<>(__INSTANCE, 22, 24, String.class, "deliveredOn");
    /**
     * The two amounts are stored as double.
     */
    public static final Property<OrderEntity> total = new Property<>(__INSTANCE, 23, 20, double.class, "total");
    public static final Property<OrderEntity> paid = new Property<>(__INSTANCE, 24, 21, double.class, "paid");
    /**
     * customerInfoId and locationId hold the target ids for the customerInfo and location to-one
     * relations declared below.
     */
    public static final Property<OrderEntity> customerInfoId = new Property<>(__INSTANCE, 25, 22, long.class, "customerInfoId", true);
    public static final Property<OrderEntity> locationId = new Property<>(__INSTANCE, 26, 23, long.class, "locationId", true);

    /**
     * Index n must hold the property whose ordinal is n, so for example index 16 is area.
     * Reordering this array without the ordinals breaks that match.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<OrderEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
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
            business,
            consumer,
            number,
            status,
            area,
            areaName,
            createdByName,
            paymentStatus,
            paymentTerm,
            expectedDate,
            deliveredOn,
            total,
            paid,
            customerInfoId,
            locationId
    };

    /**
     * Declared after localId so that it does not capture a null.
     */
    public static final io.objectbox.Property<OrderEntity> __ID_PROPERTY = localId;

    /**
     * Links each order to one CustomerEntity. The target id sits in customerInfoId, and the ToOne
     * handle is read from the entity's customerInfo field.
     */
    public static final RelationInfo<OrderEntity, CustomerEntity> customerInfo = new RelationInfo<>(__INSTANCE, CustomerEntity_.__INSTANCE, customerInfoId,

        new ToOneGetter<OrderEntity>() {
            @Override
            public ToOne<CustomerEntity> getToOne(OrderEntity entity) {
                return entity.customerInfo;
            }
        }


    );

    /**
     * Same pattern as customerInfo, but it links to LocationEntity through locationId.
     */
    public static final RelationInfo<OrderEntity, LocationEntity> location = new RelationInfo<>(__INSTANCE, LocationEntity_.__INSTANCE, locationId,

        new ToOneGetter<OrderEntity>() {
            @Override
            public ToOne<LocationEntity> getToOne(OrderEntity entity) {
                return entity.location;
            }
        }


    );

    /**
     * A to-many link to OrderProductEntity with no id property on either side. It is identified
     * only by relation id 8, and the list is read from entity.products.
     */
    public static final RelationInfo<OrderEntity, OrderProductEntity> products = new RelationInfo<OrderEntity, OrderProductEntity>(__INSTANCE, OrderProductEntity_.__INSTANCE,
            new ToManyGetter<OrderEntity>() {
                @Override
                public List<OrderProductEntity> getToMany(OrderEntity entity) {
                    return entity.products;
                }
            },
            8
         );

    /**
     * A to-many formed from PaymentEntity rows whose orderEntityId points at this order. The
     * second getter exposes each payment's orderEntity ToOne, so the link is stored on the payment
     * side.
     */
    public static final RelationInfo<OrderEntity, PaymentEntity> payments = new RelationInfo<OrderEntity, PaymentEntity>(__INSTANCE, PaymentEntity_.__INSTANCE,
            new ToManyGetter<OrderEntity>() {
                @Override
                public List<PaymentEntity> getToMany(OrderEntity entity) {
                    return entity.payments;
                }
            },
            PaymentEntity_.orderEntityId,
            new io.objectbox.internal.ToOneGetter<PaymentEntity>() {
                @Override
                public io.objectbox.relation.ToOne<OrderEntity> getToOne(PaymentEntity entity) {
                    return entity.orderEntity;
                }
            }
         );

    @SuppressWarnings("unchecked")
    @Override
    public Class<OrderEntity> getEntityClass() {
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
    public io.objectbox.Property<OrderEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<OrderEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<OrderEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<OrderEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Gives the store the numeric localId as the object's key.
     */
    static final class OrderEntityIdGetter implements IdGetter<OrderEntity> {
        @Override
        public long getId(OrderEntity object) {
            return object.localId;
        }
    }
}
