/*
 * Describes ShelfCheckEntity to the ObjectBox store. Every persisted field is a static Property
 * carrying its position and its model id, and localId is marked as the id. Each relation is a
 * RelationInfo that pairs a target entity's info with either a target-id property or a list
 * getter. The EntityInfo methods hand the store these static constants, including an id getter and
 * a cursor factory, and the store uses them to read ids and write rows. The Property constants can
 * also name fields in queries.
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

public final class ShelfCheckEntity_ implements EntityInfo<ShelfCheckEntity> {

    /**
     * Single shared instance that every Property and RelationInfo below receives as its owner, so
     * it has to be initialized before them; the EntityInfo methods are called on it.
     */
    public final static ShelfCheckEntity_ __INSTANCE = new ShelfCheckEntity_();

// Properties
    public static final Property<ShelfCheckEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public static final Property<ShelfCheckEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<ShelfCheckEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public static final Property<ShelfCheckEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public static final Property<ShelfCheckEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public static final Property<ShelfCheckEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public static final Property<ShelfCheckEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public static final Property<ShelfCheckEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public static final Property<ShelfCheckEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public static final Property<ShelfCheckEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public static final Property<ShelfCheckEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    /**
     * Ordinal and id need not agree: itinerary_entry is ordinal 11 but id 22, and business is
     * ordinal 13 but id 12. Insert a property by ordinal without renumbering existing ids, since
     * the id is what a cursor passes when it writes the value.
     */
    public static final Property<ShelfCheckEntity> itinerary_entry = new Property<>(__INSTANCE, 11, 22, String.class, "itinerary_entry");

    public static final Property<ShelfCheckEntity> location = new Property<>(__INSTANCE, 12, 23, String.class, "location");

    public static final Property<ShelfCheckEntity> business = new Property<>(__INSTANCE, 13, 12, String.class, "business");

    public static final Property<ShelfCheckEntity> outlet = new Property<>(__INSTANCE, 14, 13, String.class, "outlet");

    public static final Property<ShelfCheckEntity> number = new Property<>(__INSTANCE, 15, 14, String.class, "number");

    public static final Property<ShelfCheckEntity> shelfShare = new Property<>(__INSTANCE, 16, 15, String.class, "shelfShare");

    public static final Property<ShelfCheckEntity> step = new Property<>(__INSTANCE, 17, 21, String.class, "step");

    public static final Property<ShelfCheckEntity> product = new Property<>(__INSTANCE, 18, 25, String.class, "product");

    public static final Property<ShelfCheckEntity> shortExpiry = new Property<>(__INSTANCE, 19, 26, String.class, "shortExpiry");

    /**
     * The int counts are primitive, so an entity that never set them stores 0 rather than nothing.
     */
    public static final Property<ShelfCheckEntity> totalCategorySpace = new Property<>(__INSTANCE, 20, 16, int.class, "totalCategorySpace");

    public static final Property<ShelfCheckEntity> totalProductSpace = new Property<>(__INSTANCE, 21, 17, int.class, "totalProductSpace");

    public static final Property<ShelfCheckEntity> count = new Property<>(__INSTANCE, 22, 24, int.class, "count");

    public static final Property<ShelfCheckEntity> minimumDisplayCount = new Property<>(__INSTANCE, 23, 32, int.class, "minimumDisplayCount");

    /**
     * outletPrice is a boxed Float, so unlike the int fields it can hold null.
     */
    public static final Property<ShelfCheckEntity> outletPrice = new Property<>(__INSTANCE, 24, 27, Float.class, "outletPrice");

    /**
     * This and the six properties after it hold the target ids of the to-one relations declared
     * below; each is passed to its RelationInfo, and a value of 0 means no target is set.
     */
    public static final Property<ShelfCheckEntity> customerEntityId = new Property<>(__INSTANCE, 25, 18, long.class, "customerEntityId", true);

    public static final Property<ShelfCheckEntity> productVariantEntityId = new Property<>(__INSTANCE, 26, 29, long.class, "productVariantEntityId", true);

    public static final Property<ShelfCheckEntity> businessEntityId = new Property<>(__INSTANCE, 27, 19, long.class, "businessEntityId", true);

    public static final Property<ShelfCheckEntity> backroomCheckEntityId = new Property<>(__INSTANCE, 28, 20, long.class, "backroomCheckEntityId", true);

    public static final Property<ShelfCheckEntity> merchandisingVisitEntityId = new Property<>(__INSTANCE, 29, 28, long.class, "merchandisingVisitEntityId", true);

    public static final Property<ShelfCheckEntity> backroomProductCheckEntityId = new Property<>(__INSTANCE, 30, 30, long.class, "backroomProductCheckEntityId", true);

    public static final Property<ShelfCheckEntity> shelfCheckDamagedProductEntityId = new Property<>(__INSTANCE, 31, 31, long.class, "shelfCheckDamagedProductEntityId", true);

    /**
     * Order must match the ordinals 0 to 31 given above, because a property's ordinal is its index
     * here; getAllProperties returns this same array, not a copy.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ShelfCheckEntity>[] __ALL_PROPERTIES = new Property[]{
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
        itinerary_entry,
        location,
        business,
        outlet,
        number,
        shelfShare,
        step,
        product,
        shortExpiry,
        totalCategorySpace,
        totalProductSpace,
        count,
        minimumDisplayCount,
        outletPrice,
        customerEntityId,
        productVariantEntityId,
        businessEntityId,
        backroomCheckEntityId,
        merchandisingVisitEntityId,
        backroomProductCheckEntityId,
        shelfCheckDamagedProductEntityId
    };

    /**
     * localId is the id property; ShelfCheckEntityIdGetter reads the same field, so the two must
     * change together.
     */
    public static final Property<ShelfCheckEntity> __ID_PROPERTY = localId;

    /**
     * To-one relation: the target info, the property holding the target id, and a getter returning
     * the entity's own ToOne field, through which the store reads and sets the related
     * CustomerEntity. The six relations after it follow the same pattern.
     */
    public static final RelationInfo<ShelfCheckEntity, CustomerEntity> customerEntity = new RelationInfo<>(__INSTANCE, CustomerEntity_.__INSTANCE,
        customerEntityId, new ToOneGetter<ShelfCheckEntity>() {
            @Override
            public ToOne<CustomerEntity> getToOne(ShelfCheckEntity entity) {
                return entity.customerEntity;
            }
        });

    public static final RelationInfo<ShelfCheckEntity, ProductVariantEntity> productVariantEntity = new RelationInfo<>(__INSTANCE, ProductVariantEntity_.__INSTANCE,
        productVariantEntityId, new ToOneGetter<ShelfCheckEntity>() {
            @Override
            public ToOne<ProductVariantEntity> getToOne(ShelfCheckEntity entity) {
                return entity.productVariantEntity;
            }
        });

    public static final RelationInfo<ShelfCheckEntity, BusinessEntity> businessEntity = new RelationInfo<>(__INSTANCE, BusinessEntity_.__INSTANCE,
        businessEntityId, new ToOneGetter<ShelfCheckEntity>() {
            @Override
            public ToOne<BusinessEntity> getToOne(ShelfCheckEntity entity) {
                return entity.businessEntity;
            }
        });

    public static final RelationInfo<ShelfCheckEntity, BackroomCheckEntity> backroomCheckEntity = new RelationInfo<>(__INSTANCE, BackroomCheckEntity_.__INSTANCE,
        backroomCheckEntityId, new ToOneGetter<ShelfCheckEntity>() {
            @Override
            public ToOne<BackroomCheckEntity> getToOne(ShelfCheckEntity entity) {
                return entity.backroomCheckEntity;
            }
        });

    public static final RelationInfo<ShelfCheckEntity, MerchandisingVisitEntity> merchandisingVisitEntity = new RelationInfo<>(__INSTANCE, MerchandisingVisitEntity_.__INSTANCE,
        merchandisingVisitEntityId, new ToOneGetter<ShelfCheckEntity>() {
            @Override
            public ToOne<MerchandisingVisitEntity> getToOne(ShelfCheckEntity entity) {
                return entity.merchandisingVisitEntity;
            }
        });

    public static final RelationInfo<ShelfCheckEntity, BackroomProductCheckEntity> backroomProductCheckEntity = new RelationInfo<>(__INSTANCE, BackroomProductCheckEntity_.__INSTANCE,
        backroomProductCheckEntityId, new ToOneGetter<ShelfCheckEntity>() {
            @Override
            public ToOne<BackroomProductCheckEntity> getToOne(ShelfCheckEntity entity) {
                return entity.backroomProductCheckEntity;
            }
        });

    public static final RelationInfo<ShelfCheckEntity, ShelfCheckDamagedProductEntity> shelfCheckDamagedProductEntity = new RelationInfo<>(__INSTANCE, ShelfCheckDamagedProductEntity_.__INSTANCE,
        shelfCheckDamagedProductEntityId, new ToOneGetter<ShelfCheckEntity>() {
            @Override
            public ToOne<ShelfCheckDamagedProductEntity> getToOne(ShelfCheckEntity entity) {
                return entity.shelfCheckDamagedProductEntity;
            }
        });

    /**
     * To-many relation with no backing property on either entity: the getter returns the entity's
     * list, and the trailing argument is the relation's id in the model, which differs for each of
     * the three such relations (26, 27, 28).
     */
    public static final RelationInfo<ShelfCheckEntity, CompetitorActivityEntity> competitorActivityEntities = new RelationInfo<>(__INSTANCE, CompetitorActivityEntity_.__INSTANCE, new ToManyGetter<ShelfCheckEntity>() {
            @Override
            public List<CompetitorActivityEntity> getToMany(ShelfCheckEntity entity) {
                return entity.competitorActivityEntities;
            }
        }, 26);

    public static final RelationInfo<ShelfCheckEntity, ShelfCheckAvailableProductEntity> shelfCheckAvailableProductEntities = new RelationInfo<>(__INSTANCE, ShelfCheckAvailableProductEntity_.__INSTANCE, new ToManyGetter<ShelfCheckEntity>() {
            @Override
            public List<ShelfCheckAvailableProductEntity> getToMany(ShelfCheckEntity entity) {
                return entity.shelfCheckAvailableProductEntities;
            }
        }, 27);

    public static final RelationInfo<ShelfCheckEntity, ShelfCheckAvailablePromotionEntity> shelfCheckAvailablePromotionEntities = new RelationInfo<>(__INSTANCE, ShelfCheckAvailablePromotionEntity_.__INSTANCE, new ToManyGetter<ShelfCheckEntity>() {
            @Override
            public List<ShelfCheckAvailablePromotionEntity> getToMany(ShelfCheckEntity entity) {
                return entity.shelfCheckAvailablePromotionEntities;
            }
        }, 28);

    /**
     * Backlink to-many: no list is stored for the check itself.
     * AttachmentEntity_.shelfCheckEntityId on each attachment names its check, and the second
     * getter returns the attachment's ToOne through which that link is read and set, so the list
     * holds the attachments pointing at this check.
     */
    public static final RelationInfo<ShelfCheckEntity, AttachmentEntity> shelfCheckImages = new RelationInfo<>(__INSTANCE, AttachmentEntity_.__INSTANCE, new ToManyGetter<ShelfCheckEntity>() {
            @Override
            public List<AttachmentEntity> getToMany(ShelfCheckEntity entity) {
                return entity.shelfCheckImages;
            }
        }, AttachmentEntity_.shelfCheckEntityId,
        new ToOneGetter<AttachmentEntity>() {
            @Override
            public ToOne<ShelfCheckEntity> getToOne(AttachmentEntity entity) {
                return entity.shelfCheckEntity;
            }
        });

    /**
     * Each EntityInfo method returns a static constant declared in this class, so repeated calls
     * hand back the same objects.
     */
    @Override
    public Class<ShelfCheckEntity> getEntityClass() {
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

    @Override
    public Property<ShelfCheckEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ShelfCheckEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ShelfCheckEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ShelfCheckEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns localId as is, with no lookup, and is shared as the single instance __ID_GETTER.
     */
    static final class ShelfCheckEntityIdGetter implements IdGetter<ShelfCheckEntity> {
        @Override
        public long getId(ShelfCheckEntity object) {
            return object.localId;
        }
    }

    /**
     * The stored name and the entity name are the same string, and both match the class's simple
     * name.
     */
    public static final String __DB_NAME = "ShelfCheckEntity";

    static final ShelfCheckEntityIdGetter __ID_GETTER = new ShelfCheckEntityIdGetter();

    public static final Class<ShelfCheckEntity> __ENTITY_CLASS = ShelfCheckEntity.class;

    /**
     * getCursorFactory returns this factory, which the store uses to open cursors for this entity.
     */
    public static final CursorFactory<ShelfCheckEntity> __CURSOR_FACTORY = new ShelfCheckEntityCursor.Factory();

    /**
     * getEntityId returns this id; it identifies the entity in the model, as each Property's id
     * identifies a field.
     */
    public static final int __ENTITY_ID = 23;

    public static final String __ENTITY_NAME = "ShelfCheckEntity";
}
