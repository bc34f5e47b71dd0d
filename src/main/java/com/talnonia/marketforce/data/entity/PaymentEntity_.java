/*
 * Describes PaymentEntity to ObjectBox: 23 properties with ordinals 0 to 22 and ids 1 to 23,
 * localId as the key, and two ToOne relations whose target ids live in orderEntityId and
 * paymentMethodEntityId. PaymentEntity builds its ToOne fields from the relation infos here, and
 * PaymentEntityCursor takes its column ids from the properties, so changing an id here changes
 * what both of them use. Declaration order matters because later statics read earlier ones.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class PaymentEntity_ implements EntityInfo<PaymentEntity> {

    /**
     * Matches the literal returned by getDbName.
     */
    public static final String __DB_NAME = "PaymentEntity";

    /**
     * Same value that getEntityId returns as a literal.
     */
    public static final int __ENTITY_ID = 22;

    public static final String __ENTITY_NAME = "PaymentEntity";

    // Leave INSTANCE first to make sure fields in here can access other static fields
    public static final PaymentEntity_ __INSTANCE = new PaymentEntity_();

    /**
     * Arguments are ordinal, property id, type and name. Only localId passes true for the id flag;
     * it is ordinal 0 with id 1.
     */
    public static final Property<PaymentEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");
    public static final Property<PaymentEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
    public static final Property<PaymentEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");
    public static final Property<PaymentEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<PaymentEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");
    public static final Property<PaymentEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");
    public static final Property<PaymentEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");
    public static final Property<PaymentEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");
    public static final Property<PaymentEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");
    public static final Property<PaymentEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");
    /**
     * isDeleted is a boolean here, and the cursor writes it as 1 or 0.
     */
    public static final Property<PaymentEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");
    /**
     * amount is the only double, and the cursor sends it in its double slot under id 12.
     */
    public static final Property<PaymentEntity> amount = new Property<>(__INSTANCE, 11, 12, double.class, "amount");
    public static final Property<PaymentEntity> account = new Property<>(__INSTANCE, 12, 13, String.class, "account");
    public static final Property<PaymentEntity> business = new Property<>(__INSTANCE, 13, 14, String.class, "business");
    public static final Property<PaymentEntity> method = new Property<>(__INSTANCE, 14, 15, String.class, "method");
    public static final Property<PaymentEntity> order = new Property<>(__INSTANCE, 15, 16, String.class, "order");
    public static final Property<PaymentEntity> phoneNumber = new Property<>(__INSTANCE, 16, 17, String.class, "phoneNumber");
    public static final Property<PaymentEntity> initiatedOn = new Property<>(__INSTANCE, 17, 18, String.class, "initiatedOn");
    public static final Property<PaymentEntity> number = new Property<>(__INSTANCE, 18, 19, String.class, "number");
    public static final Property<PaymentEntity> receiptNumber = new Property<>(__INSTANCE, 19, 20, String.class, "receiptNumber");
    public static final Property<PaymentEntity> receivedBy = new Property<>(__INSTANCE, 20, 21, String.class, "receivedBy");
    /**
     * Target-id columns for the two ToOne relations below. The cursor fills them from getTargetId,
     * which is 0 when no target is set.
     */
    public static final Property<PaymentEntity> orderEntityId = new Property<>(__INSTANCE, 21, 22, long.class, "orderEntityId", true);
    public static final Property<PaymentEntity> paymentMethodEntityId = new Property<>(__INSTANCE, 22, 23, long.class, "paymentMethodEntityId", true);

    /**
     * 23 entries in ordinal order, with orderEntityId at position 21 and paymentMethodEntityId at
     * 22.
     */
    public static final Property<PaymentEntity>[] __ALL_PROPERTIES = new Property[]{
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
        amount,
        account,
        business,
        method,
        order,
        phoneNumber,
        initiatedOn,
        number,
        receiptNumber,
        receivedBy,
        orderEntityId,
        paymentMethodEntityId
    };

    public static final Property<PaymentEntity> __ID_PROPERTY = localId;

    /**
     * Links a payment to its OrderEntity. PaymentEntity's orderEntity field is built from this,
     * and the getter returns that same field.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<PaymentEntity, OrderEntity> orderEntity = new RelationInfo<>(__INSTANCE, OrderEntity_.__INSTANCE,
        orderEntityId, new ToOneGetter<PaymentEntity>() {
        @Override
        public ToOne<OrderEntity> getToOne(PaymentEntity entity) {
            return entity.orderEntity;
        }
    });

    /**
     * Same pattern for the payment method, keyed by paymentMethodEntityId.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<PaymentEntity, PaymentMethodEntity> paymentMethodEntity = new RelationInfo<>(__INSTANCE,
        PaymentMethodEntity_.__INSTANCE,
        paymentMethodEntityId, new ToOneGetter<PaymentEntity>() {
        @Override
        public ToOne<PaymentMethodEntity> getToOne(PaymentEntity entity) {
            return entity.paymentMethodEntity;
        }
    });


    @SuppressWarnings("unchecked")
    public static final Class<PaymentEntity> __ENTITY_CLASS = PaymentEntity.class;

    /**
     * Factory shared by every cursor opened on this entity type.
     */
    public static final CursorFactory<PaymentEntity> __CURSOR_FACTORY = new PaymentEntityCursor.Factory();

    /**
     * Package-private, so PaymentEntityCursor reuses this same instance.
     */
    static final PaymentEntityIdGetter __ID_GETTER = new PaymentEntityIdGetter();

    @Override
    public Class<PaymentEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "PaymentEntity";
    }

    @Override
    public Property<PaymentEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PaymentEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PaymentEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PaymentEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 22;
    }

    @Override
    public String getEntityName() {
        return "PaymentEntity";
    }

    /**
     * Returns localId, which stays 0 until the cursor's put writes the assigned id back.
     */
    static final class PaymentEntityIdGetter implements IdGetter<PaymentEntity> {
        @Override
        public long getId(PaymentEntity object) {
            return object.localId;
        }
    }
}
