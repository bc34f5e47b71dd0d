/*
 * A stored question with a number, text, type, open response, next-question value, required flag
 * and visit type, on top of the AbstractBase fields. It links to answer choices twice, through
 * choices and multiChoiceResponse, and also to logic entities and to one question type. In
 * writeToParcel the scalar fields follow the base fields, and choices comes last. The Parcel
 * constructor reads the scalars back in the same order.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class QuestionEntity extends AbstractBase {

    /**
     * Set by QuestionEntityCursor.attachEntity when the question is put.
     */
    transient BoxStore __boxStore;

    /**
     * Changes made to this list are saved by QuestionEntityCursor.put through
     * checkApplyToManyToDb.
     */
    public ToMany<QuestionChoiceEntity> choices = new ToMany<>(this, QuestionEntity_.choices);

    public int number;

    public String text;

    public String type;

    public String openResponse;

    public String nextQuestion;

    public boolean required;

    public String visitType;

    public ToMany<LogicEntity> logicEntities = new ToMany<>(this, QuestionEntity_.logicEntities);

    public ToMany<QuestionChoiceEntity> multiChoiceResponse = new ToMany<>(this, QuestionEntity_.multiChoiceResponse);

    /**
     * The target's id is stored in the questionTypeEntityId property by the cursor.
     */
    public ToOne<QuestionTypeEntity> questionTypeEntity = new ToOne<>(this, QuestionEntity_.questionTypeEntity);

    public QuestionEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.number);
        dest.writeString(this.text);
        dest.writeString(this.type);
        dest.writeString(this.openResponse);
        dest.writeString(this.nextQuestion);
        // The boolean is written as one byte; reading it back treats any non-zero byte as true.
        dest.writeByte(this.required ? (byte) 1 : (byte) 0);
        dest.writeString(this.visitType);
        // Each choice is written through its own writeToParcel. The other relations are not put
        // into the parcel.
        dest.writeTypedList(this.choices);
    }

    protected QuestionEntity(Parcel in) {
        super(in);
        this.number = in.readInt();
        this.text = in.readString();
        this.type = in.readString();
        this.openResponse = in.readString();
        this.nextQuestion = in.readString();
        this.required = in.readByte() != 0;
        this.visitType = in.readString();
        in.createTypedArrayList(QuestionChoiceEntity.CREATOR);
    }

    public static final Parcelable.Creator<QuestionEntity> CREATOR = new Parcelable.Creator<QuestionEntity>() {
        @Override
        public QuestionEntity createFromParcel(Parcel source) {
            return new QuestionEntity(source);
        }

        @Override
        public QuestionEntity[] newArray(int size) {
            return new QuestionEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
