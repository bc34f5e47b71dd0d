/*
 * Pushes locally created product feedback and customers to the API and writes each outcome back
 * into ObjectBox as a liveState and liveComment. Feedback posts are asynchronous and are guarded
 * by a shared in-flight set so one entity is not posted twice at once. Customer posts go through
 * the blocking sync method, either one at a time from a query observer or as a whole batch on an
 * io thread. The batch path hands each synced customer to the sales and merchandising helpers on
 * the main thread, then schedules three secondary job services once the batch completes.
 */
package com.talnonia.marketforce.network.sync;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.application.MarketForce360Application;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.CustomerEntity;
import com.talnonia.marketforce.data.entity.CustomerEntity_;
import com.talnonia.marketforce.data.entity.ProductFeedbackEntity;
import com.talnonia.marketforce.data.entity.ProductFeedbackEntity_;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Customer;
import com.talnonia.marketforce.data.model.ProductFeedback;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.BusinessAPI;
import com.talnonia.marketforce.service.SecondaryDeleteService;
import com.talnonia.marketforce.service.SecondaryPatchService;
import com.talnonia.marketforce.service.SecondarySyncService;

import io.objectbox.Box;
import io.objectbox.reactive.DataSubscription;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncBusiness {

    /**
     * Local box ids of feedback whose post is in flight; an id is added before the request and
     * removed in either callback. It is synchronized because the query observer and the Retrofit
     * callbacks may touch it from different threads.
     */
    private static final Set<Long> postingProductFeedback = Collections.synchronizedSet(new HashSet<>());

    /**
     * Static so the subscription stays referenced while the query should keep running; each call
     * of onlinePostCustomers overwrites it.
     */
    private static DataSubscription customerSubscription;

    /**
     * Re-runs the offline post each time the set of LOCAL_POST feedback changes, so new local
     * feedback is sent without a manual trigger. ObjectBox holds the query weakly: the caller keeps
     * the subscription for as long as it should run.
     */
    public static DataSubscription onlinePostProductFeedback() {
        return ObjectBox
                .get()
                .boxFor(ProductFeedbackEntity.class)
                .query()
                .in(ProductFeedbackEntity_.liveState, new String[] {"LOCAL_POST"})
                .build()
                .subscribe()
                .observer(productFeedbackEntities -> {
                    // The delivered list is ignored; offlinePostProductFeedback runs its own
                    // query.
                    offlinePostProductFeedback();
                });
    }

    /**
     * Queries LOCAL_POST feedback only and enqueues one post per entity, then returns before any
     * response arrives; ERROR_POST entities are not picked up here.
     */
    public static void offlinePostProductFeedback() {
        List<ProductFeedbackEntity> productFeedbackEntityList;
        Box<ProductFeedbackEntity> productFeedbackEntityBox;
        productFeedbackEntityBox =  ObjectBox.get().boxFor(ProductFeedbackEntity.class);
        productFeedbackEntityList = productFeedbackEntityBox
                .query()
                .in(ProductFeedbackEntity_.liveState, new String[] {"LOCAL_POST"})
                .build()
                .find();
        for (ProductFeedbackEntity productFeedbackEntity : productFeedbackEntityList) {
            final long entityKey = productFeedbackEntityBox.getId(productFeedbackEntity);
            // add returns false for an id already present, so a second pass while the post for
            // entity 7 is pending skips entity 7.
            if (!postingProductFeedback.add(entityKey)) {
                continue;
            }
            ProductFeedback productFeedback = new InventoryRepository().toProductFeedback(productFeedbackEntity);
            // Both headers come from values stored on the entity itself, not from the current
            // session.
            APIClient
                    .getInstance()
                    .create(BusinessAPI.class)
                    .postProductFeedback(
                            productFeedbackEntity.authorization,
                            productFeedbackEntity.businessMembership,
                            productFeedback
                    )
                    .enqueue(new Callback<ProductFeedback>() {
                        @Override
                        public void onResponse(Call<ProductFeedback> call, Response<ProductFeedback> response) {
                            if (response.isSuccessful()) {
                                // Storing SYNCED takes the entity out of the LOCAL_POST query;
                                // that change fires the observer in onlinePostProductFeedback,
                                // whose next pass no longer sees it.
                                productFeedbackEntity.liveState = "SYNCED";
                                productFeedbackEntity.liveComment = Common.getSyncedLiveMessage();
                                productFeedbackEntityBox.put(productFeedbackEntity);
                            }
                            else {
                                // ERROR_POST is outside the LOCAL_POST query, so this entity is
                                // not posted again by this class.
                                productFeedbackEntity.liveState = "ERROR_POST";
                                try {
                                    // The server's error text becomes the comment; if reading it
                                    // throws, for example on a null body, the unknown-error string
                                    // plus the status code is used, such as the message followed
                                    // by 400.
                                    productFeedbackEntity.liveComment = response.errorBody().string();
                                } catch (Exception e) {
                                    productFeedbackEntity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(response.code()));
                                }
                                productFeedbackEntityBox.put(productFeedbackEntity);
                            }
                            // Released only after the new state is stored, when the entity has
                            // already left the LOCAL_POST set.
                            postingProductFeedback.remove(entityKey);
                        }

                        @Override
                        public void onFailure(Call<ProductFeedback> call, Throwable t) {
                            // On a transport failure the state stays LOCAL_POST and the key is
                            // freed, so the next pass posts the entity again.
                            postingProductFeedback.remove(entityKey);
                        }
                    });

        }
    }

    /**
     * Posts one customer with a blocking execute, so it must run off the main thread. Every HTTP
     * response is stored: success copies the server id and number and marks SYNCED, anything else
     * marks ERROR_POST with the error text. An IO failure from execute is thrown to the caller
     * with no put, leaving the entity unchanged.
     */
    public static void sync(Box<CustomerEntity> customerEntityBox, CustomerEntity customerEntity) throws Exception {
        /* Get Payload */
        Customer customer = new BusinessRepository().toCustomerPayload(customerEntity);
        BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);
        Log.e("customerPayload", new Gson().toJson(customer));
        Response<Business> response = businessAPI.postCustomer(
                customerEntity.authorization,
                customerEntity.businessMembership,
                customer
        ).execute();
        if (response.isSuccessful()) {
            Log.e("customerResponse", new Gson().toJson(response.body()));
            // The response body is a Business; its id and number overwrite the entity's, and the
            // batch path later hands this updated entity to the sales and merchandising helpers.
            customerEntity.id = response.body().getId();
            customerEntity.liveState = "SYNCED";
            customerEntity.liveComment = Common.getSyncedLiveMessage();
            customerEntity.number = response.body().getNumber();
            customerEntityBox.put(customerEntity);
        }
        else {
            customerEntity.liveState = "ERROR_POST";
            try {
                // Same fallback as for feedback: error body text, or the unknown-error string plus
                // the status code.
                customerEntity.liveComment = response.errorBody().string();
            } catch (Exception e) {
                customerEntity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(response.code()));
            }
            customerEntityBox.put(customerEntity);
        }
    }

    /**
     * Each change to the LOCAL_POST customer set syncs only the first entry. The put inside sync
     * changes that set and fires the observer again, so customers A, B and C go out as A, then B,
     * then C, until the list is empty.
     */
    public static void onlinePostCustomers() {
        /* Get Box */
        Box<CustomerEntity> customerEntityBox = ObjectBox.get().boxFor(CustomerEntity.class);
        customerSubscription = customerEntityBox
                .query()
                .in(CustomerEntity_.liveState, new String[] {"LOCAL_POST"})
                .build()
                .subscribe()
                .observer(customerEntities -> {
                    try {
                        // An empty list, on the first delivery or after the last customer leaves
                        // LOCAL_POST, does nothing.
                        if (customerEntities.size() > 0) {
                            /* Sync */
                            Log.i("@@@@", customerEntities.get(customerEntities.size() - 1).name);
                            sync(customerEntityBox, customerEntities.get(0));
                        }
                    } catch (Exception e) {
                        // A thrown network error leaves the customer in LOCAL_POST with no put, so
                        // the observer does not fire again until some other change to the set.
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Syncs every LOCAL_POST and ERROR_POST customer one after another on an io thread and emits
     * each only after its sync, so the main-thread observer sees the stored server response. The
     * caller keeps the returned Disposable to cancel the run.
     */
    public static Disposable offlinePostCustomers() {
        // An exception from sync inside subscribe is delivered as onError: the remaining customers
        // in the list are skipped, and onComplete with its job scheduling does not run.
        Observable<CustomerEntity> customerEntityObservable = io.reactivex.rxjava3.core.Observable.create(new ObservableOnSubscribe<CustomerEntity>() {
            @Override
            public void subscribe(ObservableEmitter<CustomerEntity> emitter) throws Exception {
                /* Get Box */
                Box<CustomerEntity> customerEntityBox = ObjectBox.get().boxFor(CustomerEntity.class);
                /* List */
                List<CustomerEntity> customerEntityList = customerEntityBox
                        .query()
                        .in(CustomerEntity_.liveState, new String[] {"LOCAL_POST", "ERROR_POST"})
                        .build()
                        .find();
                /* Loop list */
                for (CustomerEntity customerEntity : customerEntityList) {
                    /* Sync */
                    sync(customerEntityBox, customerEntity);
                    /* Emit */
                    emitter.onNext(customerEntity);
                }
                /* Complete */
                emitter.onComplete();
            }
        });
        return customerEntityObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CustomerEntity>() {
                    @Override
                    public void onNext(CustomerEntity customerEntity) {
                        // Customers whose post got an error response are emitted too; their id is
                        // whatever the entity already held.
                        Log.i("@@@@", customerEntity.id);
                        /* Sync Sales */
                        SyncSales.updateOfflineOrdersId(customerEntity);
                        SyncSales.updateOfflineVisitsId(customerEntity);
                        /* Sync Merchandising */
                        SyncMerchandising.updateOfflineShelfChecksId(customerEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("@@@@", "Error");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.i("@@@@", "Complete");
                        // Runs once, after every customer has been processed without an exception.
                        // JobScheduler exists from API 21, hence the Lollipop checks. Each job
                        // needs any network and is not kept across a reboot. Scheduling an id that
                        // is already pending replaces that job.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            ComponentName serviceComponent = new ComponentName(MarketForce360Application.getContext(), SecondarySyncService.class);
                            JobInfo.Builder builder = new JobInfo.Builder(SecondarySyncService.JOB_ID, serviceComponent);
                            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                            builder.setPersisted(false);
                            JobScheduler jobScheduler = (JobScheduler) MarketForce360Application.getContext().getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE);
                            jobScheduler.schedule(builder.build());
                        }
                        // The same scheduling for the patch service.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            ComponentName serviceComponent = new ComponentName(MarketForce360Application.getContext(), SecondaryPatchService.class);
                            JobInfo.Builder builder = new JobInfo.Builder(SecondaryPatchService.JOB_ID, serviceComponent);
                            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                            builder.setPersisted(false);
                            JobScheduler jobScheduler = (JobScheduler) MarketForce360Application.getContext().getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE);
                            jobScheduler.schedule(builder.build());
                        }
                        // The same scheduling for the delete service.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            ComponentName serviceComponent = new ComponentName(MarketForce360Application.getContext(), SecondaryDeleteService.class);
                            JobInfo.Builder builder = new JobInfo.Builder(SecondaryDeleteService.JOB_ID, serviceComponent);
                            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                            builder.setPersisted(false);
                            JobScheduler jobScheduler = (JobScheduler) MarketForce360Application.getContext().getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE);
                            jobScheduler.schedule(builder.build());
                        }
                    }
                });
    }

}
