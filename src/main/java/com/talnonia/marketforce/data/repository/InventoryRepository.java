/*
 * Keeps a local ObjectBox copy of catalog data (product variants with their units of measure and
 * per-type prices, stock rows, business types, order lines and product feedback) and maps between
 * those stored entities and the plain model objects. Incoming lists are written item by item: each
 * item is looked up by its string id, and when a row is found a freshly mapped entity reusing the
 * stored localId is put; otherwise a new entity is inserted. Units are written through their
 * variant and price rows through their unit, so one variant write can reach two levels down. Most
 * queries and most mappers read the current business from the inherited userRepository, so a
 * current business must exist before they run. Order lines and feedback carry a liveState string
 * that tracks what still has to be sent.
 */
package com.talnonia.marketforce.data.repository;

import android.util.Log;

import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.OrderProductEntity;
import com.talnonia.marketforce.data.entity.OrderProductEntity_;
import com.talnonia.marketforce.data.entity.PriceTypePriceEntity;
import com.talnonia.marketforce.data.entity.PriceTypePriceEntity_;
import com.talnonia.marketforce.data.entity.ProductEntity;
import com.talnonia.marketforce.data.entity.ProductFeedbackEntity;
import com.talnonia.marketforce.data.entity.ProductFeedbackEntity_;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity_;
import com.talnonia.marketforce.data.entity.StockEntity;
import com.talnonia.marketforce.data.entity.StockEntity_;
import com.talnonia.marketforce.data.entity.TypeEntity;
import com.talnonia.marketforce.data.entity.TypeEntity_;
import com.talnonia.marketforce.data.entity.UnitOfMeasureEntity;
import com.talnonia.marketforce.data.entity.UnitOfMeasureEntity_;
import com.talnonia.marketforce.data.entity.VisitTypeEntity;
import com.talnonia.marketforce.data.entity.VisitTypeEntity_;
import com.talnonia.marketforce.data.model.OrderProduct;
import com.talnonia.marketforce.data.model.PriceTypePrice;
import com.talnonia.marketforce.data.model.Product;
import com.talnonia.marketforce.data.model.ProductFeedback;
import com.talnonia.marketforce.data.model.ProductVariant;
import com.talnonia.marketforce.data.model.Stock;
import com.talnonia.marketforce.data.model.Type;
import com.talnonia.marketforce.data.model.UnitOfMeasure;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.ToMany;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class InventoryRepository extends AbstractBase {
  /**
   * All eight boxes are set once in the constructor from the store returned by ObjectBox.get(),
   * and no method here reassigns them.
   */
  private Box<ProductVariantEntity> productVariantEntityBox;
  private Box<UnitOfMeasureEntity> unitsOfMeasureEntityBox;
  private Box<PriceTypePriceEntity> priceTypePriceEntityBox;

  private Box<ProductFeedbackEntity> productFeedbackEntityBox;
  private Box<OrderProductEntity> orderProductEntityBox;

  private Box<TypeEntity> typeEntityBox;

  private Box<StockEntity> stockEntityBox;


  private Box<VisitTypeEntity> visitTypeEntityBox;


  /**
   * The boxes are fetched eagerly, so ObjectBox.get() must already return a working store when a
   * repository is built.
   */
  public InventoryRepository() {
    productVariantEntityBox = ObjectBox.get().boxFor(ProductVariantEntity.class);
    unitsOfMeasureEntityBox = ObjectBox.get().boxFor(UnitOfMeasureEntity.class);
    priceTypePriceEntityBox = ObjectBox.get().boxFor(PriceTypePriceEntity.class);
    productFeedbackEntityBox = ObjectBox.get().boxFor(ProductFeedbackEntity.class);
    orderProductEntityBox = ObjectBox.get().boxFor(OrderProductEntity.class);
    typeEntityBox = ObjectBox.get().boxFor(TypeEntity.class);
    stockEntityBox = ObjectBox.get().boxFor(StockEntity.class);
    visitTypeEntityBox = ObjectBox.get().boxFor(VisitTypeEntity.class);
  }

  public void setOrderProducts(List<OrderProduct> orderProducts) {
    // Only ids not yet stored are inserted, because getOrCreateOrderProductEntity returns an
    // existing row without changing any of its fields.
    for (OrderProduct orderProduct : orderProducts) {
      getOrCreateOrderProductEntity(orderProduct);
    }
  }

  /**
   * removeAll clears the whole box, so variants of every business are dropped, not only those of
   * the current one.
   */
  public void removeProductVariants() {
    productVariantEntityBox.removeAll();
  }

  public void setProductVariants(List<ProductVariant> productVariants) {
    for (ProductVariant productVariant : productVariants) {
      // Each variant is matched by server id, so sending the same list twice refreshes the same
      // rows instead of duplicating them.
      getOrCreateProductVariantEntity(productVariant);
    }
  }

  /**
   * Upserts one variant, including its unit list, and returns the entity found by the lookup, or
   * the new entity when there was none.
   */
  public ProductVariantEntity getOrCreateProductVariantEntity(ProductVariant productVariant) {
    ProductVariantEntity productVariantEntity = null;
    // A variant with a null id skips the lookup and always takes the insert branch.
    if (productVariant.getId() != null) {
      productVariantEntity = getProductVariantEntity(productVariant.getId());
    }
    if (productVariantEntity != null) {
      ProductVariantEntity tempProductVariantEntity = toProductVariantEntity(productVariant);
      // Carrying over the stored localId makes the put below write onto the existing row instead
      // of adding a second one.
      tempProductVariantEntity.localId = productVariantEntity.localId;
      // This first put saves the refreshed scalar fields and binds the new object to the box
      // before its unit relation is rewritten.
      productVariantEntityBox.put(tempProductVariantEntity);
      // A null unit list leaves the stored links as they are, while an empty list clears every
      // link.
      if (productVariant.getUnitsOfMeasure() != null) {
        tempProductVariantEntity.unitsOfMeasure.clear();
        for (UnitOfMeasure unitOfMeasure : productVariant.getUnitsOfMeasure()) {
          tempProductVariantEntity.unitsOfMeasure.add(getOrCreateUnitOfMeasureEntity(unitOfMeasure));
        }
        // The second put is what saves the cleared and refilled unit links.
        productVariantEntityBox.put(tempProductVariantEntity);
      }
    } else {
      productVariantEntity = addProductVariant(productVariant);
    }
    // On the update path this is the entity read before the put, so its fields and units show the
    // old stored state, not tempProductVariantEntity.
    return productVariantEntity;
  }

  public void updateProductVariants(List<ProductVariant> productVariants) {
    for (ProductVariant productVariant : productVariants) {
      getOrUpdateProductVariantEntity(productVariant);
    }
  }

  /**
   * Same lookup and localId reuse as getOrCreateProductVariantEntity, but only scalar fields are
   * refreshed here; the unit list is never rewritten, while an unknown variant still gets its
   * units through addProductVariant.
   */
  public ProductVariantEntity getOrUpdateProductVariantEntity(ProductVariant productVariant) {
    ProductVariantEntity productVariantEntity = null;
    if (productVariant.getId() != null) {
      productVariantEntity = getProductVariantEntity(productVariant.getId());
    }
    if (productVariantEntity != null) {
      ProductVariantEntity tempProductVariantEntity = toProductVariantEntity(productVariant);
      tempProductVariantEntity.localId = productVariantEntity.localId;
      productVariantEntityBox.put(tempProductVariantEntity);
    } else {
      productVariantEntity = addProductVariant(productVariant);
    }
    return productVariantEntity;
  }

  /**
   * Builds a new variant and saves it together with its units and a parent product row.
   */
  public ProductVariantEntity addProductVariant(ProductVariant productVariant) {
    ProductVariantEntity productVariantEntity = toProductVariantEntity(productVariant);
    if (productVariant.getUnitsOfMeasure() != null) {
      for (UnitOfMeasure unitOfMeasure : productVariant.getUnitsOfMeasure()) {
        // Each unit is upserted by getOrCreateUnitOfMeasureEntity before it is linked, so known
        // units are refreshed rather than duplicated.
        productVariantEntity.unitsOfMeasure.add(getOrCreateUnitOfMeasureEntity(unitOfMeasure));
      }
    }
    // createProductEntity does not read its argument and returns a blank ProductEntity, so every
    // new variant gets its own new, empty parent row when it is put.
    ProductEntity productEntity = createProductEntity(productVariant.getParentProduct());
    productVariantEntity.parentProduct.setTarget(productEntity);

    try {
      productVariantEntityBox.put(productVariantEntity);
    } catch (UniqueViolationException e) {
      Log.e("UniqueViolation", "product already exists");

    }
    return productVariantEntity;
  }

  /**
   * Creates or refreshes each unit and links it to the variant. The put then saves those links.
   * A variant id that is not found gives null here.
   */
  public void setUnitsOfMeasure(String productVariantId, List<UnitOfMeasure> unitsOfMeasure) {
    ProductVariantEntity productVariantEntity = getProductVariantEntity(productVariantId);
    // Nothing is cleared first, so these units are added alongside any units the variant already
    // links.
    for (UnitOfMeasure unitOfMeasure : unitsOfMeasure) {
      productVariantEntity.unitsOfMeasure.add(getOrCreateUnitOfMeasureEntity(unitOfMeasure));
    }
    try {
      // Putting the variant saves the added unit links.
      productVariantEntityBox.put(productVariantEntity);
    } catch (UniqueViolationException e) {
      Log.e("UniqueViolation", "productVariantEntity already exists");
    }
  }

  /**
   * Upserts one unit and its price rows, returning the refreshed entity on the update path or the
   * new one on the insert path.
   */
  public UnitOfMeasureEntity getOrCreateUnitOfMeasureEntity(UnitOfMeasure unitOfMeasure) {
    UnitOfMeasureEntity unitOfMeasureEntity = null;
    // A unit with a null id skips the lookup and is always inserted as new.
    if (unitOfMeasure.getId() != null) {
      unitOfMeasureEntity = getUnitOfMeasure(unitOfMeasure.getId());
    }
    if (unitOfMeasureEntity != null) {
      UnitOfMeasureEntity tempUnitOfMeasureEntity = toUnitOfMeasureEntity(unitOfMeasure);
      // Reusing the stored localId makes this put overwrite the existing unit row.
      tempUnitOfMeasureEntity.localId = unitOfMeasureEntity.localId;
      unitsOfMeasureEntityBox.put(tempUnitOfMeasureEntity);
      // A null price list keeps the stored price links; an empty list removes them all.
      if (unitOfMeasure.getPriceTypePrices() != null) {
        tempUnitOfMeasureEntity.priceTypePrices.clear();
        for (PriceTypePrice priceTypePrice : unitOfMeasure.getPriceTypePrices()) {
          PriceTypePriceEntity priceTypePriceEntity = createPriceTypePriceEntity(priceTypePrice);
          // A price row with a known id takes over the stored localId and so overwrites that row;
          // a price with a null or unknown id becomes a new row.
          if (priceTypePrice.getId() != null) {
            if (getPriceTypePriceEntity(priceTypePrice.getId()) != null) {
              priceTypePriceEntity.localId = getPriceTypePriceEntity(priceTypePrice.getId()).localId;
            }
          }
          // Each price row is put before it is linked, so the link points at a stored row.
          priceTypePriceEntityBox.put(priceTypePriceEntity);
          tempUnitOfMeasureEntity.priceTypePrices.add(priceTypePriceEntity);
        }
        // This second put saves the rewritten price links of the unit.
        unitsOfMeasureEntityBox.put(tempUnitOfMeasureEntity);
      }
      // the refreshed entity is returned, not the stored one
      unitOfMeasureEntity = tempUnitOfMeasureEntity;
    } else {
      unitOfMeasureEntity = addUnitOfMeasure(unitOfMeasure);
    }
    return unitOfMeasureEntity;
  }

  public UnitOfMeasureEntity addUnitOfMeasure(UnitOfMeasure unitOfMeasure) {
    UnitOfMeasureEntity unitOfMeasureEntity = toUnitOfMeasureEntity(unitOfMeasure);
    // As on the update path above, a null price list is skipped.
    if (unitOfMeasure.getPriceTypePrices() != null) {
      for (PriceTypePrice priceTypePrice : unitOfMeasure.getPriceTypePrices()) {
        // Price rows are mapped fresh with no lookup by id, and the put of the unit stores them
        // with it.
        PriceTypePriceEntity priceTypePriceEntity = createPriceTypePriceEntity(priceTypePrice);
        unitOfMeasureEntity.priceTypePrices.add(priceTypePriceEntity);
      }
    }
    try {
      // A unique constraint failure is logged and the unit is returned unsaved.
      unitsOfMeasureEntityBox.put(unitOfMeasureEntity);
    } catch (UniqueViolationException e) {
      Log.e("UniqueViolation", "unitsOfMeasureEntity already exists");
    }
    return unitOfMeasureEntity;
  }

  /**
   * findUnique gives null when no row has this id and throws when more than one does.
   */
  public UnitOfMeasureEntity getUnitOfMeasure(String id) {
    return unitsOfMeasureEntityBox.query().equal(UnitOfMeasureEntity_.id, id).build().findUnique();
  }

  /**
   * Same rule as getUnitOfMeasure: null for no match, an exception for several matches.
   */
  public PriceTypePriceEntity getPriceTypePriceEntity(String id) {
    return priceTypePriceEntityBox.query().equal(PriceTypePriceEntity_.id, id).build().findUnique();
  }

  public void setPriceTypePrices(String unitOfMeasureId, List<PriceTypePrice> priceTypePrices) {
    // The unit is looked up by server id and is null when none is stored.
    UnitOfMeasureEntity unitOfMeasureEntity = getUnitOfMeasure(unitOfMeasureId);
    // Price rows are appended without clearing and without lookup by id, so repeating a call with
    // the same list adds a second set of rows.
    for (PriceTypePrice priceTypePrice : priceTypePrices) {
      PriceTypePriceEntity priceTypePriceEntity = createPriceTypePriceEntity(priceTypePrice);
      unitOfMeasureEntity.priceTypePrices.add(priceTypePriceEntity);
    }


    try {
      unitsOfMeasureEntityBox.put(unitOfMeasureEntity);
    } catch (UniqueViolationException e) {
      Log.e("UniqueViolation", "unitOfMeasureEntity already exists");
    }
  }


  /**
   * Looks up by server id, not localId; null when none matches and an exception when several do.
   */
  public ProductVariantEntity getProductVariantEntity(String id) {
    return productVariantEntityBox.query().equal(ProductVariantEntity_.id, id).build().findUnique();
  }

  /**
   * This is a hard delete: the row leaves the box, unlike order lines, which
   * removeOrderProductEntity only flags.
   */
  public void deleteProductVariant(String id) {
    ProductVariantEntity productVariantEntity = getProductVariantEntity(id);
    productVariantEntityBox.remove(productVariantEntity);

  }

  /**
   * Returns the first page only: offset 0, limit 25, with the order flag 1 meaning descending, so
   * the highest available values come first. For example filters {"stock_status": "IN,LOW"} give
   * at most 25 current-business variants with either status.
   */
  public List<ProductVariantEntity> getProductVariants(Map<String, Object> filters) {
    String businessId = userRepository.getCurrentBusiness().id;
    return filter(productVariantEntityBox.query(), filters)
        .equal(ProductVariantEntity_.businessId, businessId)
        .order(ProductVariantEntity_.available, 1)
        .build()
        .find(0, 25);
  }

  /**
   * Unlike getProductVariants there is no limit, and results run from the highest localId down,
   * with the name matched by substring.
   */
  public List<ProductVariantEntity> searchProductVariants(String name, Map<String, Object> filters) {
    String businessId = userRepository.getCurrentBusiness().id;
    return filter(productVariantEntityBox.query(), filters)
        .equal(ProductVariantEntity_.businessId, businessId)
        .contains(ProductVariantEntity_.name, name)
        .order(ProductVariantEntity_.localId, 1)
        .build()
        .find();
  }

  /**
   * Narrows a product query to the chosen filters: product_type_in, product_sub_category_in and
   * stock_status each hold comma-joined values, and a product must match one value of each key.
   */
  private QueryBuilder<ProductVariantEntity> filter(QueryBuilder<ProductVariantEntity> query, Map<String, Object> filters) {
    // Each value is turned into text with toString() and split on commas, so "A,B" becomes
    // ["A","B"] and "A" becomes ["A"]; spaces are kept, so "A, B" yields " B". Keys that are
    // absent add no condition, and other keys are ignored.
    if (filters.containsKey("product_type_in")) {
      query.in(ProductVariantEntity_.type, filters.get("product_type_in").toString().split(","));
    }
    if (filters.containsKey("product_sub_category_in")) {
      query.in(ProductVariantEntity_.subCategory, filters.get("product_sub_category_in").toString().split(","));
    }
    if (filters.containsKey("stock_status")) {
      query.in(ProductVariantEntity_.stockStatus, filters.get("stock_status").toString().split(","));
    }
    return query;
  }

  /**
   * Returns at most 25 order lines of the current business with no isDeleted or liveState
   * condition, so rows flagged by removeOrderProductEntity are included.
   */
  public List<OrderProductEntity> getOrderProducts() {
    String businessId = userRepository.getCurrentBusiness().id;
    return orderProductEntityBox.query()
        .equal(OrderProductEntity_.businessId, businessId)
        .build()
        .find(0, 25);
  }

  public void addProductFeedback(ProductFeedback productFeedback) {
    // The mapper gives the feedback a new random id and the LOCAL_POST state, so each call adds a
    // new row.
    ProductFeedbackEntity productFeedbackEntity = createProductFeedbackEntity(productFeedback);
    productFeedbackEntityBox.put(productFeedbackEntity);
  }

  public OrderProductEntity addOrderProductEntity(OrderProduct orderProduct) {
    OrderProductEntity orderProductEntity = toOrderProductEntity(orderProduct);
    // A unique constraint failure only prints the stack trace, and the unsaved entity is returned.
    try {
      orderProductEntityBox.put(orderProductEntity);
    } catch (UniqueViolationException e) {
      e.printStackTrace();
    }
    return orderProductEntity;
  }

  public void setOrderProductEntityPatchState(String id) {
    OrderProductEntity orderProductEntity = getOrderProductEntity(id);
    // Rows in LOCAL_POST or ERROR_POST keep that state; any other state, SYNCED included, becomes
    // LOCAL_PATCH.
    if (!orderProductEntity.liveState.equals("LOCAL_POST") && !orderProductEntity.liveState.equals("ERROR_POST")) {
      orderProductEntity.liveState = "LOCAL_PATCH";
    }
    // The row is put in both cases, so a kept state is saved unchanged.
    orderProductEntityBox.put(orderProductEntity);
  }

  /**
   * Soft delete: the row stays in the box marked deleted and LOCAL_DELETE, and clearing
   * orderEntity unlinks it from its order.
   */
  public void removeOrderProductEntity(OrderProductEntity orderProductEntity) {
    orderProductEntity.isDeleted = true;
    orderProductEntity.liveState = "LOCAL_DELETE";
    orderProductEntity.orderEntity.setTarget(null);
    orderProductEntityBox.put(orderProductEntity);
  }

  public OrderProductEntity updateOrderProductEntity(OrderProductEntity orderProductEntity) {
    // The caller's edits are stored as given; liveState is not changed here.
    orderProductEntityBox.put(orderProductEntity);
    return orderProductEntity;
  }

  public void updateOrderProductEntityOrderId(List<OrderProductEntity> orderProductEntity,
                                              List<OrderProduct> orderProducts,
                                              String orderId) {
    // Matching is by name. Each entity takes the server id and order id of every order product
    // with the same name, so with two same-named order products the later one in the list wins,
    // and each match does its own put. Entities with no match stay unchanged.
    for (OrderProductEntity tempOrderProductEntity : orderProductEntity) {
      for (OrderProduct orderProduct : orderProducts) {
        if (tempOrderProductEntity.name.equals(orderProduct.getName())) {
          tempOrderProductEntity.id = orderProduct.getId();
          tempOrderProductEntity.order = orderId;
          orderProductEntityBox.put(tempOrderProductEntity);
        }
      }
    }
  }

  public OrderProductEntity getOrderProductEntity(String id) {
    // Null when no order line has this id; an exception when several do.
    return orderProductEntityBox.query().equal(OrderProductEntity_.id, id).build().findUnique();
  }

  public OrderProductEntity getOrCreateOrderProductEntity(OrderProduct orderProduct) {
    // An existing row is returned as stored; the incoming order product never refreshes it.
    OrderProductEntity orderProductEntity = getOrderProductEntity(orderProduct.getId());
    if (orderProductEntity == null) {
      orderProductEntity = addOrderProductEntity(orderProduct);
    }
    return orderProductEntity;
  }


  /**
   * Null when no feedback has this id.
   */
  public ProductFeedbackEntity getProductFeedback(String id) {
    return productFeedbackEntityBox.query().equal(ProductFeedbackEntity_.id, id).build().findUnique();
  }

  public List<ProductFeedbackEntity> getProductFeedbackEntities() {
    String businessId = userRepository.getCurrentBusiness().id;
    // Returns every feedback of the current business in any liveState.
    return productFeedbackEntityBox.query().equal(ProductFeedbackEntity_.businessId, businessId).build().find();
  }

  public void deleteProductFeedback(String id) {
    // A hard delete that removes the feedback row from the box.
    ProductFeedbackEntity productFeedbackEntity = getProductFeedback(id);
    productFeedbackEntityBox.remove(productFeedbackEntity);

  }

  public void updateProductFeedback(ProductFeedbackEntity productFeedbackEntity) {
    productFeedbackEntityBox.put(productFeedbackEntity);
  }

  public List<ProductFeedbackEntity> getProductFeedbackEntities(String liveState) {
    // The state is matched as a prefix, so "LOCAL" returns LOCAL_POST and LOCAL_PATCH rows alike;
    // this query has no business condition.
    return productFeedbackEntityBox.query().startsWith(ProductFeedbackEntity_.liveState, liveState).build().find();

  }

  public void setBusinessTypes(List<Type> types) {
    for (Type type : types) {
      // Each type is upserted by its server id.
      getOrCreateTypeEntity(type);
    }
  }

  /**
   * Like the variant upsert, the returned entity on the update path is the one read before the
   * put, not tempTypeEntity.
   */
  public TypeEntity getOrCreateTypeEntity(Type type) {
    TypeEntity typeEntity = null;
    if (type.getId() != null) {
      typeEntity = getTypeEntity(type.getId());
    }
    if (typeEntity != null) {
      TypeEntity tempTypeEntity = toTypeEntity(type);
      // Reusing localId makes the put overwrite the stored type row.
      tempTypeEntity.localId = typeEntity.localId;
      typeEntityBox.put(tempTypeEntity);
    } else {
      typeEntity = addBusinessType(type);
    }
    return typeEntity;
  }

  public TypeEntity addBusinessType(Type type) {
    TypeEntity typeEntity = toTypeEntity(type);
    try {
      typeEntityBox.put(typeEntity);
    } catch (UniqueViolationException e) {
      Log.e("UniqueViolation", "typeEntity already exists");
    }
    return typeEntity;
  }

  public TypeEntity getTypeEntity(String id) {
    return typeEntityBox.query().equal(TypeEntity_.id, id).build().findUnique();
  }

  /**
   * Matches the type field, not the id, so findUnique throws if several stored types share that
   * value.
   */
  public TypeEntity getTypeEntityByTypeId(String typeId) {
    return typeEntityBox.query().equal(TypeEntity_.type, typeId).build().findUnique();
  }

  public List<TypeEntity> getTypeEntities() {
    String businessId = userRepository.getCurrentBusiness().id;
    // Results run from the highest localId down.
    return typeEntityBox.query().equal(TypeEntity_.businessId, businessId)
        .order(TypeEntity_.localId, 1).build().find();
  }

  //  stock
  public void setStock(List<Stock> stocks) {
    for (Stock stock : stocks) {
      // Each stock is upserted by its server id.
      getOrCreateStockEntity(stock);
    }
  }

  /**
   * A stock with a null id is always inserted; otherwise the stored localId is reused so the put
   * overwrites that row.
   */
  private StockEntity getOrCreateStockEntity(Stock stock) {
    StockEntity stockEntity = null;
    if (stock.getId() != null) {
      stockEntity = getStockEntity(stock.getId());
    }
    if (stockEntity != null) {
      // The mapper also links the stock to the variant with the same id, so the link is refreshed
      // on each update.
      StockEntity tempStockEntity = toStockEntity(stock);
      tempStockEntity.localId = stockEntity.localId;
      stockEntityBox.put(tempStockEntity);
    } else {
      stockEntity = addStockEntity(stock);
    }
    return stockEntity;
  }

  public void setOrUpdateStock(List<Stock> stocks) {
    for (Stock stock : stocks) {
      // Runs the same steps as setStock, one stock at a time.
      getOrUpdateStockEntity(stock);
    }
  }

  /**
   * Same steps as getOrCreateStockEntity: lookup by id, overwrite on match, insert otherwise.
   */
  private StockEntity getOrUpdateStockEntity(Stock stock) {
    StockEntity stockEntity = null;
    if (stock.getId() != null) {
      stockEntity = getStockEntity(stock.getId());
    }
    if (stockEntity != null) {
      StockEntity tempStockEntity = toStockEntity(stock);
      tempStockEntity.localId = stockEntity.localId;
      stockEntityBox.put(tempStockEntity);
    } else {
      stockEntity = addStockEntity(stock);
    }
    return stockEntity;
  }

  public StockEntity addStockEntity(Stock stock) {
    StockEntity stockEntity = toStockEntity(stock);

    // A unique constraint failure is logged and the stock is returned unsaved.
    try {
      stockEntityBox.put(stockEntity);
    } catch (UniqueViolationException e) {
      Log.e("UniqueViolation", "stockEntity already exists");

    }
    return stockEntity;
  }

  public StockEntity getStockEntity(String id) {
    // Null when no stock has this id; an exception when several do.
    return stockEntityBox
        .query()
        .equal(StockEntity_.id, id)
        .build()
        .findUnique();
  }

  public List<StockEntity> getStockEntities() {
    String businessId = userRepository.getCurrentBusiness().id;
    // Only the first 25 stocks of the current business, in the box's default order.
    return stockEntityBox
        .query()
        .equal(StockEntity_.businessId, businessId)
        .build()
        .find(0, 25);
  }

  public List<StockEntity> getStockEntities(String type) {
    String businessId = userRepository.getCurrentBusiness().id;
    // The status must match exactly; there is no limit, and results run from the highest localId
    // down.
    return stockEntityBox
        .query()
        .equal(StockEntity_.businessId, businessId)
        .equal(StockEntity_.stockStatus, type)
        .order(StockEntity_.localId, 1)
        .build()
        .find();
  }

  public List<StockEntity> searchStockEntities(String name) {
    String businessId = userRepository.getCurrentBusiness().id;
    QueryBuilder<StockEntity> stockEntityQueryBuilder = stockEntityBox
        .query()
        .equal(StockEntity_.businessId, businessId);
    // link() returns a builder for the related variant, and conditions set on it narrow the stock
    // query to stocks whose linked variant matches.
    QueryBuilder<ProductVariantEntity> productVariant =
        stockEntityQueryBuilder
            .link(StockEntity_.productVariant);
    // The name is a substring test, so a stock with no linked variant never matches.
    productVariant.contains(ProductVariantEntity_.name, name);

    return stockEntityQueryBuilder
        .build()
        .find();
  }

  //Visit Types
  public VisitTypeEntity getVisitTypeEntity(String id) {
    // Null when no visit type has this id; an exception when several do.
    return visitTypeEntityBox
        .query()
        .equal(VisitTypeEntity_.id, id)
        .build()
        .findUnique();
  }


  //    mappers
//    productVariant
  public ProductVariantEntity toProductVariantEntity(ProductVariant productVariant) {
    // localId is left unset, so the caller decides whether a put inserts or overwrites; units and
    // parent product are not mapped here, and businessId comes from the current business, not from
    // the model.
    ProductVariantEntity productVariantEntity = new ProductVariantEntity();

    productVariantEntity.id = productVariant.getId();
    productVariantEntity.name = productVariant.getName();
    productVariantEntity.sku = productVariant.getSku();
    productVariantEntity.minDisplayQuantity = productVariant.getMinDisplayQuantity();
    productVariantEntity.stockStatus = productVariant.getStockStatus();
    productVariantEntity.description = productVariant.getDescription();
    productVariantEntity.price = productVariant.getPrice();
    productVariantEntity.uom = productVariant.getUom();
    productVariantEntity.type = productVariant.getType();
    productVariantEntity.subCategory = productVariant.getSubCategory();
    productVariantEntity.uomName = productVariant.getUomName();
    productVariantEntity.imageUrl = productVariant.getImageUrl();
    productVariantEntity.merchandised = productVariant.isMerchandised();
    productVariantEntity.available = productVariant.getAvailable();
    productVariantEntity.businessId = userRepository.getCurrentBusiness().id;


    return productVariantEntity;
  }

  public ProductVariantEntity toProductVariantEntity(OrderProduct orderProduct) {
    // Builds a variant from an order line with the same fields minus minDisplayQuantity; the
    // variant takes the order line's id.
    ProductVariantEntity productVariantEntity = new ProductVariantEntity();

    productVariantEntity.id = orderProduct.getId();
    productVariantEntity.name = orderProduct.getName();
    productVariantEntity.sku = orderProduct.getSku();
    productVariantEntity.stockStatus = orderProduct.getStockStatus();
    productVariantEntity.description = orderProduct.getDescription();
    productVariantEntity.price = orderProduct.getPrice();
    productVariantEntity.uom = orderProduct.getUom();
    productVariantEntity.type = orderProduct.getType();
    productVariantEntity.subCategory = orderProduct.getSubCategory();
    productVariantEntity.uomName = orderProduct.getUomName();
    productVariantEntity.imageUrl = orderProduct.getImageUrl();
    productVariantEntity.merchandised = orderProduct.isMerchandised();
    productVariantEntity.available = orderProduct.getAvailable();
    productVariantEntity.businessId = userRepository.getCurrentBusiness().id;


    return productVariantEntity;
  }

  public List<ProductVariantEntity> toProductVariantEntities(List<ProductVariant> productVariants) {
    // Maps each variant in list order, so the result has the same length and order as the input.
    List<ProductVariantEntity> productVariantEntities = new ArrayList<>();
    for (ProductVariant productVariant : productVariants) {
      productVariantEntities.add(toProductVariantEntity(productVariant));
    }
    return productVariantEntities;

  }

  //    Stocks
  public StockEntity toStockEntity(Stock stock) {
    // businessId is taken from the current business at mapping time, and localId stays unset.
    StockEntity stockEntity = new StockEntity();
    stockEntity.id = stock.getId();
    stockEntity.productName = stock.getProductName();
    stockEntity.uomName = stock.getUomName();
    stockEntity.defaultPrice = stock.getDefaultPrice();
    stockEntity.available = stock.getAvailable();
    stockEntity.requested = stock.getRequested();
    stockEntity.committed = stock.getCommitted();
    stockEntity.quantity = stock.getQuantity();
    stockEntity.stockStatus = stock.getStockStatus();
    stockEntity.businessId = userRepository.getCurrentBusiness().id;
    // The linked variant is the one whose id equals the stock's own id; when none exists the link
    // target is null.
    stockEntity.productVariant.setTarget(getProductVariantEntity(stock.getId()));
    return stockEntity;
  }

  //    products
  public ProductEntity createProductEntity(Product product) {
    // The product argument is not read, so every call returns a new blank entity.
    ProductEntity productEntity = new ProductEntity();


    return productEntity;
  }

  //    orderProducts
  public OrderProductEntity toOrderProductEntity(OrderProduct orderProduct) {
    OrderProductEntity orderProductEntity = new OrderProductEntity();

    // createdAt is the local time of mapping, not a value from the model.
    orderProductEntity.id = orderProduct.getId();
    orderProductEntity.createdAt = Common.getDateNow3();
    // Lines mapped from incoming data start as SYNCED with the synced message, so they are not
    // queued for sending.
    orderProductEntity.liveState = "SYNCED";
    orderProductEntity.liveComment = Common.getSyncedLiveMessage();
    // The token and the membership id of the current user's business are captured at mapping time.
    orderProductEntity.authorization = userRepository.getCurrentuser().token;
    orderProductEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;
    orderProductEntity.createdAt = Common.getDateNow3();
    orderProductEntity.name = orderProduct.getName();
    orderProductEntity.order = orderProduct.getOrder();
    orderProductEntity.quantity = orderProduct.getQuantity();
    orderProductEntity.available = orderProduct.getAvailable();
    orderProductEntity.sku = orderProduct.getSku();
    orderProductEntity.stockStatus = orderProduct.getStockStatus();
    orderProductEntity.description = orderProduct.getDescription();
    orderProductEntity.price = orderProduct.getPrice();
    orderProductEntity.uom = orderProduct.getUom();
    orderProductEntity.type = orderProduct.getType();
    orderProductEntity.subCategory = orderProduct.getSubCategory();
    orderProductEntity.uomName = orderProduct.getUomName();
    orderProductEntity.product = orderProduct.getProduct();
    orderProductEntity.imageUrl = orderProduct.getImageUrl();
    orderProductEntity.merchandised = orderProduct.isMerchandised();
    orderProductEntity.businessId = userRepository.getCurrentBusiness().id;


    return orderProductEntity;
  }

  //    units of measure
  public UnitOfMeasureEntity toUnitOfMeasureEntity(UnitOfMeasure unitOfMeasure) {
    // Price rows and businessId are not set here; the callers attach prices to priceTypePrices.
    UnitOfMeasureEntity unitOfMeasureEntity = new UnitOfMeasureEntity();
    unitOfMeasureEntity.id = unitOfMeasure.getId();
    unitOfMeasureEntity.name = unitOfMeasure.getName();
    unitOfMeasureEntity.defaultPrice = unitOfMeasure.getDefaultPrice();

    return unitOfMeasureEntity;
  }

  //    price type price
  public PriceTypePriceEntity createPriceTypePriceEntity(PriceTypePrice priceTypePrice) {
    // No lookup by id happens here; localId stays unset, so a put inserts unless the caller copies
    // a stored localId.
    PriceTypePriceEntity priceTypePriceEntity = new PriceTypePriceEntity();
    priceTypePriceEntity.id = priceTypePrice.getId();
    priceTypePriceEntity.priceCategory = priceTypePrice.getPriceCategory();
    priceTypePriceEntity.productPacking = priceTypePrice.getProductPacking();
    priceTypePriceEntity.amount = priceTypePrice.getAmount();
    priceTypePriceEntity.priceType = priceTypePrice.getPriceType();
    priceTypePriceEntity.customerType = priceTypePrice.getCustomerType();
    priceTypePriceEntity.uom = priceTypePrice.getUom();
    return priceTypePriceEntity;
  }

  //    product feedback
  public ProductFeedbackEntity createProductFeedbackEntity(ProductFeedback productFeedback) {
    ProductFeedbackEntity productFeedbackEntity = new ProductFeedbackEntity();

    // A new random UUID is used, so any id on the incoming feedback is ignored and each mapping
    // gets a new id.
    productFeedbackEntity.id = String.valueOf(UUID.randomUUID());
    productFeedbackEntity.notes = productFeedback.getNotes();
    productFeedbackEntity.product = productFeedback.getProduct();
    productFeedbackEntity.customer = productFeedback.getCustomer();
    productFeedbackEntity.business = productFeedback.getBusiness();
    productFeedbackEntity.businessId = userRepository.getCurrentBusiness().id;

    // LOCAL_POST and the not-synced message mark the feedback as still to be sent.
    productFeedbackEntity.liveState = "LOCAL_POST";
    productFeedbackEntity.liveComment = Common.getNotSyncedLiveMessage();
    productFeedbackEntity.authorization = userRepository.getCurrentuser().token;
    productFeedbackEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;

    return productFeedbackEntity;
  }

  //     type
  public TypeEntity toTypeEntity(Type type) {
    // businessId is filled from the current business, not from the model.
    TypeEntity typeEntity = new TypeEntity();
    typeEntity.id = type.getId();
    typeEntity.name = type.getName();
    typeEntity.type = type.getType();
    typeEntity.value = type.getValue();
    typeEntity.businessId = userRepository.getCurrentBusiness().id;

    return typeEntity;
  }

  public List<TypeEntity> toTypeEntities(List<Type> types) {
    // Maps each type in list order.
    List<TypeEntity> typeEntities = new ArrayList<>();
    for (Type type : types) {
      typeEntities.add(toTypeEntity(type));
    }
    return typeEntities;
  }

//  mappers
//productFeedback

  public ProductFeedback toProductFeedback(ProductFeedbackEntity productFeedbackEntity) {
    // Only notes, product and business are copied back; id, customer and the sync fields stay
    // unset.
    ProductFeedback productFeedback = new ProductFeedback();
    productFeedback.setNotes(productFeedbackEntity.notes);
    productFeedback.setProduct(productFeedbackEntity.product);
    productFeedback.setBusiness(productFeedbackEntity.business);
    return productFeedback;
  }

  //    orderProducts
  public OrderProduct toOrderProduct(OrderProductEntity orderProductEntity) {
    // Units are converted from the entity's stored relation, price rows included, through
    // toUnitsOfMeasure.
    OrderProduct orderProduct = new OrderProduct();
    orderProduct.setId(orderProductEntity.id);
    orderProduct.setName(orderProductEntity.name);

    orderProduct.setSku(orderProductEntity.sku);
    orderProduct.setStockStatus(orderProductEntity.stockStatus);
    orderProduct.setDescription(orderProductEntity.description);
    orderProduct.setPrice(orderProductEntity.price);
    orderProduct.setUom(orderProductEntity.uom);
    orderProduct.setType(orderProductEntity.type);
    orderProduct.setSubCategory(orderProductEntity.subCategory);
    orderProduct.setUomName(orderProductEntity.uomName);
    orderProduct.setProduct(orderProductEntity.product);
    orderProduct.setImageUrl(orderProductEntity.imageUrl);
    orderProduct.setQuantity(orderProductEntity.quantity);
    orderProduct.setUomPriceType(orderProductEntity.uomPriceType);
    orderProduct.setSerial(orderProductEntity.serial);
    orderProduct.setAvailable(orderProductEntity.available);
    orderProduct.setOrder(orderProductEntity.order);
    orderProduct.setMerchandised(orderProductEntity.merchandised);
    orderProduct.setUnitsOfMeasure(toUnitsOfMeasure(orderProductEntity.unitsOfMeasure));

    return orderProduct;
  }

  public OrderProduct toOrderProduct(ProductVariant productVariant) {
    // The order line gets a new random id, and its product field holds the source variant's id,
    // which keeps the reference back to the variant; the order is left unset.
    OrderProduct orderProduct = new OrderProduct();
    orderProduct.setId(String.valueOf(UUID.randomUUID()));
    orderProduct.setName(productVariant.getName());
    orderProduct.setSku(productVariant.getSku());
    orderProduct.setStockStatus(productVariant.getStockStatus());
    orderProduct.setDescription(productVariant.getDescription());
    orderProduct.setPrice(productVariant.getPrice());
    orderProduct.setUom(productVariant.getUom());
    orderProduct.setType(productVariant.getType());
    orderProduct.setSubCategory(productVariant.getSubCategory());
    orderProduct.setUomName(productVariant.getUomName());
    orderProduct.setProduct(productVariant.getId());
    orderProduct.setImageUrl(productVariant.getImageUrl());
    orderProduct.setUomPriceType(productVariant.getUomPriceType());
    orderProduct.setSerial(productVariant.getSerial());
    orderProduct.setAvailable(productVariant.getAvailable());
    orderProduct.setMerchandised(productVariant.isMerchandised());
    orderProduct.setUnitsOfMeasure(productVariant.getUnitsOfMeasure());

    return orderProduct;
  }

  public List<OrderProduct> toOrderProducts(List<OrderProductEntity> orderProductEntities) {
    // Maps each entity in list order.
    List<OrderProduct> orderProducts = new ArrayList<>();
    for (OrderProductEntity orderProductEntity : orderProductEntities) {
      orderProducts.add(toOrderProduct(orderProductEntity));
    }
    return orderProducts;
  }


  //    productVariant
  public ProductVariant toProductVariant(ProductVariantEntity productVariantEntity) {
    // The units and their nested price rows are converted from the stored relations, so reading a
    // variant reads its whole unit tree.
    ProductVariant productVariant = new ProductVariant();
    productVariant.setId(productVariantEntity.id);
    productVariant.setName(productVariantEntity.name);

    productVariant.setSku(productVariantEntity.sku);
    productVariant.setStockStatus(productVariantEntity.stockStatus);
    productVariant.setDescription(productVariantEntity.description);
    productVariant.setPrice(productVariantEntity.price);
    productVariant.setMinDisplayQuantity(productVariantEntity.minDisplayQuantity);
    productVariant.setUom(productVariantEntity.uom);
    productVariant.setType(productVariantEntity.type);
    productVariant.setSubCategory(productVariantEntity.subCategory);
    productVariant.setUomName(productVariantEntity.uomName);
    productVariant.setImageUrl(productVariantEntity.imageUrl);
    productVariant.setUomPriceType(productVariantEntity.uomPriceType);
    productVariant.setSerial(productVariantEntity.serial);
    productVariant.setAvailable(productVariantEntity.available);
    productVariant.setMerchandised(productVariantEntity.merchandised);
    productVariant.setUnitsOfMeasure(toUnitsOfMeasure(productVariantEntity.unitsOfMeasure));

    return productVariant;
  }

  public List<ProductVariant> toProductVariants(List<ProductVariantEntity> productVariantEntities) {
    List<ProductVariant> productVariants = new ArrayList<>();
    for (ProductVariantEntity productVariantEntity : productVariantEntities) {
      productVariants.add(toProductVariant(productVariantEntity));
    }
    return productVariants;
  }


  //     type
  public Type toType(TypeEntity typeEntity) {
    // Copies id, name, type and value; businessId is not part of the model.
    Type type = new Type();
    type.setId(typeEntity.id);
    type.setName(typeEntity.name);
    type.setType(typeEntity.type);
    type.setValue(typeEntity.value);

    return type;
  }

  public List<Type> toTypes(List<TypeEntity> typeEntities) {
    // Maps each entity in list order.
    List<Type> types = new ArrayList<>();
    for (TypeEntity type : typeEntities) {
      types.add(toType(type));
    }
    return types;
  }

  //    units of measure
  public UnitOfMeasure toUnitOfMeasure(UnitOfMeasureEntity unitOfMeasureEntity) {
    // Price rows are converted through toPriceTypePrices, so each unit comes back with its full
    // price list.
    UnitOfMeasure unitOfMeasure = new UnitOfMeasure();
    unitOfMeasure.setId(unitOfMeasureEntity.id);
    unitOfMeasure.setName(unitOfMeasureEntity.name);
    unitOfMeasure.setDefaultPrice(unitOfMeasureEntity.defaultPrice);
    unitOfMeasure.setPriceTypePrices(toPriceTypePrices(unitOfMeasureEntity.priceTypePrices));

    return unitOfMeasure;
  }

  //    price type price
  public PriceTypePrice toPriceTypePrice(PriceTypePriceEntity priceTypePriceEntity) {
    // Copies each field one to one; localId is not carried over.
    PriceTypePrice priceTypePrice = new PriceTypePrice();
    priceTypePrice.setId(priceTypePriceEntity.id);
    priceTypePrice.setPriceCategory(priceTypePriceEntity.priceCategory);
    priceTypePrice.setProductPacking(priceTypePriceEntity.productPacking);
    priceTypePrice.setAmount(priceTypePriceEntity.amount);
    priceTypePrice.setPriceType(priceTypePriceEntity.priceType);
    priceTypePrice.setCustomerType(priceTypePriceEntity.customerType);
    priceTypePrice.setUom(priceTypePriceEntity.uom);

    return priceTypePrice;
  }

  public List<PriceTypePrice> toPriceTypePrices(ToMany<PriceTypePriceEntity> priceTypePriceEntities) {
    List<PriceTypePrice> priceTypePrices = new ArrayList<>();
    // Iterating the ToMany loads its target rows from the box as needed.
    for (PriceTypePriceEntity priceTypePriceEntity : priceTypePriceEntities) {
      priceTypePrices.add(toPriceTypePrice(priceTypePriceEntity));
    }
    return priceTypePrices;
  }

  /**
   * Takes a List so that a ToMany relation, which is a List, can be passed in directly from both
   * variant and order line entities.
   */
  public List<UnitOfMeasure> toUnitsOfMeasure(List<UnitOfMeasureEntity> unitOfMeasureEntities) {
    List<UnitOfMeasure> unitOfMeasures = new ArrayList<>();
    for (UnitOfMeasureEntity unitOfMeasureEntity : unitOfMeasureEntities) {
      unitOfMeasures.add(toUnitOfMeasure(unitOfMeasureEntity));
    }
    return unitOfMeasures;
  }

}
