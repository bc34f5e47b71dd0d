/*
 * Models a backroom check that belongs to a shelf check and holds a list of per-product entries,
 * which Gson decodes from backroom_check_entries. Both values move through an Android Parcel after
 * the base class data.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BackroomCheck extends AbstractBase {

    public BackroomCheck() {
    }

    public String getShelfCheck() {
        return shelfCheck;
    }

    public void setShelfCheck(String shelfCheck) {
        this.shelfCheck = shelfCheck;
    }

    public List<BackroomProductCheck> getBackroomProductChecks() {
        return backroomProductChecks;
    }

    public void setBackroomProductChecks(List<BackroomProductCheck> backroomProductChecks) {
        this.backroomProductChecks = backroomProductChecks;
    }

    @SerializedName("shelf_check")
    private String shelfCheck;

    /**
     * The JSON key backroom_check_entries differs from the Java name; each element is a full
     * BackroomProductCheck.
     */
    @SerializedName("backroom_check_entries")
    private List<BackroomProductCheck> backroomProductChecks;

    public static final Parcelable.Creator<BackroomCheck> CREATOR = new Parcelable.Creator<BackroomCheck>() {
        @Override
        public BackroomCheck createFromParcel(Parcel source) {
            return new BackroomCheck(source);
        }

        @Override
        public BackroomCheck[] newArray(int size) {
            return new BackroomCheck[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.shelfCheck);
        // Each entry is written through its own writeToParcel, and createTypedArrayList with
        // BackroomProductCheck.CREATOR rebuilds the entries in the same order; a null list
        // round-trips as null.
        dest.writeTypedList(this.backroomProductChecks);
    }

    protected BackroomCheck(Parcel in) {
        super(in);
        this.shelfCheck = in.readString();
        this.backroomProductChecks = in.createTypedArrayList(BackroomProductCheck.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
