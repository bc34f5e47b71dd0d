/*
 * Registers the CurrencyEntity type with the ObjectBox runtime. The singleton __INSTANCE reports
 * the entity name, entity id, class, cursor factory and id getter from static constants. Each
 * persisted field has a static Property that gives its position, property id, type and name.
 * Queries are built from these Property fields, and CurrencyEntityCursor reads their ids when it
 * writes rows.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CurrencyEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CurrencyEntity_ implements EntityInfo<CurrencyEntity> {

    public static final String __DB_NAME = "CurrencyEntity";

    public static final int __ENTITY_ID = 51;

    public static final String __ENTITY_NAME = "CurrencyEntity";

    public static final Class<CurrencyEntity> __ENTITY_CLASS = CurrencyEntity.class;

    public static final CursorFactory<CurrencyEntity> __CURSOR_FACTORY = new CurrencyEntityCursor.Factory();

    /**
     * Package-private so that CurrencyEntityCursor can reuse it for its own getId.
     */
    final static CurrencyEntityIdGetter __ID_GETTER = new CurrencyEntityIdGetter();

    /**
     * Must stay above the Property declarations: static fields initialize in source order, and
     * each Property takes this instance as its owner, which would still be null if it were
     * declared later.
     */
    public final static CurrencyEntity_ __INSTANCE = new CurrencyEntity_();

    /**
     * The true argument marks localId as the id property; it is the only property so marked, and
     * getIdProperty also returns it.
     */
    public final static Property<CurrencyEntity> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static Property<CurrencyEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public final static Property<CurrencyEntity> liveState = new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

    public final static Property<CurrencyEntity> liveComment = new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

    public final static Property<CurrencyEntity> businessId = new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

    public final static Property<CurrencyEntity> businessMembership = new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

    public final static Property<CurrencyEntity> authorization = new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

    public final static Property<CurrencyEntity> createdBy = new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

    public final static Property<CurrencyEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

    public final static Property<CurrencyEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

    public final static Property<CurrencyEntity> isDeleted = new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

    public final static Property<CurrencyEntity> name = new Property<>(__INSTANCE, 11, 12, String.class, "name");

    public final static Property<CurrencyEntity> code = new Property<>(__INSTANCE, 12, 13, String.class, "code");

    /**
     * Property ids run from 1 to 14 in declaration order; CurrencyEntityCursor copies symbol's id
     * into __ID_symbol when it loads, so renumbering here changes which slot the cursor writes.
     */
    public final static Property<CurrencyEntity> symbol = new Property<>(__INSTANCE, 13, 14, String.class, "symbol");

    @SuppressWarnings("unchecked")
    public final static Property<CurrencyEntity>[] __ALL_PROPERTIES = new Property[]{
            localId,
            id,
            liveState,
            liveComment,
            businessId,
            businessMembership,
            authorization,
            createdBy,
            createdAt,
            updatedAt,
            isDeleted,
            name,
            code,
            symbol
    };

    public final static Property<CurrencyEntity> __ID_PROPERTY = localId;

    @Override
    public Class<CurrencyEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<CurrencyEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CurrencyEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CurrencyEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CurrencyEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class CurrencyEntityIdGetter implements IdGetter<CurrencyEntity> {
        @Override
        public long getId(CurrencyEntity object) {
            // Returns localId unchanged; it stays 0 until the cursor's put stores the object and
            // writes the assigned id back.
            return object.localId;
        }
    }
}
