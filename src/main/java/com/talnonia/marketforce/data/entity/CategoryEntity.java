/*
 * Category record that adds one name string to the fields inherited from AbstractBase and can be
 * sent through an Android Parcel.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryEntity extends AbstractBase {

	public String name;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Written after the superclass fields. The Parcel constructor below reads in this same
		// order.
		dest.writeString(this.name);
	}

	public CategoryEntity() {
	}

	protected CategoryEntity(Parcel in) {
		super(in);
		this.name = in.readString();
	}

	public static final Parcelable.Creator<CategoryEntity> CREATOR = new Parcelable.Creator<CategoryEntity>() {
		public CategoryEntity createFromParcel(Parcel source) {
			return new CategoryEntity(source);
		}

		public CategoryEntity[] newArray(int size) {
			return new CategoryEntity[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
