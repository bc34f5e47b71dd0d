/*
 * A stored recommendation that holds comment text and a to-one link to a merchandising visit, on
 * top of the fields inherited from AbstractBase. It is also Parcelable, so it can be passed
 * between Android components, but the relation is left out of the parcel.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class RecommendationsEntity extends AbstractBase {

    /**
     * Set up in the field initializer, so every constructor, the Parcel one included, builds a
     * fresh relation object bound to this entity.
     */
    public ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = new ToOne<>(this,
            RecommendationsEntity_.merchandisingVisitEntity);
    public String comments;

    /**
     * The cursor fills this in after a put. Being transient keeps it out of Java serialization,
     * and ObjectBox does not store it as a property.
     */
    transient BoxStore __boxStore;

    public RecommendationsEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields of the base class are written, then the comments; the constructor below reads
        // back the same set.
        super.writeToParcel(dest, flags);
        dest.writeString(this.comments);
    }

    /**
     * The reads must run in the same order as writeToParcel: base fields first, then comments.
     */
    protected RecommendationsEntity(Parcel in) {
        super(in);
        this.comments = in.readString();
    }

    public static final Parcelable.Creator<RecommendationsEntity> CREATOR = new Parcelable.Creator<RecommendationsEntity>() {
        @Override
        public RecommendationsEntity createFromParcel(Parcel source) {
            return new RecommendationsEntity(source);
        }

        @Override
        public RecommendationsEntity[] newArray(int size) {
            return new RecommendationsEntity[size];
        }
    };
}
