/*
 * Holds a name, type and value on top of the shared AbstractBase fields, and lets the whole object
 * travel through an Android Parcel.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VisitTypeEntity extends AbstractBase{

    public VisitTypeEntity() {
    }

    public String name;
    public String type;
    public String value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields first, then name, type and value. The Parcel constructor reads
        // them back in exactly this order, so adding or moving a field means changing both places.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.value);
    }

    protected VisitTypeEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.type = in.readString();
        this.value = in.readString();
    }

    /**
     * The static field Android looks up to rebuild the object; it hands off to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<VisitTypeEntity> CREATOR = new Parcelable.Creator<VisitTypeEntity>() {
        @Override
        public VisitTypeEntity createFromParcel(Parcel source) {
            return new VisitTypeEntity(source);
        }

        @Override
        public VisitTypeEntity[] newArray(int size) {
            return new VisitTypeEntity[size];
        }
    };
}
