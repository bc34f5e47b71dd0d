/*
 * Gives subclasses one shared set of repositories, created when this class first initialises and
 * reached through protected static fields.
 */
package com.talnonia.marketforce.data.repository;

public abstract class AbstractBase {
    protected static UserRepository userRepository = new UserRepository();
    protected static BusinessRepository businessRepository = new BusinessRepository();
    protected static InventoryRepository inventoryRepository = new InventoryRepository();
    protected static SalesRepository salesRepository = new SalesRepository();
    protected static PaymentsRepository paymentsRepository = new PaymentsRepository();
}
