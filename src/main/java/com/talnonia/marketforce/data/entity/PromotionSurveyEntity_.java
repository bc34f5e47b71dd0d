/*
 * Describes PromotionSurveyEntity for ObjectBox: names, model entity id, all 19 stored properties,
 * the localId key, the cursor factory and five relations. Each of the three to-one relations keeps
 * the target's key in a long property on this entity. images is the reverse side of
 * AttachmentEntity's promotionSurveyEntity link, and productVariantEntity is given a relation id
 * of its own instead of a property. PromotionSurveyEntity builds its ToOne and ToMany fields from
 * these RelationInfo statics, and PromotionSurveyEntityCursor copies its property ids from here.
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

public final class PromotionSurveyEntity_ implements EntityInfo<PromotionSurveyEntity> {

    // Leave initializing properties here, on top, or they will be null in those below which is a pain to debug.

    public static final String __DB_NAME = "PromotionSurveyEntity";

    public static final int __ENTITY_ID = 59;

    public static final String __ENTITY_NAME = "PromotionSurveyEntity";

    public static final Class<PromotionSurveyEntity> __ENTITY_CLASS = PromotionSurveyEntity.class;

    /**
     * Assigned before __INSTANCE, so getCursorFactory can rely on it. It produces
     * PromotionSurveyEntityCursor objects.
     */
    public static final CursorFactory<PromotionSurveyEntity> __CURSOR_FACTORY = new PromotionSurveyEntityCursor.Factory();

    /**
     * Package-private so PromotionSurveyEntityCursor can reuse this same instance as its
     * ID_GETTER.
     */
    static final PromotionSurveyEntityIdGetter __ID_GETTER = new PromotionSurveyEntityIdGetter();

    public final static PromotionSurveyEntity_ __INSTANCE = new PromotionSurveyEntity_();

    /**
     * Each Property takes the ordinal, meaning its index in __ALL_PROPERTIES, and then the
     * property id the cursor passes to the store. localId is additionally flagged as the key with
     * its own db name.
     */
    public static final Property<PromotionSurveyEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final Property<PromotionSurveyEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<PromotionSurveyEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<PromotionSurveyEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<PromotionSurveyEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<PromotionSurveyEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<PromotionSurveyEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<PromotionSurveyEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<PromotionSurveyEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<PromotionSurveyEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    /**
     * Boolean column; the cursor stores it through an int slot, as 1 for true and 0 for false.
     */
    public static final Property<PromotionSurveyEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public static final Property<PromotionSurveyEntity> visit = new Property<>(__INSTANCE, 11, 12, String.class, "visit");

    public static final Property<PromotionSurveyEntity> comments = new Property<>(__INSTANCE, 12, 13, String.class, "comments");

    public static final Property<PromotionSurveyEntity> business = new Property<>(__INSTANCE, 13, 14, String.class, "business");

    public static final Property<PromotionSurveyEntity> promotion = new Property<>(__INSTANCE, 14, 15, String.class, "promotion");

    public static final Property<PromotionSurveyEntity> product = new Property<>(__INSTANCE, 15, 16, String.class, "product");

    /**
     * These three long properties hold the localId of the customer, promotion and visit targets.
     * The cursor fills them from each ToOne's getTargetId, and the true argument sets them apart
     * from ordinary columns.
     */
    public static final Property<PromotionSurveyEntity> customerInfoId = new Property<>(__INSTANCE, 16, 17, long.class, "customerInfoId", true);

    public static final Property<PromotionSurveyEntity> promotionInfoId = new Property<>(__INSTANCE, 17, 18, long.class, "promotionInfoId", true);

    public static final Property<PromotionSurveyEntity> merchandisingVisitEntityId = new Property<>(__INSTANCE, 18, 19, long.class, "merchandisingVisitEntityId", true);

    /**
     * Each entry's index equals the ordinal given to its Property; for example, customerInfoId is
     * at index 16 because it was built with ordinal 16.
     */
    public static final Property<PromotionSurveyEntity>[] __ALL_PROPERTIES = new Property[]{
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
            visit,
            comments,
            business,
            promotion,
            product,
            customerInfoId,
            promotionInfoId,
            merchandisingVisitEntityId
    };

    public static final Property<PromotionSurveyEntity> __ID_PROPERTY = localId;

    /**
     * Declared after customerInfoId because it dereferences that property while the class
     * initialises. The getter hands the library the entity's customerInfo ToOne.
     */
    public static final RelationInfo<PromotionSurveyEntity, CustomerEntity> customerInfo = new RelationInfo<>(__INSTANCE, CustomerEntity_.__INSTANCE,
        customerInfoId, new ToOneGetter<PromotionSurveyEntity>() {
            @Override
            public ToOne<CustomerEntity> getToOne(PromotionSurveyEntity entity) {
                return entity.customerInfo;
            }
        });

    public static final RelationInfo<PromotionSurveyEntity, PromotionEntity> promotionInfo = new RelationInfo<>(__INSTANCE, PromotionEntity_.__INSTANCE,
        promotionInfoId, new ToOneGetter<PromotionSurveyEntity>() {
            @Override
            public ToOne<PromotionEntity> getToOne(PromotionSurveyEntity entity) {
                return entity.promotionInfo;
            }
        });

    public static final RelationInfo<PromotionSurveyEntity, MerchandisingVisitEntity> merchandisingVisitEntity = new RelationInfo<>(__INSTANCE, MerchandisingVisitEntity_.__INSTANCE,
        merchandisingVisitEntityId, new ToOneGetter<PromotionSurveyEntity>() {
            @Override
            public ToOne<MerchandisingVisitEntity> getToOne(PromotionSurveyEntity entity) {
                return entity.merchandisingVisitEntity;
            }
        });

    /**
     * No property on either entity carries this link. The store tracks it under the trailing
     * relation id, and the getter exposes the entity's ToMany list.
     */
    public static final RelationInfo<PromotionSurveyEntity, ProductVariantEntity> productVariantEntity = new RelationInfo(__INSTANCE, ProductVariantEntity_.__INSTANCE,
        new ToManyGetter<PromotionSurveyEntity>() {
            @Override
            public List<ProductVariantEntity> getToMany(PromotionSurveyEntity entity) {
                return entity.productVariantEntity;
            }
        }, 25);

    /**
     * Backlink: the list holds the AttachmentEntity rows whose promotionSurveyEntityId points at
     * this survey. The second getter returns that ToOne on the attachment side, so the library can
     * set it when images are linked.
     */
    public static final RelationInfo<PromotionSurveyEntity, AttachmentEntity> images = new RelationInfo(__INSTANCE, AttachmentEntity_.__INSTANCE,
        new ToManyGetter<PromotionSurveyEntity>() {
            @Override
            public List<AttachmentEntity> getToMany(PromotionSurveyEntity entity) {
                return entity.images;
            }
        }, AttachmentEntity_.promotionSurveyEntityId, new ToOneGetter<AttachmentEntity>() {
            @Override
            public ToOne<PromotionSurveyEntity> getToOne(AttachmentEntity entity) {
                return entity.promotionSurveyEntity;
            }
        });

    @SuppressWarnings("unchecked")
    @Override
    public Class<PromotionSurveyEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<PromotionSurveyEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PromotionSurveyEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PromotionSurveyEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PromotionSurveyEntity> getCursorFactory() {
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
    final static class PromotionSurveyEntityIdGetter implements IdGetter<PromotionSurveyEntity> {
        /**
         * Returns the public localId field directly, and PromotionSurveyEntityCursor.getId goes
         * through this same method.
         */
        @Override
        public long getId(PromotionSurveyEntity object) {
            return object.localId;
        }
    }

}
