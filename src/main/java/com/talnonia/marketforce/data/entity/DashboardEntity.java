/*
 * Holds dashboard totals as an ObjectBox entity linked one-to-one to a BusinessEntity: outlet,
 * visit and route counts, and sales, sales-target and commission amounts. It also moves between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor both handle
 * AbstractBase's fields first, then the seven totals and the relation, in the same order.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;

@Entity()
public class DashboardEntity extends AbstractBase {
    public int totalOutlets;
    public int totalVisitsTargets;
    public int totalVisits;
    public int totalRoutes;
    public double totalSalesTargets;
    public double totalSales;
    public double totalCommission;

    @Transient
    transient BoxStore __boxStore;

    public ToOne<BusinessEntity> businessEntity;

    public DashboardEntity() {
        // Binds the ToOne to the businessEntity relation of DashboardEntity_, so a new object can
        // set its business before it is stored.
        businessEntity = new ToOne<>(this, DashboardEntity_.businessEntity);
    }



    /**
     * Fields must be written in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.totalOutlets);
        dest.writeInt(this.totalVisitsTargets);
        dest.writeInt(this.totalVisits);
        dest.writeInt(this.totalRoutes);
        dest.writeDouble(this.totalSalesTargets);
        dest.writeDouble(this.totalSales);
        dest.writeDouble(this.totalCommission);
        dest.writeSerializable(this.businessEntity);
    }

    protected DashboardEntity(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them, after AbstractBase reads
        // its own. The ToOne comes from readSerializable, not from the no-argument constructor.
        super(in);
        this.totalOutlets = in.readInt();
        this.totalVisitsTargets = in.readInt();
        this.totalVisits = in.readInt();
        this.totalRoutes = in.readInt();
        this.totalSalesTargets = in.readDouble();
        this.totalSales = in.readDouble();
        this.totalCommission = in.readDouble();
        this.businessEntity = (ToOne<BusinessEntity>) in.readSerializable();
    }

    /**
     * Android uses this to rebuild DashboardEntity objects and arrays from a Parcel.
     */
    public final static Parcelable.Creator<DashboardEntity> CREATOR = new Parcelable.Creator<DashboardEntity>() {
        @Override
        public DashboardEntity createFromParcel(Parcel source) {
            return new DashboardEntity(source);
        }

        @Override
        public DashboardEntity[] newArray(int size) {
            return new DashboardEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
