/*
 * Holds one answer choice of a question: a single text string on top of the base fields, read from
 * JSON by Gson and passed through an Android Parcel. It also hosts a set of String tags naming
 * question and field kinds, each equal to its own identifier.
 */
package com.talnonia.marketforce.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuestionChoice extends AbstractBase {

    /**
     * Each tag's value is spelled exactly like the constant's name, so code that compares raw type
     * strings against these must use that upper-case form, for example "SINGLE_CHOICE".
     */
    public static final String STATEMENT=  "STATEMENT";
    public static final String SCALE=  "SCALE";
    public static final String OPEN=  "OPEN";
    public static final String SINGLE_CHOICE=  "SINGLE_CHOICE";
    public static final String MULTIPLE_CHOICE=  "MULTIPLE_CHOICE";
    public static final String OPTION=  "OPTION";
    public static final String RATING=  "RATING";
    public static final String PHONE_NUMBER=  "PHONE_NUMBER";
    public static final String NUMBER=  "NUMBER";
    public static final String EMAIL=  "EMAIL";
    public static final String URL=  "URL";
    public static final String DATE=  "DATE";
    public static final String TIME=  "TIME";
    public static final String CURRENCY=  "CURRENCY";
    public static final String IMAGE=  "IMAGE";
    public static final String FILE=  "FILE";
    public static final String DROPDOWN=  "DROPDOWN";
    public static final String SHORT_TEXT=  "SHORT_TEXT";
    public static final String LONG_TEXT=  "LONG_TEXT";
    public static final String BOOL=  "BOOL";


    @SerializedName("text")
    String text;


    public QuestionChoice(){

    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written before text, matching super(in) running before text is read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
    }

    protected QuestionChoice(Parcel in) {
        super(in);
        this.text = in.readString();
    }

    /**
     * Question passes this CREATOR to createTypedArrayList when it rebuilds its choices list from
     * a Parcel.
     */
    public static final Parcelable.Creator<QuestionChoice> CREATOR = new Parcelable.Creator<QuestionChoice>() {
        @Override
        public QuestionChoice createFromParcel(Parcel source) {
            return new QuestionChoice(source);
        }

        @Override
        public QuestionChoice[] newArray(int size) {
            return new QuestionChoice[size];
        }
    };
}
