/*
 * Describes the UnitOfMeasureEntity type to ObjectBox: its database name, entity id, thirteen
 * stored properties, the localId key and two to-many relations. A single __INSTANCE is created
 * before the Property and RelationInfo constants, and each of them refers back to it, so static
 * field order matters here. The getters return these shared constants. The cursor factory and id
 * getter declared here are what UnitOfMeasureEntityCursor uses to write objects and read their
 * keys. The Property constants also serve as query and naming handles.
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
 * Properties for entity "UnitOfMeasureEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UnitOfMeasureEntity_ implements EntityInfo<UnitOfMeasureEntity> {

    public static final String __DB_NAME = "UnitOfMeasureEntity";

    public static final int __ENTITY_ID = 38;

    public static final String __ENTITY_NAME = "UnitOfMeasureEntity";

    public static final Class<UnitOfMeasureEntity> __ENTITY_CLASS = UnitOfMeasureEntity.class;

    public static final CursorFactory<UnitOfMeasureEntity> __CURSOR_FACTORY = new UnitOfMeasureEntityCursor.Factory();

    static final UnitOfMeasureEntityIdGetter __ID_GETTER = new UnitOfMeasureEntityIdGetter();

    public final static UnitOfMeasureEntity_ __INSTANCE = new UnitOfMeasureEntity_();

    /**
     * Internal ID of this {@code @Id long localId} property.
     */
    public final static Property<UnitOfMeasureEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    /**
     * Each later property follows the pattern ordinal n, id n+1; for example, name is ordinal 11
     * and id 12. UnitOfMeasureEntityCursor reads these ids when it writes.
     */
    public final static Property<UnitOfMeasureEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static Property<UnitOfMeasureEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static Property<UnitOfMeasureEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<UnitOfMeasureEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static Property<UnitOfMeasureEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static Property<UnitOfMeasureEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static Property<UnitOfMeasureEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static Property<UnitOfMeasureEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static Property<UnitOfMeasureEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * Declared boolean, but the cursor stores it in a long slot as 1 or 0.
     */
    public final static Property<UnitOfMeasureEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public final static Property<UnitOfMeasureEntity> name = new Property<>(__INSTANCE, 11, 12, String.class, "name");

    /**
     * The double type matches the double slot that the cursor fills with defaultPrice.
     */
    public final static Property<UnitOfMeasureEntity> defaultPrice = new Property<>(__INSTANCE, 12, 13, double.class, "defaultPrice");

    /**
     * Array order follows the ordinals 0 to 12, so position i holds the property with ordinal i. A
     * new property must be added here as well as declared above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<UnitOfMeasureEntity>[] __ALL_PROPERTIES = new Property[]{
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
            defaultPrice
    };

    /**
     * The cursor passes localId as the record key rather than as a regular property.
     */
    public final static Property<UnitOfMeasureEntity> __ID_PROPERTY = localId;

    /**
     * The getter hands back the entity's own priceTypePrices list as it is.
     */
    public final static RelationInfo<UnitOfMeasureEntity, PriceTypePriceEntity> priceTypePrices = new RelationInfo<>(__INSTANCE,
            PriceTypePriceEntity_.__INSTANCE, new ToManyGetter<UnitOfMeasureEntity>() {
        @Override
        public List<PriceTypePriceEntity> getToMany(UnitOfMeasureEntity entity) {
            return entity.priceTypePrices;
        }
    }, 13);

    /**
     * Has getters for both sides: the first returns this entity's productVariantEntities, and the
     * second returns unitsOfMeasure from a ProductVariantEntity. This lets the relation be walked
     * from either entity.
     */
    public final static RelationInfo<UnitOfMeasureEntity, ProductVariantEntity> productVariantEntities = new RelationInfo<>(__INSTANCE,
            ProductVariantEntity_.__INSTANCE, new ToManyGetter<UnitOfMeasureEntity>() {
        @Override
        public List<ProductVariantEntity> getToMany(UnitOfMeasureEntity entity) {
            return entity.productVariantEntities;
        }
    }, new ToManyGetter<ProductVariantEntity>() {
        @Override
        public List<UnitOfMeasureEntity> getToMany(ProductVariantEntity entity) {
            return entity.unitsOfMeasure;
        }
    }, 2);

    /**
     * Returns the shared array itself, not a copy, so any change to its elements is seen by every
     * caller.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Property<UnitOfMeasureEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UnitOfMeasureEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UnitOfMeasureEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UnitOfMeasureEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<UnitOfMeasureEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * ID getter for UnitOfMeasureEntity.
     */
    static final class UnitOfMeasureEntityIdGetter implements IdGetter<UnitOfMeasureEntity> {
        @Override
        public long getId(UnitOfMeasureEntity object) {
            // The key is the localId field, which UnitOfMeasureEntityCursor.put sets from the
            // stored key after each write.
            return object.localId;
        }
    }

}
