/*
 * Describes how MerchandisingVisitEntity is laid out in the ObjectBox store. It has one Property
 * per stored value, localId as the id, and RelationInfo objects for three to-one links and
 * thirteen to-many backlinks. The single __INSTANCE is built before every Property and
 * RelationInfo so that each can point back at it. The store reaches all of this through the
 * EntityInfo getters at the bottom, and queries use the Property constants as typed column
 * handles.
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

/**
 * Properties for entity "MerchandisingVisitEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MerchandisingVisitEntity_ implements EntityInfo<MerchandisingVisitEntity> {

    /**
     * The database name and the entity name are the same string, and getDbName and getEntityName
     * each return one of them.
     */
    @SuppressWarnings("UnusedAssignment") public static final String __DB_NAME = "MerchandisingVisitEntity";
    /**
     * Model id of this entity, handed to the store by getEntityId.
     */
    public static final int __ENTITY_ID = 43;
    public static final String __ENTITY_NAME = "MerchandisingVisitEntity";

    public static final Class<MerchandisingVisitEntity> __ENTITY_CLASS = MerchandisingVisitEntity.class;
    /**
     * The store uses this factory to create the cursors that read and write
     * MerchandisingVisitEntity rows.
     */
    public static final CursorFactory<MerchandisingVisitEntity> __CURSOR_FACTORY = new MerchandisingVisitEntityCursor.Factory();
    /**
     * Package-private, and reached only through getIdGetter.
     */
    static final MerchandisingVisitEntityIdGetter __ID_GETTER = new MerchandisingVisitEntityIdGetter();
    /**
     * Must be initialised before the Property and RelationInfo constants below, because each
     * passes __INSTANCE to its constructor; static fields initialise in text order, so moving this
     * line lower would leave them holding null.
     */
    public static final MerchandisingVisitEntity_ __INSTANCE = new MerchandisingVisitEntity_();

    /**
     * Arguments are owner, ordinal, property id, Java type and name. The ordinal is the position
     * in __ALL_PROPERTIES, and this is the only constant built with the seven-argument form, which
     * marks it as the id property and gives its database name.
     */
    public static final Property<MerchandisingVisitEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");
    public static final Property<MerchandisingVisitEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
    public static final Property<MerchandisingVisitEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");
    public static final Property<MerchandisingVisitEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");
    public static final Property<MerchandisingVisitEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");
    public static final Property<MerchandisingVisitEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");
    public static final Property<MerchandisingVisitEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");
    public static final Property<MerchandisingVisitEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");
    public static final Property<MerchandisingVisitEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");
    public static final Property<MerchandisingVisitEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");
    public static final Property<MerchandisingVisitEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");
    public static final Property<MerchandisingVisitEntity> created_by_name = new Property<>(__INSTANCE, 11, 12, String.class, "created_by_name");
    /**
     * Property ids skip from 12 to 14 here while ordinals stay contiguous, so ordinal and id must
     * not be assumed to differ by one.
     */
    public static final Property<MerchandisingVisitEntity> outlet = new Property<>(__INSTANCE, 12, 14, String.class, "outlet");
    public static final Property<MerchandisingVisitEntity> number = new Property<>(__INSTANCE, 13, 15, String.class, "number");
    public static final Property<MerchandisingVisitEntity> step = new Property<>(__INSTANCE, 14, 16, String.class, "step");
    public static final Property<MerchandisingVisitEntity> business = new Property<>(__INSTANCE, 15, 17, String.class, "business");
    /**
     * The id 23 is out of declaration order (customerEntityId after it has 18), so sorting by
     * ordinal does not sort by id.
     */
    public static final Property<MerchandisingVisitEntity> done = new Property<>(__INSTANCE, 16, 23, boolean.class, "done");
    /**
     * The three long properties from here down hold the target localId for the to-one relations
     * customerEntity, locationEntity and checkinEntity below, each of which names its own property
     * as the link column; the extra true argument sets a flag the plain columns leave at its
     * default.
     */
    public static final Property<MerchandisingVisitEntity> customerEntityId = new Property<>(__INSTANCE, 17, 18, long.class, "customerEntityId", true);
    public static final Property<MerchandisingVisitEntity> locationEntityId = new Property<>(__INSTANCE, 18, 22, long.class, "locationEntityId", true);
    public static final Property<MerchandisingVisitEntity> checkinEntityId = new Property<>(__INSTANCE, 19, 21, long.class, "checkinEntityId", true);

    /**
     * Built after all twenty properties, so every slot is filled; the order must match each
     * property's ordinal, from localId at 0 to checkinEntityId at 19.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MerchandisingVisitEntity>[] __ALL_PROPERTIES = new Property[] {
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
        created_by_name,
        outlet,
        number,
        step,
        business,
        done,
        customerEntityId,
        locationEntityId,
        checkinEntityId
    };

    /**
     * The id property is the same object as localId, so queries on either refer to one column.
     */
    public static final Property<MerchandisingVisitEntity> __ID_PROPERTY = localId;

    /**
     * A to-one link needs the source info, the target info, the long column on this entity that
     * holds the target id, and a getter that returns the ToOne holder on a given instance so the
     * store can read or set its target.
     */
    public static final RelationInfo<MerchandisingVisitEntity, CustomerEntity> customerEntity = new RelationInfo<>(__INSTANCE, CustomerEntity_.__INSTANCE,
        customerEntityId,
        new ToOneGetter<MerchandisingVisitEntity>() {
            @Override
            public ToOne<CustomerEntity> getToOne(MerchandisingVisitEntity entity) {
                 return entity.customerEntity;
            }
    });

    /**
     * Same shape as customerEntity, linked through locationEntityId.
     */
    public static final RelationInfo<MerchandisingVisitEntity, LocationEntity> locationEntity = new RelationInfo<>(__INSTANCE, LocationEntity_.__INSTANCE,
        locationEntityId,
        new ToOneGetter<MerchandisingVisitEntity>() {
            @Override
            public ToOne<LocationEntity> getToOne(MerchandisingVisitEntity entity) {
                 return entity.locationEntity;
            }
    });

    /**
     * Same shape again, linked through checkinEntityId.
     */
    public static final RelationInfo<MerchandisingVisitEntity, CheckinEntity> checkinEntity = new RelationInfo<>(__INSTANCE, CheckinEntity_.__INSTANCE,
        checkinEntityId,
        new ToOneGetter<MerchandisingVisitEntity>() {
            @Override
            public ToOne<CheckinEntity> getToOne(MerchandisingVisitEntity entity) {
                 return entity.checkinEntity;
            }
    });

    /**
     * A to-many backlink stores nothing on this entity: the list is every AttachmentEntity whose
     * merchandisingVisitBeforeImageId equals this visit's localId, so a visit with localId 5
     * collects each attachment holding 5 there. The reverse ToOne getter lets the store set that
     * link on an attachment added to the list.
     */
    public static final RelationInfo<MerchandisingVisitEntity, AttachmentEntity> beforeImages = new RelationInfo<>(__INSTANCE, AttachmentEntity_.__INSTANCE,
        new ToManyGetter<MerchandisingVisitEntity>() {
            @Override
            public List<AttachmentEntity> getToMany(MerchandisingVisitEntity entity) {
                return entity.beforeImages;
            }
        },
        AttachmentEntity_.merchandisingVisitBeforeImageId,
        new ToOneGetter<AttachmentEntity>() {
             @Override
             public ToOne<MerchandisingVisitEntity> getToOne(AttachmentEntity entity) {
                 return entity.merchandisingVisitBeforeImage;
             }
         });

    /**
     * Same target type as beforeImages but a separate link column, merchandisingVisitAfterImageId,
     * which keeps before and after images in separate lists for one visit.
     */
    public static final RelationInfo<MerchandisingVisitEntity, AttachmentEntity> afterImages = new RelationInfo<>(__INSTANCE, AttachmentEntity_.__INSTANCE,
        new ToManyGetter<MerchandisingVisitEntity>() {
            @Override
            public List<AttachmentEntity> getToMany(MerchandisingVisitEntity entity) {
                return entity.afterImages;
            }
        },
        AttachmentEntity_.merchandisingVisitAfterImageId,
        new ToOneGetter<AttachmentEntity>() {
             @Override
             public ToOne<MerchandisingVisitEntity> getToOne(AttachmentEntity entity) {
                 return entity.merchandisingVisitAfterImage;
             }
         });

    /**
     * This and each later to-many relation follow the beforeImages pattern, linking through the
     * target's merchandisingVisitEntityId column and its merchandisingVisitEntity ToOne.
     */
    public static final RelationInfo<MerchandisingVisitEntity, ShareOfShelfSurveyEntity> shareOfShelfSurveys = new RelationInfo<>(__INSTANCE, ShareOfShelfSurveyEntity_.__INSTANCE,
        new ToManyGetter<MerchandisingVisitEntity>() {
            @Override
            public List<ShareOfShelfSurveyEntity> getToMany(MerchandisingVisitEntity entity) {
                return entity.shareOfShelfSurveys;
            }
        },
        ShareOfShelfSurveyEntity_.merchandisingVisitEntityId,
        new ToOneGetter<ShareOfShelfSurveyEntity>() {
             @Override
             public ToOne<MerchandisingVisitEntity> getToOne(ShareOfShelfSurveyEntity entity) {
                 return entity.merchandisingVisitEntity;
             }
         });

    public static final RelationInfo<MerchandisingVisitEntity, CompetitorShareOfShelfSurveyEntity> competitorShareOfShelfSurveys = new RelationInfo<>(__INSTANCE, CompetitorShareOfShelfSurveyEntity_.__INSTANCE,
        new ToManyGetter<MerchandisingVisitEntity>() {
            @Override
            public List<CompetitorShareOfShelfSurveyEntity> getToMany(MerchandisingVisitEntity entity) {
                return entity.competitorShareOfShelfSurveys;
            }
        },
        CompetitorShareOfShelfSurveyEntity_.merchandisingVisitEntityId,
        new ToOneGetter<CompetitorShareOfShelfSurveyEntity>() {
             @Override
             public ToOne<MerchandisingVisitEntity> getToOne(CompetitorShareOfShelfSurveyEntity entity) {
                 return entity.merchandisingVisitEntity;
             }
         });

    /**
     * Pairs with the merchandisingVisitEntity ToOne that OnShelfAvailabilityEntity builds with
     * OnShelfAvailabilityEntity_.merchandisingVisitEntity.
     */
    public static final RelationInfo<MerchandisingVisitEntity, OnShelfAvailabilityEntity> onShelfAvailabilityEntities = new RelationInfo<>(__INSTANCE, OnShelfAvailabilityEntity_.__INSTANCE,
        new ToManyGetter<MerchandisingVisitEntity>() {
            @Override
            public List<OnShelfAvailabilityEntity> getToMany(MerchandisingVisitEntity entity) {
                return entity.onShelfAvailabilityEntities;
            }
        },
        OnShelfAvailabilityEntity_.merchandisingVisitEntityId,
        new ToOneGetter<OnShelfAvailabilityEntity>() {
             @Override
             public ToOne<MerchandisingVisitEntity> getToOne(OnShelfAvailabilityEntity entity) {
                 return entity.merchandisingVisitEntity;
             }
         });

    public static final RelationInfo<MerchandisingVisitEntity, PriceSurveyEntity> priceSurveys = new RelationInfo<>(__INSTANCE, PriceSurveyEntity_.__INSTANCE,
        new ToManyGetter<MerchandisingVisitEntity>() {
            @Override
            public List<PriceSurveyEntity> getToMany(MerchandisingVisitEntity entity) {
                return entity.priceSurveys;
            }
        },
        PriceSurveyEntity_.merchandisingVisitEntityId,
        new ToOneGetter<PriceSurveyEntity>() {
             @Override
             public ToOne<MerchandisingVisitEntity> getToOne(PriceSurveyEntity entity) {
                 return entity.merchandisingVisitEntity;
             }
         });

    public static final RelationInfo<MerchandisingVisitEntity, CompetitorActivityEntity> competitorActivityEntities = new RelationInfo<>(__INSTANCE, CompetitorActivityEntity_.__INSTANCE,
        new ToManyGetter<MerchandisingVisitEntity>() {
            @Override
            public List<CompetitorActivityEntity> getToMany(MerchandisingVisitEntity entity) {
                return entity.competitorActivityEntities;
            }
        },
        CompetitorActivityEntity_.merchandisingVisitEntityId,
        new ToOneGetter<CompetitorActivityEntity>() {
             @Override
             public ToOne<MerchandisingVisitEntity> getToOne(CompetitorActivityEntity entity) {
                 return entity.merchandisingVisitEntity;
             }
         });

    public static final RelationInfo<MerchandisingVisitEntity, DamagedProductEntity> damagedProductEntities = new RelationInfo<>(__INSTANCE, DamagedProductEntity_.__INSTANCE,
        new ToManyGetter<MerchandisingVisitEntity>() {
            @Override
            public List<DamagedProductEntity> getToMany(MerchandisingVisitEntity entity) {
                return entity.damagedProductEntities;
            }
        },
        DamagedProductEntity_.merchandisingVisitEntityId,
        new ToOneGetter<DamagedProductEntity>() {
             @Override
             public ToOne<MerchandisingVisitEntity> getToOne(DamagedProductEntity entity) {
                 return entity.merchandisingVisitEntity;
             }
         });

    public static final RelationInfo<MerchandisingVisitEntity, AssetCheckEntity> assetCheckEntities = new RelationInfo<>(__INSTANCE, AssetCheckEntity_.__INSTANCE,
        new ToManyGetter<MerchandisingVisitEntity>() {
            @Override
            public List<AssetCheckEntity> getToMany(MerchandisingVisitEntity entity) {
                return entity.assetCheckEntities;
            }
        },
        AssetCheckEntity_.merchandisingVisitEntityId,
        new ToOneGetter<AssetCheckEntity>() {
             @Override
             public ToOne<MerchandisingVisitEntity> getToOne(AssetCheckEntity entity) {
                 return entity.merchandisingVisitEntity;
             }
         });

    public static final RelationInfo<MerchandisingVisitEntity, PromotionSurveyEntity> promotionSurveys = new RelationInfo<>(__INSTANCE, PromotionSurveyEntity_.__INSTANCE,
        new ToManyGetter<MerchandisingVisitEntity>() {
            @Override
            public List<PromotionSurveyEntity> getToMany(MerchandisingVisitEntity entity) {
                return entity.promotionSurveys;
            }
        },
        PromotionSurveyEntity_.merchandisingVisitEntityId,
        new ToOneGetter<PromotionSurveyEntity>() {
             @Override
             public ToOne<MerchandisingVisitEntity> getToOne(PromotionSurveyEntity entity) {
                 return entity.merchandisingVisitEntity;
             }
         });

    public static final RelationInfo<MerchandisingVisitEntity, ProductLpoEntity> productLpoEntities = new RelationInfo<>(__INSTANCE, ProductLpoEntity_.__INSTANCE,
        new ToManyGetter<MerchandisingVisitEntity>() {
            @Override
            public List<ProductLpoEntity> getToMany(MerchandisingVisitEntity entity) {
                return entity.productLpoEntities;
            }
        },
        ProductLpoEntity_.merchandisingVisitEntityId,
        new ToOneGetter<ProductLpoEntity>() {
             @Override
             public ToOne<MerchandisingVisitEntity> getToOne(ProductLpoEntity entity) {
                 return entity.merchandisingVisitEntity;
             }
         });

    public static final RelationInfo<MerchandisingVisitEntity, StockAvailabilityEntity> stockAvailabilityEntities = new RelationInfo<>(__INSTANCE, StockAvailabilityEntity_.__INSTANCE,
        new ToManyGetter<MerchandisingVisitEntity>() {
            @Override
            public List<StockAvailabilityEntity> getToMany(MerchandisingVisitEntity entity) {
                return entity.stockAvailabilityEntities;
            }
        },
        StockAvailabilityEntity_.merchandisingVisitEntityId,
        new ToOneGetter<StockAvailabilityEntity>() {
             @Override
             public ToOne<MerchandisingVisitEntity> getToOne(StockAvailabilityEntity entity) {
                 return entity.merchandisingVisitEntity;
             }
         });

    /**
     * The target type is CommentEntity while the field is named generalCommentEntities; the link
     * runs through CommentEntity_.merchandisingVisitEntityId like the others.
     */
    public static final RelationInfo<MerchandisingVisitEntity, CommentEntity> generalCommentEntities = new RelationInfo<>(__INSTANCE, CommentEntity_.__INSTANCE,
        new ToManyGetter<MerchandisingVisitEntity>() {
            @Override
            public List<CommentEntity> getToMany(MerchandisingVisitEntity entity) {
                return entity.generalCommentEntities;
            }
        },
        CommentEntity_.merchandisingVisitEntityId,
        new ToOneGetter<CommentEntity>() {
             @Override
             public ToOne<MerchandisingVisitEntity> getToOne(CommentEntity entity) {
                 return entity.merchandisingVisitEntity;
             }
         });

    /**
     * Each getter from here on returns one of the static constants above, so every caller shares
     * the same objects and the same array, and none of them builds a copy.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Class<MerchandisingVisitEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<MerchandisingVisitEntity>[] getAllProperties() {
        // This is the array itself, so its order is the ordinal order laid out in
        // __ALL_PROPERTIES.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MerchandisingVisitEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MerchandisingVisitEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MerchandisingVisitEntity> getCursorFactory() {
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

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the key straight from the entity's localId field, with no reflection and no getter
     * call.
     */
    static final class MerchandisingVisitEntityIdGetter implements IdGetter<MerchandisingVisitEntity> {
        @Override
        public long getId(MerchandisingVisitEntity object) {
            // An object that has not been put yet has localId 0, which ObjectBox takes as a
            // request to assign a new id.
            return object.localId;
        }
    }

}
