/*
 * Exposes inventory data as RxJava Observables. Product variants, business types, membership and
 * stock come from the server; order products, variants, types and stock come from the local
 * InventoryRepository. Each API method reads the signed-in user for the token and current
 * business, builds its Retrofit interface from APIClient, and blocks on execute() when subscribed.
 * Product variants are fetched page by page until a response has no next link, while the other
 * requests read a single response. Db methods use defer with just, so each query runs once per
 * subscription and a null result becomes onError.
 */
package com.talnonia.marketforce.data.observable;

import android.util.Log;

import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.OrderProductEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.entity.StockEntity;
import com.talnonia.marketforce.data.entity.TypeEntity;
import com.talnonia.marketforce.data.entity.UserEntity;
import com.talnonia.marketforce.data.model.BusinessMembership;
import com.talnonia.marketforce.data.model.ProductVariant;
import com.talnonia.marketforce.data.model.ProductVariantsResponse;
import com.talnonia.marketforce.data.model.Stock;
import com.talnonia.marketforce.data.model.StockResponse;
import com.talnonia.marketforce.data.model.Type;
import com.talnonia.marketforce.data.model.TypesResponse;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.BusinessAPI;
import com.talnonia.marketforce.network.api.InventoryAPI;

import io.reactivex.rxjava3.core.Observable;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class InventoryObservable {
    /**
     * These repositories are static and shared by every method. The user repository supplies the
     * token and current business for each request.
     */
    private static UserRepository userRepository = new UserRepository();
    private static InventoryRepository inventoryRepository = new InventoryRepository();

    public static Observable<List<OrderProductEntity>> getOrderProductsFromDb() {
        // The query runs at subscription, not when this method is called.
        return Observable.defer(() -> Observable.just(inventoryRepository.getOrderProducts()));
    }

    public static Observable<List<ProductVariant>> getProductVariantsFromAPI() {
        return Observable.fromCallable(() -> {
            BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            // The current business's store value is sent here, and the same store value is sent
            // again on every page request below.
            Call<ProductVariantsResponse> call = businessAPI.getBusinessProductVariants(currentuser.token, currentuser.currentBusiness.getTarget().id, currentuser.currentBusiness.getTarget().store);
            ProductVariantsResponse result = call.execute().body();
            List<ProductVariant> variants = new ArrayList<>(result.getResults());
            String nextLink = result.getNext();
            while (nextLink != null) {
                // A malformed next link makes new URL throw MalformedURLException, and a missing
                // page entry makes parseInt throw. Either way the stream ends with onError and the
                // variants gathered so far are discarded. For example, a next link whose query
                // holds page=2 leads to getNextProducts with page 2.
                URL nextProductVariants = new URL(nextLink);
                Map<String, String> query = Common.splitQuery(nextProductVariants);
                String page = query.get("page");

                Call<ProductVariantsResponse> variantsCall = businessAPI.getNextProducts(currentuser.token, currentuser.currentBusiness.getTarget().id, currentuser.currentBusiness.getTarget().store, Integer.parseInt(page));
                ProductVariantsResponse nextResult = variantsCall.execute().body();
                variants.addAll(nextResult.getResults());
                nextLink = nextResult.getNext();
            }
            // Contains the first page followed by each later page, in the order requested.
            return variants;
        });
    }

    public static Observable<List<ProductVariantEntity>> getProductVariantsFromDb(Map<String, Object> filters) {
        // The filters map is captured by reference and read only at subscription, so changes made
        // to it between this call and subscription are seen by the query.
        return Observable.defer(() -> Observable.just(inventoryRepository.getProductVariants(filters)));
    }

    public static Observable<List<ProductVariantEntity>> getProductVariantsFromDb(String txt, Map<String, Object> filters) {
        // The search text and the filters go to the repository together. No fallback query runs
        // when nothing matches.
        return Observable.defer(() -> Observable.just(inventoryRepository.searchProductVariants(txt, filters)));
    }

    public static Observable<List<Type>> getBusinessTypesFromAPI() {
        return Observable.fromCallable(() -> {
            BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            Call<TypesResponse> call = businessAPI.getBusinessTypes(currentuser.token, currentuser.currentBusiness.getTarget().id);
            // Only a single response is read. An unsuccessful status gives a null body, and
            // getResults() then throws, ending the stream with onError.
            TypesResponse result = call.execute().body();
            return result.getResults();
        });
    }


    public static Observable<BusinessMembership> getBusinessMembershipFromAPI() {
        return Observable.fromCallable(() -> {
            BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            // Sends the current business's id together with its business value. The response body
            // itself is the emitted item, so a null body ends the stream with onError.
            Call<BusinessMembership> call = businessAPI.getBusinessMembership(currentuser.token, currentuser.currentBusiness.getTarget().id, currentuser.currentBusiness.getTarget().business);
            BusinessMembership result = call.execute().body();
            return result;
        });
    }

    public static Observable<List<TypeEntity>> getBusinessTypesFromDb() {
        return Observable.defer(() -> Observable.just(inventoryRepository.getTypeEntities()));
    }

    public static Observable<List<Stock>> getStockFromAPI() {
        return Observable.fromCallable(() -> {
            // Stock is requested through InventoryAPI, while every other request in this class
            // goes through BusinessAPI.
            InventoryAPI inventoryAPI = APIClient.getInstance().create(InventoryAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();

            Call<StockResponse> call = inventoryAPI.getStock(currentuser.token, currentuser.currentBusiness.getTarget().id);
            StockResponse result = call.execute().body();
            return result.getResults();
        });
    }

    public static Observable<List<StockEntity>> getStockFromDb() {
        return Observable.defer(() -> Observable.just(inventoryRepository.getStockEntities()));

    }

    public static Observable<List<StockEntity>> filterStockFromDb(String productType) {
        // The log line is written when this method is called, not at subscription, so it runs even
        // if the returned stream is never subscribed. The query itself still waits for
        // subscription.
        Log.e("filterStock", productType);
        return Observable.defer(() -> Observable.just(inventoryRepository.getStockEntities(productType)));
    }

    public static Observable<List<StockEntity>> searchStockFromDb(String productName) {
        // The product name is passed to the repository unchanged, with no fallback when nothing
        // matches.
        return Observable.defer(() -> Observable.just(inventoryRepository.searchStockEntities(productName)));
    }

}
