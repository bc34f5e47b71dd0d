/*
 * Describes how ShelfCheckAvailablePromotionEntity is stored in ObjectBox: its names, its entity
 * id, seventeen properties with localId as the id property, and to-one relations to
 * PromotionEntity and ShelfCheckEntity. ShelfCheckAvailablePromotionEntityCursor reads its
 * property ids from these Property objects, and the entity builds its ToOne fields from the two
 * RelationInfo constants. Declaration order matters: __INSTANCE precedes everything that takes it,
 * and __ALL_PROPERTIES follows the properties it lists.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ShelfCheckAvailablePromotionEntity_ implements EntityInfo<ShelfCheckAvailablePromotionEntity> {

    public static final String __DB_NAME = "ShelfCheckAvailablePromotionEntity";

    /**
     * The numeric id of this entity in the store, 40, returned by getEntityId and independent of
     * the property ids below.
     */
    public static final int __ENTITY_ID = 40;

    public static final String __ENTITY_NAME = "ShelfCheckAvailablePromotionEntity";

    public static final Class<ShelfCheckAvailablePromotionEntity> __ENTITY_CLASS = ShelfCheckAvailablePromotionEntity.class;

    /**
     * Supplies ShelfCheckAvailablePromotionEntityCursor instances whenever the store opens a
     * cursor for this entity.
     */
    public static final CursorFactory<ShelfCheckAvailablePromotionEntity> __CURSOR_FACTORY = new ShelfCheckAvailablePromotionEntityCursor.Factory();

    @Internal
    static final ShelfCheckAvailablePromotionEntityIdGetter __ID_GETTER = new ShelfCheckAvailablePromotionEntityIdGetter();

    /**
     * It must be declared before the Property and RelationInfo fields; if it were declared after
     * them, they would receive null during static initialisation.
     */
    public final static ShelfCheckAvailablePromotionEntity_ __INSTANCE = new ShelfCheckAvailablePromotionEntity_();

    /**
     * Ordinal 0 and property id 1; the trailing true and "localId" mark it as the id property with
     * that stored name, and the ID getter below reads the same field.
     */
    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    /**
     * From here each property id is its ordinal plus one, for example id at ordinal 1 with id 2,
     * up to shelfCheckEntityId at ordinal 16 with id 17.
     */
    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> id = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> liveState = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> liveComment = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> businessId = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> businessMembership = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> authorization = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> createdBy = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> createdAt = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> updatedAt = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * Stored as a boolean; the cursor sends it as 1 or 0 in its final collect call, under id 11.
     */
    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> isDeleted = new io.objectbox.Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> business = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "business");

    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> outlet = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "outlet");

    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> shelfCheck = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "shelfCheck");

    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> promotion = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "promotion");

    /**
     * Holds the stored PromotionEntity target id; the cursor fills property id 16 from
     * entity.promotionEntity.getTargetId().
     */
    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> promotionEntityId = new io.objectbox.Property<>(__INSTANCE, 15, 16, long.class, "promotionEntityId", true);

    /**
     * Holds the ShelfCheckEntity target id under property id 17, filled by the cursor from
     * entity.shelfCheckEntity.getTargetId().
     */
    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> shelfCheckEntityId = new io.objectbox.Property<>(__INSTANCE, 16, 17, long.class, "shelfCheckEntityId", true);

    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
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
            outlet,
            shelfCheck,
            promotion,
            promotionEntityId,
            shelfCheckEntityId
    };

    /**
     * The same object as localId, returned by getIdProperty.
     */
    public final static io.objectbox.Property<ShelfCheckAvailablePromotionEntity> __ID_PROPERTY = localId;

    /**
     * Links to PromotionEntity through promotionEntityId; the getter returns the entity's
     * promotionEntity ToOne, and the entity's no-arg constructor passes this constant to that
     * ToOne.
     */
    public final static io.objectbox.relation.RelationInfo<ShelfCheckAvailablePromotionEntity, PromotionEntity> promotionEntity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, PromotionEntity_.__INSTANCE,
            promotionEntityId, new io.objectbox.internal.ToOneGetter<ShelfCheckAvailablePromotionEntity>() {
        @Override
        public io.objectbox.relation.ToOne<PromotionEntity> getToOne(ShelfCheckAvailablePromotionEntity entity) {
            return entity.promotionEntity;
        }
    });

    /**
     * Links to ShelfCheckEntity through shelfCheckEntityId; the getter returns the entity's
     * shelfCheckEntity ToOne.
     */
    public final static io.objectbox.relation.RelationInfo<ShelfCheckAvailablePromotionEntity, ShelfCheckEntity> shelfCheckEntity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, ShelfCheckEntity_.__INSTANCE,
            shelfCheckEntityId, new io.objectbox.internal.ToOneGetter<ShelfCheckAvailablePromotionEntity>() {
        @Override
        public io.objectbox.relation.ToOne<ShelfCheckEntity> getToOne(ShelfCheckAvailablePromotionEntity entity) {
            return entity.shelfCheckEntity;
        }
    });

    @SuppressWarnings("unchecked")
    @Override
    public Property<ShelfCheckAvailablePromotionEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ShelfCheckAvailablePromotionEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ShelfCheckAvailablePromotionEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ShelfCheckAvailablePromotionEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ShelfCheckAvailablePromotionEntity> getEntityClass() {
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

    @Internal
    static final class ShelfCheckAvailablePromotionEntityIdGetter implements IdGetter<ShelfCheckAvailablePromotionEntity> {
        @Override
        public long getId(ShelfCheckAvailablePromotionEntity object) {
            return object.localId;
        }
    }
}
