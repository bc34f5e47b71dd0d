/*
 * Carries a comments string tied to a visit reference string, mapped from JSON by Gson and copied
 * through an Android Parcel. writeToParcel and the Parcel constructor use the same order: base
 * fields, then comments, then visit.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Recommendations extends AbstractBase {

    @SerializedName("comments")
    private String comments;


    @SerializedName("visit")
    private String visit;

    public Recommendations() {

    }

    public String getComments() {
        return comments;
    }

    public void setComments(final String comments) {
        this.comments = comments;
    }

    public String getVisit() {
        return visit;
    }

    public void setVisit(final String visit) {
        this.visit = visit;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parceled contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.comments);
        dest.writeString(this.visit);
    }

    protected Recommendations(Parcel in) {
        super(in);
        this.comments = in.readString();
        this.visit = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild Recommendations from a Parcel.
     */
    public static final Parcelable.Creator<Recommendations> CREATOR = new Parcelable.Creator<Recommendations>() {
        @Override
        public Recommendations createFromParcel(Parcel source) {
            return new Recommendations(source);
        }

        @Override
        public Recommendations[] newArray(int size) {
            return new Recommendations[size];
        }
    };
}
