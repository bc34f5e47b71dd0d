/*
 * Describes VisitTypeEntity to the ObjectBox store: its database name, entity id, 14 properties,
 * the id property, the id getter and the cursor factory. Every Property is bound to __INSTANCE, so
 * the singleton is created before them. VisitTypeEntityCursor reads each property's id field to
 * tag the values it writes. There are no relation fields here; VisitEntity_ points at this entity
 * through its typeInfo relation.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class VisitTypeEntity_ implements EntityInfo<VisitTypeEntity> {

    public static final String __DB_NAME = "VisitTypeEntity";

    public static final int __ENTITY_ID = 37;

    public static final String __ENTITY_NAME = "VisitTypeEntity";

    public static final Class<VisitTypeEntity> __ENTITY_CLASS = VisitTypeEntity.class;

    /**
     * Supplies VisitTypeEntityCursor.Factory, which opens the cursor whose put writes these
     * properties.
     */
    public static final CursorFactory<VisitTypeEntity> __CURSOR_FACTORY = new VisitTypeEntityCursor.Factory();

    /**
     * Package-private so VisitTypeEntityCursor can take this same instance as its ID_GETTER.
     */
    static final VisitTypeEntityIdGetter __ID_GETTER = new VisitTypeEntityIdGetter();

    // Must be created before the properties below, which refer to it.
    public static final VisitTypeEntity_ __INSTANCE = new VisitTypeEntity_();

    /**
     * This is ordinal 0 and id 1, and each later property's id is its ordinal plus one. For
     * example, value is ordinal 13 and id 14, the number the cursor sends with the value field.
     */
    public static final Property<VisitTypeEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final Property<VisitTypeEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<VisitTypeEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<VisitTypeEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<VisitTypeEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<VisitTypeEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<VisitTypeEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<VisitTypeEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<VisitTypeEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<VisitTypeEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * The only boolean column. The cursor writes it as 1 or 0 in a numeric slot, apart from the
     * strings.
     */
    public static final Property<VisitTypeEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final Property<VisitTypeEntity> name = new Property<>(__INSTANCE, 11, 12, String.class, "name");

    public static final Property<VisitTypeEntity> type = new Property<>(__INSTANCE, 12, 13, String.class, "type");

    public static final Property<VisitTypeEntity> value = new Property<>(__INSTANCE, 13, 14, String.class, "value");

    /**
     * Entries follow the ordinals 0 to 13, so index i holds the property with ordinal i; an entry
     * out of place would no longer match its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<VisitTypeEntity>[] __ALL_PROPERTIES = new Property[]{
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
            value
    };

    /**
     * localId is the key column, and it is the same field VisitTypeEntityIdGetter reads.
     */
    public static final Property<VisitTypeEntity> __ID_PROPERTY = localId;

    /**
     * Each getter returns a static constant, so callers share the same array and objects.
     */
    @Override
    public Class<VisitTypeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<VisitTypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<VisitTypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<VisitTypeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VisitTypeEntity> getCursorFactory() {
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
     * Returns localId. The cursor's getId reads it through this getter, and put writes the
     * assigned id back into the same field.
     */
    static final class VisitTypeEntityIdGetter implements IdGetter<VisitTypeEntity> {
        @Override
        public long getId(VisitTypeEntity object) {
            return object.localId;
        }
    }
}
