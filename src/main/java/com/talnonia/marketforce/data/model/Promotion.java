package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * Promotion running between effectiveFrom and effectiveTo.
 */
public class Promotion extends AbstractBase {
    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("effective_from")
    private String effectiveFrom;

    @SerializedName("effective_to")
    private String effectiveTo;

    public Promotion() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEffectiveFrom() {
        return effectiveFrom;
    }

    public void setEffectiveFrom(String effectiveFrom) {
        this.effectiveFrom = effectiveFrom;
    }

    public String getEffectiveTo() {
        return effectiveTo;
    }

    public void setEffectiveTo(String effectiveTo) {
        this.effectiveTo = effectiveTo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.effectiveFrom);
        dest.writeString(this.effectiveTo);
    }

    protected Promotion(Parcel in) {
        super(in);
        this.title = in.readString();
        this.description = in.readString();
        this.effectiveFrom = in.readString();
        this.effectiveTo = in.readString();
    }

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel source) {
            return new Promotion(source);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };
}
