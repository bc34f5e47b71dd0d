/*
 * Models one payment against an order, with amount, method, phone number and receipt details,
 * mapped to JSON by Gson and passed between Android components as a Parcelable. writeToParcel
 * writes AbstractBase's state and then the subclass fields in one fixed order, starting with
 * amount as a double. The Parcel constructor reads them in that same order, so any new parceled
 * field must be added at the same position in both.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Payment extends AbstractBase {
    /**
     * Primitive double, so an absent JSON amount leaves 0.0 rather than null.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("account")
    private String account;

    @SerializedName("business")
    private String business;

    /**
     * Gson reads the method from either method or payment_method and writes it under method.
     */
    @SerializedName(value = "method", alternate = "payment_method")
    private String method;

    /**
     * Holds the full PaymentMethod object next to the method string.
     */
    @SerializedName("method_info")
    private PaymentMethod methodInfo;

    @SerializedName("order")
    private String order;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("initiated_on")
    private String initiatedOn;

    @SerializedName("number")
    private String number;

    @SerializedName("receipt_number")
    private String receiptNumber;

    @SerializedName("received_by")
    private String receivedBy;

    public Payment() {
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public PaymentMethod getMethodInfo() {
        return methodInfo;
    }

    public void setMethodInfo(PaymentMethod methodInfo) {
        this.methodInfo = methodInfo;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getInitiatedOn() {
        return initiatedOn;
    }

    public void setInitiatedOn(String initiatedOn) {
        this.initiatedOn = initiatedOn;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public String getReceivedBy() {
        return receivedBy;
    }

    public void setReceivedBy(String receivedBy) {
        this.receivedBy = receivedBy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state must precede the payment fields because the Parcel constructor calls
        // super(in) first and then reads amount with readDouble; swapping those steps would read
        // the wrong bytes.
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.amount);
        dest.writeString(this.account);
        dest.writeString(this.business);
        dest.writeString(this.method);
        dest.writeString(this.order);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.initiatedOn);
        dest.writeString(this.number);
        dest.writeString(this.receiptNumber);
        dest.writeString(this.receivedBy);
    }

    protected Payment(Parcel in) {
        super(in);
        this.amount = in.readDouble();
        this.account = in.readString();
        this.business = in.readString();
        this.method = in.readString();
        this.order = in.readString();
        this.phoneNumber = in.readString();
        this.initiatedOn = in.readString();
        this.number = in.readString();
        this.receiptNumber = in.readString();
        this.receivedBy = in.readString();
    }

    /**
     * Android uses createFromParcel to rebuild a Payment, for instance when Order reads its
     * payments list through createTypedArrayList.
     */
    public static final Parcelable.Creator<Payment> CREATOR = new Parcelable.Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel source) {
            return new Payment(source);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };
}
