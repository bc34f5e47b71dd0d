/*
 * Describes ShareOfShelfSurveyEntity to ObjectBox: its name, entity id, property list, id
 * property, id getter, cursor factory and the link to MerchandisingVisitEntity. The static fields
 * are filled once at class load. ShareOfShelfSurveyEntityCursor copies the numeric property ids
 * from them, so the ids here and the ids used on put always come from one place. The entity's
 * constructor passes the relation info to its ToOne, which ties the link field to the
 * merchandisingVisitEntityId property.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class ShareOfShelfSurveyEntity_ implements EntityInfo<ShareOfShelfSurveyEntity> {
    public static final Property<ShareOfShelfSurveyEntity>[] __ALL_PROPERTIES;
    public static final String __DB_NAME = "ShareOfShelfSurveyEntity";
    public static final Property<ShareOfShelfSurveyEntity> __ID_PROPERTY;
    public static final Class<ShareOfShelfSurveyEntity> __ENTITY_CLASS = ShareOfShelfSurveyEntity.class;
    public static final CursorFactory<ShareOfShelfSurveyEntity> __CURSOR_FACTORY = new ShareOfShelfSurveyEntityCursor.Factory();
    public static final String __ENTITY_NAME = "ShareOfShelfSurveyEntity";
    /**
     * Entity type id within the store model; getEntityId repeats the literal, so both must change
     * together.
     */
    public static final int __ENTITY_ID = 58;
    /**
     * Created before the static block runs, because every Property below is built with this
     * instance.
     */
    public static final ShareOfShelfSurveyEntity_ __INSTANCE = new ShareOfShelfSurveyEntity_();
    static final ShareOfShelfSurveyEntityIdGetter __ID_GETTER = new ShareOfShelfSurveyEntityIdGetter();
    public static final Property<ShareOfShelfSurveyEntity> allocatedSpace;
    public static final Property<ShareOfShelfSurveyEntity> authorization;
    public static final Property<ShareOfShelfSurveyEntity> business;
    public static final Property<ShareOfShelfSurveyEntity> businessId;
    public static final Property<ShareOfShelfSurveyEntity> businessMembership;
    public static final Property<ShareOfShelfSurveyEntity> category;
    public static final Property<ShareOfShelfSurveyEntity> categoryName;
    public static final Property<ShareOfShelfSurveyEntity> categorySpace;
    public static final Property<ShareOfShelfSurveyEntity> createdAt;
    public static final Property<ShareOfShelfSurveyEntity> createdBy;
    public static final Property<ShareOfShelfSurveyEntity> id;
    public static final Property<ShareOfShelfSurveyEntity> isDeleted;
    public static final Property<ShareOfShelfSurveyEntity> liveComment;
    public static final Property<ShareOfShelfSurveyEntity> liveState;
    public static final Property<ShareOfShelfSurveyEntity> localId;
    public static final Property<ShareOfShelfSurveyEntity> merchandisingVisitEntityId;
    public static final Property<ShareOfShelfSurveyEntity> number;
    public static final Property<ShareOfShelfSurveyEntity> updatedAt;
    public static final Property<ShareOfShelfSurveyEntity> visit;
    public static final RelationInfo<ShareOfShelfSurveyEntity, MerchandisingVisitEntity> merchandisingVisitEntity;

    /**
     * Uses the long localId as the object key; the String id field is an ordinary property.
     */
    static final class ShareOfShelfSurveyEntityIdGetter implements IdGetter<ShareOfShelfSurveyEntity> {
        ShareOfShelfSurveyEntityIdGetter() {
        }

        public long getId(ShareOfShelfSurveyEntity entity) {
            return entity.localId;
        }
    }

    static {
        // Each Property takes an ordinal, which matches its place in __ALL_PROPERTIES, then its
        // property id, type and name. Here the ordinals run 0 to 18 and the ids 1 to 19. The true
        // flag with the extra name marks localId as the id property.
        Property property = new Property(__INSTANCE, 0, 1, Long.TYPE, "localId", true, "localId");
        localId = property;
        Property property2 = new Property(__INSTANCE, 1, 2, String.class, "id");
        id = property2;
        Property property3 = new Property(__INSTANCE, 2, 3, String.class, "liveState");
        liveState = property3;
        Property property4 = new Property(__INSTANCE, 3, 4, String.class, "liveComment");
        liveComment = property4;
        Property property5 = new Property(__INSTANCE, 4, 5, String.class, "businessId");
        businessId = property5;
        Property property6 = new Property(__INSTANCE, 5, 6, String.class, "businessMembership");
        businessMembership = property6;
        Property property7 = new Property(__INSTANCE, 6, 7, String.class, "authorization");
        authorization = property7;
        Property property8 = new Property(__INSTANCE, 7, 8, String.class, "createdBy");
        createdBy = property8;
        Property property9 = new Property(__INSTANCE, 8, 9, String.class, "createdAt");
        createdAt = property9;
        Property property10 = new Property(__INSTANCE, 9, 10, String.class, "updatedAt");
        updatedAt = property10;
        // Boolean property, which the cursor writes as 1 or 0.
        Property property11 = new Property(__INSTANCE, 10, 11, Boolean.TYPE, "isDeleted");
        isDeleted = property11;
        Property property12 = new Property(__INSTANCE, 11, 12, String.class, "category");
        category = property12;
        Property property13 = new Property(__INSTANCE, 12, 13, String.class, "categoryName");
        categoryName = property13;
        // Integer wrapper types let these spaces be null, and the cursor stores a null by skipping
        // the property.
        Property property14 = new Property(__INSTANCE, 13, 14, Integer.class, "categorySpace");
        categorySpace = property14;
        Property property15 = new Property(__INSTANCE, 14, 15, Integer.class, "allocatedSpace");
        allocatedSpace = property15;
        Property property16 = new Property(__INSTANCE, 15, 16, String.class, "number");
        number = property16;
        Property property17 = new Property(__INSTANCE, 16, 17, String.class, "business");
        business = property17;
        Property property18 = new Property(__INSTANCE, 17, 18, String.class, "visit");
        visit = property18;
        // Holds the link's target id; the cursor fills it from the ToOne's target id, not from a
        // field of that name.
        Property property19 = new Property(__INSTANCE, 18, 19, Long.TYPE, "merchandisingVisitEntityId", true);
        merchandisingVisitEntityId = property19;
        // Order matches the ordinals above, so the property with ordinal k sits at index k.
        __ALL_PROPERTIES = new Property[]{property, property2, property3, property4, property5, property6, property7, property8, property9, property10, property11, property12, property13, property14, property15, property16, property17, property18, property19};
        __ID_PROPERTY = localId;
        // Built last because it needs merchandisingVisitEntityId already assigned. The getter lets
        // the library reach the ToOne field of a given entity.
        merchandisingVisitEntity = new RelationInfo(__INSTANCE, MerchandisingVisitEntity_.__INSTANCE, merchandisingVisitEntityId, new ToOneGetter<ShareOfShelfSurveyEntity>() {
            public ToOne<MerchandisingVisitEntity> getToOne(ShareOfShelfSurveyEntity entity) {
                return entity.merchandisingVisitEntity;
            }
        });
    }

    public Class<ShareOfShelfSurveyEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        // Returns the same literal as __ENTITY_NAME and getDbName, so keep all three alike when
        // renaming.
        return "ShareOfShelfSurveyEntity";
    }

    public int getEntityId() {
        return 58;
    }

    public Property<ShareOfShelfSurveyEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * The localId property, set as __ID_PROPERTY in the static block.
     */
    public Property<ShareOfShelfSurveyEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<ShareOfShelfSurveyEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public CursorFactory<ShareOfShelfSurveyEntity> getCursorFactory() {
        // The store calls this factory to obtain a ShareOfShelfSurveyEntityCursor whenever it
        // needs one for this type.
        return __CURSOR_FACTORY;
    }

    public String getDbName() {
        return "ShareOfShelfSurveyEntity";
    }
}
