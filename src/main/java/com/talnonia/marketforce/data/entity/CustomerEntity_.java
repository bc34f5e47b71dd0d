/*
 * ObjectBox metadata for CustomerEntity. It lists the entity's columns as Property objects and
 * declares its relations to locations, members, the business entity, attachments, notes, visits
 * and orders. It also hands ObjectBox the id getter and the cursor factory. Everything is static
 * and built in textual order: __INSTANCE first, because every Property and RelationInfo passes it,
 * then the columns, then the relations that reuse the id columns, and last the static block that
 * gathers the columns into __ALL_PROPERTIES.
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

public final class CustomerEntity_ implements EntityInfo<CustomerEntity> {

    // Leave initializers at the top
    public static final Property<CustomerEntity>[] __ALL_PROPERTIES;
    /**
     * Like __ALL_PROPERTIES above, this is assigned only in the static block at the end, after the
     * Property fields below exist; assigned here it would capture null.
     */
    public static final Property<CustomerEntity> __ID_PROPERTY;
    /**
     * Static fields initialize top to bottom and each Property and RelationInfo below passes
     * __INSTANCE, so it must be created first or they would receive null.
     */
    public static final CustomerEntity_ __INSTANCE = new CustomerEntity_();

    public static final String __DB_NAME = "CustomerEntity";

    public static final int __ENTITY_ID = 11;

    public static final String __ENTITY_NAME = "CustomerEntity";

    public static final Class<CustomerEntity> __ENTITY_CLASS = CustomerEntity.class;

    /**
     * The second argument is the position in __ALL_PROPERTIES (0 to 20, matching the array order)
     * and the third is the model property id, which need not follow it: area sits at position 13
     * with id 23, and level at 14 has id 21. localId is flagged as the id property and is what
     * __ID_PROPERTY points to.
     */
    public static final Property<CustomerEntity> localId
            = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final Property<CustomerEntity> id
            = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<CustomerEntity> liveState
            = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<CustomerEntity> liveComment
            = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<CustomerEntity> businessId
            = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<CustomerEntity> businessMembership
            = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<CustomerEntity> authorization
            = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<CustomerEntity> createdBy
            = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<CustomerEntity> createdAt
            = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<CustomerEntity> updatedAt
            = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public static final Property<CustomerEntity> isDeleted
            = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final Property<CustomerEntity> name
            = new Property<>(__INSTANCE, 11, 12, String.class, "name");

    public static final Property<CustomerEntity> type
            = new Property<>(__INSTANCE, 12, 13, String.class, "type");

    public static final Property<CustomerEntity> area
            = new Property<>(__INSTANCE, 13, 23, String.class, "area");

    public static final Property<CustomerEntity> level
            = new Property<>(__INSTANCE, 14, 21, String.class, "level");

    public static final Property<CustomerEntity> businessTypeName
            = new Property<>(__INSTANCE, 15, 14, String.class, "businessTypeName");

    public static final Property<CustomerEntity> number
            = new Property<>(__INSTANCE, 16, 15, String.class, "number");

    /**
     * These four long columns hold the target ids of the to-one relations declared below
     * (location, businessLocation, owner, businessEntity); each RelationInfo names its column, so
     * the link is stored there.
     */
    public static final Property<CustomerEntity> locationId
            = new Property<>(__INSTANCE, 17, 16, long.class, "locationId", true);

    public static final Property<CustomerEntity> businessLocationId
            = new Property<>(__INSTANCE, 18, 17, long.class, "businessLocationId", true);

    public static final Property<CustomerEntity> ownerId
            = new Property<>(__INSTANCE, 19, 18, long.class, "ownerId", true);

    public static final Property<CustomerEntity> businessEntityId
            = new Property<>(__INSTANCE, 20, 22, long.class, "businessEntityId", true);

    /**
     * To-one relation: ObjectBox reaches the entity's ToOne through the getter and keeps the
     * target's id in locationId. businessLocation below points at the same LocationEntity type
     * through its own column, so a customer can link two different locations.
     */
    public static final RelationInfo<CustomerEntity, LocationEntity> location
            = new RelationInfo<>(__INSTANCE, LocationEntity_.__INSTANCE,
            locationId, new ToOneGetter<CustomerEntity>() {
        @Override
        public ToOne<LocationEntity> getToOne(CustomerEntity entity) {
            return entity.location;
        }
    });

    public static final RelationInfo<CustomerEntity, LocationEntity> businessLocation
            = new RelationInfo<>(__INSTANCE, LocationEntity_.__INSTANCE,
            businessLocationId, new ToOneGetter<CustomerEntity>() {
        @Override
        public ToOne<LocationEntity> getToOne(CustomerEntity entity) {
            return entity.businessLocation;
        }
    });

    public static final RelationInfo<CustomerEntity, MemberEntity> owner
            = new RelationInfo<>(__INSTANCE, MemberEntity_.__INSTANCE,
            ownerId, new ToOneGetter<CustomerEntity>() {
        @Override
        public ToOne<MemberEntity> getToOne(CustomerEntity entity) {
            return entity.owner;
        }
    });

    public static final RelationInfo<CustomerEntity, BusinessEntity> businessEntity
            = new RelationInfo<>(__INSTANCE, BusinessEntity_.__INSTANCE,
            businessEntityId, new ToOneGetter<CustomerEntity>() {
        @Override
        public ToOne<BusinessEntity> getToOne(CustomerEntity entity) {
            return entity.businessEntity;
        }
    });

    /**
     * Standalone to-many: neither side has an id column for it, so the link is identified by the
     * relation id 3 passed last, and the members are read from entity.owners.
     */
    public static final RelationInfo<CustomerEntity, MemberEntity> owners
            = new RelationInfo<>(__INSTANCE, MemberEntity_.__INSTANCE,
            new ToManyGetter<CustomerEntity>() {
                @Override
                public List<MemberEntity> getToMany(CustomerEntity entity) {
                    return entity.owners;
                }
            }, 3);

    /**
     * Backlink: the attachments are the AttachmentEntity rows whose customerEntityId holds this
     * customer's id, and the second getter exposes the attachment's own ToOne, so the list comes
     * from the target side rather than a column here. notes, visits and orders follow the same
     * pattern, the last two keyed by customerInfoId.
     */
    public static final RelationInfo<CustomerEntity, AttachmentEntity> attachments
            = new RelationInfo<>(__INSTANCE, AttachmentEntity_.__INSTANCE,
            new ToManyGetter<CustomerEntity>() {
                @Override
                public List<AttachmentEntity> getToMany(CustomerEntity entity) {
                    return entity.attachments;
                }
            }, AttachmentEntity_.customerEntityId
            , new ToOneGetter<AttachmentEntity>() {
        @Override
        public ToOne<CustomerEntity> getToOne(AttachmentEntity entity) {
            return entity.customerEntity;
        }
    });

    public static final RelationInfo<CustomerEntity, CustomerNotesEntity> notes
            = new RelationInfo<>(__INSTANCE, CustomerNotesEntity_.__INSTANCE,
            new ToManyGetter<CustomerEntity>() {
                @Override
                public List<CustomerNotesEntity> getToMany(CustomerEntity entity) {
                    return entity.notes;
                }
            }, CustomerNotesEntity_.customerEntityId
            , new ToOneGetter<CustomerNotesEntity>() {
        @Override
        public ToOne<CustomerEntity> getToOne(CustomerNotesEntity entity) {
            return entity.customerEntity;
        }
    });

    public static final RelationInfo<CustomerEntity, VisitEntity> visits
            = new RelationInfo<>(__INSTANCE, VisitEntity_.__INSTANCE,
            new ToManyGetter<CustomerEntity>() {
                @Override
                public List<VisitEntity> getToMany(CustomerEntity entity) {
                    return entity.visits;
                }
            }, VisitEntity_.customerInfoId
            , new ToOneGetter<VisitEntity>() {
        @Override
        public ToOne<CustomerEntity> getToOne(VisitEntity entity) {
            return entity.customerInfo;
        }
    });

    public static final RelationInfo<CustomerEntity, OrderEntity> orders
            = new RelationInfo<>(__INSTANCE, OrderEntity_.__INSTANCE,
            new ToManyGetter<CustomerEntity>() {
                @Override
                public List<OrderEntity> getToMany(CustomerEntity entity) {
                    return entity.orders;
                }
            }, OrderEntity_.customerInfoId
            , new ToOneGetter<OrderEntity>() {
        @Override
        public ToOne<CustomerEntity> getToOne(OrderEntity entity) {
            return entity.customerInfo;
        }
    });

    @SuppressWarnings("unchecked")
    @Override
    public Property<CustomerEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CustomerEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<CustomerEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public CursorFactory<CustomerEntity> getCursorFactory() {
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
    public Class<CustomerEntity> getEntityClass(){
        return __ENTITY_CLASS;
    }

    /**
     * ObjectBox reads an object's id through this getter; it returns localId, the same field
     * __ID_PROPERTY describes, so an object whose localId is 0 counts as not yet stored.
     */
    static final class CustomerEntityIdGetter implements IdGetter<CustomerEntity> {
        public long getId(CustomerEntity entity) {
            return entity.localId;
        }
    }

    static final CustomerEntityIdGetter __ID_GETTER = new CustomerEntityIdGetter();

    /**
     * The single factory getCursorFactory hands out; it creates the CustomerEntityCursor that
     * writes this entity.
     */
    public static final CursorFactory<CustomerEntity> __CURSOR_FACTORY = new CustomerEntityCursor.Factory();

    static {
        // Runs after every field initializer above, so no entry is null; the order must match each
        // Property's position argument, from localId at 0 to businessEntityId at 20.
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
                name,
                type,
                area,
                level,
                businessTypeName,
                number,
                locationId,
                businessLocationId,
                ownerId,
                businessEntityId };

        __ID_PROPERTY = localId;

    }

}
