/*
 * Holds one questionnaire question. Gson fills the annotated fields from JSON, while number,
 * openResponse and multiChoiceResponse carry answer state that has no @SerializedName key. The
 * whole object can be flattened into an Android Parcel, base-class fields first, and rebuilt
 * through CREATOR, which calls the protected Parcel constructor. writeToParcel and that
 * constructor must handle the fields in exactly the same order with matching write/read calls, or
 * every later field is read from the wrong bytes.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Question extends AbstractBase {

    @SerializedName("text")
    String text;


    @SerializedName("type")
    String type;


    @SerializedName("type_info")
    String typeInfo;


    @SerializedName("optional")
    String optional;


    @SerializedName("next_question")
    String nextQuestion;


    @SerializedName("questionnaire")
    String questionnaire;

    @SerializedName("visit_type_info")
    Type visitType;


    @SerializedName("required")
    boolean required;


    @SerializedName("question_type_info")
    QuestionType questionType;

    @SerializedName("choices")
    List<QuestionChoice> choices;


    /**
     * Each logic entry is a string array; it crosses the Parcel through writeList/readList, which
     * pass each element as a generic value.
     */
    @SerializedName("logic")
    List<String[]> logic;


    //number
    int number;
    //open response
    String openResponse;
    //multi choice response
    String[] multiChoiceResponse;

    /**
     * No-argument constructor used by Gson and by callers that build a question field by field
     * with the setters.
     */
    public Question() {

    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(String typeInfo) {
        this.typeInfo = typeInfo;
    }

    public String getOptional() {
        return optional;
    }

    public void setOptional(String optional) {
        this.optional = optional;
    }

    public String getNextQuestion() {
        return nextQuestion;
    }

    public void setNextQuestion(String nextQuestion) {
        this.nextQuestion = nextQuestion;
    }

    public String getQuestionnaire() {
        return questionnaire;
    }

    public void setQuestionnaire(String questionnaire) {
        this.questionnaire = questionnaire;
    }

    public Type getVisitType() {
        return visitType;
    }

    public void setVisitType(Type visitType) {
        this.visitType = visitType;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

    public void setQuestionType(QuestionType questionType) {
        this.questionType = questionType;
    }

    public List<QuestionChoice> getChoices() {
        return choices;
    }

    public void setChoices(List<QuestionChoice> choices) {
        this.choices = choices;
    }

    public List<String[]> getLogic() {
        return logic;
    }

    public void setLogic(List<String[]> logic) {
        this.logic = logic;
    }

    public String getOpenResponse() {
        return openResponse;
    }

    public void setOpenResponse(String openResponse) {
        this.openResponse = openResponse;
    }

    public String[] getMultiChoiceResponse() {
        return multiChoiceResponse;
    }

    public void setMultiChoiceResponse(String[] multiChoiceResponse) {
        this.multiChoiceResponse = multiChoiceResponse;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parceled contents are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class state goes first because the Parcel constructor calls super(in) before
        // reading anything declared here.
        super.writeToParcel(dest, flags);
        // number is declared near the end but written first, and the constructor reads it first
        // too; the order in these two places is what matters, not the declaration order.
        dest.writeInt(this.number);
        dest.writeString(this.text);
        dest.writeString(this.type);
        dest.writeString(this.typeInfo);
        dest.writeString(this.optional);
        dest.writeString(this.nextQuestion);
        dest.writeString(this.questionnaire);
        dest.writeParcelable(this.visitType, flags);
        // required travels as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.required ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.questionType, flags);
        // writeTypedList pairs with createTypedArrayList(QuestionChoice.CREATOR) on the read side,
        // so each choice is rebuilt through its own CREATOR.
        dest.writeTypedList(this.choices);
        dest.writeList(this.logic);
        dest.writeString(this.openResponse);
        dest.writeStringArray(this.multiChoiceResponse);
    }

    protected Question(Parcel in) {
        super(in);
        this.number = in.readInt();
        this.text = in.readString();
        this.type = in.readString();
        this.typeInfo = in.readString();
        this.optional = in.readString();
        this.nextQuestion = in.readString();
        this.questionnaire = in.readString();
        // Nested Parcelables need a class loader that can find their class, so the loader of the
        // target type is passed.
        this.visitType = in.readParcelable(Type.class.getClassLoader());
        this.required = in.readByte() != 0;
        this.questionType = in.readParcelable(QuestionType.class.getClassLoader());
        this.choices = in.createTypedArrayList(QuestionChoice.CREATOR);
        // logic gets a fresh list before readList fills it, so this field is never null after
        // unparcelling.
        this.logic = new ArrayList<String[]>();
        in.readList(this.logic, String[].class.getClassLoader());
        this.openResponse = in.readString();
        this.multiChoiceResponse = in.createStringArray();
    }

    /**
     * Android looks up this public static CREATOR field to unparcel Question objects; newArray
     * only allocates the slots, all null.
     */
    public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel source) {
            return new Question(source);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
