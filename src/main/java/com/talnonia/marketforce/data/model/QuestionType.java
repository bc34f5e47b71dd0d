package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * Type of a visit question; name decides how it is asked.
 */
public class QuestionType extends AbstractBase {
    @SerializedName("name")
    private String name;

    @SerializedName("category")
    private String category;

    @SerializedName("data_type")
    private String dataType;

    public QuestionType() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.category);
        dest.writeString(this.dataType);
    }

    protected QuestionType(Parcel in) {
        super(in);
        this.name = in.readString();
        this.category = in.readString();
        this.dataType = in.readString();
    }

    public static final Creator<QuestionType> CREATOR = new Creator<QuestionType>() {
        @Override
        public QuestionType createFromParcel(Parcel source) {
            return new QuestionType(source);
        }

        @Override
        public QuestionType[] newArray(int size) {
            return new QuestionType[size];
        }
    };
}
