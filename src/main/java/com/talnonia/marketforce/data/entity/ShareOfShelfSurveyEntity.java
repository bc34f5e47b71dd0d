/*
 * Holds one share-of-shelf survey line. It records a category, the category's total space, the
 * space allocated within it, a percentage derived from the two, and a ToOne link to a
 * MerchandisingVisitEntity. ShareOfShelfSurveyEntityCursor stores it by reading these public
 * fields directly. The object can also travel as a Parcelable; the writer and the Parcel
 * constructor must handle the fields in the same order, after the AbstractBase part.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class ShareOfShelfSurveyEntity extends AbstractBase {
    public String category;

    public String categoryName;

    public Integer categorySpace;

    public Integer allocatedSpace;

    public String number;

    public String business;

    public String visit;

    /**
     * Integer division truncates: 7 of 30 gives 23. A null space or a zero or negative
     * categorySpace returns 0.
     */
    public Integer getPercentage() {
        if (categorySpace != null && allocatedSpace != null && categorySpace > 0) {
            // A result above 100 is possible: an allocatedSpace of 45 against a categorySpace of
            // 30 gives 150.
            return allocatedSpace * 100 / categorySpace;
        } else return 0;
    }

    /**
     * The cursor sets this after each put; it is transient, so neither the store nor Java
     * serialization keeps it.
     */
    transient BoxStore __boxStore;

    public ToOne<MerchandisingVisitEntity> merchandisingVisitEntity;

    public ShareOfShelfSurveyEntity() {
        // Binds the link to its RelationInfo so the cursor can read its target id on put. The
        // Parcel constructor does not run this and takes the ToOne from the parcel instead.
        merchandisingVisitEntity = new ToOne<>(this, ShareOfShelfSurveyEntity_.merchandisingVisitEntity);
    }
    public static final Parcelable.Creator<ShareOfShelfSurveyEntity> CREATOR = new Parcelable.Creator<ShareOfShelfSurveyEntity>() {
        @Override
        public ShareOfShelfSurveyEntity createFromParcel(Parcel source) {
            return new ShareOfShelfSurveyEntity(source);
        }

        @Override
        public ShareOfShelfSurveyEntity[] newArray(int size) {
            return new ShareOfShelfSurveyEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.category);
        dest.writeString(this.categoryName);
        // writeValue tags the type, so a null Integer survives the round trip and reads back as
        // null rather than 0.
        dest.writeValue(this.categorySpace);
        dest.writeValue(this.allocatedSpace);
        dest.writeString(this.number);
        dest.writeString(this.business);
        dest.writeString(this.visit);
        dest.writeSerializable(this.merchandisingVisitEntity);
    }

    protected ShareOfShelfSurveyEntity(Parcel in) {
        super(in);
        this.category = in.readString();
        this.categoryName = in.readString();
        this.categorySpace = (Integer) in.readValue(Integer.class.getClassLoader());
        this.allocatedSpace = (Integer) in.readValue(Integer.class.getClassLoader());
        this.number = in.readString();
        this.business = in.readString();
        this.visit = in.readString();
        this.merchandisingVisitEntity=(ToOne<MerchandisingVisitEntity>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
