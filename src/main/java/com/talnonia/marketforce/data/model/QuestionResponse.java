package com.talnonia.marketforce.data.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer to one visit question: text, chosen choices or images.
 */
public class QuestionResponse extends AbstractBase {
    @SerializedName("visit")
    private String visit;

    @SerializedName("question")
    private String question;

    @SerializedName("question_text")
    private String questionText;

    @SerializedName("text")
    private String text;

    @SerializedName("choices")
    private List<String> choices;

    @SerializedName("choices_info")
    private List<ChoiceInfo> choicesInfo;

    @SerializedName("image")
    private String image;

    @SerializedName("images")
    private List<Attachment> images;

    public QuestionResponse() {
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<String> getChoices() {
        return choices;
    }

    public void setChoices(List<String> choices) {
        this.choices = choices;
    }

    public List<ChoiceInfo> getChoicesInfo() {
        return choicesInfo;
    }

    public void setChoicesInfo(List<ChoiceInfo> choicesInfo) {
        this.choicesInfo = choicesInfo;
    }

    public String getImage() {
        return image;
    }

    public List<Attachment> getImages() {
        return images;
    }

    public void setImages(List<Attachment> images) {
        this.images = images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.visit);
        dest.writeString(this.question);
        dest.writeString(this.questionText);
        dest.writeString(this.text);
        dest.writeStringList(this.choices);
        dest.writeTypedList(this.choicesInfo);
        dest.writeString(this.image);
        dest.writeTypedList(this.images);
    }

    protected QuestionResponse(Parcel in) {
        super(in);
        this.visit = in.readString();
        this.question = in.readString();
        this.questionText = in.readString();
        this.text = in.readString();
        this.choices = in.createStringArrayList();
        this.choicesInfo = in.createTypedArrayList(ChoiceInfo.CREATOR);
        this.image = in.readString();
        this.images = in.createTypedArrayList(Attachment.CREATOR);
    }

    public static final Creator<QuestionResponse> CREATOR = new Creator<QuestionResponse>() {
        @Override
        public QuestionResponse createFromParcel(Parcel source) {
            return new QuestionResponse(source);
        }

        @Override
        public QuestionResponse[] newArray(int size) {
            return new QuestionResponse[size];
        }
    };
}
