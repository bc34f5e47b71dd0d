/*
 * Aggregates what is recorded for one merchandising visit. It holds a customer string and an
 * embedded Customer, business and number strings, a Checkin, and eleven Gson-mapped survey and
 * activity lists. It also holds a list of product id strings and before and after image lists. The
 * object is Parcelable so the whole visit can pass between components. writeToParcel emits the
 * AbstractBase state and then every field in declaration order, and the Parcel constructor reads
 * the same sequence back, so a new field must be added to both at the same position. Each nested
 * type is rebuilt with its own CREATOR or class loader.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MerchandisingVisit extends AbstractBase{

    /**
     * The JSON key customer lands in a field named outlet, and customer_info lands in outletInfo;
     * these two fields are package-private, unlike most others.
     */
    @SerializedName("customer")
    String outlet;

    @SerializedName("customer_info")
    Customer outletInfo;

    @SerializedName("business")
    private String business;

    @SerializedName("number")
    private String number;

    /**
     * This list and the competitor list below both hold ShareOfShelfSurvey objects. Only their
     * JSON keys tell them apart, and they are parcelled as two separate lists in this order.
     */
    @SerializedName("merchandising_shareofshelfsurveys")
    private List<ShareOfShelfSurvey> shareOfShelfSurveys;

    @SerializedName("merchandising_competitorshareofshelfsurveys")
    private List<ShareOfShelfSurvey> competitorsShareOfShelfSurveys;

    /**
     * Single nested object, parcelled with writeParcelable so it may be null.
     */
    @SerializedName("checkin")
    private Checkin checkin;

    @SerializedName("on_shelf_availability")
    private List<OnShelfAvailability> onShelfAvailability;

    @SerializedName("asset_surveys")
    private List<AssetCheck> assetItems;

    @SerializedName("price_surveys")
    private List<PriceSurvey> priceSurveys;

    @SerializedName("damaged_products")
    private List<ProductDamage> damagedProducts;

    @SerializedName("promotion_surveys")
    private List<PromotionSurvey> promotionSurveys;

    @SerializedName("lpo")
    private List<ProductLpo> lpo;

    @SerializedName("stock_availability")
    private List<StockAvailability> stockAvailability;

    @SerializedName("general_comments")
    private List<Comment> generalComments;

    @SerializedName("competitor_activities")
    private List<CompetitorActivity> competitorActivities;

    List<String> merchandisedProductIds;

    /**
     * Starts as an empty list so that an object built by the no-argument constructor has a
     * non-null list. This includes Gson when checkin_images is absent. The Parcel constructor
     * replaces it with whatever was written, which can be null.
     */
    @SerializedName("checkin_images")
    private List<Attachment> beforeImages = new ArrayList<>();

    @SerializedName("checkout_images")
    private List<Attachment> afterImages = new ArrayList<>();

    public MerchandisingVisit() {

    }

    public String getOutlet() {
        return outlet;
    }

    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    public Customer getOutletInfo() {
        return outletInfo;
    }

    public void setOutletInfo(Customer outletInfo) {
        this.outletInfo = outletInfo;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<ShareOfShelfSurvey> getShareOfShelfSurveys() {
        return shareOfShelfSurveys;
    }

    public void setShareOfShelfSurveys(List<ShareOfShelfSurvey> shareOfShelfSurveys) {
        this.shareOfShelfSurveys = shareOfShelfSurveys;
    }

    public List<ShareOfShelfSurvey> getCompetitorsShareOfShelfSurveys() {
        return competitorsShareOfShelfSurveys;
    }

    public void setCompetitorsShareOfShelfSurveys(List<ShareOfShelfSurvey> competitorsShareOfShelfSurveys) {
        this.competitorsShareOfShelfSurveys = competitorsShareOfShelfSurveys;
    }

    public Checkin getCheckin() {
        return checkin;
    }

    public void setCheckin(Checkin checkin) {
        this.checkin = checkin;
    }

    public List<OnShelfAvailability> getOnShelfAvailability() {
        return onShelfAvailability;
    }

    public void setOnShelfAvailability(List<OnShelfAvailability> onShelfAvailability) {
        this.onShelfAvailability = onShelfAvailability;
    }

    public List<AssetCheck> getAssetItems() {
        return assetItems;
    }

    public void setAssetItems(List<AssetCheck> assetItems) {
        this.assetItems = assetItems;
    }

    public List<PriceSurvey> getPriceSurveys() {
        return priceSurveys;
    }

    public void setPriceSurveys(List<PriceSurvey> priceSurveys) {
        this.priceSurveys = priceSurveys;
    }

    public List<ProductDamage> getDamagedProducts() {
        return damagedProducts;
    }

    public void setDamagedProducts(List<ProductDamage> damagedProducts) {
        this.damagedProducts = damagedProducts;
    }

    public List<PromotionSurvey> getPromotionSurveys() {
        return promotionSurveys;
    }

    public void setPromotionSurveys(List<PromotionSurvey> promotionSurveys) {
        this.promotionSurveys = promotionSurveys;
    }

    public List<ProductLpo> getLpo() {
        return lpo;
    }

    public void setLpo(List<ProductLpo> lpo) {
        this.lpo = lpo;
    }

    public List<StockAvailability> getStockAvailability() {
        return stockAvailability;
    }

    public void setStockAvailability(List<StockAvailability> stockAvailability) {
        this.stockAvailability = stockAvailability;
    }

    public List<Comment> getGeneralComments() {
        return generalComments;
    }

    public void setGeneralComments(List<Comment> generalComments) {
        this.generalComments = generalComments;
    }

    public List<CompetitorActivity> getCompetitorActivities() {
        return competitorActivities;
    }

    public void setCompetitorActivities(List<CompetitorActivity> competitorActivities) {
        this.competitorActivities = competitorActivities;
    }

    public List<String> getMerchandisedProductIds() {
        return merchandisedProductIds;
    }

    public void setMerchandisedProductIds(List<String> merchandisedProductIds) {
        this.merchandisedProductIds = merchandisedProductIds;
    }

    /**
     * Called by CREATOR. It reads the base state through super(in), then each field in the exact
     * order writeToParcel writes them. For example, the two ShareOfShelfSurvey lists are read back
     * to back, own shelf first and competitor second. Swapping those two reads would silently
     * exchange the data, since both use the same CREATOR.
     */
    protected MerchandisingVisit(Parcel in) {
        super(in);
        this.outlet = in.readString();
        // Customer and Checkin are read with their class loaders because writeParcelable stores a
        // class name that must be resolved here.
        this.outletInfo = in.readParcelable(Customer.class.getClassLoader());
        this.business = in.readString();
        this.number = in.readString();
        this.shareOfShelfSurveys = in.createTypedArrayList(ShareOfShelfSurvey.CREATOR);
        this.competitorsShareOfShelfSurveys = in.createTypedArrayList(ShareOfShelfSurvey.CREATOR);
        this.checkin = in.readParcelable(Checkin.class.getClassLoader());
        this.onShelfAvailability = in.createTypedArrayList(OnShelfAvailability.CREATOR);
        this.assetItems = in.createTypedArrayList(AssetCheck.CREATOR);
        this.priceSurveys = in.createTypedArrayList(PriceSurvey.CREATOR);
        this.damagedProducts = in.createTypedArrayList(ProductDamage.CREATOR);
        this.promotionSurveys = in.createTypedArrayList(PromotionSurvey.CREATOR);
        this.lpo = in.createTypedArrayList(ProductLpo.CREATOR);
        this.stockAvailability = in.createTypedArrayList(StockAvailability.CREATOR);
        this.generalComments = in.createTypedArrayList(Comment.CREATOR);
        this.competitorActivities = in.createTypedArrayList(CompetitorActivity.CREATOR);
        // Pairs with writeStringList; the ids are plain strings, so no CREATOR is needed.
        this.merchandisedProductIds = in.createStringArrayList();
        // These reads overwrite the empty-list initializers, so after unparcelling the image lists
        // match what was written, including null.
        this.beforeImages = in.createTypedArrayList(Attachment.CREATOR);
        this.afterImages = in.createTypedArrayList(Attachment.CREATOR);
    }

    public List<Attachment> getBeforeImages() {
        return beforeImages;
    }

    public void setBeforeImages(List<Attachment> beforeImages) {
        this.beforeImages = beforeImages;
    }

    public List<Attachment> getAfterImages() {
        return afterImages;
    }

    public void setAfterImages(List<Attachment> afterImages) {
        this.afterImages = afterImages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.outlet);
        dest.writeParcelable(this.outletInfo, flags);
        dest.writeString(this.business);
        dest.writeString(this.number);
        dest.writeTypedList(this.shareOfShelfSurveys);
        dest.writeTypedList(this.competitorsShareOfShelfSurveys);
        dest.writeParcelable(this.checkin, flags);
        dest.writeTypedList(this.onShelfAvailability);
        dest.writeTypedList(this.assetItems);
        dest.writeTypedList(this.priceSurveys);
        dest.writeTypedList(this.damagedProducts);
        dest.writeTypedList(this.promotionSurveys);
        dest.writeTypedList(this.lpo);
        dest.writeTypedList(this.stockAvailability);
        dest.writeTypedList(this.generalComments);
        dest.writeTypedList(this.competitorActivities);
        dest.writeStringList(this.merchandisedProductIds);
        dest.writeTypedList(this.beforeImages);
        dest.writeTypedList(this.afterImages);
    }

    /**
     * Rebuilds a visit from a Parcel through the protected constructor; newArray supplies typed
     * arrays of visits.
     */
    public static final Parcelable.Creator<MerchandisingVisit> CREATOR = new Parcelable.Creator<MerchandisingVisit>() {
        @Override
        public MerchandisingVisit createFromParcel(Parcel source) {
            return new MerchandisingVisit(source);
        }

        @Override
        public MerchandisingVisit[] newArray(int size) {
            return new MerchandisingVisit[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
