/*
 * Describes how PromotionEntity is laid out in the ObjectBox store: its names, model entity id,
 * all 18 stored properties with their ordinals and property ids, the localId key, the cursor
 * factory that writes rows, and the to-one link to ShelfCheckAvailableProductEntity. Everything is
 * held in static fields built once when the class loads. The EntityInfo methods below hand those
 * statics back to the library. PromotionSurveyEntity_ points its promotionInfo relation at
 * __INSTANCE here, so this class is also the target side of that link.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class PromotionEntity_ implements EntityInfo<PromotionEntity> {

    // Leave initializing properties here, on top, or they will be null in those below which is a pain to debug.

    public static final String __DB_NAME = "PromotionEntity";

    public static final int __ENTITY_ID = 14;

    public static final String __ENTITY_NAME = "PromotionEntity";

    public static final Class<PromotionEntity> __ENTITY_CLASS = PromotionEntity.class;

    /**
     * Supplies PromotionEntityCursor instances, which turn a PromotionEntity into a stored row. It
     * is assigned before __INSTANCE, so getCursorFactory, an instance method, can never see it as
     * null.
     */
    public static final CursorFactory<PromotionEntity> __CURSOR_FACTORY = new PromotionEntityCursor.Factory();

    static final PromotionEntityIdGetter __ID_GETTER = new PromotionEntityIdGetter();

    public final static PromotionEntity_ __INSTANCE = new PromotionEntity_();

    /**
     * The key property: ordinal 0, property id 1, flagged as the id and given its own db name.
     * getIdProperty and PromotionEntityIdGetter both resolve to this localId.
     */
    public static final Property<PromotionEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");


    /**
     * Each property follows the same pattern. The second argument is its position in
     * __ALL_PROPERTIES and the third is the property id used when values are read and written.
     * This String id is a column separate from the numeric localId key.
     */
    public static final Property<PromotionEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<PromotionEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<PromotionEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<PromotionEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<PromotionEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<PromotionEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<PromotionEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<PromotionEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<PromotionEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * Stored as a boolean column, unlike the string fields around it.
     */
    public static final Property<PromotionEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final Property<PromotionEntity> title = new Property<>(__INSTANCE, 11, 12, String.class, "title");

    public static final Property<PromotionEntity> code = new Property<>(__INSTANCE, 12, 13, String.class, "code");

    public static final Property<PromotionEntity> description = new Property<>(__INSTANCE, 13, 14, String.class, "description");

    public static final Property<PromotionEntity> effectiveFrom = new Property<>(__INSTANCE, 14, 15, String.class, "effectiveFrom");

    public static final Property<PromotionEntity> effectiveTo = new Property<>(__INSTANCE, 15, 16, String.class, "effectiveTo");

    public static final Property<PromotionEntity> business = new Property<>(__INSTANCE, 16, 17, String.class, "business");

    /**
     * Holds the localId of the linked ShelfCheckAvailableProductEntity. The
     * shelfCheckAvailableProductEntity relation below reads and writes the link through it, and
     * the extra true argument sets it apart from the plain columns.
     */
    public static final Property<PromotionEntity> shelfCheckAvailableProductEntityId = new Property<>(__INSTANCE, 17, 18, long.class, "shelfCheckAvailableProductEntityId", true);

    /**
     * Order here must match each property's ordinal. For example, title sits at index 11 because
     * it was built with ordinal 11.
     */
    public static final Property<PromotionEntity>[] __ALL_PROPERTIES = new Property[]{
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
            title,
            code,
            description,
            effectiveFrom,
            effectiveTo,
            business,
            shelfCheckAvailableProductEntityId
    };

    public static final Property<PromotionEntity> __ID_PROPERTY = localId;

    /**
     * Declared after the properties because it dereferences shelfCheckAvailableProductEntityId
     * during class initialisation; placed above it, it would see null. The getter returns the
     * entity's ToOne so the library can read or set the linked object.
     */
    public static final RelationInfo<PromotionEntity, ShelfCheckAvailableProductEntity> shelfCheckAvailableProductEntity = new RelationInfo<>(__INSTANCE, ShelfCheckAvailableProductEntity_.__INSTANCE,
        shelfCheckAvailableProductEntityId, new ToOneGetter<PromotionEntity>() {
            @Override
            public ToOne<ShelfCheckAvailableProductEntity> getToOne(PromotionEntity entity) {
                return entity.shelfCheckAvailableProductEntity;
            }
        });

    @SuppressWarnings("unchecked")
    @Override
    public Class<PromotionEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<PromotionEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PromotionEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PromotionEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PromotionEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @SuppressWarnings("unchecked")
    final static class PromotionEntityIdGetter implements IdGetter<PromotionEntity> {
        /**
         * Reads the public localId field directly, so the key seen by the library is whatever that
         * field holds at the time of the call.
         */
        @Override
        public long getId(PromotionEntity object) {
            return object.localId;
        }
    }

}
