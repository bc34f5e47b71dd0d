/*
 * Stored comment record that adds comment text, visit and business strings, and a to-one link to a
 * merchandising visit on top of the AbstractBase fields. It can also be sent through an Android
 * Parcel.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class CommentEntity extends AbstractBase {

    public static final Parcelable.Creator<CommentEntity> CREATOR = new Parcelable.Creator<CommentEntity>() {
        @Override
        public CommentEntity createFromParcel(Parcel source) {
            return new CommentEntity(source);
        }

        @Override
        public CommentEntity[] newArray(int size) {
            return new CommentEntity[size];
        }
    };
    /**
     * Marked transient so it is not kept as a stored property. CommentEntityCursor.attachEntity
     * fills it in after each put.
     */
    transient BoxStore __boxStore;
    public String comments;
    public String visit;
    public String business;
    // Not written to the parcel
    public ToOne<MerchandisingVisitEntity> merchandisingVisitEntity = new ToOne<>(this, CommentEntity_.merchandisingVisitEntity);


    public CommentEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes visit before comments, which differs from the field order. The Parcel constructor
        // reads in this same order, and the two must stay in step or the strings land in the wrong
        // fields.
        dest.writeString(this.visit);
        dest.writeString(this.comments);
        dest.writeString(this.business);
    }

    protected CommentEntity(Parcel in) {
        super(in);
        this.visit = in.readString();
        this.comments = in.readString();
        this.business = in.readString();
    }
}
