/*
 * Records one share-of-shelf survey: category and competitor references, both as plain strings and
 * as nested objects, two space measurements, and before and after photo lists. Gson fills it from
 * JSON, and the object can be flattened into an Android Parcel and rebuilt through CREATOR. The
 * read order in the Parcel constructor mirrors writeToParcel field for field. Nested Category,
 * Competitor and Attachment objects are parceled through their own Parcelable code.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareOfShelfSurvey extends AbstractBase {

    @SerializedName("category_info")
    Category categoryInfo;


    @SerializedName("visit" )
    String visit;


    @SerializedName( "business" )
    String business;


    /**
     * The JSON key is competition while the field is named competitor; Gson goes by the
     * annotation.
     */
    @SerializedName("competition" )
    String competitor;


    @SerializedName( "competitor_info" )
    Competitor competitorInfo;

    @SerializedName("category" )
    String category;


    /**
     * number is kept as a String and never parsed, so a value such as "007" passes through with
     * its leading zeros.
     */
    @SerializedName("number" )
    String number;


    /**
     * The boxed Integer lets a missing JSON value stay null instead of becoming 0.
     */
    @SerializedName("category_space" )
    Integer categorySpace;


    @SerializedName("allocated_space" )
    Integer allocatedSpace;


    /**
     * Both image lists hold Attachment objects and are parceled as typed lists.
     */
    @SerializedName("before_images" )
    List<Attachment> beforeImages;

    @SerializedName("after_images" )
    List<Attachment> afterImages;


    public ShareOfShelfSurvey(){

    }

    public String getVisit() {
        return visit;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    public Category getCategoryInfo() {
        return categoryInfo;
    }

    public void setCategoryInfo(Category categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getCompetitor() {
        return competitor;
    }

    public void setCompetitor(String competitor) {
        this.competitor = competitor;
    }

    public Competitor getCompetitorInfo() {
        return competitorInfo;
    }

    public void setCompetitorInfo(Competitor competitorInfo) {
        this.competitorInfo = competitorInfo;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Integer getCategorySpace() {
        return categorySpace;
    }

    public void setCategorySpace(Integer categorySpace) {
        this.categorySpace = categorySpace;
    }

    public Integer getAllocatedSpace() {
        return allocatedSpace;
    }

    public void setAllocatedSpace(Integer allocatedSpace) {
        this.allocatedSpace = allocatedSpace;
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.categoryInfo, flags);
        dest.writeString(this.visit);
        dest.writeString(this.business);
        dest.writeString(this.competitor);
        dest.writeParcelable(this.competitorInfo, flags);
        dest.writeString(this.category);
        dest.writeString(this.number);
        // writeValue tags the value with its type and also accepts null, so a null categorySpace
        // comes back null rather than 0, which writeInt could not carry.
        dest.writeValue(this.categorySpace);
        dest.writeValue(this.allocatedSpace);
        dest.writeTypedList(this.beforeImages);
        dest.writeTypedList(this.afterImages);
    }

    protected ShareOfShelfSurvey(Parcel in) {
        super(in);
        this.categoryInfo = in.readParcelable(Category.class.getClassLoader());
        this.visit = in.readString();
        this.business = in.readString();
        this.competitor = in.readString();
        this.competitorInfo = in.readParcelable(Competitor.class.getClassLoader());
        this.category = in.readString();
        this.number = in.readString();
        // readValue returns Object, hence the cast. The Integer class loader is enough because the
        // stored value is a platform type.
        this.categorySpace = (Integer) in.readValue(Integer.class.getClassLoader());
        this.allocatedSpace = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList builds each Attachment through Attachment.CREATOR, matching
        // writeTypedList in writeToParcel.
        this.beforeImages = in.createTypedArrayList(Attachment.CREATOR);
        this.afterImages = in.createTypedArrayList(Attachment.CREATOR);
    }

    public static final Parcelable.Creator<ShareOfShelfSurvey> CREATOR = new Parcelable.Creator<ShareOfShelfSurvey>() {
        @Override
        public ShareOfShelfSurvey createFromParcel(Parcel source) {
            return new ShareOfShelfSurvey(source);
        }

        @Override
        public ShareOfShelfSurvey[] newArray(int size) {
            return new ShareOfShelfSurvey[size];
        }
    };
}
