/*
 * Holds a field visit to a customer or outlet, decoded by Gson and passed between Android
 * components as a Parcelable. It keeps the customer as both an object and a String reference, the
 * visit type in several forms, question responses, notes, attachments and a location. setBusiness
 * and setVisitType keep the String reference fields in step with the objects they set, while each
 * other setter assigns one field. writeToParcel writes the base-class state and then thirteen
 * fields, and the protected Parcel constructor reads them back in the same order.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Visit extends AbstractBase{

    @SerializedName("customer_info")
    Customer customerInfo;
    @SerializedName("customer_name")
    String customerName;
    /**
     * setBusiness overwrites this with the business's id, independent of customerInfo.
     */
    @SerializedName("customer")
    String customer;

    @SerializedName("outlet")
    Business business;

    @SerializedName("type")
    String type;

    @SerializedName("v_type")
    String vType;

    /**
     * This field has no SerializedName, unlike the fields around it. setVisitType sets it together
     * with type, and it is parcelled separately from typeInfo, though both are of class Type.
     */
    Type visitType;

    @SerializedName("responses")
    List<QuestionResponse> responses;

    @SerializedName("comment")
    String comment;

    @SerializedName("notes")
    String notes;

    @SerializedName("attachments")
    List<Attachment> attachments;

    @SerializedName("location")
    private Location location;

    @SerializedName("type_info")
    private Type typeInfo;

    public Visit() {
    }

    public Customer getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(Customer customerInfo) {
        this.customerInfo = customerInfo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public Business getBusiness() {
        return business;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVType() {
        return vType;
    }

    public void setVType(String vType) {
        this.vType = vType;
    }

    public Type getVisitType() {
        return visitType;
    }

    public List<QuestionResponse> getResponses() {
        return responses;
    }

    public void setResponses(List<QuestionResponse> responses) {
        this.responses = responses;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Type getTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(Type typeInfo) {
        this.typeInfo = typeInfo;
    }

    /**
     * Passing null clears business but leaves customer as it was. Example: a Business whose
     * getId() returns "B7" sets customer to "B7".
     */
    public void setBusiness(Business business) {
        this.business = business;
        if (business != null) {
            this.customer = business.getId();
        }
    }

    /**
     * visitType must be non-null, since its getValue() is read unconditionally and null throws
     * NullPointerException. Example: a Type whose getValue() returns "V1" sets visitType to that
     * object and type to "V1".
     */
    public void setVisitType(Type visitType) {
        this.visitType = visitType;
        this.type = visitType.getValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The thirteen writes after the base state must stay in the order and types the protected
        // constructor reads, since Parcel reads are positional. A new field must be added at the
        // same place in both methods.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.customerInfo, flags);
        dest.writeString(this.customerName);
        dest.writeString(this.customer);
        dest.writeParcelable(this.business, flags);
        dest.writeString(this.type);
        dest.writeString(this.vType);
        dest.writeParcelable(this.visitType, flags);
        dest.writeTypedList(this.responses);
        dest.writeString(this.comment);
        dest.writeString(this.notes);
        dest.writeTypedList(this.attachments);
        dest.writeParcelable(this.location, flags);
        dest.writeParcelable(this.typeInfo, flags);
    }

    protected Visit(Parcel in) {
        super(in);
        this.customerInfo = in.readParcelable(Customer.class.getClassLoader());
        this.customerName = in.readString();
        this.customer = in.readString();
        this.business = in.readParcelable(Business.class.getClassLoader());
        this.type = in.readString();
        this.vType = in.readString();
        // visitType and typeInfo both use the Type class loader and are read from separate slots,
        // so one can be null while the other is not.
        this.visitType = in.readParcelable(Type.class.getClassLoader());
        this.responses = in.createTypedArrayList(QuestionResponse.CREATOR);
        this.comment = in.readString();
        this.notes = in.readString();
        this.attachments = in.createTypedArrayList(Attachment.CREATOR);
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.typeInfo = in.readParcelable(Type.class.getClassLoader());
    }

    public static final Parcelable.Creator<Visit> CREATOR = new Parcelable.Creator<Visit>() {
        @Override
        public Visit createFromParcel(Parcel source) {
            return new Visit(source);
        }

        @Override
        public Visit[] newArray(int size) {
            return new Visit[size];
        }
    };
}
