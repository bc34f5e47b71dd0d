package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Route with its time window, areas, locations and customers. configInfo is the route
 * configuration it was made from, which carries the number.
 */
public class Route extends AbstractBase {
    @SerializedName("number")
    private String number;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_time")
    private String endTime;

    @SerializedName("config_info")
    private Route configInfo;

    @SerializedName("areas_info")
    private List<Area> areas;

    @SerializedName("points_info")
    private List<Location> locations;

    @SerializedName("customers_info")
    private List<Customer> customers;

    public Route() {
    }

    public String getNumber() {
        return number;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Route getConfigInfo() {
        return configInfo;
    }

    public List<Area> getAreas() {
        return areas;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public List<Customer> getCustomers() {
        return customers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.number);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeParcelable(this.configInfo, flags);
        dest.writeTypedList(this.areas);
        dest.writeTypedList(this.locations);
        dest.writeTypedList(this.customers);
    }

    protected Route(Parcel in) {
        super(in);
        this.number = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.configInfo = in.readParcelable(Route.class.getClassLoader());
        this.areas = in.createTypedArrayList(Area.CREATOR);
        this.locations = in.createTypedArrayList(Location.CREATOR);
        this.customers = in.createTypedArrayList(Customer.CREATOR);
    }

    public static final Creator<Route> CREATOR = new Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel source) {
            return new Route(source);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };
}
