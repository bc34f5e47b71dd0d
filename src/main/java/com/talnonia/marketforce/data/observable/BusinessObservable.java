/*
 * Wraps the current user's business lookups in RxJava Observables, and each one does its
 * repository query or Retrofit request only when subscribed, on the subscribing thread. API
 * methods read the signed-in user from UserRepository to get the token and current business id,
 * create a BusinessAPI from APIClient, and block on execute(). The customer and area fetches
 * follow each response's next link page by page and merge every page into one list. Db methods
 * read from the shared static repositories. The lead and business searches try a text match first
 * and fall back to an owner match when it finds nothing.
 */
package com.talnonia.marketforce.data.observable;

import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.AreaEntity;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.entity.CustomerEntity;
import com.talnonia.marketforce.data.entity.DashboardEntity;
import com.talnonia.marketforce.data.entity.PaymentTermEntity;
import com.talnonia.marketforce.data.entity.UserEntity;
import com.talnonia.marketforce.data.model.AreasResponse;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.BusinessResponse;
import com.talnonia.marketforce.data.model.CustomerArea;
import com.talnonia.marketforce.data.model.Dashboard;
import com.talnonia.marketforce.data.model.PaymentTerm;
import com.talnonia.marketforce.data.model.PaymentTermsResponse;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.DashboardRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.BusinessAPI;

import io.reactivex.rxjava3.core.Observable;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class BusinessObservable {
    /**
     * These three repositories are static, so every method and every caller in the process shares
     * them. They are created once, when the class is initialised.
     */
    private static UserRepository userRepository = new UserRepository();
    private static BusinessRepository businessRepository = new BusinessRepository();
    private static DashboardRepository dashboardRepository = new DashboardRepository();

    public static Observable<List<Business>> getCustomersFromAPI() {
        // fromCallable waits until subscription to do the work. Any exception thrown inside it,
        // such as an IOException from execute(), reaches the subscriber as onError.
        return Observable.fromCallable(() -> {
            BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            // Passes the current user's id as the third argument, where getAllCustomersFromAPI
            // passes null. Only this one response is read and no next link is followed.
            Call<BusinessResponse> outletsCall = businessAPI.getOutlets(currentuser.token, currentuser.currentBusiness.getTarget().id, currentuser.id);
            // Retrofit's body() is null for an unsuccessful HTTP status. In that case getResults()
            // throws and the stream ends with onError.
            BusinessResponse result = outletsCall.execute().body();
            return result.getResults();
        });
    }

    /**
     * Makes the first request without a user id, then keeps requesting pages until a response
     * carries no next link.
     */
    public static Observable<List<Business>> getAllCustomersFromAPI() {
        return Observable.fromCallable(() -> {
            BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            Call<BusinessResponse> outletsCall = businessAPI.getOutlets(currentuser.token, currentuser.currentBusiness.getTarget().id, null);
            BusinessResponse result = outletsCall.execute().body();
            // The first page is copied into a new list so that later pages can be appended to it.
            List<Business> customers = new ArrayList<>(result.getResults());
            // A null next link means the first page was the only one, and the loop body never
            // runs.
            String nextLink = result.getNext();
            // The loop ends only when a page reports no next link. A failing page ends the stream
            // with onError and drops what was already collected.
            while (nextLink != null) {
                String[] splits = nextLink.split("=");
                URL nextBusinesses = new URL(nextLink);
                Map<String, String> query = Common.splitQuery(nextBusinesses);
                // The page number comes from the next link's query string. For example, a next
                // link whose query holds page=3 gives "3" here and leads to a request for page 3.
                String page = query.get("page");
                // The link itself is never requested: the call is rebuilt from the token, the
                // business id and the page number. If the query has no page entry,
                // Integer.parseInt(null) throws NumberFormatException and the stream ends with
                // onError.
                Call<BusinessResponse> businessesCall = businessAPI.getNextOutlets(currentuser.token, currentuser.currentBusiness.getTarget().id, Integer.parseInt(page));
                try {
                    BusinessResponse nextResult = businessesCall.execute().body();
                    customers.addAll(nextResult.getResults());
                    nextLink = nextResult.getNext();
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
            }
            // Holds the first page followed by each later page, in the order they were requested.
            return customers;
        });
    }

    public static Observable<List<BusinessEntity>> getLeadsFromDb() {
        return Observable.fromCallable(() -> {
            List<BusinessEntity> businessEntities = businessRepository.getBusinessLeadsEntities();
            return businessEntities;
        });
    }

    public static Observable<List<BusinessEntity>> searchBusinessLeadsFromDb(String txt) {
        // defer runs both queries at subscription, so each subscriber sees the database as it is
        // at that moment.
        return Observable.defer(() -> {

            List<BusinessEntity> businesses = businessRepository.getBusinessLeadsEntities(txt);
            // When the text query finds one or more leads, the owner query never runs. When it
            // finds none, the same text is tried against owners, and that second list is emitted
            // even if it is also empty.
            if (businesses.size() > 0) {
                return Observable.just(businesses);
            } else {
                return Observable.just(businessRepository.getBusinessLeadsEntitiesByOwner(txt));
            }

        });
    }

    public static Observable<List<BusinessEntity>> getAllLeadsFromDb() {
        return Observable.fromCallable(() -> {
            List<BusinessEntity> businessEntities = businessRepository.getAllBusinessLeadsEntities();
            return businessEntities;
        });
    }

    /**
     * Uses the same first-match-then-owner fallback as searchBusinessLeadsFromDb, but over the
     * repository's all-leads queries.
     */
    public static Observable<List<BusinessEntity>> searchAllBusinessLeadsFromDb(String txt) {
        return Observable.defer(() -> {

            List<BusinessEntity> businesses = businessRepository.getAllBusinessLeadsEntities(txt);
            if (businesses.size() > 0) {
                return Observable.just(businesses);
            } else {
                return Observable.just(businessRepository.getAllBusinessLeadsEntitiesByOwner(txt));
            }

        });
    }

    public static Observable<List<BusinessEntity>> getBusinessesFromDb() {
        return Observable.fromCallable(() -> {
            List<BusinessEntity> businessEntities = businessRepository.getBusinessCustomersEntities();
            return businessEntities;
        });
    }

    public static Observable<List<BusinessEntity>> getAllBusinessesFromDb() {
        return Observable.fromCallable(() -> {
            List<BusinessEntity> businessEntities = businessRepository.getAllBusinessCustomersEntities();
            return businessEntities;
        });
    }

    /**
     * Uses the same fallback as the lead searches, over getBusinessEntities and then
     * getBusinessEntitiesByOwner.
     */
    public static Observable<List<BusinessEntity>> searchBusinessesFromDb(String txt) {
        return Observable.defer(() -> {

            List<BusinessEntity> businesses = businessRepository.getBusinessEntities(txt);
            if (businesses.size() > 0) {
                return Observable.just(businesses);
            } else {
                return Observable.just(businessRepository.getBusinessEntitiesByOwner(txt));
            }

        });
    }

    /**
     * Uses the same fallback again, over the repository's getAll variants of the business queries.
     */
    public static Observable<List<BusinessEntity>> searchAllBusinessesFromDb(String txt) {
        return Observable.defer(() -> {

            List<BusinessEntity> businesses = businessRepository.getAllBusinessEntities(txt);
            if (businesses.size() > 0) {
                return Observable.just(businesses);
            } else {
                return Observable.just(businessRepository.getAllBusinessEntitiesByOwner(txt));
            }

        });
    }

    /**
     * There is no owner fallback here, so whatever the repository returns for the text is emitted
     * as is.
     */
    public static Observable<List<CustomerEntity>> searchCustomersFromDb(String txt) {
        return Observable.defer(() -> {
            List<CustomerEntity> customerEntities = businessRepository.getCustomerEntities(txt);
            return Observable.just(customerEntities);
        });
    }

    public static Observable<List<PaymentTerm>> getPaymentTermsFromAPI() {
        return Observable.fromCallable(() -> {
            BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            Call<PaymentTermsResponse> paymentTermsCall = businessAPI.getPaymentTerms(currentuser.token, currentuser.currentBusiness.getTarget().id);
            // Only one response is read and no next link is followed. A null body makes
            // getResults() throw, which ends the stream with onError.
            PaymentTermsResponse result = paymentTermsCall.execute().body();
            return result.getResults();
        });
    }

    public static Observable<List<CustomerArea>> getCustomerAreasFromAPI() {
        return Observable.fromCallable(() -> {
            BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            // The false flag is sent on the first request and again on every page request below.
            Call<AreasResponse> areasCall = businessAPI.getBusinessAreas(currentuser.token, currentuser.currentBusiness.getTarget().id, false);
            AreasResponse result = areasCall.execute().body();
            // The first page is copied into a new list so that later pages can be appended.
            List<CustomerArea> businessAreas = new ArrayList<>(result.getResults());
            String nextLink = result.getNext();
            while (nextLink != null) {
                String[] splits = nextLink.split("=");
                URL nextBusinesses = new URL(nextLink);
                Map<String, String> query = Common.splitQuery(nextBusinesses);
                String page = query.get("page");
                Call<AreasResponse> call = businessAPI.getBusinessAreas(currentuser.token, currentuser.currentBusiness.getTarget().id, false, Integer.parseInt(page));
                // There is no try/catch around the page call here. As in getAllCustomersFromAPI, a
                // failing page ends the stream with onError and the areas gathered so far are
                // dropped.
                AreasResponse nextResult = call.execute().body();
                businessAreas.addAll(nextResult.getResults());
                nextLink = nextResult.getNext();
            }
            return businessAreas;
        });
    }

    public static Observable<List<AreaEntity>> getBusinessAreasFromDb() {
        // Observable.just rejects null with a NullPointerException inside defer, so a null list
        // from the repository ends the stream with onError instead of emitting.
        return Observable.defer(() -> Observable.just(businessRepository.getBusinessAreaEntities()));
    }

    public static Observable<List<AreaEntity>> getBusinessAreasFromDb(String txt) {
        return Observable.defer(() -> Observable.just(businessRepository.getBusinessAreaEntities(txt)));
    }

    public static Observable<List<PaymentTermEntity>> getPaymentTermsFromDb() {
        return Observable.fromCallable(() -> {
            List<PaymentTermEntity> paymentTermEntities = businessRepository.getPaymentTermEntities();
            return paymentTermEntities;
        });
    }

    public static Observable<Dashboard> getDashboardFromAPI() {
        return Observable.fromCallable(() -> {
            BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);
            UserEntity currentuser = userRepository.getCurrentuser();
            // The current business id is passed for both id parameters.
            Call<Dashboard> call = businessAPI.getDashboard(currentuser.token, currentuser.currentBusiness.getTarget().id, currentuser.currentBusiness.getTarget().id);
            // A failed request is caught, its stack trace is printed, and the callable returns
            // null. fromCallable in RxJava 3 reports a null result as onError with
            // NullPointerException, so subscribers still get an error rather than an item.
            try {
                Dashboard result = call.execute().body();
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
    }

    public static Observable<DashboardEntity> getThisWeekDashboardFromDb() {
        // Each of the three dashboard readers emits a single entity. A null result from the
        // repository ends the stream with onError, because fromCallable rejects null.
        return Observable.fromCallable(() -> dashboardRepository.getThisWeekDashboardEntity());
    }

    public static Observable<DashboardEntity> getThisMonthDashboardFromDb() {
        return Observable.fromCallable(() -> dashboardRepository.getThisMonthDashboardEntity());
    }

    public static Observable<DashboardEntity> getTodayDashboardFromDb() {
        return Observable.fromCallable(() -> dashboardRepository.getTodayDashboardEntity());
    }

}
