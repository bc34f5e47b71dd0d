package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Customer record of an outlet or lead: its level, type, locations, owners, images and notes.
 */
public class Customer extends AbstractBase {
    @SerializedName("name")
    private String name;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("type")
    private String type;

    @SerializedName("business_type_name")
    private String businessTypeName;

    @SerializedName("level")
    private String level;

    @SerializedName("number")
    private String number;

    @SerializedName("area")
    private String area;

    @SerializedName("location")
    private Location location;

    @SerializedName("business_location")
    private Location businessLocation;

    @SerializedName("owner")
    private Member owner;

    @SerializedName("owners")
    private List<Member> owners;

    @SerializedName("attachments")
    private List<Attachment> attachments;

    @SerializedName("notes")
    private List<CustomerNotes> notes;

    public Customer() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Location getBusinessLocation() {
        return businessLocation;
    }

    public void setBusinessLocation(Location businessLocation) {
        this.businessLocation = businessLocation;
    }

    public Member getOwner() {
        return owner;
    }

    public void setOwner(Member owner) {
        this.owner = owner;
    }

    public List<Member> getOwners() {
        return owners;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public List<CustomerNotes> getNotes() {
        return notes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.type);
        dest.writeString(this.businessTypeName);
        dest.writeString(this.level);
        dest.writeString(this.number);
        dest.writeString(this.area);
        dest.writeParcelable(this.location, flags);
        dest.writeParcelable(this.businessLocation, flags);
        dest.writeParcelable(this.owner, flags);
        dest.writeTypedList(this.owners);
        dest.writeTypedList(this.attachments);
        dest.writeTypedList(this.notes);
    }

    protected Customer(Parcel in) {
        super(in);
        this.name = in.readString();
        this.phoneNumber = in.readString();
        this.type = in.readString();
        this.businessTypeName = in.readString();
        this.level = in.readString();
        this.number = in.readString();
        this.area = in.readString();
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.businessLocation = in.readParcelable(Location.class.getClassLoader());
        this.owner = in.readParcelable(Member.class.getClassLoader());
        this.owners = in.createTypedArrayList(Member.CREATOR);
        this.attachments = in.createTypedArrayList(Attachment.CREATOR);
        this.notes = in.createTypedArrayList(CustomerNotes.CREATOR);
    }

    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel source) {
            return new Customer(source);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };
}
