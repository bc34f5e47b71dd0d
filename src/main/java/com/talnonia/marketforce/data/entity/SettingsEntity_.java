/*
 * Describes SettingsEntity to ObjectBox: its name and entity id, one Property per stored value,
 * the localId key, an id getter, the cursor factory and the to-one relation to
 * BusinessMembershipEntity. SettingsEntityCursor reads property ids from these fields when it
 * writes. The store reaches that cursor through getCursorFactory.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class SettingsEntity_ implements EntityInfo<SettingsEntity> {

    public static final String __DB_NAME = "SettingsEntity";

    public static final int __ENTITY_ID = 42;

    public static final String __ENTITY_NAME = "SettingsEntity";

    public static final Class<SettingsEntity> __ENTITY_CLASS = SettingsEntity.class;

    public static final CursorFactory<SettingsEntity> __CURSOR_FACTORY = new SettingsEntityCursor.Factory();

    @Internal
    static final SettingsEntityIdGetter __ID_GETTER = new SettingsEntityIdGetter();

    /**
     * Declared above the Property fields because static initializers run top to bottom and each
     * Property takes __INSTANCE; placed below them, they would get null.
     */
    public final static SettingsEntity_ __INSTANCE = new SettingsEntity_();

    /**
     * The arguments are owner, ordinal, property id, type and name; the trailing true and name
     * mark localId as the key.
     */
    public final static Property<SettingsEntity> localId =
            new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static Property<SettingsEntity> id =
            new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static Property<SettingsEntity> liveState =
            new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static Property<SettingsEntity> liveComment =
            new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<SettingsEntity> businessId =
            new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static Property<SettingsEntity> businessMembership =
            new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static Property<SettingsEntity> authorization =
            new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static Property<SettingsEntity> createdBy =
            new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static Property<SettingsEntity> createdAt =
            new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static Property<SettingsEntity> updatedAt =
            new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public final static Property<SettingsEntity> isDeleted =
            new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public final static Property<SettingsEntity> checkinRadius =
            new Property<>(__INSTANCE, 11, 12, double.class, "checkinRadius");

    public final static Property<SettingsEntity> hasGeofencing =
            new Property<>(__INSTANCE, 12, 13, boolean.class, "hasGeofencing");

    /**
     * From here on ordinal and id differ. For example, hasSales sits at position 13 but has id 18,
     * and hasMerchandising sits at 15 with id 14. The cursor tags values by id, so an id cannot be
     * worked out from position.
     */
    public final static Property<SettingsEntity> hasSales =
            new Property<>(__INSTANCE, 13, 18, boolean.class, "hasSales");

    public final static Property<SettingsEntity> hasVisits =
            new Property<>(__INSTANCE, 14, 19, boolean.class, "hasVisits");

    public final static Property<SettingsEntity> hasMerchandising =
            new Property<>(__INSTANCE, 15, 14, boolean.class, "hasMerchandising");

    public final static Property<SettingsEntity> hasSerialNumbers =
            new Property<>(__INSTANCE, 16, 17, boolean.class, "hasSerialNumbers");

    public final static Property<SettingsEntity> hasRoutePlanning =
            new Property<>(__INSTANCE, 17, 20, boolean.class, "hasRoutePlanning");

    public final static Property<SettingsEntity> hasInventory =
            new Property<>(__INSTANCE, 18, 21, boolean.class, "hasInventory");

    /**
     * The cursor fills this from businessMembershipEntity.getTargetId(), not from a field on the
     * entity.
     */
    public final static Property<SettingsEntity> businessMembershipEntityId =
            new Property<>(__INSTANCE, 19, 16, long.class, "businessMembershipEntityId", true);

    /**
     * Each Property's position in this array must equal its ordinal, from 0 to 19.
     */
    public final static Property<SettingsEntity>[] __ALL_PROPERTIES = new Property[]{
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
            checkinRadius,
            hasGeofencing,
            hasSales,
            hasVisits,
            hasMerchandising,
            hasSerialNumbers,
            hasRoutePlanning,
            hasInventory,
            businessMembershipEntityId
    };

    public final static Property<SettingsEntity> __ID_PROPERTY = localId;

    /**
     * Links the businessMembershipEntity ToOne to the businessMembershipEntityId value, which
     * holds the target's id.
     */
    public final static RelationInfo<SettingsEntity, BusinessMembershipEntity> businessMembershipEntity =
            new RelationInfo<>(__INSTANCE, BusinessMembershipEntity_.__INSTANCE,
                    businessMembershipEntityId, new ToOneGetter<SettingsEntity>() {
                @Override
                public ToOne<BusinessMembershipEntity> getToOne(SettingsEntity entity) {
                    return entity.businessMembershipEntity;
                }
            });

    @Override
    public Class<SettingsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<SettingsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SettingsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SettingsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SettingsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Internal
    static final class SettingsEntityIdGetter implements IdGetter<SettingsEntity> {
        @Override
        public long getId(SettingsEntity entity) {
            return entity.localId;
        }
    }

}
