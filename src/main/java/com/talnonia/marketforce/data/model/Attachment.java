package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import pl.aprilapps.easyphotopicker.MediaFile;

import java.io.File;

/**
 * Image or file attached to a record. mediaFile is the image just picked on the device and is kept
 * out of the JSON and the parcel; mediaFilePath and filePath hold stored local paths.
 */
public class Attachment extends AbstractBase {
    @SerializedName("business")
    private String business;

    @SerializedName("outlet")
    private String outlet;

    @SerializedName("shelf_check")
    private String shelfCheck;

    @SerializedName("url")
    private String url;

    @SerializedName("title")
    private String title;

    @SerializedName("comment")
    private String comment;

    @SerializedName("document_type")
    private String documentType;

    private transient MediaFile mediaFile;

    @SerializedName("media_file_path")
    private String mediaFilePath;

    @SerializedName("file_path")
    private String filePath;

    public Attachment() {
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    public void setShelfCheck(String shelfCheck) {
        this.shelfCheck = shelfCheck;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDocumentType() {
        return documentType;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }

    public void setMediaFile(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }

    public String getMediaFilePath() {
        return mediaFilePath;
    }

    public void setMediaFilePath(String mediaFilePath) {
        this.mediaFilePath = mediaFilePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * The uploaded file at filePath, or null when no path is set.
     */
    public File getFile() {
        return filePath != null ? new File(filePath) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.business);
        dest.writeString(this.outlet);
        dest.writeString(this.shelfCheck);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.comment);
        dest.writeString(this.documentType);
        dest.writeString(this.mediaFilePath);
        dest.writeString(this.filePath);
    }

    protected Attachment(Parcel in) {
        super(in);
        this.business = in.readString();
        this.outlet = in.readString();
        this.shelfCheck = in.readString();
        this.url = in.readString();
        this.title = in.readString();
        this.comment = in.readString();
        this.documentType = in.readString();
        this.mediaFilePath = in.readString();
        this.filePath = in.readString();
    }

    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel source) {
            return new Attachment(source);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
}
