/*
 * Writes CurrencyEntity objects into the ObjectBox store. The static fields cache each property id
 * from CurrencyEntity_. put sends the object's values in four native collect calls: the first is
 * flagged as the start of a put and the last as its end, and that last call returns the stored id,
 * which put writes back into localId. The nested factory is what CurrencyEntity_ hands out so the
 * runtime can open this cursor for a transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity "CurrencyEntity".
 */
public final class CurrencyEntityCursor extends Cursor<CurrencyEntity> {

    /**
     * Shares the id getter from CurrencyEntity_, so getId reads localId the same way the entity
     * info does.
     */
    private final static CurrencyEntity_.CurrencyEntityIdGetter ID_GETTER = CurrencyEntity_.__ID_GETTER;

    private final static int __ID_id = CurrencyEntity_.id.id;

    private final static int __ID_liveState = CurrencyEntity_.liveState.id;

    private final static int __ID_liveComment = CurrencyEntity_.liveComment.id;

    private final static int __ID_businessId = CurrencyEntity_.businessId.id;

    private final static int __ID_businessMembership = CurrencyEntity_.businessMembership.id;

    private final static int __ID_authorization = CurrencyEntity_.authorization.id;

    private final static int __ID_createdBy = CurrencyEntity_.createdBy.id;

    private final static int __ID_createdAt = CurrencyEntity_.createdAt.id;

    private final static int __ID_updatedAt = CurrencyEntity_.updatedAt.id;

    private final static int __ID_isDeleted = CurrencyEntity_.isDeleted.id;

    private final static int __ID_name = CurrencyEntity_.name.id;

    private final static int __ID_code = CurrencyEntity_.code.id;

    private final static int __ID_symbol = CurrencyEntity_.symbol.id;


    public CurrencyEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CurrencyEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CurrencyEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CurrencyEntity entity) {
        String id = entity.id;
        // A null string is passed with property id 0, which marks its slot as unused, so that
        // field is simply not stored.
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;

        // Each collect400000 call carries up to four string slots, so the twelve string fields
        // need three calls; the order of the calls matters, because only the first carries
        // PUT_FLAG_FIRST.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);
        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;

        collect400000(cursor, 0, 0,
                __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);
        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String name = entity.name;
        int __id10 = name != null ? __ID_name : 0;
        String code = entity.code;
        int __id11 = code != null ? __ID_code : 0;
        String symbol = entity.symbol;
        int __id12 = symbol != null ? __ID_symbol : 0;

        collect400000(cursor, 0, 0,
                __id9, updatedAt, __id10, name, __id11, code, __id12, symbol);
        // The final call carries the one non-string field, isDeleted sent as 1 or 0, together with
        // the current localId. It returns the stored id, so an object that goes in with localId 0
        // comes back with the id it was just given: 0 in, 12 out, for example, and localId becomes
        // 12.
        long __id13 = collect004000(cursor, entity.localId, PUT_FLAG_COMPLETE, __ID_isDeleted, entity.isDeleted ? 1 : 0,
                0, 0, 0, 0, 0, 0);
        entity.localId = __id13;
        return __id13;
    }

    static final class Factory implements CursorFactory<CurrencyEntity> {
        @Override
        public Cursor<CurrencyEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CurrencyEntityCursor(tx, cursor, boxStore);
        }
    }
}
