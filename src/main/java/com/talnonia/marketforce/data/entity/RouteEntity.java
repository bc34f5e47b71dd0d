/*
 * A stored route that holds a name, start and end time strings, a to-one link to a user and
 * to-many links to assignees and locations, with the fields inherited from AbstractBase. It is
 * also Parcelable: writeToParcel writes the base fields and then its own fields in a fixed order,
 * and the Parcel constructor reads them back in that same order.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class RouteEntity extends AbstractBase {

    /**
     * Both ToMany fields are set up in field initializers, so each constructor creates them bound
     * to this entity.
     */
    public ToMany <AssigneeEntity> assignees = new ToMany<>(this, RouteEntity_.assignees);
    public String name;
    /**
     * Only the no-arg constructor builds this relation; the Parcel constructor takes it from the
     * value written with writeSerializable.
     */
    public ToOne<UserEntity> userEntity;
    public ToMany<LocationEntity> pointsInfo = new ToMany<>(this, RouteEntity_.pointsInfo);
    public String startTime;
    public String endTime;
    
    transient BoxStore __boxStore;

    public RouteEntity() {
        userEntity = new ToOne<>(this, RouteEntity_.userEntity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeSerializable(this.userEntity);
        dest.writeTypedList(this.pointsInfo);
        dest.writeTypedList(this.assignees);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    /**
     * The reads must follow the order in writeToParcel: base fields, name, user, locations,
     * assignees, start time, end time.
     */
    protected RouteEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.userEntity = (ToOne<UserEntity>) in.readSerializable();
        // Each typed-list read consumes that list's data in the parcel, which keeps the read
        // position in line so that startTime and endTime get the right strings.
        in.createTypedArrayList(LocationEntity.CREATOR);
        in.createTypedArrayList(AssigneeEntity.CREATOR);
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    public static final Parcelable.Creator<RouteEntity> CREATOR = new Parcelable.Creator<RouteEntity>() {
        @Override
        public RouteEntity createFromParcel(Parcel source) {
            return new RouteEntity(source);
        }

        @Override
        public RouteEntity[] newArray(int size) {
            return new RouteEntity[size];
        }
    };
}
