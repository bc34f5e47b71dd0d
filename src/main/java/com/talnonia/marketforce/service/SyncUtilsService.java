/*
 * Downloads reference data from the API, stores it locally, then fetches stock, then reports
 * completion and schedules the regular records sync. onHandleIntent starts thirteen independent Rx
 * requests. Each one runs on the io scheduler and delivers on the main thread, where onNext writes
 * the batch into a repository and onComplete adds one to the shared UTILS_SETUP count. When that
 * count equals UTILS_COUNT, checkUtilsSetup starts the stock request. Its completion adds one to
 * UTILS_DEPENDENCIES_SETUP, and reaching UTILS_DEPENDENCIES_COUNT posts a SyncUtilsCompleteEvent
 * and schedules ApiRecordsSyncService, while any failing request posts a SyncUtilsFailedEvent and
 * is never counted.
 */
package com.talnonia.marketforce.service;

import android.app.IntentService;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.talnonia.marketforce.data.model.Activity;
import com.talnonia.marketforce.data.model.Asset;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.BusinessMembership;
import com.talnonia.marketforce.data.model.Category;
import com.talnonia.marketforce.data.model.Competitor;
import com.talnonia.marketforce.data.model.CustomerArea;
import com.talnonia.marketforce.data.model.MerchandisingProduct;
import com.talnonia.marketforce.data.model.PaymentMethod;
import com.talnonia.marketforce.data.model.PaymentTerm;
import com.talnonia.marketforce.data.model.ProductVariant;
import com.talnonia.marketforce.data.model.Promotion;
import com.talnonia.marketforce.data.model.Question;
import com.talnonia.marketforce.data.model.Route;
import com.talnonia.marketforce.data.model.Stock;
import com.talnonia.marketforce.data.model.Type;
import com.talnonia.marketforce.data.observable.BusinessObservable;
import com.talnonia.marketforce.data.observable.InventoryObservable;
import com.talnonia.marketforce.data.observable.MerchandisingObservable;
import com.talnonia.marketforce.data.observable.PaymentsObservable;
import com.talnonia.marketforce.data.observable.SalesObservable;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.data.repository.PaymentsRepository;
import com.talnonia.marketforce.data.repository.SalesRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.events.SyncUtilsCompleteEvent;
import com.talnonia.marketforce.events.SyncUtilsFailedEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs as an IntentService, so onHandleIntent is called on a worker thread; it returns as soon as
 * the subscriptions are made, and all results arrive later through the main-thread observers
 * below.
 */
public class SyncUtilsService extends IntentService {
    private static String TAG = "SyncUtilsService";
    /**
     * Must equal the number of requests started in setUpUtils, which is thirteen. checkUtilsSetup
     * compares for equality, so adding a request there without raising this would start stock
     * before the last request completes, and raising this without adding one would mean stock is
     * never fetched.
     */
    private static final int UTILS_COUNT = 13;

    // repositories
    protected static UserRepository userRepository = new UserRepository();
    /**
     * Static, so these repository objects are created once when the class loads and are shared by
     * every instance of the service; all observers below write through them.
     */
    protected static InventoryRepository inventoryRepository = new InventoryRepository();
    protected static BusinessRepository businessRepository = new BusinessRepository();
    protected static SalesRepository salesRepository = new SalesRepository();
    protected static PaymentsRepository paymentsRepository = new PaymentsRepository();
    protected static MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

    /**
     * Counts first-stage requests that have completed, starting from zero. It is changed only in
     * onComplete, which observeOn places on the main thread, so the increments never run
     * concurrently; a request that ends in onError never adds to it.
     */
    private int UTILS_SETUP = 0;

    /**
     * Counts completed second-stage requests; the stock observer adds one on completion, and
     * reaching UTILS_DEPENDENCIES_COUNT, which is 1, posts the completion event and schedules the
     * sync job.
     */
    private int UTILS_DEPENDENCIES_SETUP = 0;
    private int UTILS_DEPENDENCIES_COUNT = 1;

    /**
     * Collects every subscription this class makes; each setter adds the observer returned by
     * subscribeWith.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate() {
        // The service is being created
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The superclass call queues the intent for the worker thread, which later calls
        // onHandleIntent with it.
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent; onHandleIntent never reads its intent, so a restart simply runs the whole
        // sync again.
        return START_STICKY;
    }

    public SyncUtilsService() {
        // IntentService uses this name for its worker thread.
        super("sync-utils-service");
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        setUpUtils();
    }

    /**
     * All thirteen requests start back to back without waiting for each other; they run
     * concurrently and may complete in any order, so nothing relies on the order of these calls.
     */
    private void setUpUtils(){
        setBusinessTypes();
        setBusinessMembership();
        setPaymentTerms();
        setPaymentMethods();
        setCustomerAreas();
        setVisitTypes();
        setQuestions();
        setProductVariants();
        setAssets();
        setCategories();
        setPromotions();
        setCompetitors();
        setCompetitorActivities();
    }

    // stock is only synced once every util has completed
    private void checkUtilsSetup() {
        // Worked example: after twelve completions the count is 12 and nothing happens; the
        // thirteenth completion makes it 13 and starts the stock request. If any request errors,
        // the count stays below 13 and stock is never requested.
        if (UTILS_SETUP == UTILS_COUNT) {
            setStock();
        }
    }

    private void checkUtilsDependenciesSetup() {
        // Reached when the stock request completes, since 1 equals UTILS_DEPENDENCIES_COUNT. The
        // event is posted before the job is scheduled, so subscribers hear of completion whether
        // or not the scheduling below takes place.
        if (UTILS_DEPENDENCIES_SETUP == UTILS_DEPENDENCIES_COUNT) {
            EventBus.getDefault().post(new SyncUtilsCompleteEvent());

            // start regular sync service
            startSyncService();
        }
    }

    private void startSyncService() {
        // JobScheduler exists only from API 21 (Lollipop); on older devices no follow-up sync is
        // scheduled, although the completion event has already been posted.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ComponentName c;
            c = new ComponentName(getApplicationContext(), ApiRecordsSyncService.class);
            // The job may run once any network connection is available and is not kept across a
            // device reboot. JobScheduler keeps one job per id, so scheduling again with
            // ApiRecordsSyncService.JOB_ID replaces the job already registered under that id
            // rather than adding a second one.
            JobInfo info = new JobInfo.Builder(ApiRecordsSyncService.JOB_ID, c)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPersisted(false)
                    .build();
            // The cast is needed because getSystemService returns Object; JOB_SCHEDULER_SERVICE
            // yields the platform JobScheduler.
            JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(info);
        }
    }

    private void setProductVariants() {
        // Every setter follows the same shape: fetch on the io scheduler, handle results on the
        // main thread, store each emitted batch in onNext, count the request in onComplete and
        // post a failure event in onError. Rx delivers either onError or onComplete, never both,
        // so a failed request is never counted and each failure posts its own event.
        disposables.add(
                InventoryObservable.getProductVariantsFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<ProductVariant>>() {
                            @Override
                            public void onComplete() {
                                // onComplete runs only after every onNext call, so this request's
                                // data is already stored when the count goes up.
                                UTILS_SETUP += 1;
                                checkUtilsSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Log.e needs a non-null message. The empty-string concatenation
                                // turns a null message into the text "null".
                                Log.e("productsonError", e.getMessage()+"");

                                // Only the failure event is posted; nothing here retries, and the
                                // other requests keep running, so their data may still be stored.
                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(List<ProductVariant> entities) {
                                // Existing variants are removed before the new list is stored, so
                                // the stored set is replaced, not merged; if the source emits more
                                // than one list, only the last one remains.
                                inventoryRepository.removeProductVariants();
                                // Reverses the emitted list in place, so rows reach the repository
                                // in the opposite order to the API response; for example [A, B, C]
                                // is saved as [C, B, A].
                                Collections.reverse(entities);
                                inventoryRepository.setProductVariants(entities);
                            }
                        })
        );
    }

    private void setBusinessTypes() {
        disposables.add(
                InventoryObservable.getBusinessTypesFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<Type>>() {

                            @Override
                            public void onComplete() {
                                UTILS_SETUP += 1;
                                checkUtilsSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("btypesonError()", e.getMessage()+"");

                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(List<Type> entities) {
                                // Same in-place reversal as for product variants, but nothing is
                                // removed first; what happens to rows already stored is up to
                                // setBusinessTypes.
                                Collections.reverse(entities);
                                inventoryRepository.setBusinessTypes(entities);
                            }
                        })
        );
    }

    private void setBusinessMembership() {
        disposables.add(
                InventoryObservable.getBusinessMembershipFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<BusinessMembership>() {

                            @Override
                            public void onComplete() {
                                UTILS_SETUP += 1;
                                checkUtilsSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("setBusinessMemberships", e.getMessage()+"");

                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(BusinessMembership entity) {
                                // This endpoint emits one membership object rather than a list, so
                                // it is passed whole to the user repository with no reversal or
                                // removal.
                                userRepository.updateBusinessMembership(entity);
                            }
                        })
        );
    }


    /**
     * Payment terms come from BusinessObservable and go to businessRepository, reversed before
     * saving like the other lists from that source.
     */
    private void setPaymentTerms() {
        disposables.add(
                BusinessObservable.getPaymentTermsFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<PaymentTerm>>() {

                            @Override
                            public void onComplete() {
                                UTILS_SETUP += 1;
                                checkUtilsSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("ptermsonError()", e.getMessage()+"");

                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(List<PaymentTerm> entities) {
                                Collections.reverse(entities);
                                businessRepository.setPaymentTerms(entities);
                            }
                        })
        );
    }

    /**
     * Payment methods are the one first-stage request read through PaymentsObservable and stored
     * through paymentsRepository.
     */
    private void setPaymentMethods() {
        disposables.add(
                PaymentsObservable.getPaymentMethodsFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<PaymentMethod>>() {

                            @Override
                            public void onComplete() {
                                UTILS_SETUP += 1;
                                checkUtilsSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("paymethodsonError", e.getMessage()+"");

                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(List<PaymentMethod> entities) {
                                Collections.reverse(entities);
                                paymentsRepository.setPaymentMethods(entities);
                            }
                        })
        );
    }

    private void setCustomerAreas() {
        disposables.add(
                BusinessObservable.getCustomerAreasFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<CustomerArea>>() {

                            @Override
                            public void onComplete() {
                                UTILS_SETUP += 1;
                                checkUtilsSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("areasonError", e.getMessage()+"");

                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(List<CustomerArea> entities) {
                                Collections.reverse(entities);
                                businessRepository.setCustomerAreas(entities);
                            }
                        })
        );
    }

    private void setCustomers() {
        disposables.add(
                BusinessObservable.getCustomersFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<Business>>() {

                            @Override
                            public void onComplete() {
                                UTILS_SETUP += 1;
                                checkUtilsSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("onError()", e.getMessage()+"");

                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(List<Business> entities) {
                                Collections.reverse(entities);
                                businessRepository.setBusinesses(entities);
                            }
                        })
        );
    }

    private void setRoutes() {
        disposables.add(
                SalesObservable.getRoutesFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<Route>>() {
                            @Override
                            public void onComplete() {
                                UTILS_SETUP += 1;
                                checkUtilsSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("routesonError", e.getMessage()+"");

                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(List<Route> entities) {
                                Collections.reverse(entities);
                                salesRepository.setRoutes(entities);
                            }
                        })
        );
    }

    /**
     * Visit types use the same Type model as business types but are read through SalesObservable
     * and stored by salesRepository.setVisitTypes rather than the inventory setter.
     */
    private void setVisitTypes() {
        disposables.add(
                SalesObservable.getVisitTypesFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<Type>>() {

                            @Override
                            public void onComplete() {
                                UTILS_SETUP += 1;
                                checkUtilsSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("visittypesonError", e.getMessage()+"");

                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(List<Type> entities) {
                                Collections.reverse(entities);
                                salesRepository.setVisitTypes(entities);
                            }
                        })
        );
    }

    private void setQuestions() {
        disposables.add(
                SalesObservable.getQuestionsFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<Question>>() {
                            @Override
                            public void onComplete() {
                                UTILS_SETUP += 1;
                                checkUtilsSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("questionsonError", e.getMessage()+"");

                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(List<Question> entities) {
                                // Questions are stored in the order received, without the reversal
                                // used for business types, payment data and visit types.
                                salesRepository.setQuestions(entities);
                            }
                        })
        );
    }

    /**
     * The merchandising requests here and below (assets, categories, promotions, competitors and
     * competitor activities) store their lists unreversed.
     */
    private void setAssets() {
        disposables.add(
                MerchandisingObservable.getAssetsFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<Asset>>() {

                            @Override
                            public void onComplete() {
                                UTILS_SETUP += 1;
                                checkUtilsSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("assetsonError", e.getMessage()+"");

                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(List<Asset> entities) {
                                merchandisingRepository.setAssets(entities);
                            }
                        })
        );
    }

    private void setCategories() {
        disposables.add(
                MerchandisingObservable.getCategoriesFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<Category>>() {

                            @Override
                            public void onComplete() {
                                UTILS_SETUP += 1;
                                checkUtilsSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("assetsonError", e.getMessage()+"");

                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(List<Category> entities) {
                                merchandisingRepository.setCategories(entities);
                            }
                        })
        );
    }

    private void setPromotions() {
        disposables.add(
                MerchandisingObservable.getPromotionsFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<Promotion>>() {

                            @Override
                            public void onComplete() {
                                UTILS_SETUP += 1;
                                checkUtilsSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("promosOnError", e.getMessage()+"");

                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(List<Promotion> entities) {
                                merchandisingRepository.setPromotionEntities(entities);
                            }
                        })
        );
    }

    private void setCompetitors() {
        disposables.add(
                MerchandisingObservable.getCompetiorsFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<Competitor>>() {

                            @Override
                            public void onComplete() {
                                UTILS_SETUP += 1;
                                checkUtilsSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("compeError", e.getMessage()+"");

                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(List<Competitor> entities) {
                                merchandisingRepository.setCompetitorEntities(entities);
                            }
                        })
        );
    }

    private void setCompetitorActivities() {
        disposables.add(
                MerchandisingObservable.getCompetitorActivitiesFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<Activity>>() {

                            @Override
                            public void onComplete() {
                                UTILS_SETUP += 1;
                                checkUtilsSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("compeError", e.getMessage()+"");

                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(List<Activity> entities) {
                                // Stored activities are cleared before saving, so each emitted
                                // list replaces the previous contents, as with product variants.
                                merchandisingRepository.removeActivityEntities();
                                merchandisingRepository.setCompetitorActvityEntities(entities);
                            }
                        })
        );
    }

    /**
     * Second stage, started only by checkUtilsSetup after every first-stage request has completed.
     * Its completion feeds UTILS_DEPENDENCIES_SETUP rather than UTILS_SETUP, so it cannot push the
     * first-stage count past 13 or trigger itself again.
     */
    private void setStock() {
        disposables.add(
                InventoryObservable.getStockFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<Stock>>() {

                            @Override
                            public void onComplete() {
                                UTILS_DEPENDENCIES_SETUP += 1;
                                checkUtilsDependenciesSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("stockonError()", e.getMessage()+"");

                                // A stock failure leaves the dependency count at 0, so no
                                // completion event is posted and no sync job is scheduled.
                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(List<Stock> entities) {
                                // Stock is stored as received, with no reversal and no removal
                                // beforehand.
                                inventoryRepository.setStock(entities);
                            }
                        })
        );
    }

    private void setMerchandisingProducts() {
        disposables.add(
                MerchandisingObservable.getMerchandisingProductsFromAPI()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<MerchandisingProduct>>() {

                            @Override
                            public void onComplete() {
                                UTILS_DEPENDENCIES_SETUP += 1;
                                checkUtilsDependenciesSetup();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("merchPronError", e.getMessage()+"");

                                EventBus.getDefault().post(new SyncUtilsFailedEvent());
                            }

                            @Override
                            public void onNext(List<MerchandisingProduct> entities) {
                                merchandisingRepository.setMercandisingProducts(entities);
                            }
                        })
        );
    }
}
