/*
 * Describes MerchandisingProductEntity to ObjectBox: its names, entity id, thirteen properties,
 * the id property, the cursor factory and one to-many relation. __INSTANCE is declared before the
 * Property and RelationInfo fields that take it as owner, since static fields initialise in order.
 * MerchandisingProductEntityCursor reads its property ids from these fields, and the store uses
 * the EntityInfo getters at the end.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity "MerchandisingProductEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MerchandisingProductEntity_ implements EntityInfo<MerchandisingProductEntity> {

    // Leading underscores for static constants to avoid naming conflicts with property names

    public static final String __ENTITY_NAME = "MerchandisingProductEntity";

    /**
     * The database name is the same string as the entity name.
     */
    public static final String __DB_NAME = "MerchandisingProductEntity";

    /**
     * Identifies the entity in the stored model and is returned by getEntityId.
     */
    public static final int __ENTITY_ID = 34;

    public static final Class<MerchandisingProductEntity> __ENTITY_CLASS = MerchandisingProductEntity.class;

    /**
     * Single shared factory that getCursorFactory returns to the store.
     */
    public static final CursorFactory<MerchandisingProductEntity> __CURSOR_FACTORY = new MerchandisingProductEntityCursor.Factory();

    /**
     * Package-private so the cursor can share this getter.
     */
    static final MerchandisingProductEntityIdGetter __ID_GETTER = new MerchandisingProductEntityIdGetter();

    /**
     * Must come before the properties and the relation, which pass it as their owner while the
     * class initialises.
     */
    public final static MerchandisingProductEntity_ __INSTANCE = new MerchandisingProductEntity_();

    /**
     * The arguments are owner, ordinal, property id, Java type and name, with true and the
     * repeated name marking localId as the id property. Ordinals run from 0 to 12 and each id is
     * one more, e.g. business is ordinal 11 and id 12.
     */
    public final static Property<MerchandisingProductEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static Property<MerchandisingProductEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static Property<MerchandisingProductEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static Property<MerchandisingProductEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<MerchandisingProductEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static Property<MerchandisingProductEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static Property<MerchandisingProductEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static Property<MerchandisingProductEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static Property<MerchandisingProductEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static Property<MerchandisingProductEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * The only boolean property; the cursor writes it as a long, 1L or 0L.
     */
    public final static Property<MerchandisingProductEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    /**
     * business and outlet are the two properties beyond the shared base set, and they line up with
     * the entity's own fields.
     */
    public final static Property<MerchandisingProductEntity> business = new Property<>(__INSTANCE, 11, 12, String.class, "business");

    public final static Property<MerchandisingProductEntity> outlet = new Property<>(__INSTANCE, 12, 13, String.class, "outlet");

    /**
     * Array index must equal each property's ordinal, e.g. outlet at 12.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MerchandisingProductEntity>[] __ALL_PROPERTIES = new Property[]{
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
            business,
            outlet
    };

    /**
     * The same object as localId, returned by getIdProperty.
     */
    public final static Property<MerchandisingProductEntity> __ID_PROPERTY = localId;

    /**
     * To-many from a product to its variants. Unlike MemberEntity's to-many relations, only the
     * product-side getter is supplied, so no list on ProductVariantEntity is named as the other
     * end. The cursor applies this relation's changes after each put.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<MerchandisingProductEntity, ProductVariantEntity> productVariantEntities =
            new RelationInfo(__INSTANCE, ProductVariantEntity_.__INSTANCE, new ToManyGetter<MerchandisingProductEntity>() {
                @Override
                public List<ProductVariantEntity> getToMany(MerchandisingProductEntity entity) {
                    return entity.productVariantEntities;
                }
            }, 12);

    /**
     * Returns the shared static array itself, so callers see the same instance.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Property<MerchandisingProductEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MerchandisingProductEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Returns the getter that reads localId, also used by MerchandisingProductEntityCursor.
     */
    @Override
    public IdGetter<MerchandisingProductEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MerchandisingProductEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<MerchandisingProductEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads localId straight from the field; 0 for an object the store has not yet given an id.
     */
    static final class MerchandisingProductEntityIdGetter implements IdGetter<MerchandisingProductEntity> {
        @Override
        public long getId(MerchandisingProductEntity object) {
            return object.localId;
        }
    }
}
