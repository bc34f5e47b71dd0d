/*
 * Holds the fields the entity classes share (local and server ids, live state and comment,
 * business ownership, author and timestamps) and writes them to a Parcel. Subclasses extend the
 * parcel by calling this class's parcel constructor and writeToParcel first, then reading or
 * writing their own fields after, so both sides must keep the same order.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnonia.marketforce.common.Common;

public abstract class AbstractBase implements Parcelable {

    public static final String LIVE_STATE_LOCAL_POST = "LOCAL_POST";
    public static final String LIVE_STATE_LOCAL_PATCH = "LOCAL_PATCH";
    public static final String LIVE_STATE_LOCAL_DELETE = "LOCAL_DELETE";
    public static final String LIVE_STATE_ERROR_POST = "ERROR_POST";
    public static final String LIVE_STATE_ERROR_PATCH = "ERROR_PATCH";
    public static final String LIVE_STATE_ERROR_DELETE = "ERROR_DELETE";
    public static final String LIVE_STATE_SYNCED = "SYNCED";
    public static final String DOCUMENT_TYPE_PROFILE = "PROFILE";
    public long localId;
    public String id;
    public String liveState;
    public String liveComment;
    public String businessId;
    public String businessMembership;
    public String authorization;
    public String createdBy;
    /**
     * Set to the current time whenever an entity is built, including through the parcel
     * constructor, which then overwrites it with the parceled value.
     */
    public String createdAt = Common.getDateNow3();
    public String updatedAt;
    public boolean isDeleted;

    public AbstractBase() {
    }

    /**
     * Reads in the exact order writeToParcel writes; a mismatch would shift every later value,
     * including the fields subclasses read after this.
     */
    protected AbstractBase(Parcel in) {
        localId = in.readLong();
        id = in.readString();
        liveState = in.readString();
        liveComment = in.readString();
        businessId = in.readString();
        businessMembership = in.readString();
        authorization = in.readString();
        createdBy = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(localId);
        dest.writeString(id);
        dest.writeString(liveState);
        dest.writeString(liveComment);
        dest.writeString(businessId);
        dest.writeString(businessMembership);
        dest.writeString(authorization);
        dest.writeString(createdBy);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }
}
