/*
 * Wraps the text of one choice, which Gson maps from the JSON key text and which is carried in an
 * Android Parcel after the base class data.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChoiceInfo extends AbstractBase {
    public ChoiceInfo() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @SerializedName("text")
    String text;

    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ChoiceInfo> CREATOR = new Parcelable.Creator<ChoiceInfo>() {
        @Override
        public ChoiceInfo createFromParcel(Parcel source) {
            return new ChoiceInfo(source);
        }

        @Override
        public ChoiceInfo[] newArray(int size) {
            return new ChoiceInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data is written first so that super(in) reads it back before text.
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
    }

    protected ChoiceInfo(Parcel in) {
        super(in);
        this.text = in.readString();
    }

}
