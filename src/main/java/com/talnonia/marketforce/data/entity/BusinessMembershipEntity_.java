/*
 * Describes the BusinessMembershipEntity type to the ObjectBox store. It gives the type's name and
 * numeric entity id, every stored property with its ordinal and property id, and which property is
 * the key. It also says how to read that key from an object, which cursor factory builds cursors
 * for the type, and lists four to-one relations. All members are static values built once at class
 * load, in textual order, and the EntityInfo methods simply hand those shared values back. Queries
 * and the cursor use these Property objects to name a column. The four relation entries tie the
 * long id properties to the object's ToOne fields.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class BusinessMembershipEntity_ implements EntityInfo<BusinessMembershipEntity> {

    public static final String __DB_NAME = "BusinessMembershipEntity";

    public static final int __ENTITY_ID = 19;

    public static final String __ENTITY_NAME = "BusinessMembershipEntity";

    public static final Class<BusinessMembershipEntity> __ENTITY_CLASS = BusinessMembershipEntity.class;

    /**
     * Returned by getCursorFactory. The store calls it to build the cursor that reads and writes
     * this entity inside a transaction.
     */
    public static final CursorFactory<BusinessMembershipEntity> __CURSOR_FACTORY = new BusinessMembershipEntityCursor.Factory();

    static final BusinessMembershipEntityIdGetter __ID_GETTER = new BusinessMembershipEntityIdGetter();

    /**
     * Must stay above every Property and RelationInfo below. Static fields initialize top to
     * bottom, so a property declared before this line would be built with a null owner.
     */
    public final static BusinessMembershipEntity_ __INSTANCE = new BusinessMembershipEntity_();

    /**
     * The arguments are owner, ordinal (position in __ALL_PROPERTIES), property id, Java type and
     * name; true marks it as the id property, and the last string is its database name. An object
     * whose localId is 0 is given a fresh id when it is put.
     */
    public final static io.objectbox.Property<BusinessMembershipEntity> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    /**
     * The five-argument form is used for plain stored columns: ordinal 1, property id 2, no id
     * flag.
     */
    public final static io.objectbox.Property<BusinessMembershipEntity> id = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static io.objectbox.Property<BusinessMembershipEntity> liveState = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static io.objectbox.Property<BusinessMembershipEntity> liveComment = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static io.objectbox.Property<BusinessMembershipEntity> businessId = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static io.objectbox.Property<BusinessMembershipEntity> businessMembership = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static io.objectbox.Property<BusinessMembershipEntity> authorization = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static io.objectbox.Property<BusinessMembershipEntity> createdBy = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static io.objectbox.Property<BusinessMembershipEntity> createdAt = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static io.objectbox.Property<BusinessMembershipEntity> updatedAt = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * Booleans are stored as longs; a cursor writes 1 for true and 0 for false.
     */
    public final static io.objectbox.Property<BusinessMembershipEntity> isDeleted = new io.objectbox.Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public final static io.objectbox.Property<BusinessMembershipEntity> role = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "role");

    public final static io.objectbox.Property<BusinessMembershipEntity> businessName = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "businessName");

    public final static io.objectbox.Property<BusinessMembershipEntity> business = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "business");

    public final static io.objectbox.Property<BusinessMembershipEntity> customerCategorization = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "customerCategorization");

    public final static io.objectbox.Property<BusinessMembershipEntity> businessType = new io.objectbox.Property<>(__INSTANCE, 15, 16, String.class, "businessType");

    public final static io.objectbox.Property<BusinessMembershipEntity> store = new io.objectbox.Property<>(__INSTANCE, 16, 17, String.class, "store");

    public final static io.objectbox.Property<BusinessMembershipEntity> hasMpesa = new io.objectbox.Property<>(__INSTANCE, 17, 18, boolean.class, "hasMpesa");

    /**
     * From here on, ordinal and property id no longer differ by one (ordinal 18, id 20; no
     * property in this list uses id 19). Array positions follow the ordinal, while a cursor writes
     * values under the id, so the two numbers must not be swapped.
     */
    public final static io.objectbox.Property<BusinessMembershipEntity> hasPaymentTerms = new io.objectbox.Property<>(__INSTANCE, 18, 20, boolean.class, "hasPaymentTerms");

    public final static io.objectbox.Property<BusinessMembershipEntity> isMerchandiser = new io.objectbox.Property<>(__INSTANCE, 19, 21, boolean.class, "isMerchandiser");

    /**
     * The trailing true marks the property as virtual in ObjectBox, so its value comes from the
     * matching relation's target id rather than straight from a field. Ids 23 and 24 are skipped
     * before settingsEntityId.
     */
    public final static io.objectbox.Property<BusinessMembershipEntity> userEntityId = new io.objectbox.Property<>(__INSTANCE, 20, 22, long.class, "userEntityId", true);

    public final static io.objectbox.Property<BusinessMembershipEntity> settingsEntityId = new io.objectbox.Property<>(__INSTANCE, 21, 25, long.class, "settingsEntityId", true);

    public final static io.objectbox.Property<BusinessMembershipEntity> countryEntityId = new io.objectbox.Property<>(__INSTANCE, 22, 26, long.class, "countryEntityId", true);

    public final static io.objectbox.Property<BusinessMembershipEntity> currencyEntityId = new io.objectbox.Property<>(__INSTANCE, 23, 27, long.class, "currencyEntityId", true);

    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<BusinessMembershipEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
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
            role,
            businessName,
            business,
            customerCategorization,
            businessType,
            store,
            hasMpesa,
            hasPaymentTerms,
            isMerchandiser,
            userEntityId,
            settingsEntityId,
            countryEntityId,
            currencyEntityId
    };

    /**
     * getIdProperty returns this, so id-based lookups and queries go through localId.
     */
    public final static io.objectbox.Property<BusinessMembershipEntity> __ID_PROPERTY = localId;

    @Override
    public Class<BusinessMembershipEntity> getEntityClass() {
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
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<BusinessMembershipEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BusinessMembershipEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BusinessMembershipEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BusinessMembershipEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns localId unchanged, so an object never put yields 0. The cursor uses this value as
     * the key when it puts or looks up an object.
     */
    static final class BusinessMembershipEntityIdGetter implements IdGetter<BusinessMembershipEntity> {
        @Override
        public long getId(BusinessMembershipEntity object) {
            return object.localId;
        }
    }

    /**
     * Declared after userEntityId, so that property already exists here. Links this entity to
     * UserEntity_ through the userEntityId column, and the getter hands the store the object's own
     * userEntity ToOne so the store can read or set the target.
     */
    public static final RelationInfo<BusinessMembershipEntity, com.talnonia.marketforce.data.entity.UserEntity> userEntity = new RelationInfo<>(__INSTANCE, com.talnonia.marketforce.data.entity.UserEntity_.__INSTANCE,
    userEntityId, new ToOneGetter<BusinessMembershipEntity>() {
        @Override
        public ToOne<com.talnonia.marketforce.data.entity.UserEntity> getToOne(BusinessMembershipEntity entity) {
            return entity.userEntity;
        }
    });
    /**
     * Same shape as userEntity: settingsEntityId holds the target id, and the getter returns the
     * object's settingsEntity field.
     */
    public static final RelationInfo<BusinessMembershipEntity, com.talnonia.marketforce.data.entity.SettingsEntity> settingsEntity = new RelationInfo<>(__INSTANCE, com.talnonia.marketforce.data.entity.SettingsEntity_.__INSTANCE,
    settingsEntityId, new ToOneGetter<BusinessMembershipEntity>() {
        @Override
        public ToOne<com.talnonia.marketforce.data.entity.SettingsEntity> getToOne(BusinessMembershipEntity entity) {
            return entity.settingsEntity;
        }
    });
    /**
     * Links to CountryEntity_ through countryEntityId, using the object's countryEntity ToOne.
     */
    public static final RelationInfo<BusinessMembershipEntity, com.talnonia.marketforce.data.entity.CountryEntity> countryEntity = new RelationInfo<>(__INSTANCE, com.talnonia.marketforce.data.entity.CountryEntity_.__INSTANCE,
    countryEntityId, new ToOneGetter<BusinessMembershipEntity>() {
        @Override
        public ToOne<com.talnonia.marketforce.data.entity.CountryEntity> getToOne(BusinessMembershipEntity entity) {
            return entity.countryEntity;
        }
    });
    /**
     * Links to CurrencyEntity_ through currencyEntityId, using the object's currencyEntity ToOne.
     */
    public static final RelationInfo<BusinessMembershipEntity, com.talnonia.marketforce.data.entity.CurrencyEntity> currencyEntity = new RelationInfo<>(__INSTANCE, com.talnonia.marketforce.data.entity.CurrencyEntity_.__INSTANCE,
    currencyEntityId, new ToOneGetter<BusinessMembershipEntity>() {
        @Override
        public ToOne<com.talnonia.marketforce.data.entity.CurrencyEntity> getToOne(BusinessMembershipEntity entity) {
            return entity.currencyEntity;
        }
    });

}
