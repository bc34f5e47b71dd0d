/*
 * Writes BusinessMembershipEntity objects into an ObjectBox store. put first saves any related
 * user, settings, country or currency object whose ToOne reports it still needs storing. It then
 * passes the entity's 15 strings, 4 link ids and 4 booleans to the native cursor in five collect
 * calls that together form one record, and copies the returned key back into the entity. Property
 * ids are read once from BusinessMembershipEntity_, and Factory lets the library create a cursor
 * for a transaction.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class BusinessMembershipEntityCursor extends Cursor<BusinessMembershipEntity> {
    private static final BusinessMembershipEntity_.BusinessMembershipEntityIdGetter ID_GETTER = BusinessMembershipEntity_.__ID_GETTER;

    /**
     * These property ids are cached at class load. The collect calls pass them, not ordinals, to
     * say which column each value belongs to.
     */
    private static final int __ID_id = BusinessMembershipEntity_.id.id;
    private static final int __ID_liveState = BusinessMembershipEntity_.liveState.id;
    private static final int __ID_liveComment = BusinessMembershipEntity_.liveComment.id;
    private static final int __ID_businessId = BusinessMembershipEntity_.businessId.id;
    private static final int __ID_businessMembership = BusinessMembershipEntity_.businessMembership.id;
    private static final int __ID_authorization = BusinessMembershipEntity_.authorization.id;
    private static final int __ID_createdBy = BusinessMembershipEntity_.createdBy.id;
    private static final int __ID_createdAt = BusinessMembershipEntity_.createdAt.id;
    private static final int __ID_updatedAt = BusinessMembershipEntity_.updatedAt.id;
    private static final int __ID_isDeleted = BusinessMembershipEntity_.isDeleted.id;
    private static final int __ID_role = BusinessMembershipEntity_.role.id;
    private static final int __ID_businessName = BusinessMembershipEntity_.businessName.id;
    private static final int __ID_business = BusinessMembershipEntity_.business.id;
    private static final int __ID_customerCategorization = BusinessMembershipEntity_.customerCategorization.id;
    private static final int __ID_businessType = BusinessMembershipEntity_.businessType.id;
    private static final int __ID_store = BusinessMembershipEntity_.store.id;
    private static final int __ID_hasMpesa = BusinessMembershipEntity_.hasMpesa.id;
    private static final int __ID_hasPaymentTerms = BusinessMembershipEntity_.hasPaymentTerms.id;
    private static final int __ID_isMerchandiser = BusinessMembershipEntity_.isMerchandiser.id;
    private static final int __ID_userEntityId = BusinessMembershipEntity_.userEntityId.id;
    private static final int __ID_settingsEntityId = BusinessMembershipEntity_.settingsEntityId.id;
    private static final int __ID_countryEntityId = BusinessMembershipEntity_.countryEntityId.id;
    private static final int __ID_currencyEntityId = BusinessMembershipEntity_.currencyEntityId.id;

    /**
     * Binds a transaction's native cursor handle to this entity's metadata and the owning store.
     */
    public BusinessMembershipEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BusinessMembershipEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BusinessMembershipEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Returns the key the store used; if the last collect call returns 42, localId becomes 42 and
     * put returns 42.
     */
    @Override
    public final long put(BusinessMembershipEntity entity) {
        // Each related object whose ToOne reports it needs a put is stored before this record. The
        // target ids written further down are read from these same holders, so the put has to come
        // first for a newly saved target's id to be included.
        ToOne<UserEntity> userEntity = entity.userEntity;
        if (userEntity != null && userEntity.internalRequiresPutTarget()) {
            // This target cursor belongs to this call and is closed in finally, even when putting
            // the target throws.
            Cursor<UserEntity> targetCursor = getRelationTargetCursor(UserEntity.class);
            try {
                userEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<SettingsEntity> settingsEntity = entity.settingsEntity;
        if (settingsEntity != null && settingsEntity.internalRequiresPutTarget()) {
            Cursor<SettingsEntity> targetCursor = getRelationTargetCursor(SettingsEntity.class);
            try {
                settingsEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<CountryEntity> countryEntity = entity.countryEntity;
        if (countryEntity != null && countryEntity.internalRequiresPutTarget()) {
            Cursor<CountryEntity> targetCursor = getRelationTargetCursor(CountryEntity.class);
            try {
                countryEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<CurrencyEntity> currencyEntity = entity.currencyEntity;
        if (currencyEntity != null && currencyEntity.internalRequiresPutTarget()) {
            Cursor<CurrencyEntity> targetCursor = getRelationTargetCursor(CurrencyEntity.class);
            try {
                currencyEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // A null string gets property id 0, which leaves its slot empty, so null fields are not
        // written; for example, a null liveState sends 0 with null.
        String id = entity.id;
        int __id = id != null ? __ID_id : 0;
        String liveState = entity.liveState;
        int __id2 = liveState != null ? __ID_liveState : 0;
        String liveComment = entity.liveComment;
        int __id3 = liveComment != null ? __ID_liveComment : 0;
        String businessId = entity.businessId;
        int __id4 = businessId != null ? __ID_businessId : 0;
        // PUT_FLAG_FIRST opens the record. The middle calls pass flag 0 and key 0, and only the
        // final PUT_FLAG_COMPLETE call carries the entity's key. Each call of this form takes up
        // to four strings.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id, id, __id2, liveState, __id3, liveComment, __id4, businessId);
        String businessMembership = entity.businessMembership;
        int __id5 = businessMembership != null ? __ID_businessMembership : 0;
        String authorization = entity.authorization;
        int __id6 = authorization != null ? __ID_authorization : 0;
        String createdBy = entity.createdBy;
        int __id7 = createdBy != null ? __ID_createdBy : 0;
        String createdAt = entity.createdAt;
        int __id8 = createdAt != null ? __ID_createdAt : 0;
        collect400000(cursor, 0, 0, __id5, businessMembership, __id6, authorization, __id7, createdBy, __id8, createdAt);
        String updatedAt = entity.updatedAt;
        int __id9 = updatedAt != null ? __ID_updatedAt : 0;
        String role = entity.role;
        int __id10 = role != null ? __ID_role : 0;
        String businessName = entity.businessName;
        int __id11 = businessName != null ? __ID_businessName : 0;
        String business = entity.business;
        int __id12 = business != null ? __ID_business : 0;
        collect400000(cursor, 0, 0, __id9, updatedAt, __id10, role, __id11, businessName, __id12, business);
        String customerCategorization = entity.customerCategorization;
        int __id13 = customerCategorization != null ? __ID_customerCategorization : 0;
        String businessType = entity.businessType;
        int __id14 = businessType != null ? __ID_businessType : 0;
        String store = entity.store;
        int __id15 = store != null ? __ID_store : 0;
        // Fills three string slots and leaves the byte-array slot empty (0, null). It writes three
        // link target ids as longs, read after the target puts above, and three booleans as 1 or 0
        // ints, and leaves the trailing slots at id 0.
        collect313311(cursor, 0, 0, __id13, customerCategorization, __id14, businessType, __id15, store, 0, null, __ID_userEntityId, entity.userEntity.getTargetId(), __ID_settingsEntityId, entity.settingsEntity.getTargetId(), __ID_countryEntityId, entity.countryEntity.getTargetId(), __ID_isDeleted, entity.isDeleted ? 1 : 0, __ID_hasMpesa, entity.hasMpesa ? 1 : 0, __ID_hasPaymentTerms, entity.hasPaymentTerms ? 1 : 0, 0, 0, 0, 0);
        // Closes the record with entity.localId as key plus the last link id and boolean, and
        // returns the stored key. Across the five calls that makes 15 strings, 4 longs and 4
        // booleans, one per non-key property, so a property added to the entity needs a slot in
        // one of these calls.
        long bitLocalId = collect313311(cursor, entity.localId, PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __ID_currencyEntityId, entity.currencyEntity.getTargetId(), __ID_isMerchandiser, entity.isMerchandiser ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so the caller's object carries its key after an insert; attaching the store
        // lets its ToOne links load their targets later.
        entity.localId = bitLocalId;
        entity.__boxStore = boxStoreForEntities;
        return bitLocalId;
    }

    /**
     * The library uses this to build a cursor from a transaction, a native cursor handle and the
     * store.
     */
    static final class Factory implements CursorFactory<BusinessMembershipEntity> {
        @Override
        public Cursor<BusinessMembershipEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BusinessMembershipEntityCursor(tx, cursor, boxStore);
        }
    }
}
