package com.talnonia.marketforce.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.talnonia.marketforce.data.observable.InventoryObservable;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.events.InventorySyncEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches the stock from the API into the local store on the worker thread, updating rows that
 * are already stored, then posts InventorySyncEvent. A failed fetch is only logged and posts
 * nothing.
 */
public class InventorySyncService extends IntentService {

    private InventoryRepository inventoryRepository = new InventoryRepository();

    public InventorySyncService() {
        super("inventory-sync-service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            inventoryRepository.setOrUpdateStock(InventoryObservable.getStockFromAPI().blockingFirst());
            EventBus.getDefault().post(new InventorySyncEvent());
        } catch (Exception e) {
            Log.e("inventorySync", "stock refresh failed", e);
        }
    }
}
