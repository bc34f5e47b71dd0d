/*
 * A stored location record (user, city, area, name and coordinates) built on AbstractBase. It
 * links to at most one customer and one route, and can be passed between Android components as a
 * Parcelable.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class LocationEntity extends AbstractBase {

    public String user;
    public String city;
    public String area;
    public String name;
    public double latitude;
    public double longitude;

    /**
     * Transient, so Java serialisation skips it; LocationEntityCursor.put sets it to the store the
     * entity was written to.
     */
    transient BoxStore __boxStore;

    ToOne<CustomerEntity> customerEntity = new ToOne<>(this, LocationEntity_.customerEntity);
    ToOne<RouteEntity> routeEntity = new ToOne<>(this, LocationEntity_.routeEntity);

    public LocationEntity() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the AbstractBase fields first, then this class's fields, and the Parcel constructor
     * must read them back in exactly this order. The two ToOne relations are not written.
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
     * Field initialisers run before this body, so a copy rebuilt from a Parcel gets fresh ToOne
     * objects with no target set.
     */
    protected LocationEntity(Parcel in) {
        super(in);
        this.user = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.name = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public static final Parcelable.Creator<LocationEntity> CREATOR = new Parcelable.Creator<LocationEntity>() {
        @Override
        public LocationEntity createFromParcel(Parcel source) {
            return new LocationEntity(source);
        }

        @Override
        public LocationEntity[] newArray(int size) {
            return new LocationEntity[size];
        }
    };
}
