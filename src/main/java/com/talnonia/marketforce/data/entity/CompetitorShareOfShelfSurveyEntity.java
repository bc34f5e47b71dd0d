/*
 * Holds one competitor share-of-shelf survey record as an ObjectBox entity that can also travel in
 * an Android Parcel. Besides its own fields it keeps a to-one link to a MerchandisingVisitEntity,
 * and getPercentage turns the two space figures into a whole-number share.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class CompetitorShareOfShelfSurveyEntity extends AbstractBase {
    /**
     * Not persisted or parcelled; the cursor's put sets it to the store so the relation can reach
     * the database later.
     */
    transient BoxStore __boxStore;
    public String category;
    public String categoryName;
    public Integer categorySpace;
    public Integer allocatedSpace;
    public String competitor;
    public String number;
    public String business;
    public String visit;

    /**
     * Share of category space as a truncated percentage, e.g. allocatedSpace 30 and categorySpace
     * 120 give 3000 / 120 = 25, and 7 of 9 gives 77; returns 0 when either value is null or
     * categorySpace is not positive, which also keeps the division away from zero.
     */
    public Integer getPercentage(){
        Integer percentage = 0;
        if(categorySpace != null && allocatedSpace != null && categorySpace>0){
            percentage = this.allocatedSpace * 100 / this.categorySpace;
        }
        return percentage;
    }

    public ToOne<MerchandisingVisitEntity> merchandisingVisitEntity;

    public CompetitorShareOfShelfSurveyEntity() {
        // Must be created here: the cursor reads this field's target id on every put without a
        // null check.
        this.merchandisingVisitEntity = new ToOne<>(this,
                CompetitorShareOfShelfSurveyEntity_.merchandisingVisitEntity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the read order in the Parcel constructor; writeValue keeps a
        // null Integer distinct from 0.
        super.writeToParcel(dest, flags);
        dest.writeString(this.category);
        dest.writeString(this.categoryName);
        dest.writeValue(this.categorySpace);
        dest.writeValue(this.allocatedSpace);
        dest.writeString(this.competitor);
        dest.writeString(this.number);
        dest.writeString(this.business);
        dest.writeString(this.visit);
        dest.writeSerializable(this.merchandisingVisitEntity);
    }

    protected CompetitorShareOfShelfSurveyEntity(Parcel in) {
        super(in);
        this.category = in.readString();
        this.categoryName = in.readString();
        this.categorySpace = (Integer) in.readValue(Integer.class.getClassLoader());
        this.allocatedSpace = (Integer) in.readValue(Integer.class.getClassLoader());
        this.competitor = in.readString();
        this.number = in.readString();
        this.business = in.readString();
        this.visit = in.readString();
        this.merchandisingVisitEntity = ((ToOne<MerchandisingVisitEntity>) in.readSerializable());
    }

    public static final Parcelable.Creator<CompetitorShareOfShelfSurveyEntity> CREATOR = new Parcelable.Creator<CompetitorShareOfShelfSurveyEntity>() {
        @Override
        public CompetitorShareOfShelfSurveyEntity createFromParcel(Parcel source) {
            return new CompetitorShareOfShelfSurveyEntity(source);
        }

        @Override
        public CompetitorShareOfShelfSurveyEntity[] newArray(int size) {
            return new CompetitorShareOfShelfSurveyEntity[size];
        }
    };
}
