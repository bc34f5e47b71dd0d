/*
 * Describes PaymentTermEntity to the object store: entity id 13, twelve properties in a fixed
 * order, the to-many relation to BusinessEntity, and the hooks for the key and the cursor.
 * PaymentTermEntityCursor takes its property ids from the fields here, and the entity builds its
 * ToMany from businessEntities, so all three must agree. Every property and the relation point
 * back to the single shared instance.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "PaymentTermEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PaymentTermEntity_ implements EntityInfo<PaymentTermEntity> {

    public static final String __DB_NAME = "PaymentTermEntity";

    /**
     * getEntityId repeats this as a literal, so change both together.
     */
    public static final int __ENTITY_ID = 13;

    public static final String __ENTITY_NAME = "PaymentTermEntity";

    public static final Class<PaymentTermEntity> __ENTITY_CLASS = PaymentTermEntity.class;

    public static final CursorFactory<PaymentTermEntity> __CURSOR_FACTORY = new PaymentTermEntityCursor.Factory();

    static final PaymentTermEntityIdGetter __ID_GETTER = new PaymentTermEntityIdGetter();

    /**
     * Declared ahead of the Property fields because they pass it during static initialization. If
     * it were moved below them, they would see null.
     */
    public final static PaymentTermEntity_ __INSTANCE = new PaymentTermEntity_();

    public static final Property<PaymentTermEntity>[] __ALL_PROPERTIES;
    /**
     * The arguments are the position in __ALL_PROPERTIES, the property id used by the cursor, the
     * Java type and the name. The extra true marks localId as the key, and the last argument names
     * its database column.
     */
    public static final io.objectbox.Property<PaymentTermEntity> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final io.objectbox.Property<PaymentTermEntity> id = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final io.objectbox.Property<PaymentTermEntity> liveState = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final io.objectbox.Property<PaymentTermEntity> liveComment = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final io.objectbox.Property<PaymentTermEntity> businessId = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final io.objectbox.Property<PaymentTermEntity> businessMembership = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final io.objectbox.Property<PaymentTermEntity> authorization = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final io.objectbox.Property<PaymentTermEntity> createdBy = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final io.objectbox.Property<PaymentTermEntity> createdAt = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final io.objectbox.Property<PaymentTermEntity> updatedAt = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * The cursor stores this boolean as 1 or 0.
     */
    public static final io.objectbox.Property<PaymentTermEntity> isDeleted = new io.objectbox.Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final io.objectbox.Property<PaymentTermEntity> name = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "name");

    /**
     * One getter returns this entity's list and the other returns BusinessEntity.paymentTerms, the
     * same links seen from the business side. The trailing 6 goes to the library as the relation
     * id argument.
     */
    public static final io.objectbox.relation.RelationInfo<PaymentTermEntity, BusinessEntity> businessEntities = new io.objectbox.relation.RelationInfo<>(__INSTANCE, BusinessEntity_.__INSTANCE,
    new io.objectbox.internal.ToManyGetter<PaymentTermEntity>() {
        @Override
        public List<BusinessEntity> getToMany(PaymentTermEntity entity) {
            return entity.businessEntities;
        }
    }, new io.objectbox.internal.ToManyGetter<BusinessEntity>() {
        @Override
        public List<PaymentTermEntity> getToMany(BusinessEntity entity) {
            return entity.paymentTerms;
        }
    }, 6);

    /**
     * Alias of localId, returned by getIdProperty.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<PaymentTermEntity> __ID_PROPERTY = localId;

    @Override
    public Class<PaymentTermEntity> getEntityClass() {
        return PaymentTermEntity.class;
    }

    @Override
    public int getEntityId() {
        return 13;
    }

    @Override
    public String getEntityName() {
        return "PaymentTermEntity";
    }

    @Override
    public Property<PaymentTermEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<PaymentTermEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<PaymentTermEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PaymentTermEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "PaymentTermEntity";
    }

    static {

        // Runs after every Property field exists. Element k is the property created with position
        // k, so a new property belongs at its own index.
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
                name
        };
    }

    /**
     * Backs the cursor's getId with the same localId that put overwrites with the stored key.
     */
    static final class PaymentTermEntityIdGetter implements io.objectbox.internal.IdGetter<PaymentTermEntity> {
        @Override
        public long getId(PaymentTermEntity object) {
            return object.localId;
        }
    }

}
