/*
 * Stored ObjectBox entity holding three strings (comparator, value, nextQuestion) and a to-one
 * link to a QuestionEntity. Through Parcelable it carries the base fields and the three strings.
 * The question link and __boxStore are not written to the parcel, so a copy read back from one
 * starts with an empty ToOne.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class LogicEntity extends AbstractBase {

    /**
     * LogicEntityCursor.attachEntity sets this after a put so the ToOne can load its target
     * through the store; transient keeps it out of Java serialization.
     */
    transient BoxStore __boxStore;
    public ToOne<QuestionEntity>question = new ToOne<>(this, LogicEntity_.question) ;
    public String comparator;
    public String value;
    public String nextQuestion;

    public LogicEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.comparator);
        dest.writeString(this.value);
        dest.writeString(this.nextQuestion);
    }

    /**
     * Reads the base fields first, then the three strings in exactly the order writeToParcel wrote
     * them. Reordering either side shifts every later value.
     */
    protected LogicEntity(Parcel in) {
        super(in);
        this.comparator = in.readString();
        this.value = in.readString();
        this.nextQuestion = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LogicEntity> CREATOR = new Parcelable.Creator<LogicEntity>() {
        @Override
        public LogicEntity createFromParcel(Parcel source) {
            return new LogicEntity(source);
        }

        @Override
        public LogicEntity[] newArray(int size) {
            return new LogicEntity[size];
        }
    };
}
