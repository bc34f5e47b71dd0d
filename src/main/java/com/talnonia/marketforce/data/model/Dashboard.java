/*
 * Holds sales, visit, outlet, route and commission totals. Gson fills them from the JSON keys
 * given in the @SerializedName annotations, and the object can be passed between Android
 * components as a Parcelable. Sales targets, sales and commission are doubles, while the outlet,
 * visit-target, visit and route counts are ints. Parcelling writes the AbstractBase state first
 * and then these seven values, and the Parcel constructor reads them back in the same order, so
 * the two methods must change together whenever a field is added or moved.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Dashboard extends AbstractBase{
    @SerializedName("sales_targets")
    private double totalSalesTargets;
    @SerializedName("sales")
    private double totalSales;
    /**
     * The JSON key customers_onboarded is stored in totalOutlets, so callers read onboarded
     * customers through the outlet getter.
     */
    @SerializedName("customers_onboarded")
    private int totalOutlets;
    @SerializedName("visits_targets")
    private int totalVisitsTargets;
    @SerializedName("visits")
    private int totalVisits;
    @SerializedName("total_routes")
    private int totalRoutes;
    @SerializedName("total_commission")
    private double totalCommission;

    public Dashboard() {

    }

    public double getTotalSalesTargets() {
        return totalSalesTargets;
    }

    public void setTotalSalesTargets(double totalSalesTargets) {
        this.totalSalesTargets = totalSalesTargets;
    }

    public double getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(double totalSales) {
        this.totalSales = totalSales;
    }

    public int getTotalOutlets() {
        return totalOutlets;
    }

    public void setTotalOutlets(int totalOutlets) {
        this.totalOutlets = totalOutlets;
    }

    public int getTotalVisitsTargets() {
        return totalVisitsTargets;
    }

    public void setTotalVisitsTargets(int totalVisitsTargets) {
        this.totalVisitsTargets = totalVisitsTargets;
    }

    public int getTotalVisits() {
        return totalVisits;
    }

    public void setTotalVisits(int totalVisits) {
        this.totalVisits = totalVisits;
    }

    public int getTotalRoutes() {
        return totalRoutes;
    }

    public void setTotalRoutes(int totalRoutes) {
        this.totalRoutes = totalRoutes;
    }

    public double getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(double totalCommission) {
        this.totalCommission = totalCommission;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.totalSalesTargets);
        dest.writeDouble(this.totalSales);
        dest.writeInt(this.totalOutlets);
        dest.writeInt(this.totalVisitsTargets);
        dest.writeInt(this.totalVisits);
        dest.writeInt(this.totalRoutes);
        dest.writeDouble(this.totalCommission);
    }

    /**
     * Called by CREATOR. It must call super(in) first because the base class state comes before
     * these fields in the stream. Each value is then read with the matching method, e.g.
     * readDouble for the three doubles and readInt for the four counts.
     */
    protected Dashboard(Parcel in) {
        super(in);
        this.totalSalesTargets = in.readDouble();
        this.totalSales = in.readDouble();
        this.totalOutlets = in.readInt();
        this.totalVisitsTargets = in.readInt();
        this.totalVisits = in.readInt();
        this.totalRoutes = in.readInt();
        this.totalCommission = in.readDouble();
    }

    public static final Parcelable.Creator<Dashboard> CREATOR = new Parcelable.Creator<Dashboard>() {
        @Override
        public Dashboard createFromParcel(Parcel source) {
            return new Dashboard(source);
        }

        @Override
        public Dashboard[] newArray(int size) {
            return new Dashboard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
