/*
 * Stored entity holding four strings, to-many links to AttachmentEntity and ActivityEntity, and
 * to-one links to MerchandisingVisitEntity and CompetitorEntity. It is Parcelable, and its Parcel
 * reads follow the same order as its writes.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class CompetitorActivityEntity extends AbstractBase {

    transient BoxStore __boxStore;

    public String visit;

    public String competition;

    public String business;

    public String comments;

    /**
     * Each relation field is built against its CompetitorActivityEntity_ descriptor. Field
     * initializers also run in the Parcel constructor, so an unparcelled copy gets fresh relation
     * objects as well.
     */
    public ToMany<AttachmentEntity> images = new ToMany<>(this, CompetitorActivityEntity_.images);

    public ToMany<ActivityEntity> activities = new ToMany<>(this, CompetitorActivityEntity_.activities);

    public ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = new ToOne<>(this, CompetitorActivityEntity_.merchandisingVisitEntity);

    public ToOne<CompetitorEntity> competitorEntity = new ToOne<>(this, CompetitorActivityEntity_.competitorEntity);

    public static final Parcelable.Creator<CompetitorActivityEntity> CREATOR = new Parcelable.Creator<CompetitorActivityEntity>() {
        @Override
        public CompetitorActivityEntity createFromParcel(Parcel source) {
            return new CompetitorActivityEntity(source);
        }

        @Override
        public CompetitorActivityEntity[] newArray(int size) {
            return new CompetitorActivityEntity[size];
        }
    };

    public CompetitorActivityEntity() {

    }

    protected CompetitorActivityEntity(Parcel in) {
        super(in);
        this.visit = in.readString();
        this.competition = in.readString();
        this.business = in.readString();
        this.comments = in.readString();
        // These reads consume the competitor and the two lists in the order writeToParcel wrote
        // them. The results are not assigned to any field.
        in.readSerializable();
        in.createTypedArrayList(AttachmentEntity.CREATOR);
        in.createTypedArrayList(ActivityEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.visit);
        dest.writeString(this.competition);
        dest.writeString(this.business);
        dest.writeString(this.comments);
        // After the strings, the order is competitor, then images, then activities. The Parcel
        // constructor reads the same sequence, so any change has to be made on both sides.
        dest.writeSerializable(this.competitorEntity);
        dest.writeTypedList(this.images);
        dest.writeTypedList(this.activities);

    }
}
