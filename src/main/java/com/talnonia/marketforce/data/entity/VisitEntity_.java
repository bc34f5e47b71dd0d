/*
 * Describes VisitEntity to the ObjectBox store: its database name, entity id, 22 properties with
 * their ordinals and ids, the id property, how to read an object's id and how to open a cursor.
 * Every Property and RelationInfo is built against __INSTANCE. Static fields initialise from top
 * to bottom, so the singleton has to come before them. Five to-one relations link a visit to
 * customer, business, type, location and visit type records through long id columns. Two to-many
 * relations gather question responses and attachments through the visitId column on those
 * entities. The get methods only return these static values.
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

public final class VisitEntity_ implements EntityInfo<VisitEntity> {

    public static final String __DB_NAME = "VisitEntity";

    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "VisitEntity";

    public static final Class<VisitEntity> __ENTITY_CLASS = VisitEntity.class;

    /**
     * Gives the store a factory that creates VisitEntityCursor instances, which the store uses for
     * reading and writing this entity.
     */
    public static final CursorFactory<VisitEntity> __CURSOR_FACTORY = new VisitEntityCursor.Factory();

    /**
     * Package-private, so code in this package can reuse this one getter instead of creating
     * another.
     */
    static final VisitEntityIdGetter __ID_GETTER = new VisitEntityIdGetter();

    // Must be created before the properties and relations below, which refer to it.
    public static final VisitEntity_ __INSTANCE = new VisitEntity_();

    /**
     * The arguments are owner, ordinal, property id, Java type and name. The ordinal is the
     * position in __ALL_PROPERTIES, and each id here is the ordinal plus one; typeInfoId, for
     * example, has 21 and 22. The extra true and column name mark localId as the id column.
     */
    public static final Property<VisitEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final Property<VisitEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<VisitEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<VisitEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<VisitEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<VisitEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<VisitEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<VisitEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<VisitEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<VisitEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public static final Property<VisitEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final Property<VisitEntity> customerName = new Property<>(__INSTANCE, 11, 12, String.class, "customerName");

    public static final Property<VisitEntity> customer = new Property<>(__INSTANCE, 12, 13, String.class, "customer");

    public static final Property<VisitEntity> type = new Property<>(__INSTANCE, 13, 14, String.class, "type");

    public static final Property<VisitEntity> vType = new Property<>(__INSTANCE, 14, 15, String.class, "vType");

    public static final Property<VisitEntity> comment = new Property<>(__INSTANCE, 15, 16, String.class, "comment");

    public static final Property<VisitEntity> notes = new Property<>(__INSTANCE, 16, 17, String.class, "notes");

    /**
     * This column and the four long columns after it hold the target ids that the to-one relations
     * below are keyed on: customerInfoId backs customerInfo, businessInfoId backs businessInfo,
     * and so on.
     */
    public static final Property<VisitEntity> customerInfoId = new Property<>(__INSTANCE, 17, 18, long.class, "customerInfoId", true);

    public static final Property<VisitEntity> businessInfoId = new Property<>(__INSTANCE, 18, 19, long.class, "businessInfoId", true);

    public static final Property<VisitEntity> visitTypeId = new Property<>(__INSTANCE, 19, 20, long.class, "visitTypeId", true);

    public static final Property<VisitEntity> locationId = new Property<>(__INSTANCE, 20, 21, long.class, "locationId", true);

    public static final Property<VisitEntity> typeInfoId = new Property<>(__INSTANCE, 21, 22, long.class, "typeInfoId", true);

    /**
     * Listed in ordinal order, so index i holds the property whose ordinal is i. A new property
     * needs an entry here at its own ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<VisitEntity>[] __ALL_PROPERTIES = new Property[]{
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
            customerName,
            customer,
            type,
            vType,
            comment,
            notes,
            customerInfoId,
            businessInfoId,
            visitTypeId,
            locationId,
            typeInfoId
    };

    /**
     * localId is the key, so getIdProperty and VisitEntityIdGetter agree on the same column.
     */
    public static final Property<VisitEntity> __ID_PROPERTY = localId;

    /**
     * Links a visit to one CustomerEntity. The store keeps the target's id in customerInfoId, and
     * the getter hands back the visit's own ToOne field so the target can be loaded or set through
     * it.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<VisitEntity, CustomerEntity> customerInfo = new RelationInfo<>(__INSTANCE, CustomerEntity_.__INSTANCE,
            customerInfoId, new ToOneGetter<VisitEntity>() {
        @Override
        public ToOne<CustomerEntity> getToOne(VisitEntity entity) {
            return entity.customerInfo;
        }
    });

    @SuppressWarnings("unchecked")
    public static final RelationInfo<VisitEntity, BusinessEntity> businessInfo = new RelationInfo<>(__INSTANCE, BusinessEntity_.__INSTANCE,
            businessInfoId, new ToOneGetter<VisitEntity>() {
        @Override
        public ToOne<BusinessEntity> getToOne(VisitEntity entity) {
            return entity.businessInfo;
        }
    });

    /**
     * Keyed on visitTypeId but targets TypeEntity; the typeInfo relation further down is the one
     * that targets VisitTypeEntity.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<VisitEntity, TypeEntity> visitType = new RelationInfo<>(__INSTANCE, TypeEntity_.__INSTANCE,
            visitTypeId, new ToOneGetter<VisitEntity>() {
        @Override
        public ToOne<TypeEntity> getToOne(VisitEntity entity) {
            return entity.visitType;
        }
    });

    @SuppressWarnings("unchecked")
    public static final RelationInfo<VisitEntity, LocationEntity> location = new RelationInfo<>(__INSTANCE, LocationEntity_.__INSTANCE,
            locationId, new ToOneGetter<VisitEntity>() {
        @Override
        public ToOne<LocationEntity> getToOne(VisitEntity entity) {
            return entity.location;
        }
    });

    @SuppressWarnings("unchecked")
    public static final RelationInfo<VisitEntity, VisitTypeEntity> typeInfo = new RelationInfo<>(__INSTANCE, VisitTypeEntity_.__INSTANCE,
            typeInfoId, new ToOneGetter<VisitEntity>() {
        @Override
        public ToOne<VisitTypeEntity> getToOne(VisitEntity entity) {
            return entity.typeInfo;
        }
    });

    /**
     * A to-many with no column of its own on the visit. Its responses are the
     * QuestionResponseEntity rows whose visitId holds this visit's id. The second getter reads
     * each response's visit ToOne, which is the reverse side of the same link.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<VisitEntity, QuestionResponseEntity> responses = new RelationInfo<>(__INSTANCE, QuestionResponseEntity_.__INSTANCE,
            new ToManyGetter<VisitEntity>() {
                @Override
                public List<QuestionResponseEntity> getToMany(VisitEntity entity) {
                    return entity.responses;
                }
            }, QuestionResponseEntity_.visitId, new ToOneGetter<QuestionResponseEntity>() {
        @Override
        public ToOne<VisitEntity> getToOne(QuestionResponseEntity entity) {
            return entity.visit;
        }
    });

    /**
     * Same backlink shape as responses, for the AttachmentEntity rows found through their visitId
     * column.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<VisitEntity, AttachmentEntity> attachments = new RelationInfo<>(__INSTANCE, AttachmentEntity_.__INSTANCE,
            new ToManyGetter<VisitEntity>() {
                @Override
                public List<AttachmentEntity> getToMany(VisitEntity entity) {
                    return entity.attachments;
                }
            }, AttachmentEntity_.visitId, new ToOneGetter<AttachmentEntity>() {
        @Override
        public ToOne<VisitEntity> getToOne(AttachmentEntity entity) {
            return entity.visit;
        }
    });

    /**
     * The getters below return the static constants unchanged, so every caller gets the same
     * shared objects, including the single __ALL_PROPERTIES array.
     */
    @Override
    public Class<VisitEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<VisitEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<VisitEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<VisitEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VisitEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns localId exactly as it is stored on the object, with no check.
     */
    static final class VisitEntityIdGetter implements IdGetter<VisitEntity> {
        @Override
        public long getId(VisitEntity object) {
            return object.localId;
        }
    }
}
