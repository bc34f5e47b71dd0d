/*
 * Keeps the app's on-device ObjectBox store of merchandising data in step with the server models:
 * it converts API models into entities and back, upserts reference lists (categories, assets,
 * promotions, competitors, activities, product sets), and offers lookups, removals and step
 * tracking for visits and shelf checks. Server-fetched records are matched on their string id, and
 * the stored row's localId is copied onto a freshly converted entity so the put replaces that row.
 * Most converters stamp each entity with the current user's token and business id from
 * userRepository, and look up promotions, product variants and visits already in the store to fill
 * relations. Reference data therefore has to be saved before visits that point at it are
 * converted, or those links stay empty. List queries are scoped to the current business, and the
 * newest rows come first.
 */
package com.talnonia.marketforce.data.repository;

import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.ActivityEntity;
import com.talnonia.marketforce.data.entity.ActivityEntity_;
import com.talnonia.marketforce.data.entity.AssetCheckEntity;
import com.talnonia.marketforce.data.entity.AssetCheckEntity_;
import com.talnonia.marketforce.data.entity.AssetDamageEntity;
import com.talnonia.marketforce.data.entity.AssetEntity;
import com.talnonia.marketforce.data.entity.AssetEntity_;
import com.talnonia.marketforce.data.entity.BackroomCheckEntity;
import com.talnonia.marketforce.data.entity.BackroomCheckEntity_;
import com.talnonia.marketforce.data.entity.BackroomProductCheckEntity;
import com.talnonia.marketforce.data.entity.BackroomProductCheckEntity_;
import com.talnonia.marketforce.data.entity.CategoryEntity;
import com.talnonia.marketforce.data.entity.CategoryEntity_;
import com.talnonia.marketforce.data.entity.CheckinEntity;
import com.talnonia.marketforce.data.entity.CommentEntity;
import com.talnonia.marketforce.data.entity.CompetitorActivityEntity;
import com.talnonia.marketforce.data.entity.CompetitorActivityEntity_;
import com.talnonia.marketforce.data.entity.CompetitorEntity;
import com.talnonia.marketforce.data.entity.CompetitorEntity_;
import com.talnonia.marketforce.data.entity.CompetitorShareOfShelfSurveyEntity;
import com.talnonia.marketforce.data.entity.CompetitorShareOfShelfSurveyEntity_;
import com.talnonia.marketforce.data.entity.CustomerEntity_;
import com.talnonia.marketforce.data.entity.DamagedProductEntity;
import com.talnonia.marketforce.data.entity.DamagedProductEntity_;
import com.talnonia.marketforce.data.entity.MerchandisingProductEntity;
import com.talnonia.marketforce.data.entity.MerchandisingProductEntity_;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity_;
import com.talnonia.marketforce.data.entity.OnShelfAvailabilityEntity;
import com.talnonia.marketforce.data.entity.OnShelfAvailabilityEntity_;
import com.talnonia.marketforce.data.entity.PriceSurveyEntity;
import com.talnonia.marketforce.data.entity.PriceSurveyEntity_;
import com.talnonia.marketforce.data.entity.ProductLpoEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.entity.PromotionEntity;
import com.talnonia.marketforce.data.entity.PromotionEntity_;
import com.talnonia.marketforce.data.entity.PromotionSurveyEntity;
import com.talnonia.marketforce.data.entity.RecommendationsEntity;
import com.talnonia.marketforce.data.entity.ShareOfShelfSurveyEntity;
import com.talnonia.marketforce.data.entity.ShareOfShelfSurveyEntity_;
import com.talnonia.marketforce.data.entity.ShelfCheckAvailableProductEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckAvailableProductEntity_;
import com.talnonia.marketforce.data.entity.ShelfCheckAvailablePromotionEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckAvailablePromotionEntity_;
import com.talnonia.marketforce.data.entity.ShelfCheckDamagedProductEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckDamagedProductEntity_;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity_;
import com.talnonia.marketforce.data.entity.StockAvailabilityEntity;
import com.talnonia.marketforce.data.entity.StockAvailabilityEntity_;
import com.talnonia.marketforce.data.model.Activity;
import com.talnonia.marketforce.data.model.Asset;
import com.talnonia.marketforce.data.model.AssetCheck;
import com.talnonia.marketforce.data.model.AssetDamage;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.BackroomCheck;
import com.talnonia.marketforce.data.model.BackroomProductCheck;
import com.talnonia.marketforce.data.model.Category;
import com.talnonia.marketforce.data.model.Comment;
import com.talnonia.marketforce.data.model.Competitor;
import com.talnonia.marketforce.data.model.CompetitorActivity;
import com.talnonia.marketforce.data.model.MerchandisingProduct;
import com.talnonia.marketforce.data.model.MerchandisingVisit;
import com.talnonia.marketforce.data.model.MerchandisingVisitPayload;
import com.talnonia.marketforce.data.model.OnShelfAvailability;
import com.talnonia.marketforce.data.model.PriceSurvey;
import com.talnonia.marketforce.data.model.ProductDamage;
import com.talnonia.marketforce.data.model.ProductLpo;
import com.talnonia.marketforce.data.model.ProductVariant;
import com.talnonia.marketforce.data.model.Promotion;
import com.talnonia.marketforce.data.model.PromotionSurvey;
import com.talnonia.marketforce.data.model.Recommendations;
import com.talnonia.marketforce.data.model.ShareOfShelfSurvey;
import com.talnonia.marketforce.data.model.ShelfCheckAvailableProduct;
import com.talnonia.marketforce.data.model.ShelfCheckAvailablePromotion;
import com.talnonia.marketforce.data.model.StockAvailability;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Single access point for every merchandising box. It relies on businessRepository, userRepository
 * and inventoryRepository for customers, locations, attachments, the current user and business,
 * and product variants. It holds no state besides the box handles, so several instances see the
 * same data through the shared store.
 */
public class MerchandisingRepository extends AbstractBase {
    /**
     * One Box per entity type, each fetched once in the constructor and reused by every query and
     * put below; none is ever reassigned.
     */
    private Box<ShelfCheckEntity> shelfCheckEntityBox;
    private Box<OnShelfAvailabilityEntity> onShelfAvailabilityEntityBox;
    private Box<PriceSurveyEntity> priceSurveyEntityBox;
    private Box<ShareOfShelfSurveyEntity> shareOfShelfSurveyEntityBox;
    private Box<CompetitorShareOfShelfSurveyEntity> competitorShareOfShelfSurveyEntityBox;
    private Box<ShelfCheckAvailableProductEntity> shelfCheckAvailableProductEntityBox;
    private Box<BackroomCheckEntity> backroomCheckEntityBox;
    private Box<BackroomProductCheckEntity> backroomProductCheckEntityBox;
    private Box<AssetEntity> assetEntityBox;
    private Box<CategoryEntity> categoryEntityBox;
    private Box<AssetCheckEntity> assetCheckEntityBox;
    private Box<MerchandisingProductEntity> merchandisingProductEntityBox;
    private Box<ShelfCheckDamagedProductEntity> shelfCheckDamagedProductEntityBox;
    private Box<PromotionEntity> promotionEntityBox;
    private Box<ShelfCheckAvailablePromotionEntity> shelfCheckAvailablePromotionEntityBox;
    private Box<CompetitorActivityEntity> competitorActivityEntityBox;
    private Box<AssetDamageEntity> assetDamageEntityBox;
    private Box<MerchandisingVisitEntity> merchandisingVisitEntityBox;
    private Box<StockAvailabilityEntity> stockAvailabilityEntityBox;
    private Box<DamagedProductEntity> damagedProductEntityBox;
    private Box<RecommendationsEntity> recommendationsEntityBox;
    private Box<CompetitorEntity> competitorEntityBox;
    private Box<ActivityEntity> activityEntityBox;


    /**
     * Every box comes from the ObjectBox.get() store, so that store must be initialised before a
     * repository is built. Construction only obtains handles and does not read or write any data.
     */
    public MerchandisingRepository() {
        shelfCheckEntityBox = ObjectBox.get().boxFor(ShelfCheckEntity.class);
        onShelfAvailabilityEntityBox = ObjectBox.get().boxFor(OnShelfAvailabilityEntity.class);
        priceSurveyEntityBox = ObjectBox.get().boxFor(PriceSurveyEntity.class);
        shareOfShelfSurveyEntityBox = ObjectBox.get().boxFor(ShareOfShelfSurveyEntity.class);
        competitorShareOfShelfSurveyEntityBox = ObjectBox.get().boxFor(CompetitorShareOfShelfSurveyEntity.class);
        shelfCheckAvailableProductEntityBox = ObjectBox.get().boxFor(ShelfCheckAvailableProductEntity.class);
        backroomCheckEntityBox = ObjectBox.get().boxFor(BackroomCheckEntity.class);
        backroomProductCheckEntityBox = ObjectBox.get().boxFor(BackroomProductCheckEntity.class);
        assetEntityBox = ObjectBox.get().boxFor(AssetEntity.class);
        categoryEntityBox = ObjectBox.get().boxFor(CategoryEntity.class);
        assetCheckEntityBox = ObjectBox.get().boxFor(AssetCheckEntity.class);
        merchandisingProductEntityBox = ObjectBox.get().boxFor(MerchandisingProductEntity.class);
        shelfCheckDamagedProductEntityBox = ObjectBox.get().boxFor(ShelfCheckDamagedProductEntity.class);
        promotionEntityBox = ObjectBox.get().boxFor(PromotionEntity.class);
        shelfCheckAvailablePromotionEntityBox = ObjectBox.get().boxFor(ShelfCheckAvailablePromotionEntity.class);
        competitorActivityEntityBox = ObjectBox.get().boxFor(CompetitorActivityEntity.class);
        assetDamageEntityBox = ObjectBox.get().boxFor(AssetDamageEntity.class);
        merchandisingVisitEntityBox = ObjectBox.get().boxFor(MerchandisingVisitEntity.class);
        stockAvailabilityEntityBox = ObjectBox.get().boxFor(StockAvailabilityEntity.class);
        damagedProductEntityBox = ObjectBox.get().boxFor(DamagedProductEntity.class);
        recommendationsEntityBox = ObjectBox.get().boxFor(RecommendationsEntity.class);
        competitorEntityBox = ObjectBox.get().boxFor(CompetitorEntity.class);
        activityEntityBox = ObjectBox.get().boxFor(ActivityEntity.class);
    }

    /**
     * Builds the upload form of a visit from only its customer, location and creation time; all
     * other payload fields keep their defaults. Each relation is read only when its ToOne link has
     * a target, so a visit without a customer or location still converts.
     */
    public MerchandisingVisitPayload toMerchandisingVisitPayload(MerchandisingVisitEntity merchandisingVisitEntity) {
        MerchandisingVisitPayload merchandisingVisitPayload = new MerchandisingVisitPayload();
        if (merchandisingVisitEntity.customerEntity.getTarget() != null) {
            // The payload's customer is the id of the business entity that businessRepository
            // finds from the linked customer's localId, not the customer entity's own id.
            merchandisingVisitPayload.setCustomer(businessRepository.getBusinessEntityByCustomerlocalId(merchandisingVisitEntity.customerEntity.getTarget().localId).id);
        }
        if (merchandisingVisitEntity.locationEntity.getTarget() != null) {
            // The location is converted by businessRepository, which keeps the location format
            // shared with the other repositories.
            merchandisingVisitPayload.setLocation(businessRepository.toLocation(merchandisingVisitEntity.locationEntity.getTarget()));
        }
        merchandisingVisitPayload.setCreatedAt(merchandisingVisitEntity.createdAt);
        return merchandisingVisitPayload;
    }

    /**
     * Carries only the server id across; no other visit field is copied.
     */
    public MerchandisingVisit toMerchandisingVisit(MerchandisingVisitEntity merchandisingVisitEntity) {
        MerchandisingVisit merchandisingVisit = new MerchandisingVisit();
        merchandisingVisit.setId(merchandisingVisitEntity.id);
        return merchandisingVisit;
    }

    /**
     * Sends the visit's server id read through the ToOne link together with the comment text. The
     * recommendation must already be linked to a visit when this is called.
     */
    public Recommendations toRecommendations(RecommendationsEntity recommendationsEntity) {
        Recommendations recommendations = new Recommendations();
        recommendations.setVisit(recommendationsEntity.merchandisingVisitEntity.getTarget().id);
        recommendations.setComments(recommendationsEntity.comments);
        return recommendations;
    }

    /**
     * Upserts each visit received from the server, one by one, through
     * getOrCreateMerchandisingVisitEntity; the returned entities are discarded.
     */
    public void setMerchandisingVisits(List<MerchandisingVisit> merchandisingVisitList) {
        for (MerchandisingVisit merchandisingVisit : merchandisingVisitList) {
            getOrCreateMerchandisingVisitEntity(merchandisingVisit);
        }
    }

    /**
     * Looks a visit up by its server id first. When a stored visit exists, that stored entity is
     * returned as it is. When the id is null, or no stored visit matches it, a new entity is
     * converted and put, so a visit without an id is always added as a new row.
     */
    private MerchandisingVisitEntity getOrCreateMerchandisingVisitEntity(MerchandisingVisit merchandisingVisit) {
        MerchandisingVisitEntity merchandisingVisitEntity = null;
        if (merchandisingVisit.getId() != null) {
            merchandisingVisitEntity = getMerchandisingVisitEntity(merchandisingVisit.getId());
        }
        if (merchandisingVisitEntity != null) {
            toMerchandisingVisitEntity(merchandisingVisit).localId = merchandisingVisitEntity.localId;
            return merchandisingVisitEntity;
        }
        return addMerchandisingVisit(merchandisingVisit);
    }

    /**
     * Converts the visit together with all its child lists in toMerchandisingVisitEntity and
     * writes it with one put. ObjectBox also writes the new related objects gathered in the
     * entity's relations during that put.
     */
    public MerchandisingVisitEntity addMerchandisingVisit(MerchandisingVisit merchandisingVisit) {
        MerchandisingVisitEntity merchandisingVisitEntity = toMerchandisingVisitEntity(merchandisingVisit);
        merchandisingVisitEntityBox.put(merchandisingVisitEntity);
        return merchandisingVisitEntity;
    }

    /**
     * Returns the converted survey only. Nothing is put into a box here; the
     * ShareOfShelfSurveyEntity overload below does the storing.
     */
    public ShareOfShelfSurveyEntity addShareOfShelfSurveyEntity(ShareOfShelfSurvey shareOfShelfSurvey) {
        ShareOfShelfSurveyEntity shareOfShelfSurveyEntity = toShareOfShelfSurveyEntity(shareOfShelfSurvey);
        return shareOfShelfSurveyEntity;
    }

    /**
     * Upsert keyed on the string id. With no stored match the entity is put as it is, which adds a
     * new row. With a match, the stored row's localId is copied over first, so the put overwrites
     * that row and no duplicate appears for the same id.
     */
    public ShelfCheckEntity updateShelfCheckEntity(ShelfCheckEntity shelfCheckEntity) {
        if (getShelfCheckEntity(shelfCheckEntity.id) == null) {
            shelfCheckEntityBox.put(shelfCheckEntity);
        } else {
            shelfCheckEntity.localId = getShelfCheckEntity(shelfCheckEntity.id).localId;
            shelfCheckEntityBox.put(shelfCheckEntity);
        }
        return shelfCheckEntity;
    }

    /**
     * Stores a new on-shelf availability record. A UniqueViolationException, raised when a unique
     * property repeats a stored value, is only printed. The same object is returned either way, so
     * a caller cannot tell from the return value whether the row was written.
     */
    public OnShelfAvailabilityEntity addOnShelfAvailabilityEntity(OnShelfAvailabilityEntity onShelfAvailabilityEntity) {
        try {
            onShelfAvailabilityEntityBox.put(onShelfAvailabilityEntity);
        } catch (UniqueViolationException e) {
            e.printStackTrace();
        }
        return onShelfAvailabilityEntity;
    }

    /**
     * Same store-and-swallow pattern as addOnShelfAvailabilityEntity. On a unique conflict the
     * price survey is not written, but it is still returned.
     */
    public PriceSurveyEntity addPriceSurveyEntity(PriceSurveyEntity priceSurveyEntity) {
        try {
            priceSurveyEntityBox.put(priceSurveyEntity);
        } catch (UniqueViolationException e) {
            e.printStackTrace();
        }
        return priceSurveyEntity;
    }

    /**
     * Writes the stock availability record. A UniqueViolationException is printed and ignored, and
     * the argument comes back unchanged.
     */
    public StockAvailabilityEntity addStockAvailabilityEntity(StockAvailabilityEntity stockAvailabilityEntity) {
        try {
            stockAvailabilityEntityBox.put(stockAvailabilityEntity);
        } catch (UniqueViolationException e) {
            e.printStackTrace();
        }
        return stockAvailabilityEntity;
    }

    /**
     * Puts the damaged product record. A unique conflict only prints a stack trace, and the same
     * object is returned.
     */
    public DamagedProductEntity addDamagedProductEntity(DamagedProductEntity damagedProductEntity) {
        try {
            damagedProductEntityBox.put(damagedProductEntity);
        } catch (UniqueViolationException e) {
            e.printStackTrace();
        }
        return damagedProductEntity;
    }


    /**
     * Overload that actually stores an already converted survey, unlike the ShareOfShelfSurvey
     * overload above. Unique conflicts are printed and ignored.
     */
    public ShareOfShelfSurveyEntity addShareOfShelfSurveyEntity(ShareOfShelfSurveyEntity shareOfShelfSurveyEntity) {
        try {
            shareOfShelfSurveyEntityBox.put(shareOfShelfSurveyEntity);
        } catch (UniqueViolationException e) {
            e.printStackTrace();
        }
        return shareOfShelfSurveyEntity;
    }

    /**
     * Stores a competitor share-of-shelf survey. The only exception handled is a
     * UniqueViolationException, which is printed; the entity is returned either way.
     */
    public CompetitorShareOfShelfSurveyEntity addCompetitorShareOfShelfSurveyEntity(CompetitorShareOfShelfSurveyEntity competitorShareOfShelfSurveyEntity) {
        try {
            competitorShareOfShelfSurveyEntityBox.put(competitorShareOfShelfSurveyEntity);
        } catch (UniqueViolationException e) {
            e.printStackTrace();
        }
        return competitorShareOfShelfSurveyEntity;
    }

    /**
     * Moves a shelf check to a new step and saves it, unless it has already reached "STEPS_DONE",
     * after which the step is frozen. A null entity is returned as null without any write. A null
     * step is handled first, because the second branch calls equals on the current step.
     */
    public ShelfCheckEntity setShelfCheckEntityStep(ShelfCheckEntity shelfCheckEntity, String step) {
        if (shelfCheckEntity != null && shelfCheckEntity.step == null) {
            shelfCheckEntity.step = step;
            shelfCheckEntityBox.put(shelfCheckEntity);
        } else if (shelfCheckEntity != null && !shelfCheckEntity.step.equals("STEPS_DONE")) {
            shelfCheckEntity.step = step;
            shelfCheckEntityBox.put(shelfCheckEntity);
        }
        return shelfCheckEntity;
    }

    /**
     * Same step rule for visits. The step is set when empty or when it is anything but
     * "DONE", and saved at once. Once "DONE" is stored, later calls leave the visit
     * untouched.
     */
    public MerchandisingVisitEntity setMerchandisingVisitEntityStep(MerchandisingVisitEntity merchandisingVisitEntity, String step) {
        if (merchandisingVisitEntity != null && merchandisingVisitEntity.step == null) {
            merchandisingVisitEntity.step = step;
            merchandisingVisitEntityBox.put(merchandisingVisitEntity);
        } else if (merchandisingVisitEntity != null && !merchandisingVisitEntity.step.equals(MerchandisingVisitEntity.STEPS_DONE)) {
            merchandisingVisitEntity.step = step;
            merchandisingVisitEntityBox.put(merchandisingVisitEntity);
        }
        return merchandisingVisitEntity;
    }

    /**
     * Deletes the available-product row whose shelfCheck column equals the shelf check's server id
     * and whose product column equals the id argument. When no row matches, nothing is removed.
     * The shelf check passed in is returned unchanged in every case.
     */
    public ShelfCheckEntity removeShelfCheckEntityAvailableProduct(ShelfCheckEntity shelfCheckEntity, String id) {
        ShelfCheckAvailableProductEntity shelfCheckAvailableProductEntity = getShelfCheckAvailableProductEntity(shelfCheckEntity.id, id);
        if (shelfCheckAvailableProductEntity != null) {
            shelfCheckAvailableProductEntityBox.remove(shelfCheckAvailableProductEntity);
        }
        return shelfCheckEntity;
    }

    public void removeProductShelfCheck(MerchandisingVisitEntity merchandisingVisitEntity, String productShelfCheckId) {
    }

    /**
     * findUnique returns null when no shelf check has this server id, and throws if more than one
     * row shares it.
     */
    public ShelfCheckEntity getShelfCheckEntity(String shelfCheckId) {
        ShelfCheckEntity shelfCheckEntity = shelfCheckEntityBox.query().equal(ShelfCheckEntity_.id, shelfCheckId).build().findUnique();
        return shelfCheckEntity;
    }

    /**
     * Lookup by the box-local numeric id rather than the server string id.
     */
    public OnShelfAvailabilityEntity getOnShelfAvailabilityEntity(Long onShelfAvailabilityEntityId) {
        OnShelfAvailabilityEntity shelfAvailabilityEntity = onShelfAvailabilityEntityBox.query().equal(OnShelfAvailabilityEntity_.localId, onShelfAvailabilityEntityId).build().findUnique();
        return shelfAvailabilityEntity;
    }

    /**
     * Finds a price survey by its localId; null when absent.
     */
    public PriceSurveyEntity getPriceSurveyEntity(Long priceSurveyEntityId) {
        PriceSurveyEntity priceSurveyEntity = priceSurveyEntityBox.query().equal(PriceSurveyEntity_.localId, priceSurveyEntityId).build().findUnique();
        return priceSurveyEntity;
    }

    /**
     * Finds a share-of-shelf survey by localId; returns null when there is no such row.
     */
    public ShareOfShelfSurveyEntity getShareOfShelfSurveyEntity(Long shareOfShelfSurveyEntityId) {
        ShareOfShelfSurveyEntity shareOfShelfSurveyEntity = shareOfShelfSurveyEntityBox.query().equal(ShareOfShelfSurveyEntity_.localId, shareOfShelfSurveyEntityId).build().findUnique();
        return shareOfShelfSurveyEntity;
    }

    /**
     * localId lookup for the competitor variant of the share-of-shelf survey.
     */
    public CompetitorShareOfShelfSurveyEntity getCompetitorShareOfShelfSurveyEntity(Long competitorShareOfShelfSurveyEntityId) {
        CompetitorShareOfShelfSurveyEntity competitorShareOfShelfSurveyEntity = competitorShareOfShelfSurveyEntityBox.query().equal(CompetitorShareOfShelfSurveyEntity_.localId, competitorShareOfShelfSurveyEntityId).build().findUnique();
        return competitorShareOfShelfSurveyEntity;
    }


    /**
     * Finds a shelf check for one product inside one visit. The product column is matched
     * directly, and the visit is matched through a link query that joins on the visit's localId.
     * findFirst returns one row even if several match, and null when none do.
     */
    public ShelfCheckEntity getShelfCheckEntity(MerchandisingVisitEntity merchandisingVisitEntity, String productEntityLocalId) {
        QueryBuilder<ShelfCheckEntity> shelfCheckEntityQueryBuilder = shelfCheckEntityBox.query().equal(ShelfCheckEntity_.product, productEntityLocalId);
        shelfCheckEntityQueryBuilder.link(ShelfCheckEntity_.merchandisingVisitEntity).equal(MerchandisingVisitEntity_.localId, merchandisingVisitEntity.localId);
        ShelfCheckEntity shelfCheckEntity = shelfCheckEntityQueryBuilder.build().findFirst();
        return shelfCheckEntity;
    }

    public List<ShelfCheckEntity> getShelfCheckEntities() {
        // Returns at most 25 shelf checks of the current business. Flag 1 on order is ObjectBox's
        // descending flag, so the highest localId comes first; for example, with 40 stored checks
        // the 40th through 16th are returned.
        List<ShelfCheckEntity> shelfCheckEntityList = shelfCheckEntityBox.query()
                .equal(ShelfCheckEntity_.businessId, userRepository.getCurrentBusiness().id)
                .order(ShelfCheckEntity_.localId, 1)
                .build()
                .find(0, 25);
        return shelfCheckEntityList;
    }

    public ShelfCheckEntity getLatestShelfCheckEntityByProductAndOutlet(String outlet, String productId) {
        ShelfCheckEntity shelfCheckEntity = null;
        // Every shelf check of the current business for this outlet and product, with the highest
        // localId first.
        List<ShelfCheckEntity> shelfCheckEntityList = shelfCheckEntityBox.query()
                .equal(ShelfCheckEntity_.businessId, userRepository.getCurrentBusiness().id)
                .order(ShelfCheckEntity_.localId, 1)
                .equal(ShelfCheckEntity_.outlet, outlet)
                .equal(ShelfCheckEntity_.product, productId)
                .build()
                .find();
        if (!shelfCheckEntityList.isEmpty()) {
            shelfCheckEntity =  shelfCheckEntityList.get(0);
        }
        return shelfCheckEntity;
    }

    /**
     * Visit lookup by server id. It returns null when the id is unknown and throws when the id is
     * stored twice, which getOrCreateMerchandisingVisitEntity is meant to prevent.
     */
    public MerchandisingVisitEntity getMerchandisingVisitEntity(String merchandisingVisitId) {
        MerchandisingVisitEntity merchandisingVisitEntity = merchandisingVisitEntityBox.query().equal(MerchandisingVisitEntity_.id, merchandisingVisitId).build().findUnique();
        return merchandisingVisitEntity;
    }

    /**
     * Visit lookup by box localId, for callers that only hold the numeric id.
     */
    public MerchandisingVisitEntity getMerchandisingVisitEntityByLocalid(Long merchandisingVisitEntityId) {
        MerchandisingVisitEntity merchandisingVisitEntity = merchandisingVisitEntityBox.query().equal(MerchandisingVisitEntity_.localId, merchandisingVisitEntityId).build().findUnique();
        return merchandisingVisitEntity;
    }

    /**
     * Finds stock availability by localId; null when nothing matches.
     */
    public StockAvailabilityEntity getStockAvailabilityEntity(Long stockAvailabilityEntityId) {
        StockAvailabilityEntity stockAvailabilityEntity = stockAvailabilityEntityBox.query().equal(StockAvailabilityEntity_.localId, stockAvailabilityEntityId).build().findUnique();
        return stockAvailabilityEntity;
    }

    /**
     * Finds a damaged product record by localId, or null.
     */
    public DamagedProductEntity getDamagedProductEntity(Long damagedProductEntityId) {
        DamagedProductEntity damagedProductEntity = damagedProductEntityBox.query().equal(DamagedProductEntity_.localId, damagedProductEntityId).build().findUnique();
        return damagedProductEntity;
    }

    public List<MerchandisingVisitEntity> getMerchandisingVisitEntities() {
        // First page of the current business's visits, newest localId first, capped at 25 rows by
        // find(0, 25).
        List<MerchandisingVisitEntity> merchandisingVisitEntityList = merchandisingVisitEntityBox.query()
                .equal(MerchandisingVisitEntity_.businessId, userRepository.getCurrentBusiness().id)
                .order(MerchandisingVisitEntity_.localId, 1)
                .build()
                .find(0, 25);
        return merchandisingVisitEntityList;
    }

    /**
     * Searches visits of the current business whose linked customer's name or business type name
     * contains the text. Unlike the overload without arguments, this one has no 25-row cap, so
     * every match is returned, newest first.
     */
    public List<MerchandisingVisitEntity> getMerchandisingVisitEntities(String text) {
        QueryBuilder<MerchandisingVisitEntity> builder = merchandisingVisitEntityBox.query()
                .equal(MerchandisingVisitEntity_.businessId, userRepository.getCurrentBusiness().id);
        // The or() joins the two contains conditions on the customer link, so a visit matches when
        // either customer field holds the text.
        builder.link(MerchandisingVisitEntity_.customerEntity)
                .contains(CustomerEntity_.name, text)
                .or()
                .contains(CustomerEntity_.businessTypeName, text);
        builder.order(MerchandisingVisitEntity_.localId, 1);

        List<MerchandisingVisitEntity> merchandisingVisitEntityList = builder
                .build()
                .find();
        return merchandisingVisitEntityList;
    }


    /**
     * Saves a visit with one put. Any exception, not only unique conflicts, is printed and
     * swallowed, and the object is returned as it was passed in.
     */
    public MerchandisingVisitEntity updateMerchandisingVisitEntity(MerchandisingVisitEntity merchandisingVisitEntity) {
        try {
            merchandisingVisitEntityBox.put(merchandisingVisitEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return merchandisingVisitEntity;
    }

    /**
     * Plain put. Unlike the add methods above, exceptions propagate to the caller.
     */
    public RecommendationsEntity updateRecommendationsEntity(RecommendationsEntity recommendationsEntity) {
        recommendationsEntityBox.put(recommendationsEntity);
        return recommendationsEntity;
    }

    /**
     * Puts the available-product row. Its box id decides whether this inserts or updates.
     */
    public ShelfCheckAvailableProductEntity updateShelfCheckAvailableProductEntity(ShelfCheckAvailableProductEntity shelfCheckAvailableProductEntity) {
        shelfCheckAvailableProductEntityBox.put(shelfCheckAvailableProductEntity);
        return shelfCheckAvailableProductEntity;
    }

    /**
     * Both conditions compare string columns: shelfCheck holds the shelf check's server id, and
     * product holds the product id. findFirst picks one row when duplicates exist.
     */
    public ShelfCheckAvailableProductEntity getShelfCheckAvailableProductEntity(String shelfCheckId, String shelfCheckAvailableProductId) {
        ShelfCheckAvailableProductEntity shelfCheckAvailableProductEntity = shelfCheckAvailableProductEntityBox.query()
                .equal(ShelfCheckAvailableProductEntity_.shelfCheck, shelfCheckId)
                .equal(ShelfCheckAvailableProductEntity_.product, shelfCheckAvailableProductId)
                .build()
                .findFirst();
        return shelfCheckAvailableProductEntity;
    }

    public ShelfCheckDamagedProductEntity getShelfCheckDamagedProductEntity(String id) {
        ShelfCheckDamagedProductEntity shelfCheckDamagedProductEntity = shelfCheckDamagedProductEntityBox.query()
                .equal(ShelfCheckDamagedProductEntity_.id, id)
                .build()
                .findFirst();
        return shelfCheckDamagedProductEntity;
    }


    /**
     * Matches the shelfCheck and product string columns; returns the first match or null.
     */
    public ShelfCheckDamagedProductEntity getShelfCheckDamagedProductEntity(String shelfCheckLocalId, String productEntityLocalId) {
        ShelfCheckDamagedProductEntity shelfCheckDamagedProductEntity = shelfCheckDamagedProductEntityBox.query()
                .equal(ShelfCheckDamagedProductEntity_.shelfCheck, shelfCheckLocalId)
                .equal(ShelfCheckDamagedProductEntity_.product, productEntityLocalId)
                .build()
                .findFirst();
        return shelfCheckDamagedProductEntity;
    }

    /**
     * Creates a not-yet-synced backroom check for a shelf check. It copies the shelf check's
     * server id and outlet, links it through shelfCheckEntity, and stores it straight away, so the
     * returned entity already has its box id.
     */
    public BackroomCheckEntity createBackroomCheckEntity(ShelfCheckEntity shelfCheckEntity) {
        BackroomCheckEntity backroomCheckEntity = createBackroomCheckEntity();
        backroomCheckEntity.shelfCheck = shelfCheckEntity.id;
        backroomCheckEntity.outlet = shelfCheckEntity.outlet;
        backroomCheckEntity.shelfCheckEntity.setTarget(shelfCheckEntity);
        updateBackroomCheckEntity(backroomCheckEntity);
        return backroomCheckEntity;
    }

    /**
     * The put inserts a new backroom check or overwrites the stored one, depending on the entity's
     * box id.
     */
    public BackroomCheckEntity updateBackroomCheckEntity(BackroomCheckEntity backroomCheckEntity) {
        backroomCheckEntityBox.put(backroomCheckEntity);
        return backroomCheckEntity;
    }

    /**
     * Deletes the product check whose backroomCheck column equals this backroom check's server id
     * and whose product column equals the given product. A missing row is ignored, and the
     * backroom check is returned unchanged.
     */
    public BackroomCheckEntity removeBackroomCheckProduct(BackroomCheckEntity backroomCheckEntity, String backroomProductCheckProduct) {
        BackroomProductCheckEntity backroomProductCheckEntity = getBackroomProductCheckEntity(backroomCheckEntity.id, backroomProductCheckProduct);
        if (backroomProductCheckEntity != null) {
            backroomProductCheckEntityBox.remove(backroomProductCheckEntity);
        }
        return backroomCheckEntity;
    }

    /**
     * Put of a backroom product check, with no conflict handling, so errors reach the caller.
     */
    public BackroomProductCheckEntity updateBackroomProductCheckEntity(BackroomProductCheckEntity backroomProductCheckEntity) {
        backroomProductCheckEntityBox.put(backroomProductCheckEntity);
        return backroomProductCheckEntity;
    }

    /**
     * Removes the row identified by the given entity's box id.
     */
    public void removeBackroomProductCheckEntity(BackroomProductCheckEntity backroomProductCheckEntity) {
        backroomProductCheckEntityBox.remove(backroomProductCheckEntity);

    }

    /**
     * Finds a product check by server id; findFirst tolerates duplicate ids.
     */
    public BackroomProductCheckEntity getBackroomProductCheckEntity(String id) {
        return backroomProductCheckEntityBox.query()
                .equal(BackroomProductCheckEntity_.id, id)
                .build()
                .findFirst();
    }

    /**
     * With descending localId order, the most recently stored check for this backroom check and
     * product is returned when several exist.
     */
    public BackroomProductCheckEntity getBackroomProductCheckEntity(String backroomCheck, String product) {
        return backroomProductCheckEntityBox.query()
                .equal(BackroomProductCheckEntity_.backroomCheck, backroomCheck)
                .equal(BackroomProductCheckEntity_.product, product)
                .order(BackroomProductCheckEntity_.localId, 1)
                .build()
                .findFirst();
    }

    /**
     * The newest product check for a product across all backroom checks, with no business or
     * outlet filter. For example, with checks stored at localIds 3, 8 and 12 for the product, the
     * one at 12 is returned.
     */
    public BackroomProductCheckEntity getLatestBackroomProductCheckEntity(String product) {
        return backroomProductCheckEntityBox.query()
                .equal(BackroomProductCheckEntity_.product, product)
                .order(BackroomProductCheckEntity_.localId, 1)
                .build()
                .findFirst();
    }

    /**
     * Deletes the running-promotion row tied to this shelf check's server id and the given
     * promotion id. Nothing happens when no row matches.
     */
    public void removeShelfCheckPromotionEntity(ShelfCheckEntity shelfCheckEntity, String shelfCheckPromotionId) {
        ShelfCheckAvailablePromotionEntity shelfCheckAvailablePromotionEntity = getShelfCheckPromotionEntity(shelfCheckEntity.id, shelfCheckPromotionId);
        if (shelfCheckAvailablePromotionEntity != null) {
            shelfCheckAvailablePromotionEntityBox.remove(shelfCheckAvailablePromotionEntity);
        }
    }

    /**
     * Both arguments are string ids: the shelf check's server id and the promotion's id.
     */
    public ShelfCheckAvailablePromotionEntity getShelfCheckPromotionEntity(String shelfCheck, String promotion) {
        ShelfCheckAvailablePromotionEntity shelfCheckAvailablePromotionEntity = shelfCheckAvailablePromotionEntityBox.query()
                .equal(ShelfCheckAvailablePromotionEntity_.shelfCheck, shelfCheck)
                .equal(ShelfCheckAvailablePromotionEntity_.promotion, promotion)
                .build()
                .findFirst();
        return shelfCheckAvailablePromotionEntity;
    }


    /**
     * Upserts every category from the server list. A category already stored under the same id is
     * overwritten instead of duplicated.
     */
    public void setCategories(List<Category> categoryList) {
        for (Category category : categoryList) {
            addCategoryEntity(category);
        }
    }

    /**
     * Converts the category, then either inserts it or copies the stored row's localId onto the
     * converted object so the put replaces the old row. The lookup runs before conversion, so the
     * match is by server id only.
     */
    private CategoryEntity addCategoryEntity(Category category) {
        CategoryEntity categoryEntity = getCategoryEntity(category.getId());
        CategoryEntity categoryEntity1 = toCategoryEntity(category);
        if (categoryEntity == null) {
            categoryEntityBox.put(categoryEntity1);
            return categoryEntity1;
        } else {
            categoryEntity1.localId = categoryEntity.localId;
            categoryEntityBox.put(categoryEntity1);
            return categoryEntity;
        }

    }

    /**
     * Category by server id. findUnique throws if the id has been stored twice.
     */
    public CategoryEntity getCategoryEntity(String categoryId) {
        CategoryEntity categoryEntity = categoryEntityBox.query().equal(CategoryEntity_.id, categoryId).build().findUnique();
        return categoryEntity;
    }

    /**
     * Upserts each asset by server id through addAssetEntity.
     */
    public void setAssets(List<Asset> assetList) {
        for (Asset asset : assetList) {
            addAssetEntity(asset);
        }
    }

    /**
     * Same upsert as addAssetEntity's category counterpart: insert when the id is new, otherwise
     * reuse the stored localId so the put overwrites it.
     */
    private AssetEntity addAssetEntity(Asset asset) {
        AssetEntity assetEntity = getAssetEntity(asset.getId());
        AssetEntity assetEntity1 = toAssetEntity(asset);
        if (assetEntity == null) {
            assetEntityBox.put(assetEntity1);
            return assetEntity1;

        } else {
            assetEntity1.localId = assetEntity.localId;
            assetEntityBox.put(assetEntity1);
            return assetEntity;
        }

    }

    /**
     * Asset lookup by server id; null when unknown.
     */
    public AssetEntity getAssetEntity(String assetId) {
        AssetEntity assetEntity = assetEntityBox.query().equal(AssetEntity_.id, assetId).build().findUnique();
        return assetEntity;
    }

    /**
     * All assets belonging to the business currently selected in userRepository.
     */
    public List<AssetEntity> getAssetEntities() {
        List<AssetEntity> assetEntityList = assetEntityBox.query().equal(AssetEntity_.businessId, userRepository.getCurrentBusiness().id).build().find();
        return assetEntityList;
    }

    /**
     * Categories of the current business; a category saved while another business was selected is
     * not returned.
     */
    public List<CategoryEntity> getCategoryEntities() {
        List<CategoryEntity> categoryEntityList = categoryEntityBox.query().equal(CategoryEntity_.businessId, userRepository.getCurrentBusiness().id).build().find();
        return categoryEntityList;
    }

    /**
     * Competitor by server id. findFirst is used here, so duplicates do not throw, unlike
     * getCompetitorEntity below.
     */
    public CompetitorEntity getCompetitorEntityById(String competitorEntityId) {
        CompetitorEntity competitorEntity = competitorEntityBox.query().equal(CompetitorEntity_.id, competitorEntityId).build().findFirst();
        return competitorEntity;
    }

    /**
     * Lists all competitors of the current business, unsorted.
     */
    public List<CompetitorEntity> getCompetitorEntities() {
        List<CompetitorEntity> competitorEntityList = competitorEntityBox.query().equal(CompetitorEntity_.businessId, userRepository.getCurrentBusiness().id).build().find();
        return competitorEntityList;
    }

    /**
     * Competitors of the current business whose name contains the filter text.
     */
    public List<CompetitorEntity> getCompetitorEntities(String filter) {
        List<CompetitorEntity> competitorEntityList = competitorEntityBox.query().equal(CompetitorEntity_.businessId, userRepository.getCurrentBusiness().id).contains(CompetitorEntity_.name, filter).build().find();
        return competitorEntityList;
    }

    /**
     * Assets of the current business whose name contains the filter text.
     */
    public List<AssetEntity> filterAssetEntities(String filter) {
        List<AssetEntity> assetEntityList = assetEntityBox.query().equal(AssetEntity_.businessId, userRepository.getCurrentBusiness().id).contains(AssetEntity_.name, filter).build().find();
        return assetEntityList;
    }

    /**
     * Walks the visit's asset checks and deletes from the box every one whose asset column equals
     * assetItem, ignoring case, so "Fridge" and "fridge" both match. The visit's in-memory list
     * itself is not edited.
     */
    public void removeAssetCheckItem(MerchandisingVisitEntity merchandisingVisitEntity, String assetItem) {
        for (AssetCheckEntity assetCheckEntity : merchandisingVisitEntity.assetCheckEntities) {
            if (assetCheckEntity.asset.equalsIgnoreCase(assetItem)) {
                assetCheckEntityBox.remove(assetCheckEntity);
            }
        }
    }

    /**
     * Asset check by server id, first match or null.
     */
    public AssetCheckEntity getAssetCheckEntity(String assetCheckId) {
        AssetCheckEntity assetCheckEntity = assetCheckEntityBox.query().equal(AssetCheckEntity_.id, assetCheckId).build().findFirst();
        return assetCheckEntity;
    }

    /**
     * Finds the asset check for one visit and asset, both compared as string ids.
     */
    public AssetCheckEntity getAssetCheckEntity(String visit, String asset) {
        AssetCheckEntity assetCheckEntity = assetCheckEntityBox.query()
                .equal(AssetCheckEntity_.visit, visit)
                .equal(AssetCheckEntity_.asset, asset)
                .build()
                .findFirst();
        return assetCheckEntity;
    }

    /**
     * For each product set, an existing id updates the stored entity by appending its variants,
     * and anything else is added as new. An exception during the update is printed and the loop
     * moves on, so one bad entry does not stop the rest of the list.
     */
    public void setMercandisingProducts(List<MerchandisingProduct> merchandisingProductList) {
        for (MerchandisingProduct merchandisingProduct : merchandisingProductList) {
            // getMechandisingProductEntity is run twice for an existing product, once to test and
            // once to fetch the entity passed to the update.
            if (merchandisingProduct.getId() != null && getMechandisingProductEntity(merchandisingProduct.getId())!=null) {
                try {
                    updateMerchandisingProductEntity(getMechandisingProductEntity(merchandisingProduct.getId()), merchandisingProduct);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                addMerchandisingProduct(merchandisingProduct);
            }

        }

    }

    /**
     * Every product set stored for an outlet, with no business filter.
     */
    public List<MerchandisingProductEntity> getMerchandisingProductEntities(String outlet) {
        List<MerchandisingProductEntity> merchandisingProductEntityList = merchandisingProductEntityBox
                .query()
                .equal(MerchandisingProductEntity_.outlet, outlet)
                .build()
                .find();
        return merchandisingProductEntityList;
    }

    /**
     * Returns only the first product set stored for the outlet, or null when the outlet has none.
     */
    public MerchandisingProductEntity getMerchandisingProductEntity(String outlet) {
        MerchandisingProductEntity merchandisingProductEntity = merchandisingProductEntityBox
                .query()
                .equal(MerchandisingProductEntity_.outlet, outlet)
                .build()
                .findFirst();
        return merchandisingProductEntity;
    }

    /**
     * Searches the variants of the outlet's first product set by name using String.contains, which
     * is case-sensitive, so "Cola" matches "Diet Cola" but not "cola". It returns null when the
     * outlet has no product set, and an empty list when the set exists but nothing matches.
     */
    public List<ProductVariantEntity> searchMerchandisingProductEntity(String outlet, String name) {
        MerchandisingProductEntity merchandisingProductEntity = merchandisingProductEntityBox
                .query()
                .equal(MerchandisingProductEntity_.outlet, outlet)
                .build()
                .findFirst();
        if (merchandisingProductEntity != null) {
            List<ProductVariantEntity> productVariantEntityList = merchandisingProductEntity.productVariantEntities;
            List<ProductVariantEntity> filteredProductVariantEntities = new ArrayList<>();
            for (ProductVariantEntity productVariantEntity : productVariantEntityList) {
                if (productVariantEntity.name.contains(name)) {
                    filteredProductVariantEntities.add(productVariantEntity);
                }

            }
            return filteredProductVariantEntities;
        }
        return null;
    }


    /**
     * Stores a product set and links its product variants. The first put writes the entity and
     * gives it a box id. Variant ids that inventoryRepository cannot find are skipped. The second
     * put saves the relation links added in between.
     */
    public MerchandisingProductEntity addMerchandisingProduct(MerchandisingProduct merchandisingProduct) {
        MerchandisingProductEntity productShelfCheckEntity = toMerchandisingProductEntity(merchandisingProduct);

        merchandisingProductEntityBox.put(productShelfCheckEntity);

        for (String productId : merchandisingProduct.getProducts()) {

            if (inventoryRepository.getProductVariantEntity(productId) != null) {
                productShelfCheckEntity.productVariantEntities.add(inventoryRepository.getProductVariantEntity(productId));
            }
        }
        merchandisingProductEntityBox.put(productShelfCheckEntity);
        return productShelfCheckEntity;
    }

    /**
     * Appends the variants for each listed product id to the stored relation and puts the entity
     * once. Links already in the relation are kept, because nothing is cleared first.
     */
    public MerchandisingProductEntity updateMerchandisingProductEntity(MerchandisingProductEntity productShelfCheckEntity, MerchandisingProduct merchandisingProduct) {

        for (String productId : merchandisingProduct.getProducts()) {
            if (inventoryRepository.getProductVariantEntity(productId) != null) {
                productShelfCheckEntity.productVariantEntities.add(inventoryRepository.getProductVariantEntity(productId));
            }
        }
        merchandisingProductEntityBox.put(productShelfCheckEntity);
        return productShelfCheckEntity;
    }

    /**
     * Product set by server id. findUnique returns null when absent and throws on duplicate ids.
     */
    public MerchandisingProductEntity getMechandisingProductEntity(String id) {
        MerchandisingProductEntity productShelfCheckEntity = merchandisingProductEntityBox.query().equal(MerchandisingProductEntity_.id, id).build().findUnique();
        return productShelfCheckEntity;
    }

    /**
     * Upserts promotions by server id. A new id is added. A known id is converted afresh and given
     * the stored localId, so its title, dates and description are replaced in place.
     */
    public void setPromotionEntities(List<Promotion> promotionList) {
        for (Promotion promotion : promotionList) {
            PromotionEntity promotionEntity = getPromotionEntity(promotion.getId());
            if (promotionEntity == null) {
                addPromotionEntity(promotion);
            } else {
                PromotionEntity promotionEntity2 = toPromotionEntity(promotion);
                promotionEntity2.localId = promotionEntity.localId;
                updatePromotionEntity(promotionEntity2);
            }
        }
    }

    /**
     * Converts and inserts a promotion without checking for an existing row; setPromotionEntities
     * does that check beforehand.
     */
    public PromotionEntity addPromotionEntity(Promotion promotion) {
        PromotionEntity promotionEntity = toPromotionEntity(promotion);
        promotionEntityBox.put(promotionEntity);
        return promotionEntity;
    }

    /**
     * Plain put; whether it inserts or updates depends on the localId already set on the entity.
     */
    public PromotionEntity updatePromotionEntity(PromotionEntity promotionEntity) {
        promotionEntityBox.put(promotionEntity);
        return promotionEntity;
    }

    /**
     * Promotion by server id. It also resolves promotion links during visit and shelf-check
     * conversion, so a promotion must be stored before those records for the link to be set.
     */
    public PromotionEntity getPromotionEntity(String id) {
        return promotionEntityBox.query().equal(PromotionEntity_.id, id).build().findUnique();
    }

    /**
     * Lists the promotions of the current business.
     */
    public List<PromotionEntity> getPromotionEntities() {
        List<PromotionEntity> promotionEntityList = promotionEntityBox.query().equal(PromotionEntity_.businessId, userRepository.getCurrentBusiness().id).build().find();
        return promotionEntityList;
    }

    /**
     * Promotions of the current business whose title contains the given text.
     */
    public List<PromotionEntity> getPromotionEntities(String name) {
        List<PromotionEntity> promotionEntityList = promotionEntityBox.query().equal(PromotionEntity_.businessId, userRepository.getCurrentBusiness().id).contains(PromotionEntity_.title, name).build().find();
        return promotionEntityList;
    }

    /**
     * Upserts competitors by server id, reusing the stored localId so a known competitor is
     * overwritten instead of duplicated.
     */
    public void setCompetitorEntities(List<Competitor> competitorList) {
        for (Competitor competitor : competitorList) {
            CompetitorEntity competitorEntity = getCompetitorEntity(competitor.getId());
            if (competitorEntity == null) {
                addCompetitorEntity(competitor);
            } else {
                CompetitorEntity competitorEntity2 = toCompetitorEntity(competitor);
                competitorEntity2.localId = competitorEntity.localId;
                updateCompetitorEntity(competitorEntity2);
            }
        }
    }

    /**
     * Same upsert for activity entities. Despite the method names, these rows go into the activity
     * box, not the competitor-activity box.
     */
    public void setCompetitorActvityEntities(List<Activity> activityList) {
        for (Activity activity : activityList) {
            ActivityEntity activityEntity = getActivityEntity(activity.getId());
            if (activityEntity == null) {
                addCompetitorActivityEntity(activity);
            } else {
                ActivityEntity activityEntity2 = toActivityEntity(activity);
                activityEntity2.localId = activityEntity.localId;
                updateCompetitorActivityEntity(activityEntity2);
            }
        }
    }

    /**
     * Converts and puts a competitor without any duplicate check.
     */
    public CompetitorEntity addCompetitorEntity(Competitor competitor) {
        CompetitorEntity competitorEntity = toCompetitorEntity(competitor);
        competitorEntityBox.put(competitorEntity);
        return competitorEntity;
    }

    /**
     * Overload that stores an entity the caller has already built.
     */
    public CompetitorEntity addCompetitorEntity(CompetitorEntity competitorEntity) {
        competitorEntityBox.put(competitorEntity);
        return competitorEntity;
    }

    /**
     * Stores an asset check. A unique conflict is printed and ignored, and the entity is returned
     * regardless.
     */
    public AssetCheckEntity addAssetCheckEntity(AssetCheckEntity assetCheckEntity) {
        try {
            assetCheckEntityBox.put(assetCheckEntity);
        } catch (UniqueViolationException e) {
            e.printStackTrace();
        }
        return assetCheckEntity;
    }

    public CompetitorEntity updateCompetitorEntity(CompetitorEntity competitorEntity) {
        competitorEntityBox.put(competitorEntity);
        return competitorEntity;
    }

    /**
     * Converts an Activity and inserts it into the activity box.
     */
    public ActivityEntity addCompetitorActivityEntity(Activity activity) {
        ActivityEntity activityEntity = toActivityEntity(activity);
        activityEntityBox.put(activityEntity);
        return activityEntity;
    }

    /**
     * Puts an activity entity; the localId it carries decides insert or overwrite.
     */
    public ActivityEntity updateCompetitorActivityEntity(ActivityEntity activityEntity) {
        activityEntityBox.put(activityEntity);
        return activityEntity;
    }

    /**
     * Competitor by server id with findUnique, which throws on duplicates, unlike
     * getCompetitorEntityById.
     */
    public CompetitorEntity getCompetitorEntity(String id) {
        return competitorEntityBox.query().equal(CompetitorEntity_.id, id).build().findUnique();
    }

    /**
     * Activity by server id. toCompetitorActivityEntity uses it to skip activities already stored.
     */
    public ActivityEntity getActivityEntity(String id) {
        return activityEntityBox.query().equal(ActivityEntity_.id, id).build().findUnique();
    }

    /**
     * Every stored activity, with no business filter.
     */
    public List<ActivityEntity> getActivityEntities() {
        return activityEntityBox.getAll();
    }

    /**
     * Clears the whole activity box for all businesses.
     */
    public void removeActivityEntities() {
        activityEntityBox.removeAll();
    }

    /**
     * Competitor activity by server id. toMerchandisingVisitEntity uses it to avoid re-adding
     * activities already stored.
     */
    public CompetitorActivityEntity getCompetitorActivityEntity(String id) {
        return competitorActivityEntityBox.query().equal(CompetitorActivityEntity_.id, id).build().findFirst();
    }

    /**
     * Removes from the box every competitor activity of this shelf check whose id equals the
     * argument, ignoring case. The shelf check's in-memory list is left as it is.
     */
    public void deleteCompetitorEntity(ShelfCheckEntity shelfCheckEntity, String competitorActivityId) {
        for (CompetitorActivityEntity competitorActivityEntity : shelfCheckEntity.competitorActivityEntities
        ) {
            if (competitorActivityEntity.id.equalsIgnoreCase(competitorActivityId)) {
                competitorActivityEntityBox.remove(competitorActivityEntity);
            }
        }
    }


    /**
     * Appends the converted available products to the shelf check found by server id, then saves
     * it through updateShelfCheckEntity so the stored row is overwritten, not duplicated.
     */
    private void setAvailableProducts(String shelfCheckId, List<ShelfCheckAvailableProduct> shelfCheckAvailableProductList) {
        ShelfCheckEntity shelfCheckEntity = getShelfCheckEntity(shelfCheckId);
        for (ShelfCheckAvailableProduct shelfCheckAvailableProduct : shelfCheckAvailableProductList) {
            shelfCheckEntity.shelfCheckAvailableProductEntities.add(toShelfCheckAvailableProductEntity(shelfCheckAvailableProduct));
        }
        updateShelfCheckEntity(shelfCheckEntity);
    }

    private void setProductDamages(String shelfCheckId, List<ProductDamage> productDamageList) {
        ShelfCheckEntity shelfCheckEntity = getShelfCheckEntity(shelfCheckId);
        for (ProductDamage productDamage : productDamageList) {
            shelfCheckEntity.shelfCheckDamagedProductEntity.setTarget(toShelfCheckDamagedProductEntity(productDamage));
        }
        updateShelfCheckEntity(shelfCheckEntity);
    }

    /**
     * Appends each converted running promotion to the shelf check and saves it through the
     * id-keyed upsert.
     */
    private void setRunningPromotions(String shelfCheckId, List<ShelfCheckAvailablePromotion> shelfCheckAvailablePromotionList) {
        ShelfCheckEntity shelfCheckEntity = getShelfCheckEntity(shelfCheckId);
        for (ShelfCheckAvailablePromotion shelfCheckAvailablePromotion : shelfCheckAvailablePromotionList) {
            shelfCheckEntity.shelfCheckAvailablePromotionEntities.add(toShelfCheckAvailablePromotionEntity(shelfCheckAvailablePromotion));
        }
        updateShelfCheckEntity(shelfCheckEntity);
    }

    /**
     * Appends converted asset checks to the visit found by server id and saves the visit through
     * updateMerchandisingVisitEntity, which prints any error instead of throwing.
     */
    private void setAsetChecks(String merchandisingVisitId, List<AssetCheck> assetCheckList) {
        MerchandisingVisitEntity merchandisingVisitEntity = getMerchandisingVisitEntity(merchandisingVisitId);
        for (AssetCheck assetCheck : assetCheckList) {
            merchandisingVisitEntity.assetCheckEntities.add(toAssetCheckEntity(assetCheck));
        }
        updateMerchandisingVisitEntity(merchandisingVisitEntity);
    }

    /**
     * Matches on the stored customer relation id, which is the customer entity's localId; the
     * first visit found for that customer is returned.
     */
    public MerchandisingVisitEntity getMerchandisingVisitByCusomerId(Long customerEntityId) {
        MerchandisingVisitEntity merchandisingVisitEntity = merchandisingVisitEntityBox.query()
                .equal(MerchandisingVisitEntity_.customerEntityId, customerEntityId)
                .build()
                .findFirst();
        return merchandisingVisitEntity;
    }


    /**
     * Backroom check by server id, null when absent.
     */
    private BackroomCheckEntity getBackroomCheck(String id) {
        BackroomCheckEntity backroomCheckEntity = backroomCheckEntityBox.query().equal(BackroomCheckEntity_.id, id).build().findUnique();
        return backroomCheckEntity;
    }

    /**
     * Backroom product check by server id with findUnique, which throws on duplicates.
     */
    private BackroomProductCheckEntity getBackroomProductCheck(String id) {
        BackroomProductCheckEntity backroomProductCheckEntity = backroomProductCheckEntityBox.query().equal(BackroomProductCheckEntity_.id, id).build().findUnique();
        return backroomProductCheckEntity;
    }

    /**
     * Adds converted competitor activities to the shelf check and saves it with the id-keyed
     * upsert.
     */
    private void setCompetitorActivities(String shelfCheckId, List<CompetitorActivity> competitorActivities) {
        ShelfCheckEntity shelfCheckEntity = getShelfCheckEntity(shelfCheckId);
        for (CompetitorActivity competitorActivity : competitorActivities) {
            shelfCheckEntity.competitorActivityEntities.add(toCompetitorActivityEntity(competitorActivity));
        }
        updateShelfCheckEntity(shelfCheckEntity);
    }


    /**
     * Plain put for a competitor activity; failures reach the caller.
     */
    public void updateCompetitorActivity(CompetitorActivityEntity competitorActivityEntity) {
        competitorActivityEntityBox.put(competitorActivityEntity);
    }

    /**
     * Puts an asset damage record.
     */
    public void updateAssetDamage(AssetDamageEntity assetDamageEntity) {
        assetDamageEntityBox.put(assetDamageEntity);
    }

    /**
     * Stores a shelf-check damaged product and returns the same object.
     */
    public ShelfCheckDamagedProductEntity updateProductDamage(ShelfCheckDamagedProductEntity shelfCheckDamagedProductEntity) {
        shelfCheckDamagedProductEntityBox.put(shelfCheckDamagedProductEntity);
        return shelfCheckDamagedProductEntity;
    }

    /**
     * A survey with an id came from the server, so its id, creation time and number are kept and
     * it is marked "SYNCED". A survey without one is new on this device: it gets a random UUID,
     * the current time, "LOCAL_POST" and the not-set number placeholder. Both kinds share the rest
     * of the mapping.
     */
    public ShareOfShelfSurveyEntity toShareOfShelfSurveyEntity(ShareOfShelfSurvey shareOfShelfSurvey) {
        ShareOfShelfSurveyEntity shareOfShelfSurveyEntity = new ShareOfShelfSurveyEntity();
        if (shareOfShelfSurvey.getId() != null) {
            shareOfShelfSurveyEntity.id = shareOfShelfSurvey.getId();
            shareOfShelfSurveyEntity.createdAt = shareOfShelfSurvey.getCreatedAt();
            shareOfShelfSurveyEntity.liveState = "SYNCED";
            shareOfShelfSurveyEntity.liveComment = Common.getSyncedLiveMessage();
            shareOfShelfSurveyEntity.number = shareOfShelfSurvey.getNumber();

        } else {
            shareOfShelfSurveyEntity.id = String.valueOf(UUID.randomUUID());
            shareOfShelfSurveyEntity.createdAt = Common.getDateNow3();
            shareOfShelfSurveyEntity.liveState = "LOCAL_POST";
            shareOfShelfSurveyEntity.liveComment = Common.getNotSyncedLiveMessage();
            shareOfShelfSurveyEntity.number = Common.getNotSetMessage();
        }
        shareOfShelfSurveyEntity.category = shareOfShelfSurvey.getCategory();
        // The category name is copied from the nested category info so lists can show it without a
        // category lookup; getCategoryInfo must be non-null.
        shareOfShelfSurveyEntity.categoryName = shareOfShelfSurvey.getCategoryInfo().getName();
        shareOfShelfSurveyEntity.categorySpace = shareOfShelfSurvey.getCategorySpace();
        shareOfShelfSurveyEntity.allocatedSpace = shareOfShelfSurvey.getAllocatedSpace();
        shareOfShelfSurveyEntity.business = shareOfShelfSurvey.getBusiness();
        // The current user's token and business membership are stored on the entity, so the record
        // carries its own credentials for a later upload.
        shareOfShelfSurveyEntity.authorization = userRepository.getCurrentuser().token;
        shareOfShelfSurveyEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;
        // Links the survey to the stored visit with the same server id. If that visit is not
        // stored yet, the lookup returns null and the link stays empty.
        shareOfShelfSurveyEntity.merchandisingVisitEntity.setTarget(getMerchandisingVisitEntity(shareOfShelfSurvey.getVisit()));
        shareOfShelfSurveyEntity.businessId = userRepository.getCurrentBusiness().id;
        return shareOfShelfSurveyEntity;
    }


    /**
     * Same two-way id rule as toShareOfShelfSurveyEntity: a server id keeps "SYNCED" data, and a
     * missing one gets a UUID, the current time and "LOCAL_POST". It also records the competitor.
     */
    public CompetitorShareOfShelfSurveyEntity toCompetitorShareOfShelfSurveyEntity(ShareOfShelfSurvey shareOfShelfSurvey) {
        CompetitorShareOfShelfSurveyEntity shareOfShelfSurveyEntity = new CompetitorShareOfShelfSurveyEntity();
        if (shareOfShelfSurvey.getId() != null) {
            shareOfShelfSurveyEntity.id = shareOfShelfSurvey.getId();
            shareOfShelfSurveyEntity.createdAt = shareOfShelfSurvey.getCreatedAt();
            shareOfShelfSurveyEntity.liveState = "SYNCED";
            shareOfShelfSurveyEntity.liveComment = Common.getSyncedLiveMessage();
            shareOfShelfSurveyEntity.number = shareOfShelfSurvey.getNumber();
        } else {
            shareOfShelfSurveyEntity.id = String.valueOf(UUID.randomUUID());
            shareOfShelfSurveyEntity.createdAt = Common.getDateNow3();
            shareOfShelfSurveyEntity.liveState = "LOCAL_POST";
            shareOfShelfSurveyEntity.liveComment = Common.getNotSyncedLiveMessage();
            shareOfShelfSurveyEntity.number = Common.getNotSetMessage();
        }
        shareOfShelfSurveyEntity.competitor = shareOfShelfSurvey.getCompetitor();
        shareOfShelfSurveyEntity.category = shareOfShelfSurvey.getCategory();
        shareOfShelfSurveyEntity.categoryName = shareOfShelfSurvey.getCategoryInfo().getName();
        shareOfShelfSurveyEntity.categorySpace = shareOfShelfSurvey.getCategorySpace();
        shareOfShelfSurveyEntity.allocatedSpace = shareOfShelfSurvey.getAllocatedSpace();
        shareOfShelfSurveyEntity.business = shareOfShelfSurvey.getBusiness();
        shareOfShelfSurveyEntity.authorization = userRepository.getCurrentuser().token;
        shareOfShelfSurveyEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;
        shareOfShelfSurveyEntity.merchandisingVisitEntity.setTarget(getMerchandisingVisitEntity(shareOfShelfSurvey.getVisit()));
        shareOfShelfSurveyEntity.businessId = userRepository.getCurrentBusiness().id;
        return shareOfShelfSurveyEntity;
    }

    /**
     * Server-provided records keep their id, time and number as "SYNCED". Records made on the
     * device get a UUID, the current time and "LOCAL_POST". The product name comes from the nested
     * product info, which must be non-null.
     */
    public OnShelfAvailabilityEntity toOnShelfAvailabilityEntity(OnShelfAvailability onShelfAvailability) {
        OnShelfAvailabilityEntity onShelfAvailabilityEntity = new OnShelfAvailabilityEntity();
        if (onShelfAvailability.getId() != null) {
            onShelfAvailabilityEntity.id = onShelfAvailability.getId();
            onShelfAvailabilityEntity.createdAt = onShelfAvailability.getCreatedAt();
            onShelfAvailabilityEntity.liveState = "SYNCED";
            onShelfAvailabilityEntity.liveComment = Common.getSyncedLiveMessage();
            onShelfAvailabilityEntity.number = onShelfAvailability.getNumber();
        } else {
            onShelfAvailabilityEntity.id = String.valueOf(UUID.randomUUID());
            onShelfAvailabilityEntity.createdAt = Common.getDateNow3();
            onShelfAvailabilityEntity.liveState = "LOCAL_POST";
            onShelfAvailabilityEntity.liveComment = Common.getNotSyncedLiveMessage();
            onShelfAvailabilityEntity.number = Common.getNotSetMessage();
        }
        onShelfAvailabilityEntity.product = onShelfAvailability.getProduct();
        onShelfAvailabilityEntity.productName = onShelfAvailability.getProductInfo().getName();

        onShelfAvailabilityEntity.countOnShelf = onShelfAvailability.getCountOnShelf();
        onShelfAvailabilityEntity.minDisplayQuantity = onShelfAvailability.getMinDisplayQuantity();
        onShelfAvailabilityEntity.shortExpiry = onShelfAvailability.getShortExpiry();
        onShelfAvailabilityEntity.business = onShelfAvailability.getBusiness();
        onShelfAvailabilityEntity.authorization = userRepository.getCurrentuser().token;
        onShelfAvailabilityEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;
        // Resolves the visit link from the visit's server id, so the visit must already be stored
        // for the link to be set.
        onShelfAvailabilityEntity.merchandisingVisitEntity.setTarget(getMerchandisingVisitEntity(onShelfAvailability.getVisit()));
        onShelfAvailabilityEntity.businessId = userRepository.getCurrentBusiness().id;
        return onShelfAvailabilityEntity;
    }

    /**
     * Builds a full visit entity from a server visit, which is always marked "SYNCED" with step
     * "DONE". The customer is found or created by businessRepository. Each optional child list is
     * converted only when non-null. Asset checks and competitor activities whose ids are already
     * stored are skipped, and promotion surveys are kept only when their promotion is already
     * stored. The entity is returned unsaved, so the caller's put writes it and its new children
     * together.
     */
    public MerchandisingVisitEntity toMerchandisingVisitEntity(MerchandisingVisit merchandisingVisit) {
        MerchandisingVisitEntity merchandisingVisitEntity = new MerchandisingVisitEntity();
        merchandisingVisitEntity.id = merchandisingVisit.getId();
        merchandisingVisitEntity.createdAt = merchandisingVisit.getCreatedAt();
        merchandisingVisitEntity.liveState = "SYNCED";
        merchandisingVisitEntity.step = "DONE";
        merchandisingVisitEntity.liveComment = Common.getSyncedLiveMessage();
        merchandisingVisitEntity.number = merchandisingVisit.getNumber();
        merchandisingVisitEntity.authorization = userRepository.getCurrentuser().token;
        merchandisingVisitEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;
        merchandisingVisitEntity.business = merchandisingVisit.getBusiness();
        merchandisingVisitEntity.outlet = merchandisingVisit.getOutlet();
        merchandisingVisitEntity.businessId = userRepository.getCurrentBusiness().id;
        merchandisingVisitEntity.customerEntity.setTarget(businessRepository.getOrCreateCustomerEntity(merchandisingVisit.getOutletInfo()));
        // A fresh CheckinEntity is built each time, with no lookup for an existing one, and is
        // linked to the visit.
        if (merchandisingVisit.getCheckin() != null) {
            CheckinEntity checkinEntity = new CheckinEntity();
            checkinEntity.id = merchandisingVisit.getCheckin().getId();
            checkinEntity.liveState = "SYNCED";
            checkinEntity.timeIn = merchandisingVisit.getCheckin().getTimeIn();
            checkinEntity.timeOut = merchandisingVisit.getCheckin().getTimeOut();
            merchandisingVisitEntity.checkinEntity.setTarget(checkinEntity);
        }
        // Before and after photos go into separate relations, each converted by
        // businessRepository.
        if (merchandisingVisit.getBeforeImages() != null) {
            for (Attachment attachment : merchandisingVisit.getBeforeImages()
            ) {
                merchandisingVisitEntity.beforeImages.add(businessRepository.toAttachmentEntity(attachment));

            }
        }

        if (merchandisingVisit.getAfterImages() != null) {
            for (Attachment attachment : merchandisingVisit.getAfterImages()
            ) {
                merchandisingVisitEntity.afterImages.add(businessRepository.toAttachmentEntity(attachment));

            }
        }

        if (merchandisingVisit.getAssetItems() != null) {

            // Asset checks are added only if no stored asset check has the same server id, so
            // converting a visit a second time does not attach duplicate asset checks.
            for (AssetCheck assetCheck : merchandisingVisit.getAssetItems()
            ) {
                if (getAssetCheckEntity(assetCheck.getId()) == null) {
                    merchandisingVisitEntity.assetCheckEntities.add(toAssetCheckEntity(assetCheck));
                }
            }
        }
        // Share-of-shelf surveys are always converted and attached; no existing-id check is made
        // for them.
        if (merchandisingVisit.getShareOfShelfSurveys() != null) {
            for (ShareOfShelfSurvey shareOfShelfSurvey : merchandisingVisit.getShareOfShelfSurveys()
            ) {
                merchandisingVisitEntity.shareOfShelfSurveys.add(toShareOfShelfSurveyEntity(shareOfShelfSurvey));
            }
        }

        if (merchandisingVisit.getCompetitorsShareOfShelfSurveys() != null) {
            for (ShareOfShelfSurvey shareOfShelfSurvey : merchandisingVisit.getCompetitorsShareOfShelfSurveys()
            ) {
                merchandisingVisitEntity.competitorShareOfShelfSurveys.add(toCompetitorShareOfShelfSurveyEntity(shareOfShelfSurvey));
            }
        }
        if (merchandisingVisit.getOnShelfAvailability() != null) {
            for (OnShelfAvailability onShelfAvailability : merchandisingVisit.getOnShelfAvailability()
            ) {
                merchandisingVisitEntity.onShelfAvailabilityEntities.add(toOnShelfAvailabilityEntity(onShelfAvailability));
            }
        }
        if (merchandisingVisit.getCompetitorActivities() != null) {
            for (CompetitorActivity competitorActivity : merchandisingVisit.getCompetitorActivities()
            ) {
                // Competitor activities already present in the box by server id are left out of
                // the visit's list.
                if (getCompetitorActivityEntity(competitorActivity.getId()) == null) {
                    merchandisingVisitEntity.competitorActivityEntities.add(toCompetitorActivityEntity(competitorActivity));
                }
            }
        }
        if (merchandisingVisit.getPriceSurveys() != null) {
            for (PriceSurvey priceSurvey : merchandisingVisit.getPriceSurveys()
            ) {
                merchandisingVisitEntity.priceSurveys.add(toPriceSurveyEntity(priceSurvey));
            }
        }

        if (merchandisingVisit.getDamagedProducts() != null) {
            for (ProductDamage productDamage : merchandisingVisit.getDamagedProducts()) {
                merchandisingVisitEntity.damagedProductEntities.add(toDamagedProductEntity(productDamage));
            }
        }


        if (merchandisingVisit.getLpo() != null) {
            for (ProductLpo productLpo : merchandisingVisit.getLpo()) {
                merchandisingVisitEntity.productLpoEntities.add(toProductLpoEntity(productLpo));
            }
        }
        if (merchandisingVisit.getStockAvailability() != null) {
            for (StockAvailability stockAvailability : merchandisingVisit.getStockAvailability()) {
                merchandisingVisitEntity.stockAvailabilityEntities.add(toStockAvailabilityEntity(stockAvailability));
            }
        }
        if (merchandisingVisit.getGeneralComments() != null) {
            for (Comment comment : merchandisingVisit.getGeneralComments()) {
                merchandisingVisitEntity.generalCommentEntities.add(toCommentEntity(comment));
            }
        }
        if (merchandisingVisit.getPromotionSurveys() != null) {
            for (PromotionSurvey promotionSurvey : merchandisingVisit.getPromotionSurveys()) {
                // A promotion survey is kept only when its promotion is stored locally, so its
                // promotionInfo link can resolve. Surveys for unknown promotions are dropped.
                if (getPromotionEntity(promotionSurvey.getPromotion()) != null) {
                    merchandisingVisitEntity.promotionSurveys.add(toPromotionSurveyEntity(promotionSurvey));

                }

            }
        }
        return merchandisingVisitEntity;
    }

    /**
     * Converts a server backroom check. Unlike createBackroomCheckEntity, it keeps the server id
     * and marks the row "SYNCED". createdAt is set to the current time rather than copied from the
     * model, and businessMembership is filled with the current business id.
     */
    public BackroomCheckEntity toBackroomCheckEntity(BackroomCheck backroomCheck) {
        BackroomCheckEntity backroomCheckEntity = new BackroomCheckEntity();
        backroomCheckEntity.shelfCheck = backroomCheck.getShelfCheck();
        backroomCheckEntity.id = backroomCheck.getId();
        backroomCheckEntity.businessId = userRepository.getCurrentBusiness().id;
        backroomCheckEntity.createdAt = Common.getDateNow3();
        backroomCheckEntity.liveState = "SYNCED";
        backroomCheckEntity.liveComment = Common.getSyncedLiveMessage();
        backroomCheckEntity.authorization = userRepository.getCurrentuser().token;
        backroomCheckEntity.businessMembership = userRepository.getCurrentBusiness().id;
        return backroomCheckEntity;
    }

    /**
     * Starts a backroom check made on the device: a random UUID id, the current time, "LOCAL_POST"
     * with the not-synced message, and the current user's token. The result is not stored; callers
     * put it themselves, as the ShelfCheckEntity overload does.
     */
    public BackroomCheckEntity createBackroomCheckEntity() {
        BackroomCheckEntity backroomCheckEntity = new BackroomCheckEntity();
        backroomCheckEntity.id = String.valueOf(UUID.randomUUID());
        backroomCheckEntity.businessId = userRepository.getCurrentBusiness().id;
        backroomCheckEntity.createdAt = Common.getDateNow3();
        backroomCheckEntity.liveState = "LOCAL_POST";
        backroomCheckEntity.liveComment = Common.getNotSyncedLiveMessage();
        backroomCheckEntity.authorization = userRepository.getCurrentuser().token;
        backroomCheckEntity.businessMembership = userRepository.getCurrentBusiness().id;
        return backroomCheckEntity;
    }

    /**
     * Only id, name and creation time come from the server asset; the business id is taken from
     * the business currently selected.
     */
    private AssetEntity toAssetEntity(Asset asset) {
        AssetEntity assetEntity = new AssetEntity();
        assetEntity.id = asset.getId();
        assetEntity.name = asset.getName();
        assetEntity.createdAt = asset.getCreatedAt();
        assetEntity.businessId = userRepository.getCurrentBusiness().id;
        return assetEntity;
    }

    /**
     * Maps id, name and creation time, and tags the category with the current business so
     * getCategoryEntities can find it.
     */
    private CategoryEntity toCategoryEntity(Category category) {
        CategoryEntity categoryEntity = new CategoryEntity();
        categoryEntity.id = category.getId();
        categoryEntity.name = category.getName();
        categoryEntity.createdAt = category.getCreatedAt();
        categoryEntity.businessId = userRepository.getCurrentBusiness().id;
        return categoryEntity;
    }

    /**
     * Copies id, business and outlet only. Product variant links are attached separately by
     * addMerchandisingProduct or updateMerchandisingProductEntity.
     */
    public MerchandisingProductEntity toMerchandisingProductEntity(MerchandisingProduct merchandisingProduct) {
        MerchandisingProductEntity merchandisingProductEntity = new MerchandisingProductEntity();
        merchandisingProductEntity.id = merchandisingProduct.getId();
        merchandisingProductEntity.business = merchandisingProduct.getBusiness();
        merchandisingProductEntity.outlet = merchandisingProduct.getOutlet();
        return merchandisingProductEntity;
    }

    /**
     * Copies the promotion's text and validity dates and tags it with the current business; no
     * sync state is set on promotions.
     */
    private PromotionEntity toPromotionEntity(Promotion promotion) {
        PromotionEntity promotionEntity = new PromotionEntity();
        promotionEntity.id = promotion.getId();
        promotionEntity.title = promotion.getTitle();
        promotionEntity.description = promotion.getDescription();
        promotionEntity.effectiveFrom = promotion.getEffectiveFrom();
        promotionEntity.effectiveTo = promotion.getEffectiveTo();
        promotionEntity.createdAt = promotion.getCreatedAt();
        promotionEntity.businessId = userRepository.getCurrentBusiness().id;
        return promotionEntity;
    }

    /**
     * Server competitors are always stored as "SYNCED" and carry the current token and business.
     */
    private CompetitorEntity toCompetitorEntity(Competitor competitor) {
        CompetitorEntity competitorEntity = new CompetitorEntity();
        competitorEntity.id = competitor.getId();
        competitorEntity.name = competitor.getName();
        competitorEntity.businessId = userRepository.getCurrentBusiness().id;
        competitorEntity.createdAt = competitor.getCreatedAt();
        competitorEntity.liveState = "SYNCED";
        competitorEntity.liveComment = Common.getSyncedLiveMessage();
        competitorEntity.authorization = userRepository.getCurrentuser().token;
        competitorEntity.businessMembership = userRepository.getCurrentBusiness().id;
        return competitorEntity;
    }

    /**
     * Activities are stored as "SYNCED" with the current token and business id.
     */
    private ActivityEntity toActivityEntity(Activity activity) {
        ActivityEntity activityEntity = new ActivityEntity();
        activityEntity.id = activity.getId();
        activityEntity.name = activity.getName();
        activityEntity.businessId = userRepository.getCurrentBusiness().id;
        activityEntity.createdAt = activity.getCreatedAt();
        activityEntity.liveState = "SYNCED";
        activityEntity.liveComment = Common.getSyncedLiveMessage();
        activityEntity.authorization = userRepository.getCurrentuser().token;
        activityEntity.businessMembership = userRepository.getCurrentBusiness().id;
        return activityEntity;
    }

    /**
     * Converts a server competitor activity. Nested activities whose ids are already stored are
     * not added to its activities relation. All images are converted through businessRepository.
     */
    private CompetitorActivityEntity toCompetitorActivityEntity(CompetitorActivity competitorActivity) {
        CompetitorActivityEntity competitorActivityEntity = new CompetitorActivityEntity();
        competitorActivityEntity.id = competitorActivity.getId();
        competitorActivityEntity.createdAt = competitorActivity.getCreatedAt();
        competitorActivityEntity.liveState = "SYNCED";
        competitorActivityEntity.liveComment = Common.getSyncedLiveMessage();
        competitorActivityEntity.comments = competitorActivity.getComments();
        competitorActivityEntity.visit = competitorActivity.getVisit();
        competitorActivityEntity.authorization = userRepository.getCurrentuser().token;
        competitorActivityEntity.businessMembership = userRepository.getCurrentBusiness().id;
        competitorActivityEntity.businessId = userRepository.getCurrentBusiness().id;
        if (competitorActivity.getActivities() != null) {
            for (Activity activity : competitorActivity.getActivities()
            ) {
                // Skips an activity that already exists in the activity box, so no second row is
                // made for the same server id.
                if (getActivityEntity(activity.getId()) == null) {
                    competitorActivityEntity.activities.add(toActivityEntity(activity));
                }
            }
        }
        if (competitorActivity.getImages() != null) {
            for (Attachment attachment : competitorActivity.getImages()
            ) {
                competitorActivityEntity.images.add(businessRepository.toAttachmentEntity(attachment));
            }
        }
        return competitorActivityEntity;
    }

    /**
     * Maps a server available-product row and links productInfo to the local product variant with
     * the same product id. The link is empty when the variant is not stored.
     */
    private ShelfCheckAvailableProductEntity toShelfCheckAvailableProductEntity(ShelfCheckAvailableProduct shelfCheckAvailableProduct) {
        ShelfCheckAvailableProductEntity shelfCheckAvailableProductEntity = new ShelfCheckAvailableProductEntity();
        shelfCheckAvailableProductEntity.id = shelfCheckAvailableProduct.getId();
        shelfCheckAvailableProductEntity.liveState = "SYNCED";
        shelfCheckAvailableProductEntity.liveComment = Common.getSyncedLiveMessage();
        shelfCheckAvailableProductEntity.createdAt = shelfCheckAvailableProduct.getCreatedAt();
        shelfCheckAvailableProductEntity.outletPrice = shelfCheckAvailableProduct.getOutletPrice();
        shelfCheckAvailableProductEntity.shortExpiry = shelfCheckAvailableProduct.getShortExpiry();
        shelfCheckAvailableProductEntity.business = shelfCheckAvailableProduct.getBusiness();
        shelfCheckAvailableProductEntity.outlet = shelfCheckAvailableProduct.getOutlet();
        shelfCheckAvailableProductEntity.shelfCheck = shelfCheckAvailableProduct.getShelfCheck();
        shelfCheckAvailableProductEntity.product = shelfCheckAvailableProduct.getProduct();
        shelfCheckAvailableProductEntity.authorization = userRepository.getCurrentuser().token;
        shelfCheckAvailableProductEntity.businessMembership = userRepository.getCurrentBusiness().id;
        shelfCheckAvailableProductEntity.businessId = userRepository.getCurrentBusiness().id;
        shelfCheckAvailableProductEntity.productInfo.setTarget(inventoryRepository.getProductVariantEntity(shelfCheckAvailableProductEntity.product));

        return shelfCheckAvailableProductEntity;
    }

    /**
     * Maps a server damage record. productName needs a non-null product info, and the variant link
     * is resolved from the product id through inventoryRepository.
     */
    private DamagedProductEntity toDamagedProductEntity(ProductDamage productDamage) {
        DamagedProductEntity damagedProductEntity = new DamagedProductEntity();
        damagedProductEntity.id = productDamage.getId();
        damagedProductEntity.liveState = "SYNCED";
        damagedProductEntity.liveComment = Common.getSyncedLiveMessage();
        damagedProductEntity.createdAt = productDamage.getCreatedAt();
        damagedProductEntity.business = productDamage.getBusiness();
        damagedProductEntity.product = productDamage.getProduct();
        damagedProductEntity.productName = productDamage.getProductInfo().getName();
        damagedProductEntity.visit = productDamage.getVisit();
        damagedProductEntity.comments = productDamage.getComments();
        damagedProductEntity.count = productDamage.getCount();
        damagedProductEntity.authorization = userRepository.getCurrentuser().token;
        damagedProductEntity.businessMembership = userRepository.getCurrentBusiness().id;
        damagedProductEntity.businessId = userRepository.getCurrentBusiness().id;
        damagedProductEntity.productVariantEntity.setTarget(inventoryRepository.getProductVariantEntity(damagedProductEntity.product));

        return damagedProductEntity;
    }

    /**
     * Maps an LPO line with its quantity and links it to the stored product variant by product id.
     */
    private ProductLpoEntity toProductLpoEntity(ProductLpo productLpo) {
        ProductLpoEntity productLpoEntity = new ProductLpoEntity();
        productLpoEntity.id = productLpo.getId();
        productLpoEntity.liveState = "SYNCED";
        productLpoEntity.liveComment = Common.getSyncedLiveMessage();
        productLpoEntity.createdAt = productLpo.getCreatedAt();
        productLpoEntity.business = productLpo.getBusiness();
        productLpoEntity.product = productLpo.getProduct();
        productLpoEntity.visit = productLpo.getVisit();
        productLpoEntity.quantity = productLpo.getQuantity();
        productLpoEntity.authorization = userRepository.getCurrentuser().token;
        productLpoEntity.businessMembership = userRepository.getCurrentBusiness().id;
        productLpoEntity.businessId = userRepository.getCurrentBusiness().id;
        productLpoEntity.productVariantEntity.setTarget(inventoryRepository.getProductVariantEntity(productLpoEntity.product));

        return productLpoEntity;
    }

    /**
     * Copies all four stock figures as given; none is derived here. For example, previous 10,
     * received 5, current 12 and sold 3 are stored as is. The variant link is resolved from the
     * product id.
     */
    private StockAvailabilityEntity toStockAvailabilityEntity(StockAvailability stockAvailability) {
        StockAvailabilityEntity stockAvailabilityEntity = new StockAvailabilityEntity();
        stockAvailabilityEntity.id = stockAvailability.getId();
        stockAvailabilityEntity.liveState = "SYNCED";
        stockAvailabilityEntity.liveComment = Common.getSyncedLiveMessage();
        stockAvailabilityEntity.createdAt = stockAvailability.getCreatedAt();
        stockAvailabilityEntity.business = stockAvailability.getBusiness();
        stockAvailabilityEntity.product = stockAvailability.getProduct();
        stockAvailabilityEntity.productName = stockAvailability.getProductInfo().getName();
        stockAvailabilityEntity.visit = stockAvailability.getVisit();
        stockAvailabilityEntity.previousStock = stockAvailability.getPreviousStock();
        stockAvailabilityEntity.receivedStock = stockAvailability.getReceivedStock();
        stockAvailabilityEntity.currentStock = stockAvailability.getCurrentStock();
        stockAvailabilityEntity.soldStock = stockAvailability.getSoldStock();
        stockAvailabilityEntity.authorization = userRepository.getCurrentuser().token;
        stockAvailabilityEntity.businessMembership = userRepository.getCurrentBusiness().id;
        stockAvailabilityEntity.businessId = userRepository.getCurrentBusiness().id;
        stockAvailabilityEntity.productVariantEntity.setTarget(inventoryRepository.getProductVariantEntity(stockAvailabilityEntity.product));


        return stockAvailabilityEntity;
    }

    private CommentEntity toCommentEntity(Comment comment) {
        CommentEntity commentEntity = new CommentEntity();
        commentEntity.id = comment.getId();
        commentEntity.liveState = "SYNCED";
        commentEntity.liveComment = Common.getSyncedLiveMessage();
        commentEntity.createdAt = comment.getCreatedAt();
        commentEntity.business = comment.getBusiness();
        commentEntity.visit = comment.getVisit();
        commentEntity.comments = comment.getComments();
        commentEntity.authorization = userRepository.getCurrentuser().token;
        commentEntity.businessMembership = userRepository.getCurrentBusiness().id;
        commentEntity.businessId = userRepository.getCurrentBusiness().id;
        return commentEntity;
    }


    /**
     * Maps a server price survey, including both the recommended retail price and the shelf price,
     * with the product name taken from the nested product info.
     */
    private PriceSurveyEntity toPriceSurveyEntity(PriceSurvey priceSurvey) {
        PriceSurveyEntity priceSurveyEntity = new PriceSurveyEntity();
        priceSurveyEntity.id = priceSurvey.getId();
        priceSurveyEntity.liveState = "SYNCED";
        priceSurveyEntity.liveComment = Common.getSyncedLiveMessage();
        priceSurveyEntity.createdAt = priceSurvey.getCreatedAt();
        priceSurveyEntity.shortExpiry = priceSurvey.getShortExpiry();
        priceSurveyEntity.business = priceSurvey.getBusiness();
        priceSurveyEntity.recommendedRetailPrice = priceSurvey.getRecommendedRetailPrice();
        priceSurveyEntity.shelfPrice = priceSurvey.getShelfPrice();
        priceSurveyEntity.product = priceSurvey.getProduct();
        priceSurveyEntity.productName = priceSurvey.getProductInfo().getName();
        priceSurveyEntity.authorization = userRepository.getCurrentuser().token;
        priceSurveyEntity.businessMembership = userRepository.getCurrentBusiness().id;
        priceSurveyEntity.businessId = userRepository.getCurrentBusiness().id;
        return priceSurveyEntity;
    }

    /**
     * Maps a server shelf-check damage with its comments and images. The product and shelf check
     * are not copied by this converter.
     */
    private ShelfCheckDamagedProductEntity toShelfCheckDamagedProductEntity(ProductDamage productDamage) {
        ShelfCheckDamagedProductEntity shelfCheckDamagedProductEntity = new ShelfCheckDamagedProductEntity();
        shelfCheckDamagedProductEntity.id = productDamage.getId();
        shelfCheckDamagedProductEntity.liveState = "SYNCED";
        shelfCheckDamagedProductEntity.liveComment = Common.getSyncedLiveMessage();
        shelfCheckDamagedProductEntity.createdAt = productDamage.getCreatedAt();
        shelfCheckDamagedProductEntity.comments = productDamage.getComments();
        shelfCheckDamagedProductEntity.authorization = userRepository.getCurrentuser().token;
        shelfCheckDamagedProductEntity.businessMembership = userRepository.getCurrentBusiness().id;
        shelfCheckDamagedProductEntity.businessId = userRepository.getCurrentBusiness().id;

        if (productDamage.getImages() != null) {
            for (Attachment attachment : productDamage.getImages()
            ) {
                shelfCheckDamagedProductEntity.images.add(businessRepository.toAttachmentEntity(attachment));

            }
        }

        return shelfCheckDamagedProductEntity;
    }

    /**
     * The model's previous stock is stored in the entity's closingStock field.
     * toBackroomProductCheck and toBackroomProductCheckPayload map closingStock back to previous
     * stock, so the pair round-trips.
     */
    private BackroomProductCheckEntity toBackroomProductCheckEntity(BackroomProductCheck backroomProductCheck, String productEntity) {
        BackroomProductCheckEntity backroomProductCheckEntity = new BackroomProductCheckEntity();
        backroomProductCheckEntity.id = backroomProductCheck.getId();
        backroomProductCheckEntity.liveState = "SYNCED";
        backroomProductCheckEntity.liveComment = Common.getSyncedLiveMessage();
        backroomProductCheckEntity.createdAt = backroomProductCheck.getCreatedAt();
        backroomProductCheckEntity.shelfCheck = backroomProductCheck.getShelfCheck();
        backroomProductCheckEntity.product = backroomProductCheck.getProduct();
        backroomProductCheckEntity.closingStock = backroomProductCheck.getPreviousStock();
        backroomProductCheckEntity.receivedStock = backroomProductCheck.getReceivedStock();
        backroomProductCheckEntity.currentStock = backroomProductCheck.getCurrentStock();

        backroomProductCheckEntity.outlet = backroomProductCheck.getOutlet();
        backroomProductCheckEntity.shelfCheck = backroomProductCheck.getShelfCheck();
        // The productEntity argument replaces the product id copied from the model a few lines
        // above, and it is the id used to look up productInfo.
        backroomProductCheckEntity.product = productEntity;
        backroomProductCheckEntity.authorization = userRepository.getCurrentuser().token;
        backroomProductCheckEntity.businessMembership = userRepository.getCurrentBusiness().id;
        backroomProductCheckEntity.businessId = userRepository.getCurrentBusiness().id;
        backroomProductCheckEntity.productInfo.setTarget(inventoryRepository.getProductVariantEntity(productEntity));
        backroomProductCheckEntity.backroomCheck = backroomProductCheck.getBackroomCheck();
        return backroomProductCheckEntity;
    }

    private ShelfCheckAvailablePromotionEntity toShelfCheckAvailablePromotionEntity(ShelfCheckAvailablePromotion shelfCheckAvailablePromotion) {
        ShelfCheckAvailablePromotionEntity shelfCheckAvailablePromotionEntity = new ShelfCheckAvailablePromotionEntity();
        shelfCheckAvailablePromotionEntity.id = shelfCheckAvailablePromotion.getId();
        shelfCheckAvailablePromotionEntity.liveState = "SYNCED";
        shelfCheckAvailablePromotionEntity.liveComment = Common.getSyncedLiveMessage();
        shelfCheckAvailablePromotionEntity.createdAt = shelfCheckAvailablePromotion.getCreatedAt();
        shelfCheckAvailablePromotionEntity.shelfCheck = shelfCheckAvailablePromotion.getShelfCheck();
        shelfCheckAvailablePromotionEntity.business = shelfCheckAvailablePromotion.getBusiness();
        shelfCheckAvailablePromotionEntity.authorization = userRepository.getCurrentuser().token;
        shelfCheckAvailablePromotionEntity.businessMembership = userRepository.getCurrentBusiness().id;
        shelfCheckAvailablePromotionEntity.businessId = userRepository.getCurrentBusiness().id;
        shelfCheckAvailablePromotionEntity.outlet = shelfCheckAvailablePromotion.getOutlet();
        shelfCheckAvailablePromotionEntity.shelfCheck = shelfCheckAvailablePromotion.getShelfCheck();
        shelfCheckAvailablePromotionEntity.promotion = shelfCheckAvailablePromotion.getPromotion();
        // Links the stored promotion by id. When that promotion is not stored yet, the link is set
        // to null.
        shelfCheckAvailablePromotionEntity.promotionEntity.setTarget(getPromotionEntity(shelfCheckAvailablePromotion.getPromotion()));
        shelfCheckAvailablePromotionEntity.authorization = userRepository.getCurrentuser().token;
        shelfCheckAvailablePromotionEntity.businessMembership = userRepository.getCurrentBusiness().id;
        shelfCheckAvailablePromotionEntity.businessId = userRepository.getCurrentBusiness().id;

        return shelfCheckAvailablePromotionEntity;
    }

    /**
     * Maps a promotion survey. Only the product variants found locally are attached, and unknown
     * ones are skipped. The promotion link is empty when the promotion is not stored.
     */
    private PromotionSurveyEntity toPromotionSurveyEntity(PromotionSurvey promotionSurvey) {
        PromotionSurveyEntity promotionSurveyEntity = new PromotionSurveyEntity();
        promotionSurveyEntity.id = promotionSurvey.getId();
        promotionSurveyEntity.liveState = "SYNCED";
        promotionSurveyEntity.liveComment = Common.getSyncedLiveMessage();
        promotionSurveyEntity.createdAt = promotionSurvey.getCreatedAt();
        promotionSurveyEntity.business = promotionSurvey.getBusiness();
        promotionSurveyEntity.authorization = userRepository.getCurrentuser().token;
        promotionSurveyEntity.businessMembership = userRepository.getCurrentBusiness().id;
        promotionSurveyEntity.businessId = userRepository.getCurrentBusiness().id;
        promotionSurveyEntity.visit = promotionSurvey.getVisit();
        promotionSurveyEntity.comments = promotionSurvey.getComments();

        if (promotionSurvey.getProductInfo() != null) {
            for (ProductVariant productVariant : promotionSurvey.getProductInfo()) {
                ProductVariantEntity productVariantEntity = inventoryRepository.getProductVariantEntity(productVariant.getId());
                if (productVariantEntity != null) {
                    promotionSurveyEntity.productVariantEntity.add(productVariantEntity);
                }
            }
        }
        promotionSurveyEntity.promotion = promotionSurvey.getPromotion();
        promotionSurveyEntity.promotionInfo.setTarget(getPromotionEntity(promotionSurvey.getPromotion()));
        promotionSurveyEntity.authorization = userRepository.getCurrentuser().token;
        promotionSurveyEntity.businessMembership = userRepository.getCurrentBusiness().id;
        promotionSurveyEntity.businessId = userRepository.getCurrentBusiness().id;

        return promotionSurveyEntity;
    }

    /**
     * Converts an asset check. The asset name needs non-null asset info. Before and after photos
     * both go into the single images relation, before photos first, so a list of two before and
     * one after photo holds three images in that order.
     */
    private AssetCheckEntity toAssetCheckEntity(AssetCheck assetCheck) {
        AssetCheckEntity assetCheckEntity = new AssetCheckEntity();
        assetCheckEntity.id = assetCheck.getId();
        assetCheckEntity.liveState = "SYNCED";
        assetCheckEntity.liveComment = Common.getSyncedLiveMessage();
        assetCheckEntity.createdAt = assetCheck.getCreatedAt();
        assetCheckEntity.comments = assetCheck.getComments();
        assetCheckEntity.visit = assetCheck.getVisit();
        assetCheckEntity.business = assetCheck.getBusiness();
        assetCheckEntity.authorization = userRepository.getCurrentuser().token;
        assetCheckEntity.businessMembership = userRepository.getCurrentBusiness().id;
        assetCheckEntity.businessId = userRepository.getCurrentBusiness().id;
        assetCheckEntity.asset = assetCheck.getAssetItem();
        assetCheckEntity.name = assetCheck.getAssetInfo().getName();
        assetCheckEntity.authorization = userRepository.getCurrentuser().token;
        assetCheckEntity.businessMembership = userRepository.getCurrentBusiness().id;
        assetCheckEntity.businessId = userRepository.getCurrentBusiness().id;
        if (assetCheck.getBeforeImages() != null) {
            for (Attachment attachment : assetCheck.getBeforeImages()
            ) {
                assetCheckEntity.images.add(businessRepository.toAttachmentEntity(attachment));

            }
        }
        if (assetCheck.getAfterImages() != null) {
            for (Attachment attachment : assetCheck.getAfterImages()
            ) {
                assetCheckEntity.images.add(businessRepository.toAttachmentEntity(attachment));

            }
        }
        return assetCheckEntity;
    }


    /**
     * The survey carries only the visit's server id, read through the link, plus the category and
     * the two space figures; the visit link must have a target.
     */
    public ShareOfShelfSurvey toShareOfShelfSurvey(ShareOfShelfSurveyEntity shareOfShelfSurveyEntity) {
        ShareOfShelfSurvey shareOfShelfSurvey = new ShareOfShelfSurvey();
        shareOfShelfSurvey.setVisit(shareOfShelfSurveyEntity.merchandisingVisitEntity.getTarget().id);
        shareOfShelfSurvey.setCategory(shareOfShelfSurveyEntity.category);
        shareOfShelfSurvey.setCategorySpace(shareOfShelfSurveyEntity.categorySpace);
        shareOfShelfSurvey.setAllocatedSpace(shareOfShelfSurveyEntity.allocatedSpace);
        return shareOfShelfSurvey;
    }

    /**
     * Competitor overload of toShareOfShelfSurvey: it adds the competitor id to the same four fields.
     */
    public ShareOfShelfSurvey toShareOfShelfSurvey(CompetitorShareOfShelfSurveyEntity competitorShareOfShelfSurveyEntity) {
        ShareOfShelfSurvey shareOfShelfSurvey = new ShareOfShelfSurvey();
        shareOfShelfSurvey.setVisit(competitorShareOfShelfSurveyEntity.merchandisingVisitEntity.getTarget().id);
        shareOfShelfSurvey.setCategory(competitorShareOfShelfSurveyEntity.category);
        shareOfShelfSurvey.setCategorySpace(competitorShareOfShelfSurveyEntity.categorySpace);
        shareOfShelfSurvey.setCompetitor(competitorShareOfShelfSurveyEntity.competitor);
        shareOfShelfSurvey.setAllocatedSpace(competitorShareOfShelfSurveyEntity.allocatedSpace);
        return shareOfShelfSurvey;
    }

    /**
     * Upload form of an on-shelf availability record. The visit id is read through the link, which
     * must be set.
     */
    public OnShelfAvailability toOnShelfAvailability(OnShelfAvailabilityEntity onShelfAvailabilityEntity) {
        OnShelfAvailability onShelfAvailability = new OnShelfAvailability();
        onShelfAvailability.setVisit(onShelfAvailabilityEntity.merchandisingVisitEntity.getTarget().id);
        onShelfAvailability.setProduct(onShelfAvailabilityEntity.product);
        onShelfAvailability.setCountOnShelf(onShelfAvailabilityEntity.countOnShelf);
        onShelfAvailability.setMinDisplayQuantity(onShelfAvailabilityEntity.minDisplayQuantity);
        onShelfAvailability.setShortExpiry(onShelfAvailabilityEntity.shortExpiry);
        return onShelfAvailability;
    }

    /**
     * Only the visit, product and shelf price are sent; the recommended retail price and expiry
     * stay on the entity.
     */
    public PriceSurvey toPriceSurvey(PriceSurveyEntity priceSurveyEntity) {
        PriceSurvey priceSurvey = new PriceSurvey();
        priceSurvey.setVisit(priceSurveyEntity.merchandisingVisitEntity.getTarget().id);
        priceSurvey.setProduct(priceSurveyEntity.product);
        priceSurvey.setShelfPrice(priceSurveyEntity.shelfPrice);
        return priceSurvey;
    }

    /**
     * Carries sold, received and current stock back to the model; previous stock is not copied.
     */
    public StockAvailability toStockAvailability(StockAvailabilityEntity stockAvailabilityEntity) {
        StockAvailability stockAvailability = new StockAvailability();
        stockAvailability.setVisit(stockAvailabilityEntity.merchandisingVisitEntity.getTarget().id);
        stockAvailability.setProduct(stockAvailabilityEntity.product);
        stockAvailability.setSoldStock(stockAvailabilityEntity.soldStock);
        stockAvailability.setReceivedStock(stockAvailabilityEntity.receivedStock);
        stockAvailability.setCurrentStock(stockAvailabilityEntity.currentStock);
        return stockAvailability;
    }

    /**
     * Builds the upload model of a damaged product from the visit link, product, count and
     * comments.
     */
    public ProductDamage toProductDamage(DamagedProductEntity damagedProductEntity) {
        ProductDamage productDamage = new ProductDamage();
        productDamage.setVisit(damagedProductEntity.merchandisingVisitEntity.getTarget().id);
        productDamage.setProduct(damagedProductEntity.product);
        productDamage.setCount(damagedProductEntity.count);
        productDamage.setComments(damagedProductEntity.comments);
        return productDamage;
    }

    /**
     * Copies every stored field of the available-product row back into the model, including its
     * id.
     */
    public ShelfCheckAvailableProduct toShelfCheckAvailableProduct(ShelfCheckAvailableProductEntity shelfCheckAvailableProductEntity) {
        ShelfCheckAvailableProduct shelfCheckAvailableProduct = new ShelfCheckAvailableProduct();
        shelfCheckAvailableProduct.setId(shelfCheckAvailableProductEntity.id);
        shelfCheckAvailableProduct.setBusiness(shelfCheckAvailableProductEntity.business);
        shelfCheckAvailableProduct.setOutlet(shelfCheckAvailableProductEntity.outlet);
        shelfCheckAvailableProduct.setOutletPrice(shelfCheckAvailableProductEntity.outletPrice);
        shelfCheckAvailableProduct.setShortExpiry(shelfCheckAvailableProductEntity.shortExpiry);
        shelfCheckAvailableProduct.setShelfCheck(shelfCheckAvailableProductEntity.shelfCheck);
        shelfCheckAvailableProduct.setProduct(shelfCheckAvailableProductEntity.product);
        return shelfCheckAvailableProduct;
    }

    /**
     * Copies only the name and business.
     */
    public Competitor toCompetitor(CompetitorEntity competitorEntity) {
        Competitor competitor = new Competitor();
        competitor.setName(competitorEntity.name);
        competitor.setBusiness(competitorEntity.business);
        return competitor;
    }

    /**
     * The competitor id is sent only when the link is set. The activity id list is built only when
     * at least one activity is linked, so an activity with none leaves the competition activities
     * unset, not empty.
     */
    public CompetitorActivity toCompetitorActivity(CompetitorActivityEntity competitorActivityEntity) {
        CompetitorActivity competitorActivity = new CompetitorActivity();
        competitorActivity.setVisit(competitorActivityEntity.merchandisingVisitEntity.getTarget().id);
        if (competitorActivityEntity.competitorEntity.getTarget() != null) {
            competitorActivity.setCompetition(competitorActivityEntity.competitorEntity.getTarget().id);
        }
        if (competitorActivityEntity.activities.size() > 0) {
            List<String> activities = new ArrayList<>();
            for (ActivityEntity activityEntity : competitorActivityEntity.activities
            ) {
                activities.add(activityEntity.id);
            }
            competitorActivity.setCompetitionActivities(activities);
        }

        competitorActivity.setComments(competitorActivityEntity.comments);
        return competitorActivity;
    }

    /**
     * Sends the visit id, asset and comments of an asset check; images are not included.
     */
    public AssetCheck toAssetItem(AssetCheckEntity assetCheckEntity) {
        AssetCheck assetCheck = new AssetCheck();
        assetCheck.setVisit(assetCheckEntity.merchandisingVisitEntity.getTarget().id);
        assetCheck.setAssetItem(assetCheckEntity.asset);
        assetCheck.setComments(assetCheckEntity.comments);
        return assetCheck;
    }

    /**
     * Full asset damage model, including the visit id read through the link, which must be set.
     */
    public AssetDamage toAssetDamage(AssetDamageEntity assetDamageEntity) {
        AssetDamage assetDamage = new AssetDamage();
        assetDamage.setId(assetDamageEntity.id);
        assetDamage.setComments(assetDamageEntity.comments);
        assetDamage.setShelfCheck(assetDamageEntity.shelfCheck);
        assetDamage.setAsset(assetDamageEntity.asset);
        assetDamage.setVisit(assetDamageEntity.merchandisingVisitEntity.getTarget().id);
        assetDamage.setOutlet(assetDamageEntity.outlet);
        assetDamage.setBusiness(assetDamageEntity.business);
        return assetDamage;
    }

    /**
     * Shelf-check damage model with only id, comments and product.
     */
    public ProductDamage toShelfCheckProductDamage(ShelfCheckDamagedProductEntity shelfCheckDamagedProductEntity) {
        ProductDamage productDamage = new ProductDamage();
        productDamage.setId(shelfCheckDamagedProductEntity.id);
        productDamage.setComments(shelfCheckDamagedProductEntity.comments);
        productDamage.setProduct(shelfCheckDamagedProductEntity.product);
        return productDamage;
    }

    /**
     * Like toAssetDamage but without the shelf check and visit, so no relation target is needed.
     */
    public AssetDamage toShelfCheckAssetDamage(AssetDamageEntity assetDamageEntity) {
        AssetDamage assetDamage = new AssetDamage();
        assetDamage.setId(assetDamageEntity.id);
        assetDamage.setComments(assetDamageEntity.comments);
        assetDamage.setAsset(assetDamageEntity.asset);
        assetDamage.setBusiness(assetDamageEntity.business);
        assetDamage.setOutlet(assetDamageEntity.outlet);
        return assetDamage;
    }

    /**
     * Maps a stored promotion back to the model with its id, text and validity dates.
     */
    public Promotion toPromotion(PromotionEntity promotionEntity) {
        Promotion promotion = new Promotion();
        promotion.setId(promotionEntity.id);
        promotion.setTitle(promotionEntity.title);
        promotion.setDescription(promotionEntity.description);
        promotion.setEffectiveFrom(promotionEntity.effectiveFrom);
        promotion.setEffectiveTo(promotionEntity.effectiveTo);
        return promotion;
    }

    /**
     * The shelf check id is read through the shelfCheckEntity link, not the shelfCheck string
     * column, so the link must be set.
     */
    public ShelfCheckAvailablePromotion toShelfCheckAvailablePromotion(ShelfCheckAvailablePromotionEntity shelfCheckAvailablePromotionEntity) {
        ShelfCheckAvailablePromotion promotion = new ShelfCheckAvailablePromotion();
        promotion.setId(shelfCheckAvailablePromotionEntity.id);
        promotion.setBusiness(shelfCheckAvailablePromotionEntity.business);
        promotion.setOutlet(shelfCheckAvailablePromotionEntity.outlet);
        promotion.setShelfCheck(shelfCheckAvailablePromotionEntity.shelfCheckEntity.getTarget().id);
        promotion.setPromotion(shelfCheckAvailablePromotionEntity.promotion);
        return promotion;
    }

    /**
     * Returns the backroom check's id and the server id of the shelf check it is linked to; the
     * link must have a target.
     */
    public BackroomCheck toBackroomCheck(BackroomCheckEntity backroomCheckEntity) {
        BackroomCheck backroomCheck = new BackroomCheck();
        backroomCheck.setId(backroomCheckEntity.id);
        backroomCheck.setShelfCheck(backroomCheckEntity.shelfCheckEntity.getTarget().id);
        return backroomCheck;
    }

    /**
     * Full model of a backroom product check. business is filled from businessId, and previous
     * stock from closingStock.
     */
    public BackroomProductCheck toBackroomProductCheck(BackroomProductCheckEntity backroomProductCheckEntity) {
        BackroomProductCheck backroomProductCheck = new BackroomProductCheck();
        backroomProductCheck.setId(backroomProductCheckEntity.id);
        backroomProductCheck.setBackroomCheck(backroomProductCheckEntity.backroomCheck);
        backroomProductCheck.setShelfCheck(backroomProductCheckEntity.shelfCheck);
        backroomProductCheck.setOutlet(backroomProductCheckEntity.outlet);
        backroomProductCheck.setBusiness(backroomProductCheckEntity.businessId);
        backroomProductCheck.setProduct(backroomProductCheckEntity.product);
        backroomProductCheck.setPreviousStock(backroomProductCheckEntity.closingStock);
        backroomProductCheck.setReceivedStock(backroomProductCheckEntity.receivedStock);
        backroomProductCheck.setCurrentStock(backroomProductCheckEntity.currentStock);
        return backroomProductCheck;
    }

    /**
     * Upload form of a product check. It omits business, and takes the shelf check id from the
     * link only when that link is set, unlike toBackroomProductCheck, which reads the shelfCheck
     * column.
     */
    public BackroomProductCheck toBackroomProductCheckPayload(BackroomProductCheckEntity backroomProductCheckEntity) {
        BackroomProductCheck backroomProductCheck = new BackroomProductCheck();
        backroomProductCheck.setId(backroomProductCheckEntity.id);
        backroomProductCheck.setBackroomCheck(backroomProductCheckEntity.backroomCheck);
        backroomProductCheck.setProduct(backroomProductCheckEntity.product);
        backroomProductCheck.setOutlet(backroomProductCheckEntity.outlet);
        backroomProductCheck.setPreviousStock(backroomProductCheckEntity.closingStock);
        backroomProductCheck.setReceivedStock(backroomProductCheckEntity.receivedStock);
        backroomProductCheck.setCurrentStock(backroomProductCheckEntity.currentStock);
        if (backroomProductCheckEntity.shelfCheckEntity.getTarget() != null) {
            backroomProductCheck.setShelfCheck(backroomProductCheckEntity.shelfCheckEntity.getTarget().id);
        }
        return backroomProductCheck;
    }

    public ShelfCheckAvailablePromotionEntity getShelfCheckPromotionEntity(MerchandisingVisitEntity merchandisingVisitEntity, String promotion) {
        return null;
    }

    public void removeShelfCheckDamagedProduct(MerchandisingVisitEntity merchandisingVisitEntity, String product) {
    }

}
