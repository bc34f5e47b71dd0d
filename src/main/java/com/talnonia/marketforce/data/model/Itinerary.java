/*
 * Models an itinerary from JSON: Gson-mapped strings for names, period bounds, repeat rule,
 * business and agent, a retired flag, and a list of ItineraryEntry items. The whole tree is
 * Parcelable. writeToParcel writes the AbstractBase state, the eight scalar fields, then the
 * entries list. The Parcel constructor reads in that exact order and rebuilds the entries through
 * ItineraryEntry.CREATOR, so each entry is parcelled by its own class. The period bounds and
 * repeat rule are kept as raw strings; nothing here parses or checks them.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Itinerary extends AbstractBase{
    @SerializedName("created_by_name")
    private String createdByName;
    
    @SerializedName("agent_name")
    private String agentName;

    @SerializedName("period_from")
    private String periodFrom;

    @SerializedName("period_to")
    private String periodTo;

    @SerializedName("repeats")
    private String repeats;

    @SerializedName("retired")
    private boolean retired;

    @SerializedName("business")
    private String business;

    @SerializedName("agent")
    private String agent;

    /**
     * Gson fills this from the entries array with ItineraryEntry objects. It stays null if the key
     * is absent, and parcelling keeps that null because writeTypedList marks a null list and
     * createTypedArrayList returns null for it.
     */
    @SerializedName("entries")
    private List<ItineraryEntry> entries;

    public Itinerary() {

    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setPeriodFrom(String periodFrom) {
        this.periodFrom = periodFrom;
    }

    public String getPeriodFrom() {
        return periodFrom;
    }

    public void setPeriodTo(String periodTo) {
        this.periodTo = periodTo;
    }

    public String getPeriodTo() {
        return periodTo;
    }

    public void setRepeats(String repeats) {
        this.repeats = repeats;
    }

    public String getRepeats() {
        return repeats;
    }

    public void setRetired(boolean retired) {
        this.retired = retired;
    }

    public boolean isRetired() {
        return retired;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getBusiness() {
        return business;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAgent() {
        return agent;
    }

    public void setEntries(List<ItineraryEntry> entries) {
        this.entries = entries;
    }

    public List<ItineraryEntry> getEntries() {
        return entries;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.createdByName);
        dest.writeString(this.agentName);
        dest.writeString(this.periodFrom);
        dest.writeString(this.periodTo);
        dest.writeString(this.repeats);
        // The flag goes out as a single byte, 1 for true and 0 for false; the constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.retired ? (byte) 1 : (byte) 0);
        dest.writeString(this.business);
        dest.writeString(this.agent);
        // Writes the list size and then each entry's own writeToParcel output without class names,
        // which is why the reader must supply ItineraryEntry.CREATOR.
        dest.writeTypedList(this.entries);
    }

    /**
     * Called by CREATOR. It reads in the same order writeToParcel wrote, starting with super(in),
     * so moving any single read shifts every later field.
     */
    protected Itinerary(Parcel in) {
        super(in);
        this.createdByName = in.readString();
        this.agentName = in.readString();
        this.periodFrom = in.readString();
        this.periodTo = in.readString();
        this.repeats = in.readString();
        this.retired = in.readByte() != 0;
        this.business = in.readString();
        this.agent = in.readString();
        this.entries = in.createTypedArrayList(ItineraryEntry.CREATOR);
    }

    public static final Parcelable.Creator<Itinerary> CREATOR = new Parcelable.Creator<Itinerary>() {
        @Override
        public Itinerary createFromParcel(Parcel source) {
            return new Itinerary(source);
        }

        @Override
        public Itinerary[] newArray(int size) {
            return new Itinerary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
