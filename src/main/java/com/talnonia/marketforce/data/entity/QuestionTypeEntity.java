/*
 * Holds a question type's name, category and data type on top of the AbstractBase fields, and can
 * be written to and rebuilt from an Android Parcel. QuestionEntity points at it through its
 * questionTypeEntity to-one.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionTypeEntity extends AbstractBase {

    public String name;

    public String category;

    public String dataType;

    public QuestionTypeEntity() {
    }

    public static final Parcelable.Creator<QuestionTypeEntity> CREATOR = new Parcelable.Creator<QuestionTypeEntity>() {
        @Override
        public QuestionTypeEntity createFromParcel(Parcel source) {
            return new QuestionTypeEntity(source);
        }

        @Override
        public QuestionTypeEntity[] newArray(int size) {
            return new QuestionTypeEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first, then name, category and dataType; the Parcel constructor must
        // read them in this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.category);
        dest.writeString(this.dataType);
    }

    protected QuestionTypeEntity(Parcel in) {
        // Reads back in the order writeToParcel wrote, so adding a field means changing both
        // methods.
        super(in);
        this.name = in.readString();
        this.category = in.readString();
        this.dataType = in.readString();
    }
}
