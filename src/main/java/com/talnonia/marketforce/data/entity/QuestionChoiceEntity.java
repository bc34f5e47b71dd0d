/*
 * A stored answer choice: its own text, the shared base fields from AbstractBase, and a to-one
 * link to the QuestionEntity it belongs to. It is Parcelable. The base fields are written first
 * and then the text, and the Parcel constructor reads them back in that same order. The question
 * link is not written to the parcel.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class QuestionChoiceEntity extends AbstractBase {

    /**
     * Set by QuestionChoiceEntityCursor.attachEntity each time this object is put.
     */
    transient BoxStore __boxStore;

    public String text;

    /**
     * Bound to the QuestionChoiceEntity_.question relation, so the target's id is stored in the
     * questionId property rather than in a field of this class.
     */
    public ToOne<QuestionEntity> question = new ToOne<>(this, QuestionChoiceEntity_.question);

    public QuestionChoiceEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
    }

    protected QuestionChoiceEntity(Parcel in) {
        // The base fields must be read before text to match the order used in writeToParcel.
        super(in);
        this.text = in.readString();
    }

    public static final Parcelable.Creator<QuestionChoiceEntity> CREATOR = new Parcelable.Creator<QuestionChoiceEntity>() {
        @Override
        public QuestionChoiceEntity createFromParcel(Parcel source) {
            return new QuestionChoiceEntity(source);
        }

        @Override
        public QuestionChoiceEntity[] newArray(int size) {
            return new QuestionChoiceEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
