/*
 * Writes CountryEntity objects into ObjectBox through a native cursor handle. put sends the twelve
 * string fields in three batches of four, each keyed by a property id from CountryEntity_ or by 0
 * when the value is null. A final batch then carries the numeric code and isDeleted and returns
 * the stored id. The entity has no relations, so nothing is saved ahead of it and no store
 * reference is attached.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class CountryEntityCursor extends Cursor<CountryEntity> {
    private static final CountryEntity_.CountryEntityIdGetter ID_GETTER = CountryEntity_.__ID_GETTER;


    /**
     * Column ids cached from the metadata class; passing 0 in their place tells the store that a
     * slot holds nothing.
     */
    private static final int __ID_id = CountryEntity_.id.id;
    private static final int __ID_liveState = CountryEntity_.liveState.id;
    private static final int __ID_liveComment = CountryEntity_.liveComment.id;
    private static final int __ID_businessId = CountryEntity_.businessId.id;
    private static final int __ID_businessMembership = CountryEntity_.businessMembership.id;
    private static final int __ID_authorization = CountryEntity_.authorization.id;
    private static final int __ID_createdBy = CountryEntity_.createdBy.id;
    private static final int __ID_createdAt = CountryEntity_.createdAt.id;
    private static final int __ID_updatedAt = CountryEntity_.updatedAt.id;
    private static final int __ID_isDeleted = CountryEntity_.isDeleted.id;
    private static final int __ID_name = CountryEntity_.name.id;
    private static final int __ID_code = CountryEntity_.code.id;
    private static final int __ID_iso2Code = CountryEntity_.iso2Code.id;
    private static final int __ID_iso3Code = CountryEntity_.iso3Code.id;
    

    
    public CountryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CountryEntity_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(CountryEntity entity) {
        return ID_GETTER.getId(entity);
    }



    /** @inheritDoc */
    @Override
    public final long put(CountryEntity entity) {
        String id;
        id = entity.id;
        // A null string gets id 0 and is left out of the stored object; every string below follows
        // this rule.
        int __id = id != null ? __ID_id : 0;
        String liveState;
        liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment;
        liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId;
        businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // PUT_FLAG_FIRST opens the put, and the middle batches pass 0 to add to it; the object is
        // complete only after the call with PUT_FLAG_COMPLETE.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);

        String businessMembership;
        businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization;
        authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy;
        createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt;
        createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;

        collect400000(cursor, 0, 0, __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);

        String updatedAt;
        updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String name;
        name = entity.name;
        int __id10 = name != null ? __ID_name : 0;
        String iso2Code;
        iso2Code = entity.iso2Code;
        int __id11 = iso2Code != null ? __ID_iso2Code : 0;
        String iso3Code;
        iso3Code = entity.iso3Code;
        int __id12 = iso3Code != null ? __ID_iso3Code : 0;

        collect400000(cursor, 0, 0, __id9, updatedAt, __id10, name, __id11, iso2Code, __id12, iso3Code);

        // code is a primitive int, so its id is used unconditionally and the value is always
        // stored, 0 included.
        int __id13 = __ID_code;
        int code = entity.code;

        // The last batch takes long-sized values: code, isDeleted as 1 or 0, and two empty slots
        // with id 0. A localId of 0 makes the store assign a fresh id, and any other value
        // replaces that object.
        long __assignedId = collect004000(cursor, entity.localId, PUT_FLAG_COMPLETE, __id13, code, __ID_isDeleted, entity.isDeleted ? 1 : 0, 0, 0, 0, 0);

        // Stored back so later puts of the same instance update it rather than insert a copy.
        entity.localId= __assignedId;
        return __assignedId;
    }


    @Internal
    static final class Factory implements CursorFactory<CountryEntity> {
        @Override
        public Cursor<CountryEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CountryEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
