/*
 * Describes the AttachmentEntity table to ObjectBox: one Property for each stored field, and one
 * RelationInfo for each to-one link to another entity. The library reads this class through the
 * EntityInfo getters. It uses __ID_GETTER to read an object's localId and __CURSOR_FACTORY to open
 * cursors that write rows. Query code uses the static Property and RelationInfo fields to name
 * columns and links. Static fields are initialized top to bottom, so each may only refer to fields
 * declared above it. __INSTANCE must therefore precede the properties, and __ALL_PROPERTIES,
 * __ID_PROPERTY and the relations must follow them.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AttachmentEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AttachmentEntity_ implements EntityInfo<AttachmentEntity> {

    /**
     * Returned by getDbName; it is kept apart from __ENTITY_NAME, so changing one of the two
     * strings leaves the other as it was.
     */
    public static final String __DB_NAME = "AttachmentEntity";

    /**
     * Returned by getEntityId as this entity's ID within the store's model; it is a model
     * identifier, not a count or an index.
     */
    public static final int __ENTITY_ID = 36;

    public static final String __ENTITY_NAME = "AttachmentEntity";

    public static final Class<AttachmentEntity> __ENTITY_CLASS = AttachmentEntity.class;

    /**
     * Returned by getCursorFactory; the store calls the factory with a transaction and a native
     * cursor handle to build a cursor for this entity, as BackroomCheckEntityCursor.Factory does
     * for its own entity.
     */
    public static final CursorFactory<AttachmentEntity> __CURSOR_FACTORY = new AttachmentEntityCursor.Factory();

    /**
     * Package-private so a cursor class in this package can reuse the same instance, as
     * BackroomCheckEntityCursor does with its entity's getter; getIdGetter returns it too.
     */
    static final AttachmentEntityIdGetter __ID_GETTER = new AttachmentEntityIdGetter();

    /**
     * Every Property and RelationInfo below receives this instance as its owning entity, so it has
     * to be declared first; a simple-name reference to a static field declared further down is
     * rejected by the compiler.
     */
    public final static AttachmentEntity_ __INSTANCE = new AttachmentEntity_();


    /**
     * The second argument is the ordinal, which is the property's index in __ALL_PROPERTIES; the
     * third is the model property ID that cursors read through the id field. The true flag and the
     * trailing name mark localId as the ID property, which __ID_PROPERTY and the ID getter also
     * point at.
     */
    public final static io.objectbox.Property<AttachmentEntity> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");


    public final static io.objectbox.Property<AttachmentEntity> id = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "id");


    public final static io.objectbox.Property<AttachmentEntity> liveState = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "liveState");


    public final static io.objectbox.Property<AttachmentEntity> liveComment = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "liveComment");


    public final static io.objectbox.Property<AttachmentEntity> businessId = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "businessId");


    public final static io.objectbox.Property<AttachmentEntity> businessMembership = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");


    public final static io.objectbox.Property<AttachmentEntity> authorization = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "authorization");


    public final static io.objectbox.Property<AttachmentEntity> createdBy = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "createdBy");


    public final static io.objectbox.Property<AttachmentEntity> createdAt = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "createdAt");


    public final static io.objectbox.Property<AttachmentEntity> updatedAt = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");


    /**
     * The only boolean column here; BackroomCheckEntityCursor shows how such a flag is written, as
     * 1 for true and 0 for false.
     */
    public final static io.objectbox.Property<AttachmentEntity> isDeleted = new io.objectbox.Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");


    public final static io.objectbox.Property<AttachmentEntity> business = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "business");


    public final static io.objectbox.Property<AttachmentEntity> outlet = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "outlet");


    public final static io.objectbox.Property<AttachmentEntity> url = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "url");


    public final static io.objectbox.Property<AttachmentEntity> mediaFile = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "mediaFile");


    /**
     * Ordinal and ID diverge from here on. mediaFilePath sits at index 15 but has property ID 33,
     * while file sits at index 16 with ID 16. Ordinals follow field order and IDs are fixed in the
     * model, so neither should be renumbered to make them line up.
     */
    public final static io.objectbox.Property<AttachmentEntity> mediaFilePath = new io.objectbox.Property<>(__INSTANCE, 15, 33, String.class, "mediaFilePath");


    public final static io.objectbox.Property<AttachmentEntity> file = new io.objectbox.Property<>(__INSTANCE, 16, 16, String.class, "file");


    public final static io.objectbox.Property<AttachmentEntity> comment = new io.objectbox.Property<>(__INSTANCE, 17, 25, String.class, "comment");


    public final static io.objectbox.Property<AttachmentEntity> title = new io.objectbox.Property<>(__INSTANCE, 18, 17, String.class, "title");


    public final static io.objectbox.Property<AttachmentEntity> documentId = new io.objectbox.Property<>(__INSTANCE, 19, 34, String.class, "documentId");


    public final static io.objectbox.Property<AttachmentEntity> shelfCheck = new io.objectbox.Property<>(__INSTANCE, 20, 18, String.class, "shelfCheck");


    /**
     * Each long property from here to the end stores the target localId of one to-one relation
     * declared at the bottom of the class; a value of 0 means no target is linked.
     */
    public final static io.objectbox.Property<AttachmentEntity> businessEntityId = new io.objectbox.Property<>(__INSTANCE, 21, 19, long.class, "businessEntityId", true);


    public final static io.objectbox.Property<AttachmentEntity> customerEntityId = new io.objectbox.Property<>(__INSTANCE, 22, 32, long.class, "customerEntityId", true);


    public final static io.objectbox.Property<AttachmentEntity> visitId = new io.objectbox.Property<>(__INSTANCE, 23, 20, long.class, "visitId", true);


    /**
     * The before and after image links both point at MerchandisingVisitEntity but keep separate ID
     * columns, so one attachment can reference a visit through either link independently of the
     * other.
     */
    public final static io.objectbox.Property<AttachmentEntity> merchandisingVisitAfterImageId = new io.objectbox.Property<>(__INSTANCE, 24, 29, long.class, "merchandisingVisitAfterImageId", true);


    public final static io.objectbox.Property<AttachmentEntity> merchandisingVisitBeforeImageId = new io.objectbox.Property<>(__INSTANCE, 25, 30, long.class, "merchandisingVisitBeforeImageId", true);


    public final static io.objectbox.Property<AttachmentEntity> competitorActivityEntityId = new io.objectbox.Property<>(__INSTANCE, 26, 23, long.class, "competitorActivityEntityId", true);


    public final static io.objectbox.Property<AttachmentEntity> assetCheckEntityId = new io.objectbox.Property<>(__INSTANCE, 27, 24, long.class, "assetCheckEntityId", true);


    public final static io.objectbox.Property<AttachmentEntity> assetDamageEntityId = new io.objectbox.Property<>(__INSTANCE, 28, 26, long.class, "assetDamageEntityId", true);


    public final static io.objectbox.Property<AttachmentEntity> shelfCheckDamagedProductEntityId = new io.objectbox.Property<>(__INSTANCE, 29, 27, long.class, "shelfCheckDamagedProductEntityId", true);


    public final static io.objectbox.Property<AttachmentEntity> damagedProductEntityId = new io.objectbox.Property<>(__INSTANCE, 30, 35, long.class, "damagedProductEntityId", true);


    public final static io.objectbox.Property<AttachmentEntity> questionResponseEntityId = new io.objectbox.Property<>(__INSTANCE, 31, 28, long.class, "questionResponseEntityId", true);


    public final static io.objectbox.Property<AttachmentEntity> shelfCheckEntityId = new io.objectbox.Property<>(__INSTANCE, 32, 31, long.class, "shelfCheckEntityId", true);


    public final static io.objectbox.Property<AttachmentEntity> productLpoEntityId = new io.objectbox.Property<>(__INSTANCE, 33, 36, long.class, "productLpoEntityId", true);


    public final static io.objectbox.Property<AttachmentEntity> stockAvailabilityEntityId = new io.objectbox.Property<>(__INSTANCE, 34, 37, long.class, "stockAvailabilityEntityId", true);


    public final static io.objectbox.Property<AttachmentEntity> promotionSurveyEntityId = new io.objectbox.Property<>(__INSTANCE, 35, 38, long.class, "promotionSurveyEntityId", true);

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * it for every later caller; the unchecked suppression covers the raw Property array it is
     * built from.
     */
    @Override
    @SuppressWarnings("unchecked")
    public io.objectbox.Property<AttachmentEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    /**
     * Must list every property in ordinal order, because an ordinal is the index here: localId
     * (ordinal 0) is at index 0 and promotionSurveyEntityId (ordinal 35) is the 36th and last
     * element. It is declared after all of them so that no element is still null when the array is
     * built.
     */
    public final static io.objectbox.Property<AttachmentEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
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
        url,
        mediaFile,
        mediaFilePath,
        file,
        comment,
        title,
        documentId,
        shelfCheck,
        businessEntityId,
        customerEntityId,
        visitId,
        merchandisingVisitAfterImageId,
        merchandisingVisitBeforeImageId,
        competitorActivityEntityId,
        assetCheckEntityId,
        assetDamageEntityId,
        shelfCheckDamagedProductEntityId,
        damagedProductEntityId,
        questionResponseEntityId,
        shelfCheckEntityId,
        productLpoEntityId,
        stockAvailabilityEntityId,
        promotionSurveyEntityId
    };

    @Override
    public Class<AttachmentEntity> getEntityClass() {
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
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the same localId property that the ID getter reads, so queries by ID and the IDs
     * read from objects refer to one column.
     */
    @Override
    public io.objectbox.Property<AttachmentEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AttachmentEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AttachmentEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Must stay below localId for the same declaration-order reason as __INSTANCE; it is an alias,
     * so getIdProperty and the localId field return one object.
     */
    public final static io.objectbox.Property<AttachmentEntity> __ID_PROPERTY = localId;


    /**
     * Each RelationInfo joins this entity's info, the target entity's info, the long property that
     * stores the target's ID, and a getter that returns the matching ToOne field of an
     * AttachmentEntity. The ID property passed in must be the one for the same target, because the
     * relation stores its link there.
     */
    public static final io.objectbox.relation.RelationInfo<AttachmentEntity, BusinessEntity> businessEntity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, BusinessEntity_.__INSTANCE, businessEntityId, new io.objectbox.internal.ToOneGetter<AttachmentEntity>() {
        @Override
        public io.objectbox.relation.ToOne<BusinessEntity> getToOne(AttachmentEntity entity) {
            return entity.businessEntity;
        }
    });


    public static final io.objectbox.relation.RelationInfo<AttachmentEntity, CustomerEntity> customerEntity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, CustomerEntity_.__INSTANCE, customerEntityId, new io.objectbox.internal.ToOneGetter<AttachmentEntity>() {
        @Override
        public io.objectbox.relation.ToOne<CustomerEntity> getToOne(AttachmentEntity entity) {
            return entity.customerEntity;
        }
    });


    public static final io.objectbox.relation.RelationInfo<AttachmentEntity, VisitEntity> visit = new io.objectbox.relation.RelationInfo<>(__INSTANCE, VisitEntity_.__INSTANCE, visitId, new io.objectbox.internal.ToOneGetter<AttachmentEntity>() {
        @Override
        public io.objectbox.relation.ToOne<VisitEntity> getToOne(AttachmentEntity entity) {
            return entity.visit;
        }
    });


    /**
     * This getter and the one for merchandisingVisitBeforeImage return different ToOne fields of
     * the same target type, so the relation has to be chosen by field and not by target class.
     */
    public static final io.objectbox.relation.RelationInfo<AttachmentEntity, MerchandisingVisitEntity> merchandisingVisitAfterImage = new io.objectbox.relation.RelationInfo<>(__INSTANCE, MerchandisingVisitEntity_.__INSTANCE, merchandisingVisitAfterImageId, new io.objectbox.internal.ToOneGetter<AttachmentEntity>() {
        @Override
        public io.objectbox.relation.ToOne<MerchandisingVisitEntity> getToOne(AttachmentEntity entity) {
            return entity.merchandisingVisitAfterImage;
        }
    });


    public static final io.objectbox.relation.RelationInfo<AttachmentEntity, MerchandisingVisitEntity> merchandisingVisitBeforeImage = new io.objectbox.relation.RelationInfo<>(__INSTANCE, MerchandisingVisitEntity_.__INSTANCE, merchandisingVisitBeforeImageId, new io.objectbox.internal.ToOneGetter<AttachmentEntity>() {
        @Override
        public io.objectbox.relation.ToOne<MerchandisingVisitEntity> getToOne(AttachmentEntity entity) {
            return entity.merchandisingVisitBeforeImage;
        }
    });


    public static final io.objectbox.relation.RelationInfo<AttachmentEntity, CompetitorActivityEntity> competitorActivityEntity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, CompetitorActivityEntity_.__INSTANCE, competitorActivityEntityId, new io.objectbox.internal.ToOneGetter<AttachmentEntity>() {
        @Override
        public io.objectbox.relation.ToOne<CompetitorActivityEntity> getToOne(AttachmentEntity entity) {
            return entity.competitorActivityEntity;
        }
    });


    public static final io.objectbox.relation.RelationInfo<AttachmentEntity, AssetCheckEntity> assetCheckEntity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, AssetCheckEntity_.__INSTANCE, assetCheckEntityId, new io.objectbox.internal.ToOneGetter<AttachmentEntity>() {
        @Override
        public io.objectbox.relation.ToOne<AssetCheckEntity> getToOne(AttachmentEntity entity) {
            return entity.assetCheckEntity;
        }
    });


    public static final io.objectbox.relation.RelationInfo<AttachmentEntity, AssetDamageEntity> assetDamageEntity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, AssetDamageEntity_.__INSTANCE, assetDamageEntityId, new io.objectbox.internal.ToOneGetter<AttachmentEntity>() {
        @Override
        public io.objectbox.relation.ToOne<AssetDamageEntity> getToOne(AttachmentEntity entity) {
            return entity.assetDamageEntity;
        }
    });


    public static final io.objectbox.relation.RelationInfo<AttachmentEntity, ShelfCheckDamagedProductEntity> shelfCheckDamagedProductEntity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, ShelfCheckDamagedProductEntity_.__INSTANCE, shelfCheckDamagedProductEntityId, new io.objectbox.internal.ToOneGetter<AttachmentEntity>() {
        @Override
        public io.objectbox.relation.ToOne<ShelfCheckDamagedProductEntity> getToOne(AttachmentEntity entity) {
            return entity.shelfCheckDamagedProductEntity;
        }
    });


    public static final io.objectbox.relation.RelationInfo<AttachmentEntity, DamagedProductEntity> damagedProductEntity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, DamagedProductEntity_.__INSTANCE, damagedProductEntityId, new io.objectbox.internal.ToOneGetter<AttachmentEntity>() {
        @Override
        public io.objectbox.relation.ToOne<DamagedProductEntity> getToOne(AttachmentEntity entity) {
            return entity.damagedProductEntity;
        }
    });


    public static final io.objectbox.relation.RelationInfo<AttachmentEntity, QuestionResponseEntity> questionResponseEntity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, QuestionResponseEntity_.__INSTANCE, questionResponseEntityId, new io.objectbox.internal.ToOneGetter<AttachmentEntity>() {
        @Override
        public io.objectbox.relation.ToOne<QuestionResponseEntity> getToOne(AttachmentEntity entity) {
            return entity.questionResponseEntity;
        }
    });


    public static final io.objectbox.relation.RelationInfo<AttachmentEntity, ShelfCheckEntity> shelfCheckEntity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, ShelfCheckEntity_.__INSTANCE, shelfCheckEntityId, new io.objectbox.internal.ToOneGetter<AttachmentEntity>() {
        @Override
        public io.objectbox.relation.ToOne<ShelfCheckEntity> getToOne(AttachmentEntity entity) {
            return entity.shelfCheckEntity;
        }
    });


    public static final io.objectbox.relation.RelationInfo<AttachmentEntity, ProductLpoEntity> productLpoEntity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, ProductLpoEntity_.__INSTANCE, productLpoEntityId, new io.objectbox.internal.ToOneGetter<AttachmentEntity>() {
        @Override
        public io.objectbox.relation.ToOne<ProductLpoEntity> getToOne(AttachmentEntity entity) {
            return entity.productLpoEntity;
        }
    });


    public static final io.objectbox.relation.RelationInfo<AttachmentEntity, StockAvailabilityEntity> stockAvailabilityEntity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, StockAvailabilityEntity_.__INSTANCE, stockAvailabilityEntityId, new io.objectbox.internal.ToOneGetter<AttachmentEntity>() {
        @Override
        public io.objectbox.relation.ToOne<StockAvailabilityEntity> getToOne(AttachmentEntity entity) {
            return entity.stockAvailabilityEntity;
        }
    });


    /**
     * The last relation; like the others, it can only be declared after its ID property
     * promotionSurveyEntityId has been initialized.
     */
    public static final io.objectbox.relation.RelationInfo<AttachmentEntity, PromotionSurveyEntity> promotionSurveyEntity = new io.objectbox.relation.RelationInfo<>(__INSTANCE, PromotionSurveyEntity_.__INSTANCE, promotionSurveyEntityId, new io.objectbox.internal.ToOneGetter<AttachmentEntity>() {
        @Override
        public io.objectbox.relation.ToOne<PromotionSurveyEntity> getToOne(AttachmentEntity entity) {
            return entity.promotionSurveyEntity;
        }
    });

    /**
     * Reads the localId field directly, with no null check on the object passed in. In ObjectBox
     * an ID of 0 marks an object that has not been stored yet, and the cursor's put writes the
     * assigned ID back into this field.
     */
    static final class AttachmentEntityIdGetter implements IdGetter<AttachmentEntity> {
        @Override
        public long getId(AttachmentEntity object) {
            return object.localId;
        }
    }

}
