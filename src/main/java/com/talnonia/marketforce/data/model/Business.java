package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Outlet or lead of the business, with its owner, locations and the customer record that goes with it.
 */
public class Business extends AbstractBase {
    @SerializedName("name")
    private String name;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("other_names")
    private String otherNames;

    @SerializedName("email_address")
    private String emailAddress;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("categorization")
    private String categorization;

    @SerializedName("type")
    private String type;

    @SerializedName("type_info")
    private Type typeInfo;

    @SerializedName("business_type_name")
    private String businessTypeName;

    @SerializedName("level")
    private String level;

    @SerializedName("number")
    private String number;

    @SerializedName("area")
    private String area;

    @SerializedName("area_info")
    private Area areaInfo;

    @SerializedName("created_by_name")
    private String createdByName;

    @SerializedName("associated_business")
    private String associatedBusiness;

    @SerializedName("total_visits")
    private int totalVisits;

    @SerializedName("total_orders")
    private int totalOrders;

    @SerializedName("location")
    private Location location;

    @SerializedName("business_location")
    private Location businessLocation;

    @SerializedName("owner")
    private Member owner;

    @SerializedName("owners")
    private List<Member> owners;

    @SerializedName("customer")
    private Customer customer;

    @SerializedName("payment_terms")
    private List<PaymentTerm> paymentTerms;

    @SerializedName("attachments")
    private List<Attachment> attachments;

    public Business() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getOtherNames() {
        return otherNames;
    }

    public void setOtherNames(String otherNames) {
        this.otherNames = otherNames;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCategorization() {
        return categorization;
    }

    public void setCategorization(String categorization) {
        this.categorization = categorization;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Type getTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(Type typeInfo) {
        this.typeInfo = typeInfo;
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

    public void setArea(String area) {
        this.area = area;
    }

    public Area getAreaInfo() {
        return areaInfo;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getAssociatedBusiness() {
        return associatedBusiness;
    }

    public void setAssociatedBusiness(String associatedBusiness) {
        this.associatedBusiness = associatedBusiness;
    }

    public int getTotalVisits() {
        return totalVisits;
    }

    public int getTotalOrders() {
        return totalOrders;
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

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public List<PaymentTerm> getPaymentTerms() {
        return paymentTerms;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.displayName);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.otherNames);
        dest.writeString(this.emailAddress);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.categorization);
        dest.writeString(this.type);
        dest.writeParcelable(this.typeInfo, flags);
        dest.writeString(this.businessTypeName);
        dest.writeString(this.level);
        dest.writeString(this.number);
        dest.writeString(this.area);
        dest.writeParcelable(this.areaInfo, flags);
        dest.writeString(this.createdByName);
        dest.writeString(this.associatedBusiness);
        dest.writeInt(this.totalVisits);
        dest.writeInt(this.totalOrders);
        dest.writeParcelable(this.location, flags);
        dest.writeParcelable(this.businessLocation, flags);
        dest.writeParcelable(this.owner, flags);
        dest.writeTypedList(this.owners);
        dest.writeParcelable(this.customer, flags);
        dest.writeTypedList(this.paymentTerms);
        dest.writeTypedList(this.attachments);
    }

    protected Business(Parcel in) {
        super(in);
        this.name = in.readString();
        this.displayName = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.otherNames = in.readString();
        this.emailAddress = in.readString();
        this.phoneNumber = in.readString();
        this.categorization = in.readString();
        this.type = in.readString();
        this.typeInfo = in.readParcelable(Type.class.getClassLoader());
        this.businessTypeName = in.readString();
        this.level = in.readString();
        this.number = in.readString();
        this.area = in.readString();
        this.areaInfo = in.readParcelable(Area.class.getClassLoader());
        this.createdByName = in.readString();
        this.associatedBusiness = in.readString();
        this.totalVisits = in.readInt();
        this.totalOrders = in.readInt();
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.businessLocation = in.readParcelable(Location.class.getClassLoader());
        this.owner = in.readParcelable(Member.class.getClassLoader());
        this.owners = in.createTypedArrayList(Member.CREATOR);
        this.customer = in.readParcelable(Customer.class.getClassLoader());
        this.paymentTerms = in.createTypedArrayList(PaymentTerm.CREATOR);
        this.attachments = in.createTypedArrayList(Attachment.CREATOR);
    }

    public static final Creator<Business> CREATOR = new Creator<Business>() {
        @Override
        public Business createFromParcel(Parcel source) {
            return new Business(source);
        }

        @Override
        public Business[] newArray(int size) {
            return new Business[size];
        }
    };
}
