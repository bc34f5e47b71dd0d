/*
 * Describes PaymentMethodEntity to the object store: its numeric entity id, its thirteen
 * properties with their positions and ids, the to-many relation to BusinessEntity, and how to read
 * the key and build a cursor. The cursor copies property ids from here, and the entity builds its
 * ToMany from businessEntities, so this metadata must agree with both. One shared instance is
 * handed to every Property and to the relation as the owning entity info.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "PaymentMethodEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PaymentMethodEntity_ implements EntityInfo<PaymentMethodEntity> {

    public static final String __DB_NAME = "PaymentMethodEntity";

    /**
     * getEntityId also returns this value as a literal, so the two must stay equal.
     */
    public static final int __ENTITY_ID = 17;

    public static final String __ENTITY_NAME = "PaymentMethodEntity";

    public static final Class<PaymentMethodEntity> __ENTITY_CLASS = PaymentMethodEntity.class;

    public static final CursorFactory<PaymentMethodEntity> __CURSOR_FACTORY = new PaymentMethodEntityCursor.Factory();

    static final PaymentMethodEntityIdGetter __ID_GETTER = new PaymentMethodEntityIdGetter();

    /**
     * Must be created before the Property fields below, which read it during class initialization.
     * If it were placed after them, they would receive null.
     */
    public final static PaymentMethodEntity_ __INSTANCE = new PaymentMethodEntity_();

    public static final Property<PaymentMethodEntity>[] __ALL_PROPERTIES;
    /**
     * The arguments are the position in __ALL_PROPERTIES, the property id the cursor writes with,
     * the Java type and the name. Only localId also passes true, which marks it as the key, and
     * gives its database name.
     */
    public static final io.objectbox.Property<PaymentMethodEntity> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final io.objectbox.Property<PaymentMethodEntity> id = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final io.objectbox.Property<PaymentMethodEntity> liveState = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final io.objectbox.Property<PaymentMethodEntity> liveComment = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final io.objectbox.Property<PaymentMethodEntity> businessId = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final io.objectbox.Property<PaymentMethodEntity> businessMembership = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final io.objectbox.Property<PaymentMethodEntity> authorization = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final io.objectbox.Property<PaymentMethodEntity> createdBy = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final io.objectbox.Property<PaymentMethodEntity> createdAt = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final io.objectbox.Property<PaymentMethodEntity> updatedAt = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * Backed by a boolean field, which the cursor writes as 1 or 0.
     */
    public static final io.objectbox.Property<PaymentMethodEntity> isDeleted = new io.objectbox.Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final io.objectbox.Property<PaymentMethodEntity> name = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "name");

    public static final io.objectbox.Property<PaymentMethodEntity> type = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "type");

    /**
     * The first getter reads this side's list. The second reads BusinessEntity.paymentMethods, the
     * same links seen from a business. The trailing 7 is passed to the library as the relation id
     * argument.
     */
    public static final io.objectbox.relation.RelationInfo<PaymentMethodEntity, BusinessEntity> businessEntities = new io.objectbox.relation.RelationInfo<>(__INSTANCE, BusinessEntity_.__INSTANCE,
    new io.objectbox.internal.ToManyGetter<PaymentMethodEntity>() {
        @Override
        public List<BusinessEntity> getToMany(PaymentMethodEntity entity) {
            return entity.businessEntities;
        }
    }, new io.objectbox.internal.ToManyGetter<BusinessEntity>() {
        @Override
        public List<PaymentMethodEntity> getToMany(BusinessEntity entity) {
            return entity.paymentMethods;
        }
    }, 7);

    /**
     * Alias of localId, returned by getIdProperty.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<PaymentMethodEntity> __ID_PROPERTY = localId;

    @Override
    public Class<PaymentMethodEntity> getEntityClass() {
        return PaymentMethodEntity.class;
    }

    @Override
    public int getEntityId() {
        return 17;
    }

    @Override
    public String getEntityName() {
        return "PaymentMethodEntity";
    }

    @Override
    public Property<PaymentMethodEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<PaymentMethodEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<PaymentMethodEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PaymentMethodEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "PaymentMethodEntity";
    }

    static {

        // Filled here, after every Property field has been set. The order follows each property's
        // first constructor argument, so element k is the property created with position k.
        __ALL_PROPERTIES = new Property[]{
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
                type
        };
    }

    /**
     * Backs the cursor's getId by reading the same localId that put overwrites with the stored
     * key.
     */
    static final class PaymentMethodEntityIdGetter implements io.objectbox.internal.IdGetter<PaymentMethodEntity> {
        @Override
        public long getId(PaymentMethodEntity object) {
            return object.localId;
        }
    }

}
