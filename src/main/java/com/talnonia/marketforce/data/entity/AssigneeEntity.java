/*
 * An AbstractBase record with a name and a ToOne link to one RouteEntity; AssigneeEntityCursor
 * stores the link's target id, while parceling carries only the base fields and name.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class AssigneeEntity extends AbstractBase {

    public AssigneeEntity(){
        super();

    }

    /**
     * Built from this object and the descriptor's routeEntity relation, so every instance owns a
     * separate link holder, including instances rebuilt from a Parcel.
     */
    public ToOne<RouteEntity> routeEntity = new ToOne<>(this, AssigneeEntity_.routeEntity);

    public String name;

    /**
     * Filled by AssigneeEntityCursor after each put; transient keeps it out of Java serialization.
     */
    transient BoxStore __boxStore;

    public static final Parcelable.Creator<AssigneeEntity> CREATOR = new Parcelable.Creator<AssigneeEntity>() {
        @Override
        public AssigneeEntity createFromParcel(Parcel in) {
            return new AssigneeEntity(in);
        }

        @Override
        public AssigneeEntity[] newArray(int size) {
            return new AssigneeEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
    }

    protected AssigneeEntity(Parcel in) {
        super(in);
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
