/*
 * Describes the MemberEntity type to ObjectBox: its names, entity id, each stored property, the id
 * property, the cursor factory and three relations. Static fields are initialised in declaration
 * order, so __INSTANCE exists before the Property and RelationInfo fields that take it as their
 * owner. MemberEntityCursor reads its property ids from those fields. The store and queries reach
 * the same objects through the EntityInfo getters at the end.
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
 * Properties for entity "MemberEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MemberEntity_ implements EntityInfo<MemberEntity> {

    // Leading underscores for static constants to avoid naming conflicts with property names

    public static final String __ENTITY_NAME = "MemberEntity";

    /**
     * The database name is the same string as the entity name; getDbName and getEntityName return
     * them separately.
     */
    public static final String __DB_NAME = "MemberEntity";

    /**
     * Identifies the entity in the stored model and is returned by getEntityId.
     */
    public static final int __ENTITY_ID = 5;

    public static final Class<MemberEntity> __ENTITY_CLASS = MemberEntity.class;

    /**
     * One shared factory that getCursorFactory hands to the store for building MemberEntityCursor
     * instances.
     */
    public static final CursorFactory<MemberEntity> __CURSOR_FACTORY = new MemberEntityCursor.Factory();

    /**
     * Package-private so MemberEntityCursor can reuse this same getter.
     */
    static final MemberEntityIdGetter __ID_GETTER = new MemberEntityIdGetter();

    /**
     * Declared before the properties because each Property and RelationInfo below takes it as
     * owner; placed after them it would still be null while they are built.
     */
    public final static MemberEntity_ __INSTANCE = new MemberEntity_();

    /**
     * The arguments are owner, ordinal, property id, Java type and name. The ordinal is the
     * position in __ALL_PROPERTIES (localId 0 through customerEntityId 20), and each id is one
     * more than its ordinal. The true and repeated name mark localId as the id property.
     */
    public final static Property<MemberEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static Property<MemberEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static Property<MemberEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static Property<MemberEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<MemberEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static Property<MemberEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static Property<MemberEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static Property<MemberEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static Property<MemberEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static Property<MemberEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * The only boolean property; the cursor stores it in a long slot as 1L or 0L.
     */
    public final static Property<MemberEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public final static Property<MemberEntity> firstName = new Property<>(__INSTANCE, 11, 12, String.class, "firstName");

    public final static Property<MemberEntity> lastName = new Property<>(__INSTANCE, 12, 13, String.class, "lastName");

    public final static Property<MemberEntity> otherNames = new Property<>(__INSTANCE, 13, 14, String.class, "otherNames");

    public final static Property<MemberEntity> name = new Property<>(__INSTANCE, 14, 15, String.class, "name");

    public final static Property<MemberEntity> phoneNumber = new Property<>(__INSTANCE, 15, 16, String.class, "phoneNumber");

    public final static Property<MemberEntity> email = new Property<>(__INSTANCE, 16, 17, String.class, "email");

    public final static Property<MemberEntity> role = new Property<>(__INSTANCE, 17, 18, String.class, "role");

    public final static Property<MemberEntity> user = new Property<>(__INSTANCE, 18, 19, String.class, "user");

    public final static Property<MemberEntity> customer = new Property<>(__INSTANCE, 19, 20, String.class, "customer");

    /**
     * The trailing true marks a property with no field of its own on MemberEntity.
     * MemberEntityCursor.put fills it from customerEntity's target id, and the customerEntity
     * relation below uses it as its link column.
     */
    public final static Property<MemberEntity> customerEntityId = new Property<>(__INSTANCE, 20, 21, long.class, "customerEntityId", true);

    /**
     * Each property must sit at the index given by its ordinal, so isDeleted stays at index 10 and
     * customerEntityId at 20.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MemberEntity>[] __ALL_PROPERTIES = new Property[]{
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
            firstName,
            lastName,
            otherNames,
            name,
            phoneNumber,
            email,
            role,
            user,
            customer,
            customerEntityId
    };

    /**
     * The same object as localId; getIdProperty returns it.
     */
    public final static Property<MemberEntity> __ID_PROPERTY = localId;

    /**
     * To-one relation to CustomerEntity stored through customerEntityId; the getter hands the
     * library a MemberEntity's ToOne field.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<MemberEntity, CustomerEntity> customerEntity =
            new RelationInfo(__INSTANCE, CustomerEntity_.__INSTANCE, customerEntityId, new ToOneGetter<MemberEntity>() {
                @Override
                public ToOne<CustomerEntity> getToOne(MemberEntity entity) {
                    return entity.customerEntity;
                }
            });

    /**
     * Many-to-many with CustomerEntity. The first getter returns this side's list and the second
     * returns CustomerEntity.owners, so the same links can be read from either end. The last
     * argument identifies the relation in the model.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<MemberEntity, CustomerEntity> customerEntities =
            new RelationInfo(__INSTANCE, CustomerEntity_.__INSTANCE, new ToManyGetter<MemberEntity>() {
                @Override
                public List<CustomerEntity> getToMany(MemberEntity entity) {
                    return entity.customerEntities;
                }
            }, new ToManyGetter<CustomerEntity>() {
                @Override
                public List<MemberEntity> getToMany(CustomerEntity entity) {
                    return entity.owners;
                }
            }, 3);

    /**
     * Same shape as customerEntities, linking MemberEntity.businessEntities with
     * BusinessEntity.owners.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<MemberEntity, BusinessEntity> businessEntities =
            new RelationInfo(__INSTANCE, BusinessEntity_.__INSTANCE, new ToManyGetter<MemberEntity>() {
                @Override
                public List<BusinessEntity> getToMany(MemberEntity entity) {
                    return entity.businessEntities;
                }
            }, new ToManyGetter<BusinessEntity>() {
                @Override
                public List<MemberEntity> getToMany(BusinessEntity entity) {
                    return entity.owners;
                }
            }, 5);

    /**
     * Returns the shared static array itself rather than a copy, so a change to an element would
     * be seen by every caller.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Property<MemberEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MemberEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Returns the getter that reads localId, the same instance MemberEntityCursor uses.
     */
    @Override
    public IdGetter<MemberEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MemberEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<MemberEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * The store matches this against its model, so it must agree with __ENTITY_ID's use elsewhere
     * in the model.
     */
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the field directly. For an object never put this is whatever localId holds, which the
     * cursor's put then passes as its key.
     */
    static final class MemberEntityIdGetter implements IdGetter<MemberEntity> {
        @Override
        public long getId(MemberEntity object) {
            return object.localId;
        }
    }
}
