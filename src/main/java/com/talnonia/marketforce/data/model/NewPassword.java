/*
 * Wraps an errors value as a Parcelable model that inherits its other state from AbstractBase and
 * maps the errors JSON key through Gson.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NewPassword extends AbstractBase {
    /**
     * Typed as Object so any JSON shape can land here; whatever it holds must be a type that
     * Parcel.writeValue can marshal, or writeToParcel fails.
     */
    @SerializedName("errors")
    Object errors;

    public NewPassword() {
    }

    public Object getErrors() {
        return errors;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // errors is written after the superclass state, matching the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.errors);
    }

    protected NewPassword(Parcel in) {
        super(in);
        // This read matches the errors value written in writeToParcel.
        this.errors = in.readValue(Object.class.getClassLoader());
    }

    public static final Parcelable.Creator<NewPassword> CREATOR = new Parcelable.Creator<NewPassword>() {
        @Override
        public NewPassword createFromParcel(Parcel source) {
            return new NewPassword(source);
        }

        @Override
        public NewPassword[] newArray(int size) {
            return new NewPassword[size];
        }
    };
}
