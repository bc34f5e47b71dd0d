/*
 * Describes the stored layout of ShortExpiryEntity to ObjectBox. One static singleton reports the
 * database name, numeric entity id, property list, key property, id getter and cursor factory
 * through the EntityInfo getters. Every Property and the relation info refer back to __INSTANCE,
 * so the static fields depend on being initialised top to bottom. The id getter reads localId, the
 * same field that __ID_PROPERTY names. The single relation links each row to one
 * ShelfCheckAvailableProductEntity through the shelfCheckAvailableProductEntityId property.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for {@link ShortExpiryEntity}. These can be used as conditions for query conditions.
 * <p>
 * These properties are also used by ObjectBox internally. Do not modify.
 */
public final class ShortExpiryEntity_ implements EntityInfo<ShortExpiryEntity> {

    public static final java.lang.String __DB_NAME = "ShortExpiryEntity";

    /**
     * Numeric schema id the store uses for this entity type, kept separately from the name strings
     * around it.
     */
    public static final int __ENTITY_ID = 33;

    public static final String __ENTITY_NAME = "ShortExpiryEntity";

    public static final Class<ShortExpiryEntity> __ENTITY_CLASS = ShortExpiryEntity.class;

    public static final io.objectbox.internal.CursorFactory<ShortExpiryEntity> __CURSOR_FACTORY = new ShortExpiryEntityCursor.Factory();

    static final ShortExpiryEntityIdGetter __ID_GETTER = new ShortExpiryEntityIdGetter()

            ;

    /**
     * Must stay above every Property and RelationInfo field: Java runs static initialisers in text
     * order, so any field declared earlier that passes __INSTANCE would receive null.
     */
    public static final ShortExpiryEntity_ __INSTANCE = new ShortExpiryEntity_()

            ;

    /**
     * In each Property the first number is the position in __ALL_PROPERTIES and the second is the
     * schema id; in this entity every id is one more than its position, e.g. text sits at 11 with
     * id 12.
     */
    public static final Property<ShortExpiryEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final Property<ShortExpiryEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<ShortExpiryEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<ShortExpiryEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<ShortExpiryEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<ShortExpiryEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<ShortExpiryEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<ShortExpiryEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<ShortExpiryEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<ShortExpiryEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public static final Property<ShortExpiryEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final Property<ShortExpiryEntity> text = new Property<>(__INSTANCE, 11, 12, String.class, "text");

    /**
     * Holds the related row's key for the ToOne relation declared below, which uses this property
     * as its link column.
     */
    public static final Property<ShortExpiryEntity> shelfCheckAvailableProductEntityId = new Property<>(__INSTANCE, 12, 13, long.class, "shelfCheckAvailableProductEntityId", true);

    /**
     * The order here has to match each property's position number, 0 to 12, and the array must
     * come after all of them, since a property declared below it would still be null when the
     * array is built.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ShortExpiryEntity>[] __ALL_PROPERTIES = new Property[]{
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
            text,
            shelfCheckAvailableProductEntityId
    };

    /**
     * Same object as localId, so getIdProperty and the id getter agree on which value is the key.
     */
    public static final Property<ShortExpiryEntity> __ID_PROPERTY = localId;

    /**
     * Links a ShortExpiryEntity to one ShelfCheckAvailableProductEntity; the getter hands
     * ObjectBox the entity's own ToOne field so the target can be read or set through
     * shelfCheckAvailableProductEntityId.
     */
    public static final io.objectbox.relation.RelationInfo<ShortExpiryEntity, ShelfCheckAvailableProductEntity> shelfCheckAvailableProductEntity =
            new io.objectbox.relation.RelationInfo<>(__INSTANCE,
                    ShelfCheckAvailableProductEntity_.__INSTANCE,
                    shelfCheckAvailableProductEntityId, new io.objectbox.internal.ToOneGetter<ShortExpiryEntity>() {
                @Override
                public io.objectbox.relation.ToOne<ShelfCheckAvailableProductEntity> getToOne(ShortExpiryEntity entity) {
                    return entity.shelfCheckAvailableProductEntity;
                }
            });

    /**
     * These getters only return the static constants, so every call yields the same shared
     * objects.
     */
    @SuppressWarnings("unchecked")
    public Class<ShortExpiryEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public java.lang.String getDbName() {
        return __DB_NAME;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public Property<ShortExpiryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<ShortExpiryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public io.objectbox.internal.IdGetter<ShortExpiryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public io.objectbox.internal.CursorFactory<ShortExpiryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key straight from the public localId field, with no lookup in the store.
     */
    static final class ShortExpiryEntityIdGetter implements io.objectbox.internal.IdGetter<ShortExpiryEntity> {
        public long getId(ShortExpiryEntity object) {
            return object.localId;
        }
    }
}
