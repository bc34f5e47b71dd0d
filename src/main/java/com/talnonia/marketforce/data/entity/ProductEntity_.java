/*
 * Describes ProductEntity to ObjectBox: its names, entity id, cursor factory, id getter, and one
 * Property handle per stored field. ProductEntityCursor reads each handle's id to label the values
 * it writes, and queries build conditions from the same static handles. The properties pass
 * __INSTANCE to their constructors and __ID_PROPERTY copies localId, so the static fields must
 * stay in this order.
 */
package com.talnonia.marketforce.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ProductEntity_ implements EntityInfo<ProductEntity> {

  public static final Class<ProductEntity> __ENTITY_CLASS = ProductEntity.class;

  public static final String __DB_NAME = "ProductEntity";

  public static final int __ENTITY_ID = 1;

  public static final String __ENTITY_NAME = "ProductEntity";

  /**
   * getCursorFactory returns this, and the store uses it to create the ProductEntityCursor objects
   * that read and write this box.
   */
  public static final CursorFactory<ProductEntity> __CURSOR_FACTORY = new ProductEntityCursor.Factory();

  @Internal
  static final ProductEntityIdGetter __ID_GETTER = new ProductEntityIdGetter();

  public final static ProductEntity_ __INSTANCE = new ProductEntity_();

  /**
   * The true flag marks this as the id property. ProductEntityCursor does not send it in its
   * string batches; the key goes in through the localId argument of the final collect call.
   */
  public final static Property<ProductEntity> localId =
      new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

  public final static Property<ProductEntity> id =
      new Property<>(__INSTANCE, 1, 2, String.class, "id");

  public final static Property<ProductEntity> liveState =
      new Property<>(__INSTANCE, 2, 3, String.class, "liveState");

  public final static Property<ProductEntity> liveComment =
      new Property<>(__INSTANCE, 3, 4, String.class, "liveComment");

  public final static Property<ProductEntity> businessId =
      new Property<>(__INSTANCE, 4, 5, String.class, "businessId");

  public final static Property<ProductEntity> businessMembership =
      new Property<>(__INSTANCE, 5, 6, String.class, "businessMembership");

  public final static Property<ProductEntity> authorization =
      new Property<>(__INSTANCE, 6, 7, String.class, "authorization");

  public final static Property<ProductEntity> createdBy =
      new Property<>(__INSTANCE, 7, 8, String.class, "createdBy");

  public final static Property<ProductEntity> createdAt =
      new Property<>(__INSTANCE, 8, 9, String.class, "createdAt");

  public final static Property<ProductEntity> updatedAt =
      new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt");

  public final static Property<ProductEntity> isDeleted =
      new Property<>(__INSTANCE, 10, 11, boolean.class, "isDeleted");

  /**
   * Each index matches the property's first constructor argument, 0 to 10. getAllProperties
   * returns this same array, not a copy.
   */
  public final static Property<ProductEntity>[] __ALL_PROPERTIES = new Property[]{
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
    isDeleted
  };

  public final static Property<ProductEntity> __ID_PROPERTY = localId;

  @Override
  public Class<ProductEntity> getEntityClass() {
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
  public Property<ProductEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ProductEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ProductEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ProductEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Returns localId, the key that ProductEntityCursor.getId delegates to and that put overwrites
   * with the assigned id.
   */
  @Internal
  static final class ProductEntityIdGetter implements IdGetter<ProductEntity> {
    @Override
    public long getId(ProductEntity object) {
      return object.localId;
    }
  }
}
