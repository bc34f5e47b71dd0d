/*
 * Holds one page of customer areas decoded by Gson from a JSON object with a results list and a
 * next string, and lets that page move between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order: the list first, then
 * next.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AreasResponse implements Parcelable {

    /**
     * Android uses this to rebuild instances; createFromParcel hands the Parcel to the protected
     * constructor below.
     */
    public static final Creator<AreasResponse> CREATOR = new Creator<AreasResponse>() {
        @Override
        public AreasResponse createFromParcel(Parcel in) {
            return new AreasResponse(in);
        }

        @Override
        public AreasResponse[] newArray(int size) {
            return new AreasResponse[size];
        }
    };

    @SerializedName("results")
    List<CustomerArea> results;

    public List<CustomerArea> getResults() {
        return results;
    }

    public void setResults(List<CustomerArea> results) {
        this.results = results;
    }

    @SerializedName("next")
    String next;

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public AreasResponse () {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.results);
        dest.writeString(this.next);
    }

    protected AreasResponse(Parcel in) {
        // Reads back in the order writeToParcel wrote; a null list written by writeTypedList comes
        // back as null rather than empty.
        this.results = in.createTypedArrayList(CustomerArea.CREATOR);
        this.next = in.readString();
    }

}
