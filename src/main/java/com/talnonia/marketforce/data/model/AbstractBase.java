package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Fields every Gson model shares with the server record. Subclasses write their own fields after
 * these in writeToParcel and read them after super(in), so the order here must not change.
 */
public abstract class AbstractBase implements Parcelable {
    @SerializedName("id")
    private String id;

    /**
     * Boxed, so a model that never had it set sends no value.
     */
    @SerializedName("local_id")
    private Long localId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("created_by")
    private String createdBy;

    public AbstractBase() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeValue(this.localId);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeString(this.createdBy);
    }

    protected AbstractBase(Parcel in) {
        this.id = in.readString();
        this.localId = (Long) in.readValue(Long.class.getClassLoader());
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.createdBy = in.readString();
    }
}
