/*
 * Records competitor activity seen on a visit: visit, competition and business references,
 * free-text comments, activity identifiers, expanded activity objects and photos, all mapped from
 * JSON by Gson. For parcelling, base data comes first, then four strings, a string list and two
 * typed lists. The Parcel constructor reads them back in the same order.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompetitorActivity extends AbstractBase {
    public CompetitorActivity() {
    }

    @SerializedName("visit")
    String visit;
    @SerializedName("competition")
    String competition;

    @SerializedName("business")
    String business;
    @SerializedName("extra_comments")
    String comments;

    /**
     * The JSON key activities fills competitionActivities, not the Java field named activities;
     * that field takes activity_info as full Activity objects.
     */
    @SerializedName("activities")
    List<String> competitionActivities;

    @SerializedName("activity_info")
    List<Activity> activities;

    /**
     * This JSON key is camelCase beforeImages, unlike the snake_case keys elsewhere, and it fills
     * the field named images.
     */
    @SerializedName("beforeImages")
    List<Attachment> images;

    public String getVisit() {
        return visit;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    public String getCompetition() {
        return competition;
    }

    public void setCompetition(String competition) {
        this.competition = competition;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public List<String> getCompetitionActivities() {
        return competitionActivities;
    }

    public void setCompetitionActivities(List<String> competitionActivities) {
        this.competitionActivities = competitionActivities;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public void setActivities(List<Activity> activities) {
        this.activities = activities;
    }


    public List<Attachment> getImages() {
        return images;
    }

    public void setImages(List<Attachment> images) {
        this.images = images;
    }

    public static final Parcelable.Creator<CompetitorActivity> CREATOR = new Parcelable.Creator<CompetitorActivity>() {
        @Override
        public CompetitorActivity createFromParcel(Parcel source) {
            return new CompetitorActivity(source);
        }

        @Override
        public CompetitorActivity[] newArray(int size) {
            return new CompetitorActivity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.visit);
        dest.writeString(this.competition);
        dest.writeString(this.business);
        dest.writeString(this.comments);
        // The string list uses writeStringList and comes back through createStringArrayList; the
        // two typed lists use each element's own parcel code and CREATOR.
        dest.writeStringList(this.competitionActivities);
        dest.writeTypedList(this.activities);
        dest.writeTypedList(this.images);
    }

    protected CompetitorActivity(Parcel in) {
        super(in);
        this.visit = in.readString();
        this.competition = in.readString();
        this.business = in.readString();
        this.comments = in.readString();
        // A null list written by writeStringList reads back as null rather than empty.
        this.competitionActivities = in.createStringArrayList();
        this.activities = in.createTypedArrayList(Activity.CREATOR);
        this.images = in.createTypedArrayList(Attachment.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
