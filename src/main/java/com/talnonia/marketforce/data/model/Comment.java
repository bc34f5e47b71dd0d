package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * General comment made during a visit.
 */
public class Comment extends AbstractBase {
    @SerializedName("business")
    private String business;

    @SerializedName("visit")
    private String visit;

    @SerializedName("comments")
    private String comments;

    public Comment() {
    }

    public String getBusiness() {
        return business;
    }

    public String getVisit() {
        return visit;
    }

    public String getComments() {
        return comments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.business);
        dest.writeString(this.visit);
        dest.writeString(this.comments);
    }

    protected Comment(Parcel in) {
        super(in);
        this.business = in.readString();
        this.visit = in.readString();
        this.comments = in.readString();
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
