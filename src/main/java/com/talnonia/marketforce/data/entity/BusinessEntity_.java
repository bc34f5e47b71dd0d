/*
 * Describes the BusinessEntity type to ObjectBox. One shared instance lists every stored property
 * with its position and id, and names localId as the key. It also declares how the entity links to
 * location, member, customer, payment-term, payment-method, attachment and visit entities. Each
 * Property is built against __INSTANCE and collected in __ALL_PROPERTIES in ordinal order, and the
 * ToOne relation descriptors reuse the long target-id properties. The EntityInfo overrides at the
 * end return the entity class, the names, the id getter, the cursor factory and the numeric entity
 * id.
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

public final class BusinessEntity_ implements EntityInfo<BusinessEntity> {

    /**
     * This must stay the first static field. Static initializers run in text order, and every
     * Property and RelationInfo below receives this instance only because it already exists;
     * moving it lower would pass them null.
     */
    public static final BusinessEntity_ __INSTANCE = new BusinessEntity_();

    /**
     * Reads the key straight from the entity's localId field, the same field that __ID_PROPERTY
     * describes.
     */
    static final class BusinessEntityIdGetter implements IdGetter<BusinessEntity> {
        @Override
        public long getId(BusinessEntity object) {
            return object.localId;
        }
    }

    /**
     * The first number is the ordinal, which is this property's index in __ALL_PROPERTIES, and the
     * second is the property id. The extra flag and repeated name mark this as the key column that
     * __ID_PROPERTY refers to.
     */
    public static final Property<BusinessEntity> localId =
            new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final Property<BusinessEntity> id =
            new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<BusinessEntity> liveState =
            new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<BusinessEntity> liveComment =
            new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<BusinessEntity> businessId =
            new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<BusinessEntity> businessMembership =
            new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<BusinessEntity> authorization =
            new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<BusinessEntity> createdBy =
            new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<BusinessEntity> createdAt =
            new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<BusinessEntity> updatedAt =
            new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public static final Property<BusinessEntity> isDeleted =
            new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final Property<BusinessEntity> name =
            new Property<>(__INSTANCE, 11, 12, String.class, "name");

    /**
     * Ordinals run from 0 to 33 in declaration order, but ids do not: displayName has ordinal 12
     * and id 32. Across the 34 properties the ids cover 1 to 34 once each, and cursors address
     * columns by the id field, so a new property needs both the next ordinal and an unused id.
     */
    public static final Property<BusinessEntity> displayName =
            new Property<>(__INSTANCE, 12, 32, String.class, "displayName");

    public static final Property<BusinessEntity> firstName =
            new Property<>(__INSTANCE, 13, 13, String.class, "firstName");

    public static final Property<BusinessEntity> lastName =
            new Property<>(__INSTANCE, 14, 14, String.class, "lastName");

    public static final Property<BusinessEntity> createdByName =
            new Property<>(__INSTANCE, 15, 31, String.class, "createdByName");

    public static final Property<BusinessEntity> otherNames =
            new Property<>(__INSTANCE, 16, 15, String.class, "otherNames");

    public static final Property<BusinessEntity> emailAddress =
            new Property<>(__INSTANCE, 17, 16, String.class, "emailAddress");

    public static final Property<BusinessEntity> area =
            new Property<>(__INSTANCE, 18, 33, String.class, "area");

    public static final Property<BusinessEntity> areaName =
            new Property<>(__INSTANCE, 19, 34, String.class, "areaName");

    public static final Property<BusinessEntity> categorization =
            new Property<>(__INSTANCE, 20, 17, String.class, "categorization");

    public static final Property<BusinessEntity> businessTypeName =
            new Property<>(__INSTANCE, 21, 18, String.class, "businessTypeName");

    public static final Property<BusinessEntity> type =
            new Property<>(__INSTANCE, 22, 19, String.class, "type");

    public static final Property<BusinessEntity> level =
            new Property<>(__INSTANCE, 23, 29, String.class, "level");

    public static final Property<BusinessEntity> number =
            new Property<>(__INSTANCE, 24, 20, String.class, "number");

    public static final Property<BusinessEntity> business =
            new Property<>(__INSTANCE, 25, 30, String.class, "business");

    public static final Property<BusinessEntity> associatedBusiness =
            new Property<>(__INSTANCE, 26, 21, String.class, "associatedBusiness");

    public static final Property<BusinessEntity> phoneNumber =
            new Property<>(__INSTANCE, 27, 22, String.class, "phoneNumber");

    /**
     * totalVisits and totalOrders are the only int columns and isDeleted the only boolean; every
     * other property between the key and the target ids is a String.
     */
    public static final Property<BusinessEntity> totalVisits =
            new Property<>(__INSTANCE, 28, 23, int.class, "totalVisits");

    public static final Property<BusinessEntity> totalOrders =
            new Property<>(__INSTANCE, 29, 24, int.class, "totalOrders");

    /**
     * This and the next three long properties hold the target keys of the location,
     * businessLocation, owner and customer ToOne relations declared below, each built on its
     * matching property.
     */
    public static final Property<BusinessEntity> locationId =
            new Property<>(__INSTANCE, 30, 25, long.class, "locationId", true);

    public static final Property<BusinessEntity> businessLocationId =
            new Property<>(__INSTANCE, 31, 26, long.class, "businessLocationId", true);

    public static final Property<BusinessEntity> ownerId =
            new Property<>(__INSTANCE, 32, 27, long.class, "ownerId", true);

    public static final Property<BusinessEntity> customerId =
            new Property<>(__INSTANCE, 33, 28, long.class, "customerId", true);

    /**
     * Entries are ordered by ordinal, so each index must equal the first number passed to that
     * Property; for example, locationId sits at index 30. The unchecked warning is suppressed
     * because Java cannot create a generic array, so a raw Property[] is assigned to the typed
     * field.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BusinessEntity>[] __ALL_PROPERTIES = new Property[]{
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
            displayName,
            firstName,
            lastName,
            createdByName,
            otherNames,
            emailAddress,
            area,
            areaName,
            categorization,
            businessTypeName,
            type,
            level,
            number,
            business,
            associatedBusiness,
            phoneNumber,
            totalVisits,
            totalOrders,
            locationId,
            businessLocationId,
            ownerId,
            customerId
    };

    public static final Property<BusinessEntity> __ID_PROPERTY = localId;

    /**
     * location and businessLocation both point at LocationEntity but keep separate target ids
     * (locationId and businessLocationId), so one entity can reference two different locations.
     * The getter returns the entity's own ToOne holder.
     */
    public static final RelationInfo<BusinessEntity, LocationEntity> location =
            new RelationInfo<>(__INSTANCE, LocationEntity_.__INSTANCE,
                    locationId, new ToOneGetter<BusinessEntity>() {
                @Override
                public ToOne<LocationEntity> getToOne(BusinessEntity entity) {
                    return entity.location;
                }
            });

    public static final RelationInfo<BusinessEntity, LocationEntity> businessLocation =
            new RelationInfo<>(__INSTANCE, LocationEntity_.__INSTANCE,
                    businessLocationId, new ToOneGetter<BusinessEntity>() {
                @Override
                public ToOne<LocationEntity> getToOne(BusinessEntity entity) {
                    return entity.businessLocation;
                }
            });

    /**
     * owner is a single MemberEntity kept in ownerId, separate from the owners list below, which
     * targets the same entity type.
     */
    public static final RelationInfo<BusinessEntity, MemberEntity> owner =
            new RelationInfo<>(__INSTANCE, MemberEntity_.__INSTANCE,
                    ownerId, new ToOneGetter<BusinessEntity>() {
                @Override
                public ToOne<MemberEntity> getToOne(BusinessEntity entity) {
                    return entity.owner;
                }
            });

    public static final RelationInfo<BusinessEntity, CustomerEntity> customer =
            new RelationInfo<>(__INSTANCE, CustomerEntity_.__INSTANCE,
                    customerId, new ToOneGetter<BusinessEntity>() {
                @Override
                public ToOne<CustomerEntity> getToOne(BusinessEntity entity) {
                    return entity.customer;
                }
            });

    /**
     * To-many links with no target property are standalone relations identified by the last number
     * passed: 5 for owners, 6 for paymentTerms and 7 for paymentMethods.
     */
    public static final RelationInfo<BusinessEntity, MemberEntity> owners =
            new RelationInfo<>(__INSTANCE, MemberEntity_.__INSTANCE,
                    new ToManyGetter<BusinessEntity>() {
                        @Override
                        public List<MemberEntity> getToMany(BusinessEntity entity) {
                            return entity.owners;
                        }
                    }, 5);

    public static final RelationInfo<BusinessEntity, PaymentTermEntity> paymentTerms =
            new RelationInfo<>(__INSTANCE, PaymentTermEntity_.__INSTANCE,
                    new ToManyGetter<BusinessEntity>() {
                        @Override
                        public List<PaymentTermEntity> getToMany(BusinessEntity entity) {
                            return entity.paymentTerms;
                        }
                    }, 6);

    public static final RelationInfo<BusinessEntity, PaymentMethodEntity> paymentMethods =
            new RelationInfo<>(__INSTANCE, PaymentMethodEntity_.__INSTANCE,
                    new ToManyGetter<BusinessEntity>() {
                        @Override
                        public List<PaymentMethodEntity> getToMany(BusinessEntity entity) {
                            return entity.paymentMethods;
                        }
                    }, 7);

    /**
     * attachments is a backlink with no stored list of its own. It is the inverse of each
     * AttachmentEntity's businessEntity ToOne, matched through AttachmentEntity_.businessEntityId,
     * so setting an attachment's businessEntity is what places it in this list.
     */
    public static final RelationInfo<BusinessEntity, AttachmentEntity> attachments =
            new RelationInfo<>(__INSTANCE, AttachmentEntity_.__INSTANCE,
                    new ToManyGetter<BusinessEntity>() {
                        @Override
                        public List<AttachmentEntity> getToMany(BusinessEntity entity) {
                            return entity.attachments;
                        }
                    }, AttachmentEntity_.businessEntityId,
                    new ToOneGetter<AttachmentEntity>() {
                        @Override
                        public ToOne<BusinessEntity> getToOne(AttachmentEntity entity) {
                            return entity.businessEntity;
                        }
                    });

    /**
     * visits works the same way through VisitEntity.businessInfo and its businessInfoId column;
     * the field names on the VisitEntity side tie the two ends together.
     */
    public static final RelationInfo<BusinessEntity, VisitEntity> visits =
            new RelationInfo<>(__INSTANCE, VisitEntity_.__INSTANCE,
                    new ToManyGetter<BusinessEntity>() {
                        @Override
                        public List<VisitEntity> getToMany(BusinessEntity entity) {
                            return entity.visits;
                        }
                    }, VisitEntity_.businessInfoId,
                    new ToOneGetter<VisitEntity>() {
                        @Override
                        public ToOne<BusinessEntity> getToOne(VisitEntity entity) {
                            return entity.businessInfo;
                        }
                    });

    /**
     * These overrides expose the static metadata below through the EntityInfo interface and return
     * the same shared objects on every call.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Class<BusinessEntity> getEntityClass() {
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
    public Property<BusinessEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BusinessEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BusinessEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BusinessEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * __ENTITY_ID and the two names are compile-time constants. The class, cursor factory and id
     * getter are plain static fields, assigned after __INSTANCE and the properties in text order.
     */
    public static final Class<BusinessEntity> __ENTITY_CLASS = BusinessEntity.class;

    public static final int __ENTITY_ID = 18;

    public static final String __ENTITY_NAME = "BusinessEntity";

    public static final String __DB_NAME = "BusinessEntity";

    /**
     * Creates BusinessEntityCursor instances, which read and write BusinessEntity rows the way
     * BusinessMembershipEntityCursor does for its entity.
     */
    public static final CursorFactory<BusinessEntity> __CURSOR_FACTORY = new BusinessEntityCursor.Factory();

    static final BusinessEntityIdGetter __ID_GETTER = new BusinessEntityIdGetter();
}
