/*
 * Models a sales order with its customer, status, money totals, line items and payments, mapped to
 * JSON by Gson and passed between Android components as a Parcelable. Line items arrive as
 * OrderProduct and payments as Payment, each rebuilt through its own CREATOR when the order is
 * read from a Parcel. getBalance derives the outstanding amount from total and paid. The STATUS_
 * and PAYMENT_STATUS_ constants list string values for the status and paymentStatus fields, which
 * the class itself never checks.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order extends AbstractBase {
    @SerializedName("customer")
    private String customer;

    /**
     * The key uses hyphens, unlike the underscore keys elsewhere. The field is a boxed Long, so an
     * absent value stays null, and it is parceled with writeValue to keep that null.
     */
    @SerializedName("customer-local-id")
    private Long customerLocalId;

    @SerializedName("business")
    private String business;

    /**
     * Gson reads this object from either outlet or customer_info, but writes it back under outlet
     * only.
     */
    @SerializedName(value = "outlet", alternate = "customer_info")
    private Business customerInfo;

    @SerializedName("consumer")
    private String consumer;

    private String number;

    private String status;

    @SerializedName("payment_status")
    private String paymentStatus;

    @SerializedName("created_by_name")
    private String createdByName;

    @SerializedName("payment_term")
    private String paymentTerm;

    @SerializedName("expected_date")
    private String expectedDate;

    /**
     * total and paid are primitive doubles, so an absent JSON value leaves 0.0 rather than null.
     */
    @SerializedName("total")
    private double total;

    @SerializedName("paid")
    private double paid;

    @SerializedName("area_info")
    Area areaInfo;

    /**
     * Accepts either order_items or items_info on read; Gson writes order_items.
     */
    @SerializedName(value = "order_items", alternate = "items_info")
    private List<OrderProduct> products;

    @SerializedName("all_payments")
    private List<Payment> payments;

    @SerializedName("location")
    private Location location;

    @SerializedName("delivered_on")
    private String deliveredOn;

    public Order() {
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public Long getCustomerLocalId() {
        return customerLocalId;
    }

    public void setCustomerLocalId(Long customerLocalId) {
        this.customerLocalId = customerLocalId;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public Business getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(Business customerInfo) {
        this.customerInfo = customerInfo;
    }

    public String getConsumer() {
        return consumer;
    }

    public void setConsumer(String consumer) {
        this.consumer = consumer;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getPaymentTerm() {
        return paymentTerm;
    }

    public void setPaymentTerm(String paymentTerm) {
        this.paymentTerm = paymentTerm;
    }

    public String getExpectedDate() {
        return expectedDate;
    }

    public void setExpectedDate(String expectedDate) {
        this.expectedDate = expectedDate;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getPaid() {
        return paid;
    }

    public void setPaid(double paid) {
        this.paid = paid;
    }

    public Area getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(Area areaInfo) {
        this.areaInfo = areaInfo;
    }

    public List<OrderProduct> getProducts() {
        return products;
    }

    public void setProducts(List<OrderProduct> products) {
        this.products = products;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getDeliveredOn() {
        return deliveredOn;
    }

    public void setDeliveredOn(String deliveredOn) {
        this.deliveredOn = deliveredOn;
    }

    /**
     * Subtracts paid from total with no rounding or clamping. Total 150.0 and paid 40.0 give
     * 110.0, an overpayment gives a negative balance, and values such as 0.3 minus 0.1 come out as
     * 0.19999999999999998.
     */
    public double getBalance() {
        return total - paid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the Parcel constructor exactly, starting
        // with the AbstractBase state; inserting a field in only one place shifts every later
        // read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.customer);
        // writeValue, paired with readValue and a Long cast, keeps a null customerLocalId null.
        dest.writeValue(this.customerLocalId);
        dest.writeString(this.business);
        dest.writeParcelable(this.customerInfo, flags);
        dest.writeString(this.consumer);
        dest.writeString(this.number);
        dest.writeString(this.status);
        dest.writeString(this.paymentStatus);
        dest.writeString(this.createdByName);
        dest.writeString(this.paymentTerm);
        dest.writeString(this.expectedDate);
        dest.writeDouble(this.total);
        dest.writeDouble(this.paid);
        dest.writeParcelable(this.areaInfo, flags);
        dest.writeTypedList(this.products);
        dest.writeTypedList(this.payments);
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.deliveredOn);
    }

    protected Order(Parcel in) {
        super(in);
        this.customer = in.readString();
        this.customerLocalId = (Long) in.readValue(Long.class.getClassLoader());
        this.business = in.readString();
        this.customerInfo = in.readParcelable(Business.class.getClassLoader());
        this.consumer = in.readString();
        this.number = in.readString();
        this.status = in.readString();
        this.paymentStatus = in.readString();
        this.createdByName = in.readString();
        this.paymentTerm = in.readString();
        this.expectedDate = in.readString();
        this.total = in.readDouble();
        this.paid = in.readDouble();
        this.areaInfo = in.readParcelable(Area.class.getClassLoader());
        // createTypedArrayList rebuilds each item through OrderProduct.CREATOR or Payment.CREATOR,
        // and gives back null when a null list was written.
        this.products = in.createTypedArrayList(OrderProduct.CREATOR);
        this.payments = in.createTypedArrayList(Payment.CREATOR);
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.deliveredOn = in.readString();
    }

    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    /**
     * Order status values as plain strings; comparisons against status need equals, since these
     * are String objects.
     */
    public static final String STATUS_OPEN = "OPEN";
    public static final String STATUS_CONFIRMED = "CONFIRMED";
    public static final String STATUS_SHIPPED = "SHIPPED";
    public static final String STATUS_DELIVERED = "DELIVERED";
    public static final String STATUS_CLOSED = "CLOSED";
    public static final String STATUS_CANCELLED = "CANCELLED";
    public static final String STATUS_REJECTED = "REJECTED";
    public static final String STATUS_REOPENED = "REOPENED";

    /**
     * Payment status values; nothing in this class derives paymentStatus from total or paid, so it
     * is set independently of getBalance.
     */
    public static final String PAYMENT_STATUS_UNPAID = "UNPAID";
    public static final String PAYMENT_STATUS_PARTIALLY_PAID = "PARTIALLY_PAID";
    public static final String PAYMENT_STATUS_PAID = "PAID";

}
