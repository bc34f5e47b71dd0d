/*
 * Describes the PriceTypePriceEntity box to ObjectBox: its names and entity id, a cursor factory,
 * an id getter, one Property handle per stored field, and a to-many relation to
 * UnitOfMeasureEntity. Queries use the static Property fields. The store reaches the same objects
 * through the EntityInfo getters on the single __INSTANCE. Static fields initialize in text order,
 * so __INSTANCE is built before any Property or the relation that passes it in, and localId is set
 * before __ID_PROPERTY copies it.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class PriceTypePriceEntity_ implements EntityInfo<PriceTypePriceEntity> {

  public static final Class<PriceTypePriceEntity> __ENTITY_CLASS = PriceTypePriceEntity.class;

  public static final String __DB_NAME = "PriceTypePriceEntity";

  public static final int __ENTITY_ID = 15;

  public static final String __ENTITY_NAME = "PriceTypePriceEntity";

  /**
   * getCursorFactory hands this out so the store can build a PriceTypePriceEntityCursor whenever
   * it needs one for this box.
   */
  public static final CursorFactory<PriceTypePriceEntity> __CURSOR_FACTORY = new PriceTypePriceEntityCursor.Factory();

  @Internal
  static final PriceTypePriceEntityIdGetter __ID_GETTER = new PriceTypePriceEntityIdGetter();

  public final static PriceTypePriceEntity_ __INSTANCE = new PriceTypePriceEntity_();

  /**
   * The arguments are the position in __ALL_PROPERTIES, the property id, the Java type and the
   * name. The true flag marks localId as the id property, which __ID_PROPERTY and the id getter
   * both rely on.
   */
  public final static Property<PriceTypePriceEntity> localId =
      new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

  public final static Property<PriceTypePriceEntity> id =
      new Property<>(__INSTANCE, 1, 2, String.class, "id");

  public final static Property<PriceTypePriceEntity> liveState =
      new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

  public final static Property<PriceTypePriceEntity> liveComment =
      new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

  public final static Property<PriceTypePriceEntity> businessId =
      new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

  public final static Property<PriceTypePriceEntity> businessMembership =
      new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

  public final static Property<PriceTypePriceEntity> authorization =
      new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

  public final static Property<PriceTypePriceEntity> createdBy =
      new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

  public final static Property<PriceTypePriceEntity> createdAt =
      new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

  public final static Property<PriceTypePriceEntity> updatedAt =
      new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

  public final static Property<PriceTypePriceEntity> isDeleted =
      new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

  public final static Property<PriceTypePriceEntity> priceCategory =
      new Property<>(__INSTANCE, 11, 12, String.class, "priceCategory");

  public final static Property<PriceTypePriceEntity> productPacking =
      new Property<>(__INSTANCE, 12, 13, String.class, "productPacking");

  public final static Property<PriceTypePriceEntity> amount =
      new Property<>(__INSTANCE, 13, 14, double.class, "amount");

  public final static Property<PriceTypePriceEntity> priceType =
      new Property<>(__INSTANCE, 14, 15, String.class, "priceType");

  public final static Property<PriceTypePriceEntity> customerType =
      new Property<>(__INSTANCE, 15, 16, String.class, "customerType");

  public final static Property<PriceTypePriceEntity> uom =
      new Property<>(__INSTANCE, 16, 17, String.class, "uom");

  /**
   * The order here must match each property's first constructor argument, 0 for localId through 16
   * for uom, because that number is the property's index in this array.
   */
  public final static Property<PriceTypePriceEntity>[] __ALL_PROPERTIES = new Property[]{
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
    priceCategory,
    productPacking,
    amount,
    priceType,
    customerType,
    uom
  };

  public final static Property<PriceTypePriceEntity> __ID_PROPERTY = localId;

  @Override
  public Class<PriceTypePriceEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<PriceTypePriceEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<PriceTypePriceEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<PriceTypePriceEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<PriceTypePriceEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Reads localId straight from the object, and getIdGetter returns this getter to the store. In
   * ObjectBox an id of 0 marks an object that has not been put yet.
   */
  @Internal
  static final class PriceTypePriceEntityIdGetter implements IdGetter<PriceTypePriceEntity> {
    @Override
    public long getId(PriceTypePriceEntity object) {
      return object.localId;
    }
  }

  /** To-many relation "unitOfMeasureEntities" to target entity "UnitOfMeasureEntity" */
  public static final RelationInfo<PriceTypePriceEntity, UnitOfMeasureEntity> unitOfMeasureEntities =
      new RelationInfo<>(__INSTANCE,
          UnitOfMeasureEntity_.__INSTANCE,
          new ToManyGetter<PriceTypePriceEntity>() {
            // Forward side of the relation: the list field on PriceTypePriceEntity that holds its
            // linked UnitOfMeasureEntity objects, read when the relation is loaded or saved.
            @Override
            public List<UnitOfMeasureEntity> getToMany(PriceTypePriceEntity entity) {
              return entity.unitOfMeasureEntities;
            }
          },
          new ToManyGetter<UnitOfMeasureEntity>() {
            // Backward side: the priceTypePrices list on UnitOfMeasureEntity, so the link can be
            // followed from either entity.
            @Override
            public List<PriceTypePriceEntity> getToMany(UnitOfMeasureEntity entity) {
              return entity.priceTypePrices;
            }
          },
          13);
}
