/*
 * ObjectBox metadata for CustomerNotesEntity: thirteen Property columns, one to-one relation to
 * CustomerEntity, the id getter and the cursor factory. Statics initialize top to bottom, so
 * __INSTANCE comes before the fields that pass it. The static block at the end gathers the
 * finished columns into __ALL_PROPERTIES and picks localId as the id property.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class CustomerNotesEntity_ implements EntityInfo<CustomerNotesEntity> {

    // Leave initializers at the top
    public static final Property<CustomerNotesEntity>[] __ALL_PROPERTIES;
    public static final Property<CustomerNotesEntity> __ID_PROPERTY;
    /**
     * Created before the Property fields because each of them passes it; declared after them, they
     * would receive null.
     */
    public static final CustomerNotesEntity_ __INSTANCE = new CustomerNotesEntity_();

    public static final String __DB_NAME = "CustomerNotesEntity";

    public static final int __ENTITY_ID = 48;

    public static final String __ENTITY_NAME = "CustomerNotesEntity";

    public static final Class<CustomerNotesEntity> __ENTITY_CLASS = CustomerNotesEntity.class;

    /**
     * Position 0 of __ALL_PROPERTIES with model id 1; it is flagged as the id property and is the
     * field CustomerNotesEntityIdGetter reads.
     */
    public static final Property<CustomerNotesEntity> localId
            = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final Property<CustomerNotesEntity> id
            = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<CustomerNotesEntity> liveState
            = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<CustomerNotesEntity> liveComment
            = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<CustomerNotesEntity> businessId
            = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<CustomerNotesEntity> businessMembership
            = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<CustomerNotesEntity> authorization
            = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<CustomerNotesEntity> createdBy
            = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<CustomerNotesEntity> createdAt
            = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<CustomerNotesEntity> updatedAt
            = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public static final Property<CustomerNotesEntity> isDeleted
            = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final Property<CustomerNotesEntity> notes
            = new Property<>(__INSTANCE, 11, 12, String.class, "notes");

    /**
     * Holds the target id of the customerEntity ToOne; the cursor fills it from getTargetId(), and
     * CustomerEntity_.notes uses it as the key that finds a customer's notes.
     */
    public static final Property<CustomerNotesEntity> customerEntityId
            = new Property<>(__INSTANCE, 12, 13, long.class, "customerEntityId", true);

    /**
     * ObjectBox reaches the entity's ToOne through this getter and keeps the link in
     * customerEntityId; CustomerNotesEntity's constructor binds its ToOne to this object.
     */
    public static final RelationInfo<CustomerNotesEntity, CustomerEntity> customerEntity
            = new RelationInfo<>(__INSTANCE, CustomerEntity_.__INSTANCE,
            customerEntityId, new ToOneGetter<CustomerNotesEntity>() {
        @Override
        public ToOne<CustomerEntity> getToOne(CustomerNotesEntity entity) {
            return entity.customerEntity;
        }
    });

    @SuppressWarnings("unchecked")
    @Override
    public Property<CustomerNotesEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CustomerNotesEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<CustomerNotesEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public CursorFactory<CustomerNotesEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName(){
        return __DB_NAME;
    }

    @Override
    public int getEntityId(){
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName(){
        return __ENTITY_NAME;
    }

    @Override
    public Class<CustomerNotesEntity> getEntityClass(){
        return __ENTITY_CLASS;
    }

    /**
     * Reads localId, so the store and the cursor agree on which field carries an object's id.
     */
    static final class CustomerNotesEntityIdGetter implements IdGetter<CustomerNotesEntity> {
        public long getId(CustomerNotesEntity entity) {
            return entity.localId;
        }
    }

    static final CustomerNotesEntityIdGetter __ID_GETTER = new CustomerNotesEntityIdGetter();

    /**
     * getCursorFactory returns this instance, which makes a CustomerNotesEntityCursor for each
     * cursor handle it is given.
     */
    public static final CursorFactory<CustomerNotesEntity> __CURSOR_FACTORY = new CustomerNotesEntityCursor.Factory();

    static {
        // Runs after every field initializer above, so no entry is null; the order must match each
        // Property's position argument, from 0 for localId to 12 for customerEntityId.
        __ALL_PROPERTIES = new Property[] {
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
                notes,
                customerEntityId };

        __ID_PROPERTY = localId;

    }

}
