/*
 * Holds the same location values as LocationEntity (user, city, area, name, latitude, longitude)
 * on top of AbstractBase. Unlike LocationEntity, it has no relations and no BoxStore field, and it
 * is Parcelable in the same way.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;

@Entity
public class LocationHistoryEntity extends AbstractBase {

    public String user;
    public String city;
    public String area;
    public String name;
    public double latitude;
    public double longitude;

    public LocationHistoryEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parent fields go first, and the Parcel constructor reads everything back in this same order,
     * so adding a field means changing both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.user);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.name);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    /**
     * Reads values in writeToParcel order; any mismatch would shift every later value.
     */
    protected LocationHistoryEntity(Parcel in) {
        super(in);
        this.user = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.name = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public static final Parcelable.Creator<LocationHistoryEntity> CREATOR = new Parcelable.Creator<LocationHistoryEntity>() {
        @Override
        public LocationHistoryEntity createFromParcel(Parcel source) {
            return new LocationHistoryEntity(source);
        }

        @Override
        public LocationHistoryEntity[] newArray(int size) {
            return new LocationHistoryEntity[size];
        }
    };
}
