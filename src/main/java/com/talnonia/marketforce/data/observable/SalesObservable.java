/*
 * Exposes sales data (orders, routes, visits, visit questions and visit types) as lazy RxJava
 * Observables. Each one reads either from the remote sales API for the current user's active
 * business or from SalesRepository's local store. API methods look up the current user anew on
 * every subscription and make blocking Retrofit calls, so the work runs on whichever thread
 * subscribes. Orders and questions can be gathered across every page by following each response's
 * next link until it is null. Each Observable emits a single list and completes.
 */
package com.talnonia.marketforce.data.observable;

import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.entity.QuestionEntity;
import com.talnonia.marketforce.data.entity.RouteEntity;
import com.talnonia.marketforce.data.entity.UserEntity;
import com.talnonia.marketforce.data.entity.VisitEntity;
import com.talnonia.marketforce.data.entity.VisitTypeEntity;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.OrdersResponse;
import com.talnonia.marketforce.data.model.Question;
import com.talnonia.marketforce.data.model.QuestionsResponse;
import com.talnonia.marketforce.data.model.Route;
import com.talnonia.marketforce.data.model.RoutesResponse;
import com.talnonia.marketforce.data.model.Type;
import com.talnonia.marketforce.data.model.TypesResponse;
import com.talnonia.marketforce.data.model.Visit;
import com.talnonia.marketforce.data.model.VisitsResponse;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.data.repository.SalesRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.SalesAPI;

import io.reactivex.rxjava3.core.Observable;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SalesObservable {
    /**
     * Built once when the class initialises and shared by every subscription.
     */
    private static UserRepository userRepository = new UserRepository();
    private static InventoryRepository inventoryRepository = new InventoryRepository();
    private static SalesRepository salesRepository = new SalesRepository();

    public static Observable<List<Order>> getOrdersFromAPI() {
        // Returns only the results of this one response and ignores its next link;
        // getAllOrdersFromAPI is the variant that follows later pages.
        return Observable.fromCallable(() -> {
            SalesAPI salesAPI = APIClient.getInstance().create(SalesAPI.class);
            UserEntity currentUserEntity = userRepository.getCurrentuser();
            OrdersResponse response = salesAPI.getOrders(currentUserEntity.token, currentUserEntity.currentBusiness.getTarget().id).execute().body();
            return response.getResults();
        });
    }

    public static Observable<List<Order>> getAllOrdersFromAPI() {
        // defer runs this block per subscription and wraps the finished list in Observable.just,
        // so a subscriber gets one emission holding every page read; a failure on the first
        // request ends the stream with onError.
        return Observable.defer(() -> {
            SalesAPI salesAPI = APIClient.getInstance().create(SalesAPI.class);
            UserEntity currentUserEntity = userRepository.getCurrentuser();
            String incrementalSyncToken;
            OrdersResponse initialOrdersResponse = salesAPI.getOrders(currentUserEntity.token, currentUserEntity.currentBusiness.getTarget().id).execute().body();
            // Copied into a new ArrayList so later pages can be appended with addAll.
            List<Order> orders = new ArrayList<>(initialOrdersResponse.getResults());
            incrementalSyncToken = initialOrdersResponse.getNext();
            while (incrementalSyncToken != null) {
                // The page number is the "page" entry of the map Common.splitQuery builds from the
                // next link; for example, a next link whose query holds page=3 makes this request
                // page 3. Building the URL and parsing the number happen outside the try, so a
                // malformed link ends the stream with an error instead of just stopping the loop.
                Call<OrdersResponse> incrementalOrdersResponse = salesAPI.getNextOrders(currentUserEntity.token, currentUserEntity.currentBusiness.getTarget().id, Integer.parseInt(Common.splitQuery(new URL(incrementalSyncToken)).get("page")));
                OrdersResponse finalOrdersResponse;
                try {
                    finalOrdersResponse = incrementalOrdersResponse.execute().body();
                    orders.addAll(finalOrdersResponse.getResults());
                    incrementalSyncToken = finalOrdersResponse.getNext();
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            return Observable.just(orders);
        });
    }

    public static Observable<List<OrderEntity>> getOrdersFromDb() {
        return Observable.defer(() -> {
            List<OrderEntity> orders = salesRepository.getOrders();
            return Observable.just(orders);
        });
    }

    /**
     * The map is passed unchanged to salesRepository.getOrders, which decides how it filters.
     */
    public static Observable<List<OrderEntity>> getOrdersFromDb(Map<String, Object> paramMap) {
        return Observable.defer(() -> {
            List<OrderEntity> orders = salesRepository.getOrders(paramMap);
            return Observable.just(orders);
        });
    }

    /**
     * Runs the same repository query as getOrdersFromDb(paramMap).
     */
    public static Observable<List<OrderEntity>> searchOrdersInDb(Map<String, Object> paramMap) {
        return Observable.defer(() -> {
            List<OrderEntity> orders = salesRepository.getOrders(paramMap);
            return Observable.just(orders);
        });
    }

    public static Observable<List<Route>> getRoutesFromAPI() {
        return Observable.defer(() -> {
            SalesAPI salesAPI = APIClient.getInstance().create(SalesAPI.class);
            UserEntity currentUserEntity = userRepository.getCurrentuser();
            // The same helper, Common.getDateNow2(), supplies both date arguments; only this one
            // response is read, with no paging through next links.
            RoutesResponse response = salesAPI.getRoutes(currentUserEntity.token, currentUserEntity.currentBusiness.getTarget().id, Common.getDateNow2(), Common.getDateNow2(), false).execute().body();
            List<Route> routes = response.getResults();
            return Observable.just(routes);
        });
    }

    public static Observable<List<RouteEntity>> getRoutesFromDb() {
        return Observable.defer(() -> {
            List<RouteEntity> routes = salesRepository.getRouteEntities();
            return Observable.just(routes);
        });
    }


    public static Observable<List<Visit>> getVisitsFromAPI() {
        return Observable.defer(() -> {
            SalesAPI salesAPI = APIClient.getInstance().create(SalesAPI.class);
            UserEntity currentUserEntity = userRepository.getCurrentuser();
            // Unlike the other requests, this one also sends the current user's id alongside the
            // business id.
            VisitsResponse response = salesAPI.getVisits(currentUserEntity.token, currentUserEntity.currentBusiness.getTarget().id, currentUserEntity.id).execute().body();
            List<Visit> visits = response.getResults();
            return Observable.just(visits);
        });
    }

    public static Observable<List<VisitEntity>> getVisitsFromDb() {
        return Observable.defer(() -> {
            List<VisitEntity> visits = salesRepository.getVisitEntities();
            return Observable.just(visits);
        });
    }

    public static Observable<List<VisitEntity>> getVisitsFromDb(String nextStartTime) {
        return Observable.defer(() -> {
            // Filtering by nextStartTime happens inside salesRepository.filterVisitEntities; this
            // only wraps the result.
            List<VisitEntity> visitEntities = salesRepository.filterVisitEntities(nextStartTime);
            return Observable.just(visitEntities);
        });
    }

    public static Observable<List<Question>> getQuestionsFromAPI() {
        return Observable.defer(() -> {
            SalesAPI salesAPI = APIClient.getInstance().create(SalesAPI.class);
            UserEntity currentUserEntity = userRepository.getCurrentuser();
            String nextIncrementalSyncToken;
            QuestionsResponse initialQuestionsResponse = salesAPI.getVisitQuestions(currentUserEntity.token, currentUserEntity.currentBusiness.getTarget().id).execute().body();
            // Copied into a mutable list so later pages can be appended.
            List<Question> questions = new ArrayList<>(initialQuestionsResponse.getResults());
            nextIncrementalSyncToken = initialQuestionsResponse.getNext();
            while (nextIncrementalSyncToken != null) {
                // the page number is the value after the last '=' of the next link
                String[] parts = nextIncrementalSyncToken.split("=");
                // Worked example: a next link ending in "?page=2" splits on '=' into parts whose
                // last element is "2", so page 2 is requested; parseInt runs outside the try, so a
                // non-numeric tail ends the stream with an error.
                Call<QuestionsResponse> incrementalQuestionsCall = salesAPI.getNextVisitQuestions(currentUserEntity.token, currentUserEntity.currentBusiness.getTarget().id, Integer.parseInt(parts[parts.length - 1]));
                QuestionsResponse finalQuestionsResponse;
                try {
                    finalQuestionsResponse = incrementalQuestionsCall.execute().body();
                    questions.addAll(finalQuestionsResponse.getResults());
                    nextIncrementalSyncToken = finalQuestionsResponse.getNext();
                } catch (Exception e) {
                    // As with orders, a failed later page stops the loop and the questions
                    // collected so far are still emitted.
                    e.printStackTrace();
                    break;
                }
            }
            return Observable.just(questions);
        });
    }

    public static Observable<List<QuestionEntity>> getQuestionsFromDb(String visitTypeId) {
        return Observable.defer(() -> {
            // Selection by visitTypeId is done by the repository.
            List<QuestionEntity> questions = salesRepository.getQuestions(visitTypeId);
            return Observable.just(questions);
        });
    }

    public static Observable<List<Type>> getVisitTypesFromAPI() {
        return Observable.defer(() -> {
            SalesAPI salesAPI = APIClient.getInstance().create(SalesAPI.class);
            UserEntity currentUserEntity = userRepository.getCurrentuser();
            TypesResponse response = salesAPI.getVisitTypes(currentUserEntity.token, currentUserEntity.currentBusiness.getTarget().id).execute().body();
            // Emits the results of a single response; any next link is not followed.
            return Observable.just(response.getResults());
        });
    }

    public static Observable<List<VisitTypeEntity>> getVisitTypesFromDb() {
        return Observable.defer(() -> {
            List<VisitTypeEntity> visitEntities = salesRepository.getVisitTypeEntities();
            return Observable.just(visitEntities);
        });
    }
}
