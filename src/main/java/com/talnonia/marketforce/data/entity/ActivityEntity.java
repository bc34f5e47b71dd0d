/*
 * Activity record that adds only a name to the shared base fields, parceled by appending that name
 * after the base fields and rebuilt through CREATOR.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;

public class ActivityEntity extends AbstractBase {
    public static final Creator<ActivityEntity> CREATOR = new Creator<ActivityEntity>() {
        @Override
        public ActivityEntity createFromParcel(Parcel in) {
            return new ActivityEntity(in);
        }

        @Override
        public ActivityEntity[] newArray(int size) {
            return new ActivityEntity[size];
        }
    };
    public String name;

    public ActivityEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that the parcel constructor, which calls super before reading
        // name, reads them back in step.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ActivityEntity(Parcel in) {
        super(in);
        name = in.readString();
    }
}
