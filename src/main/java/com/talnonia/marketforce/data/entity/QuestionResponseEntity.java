/*
 * Holds one answer to a question: the question reference and text, the answer text, two choice
 * lists, attachments and the owning visit, on top of the AbstractBase fields.
 * QuestionResponseEntity_ and QuestionResponseEntityCursor store it. It also implements
 * Parcelable, so it can be passed between Android components.
 */
package com.talnonia.marketforce.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class QuestionResponseEntity extends AbstractBase {

    public String question;

    public String questionText;

    public String text;

    /**
     * QuestionResponseEntityCursor.attachEntity sets this on each put; transient keeps it out of
     * stored and serialized data.
     */
    transient BoxStore __boxStore;

    /**
     * Each relation is bound to its RelationInfo in QuestionResponseEntity_, so that class must be
     * initialized before any instance is created.
     */
    public ToMany<AttachmentEntity> attachmentEntities = new ToMany<>(this, QuestionResponseEntity_.attachmentEntities);

    public ToMany<QuestionChoiceEntity> choicesInfo = new ToMany<>(this, QuestionResponseEntity_.choicesInfo);

    public ToMany<QuestionChoiceEntity> choices = new ToMany<>(this, QuestionResponseEntity_.choices);

    /**
     * The cursor stores this relation's target id in the visitId property.
     */
    public ToOne<VisitEntity> visit = new ToOne<>(this, QuestionResponseEntity_.visit);

    public QuestionResponseEntity() {
    }

    /**
     * Rebuilds entities from a Parcel through the protected constructor below.
     */
    public static final Parcelable.Creator<QuestionResponseEntity> CREATOR = new Parcelable.Creator<QuestionResponseEntity>() {
        @Override
        public QuestionResponseEntity createFromParcel(Parcel source) {
            return new QuestionResponseEntity(source);
        }

        @Override
        public QuestionResponseEntity[] newArray(int size) {
            return new QuestionResponseEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first so the Parcel constructor can read them with super(in) before the
        // subclass fields; of the relations, only choicesInfo is written.
        super.writeToParcel(dest, flags);
        dest.writeString(this.question);
        dest.writeString(this.questionText);
        dest.writeString(this.text);
        dest.writeTypedList(this.choicesInfo);
    }

    protected QuestionResponseEntity(Parcel in) {
        super(in);
        // Reads in exactly the order writeToParcel wrote: base fields, then question,
        // questionText, text and the choice list. Changing only one side shifts every later value.
        this.question = in.readString();
        this.questionText = in.readString();
        this.text = in.readString();
        in.createTypedArrayList(QuestionChoiceEntity.CREATOR);
    }
}
