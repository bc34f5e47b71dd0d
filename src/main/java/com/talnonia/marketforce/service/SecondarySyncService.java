/*
 * Uploads records kept in ObjectBox while offline from an Android JobService. onStartJob starts a
 * fixed chain of steps. Each step selects rows of one entity type, or attachments of one title,
 * whose liveState is LOCAL_POST or ERROR_POST. It sends them one at a time with blocking Retrofit
 * calls on RxJava I/O threads, and saves each answered row back as SYNCED with the server id or as
 * ERROR_POST with the error text. Because the order is fixed, records posted earlier in a run
 * already hold server ids when later steps put those ids into their requests. An error signal from
 * a chained step ends the run; otherwise the chain ends with the profile picture upload and
 * jobFinished.
 */
package com.talnonia.marketforce.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.gson.Gson;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.application.MarketForce360Application;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.AssetCheckEntity;
import com.talnonia.marketforce.data.entity.AssetCheckEntity_;
import com.talnonia.marketforce.data.entity.AssetDamageEntity;
import com.talnonia.marketforce.data.entity.AssetDamageEntity_;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.entity.AttachmentEntity_;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.entity.BusinessEntity_;
import com.talnonia.marketforce.data.entity.CheckinEntity;
import com.talnonia.marketforce.data.entity.CheckinEntity_;
import com.talnonia.marketforce.data.entity.CompetitorActivityEntity;
import com.talnonia.marketforce.data.entity.CompetitorActivityEntity_;
import com.talnonia.marketforce.data.entity.CompetitorEntity;
import com.talnonia.marketforce.data.entity.CompetitorEntity_;
import com.talnonia.marketforce.data.entity.CompetitorShareOfShelfSurveyEntity;
import com.talnonia.marketforce.data.entity.CompetitorShareOfShelfSurveyEntity_;
import com.talnonia.marketforce.data.entity.CustomerEntity;
import com.talnonia.marketforce.data.entity.CustomerEntity_;
import com.talnonia.marketforce.data.entity.CustomerNotesEntity;
import com.talnonia.marketforce.data.entity.CustomerNotesEntity_;
import com.talnonia.marketforce.data.entity.DamagedProductEntity;
import com.talnonia.marketforce.data.entity.DamagedProductEntity_;
import com.talnonia.marketforce.data.entity.LocationHistoryEntity;
import com.talnonia.marketforce.data.entity.LocationHistoryEntity_;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity_;
import com.talnonia.marketforce.data.entity.OnShelfAvailabilityEntity;
import com.talnonia.marketforce.data.entity.OnShelfAvailabilityEntity_;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.entity.OrderEntity_;
import com.talnonia.marketforce.data.entity.OrderProductEntity;
import com.talnonia.marketforce.data.entity.OrderProductEntity_;
import com.talnonia.marketforce.data.entity.PaymentEntity;
import com.talnonia.marketforce.data.entity.PaymentEntity_;
import com.talnonia.marketforce.data.entity.PriceSurveyEntity;
import com.talnonia.marketforce.data.entity.PriceSurveyEntity_;
import com.talnonia.marketforce.data.entity.QuestionResponseEntity;
import com.talnonia.marketforce.data.entity.QuestionResponseEntity_;
import com.talnonia.marketforce.data.entity.RecommendationsEntity;
import com.talnonia.marketforce.data.entity.RecommendationsEntity_;
import com.talnonia.marketforce.data.entity.ShareOfShelfSurveyEntity;
import com.talnonia.marketforce.data.entity.ShareOfShelfSurveyEntity_;
import com.talnonia.marketforce.data.entity.ShelfCheckAvailablePromotionEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckAvailablePromotionEntity_;
import com.talnonia.marketforce.data.entity.ShelfCheckDamagedProductEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckDamagedProductEntity_;
import com.talnonia.marketforce.data.entity.StockAvailabilityEntity;
import com.talnonia.marketforce.data.entity.StockAvailabilityEntity_;
import com.talnonia.marketforce.data.entity.UserEntity;
import com.talnonia.marketforce.data.entity.VisitEntity;
import com.talnonia.marketforce.data.entity.VisitEntity_;
import com.talnonia.marketforce.data.model.AssetCheck;
import com.talnonia.marketforce.data.model.AssetDamage;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Checkin;
import com.talnonia.marketforce.data.model.Competitor;
import com.talnonia.marketforce.data.model.CompetitorActivity;
import com.talnonia.marketforce.data.model.Customer;
import com.talnonia.marketforce.data.model.CustomerNotes;
import com.talnonia.marketforce.data.model.Empty;
import com.talnonia.marketforce.data.model.MerchandisingVisit;
import com.talnonia.marketforce.data.model.MerchandisingVisitPayload;
import com.talnonia.marketforce.data.model.OnShelfAvailability;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.OrderDelivery;
import com.talnonia.marketforce.data.model.OrderProduct;
import com.talnonia.marketforce.data.model.Payment;
import com.talnonia.marketforce.data.model.PriceSurvey;
import com.talnonia.marketforce.data.model.ProductDamage;
import com.talnonia.marketforce.data.model.QuestionResponse;
import com.talnonia.marketforce.data.model.Recommendations;
import com.talnonia.marketforce.data.model.ShareOfShelfSurvey;
import com.talnonia.marketforce.data.model.ShelfCheckAvailablePromotion;
import com.talnonia.marketforce.data.model.StockAvailability;
import com.talnonia.marketforce.data.model.Visit;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.data.repository.SalesRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.events.EntitiesSyncCompleteEvent;
import com.talnonia.marketforce.events.OrdersSyncedEvent;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.BusinessAPI;
import com.talnonia.marketforce.network.api.MerchandisingAPI;
import com.talnonia.marketforce.network.api.SalesAPI;
import com.talnonia.marketforce.network.api.UsersAPI;

import id.zelory.compressor.Compressor;

import io.objectbox.Box;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class SecondarySyncService extends JobService {
    /**
     * Holds the subscription of every sync step. Each step adds its observer here, and onDestroy
     * disposes them all, so a step still emitting rows is stopped along with the service. RxJava
     * disposes at once anything added after the composite itself has been disposed.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Parameters of the run in progress, saved by onStartJob. startSync, any step's onError and
     * the final step's onComplete pass them to jobFinished. A later onStartJob call overwrites the
     * value.
     */
    private JobParameters jobParameters;
    /**
     * Public job id constant for this service; nothing inside this class reads it.
     */
    public static final int JOB_ID = 6;


    /**
     * Runs before any onStartJob call in the service lifecycle, so compositeDisposable exists by
     * the time the first step adds to it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Called on the main thread. Returning true tells the scheduler that the work goes on after
     * this method returns. The job stays open until jobFinished is called from startSync, from a
     * step's onError, or after the last step completes.
     */
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        this.jobParameters = jobParameters;
        // Only the user check and the first step's query run on the main thread; every onNext and
        // every later step runs on RxJava I/O threads.
        startSync();
        return true;
    }

    /**
     * Returning true asks the system to reschedule the job when it is stopped early. No
     * subscription is disposed here; that happens only in onDestroy.
     */
    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return true;
    }

    /**
     * Disposing before super.onDestroy ends every step's subscription, so no further rows are
     * posted and no onComplete starts a later step.
     */
    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    // The sync steps run as a chain: each step's onComplete starts the next one.
    private void startSync() {
        // When getCurrentuser returns null, the job ends at once with needsReschedule false and no
        // request is made; otherwise the chain starts at syncCustomers. The user is checked here
        // only once, while each step reads the user again for every row.
        UserRepository userRepository = new UserRepository();
        UserEntity userEntity = userRepository.getCurrentuser();
        if (userEntity != null) {
            syncCustomers();
        } else {
            jobFinished(jobParameters, false);
        }
    }

    /**
     * First step: posts every pending customer, then updates both the customer row and its
     * business row from the server's answer. It is called from startSync on the main thread, so
     * its query runs there while onNext runs on an I/O thread. onComplete hands over to
     * syncCustomerNotes.
     */
    private void syncCustomers() {
        // The business box is needed because a successful customer post returns a Business whose
        // id belongs on the BusinessEntity linked to this customer.
        Box<BusinessEntity> businessEntityBox = ObjectBox.get().boxFor(BusinessEntity.class);
        Box<CustomerEntity> customerEntityBox = ObjectBox.get().boxFor(CustomerEntity.class);

        // Pending rows are those in LOCAL_POST (never sent) or ERROR_POST (rejected before), so a
        // row that failed in an earlier run is retried here and SYNCED rows are left out. Every
        // step in this class selects with these same two states. An empty result makes
        // fromIterable complete at once, so the chain moves straight to the next step without a
        // request.
        List<CustomerEntity> customerEntityList = customerEntityBox.query().
                in(CustomerEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        // fromIterable emits rows one by one, and each onNext blocks on its request, so customers
        // are sent strictly in list order, one at a time. subscribeOn moves emission to an I/O
        // worker and observeOn keeps onNext on I/O, so no blocking call reaches the main thread.
        this.compositeDisposable.add(Observable.fromIterable(customerEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<CustomerEntity>() {
                    @Override
                    public void onNext(@NonNull CustomerEntity customerEntity) {

                        BusinessRepository businessRepository = new BusinessRepository();
                        // The repository maps the stored entity to the request model sent in the
                        // body of the post.
                        Customer customer = businessRepository.toCustomerPayload(customerEntity);

                        BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);
                        Log.e("customer payload", new Gson().toJson(customer));
                        UserRepository userRepository = new UserRepository();
                        // Token and business id are read again for every row through a new
                        // UserRepository; startSync checked getCurrentuser only once, before the
                        // chain began.
                        Call<Business> businessCall = businessAPI.postCustomer(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id,
                                customer
                        );
                        try {
                            // execute blocks this I/O thread until the server answers. Anything
                            // thrown inside this try, such as a network IOException, lands in the
                            // outer catch, which only prints it. The row is then not written at
                            // all, keeps its earlier liveState, and is picked up again on the next
                            // run.
                            Response<Business> customerResponse = businessCall.execute();
                            // isSuccessful covers status codes 200 to 299. A success whose body is
                            // null makes getId throw, which the outer catch absorbs, leaving the
                            // row unchanged for the next run.
                            if (customerResponse.isSuccessful()) {
                                // The business row is found through the customer's localId. Worked
                                // example: a response with id B whose customer has id C and number
                                // N gives business.id = B, customer.id = C and customer.number =
                                // N, and both rows become SYNCED.
                                BusinessEntity businessEntity = businessRepository
                                        .getBusinessEntityByCustomerlocalId(customerEntity.localId);
                                businessEntity.id = customerResponse.body().getId();
                                businessEntity.liveState = "SYNCED";
                                businessEntityBox.put(businessEntity);

                                customerEntity.id = customerResponse.body().getCustomer().getId();
                                customerEntity.number = customerResponse.body().getCustomer().getNumber();
                                customerEntity.liveState = "SYNCED";
                                // Only the customer row gets the synced message; the business row
                                // keeps whatever liveComment it already had.
                                customerEntity.liveComment = Common.getSyncedLiveMessage();
                                customerEntityBox.put(customerEntity);
                            } else {
                                // ERROR_POST keeps the row inside the pending query, so it is sent
                                // again on every later run until the server accepts it.
                                customerEntity.liveState = "ERROR_POST";

                                try {
                                    // The error body is read before the status is tested. For
                                    // status 500 that text is dropped and the msg_token_error
                                    // string resource is stored; any other status stores the raw
                                    // body. Example: a 422 stores the server's body text, while a
                                    // 500 stores the token message.
                                    String errorMessage = customerResponse.errorBody().string();
                                    if (customerResponse.code() == 500) {
                                        customerEntity.liveComment = getString(R.string.msg_token_error);
                                    } else {
                                        customerEntity.liveComment = errorMessage;
                                    }
                                } catch (Exception ex) {
                                    // Reached when reading the error body throws, for example when
                                    // errorBody is null. The comment becomes msg_unknown_error
                                    // with the status code appended with no separator, so a 404
                                    // ends in the digits 404.
                                    customerEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(customerResponse.code()));
                                }
                                // The failed row is saved here inside the branch; the success
                                // branch saves both of its rows on its own.
                                customerEntityBox.put(customerEntity);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    // An error signal from the stream ends the whole run. jobFinished is called
                    // with needsReschedule false, and because RxJava never calls onComplete after
                    // onError, syncCustomerNotes and every later step are skipped until the job
                    // next runs.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("syncCustomrerror", String.valueOf(e.getMessage()));
                        e.printStackTrace();
                        jobFinished(jobParameters, false);
                    }

                    // Runs only after every customer row has been handled, whether it succeeded,
                    // failed or threw; the next step starts from this I/O thread.
                    @Override
                    public void onComplete() {
                        syncCustomerNotes();
                    }
                }));

    }

    /**
     * Sends each pending business row through getOutlet. It uses the authorization and
     * businessMembership strings stored on the row and the id of its linked customer, not the
     * current user's token and business. On success the business takes the server id, and the
     * customer takes the server's customer id and number.
     */
    private void syncBusinesses() {
        Box<BusinessEntity> businessEntityBox = ObjectBox.get().boxFor(BusinessEntity.class);
        Box<CustomerEntity> customerEntityBox = ObjectBox.get().boxFor(CustomerEntity.class);

        // Same pending selection as the other steps, applied to BusinessEntity.
        List<BusinessEntity> businessEntities = businessEntityBox.query().
                in(BusinessEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        // Only subscribeOn is used, so onNext runs on the same I/O worker that emits the rows.
        this.compositeDisposable.add(Observable.fromIterable(businessEntities).
                subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<BusinessEntity>() {
                    @Override
                    public void onNext(@NonNull BusinessEntity businessEntity) {

                        BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);

                        Call<Business> businessCall = businessAPI.getOutlet(
                                businessEntity.authorization,
                                businessEntity.businessMembership,
                                businessEntity.customer.getTarget().id);
                        try {
                            Response<Business> businessResponse = businessCall.execute();
                            // This check also requires a non-null body, so a 2xx with no body
                            // falls into the error branch and becomes ERROR_POST.
                            if (businessResponse.isSuccessful() && businessResponse.body() != null) {
                                Log.e("business response", new Gson().toJson(businessResponse));
                                businessEntity.id = businessResponse.body().getId();
                                businessEntity.liveState = "SYNCED";
                                businessEntity.liveComment = Common.getSyncedLiveMessage();

                                // The customer row is saved with its new server id and number, but
                                // its liveState and liveComment are not changed here.
                                CustomerEntity customerEntity = businessEntity.customer.getTarget();
                                customerEntity.id = businessResponse.body().getCustomer().getId();
                                customerEntity.number = businessResponse.body().getCustomer().getNumber();
                                customerEntityBox.put(customerEntity);
                            } else {
                                businessEntity.liveState = "ERROR_POST";

                                try {
                                    businessEntity.liveComment = businessResponse.errorBody().string();
                                } catch (Exception ex) {
                                    businessEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(businessResponse.code()));
                                }
                            }

                            // One put covers both branches, saving the business row whether it
                            // succeeded or failed.
                            businessEntityBox.put(businessEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("businessSYNC", "Error");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.i("businessSYNC", "Complete");
                        // Moves on to syncCustomerNotes once every business row has been handled.
                        syncCustomerNotes();
                    }
                }));

    }

    /**
     * Second step: posts pending customer notes through BusinessAPI.postCustomerNotes and records
     * the returned id. Unlike most steps, it sends each note with the authorization and
     * businessMembership values stored on that note row, not the current user's token and business
     * id.
     */
    private void syncCustomerNotes() {
        Box<CustomerNotesEntity> customerNotesEntityBox = ObjectBox.get().boxFor(CustomerNotesEntity.class);

        List<CustomerNotesEntity> customerNotesEntityList = customerNotesEntityBox.query().
                in(CustomerNotesEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        // Only subscribeOn is applied, so each onNext runs on the I/O worker that emits the rows;
        // requests still go out one at a time.
        this.compositeDisposable.add(Observable.fromIterable(customerNotesEntityList).
                subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<CustomerNotesEntity>() {
                    @Override
                    public void onNext(@NonNull CustomerNotesEntity customerNotesEntity) {

                        BusinessRepository businessRepository = new BusinessRepository();
                        CustomerNotes customerNotes = businessRepository.toCustomerNotesPayload(customerNotesEntity);
                        BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);
                        Call<CustomerNotes> customerNotesCall = businessAPI.postCustomerNotes(
                                customerNotesEntity.authorization,
                                customerNotesEntity.businessMembership,
                                customerNotes
                        );
                        try {
                            Response<CustomerNotes> customerNotesResponse = customerNotesCall.execute();
                            if (customerNotesResponse.isSuccessful()) {

                                // Only the server id is kept from the response; the note's other
                                // fields stay as recorded locally.
                                customerNotesEntity.id = customerNotesResponse.body().getId();
                                customerNotesEntity.liveState = "SYNCED";
                                customerNotesEntity.liveComment = Common.getSyncedLiveMessage();
                                customerNotesEntityBox.put(customerNotesEntity);
                            } else {
                                // Failures keep the raw error body as the comment; unlike
                                // syncCustomers, there is no status-500 substitution here.
                                customerNotesEntity.liveState = "ERROR_POST";

                                try {
                                    customerNotesEntity.liveComment = customerNotesResponse.errorBody().string();
                                } catch (Exception ex) {
                                    // Fallback when the error body cannot be read: the
                                    // unknown-error message followed directly by the status code.
                                    customerNotesEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(customerNotesResponse.code()));
                                }
                                customerNotesEntityBox.put(customerNotesEntity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("CustomerNotesEntity", String.valueOf(e.getMessage()));
                        e.printStackTrace();
                        // Ends the run without reschedule; location history and every later step
                        // are not reached.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        // Location history is sent next, once all notes have been handled.
                        syncCustomerLocationHistory();
                    }
                }));

    }

    /**
     * Third step: posts pending location history points through UsersAPI.postLocationHistory, each
     * as the Location model built by BusinessRepository.toLocation, and stores the returned id.
     * Its onComplete starts syncOrders.
     */
    private void syncCustomerLocationHistory() {
        Box<LocationHistoryEntity> locationHistoryEntityBox = ObjectBox.get().boxFor(LocationHistoryEntity.class);

        List<LocationHistoryEntity> locationHistoryEntityList = locationHistoryEntityBox.query().
                in(LocationHistoryEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(locationHistoryEntityList).
                subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<LocationHistoryEntity>() {
                    @Override
                    public void onNext(@NonNull LocationHistoryEntity locationHistoryEntity) {

                        BusinessRepository businessRepository = new BusinessRepository();
                        com.talnonia.marketforce.data.model.Location location = businessRepository.toLocation(locationHistoryEntity);
                        UsersAPI usersAPI = APIClient.getInstance().create(UsersAPI.class);
                        UserRepository userRepository = new UserRepository();
                        // Sent with the current user's token and the current business id, both
                        // read anew for each point.
                        Call<com.talnonia.marketforce.data.model.Location> locationCall = usersAPI.postLocationHistory(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, location);
                        try {
                            Response<com.talnonia.marketforce.data.model.Location> taskResponse = locationCall.execute();
                            if (taskResponse.isSuccessful()) {

                                // Only the id is copied back from the response.
                                locationHistoryEntity.id = taskResponse.body().getId();

                                locationHistoryEntity.liveState = "SYNCED";
                                locationHistoryEntity.liveComment = Common.getSyncedLiveMessage();
                                locationHistoryEntityBox.put(locationHistoryEntity);
                            } else {
                                // A rejected point stays pending as ERROR_POST and is resent on
                                // the next run together with new points.
                                locationHistoryEntity.liveState = "ERROR_POST";

                                try {
                                    locationHistoryEntity.liveComment = taskResponse.errorBody().string();
                                } catch (Exception ex) {
                                    locationHistoryEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(taskResponse.code()));
                                }
                                locationHistoryEntityBox.put(locationHistoryEntity);

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("locationHistoryPost", String.valueOf(e.getMessage()));
                        e.printStackTrace();
                        // Ends the job without reschedule; orders and later steps wait for the
                        // next run.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        // Orders go next; their products and payments follow in their own steps.
                        syncOrders();
                    }
                }));

    }

    /**
     * Posts pending orders. An order whose status is DELIVERED takes two requests: the post, then
     * a delivery-status patch sent at once from patchOrderDeliveryStatus. Any other status is
     * finished by the post alone. After each successful post, the local order products are matched
     * with the products the server returned. onComplete starts syncOrderProducts.
     */
    private void syncOrders() {

        // One InventoryRepository serves every onNext of this step; it is used only after a
        // successful post.
        InventoryRepository inventoryRepository = new InventoryRepository();
        Box<OrderEntity> orderEntityBox = ObjectBox.get().boxFor(OrderEntity.class);

        List<OrderEntity> orderEntityList = orderEntityBox.query().
                in(OrderEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(orderEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<OrderEntity>() {
                    @Override
                    public void onNext(@NonNull OrderEntity orderEntity) {

                        SalesRepository salesRepository = new SalesRepository();
                        // The request payload is built from the entity by
                        // SalesRepository.toOrderPayload.
                        Order order = salesRepository.toOrderPayload(orderEntity);
                        Log.e("order payload", new Gson().toJson(order));
                        SalesAPI salesAPI = APIClient.getInstance().create(SalesAPI.class);
                        UserRepository userRepository = new UserRepository();
                        Call<Order> orderCall = salesAPI.postOrder(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, order);
                        try {
                            // Blocking call on this I/O thread. An exception here, or anywhere
                            // else in the try including the patch below, is printed by the outer
                            // catch and leaves whatever state was last saved.
                            Response<Order> orderResponse = orderCall.execute();
                            if (orderResponse.isSuccessful()) {
                                // Branch on the local status. Example: a DELIVERED order accepted
                                // with id X is saved as LOCAL_PATCH holding X before the patch is
                                // sent, so the server id is kept even if the patch throws. An
                                // order with any other status goes straight to SYNCED.
                                if (orderEntity.status.equals("DELIVERED")) {
                                    orderEntity.id = orderResponse.body().getId();
                                    orderEntity.liveState = "LOCAL_PATCH";
                                    // The not-synced message marks the row as still waiting for
                                    // its delivery patch.
                                    orderEntity.liveComment = Common.getNotSyncedLiveMessage();
                                    orderEntity.number = orderResponse.body().getNumber();
                                    orderEntityBox.put(orderEntity);

                                    // Runs synchronously before the next order is emitted, and
                                    // needs orderEntity.id to hold the server id just stored.
                                    patchOrderDeliveryStatus(orderEntity);
                                } else {
                                    orderEntity.id = orderResponse.body().getId();
                                    orderEntity.liveState = "SYNCED";
                                    orderEntity.liveComment = Common.getSyncedLiveMessage();
                                    orderEntity.number = orderResponse.body().getNumber();
                                    orderEntityBox.put(orderEntity);
                                }

                                // Called for both branches with the local product list, the
                                // product list from the response and the server order id. It runs
                                // before this step completes, so syncOrderProducts, which starts
                                // only from onComplete, sees its result.
                                inventoryRepository.
                                        updateOrderProductEntityOrderId(orderEntity.products, orderResponse.body().getProducts(),
                                                orderResponse.body().getId());
                            } else {
                                orderEntity.liveState = "ERROR_POST";

                                try {
                                    // As in syncCustomers, a 500 replaces the body text with
                                    // msg_token_error, while other codes keep the server's text.
                                    String errorMessage = orderResponse.errorBody().string();
                                    if (orderResponse.code() == 500) {
                                        orderEntity.liveComment = getString(R.string.msg_token_error);
                                    } else {
                                        orderEntity.liveComment = errorMessage;
                                    }
                                } catch (Exception ex) {
                                    orderEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(orderResponse.code()));
                                }
                                // ERROR_POST orders are selected again by this step on the next
                                // run.
                                orderEntityBox.put(orderEntity);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("postOrder", String.valueOf(e.getLocalizedMessage()));
                        e.printStackTrace();
                        // Stops the run: order products, payments and everything after them are
                        // skipped, and the job is not rescheduled.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        // Order products are posted only after every order has been handled.
                        syncOrderProducts();
                    }
                }));
    }

    /**
     * Sends the delivery status of an order that syncOrders has just posted. It runs on the
     * caller's I/O thread and expects orderEntity.id to already hold the server id, which is
     * passed as the order id. The row ends as SYNCED on success or ERROR_PATCH on rejection. If
     * the call throws, the LOCAL_PATCH state that the caller saved stays as it is.
     */
    private void patchOrderDeliveryStatus(OrderEntity orderEntity) {
        Box<OrderEntity> orderEntityBox = ObjectBox.get().boxFor(OrderEntity.class);

        SalesRepository salesRepository = new SalesRepository();
        // The patch body comes from SalesRepository.toOrderDeliveryPayload.
        OrderDelivery orderDelivery = salesRepository.toOrderDeliveryPayload(orderEntity);
        SalesAPI salesAPI = APIClient.getInstance().create(SalesAPI.class);
        UserRepository userRepository = new UserRepository();
        // The id from the post must be stored on the entity before this call, because it is the
        // order id sent with the patch.
        Call<Order> orderDeliveryCall = salesAPI.patchOrderDeliveryStatus(
                userRepository.getCurrentuser().token,
                userRepository.getCurrentBusiness().id, orderEntity.id, orderDelivery);
        try {
            Response<Order> orderDeliveryResponse = orderDeliveryCall.execute();
            if (orderDeliveryResponse.isSuccessful()) {
                // The id is refreshed from the patch response.
                orderEntity.id = orderDeliveryResponse.body().getId();
                orderEntity.liveState = "SYNCED";
                orderEntity.liveComment = Common.getSyncedLiveMessage();

            } else {
                // ERROR_PATCH is not one of the states this class queries; syncOrders selects only
                // LOCAL_POST and ERROR_POST, so a failed patch is not sent again by this service.
                orderEntity.liveState = "ERROR_PATCH";

                try {
                    orderEntity.liveComment = orderDeliveryResponse.errorBody().string();
                } catch (Exception ex) {
                    orderEntity.liveComment = MarketForce360Application.
                            getContext().getString(R.string.msg_unknown_error)
                            .concat(String.valueOf(orderDeliveryResponse.code()));
                }

            }

            // A single put saves either outcome.
            orderEntityBox.put(orderEntity);

        } catch (Exception e) {
            // Reached when the call or the response handling throws; the row then keeps
            // LOCAL_PATCH, as saved by syncOrders.
            e.printStackTrace();
        }
    }

    /**
     * Posts pending order product rows one by one through SalesAPI.postProduct, each mapped by
     * InventoryRepository.toOrderProduct. It runs after syncOrders has finished, so orders posted
     * in this run have their server ids by then. onComplete starts syncOrderPayments.
     */
    private void syncOrderProducts() {

        Box<OrderProductEntity> orderProductEntityBox = ObjectBox.get().boxFor(OrderProductEntity.class);

        List<OrderProductEntity> orderProductEntityList = orderProductEntityBox.query().
                in(OrderProductEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(orderProductEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<OrderProductEntity>() {
                    @Override
                    public void onNext(@NonNull OrderProductEntity orderProductEntity) {

                        InventoryRepository inventoryRepository = new InventoryRepository();
                        OrderProduct orderProduct = inventoryRepository.toOrderProduct(orderProductEntity);
                        SalesAPI salesAPI = APIClient.getInstance().create(SalesAPI.class);
                        UserRepository userRepository = new UserRepository();
                        Call<OrderProduct> productCall = salesAPI.postProduct(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, orderProduct);
                        try {
                            Response<OrderProduct> productResponse = productCall.execute();
                            if (productResponse.isSuccessful()) {
                                // The product row takes the server id and becomes SYNCED.
                                orderProductEntity.id = productResponse.body().getId();
                                orderProductEntity.liveState = "SYNCED";
                                orderProductEntity.liveComment = Common.getSyncedLiveMessage();
                                orderProductEntityBox.put(orderProductEntity);

                            } else {
                                // Failures store the raw error body; there is no 500 special case
                                // in this step.
                                orderProductEntity.liveState = "ERROR_POST";

                                try {
                                    orderProductEntity.liveComment = productResponse.errorBody().string();
                                } catch (Exception ex) {
                                    orderProductEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(productResponse.code()));
                                }
                                orderProductEntityBox.put(orderProductEntity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.i("@@55", String.valueOf(e.getMessage()));
                        e.printStackTrace();

                        // An error signal ends the run with no reschedule; payments and later
                        // steps are skipped.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("@@55", "completed");

                        // Payments follow once every product row has been handled.
                        syncOrderPayments();
                    }
                }));

    }

    /**
     * Posts pending payments built by SalesRepository.toPayment and stores the returned id. Its
     * onComplete posts OrdersSyncedEvent and moves on to visits.
     */
    private void syncOrderPayments() {

        Box<PaymentEntity> paymentEntityBox = ObjectBox.get().boxFor(PaymentEntity.class);

        List<PaymentEntity> paymentEntityList = paymentEntityBox.query().
                in(PaymentEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(paymentEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<PaymentEntity>() {
                    @Override
                    public void onNext(@NonNull PaymentEntity paymentEntity) {

                        SalesRepository salesRepository = new SalesRepository();
                        Payment payment = salesRepository.toPayment(paymentEntity);
                        Log.e("payment payload", new Gson().toJson(payment));
                        SalesAPI salesAPI = APIClient.getInstance().create(SalesAPI.class);
                        UserRepository userRepository = new UserRepository();
                        Call<Payment> paymentCall = salesAPI.postPayment(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, payment);
                        try {
                            // Blocking post on this I/O thread; a thrown exception leaves the
                            // payment unchanged for the next run.
                            Response<Payment> paymentResponse = paymentCall.execute();
                            if (paymentResponse.isSuccessful()) {

                                paymentEntity.id = paymentResponse.body().getId();
                                paymentEntity.liveState = "SYNCED";
                                paymentEntity.liveComment = Common.getSyncedLiveMessage();
                                paymentEntityBox.put(paymentEntity);

                            } else {
                                // Rejected payments keep the raw error text and are retried on
                                // later runs.
                                paymentEntity.liveState = "ERROR_POST";

                                try {
                                    paymentEntity.liveComment = paymentResponse.errorBody().string();
                                } catch (Exception ex) {
                                    paymentEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(paymentResponse.code()));
                                }
                                paymentEntityBox.put(paymentEntity);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.i("@@55", String.valueOf(e.getMessage()));
                        e.printStackTrace();
                        // Ends the job without reschedule; OrdersSyncedEvent is not posted in that
                        // case.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("orderPayments", "completed");
                        // Posted on the default EventBus from this I/O thread once the order,
                        // order product and payment steps have all completed. It means those steps
                        // ran to the end, not that each of their rows was accepted.
                        EventBus.getDefault().post(new OrdersSyncedEvent());
                        // Sales visits are posted next.
                        syncVisits();
                    }
                }));

    }

    /**
     * Posts pending sales visits built by SalesRepository.toVisit and stores the returned id. Like
     * syncCustomers and syncOrders, it replaces the error text of a status 500 with
     * msg_token_error. onComplete starts syncQuestionResponsesWithImages, whose multipart requests
     * read the visit's server id.
     */
    private void syncVisits() {
        Box<VisitEntity> visitEntityBox = ObjectBox.get().boxFor(VisitEntity.class);

        List<VisitEntity> visitEntityList = visitEntityBox.query().
                in(VisitEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(visitEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<VisitEntity>() {
                    @Override
                    public void onNext(@NonNull VisitEntity visitEntity) {

                        SalesRepository salesRepository = new SalesRepository();
                        Visit visit = salesRepository.toVisit(visitEntity);
                        Log.e("visit payload", new Gson().toJson(visit));
                        SalesAPI salesAPI = APIClient.getInstance().create(SalesAPI.class);
                        UserRepository userRepository = new UserRepository();
                        Call<Visit> visitCall = salesAPI.postVisit(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, visit);
                        try {
                            Response<Visit> visitResponse = visitCall.execute();
                            if (visitResponse.isSuccessful()) {

                                // Success only sets fields here; the save comes after the branch.
                                visitEntity.id = visitResponse.body().getId();
                                visitEntity.liveState = "SYNCED";
                                visitEntity.liveComment = Common.getSyncedLiveMessage();

                            } else {
                                visitEntity.liveState = "ERROR_POST";

                                try {
                                    String errorMessage = visitResponse.errorBody().string();
                                    // A 500 stores the token message; other codes keep the body
                                    // text.
                                    if (visitResponse.code() == 500) {
                                        visitEntity.liveComment = getString(R.string.msg_token_error);
                                    } else {
                                        visitEntity.liveComment = errorMessage;
                                    }
                                } catch (Exception ex) {
                                    visitEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(visitResponse.code()));
                                }
                            }
                            // One put saves the visit whether it succeeded or failed.
                            visitEntityBox.put(visitEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.i("@@@@visit", "Error");
                        e.printStackTrace();
                        // Ends the run without reschedule, so question responses and later steps
                        // are not sent.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("@@@@visitPOST", "Complete");
                        // Question responses follow, once every visit row has been handled.
                        syncQuestionResponsesWithImages();
                    }
                }));

    }

    /**
     * Posts pending answers to visit questions. A response with attachments goes as multipart to
     * postQuestionResponseImages, carrying the linked visit id, the question and one compressed
     * file part per attachment. A response without attachments goes as the JSON QuestionResponse
     * to postVisitQuestionResponse. On success the response and all its attachments become SYNCED.
     */
    private void syncQuestionResponsesWithImages() {
        Box<QuestionResponseEntity> questionResponseEntityBox = ObjectBox.get().boxFor(QuestionResponseEntity.class);

        List<QuestionResponseEntity> questionResponseEntityList = questionResponseEntityBox.query().
                in(QuestionResponseEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(questionResponseEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<QuestionResponseEntity>() {
                    @Override
                    public void onNext(@NonNull QuestionResponseEntity questionResponseEntity) {

                        // BusinessRepository maps attachments and SalesRepository builds the JSON
                        // payload, which is created even when the multipart path is taken.
                        BusinessRepository businessRepository = new BusinessRepository();
                        SalesRepository salesRepository = new SalesRepository();

                        QuestionResponse questionResponse = salesRepository.toQuestionResponse(questionResponseEntity);
                        // Collects the parts for this response only; a new list is made for every
                        // onNext.
                        List<MultipartBody.Part> body = new ArrayList<>();

                        // Only responses with at least one attachment build file parts.
                        if (questionResponseEntity.attachmentEntities.size() > 0) {

                            String type = "*/*";

                            for (AttachmentEntity attachmentEntity : questionResponseEntity.attachmentEntities) {
                                // Each attachment is mapped to reach its media file path.
                                Attachment attachment = businessRepository.toAttachment(attachmentEntity);

                                File file = new File(attachment.getMediaFilePath());
                                File newFile;
                                try {
                                    // compressToFile writes a compressed copy and returns it; the
                                    // copy, not the original file, is uploaded.
                                    newFile = new Compressor(getApplicationContext()).compressToFile(file);
                                } catch (java.io.IOException e) {
                                    // The response stays pending for the next run, and the
                                    // chain goes on.
                                    e.printStackTrace();
                                    return;
                                }

                                // The extension is taken from the file URI of the compressed copy,
                                // so the MIME type follows the copy's name.
                                Uri uri = Uri.fromFile(newFile);
                                String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                                if (extension != null && MimeTypeMap.getSingleton().hasExtension(extension)) {
                                    // An extension that getMimeTypeFromExtension doesn't know
                                    // keeps */*.
                                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                                }
                                // The compressed file becomes the request body with the chosen
                                // MIME type.
                                RequestBody requestFile = RequestBody.create(MediaType.parse(type), newFile);
                                // Every part uses the form field name attachments and the
                                // compressed file's name; the image steps later in the chain name
                                // their single part data instead.
                                body.add(MultipartBody.Part.createFormData("attachments", newFile.getName(), requestFile));

                            }
                        }

                        SalesAPI salesAPI = APIClient.getInstance().create(SalesAPI.class);
                        // Stays null when the response has no linked visit, and that null is then
                        // passed as the visit argument of the multipart call.
                        RequestBody visitId = null;

                        if (questionResponseEntity.visit.getTarget() != null) {
                            // The visit's id as plain text. Visits are posted in the previous
                            // step, so a visit sent in this run already holds its server id.
                            visitId = RequestBody.create(MediaType.parse("text/plain"),
                                    questionResponseEntity.visit.getTarget().id);
                        }
                        // The entity's question field, sent as plain text.
                        RequestBody questionId = RequestBody.create(MediaType.parse("text/plain"),
                                questionResponseEntity.question);

                        Call<Empty> surveyCall;
                        UserRepository userRepository = new UserRepository();

                        // The same size test as above picks the endpoint, so body is filled
                        // exactly when the multipart call is chosen; a failed compression has
                        // already returned before this point.
                        if (questionResponseEntity.attachmentEntities.size() > 0) {
                            surveyCall = salesAPI.postQuestionResponseImages(
                                    userRepository.getCurrentuser().token,
                                    userRepository.getCurrentBusiness().id, visitId, questionId, body);
                        } else {
                            surveyCall = salesAPI.postVisitQuestionResponse(
                                    userRepository.getCurrentuser().token,
                                    userRepository.getCurrentBusiness().id, questionResponse);
                        }

                        try {
                            // Blocking call; an exception leaves the response and its attachments
                            // unchanged for the next run.
                            Response<Empty> surveyResponse = surveyCall.execute();
                            if (surveyResponse.isSuccessful()) {

                                // Both endpoints return Empty, from which only the id is read.
                                questionResponseEntity.id = surveyResponse.body().getId();
                                questionResponseEntity.liveState = "SYNCED";
                                questionResponseEntity.liveComment = Common.getSyncedLiveMessage();

                                // All attachments of an accepted response are marked SYNCED as
                                // well, so queries for pending AttachmentEntity rows no longer
                                // return them.
                                if (questionResponseEntity.attachmentEntities.size() > 0) {
                                    for (AttachmentEntity attachmentEntity : questionResponseEntity.attachmentEntities) {

                                        Box<AttachmentEntity> questionAttachmentEntityBox = ObjectBox.get().boxFor(AttachmentEntity.class);
                                        attachmentEntity.liveState = "SYNCED";
                                        attachmentEntity.liveComment = Common.getSyncedLiveMessage();
                                        questionAttachmentEntityBox.put(attachmentEntity);
                                    }
                                }

                            } else {
                                // On rejection only the response row becomes ERROR_POST; its
                                // attachments keep their own states, and the whole response, files
                                // included, is resent next run.
                                questionResponseEntity.liveState = "ERROR_POST";

                                try {
                                    questionResponseEntity.liveComment = surveyResponse.errorBody().string();
                                } catch (Exception ex) {
                                    questionResponseEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(surveyResponse.code()));
                                }

                            }
                            // One put saves the response in either case; on success the attachment
                            // rows were already saved in the loop above.
                            questionResponseEntityBox.put(questionResponseEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("questionImagePOST", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule; merchandising and image steps are
                        // skipped.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("questionImagePOST", "Complete");
                        // Merchandising visits come next.
                        syncMerchandisingVisit();
                    }
                }));

    }

    /**
     * Posts pending merchandising visits built by
     * MerchandisingRepository.toMerchandisingVisitPayload and stores the returned id and number.
     * The image steps later in the chain read these visits' ids for their form fields. A status
     * 500 again stores msg_token_error. onComplete starts syncChekins.
     */
    private void syncMerchandisingVisit() {
        Box<MerchandisingVisitEntity> merchandisingVisitEntityBox = ObjectBox.get().boxFor(MerchandisingVisitEntity.class);

        List<MerchandisingVisitEntity> merchandisingVisitEntityList = merchandisingVisitEntityBox.query().
                in(MerchandisingVisitEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        // Only subscribeOn is used, so onNext runs on the emitting I/O worker.
        this.compositeDisposable.add(Observable.fromIterable(merchandisingVisitEntityList).
                subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<MerchandisingVisitEntity>() {
                    @Override
                    public void onNext(@NonNull MerchandisingVisitEntity merchandisingVisitEntity) {

                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        MerchandisingVisitPayload merchandisingVisitPayload = merchandisingRepository.
                                toMerchandisingVisitPayload(merchandisingVisitEntity);

                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
                        UserRepository userRepository = new UserRepository();

                        Call<MerchandisingVisit> visitCall = merchandisingAPI.postMerchandisingVisit(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, merchandisingVisitPayload);
                        try {
                            Response<MerchandisingVisit> taskResponse = visitCall.execute();
                            if (taskResponse.isSuccessful()) {

                                // Both the server id and the number come back in the response.
                                merchandisingVisitEntity.id = taskResponse.body().getId();

                                merchandisingVisitEntity.liveState = "SYNCED";
                                merchandisingVisitEntity.liveComment = Common.getSyncedLiveMessage();
                                merchandisingVisitEntity.number = taskResponse.body().getNumber();
                                merchandisingVisitEntityBox.put(merchandisingVisitEntity);
                            } else {
                                merchandisingVisitEntity.liveState = "ERROR_POST";

                                try {
                                    String errorMessage = taskResponse.errorBody().string();
                                    // A 500 stores the token message; other statuses keep the body
                                    // text.
                                    if (taskResponse.code() == 500) {
                                        merchandisingVisitEntity.liveComment = getString(R.string.msg_token_error);
                                    } else {
                                        merchandisingVisitEntity.liveComment = errorMessage;
                                    }
                                } catch (Exception ex) {
                                    merchandisingVisitEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(taskResponse.code()));
                                }
                                merchandisingVisitEntityBox.put(merchandisingVisitEntity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.i("@@55", String.valueOf(e.getMessage()));
                        e.printStackTrace();
                        // Ends the run without reschedule; check-ins and later steps wait for the
                        // next run.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("@@55", "completed");

                        // Check-ins follow.
                        syncChekins();
                    }
                }));

    }

    /**
     * Posts pending check-ins built by BusinessRepository.toCheckin through
     * BusinessAPI.postCustomerCheckin and stores the returned id; onComplete starts
     * syncShareOfShelf.
     */
    private void syncChekins() {
        Box<CheckinEntity> checkinEntityBox = ObjectBox.get().boxFor(CheckinEntity.class);

        List<CheckinEntity> checkinEntityList = checkinEntityBox.query().
                in(CheckinEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(checkinEntityList).
                subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<CheckinEntity>() {
                    @Override
                    public void onNext(@NonNull CheckinEntity checkinEntity) {

                        BusinessRepository businessRepository = new BusinessRepository();
                        Checkin checkin = businessRepository.toCheckin(checkinEntity);
                        BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);
                        UserRepository userRepository = new UserRepository();

                        Call<Checkin> checkinCall = businessAPI.postCustomerCheckin(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, checkin);
                        try {
                            Response<Checkin> checkinResponse = checkinCall.execute();
                            if (checkinResponse.isSuccessful()) {

                                // Fields are set in the branch and saved by the single put after
                                // it.
                                checkinEntity.id = checkinResponse.body().getId();
                                checkinEntity.liveState = "SYNCED";
                                checkinEntity.liveComment = Common.getSyncedLiveMessage();

                            } else {
                                // Rejections keep the raw error text; this step has no 500
                                // substitution.
                                checkinEntity.liveState = "ERROR_POST";

                                try {
                                    checkinEntity.liveComment = checkinResponse.errorBody().string();
                                } catch (Exception ex) {
                                    checkinEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(checkinResponse.code()));
                                }
                            }
                            checkinEntityBox.put(checkinEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("POSTCheckin", "Error");
                        e.printStackTrace();
                        // An error signal ends the job with no reschedule; all survey and image
                        // steps are skipped.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("POSTCheckin", "Complete");
                        // Share-of-shelf surveys follow.
                        syncShareOfShelf();
                    }
                }));

    }

    /**
     * Posts the company's own share-of-shelf surveys. The competitor variant uses the same
     * toShareOfShelfSurvey mapping but posts to a separate endpoint.
     */
    private void syncShareOfShelf() {

        // Runs after check-ins. On success each survey keeps the server id and number; on
        // rejection it becomes ERROR_POST with the error text. onComplete starts
        // syncCompetitorShareOfShelf.
        Box<ShareOfShelfSurveyEntity> shareOfShelfSurveyEntityBox = ObjectBox.get().boxFor(ShareOfShelfSurveyEntity.class);

        List<ShareOfShelfSurveyEntity> shareOfShelfSurveyEntityList = shareOfShelfSurveyEntityBox.query().
                in(ShareOfShelfSurveyEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(shareOfShelfSurveyEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<ShareOfShelfSurveyEntity>() {
                    @Override
                    public void onNext(@NonNull ShareOfShelfSurveyEntity shareOfShelfSurveyEntity) {
                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        ShareOfShelfSurvey shareOfShelfSurvey = merchandisingRepository.toShareOfShelfSurvey(shareOfShelfSurveyEntity);
                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                        UserRepository userRepository = new UserRepository();

                        Call<ShareOfShelfSurvey> surveyCall = merchandisingAPI.postShareOfShelf(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, shareOfShelfSurvey);
                        try {
                            Response<ShareOfShelfSurvey> surveyResponse = surveyCall.execute();
                            if (surveyResponse.isSuccessful()) {

                                // Both id and number are copied from the response.
                                shareOfShelfSurveyEntity.id = surveyResponse.body().getId();
                                shareOfShelfSurveyEntity.number = surveyResponse.body().getNumber();
                                shareOfShelfSurveyEntity.liveState = "SYNCED";
                                shareOfShelfSurveyEntity.liveComment = Common.getSyncedLiveMessage();

                            } else {
                                shareOfShelfSurveyEntity.liveState = "ERROR_POST";

                                try {
                                    shareOfShelfSurveyEntity.liveComment = surveyResponse.errorBody().string();
                                } catch (Exception ex) {
                                    shareOfShelfSurveyEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(surveyResponse.code()));
                                }

                            }
                            // One put saves either outcome.
                            shareOfShelfSurveyEntityBox.put(shareOfShelfSurveyEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("@@@@merchShelfshare", "Error: " + e.getLocalizedMessage());
                        e.printStackTrace();
                        // Ends the run without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("@@@@merchShelfshare", "Complete");
                        // Competitor share-of-shelf surveys follow.
                        syncCompetitorShareOfShelf();
                    }
                }));

    }

    /**
     * Posts pending CompetitorShareOfShelfSurveyEntity rows; the error handling and the copy of id
     * and number match syncShareOfShelf. onComplete starts syncOnShelfAvailabilitySurveys.
     */
    private void syncCompetitorShareOfShelf() {

        Box<CompetitorShareOfShelfSurveyEntity> shareOfShelfSurveyEntityBox =
                ObjectBox.get().boxFor(CompetitorShareOfShelfSurveyEntity.class);

        List<CompetitorShareOfShelfSurveyEntity> shareOfShelfSurveyEntityList = shareOfShelfSurveyEntityBox.query().
                in(CompetitorShareOfShelfSurveyEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(shareOfShelfSurveyEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<CompetitorShareOfShelfSurveyEntity>() {
                    @Override
                    public void onNext(@NonNull CompetitorShareOfShelfSurveyEntity shareOfShelfSurveyEntity) {
                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        ShareOfShelfSurvey shareOfShelfSurvey = merchandisingRepository.toShareOfShelfSurvey(shareOfShelfSurveyEntity);
                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                        UserRepository userRepository = new UserRepository();

                        Call<ShareOfShelfSurvey> surveyCall = merchandisingAPI.postCompetitorShareOfShelf(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, shareOfShelfSurvey);
                        try {
                            Response<ShareOfShelfSurvey> surveyResponse = surveyCall.execute();
                            if (surveyResponse.isSuccessful()) {

                                // Server id and number are stored on the competitor survey row.
                                shareOfShelfSurveyEntity.id = surveyResponse.body().getId();
                                shareOfShelfSurveyEntity.number = surveyResponse.body().getNumber();
                                shareOfShelfSurveyEntity.liveState = "SYNCED";
                                shareOfShelfSurveyEntity.liveComment = Common.getSyncedLiveMessage();

                            } else {
                                shareOfShelfSurveyEntity.liveState = "ERROR_POST";

                                try {
                                    shareOfShelfSurveyEntity.liveComment = surveyResponse.errorBody().string();
                                } catch (Exception ex) {
                                    shareOfShelfSurveyEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(surveyResponse.code()));
                                }

                            }
                            shareOfShelfSurveyEntityBox.put(shareOfShelfSurveyEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("@@@@merchShelfshare", "Error: " + e.getLocalizedMessage());
                        e.printStackTrace();
                        // Ends the run without reschedule; the log tag is the same as the company
                        // step's.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("@@@@merchShelfshare", "Complete");
                        // On-shelf availability surveys follow.
                        syncOnShelfAvailabilitySurveys();
                    }
                }));

    }

    /**
     * Posts on-shelf availability surveys.
     */
    private void syncOnShelfAvailabilitySurveys() {

        // Runs after the competitor share-of-shelf step. On success each row keeps the returned id
        // and number, and onComplete starts syncPriceSurveys.
        Box<OnShelfAvailabilityEntity> onShelfAvailabilityEntityBox = ObjectBox.get().boxFor(OnShelfAvailabilityEntity.class);

        List<OnShelfAvailabilityEntity> onShelfAvailabilityEntityList = onShelfAvailabilityEntityBox.query().
                in(OnShelfAvailabilityEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(onShelfAvailabilityEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<OnShelfAvailabilityEntity>() {
                    @Override
                    public void onNext(@NonNull OnShelfAvailabilityEntity onShelfAvailabilityEntity) {
                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        // Mapped by MerchandisingRepository.toOnShelfAvailability.
                        OnShelfAvailability onShelfAvailability = merchandisingRepository.toOnShelfAvailability(onShelfAvailabilityEntity);
                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                        UserRepository userRepository = new UserRepository();

                        Call<OnShelfAvailability> surveyCall = merchandisingAPI.postOnShelfAvailability(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, onShelfAvailability);
                        try {
                            Response<OnShelfAvailability> surveyResponse = surveyCall.execute();
                            if (surveyResponse.isSuccessful()) {

                                onShelfAvailabilityEntity.id = surveyResponse.body().getId();
                                onShelfAvailabilityEntity.number = surveyResponse.body().getNumber();
                                onShelfAvailabilityEntity.liveState = "SYNCED";
                                onShelfAvailabilityEntity.liveComment = Common.getSyncedLiveMessage();

                            } else {
                                // A rejected survey keeps the raw error text and stays pending.
                                onShelfAvailabilityEntity.liveState = "ERROR_POST";

                                try {
                                    onShelfAvailabilityEntity.liveComment = surveyResponse.errorBody().string();
                                } catch (Exception ex) {
                                    onShelfAvailabilityEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(surveyResponse.code()));
                                }

                            }
                            onShelfAvailabilityEntityBox.put(onShelfAvailabilityEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("@@@@merchShelfshare", "Error: " + e.getLocalizedMessage());
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("@@@@merchShelfshare", "Complete");
                        // Price surveys follow.
                        syncPriceSurveys();
                    }
                }));

    }

    /**
     * Posts pending price surveys built by MerchandisingRepository.toPriceSurvey and stores only
     * the returned id; onComplete starts syncStockAvailabilityEntries.
     */
    private void syncPriceSurveys() {

        Box<PriceSurveyEntity> priceSurveyEntityBox = ObjectBox.get().boxFor(PriceSurveyEntity.class);

        List<PriceSurveyEntity> priceSurveyEntityList = priceSurveyEntityBox.query().
                in(PriceSurveyEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(priceSurveyEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<PriceSurveyEntity>() {
                    @Override
                    public void onNext(@NonNull PriceSurveyEntity priceSurveyEntity) {
                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        PriceSurvey priceSurvey = merchandisingRepository.toPriceSurvey(priceSurveyEntity);
                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                        UserRepository userRepository = new UserRepository();

                        Call<PriceSurvey> surveyCall = merchandisingAPI.postPriceSurvey(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, priceSurvey);
                        try {
                            Response<PriceSurvey> surveyResponse = surveyCall.execute();
                            if (surveyResponse.isSuccessful()) {

                                // Unlike the share-of-shelf steps, no number is read from the
                                // response.
                                priceSurveyEntity.id = surveyResponse.body().getId();
                                priceSurveyEntity.liveState = "SYNCED";
                                priceSurveyEntity.liveComment = Common.getSyncedLiveMessage();

                            } else {
                                priceSurveyEntity.liveState = "ERROR_POST";

                                try {
                                    priceSurveyEntity.liveComment = surveyResponse.errorBody().string();
                                } catch (Exception ex) {
                                    priceSurveyEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(surveyResponse.code()));
                                }

                            }
                            // One put saves either outcome.
                            priceSurveyEntityBox.put(priceSurveyEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("merchPriceSurvey", "Error: " + e.getLocalizedMessage());
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("merchPriceSurvey", "Complete");
                        // Stock availability entries follow.
                        syncStockAvailabilityEntries();
                    }
                }));

    }

    /**
     * Posts pending stock availability entries built by
     * MerchandisingRepository.toStockAvailability and stores the returned id; onComplete starts
     * syncProductDamagesEntries.
     */
    private void syncStockAvailabilityEntries() {

        Box<StockAvailabilityEntity> stockAvailabilityEntityBox = ObjectBox.get().boxFor(StockAvailabilityEntity.class);

        List<StockAvailabilityEntity> stockAvailabilityEntityList = stockAvailabilityEntityBox.query().
                in(StockAvailabilityEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(stockAvailabilityEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<StockAvailabilityEntity>() {
                    @Override
                    public void onNext(@NonNull StockAvailabilityEntity stockAvailabilityEntity) {
                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        StockAvailability stockAvailability = merchandisingRepository.toStockAvailability(stockAvailabilityEntity);
                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                        UserRepository userRepository = new UserRepository();

                        Call<StockAvailability> availabilityCall = merchandisingAPI.postStockAvailability(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, stockAvailability);
                        try {
                            // Blocking post; a thrown exception leaves the entry pending for the
                            // next run.
                            Response<StockAvailability> availabilityResponse = availabilityCall.execute();
                            if (availabilityResponse.isSuccessful()) {

                                stockAvailabilityEntity.id = availabilityResponse.body().getId();
                                stockAvailabilityEntity.liveState = "SYNCED";
                                stockAvailabilityEntity.liveComment = Common.getSyncedLiveMessage();

                            } else {
                                stockAvailabilityEntity.liveState = "ERROR_POST";

                                try {
                                    stockAvailabilityEntity.liveComment = availabilityResponse.errorBody().string();
                                } catch (Exception ex) {
                                    stockAvailabilityEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(availabilityResponse.code()));
                                }

                            }
                            stockAvailabilityEntityBox.put(stockAvailabilityEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("postStockAvailability", "Error: " + e.getLocalizedMessage());
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("postStockAvailability", "Complete");
                        // Product damages follow.
                        syncProductDamagesEntries();
                    }
                }));

    }

    /**
     * Posts pending DamagedProductEntity rows as ProductDamage through postProductDamage and
     * stores the returned id; onComplete starts syncDamagedShelfCheckProducts.
     */
    private void syncProductDamagesEntries() {

        Box<DamagedProductEntity> damagedProductEntityBox = ObjectBox.get().boxFor(DamagedProductEntity.class);

        List<DamagedProductEntity> damagedProductEntities = damagedProductEntityBox.query().
                in(DamagedProductEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(damagedProductEntities).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<DamagedProductEntity>() {
                    @Override
                    public void onNext(@NonNull DamagedProductEntity damagedProductEntity) {
                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        // toProductDamage yields the same ProductDamage model that the next step
                        // builds from shelf-check rows.
                        ProductDamage productDamage = merchandisingRepository.toProductDamage(damagedProductEntity);
                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                        UserRepository userRepository = new UserRepository();

                        Call<ProductDamage> damageCall = merchandisingAPI.postProductDamage(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, productDamage);
                        try {
                            Response<ProductDamage> damageResponse = damageCall.execute();
                            if (damageResponse.isSuccessful()) {

                                damagedProductEntity.id = damageResponse.body().getId();
                                damagedProductEntity.liveState = "SYNCED";
                                damagedProductEntity.liveComment = Common.getSyncedLiveMessage();

                            } else {
                                damagedProductEntity.liveState = "ERROR_POST";

                                try {
                                    damagedProductEntity.liveComment = damageResponse.errorBody().string();
                                } catch (Exception ex) {
                                    damagedProductEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(damageResponse.code()));
                                }

                            }
                            damagedProductEntityBox.put(damagedProductEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("postProductDamage", "Error: " + e.getLocalizedMessage());
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("postStockAvailability", "Complete");
                        // Shelf-check damaged products follow.
                        syncDamagedShelfCheckProducts();
                    }
                }));

    }

    /**
     * Posts pending ShelfCheckDamagedProductEntity rows, mapped by toShelfCheckProductDamage into
     * the ProductDamage model but sent to postMerchandisedProductDamaged, and stores the returned
     * id. Those server ids are later read by syncProductDamageImages. onComplete starts
     * syncOutletPromotions.
     */
    private void syncDamagedShelfCheckProducts() {

        Box<ShelfCheckDamagedProductEntity> shelfCheckDamagedProductEntityBox = ObjectBox.get().boxFor(ShelfCheckDamagedProductEntity.class);

        List<ShelfCheckDamagedProductEntity> shelfCheckDamagedProductEntityList = shelfCheckDamagedProductEntityBox.query().
                in(ShelfCheckDamagedProductEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(shelfCheckDamagedProductEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<ShelfCheckDamagedProductEntity>() {
                    @Override
                    public void onNext(@NonNull ShelfCheckDamagedProductEntity shelfCheckDamagedProductEntity) {
                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        ProductDamage productDamage = merchandisingRepository.toShelfCheckProductDamage(shelfCheckDamagedProductEntity);
                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                        UserRepository userRepository = new UserRepository();

                        Call<ProductDamage> surveyCall = merchandisingAPI.postMerchandisedProductDamaged(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, productDamage);
                        try {
                            Response<ProductDamage> surveyResponse = surveyCall.execute();
                            if (surveyResponse.isSuccessful()) {

                                // The id stored here is the one syncProductDamageImages sends as
                                // the damaged product id.
                                shelfCheckDamagedProductEntity.id = surveyResponse.body().getId();
                                shelfCheckDamagedProductEntity.liveState = "SYNCED";
                                shelfCheckDamagedProductEntity.liveComment = Common.getSyncedLiveMessage();

                            } else {
                                shelfCheckDamagedProductEntity.liveState = "ERROR_POST";

                                try {
                                    shelfCheckDamagedProductEntity.liveComment = surveyResponse.errorBody().string();
                                } catch (Exception ex) {
                                    shelfCheckDamagedProductEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(surveyResponse.code()));
                                }

                            }
                            shelfCheckDamagedProductEntityBox.put(shelfCheckDamagedProductEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("@@@@merchProductDamage", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("@@@@merch", "Complete");
                        // Outlet promotions follow.
                        syncOutletPromotions();
                    }
                }));

    }

    /**
     * Posts available promotions found in shelf checks.
     */
    private void syncOutletPromotions() {

        // Runs after the shelf-check damaged products. Each promotion mapped by
        // toShelfCheckAvailablePromotion keeps the returned id on success, and onComplete starts
        // syncCompetitors.
        Box<ShelfCheckAvailablePromotionEntity> shelfCheckAvailablePromotionEntityBox = ObjectBox.get().boxFor(ShelfCheckAvailablePromotionEntity.class);

        List<ShelfCheckAvailablePromotionEntity> shelfCheckAvailablePromotionEntityList = shelfCheckAvailablePromotionEntityBox.query().
                in(ShelfCheckAvailablePromotionEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(shelfCheckAvailablePromotionEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<ShelfCheckAvailablePromotionEntity>() {
                    @Override
                    public void onNext(@NonNull ShelfCheckAvailablePromotionEntity shelfCheckAvailablePromotionEntity) {
                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        ShelfCheckAvailablePromotion promotion = merchandisingRepository.toShelfCheckAvailablePromotion(shelfCheckAvailablePromotionEntity);
                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
                        Log.i("@@@@", new Gson().toJson(promotion));
                        UserRepository userRepository = new UserRepository();

                        Call<ShelfCheckAvailablePromotion> surveyCall = merchandisingAPI.postPromotion(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, promotion);
                        try {
                            // Blocking post; an exception keeps the promotion pending for the next
                            // run.
                            Response<ShelfCheckAvailablePromotion> surveyResponse = surveyCall.execute();
                            if (surveyResponse.isSuccessful()) {

                                shelfCheckAvailablePromotionEntity.id = surveyResponse.body().getId();
                                shelfCheckAvailablePromotionEntity.liveState = "SYNCED";
                                shelfCheckAvailablePromotionEntity.liveComment = Common.getSyncedLiveMessage();

                            } else {
                                shelfCheckAvailablePromotionEntity.liveState = "ERROR_POST";

                                try {
                                    shelfCheckAvailablePromotionEntity.liveComment = surveyResponse.errorBody().string();
                                } catch (Exception ex) {
                                    shelfCheckAvailablePromotionEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(surveyResponse.code()));
                                }

                            }
                            shelfCheckAvailablePromotionEntityBox.put(shelfCheckAvailablePromotionEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("@@@@merchPromo", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("@@@@merch", "Complete");
                        // Competitors follow; competitor activities come after them.
                        syncCompetitors();
                    }
                }));

    }

    /**
     * Posts pending competitors built by MerchandisingRepository.toCompetitor and stores the
     * returned id. In every run it comes before syncCompetitorActivities, which its onComplete
     * starts.
     */
    private void syncCompetitors() {

        Box<CompetitorEntity> competitorEntityBox = ObjectBox.get().boxFor(CompetitorEntity.class);

        List<CompetitorEntity> competitorEntities = competitorEntityBox.query().
                in(CompetitorEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(competitorEntities).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<CompetitorEntity>() {
                    @Override
                    public void onNext(@NonNull CompetitorEntity competitorEntity) {
                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        Competitor competitor = merchandisingRepository.toCompetitor(competitorEntity);
                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                        UserRepository userRepository = new UserRepository();

                        Call<Competitor> competitorCall = merchandisingAPI.postCompetitor(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, competitor);
                        try {
                            // Blocking post on this I/O thread; an exception leaves the competitor
                            // pending.
                            Response<Competitor> competitorResponse = competitorCall.execute();
                            if (competitorResponse.isSuccessful()) {

                                competitorEntity.id = competitorResponse.body().getId();
                                competitorEntity.liveState = "SYNCED";
                                competitorEntity.liveComment = Common.getSyncedLiveMessage();

                            } else {
                                competitorEntity.liveState = "ERROR_POST";

                                try {
                                    competitorEntity.liveComment = competitorResponse.errorBody().string();
                                } catch (Exception ex) {
                                    competitorEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(competitorResponse.code()));
                                }

                            }
                            competitorEntityBox.put(competitorEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("@@@@merchCompetitor", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        // Competitor activities follow.
                        syncCompetitorActivities();
                    }
                }));

    }

    /**
     * Posts pending competitor activities built by toCompetitorActivity and stores the returned
     * id; syncCompetitorImages later sends that id with each activity image. onComplete starts
     * syncAssetChecks.
     */
    private void syncCompetitorActivities() {

        Box<CompetitorActivityEntity> competitorActivityEntityBox = ObjectBox.get().boxFor(CompetitorActivityEntity.class);

        List<CompetitorActivityEntity> competitorActivityEntityList = competitorActivityEntityBox.query().
                in(CompetitorActivityEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(competitorActivityEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<CompetitorActivityEntity>() {
                    @Override
                    public void onNext(@NonNull CompetitorActivityEntity competitorActivityEntity) {
                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        CompetitorActivity competitor = merchandisingRepository.toCompetitorActivity(competitorActivityEntity);
                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                        UserRepository userRepository = new UserRepository();

                        Call<CompetitorActivity> competitorCall = merchandisingAPI.postCompetitorActivity(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, competitor);
                        try {
                            Response<CompetitorActivity> competitorResponse = competitorCall.execute();
                            if (competitorResponse.isSuccessful()) {

                                // This server id is the one syncCompetitorImages reads through the
                                // attachment's competitorActivityEntity link.
                                competitorActivityEntity.id = competitorResponse.body().getId();
                                competitorActivityEntity.liveState = "SYNCED";
                                competitorActivityEntity.liveComment = Common.getSyncedLiveMessage();

                            } else {
                                competitorActivityEntity.liveState = "ERROR_POST";

                                try {
                                    competitorActivityEntity.liveComment = competitorResponse.errorBody().string();
                                } catch (Exception ex) {
                                    competitorActivityEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(competitorResponse.code()));
                                }

                            }
                            competitorActivityEntityBox.put(competitorActivityEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("@@@@merchCompetitor", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("@@@@merch", "Complete");
                        // Asset checks follow.
                        syncAssetChecks();
                    }
                }));

    }

    /**
     * Posts pending asset checks built by toAssetItem and stores the returned id, which
     * syncAssetCheckImages later sends with each asset check image; onComplete starts
     * syncAssetDamages.
     */
    private void syncAssetChecks() {

        Box<AssetCheckEntity> assetCheckEntityBox = ObjectBox.get().boxFor(AssetCheckEntity.class);

        List<AssetCheckEntity> assetCheckEntityList = assetCheckEntityBox.query().
                in(AssetCheckEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(assetCheckEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<AssetCheckEntity>() {
                    @Override
                    public void onNext(@NonNull AssetCheckEntity assetCheckEntity) {
                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        AssetCheck assetItem = merchandisingRepository.toAssetItem(assetCheckEntity);
                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
                        Log.i("@@@@", new Gson().toJson(assetItem));
                        UserRepository userRepository = new UserRepository();

                        Call<AssetCheck> checkCall = merchandisingAPI.postAssetCheck(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, assetItem);
                        try {
                            Response<AssetCheck> checkResponse = checkCall.execute();
                            if (checkResponse.isSuccessful()) {

                                assetCheckEntity.id = checkResponse.body().getId();
                                assetCheckEntity.liveState = "SYNCED";
                                assetCheckEntity.liveComment = Common.getSyncedLiveMessage();
                            } else {
                                assetCheckEntity.liveState = "ERROR_POST";

                                try {
                                    assetCheckEntity.liveComment = checkResponse.errorBody().string();
                                } catch (Exception ex) {
                                    assetCheckEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(checkResponse.code()));
                                }
                            }
                            assetCheckEntityBox.put(assetCheckEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("@@@@merchAssetCheck", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("@@@@merch", "Complete");
                        // Asset damages follow.
                        syncAssetDamages();
                    }
                }));

    }

    /**
     * Posts pending asset damages built by toAssetDamage and stores the returned id, which
     * syncAssetDamageImages reads later; onComplete starts syncMerchandisingRecommendations.
     */
    private void syncAssetDamages() {

        Box<AssetDamageEntity> assetDamageEntityBox = ObjectBox.get().boxFor(AssetDamageEntity.class);

        List<AssetDamageEntity> assetDamageEntityList = assetDamageEntityBox.query().
                in(AssetDamageEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(assetDamageEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<AssetDamageEntity>() {
                    @Override
                    public void onNext(@NonNull AssetDamageEntity assetDamageEntity) {
                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        AssetDamage assetDamage = merchandisingRepository.toAssetDamage(assetDamageEntity);
                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
                        Log.i("@@@@", new Gson().toJson(assetDamage));
                        UserRepository userRepository = new UserRepository();

                        Call<AssetDamage> damageCall = merchandisingAPI.postAssetDamage(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, assetDamage);
                        try {
                            Response<AssetDamage> damageResponse = damageCall.execute();
                            if (damageResponse.isSuccessful()) {

                                assetDamageEntity.id = damageResponse.body().getId();
                                assetDamageEntity.liveState = "SYNCED";
                                assetDamageEntity.liveComment = Common.getSyncedLiveMessage();
                            } else {
                                assetDamageEntity.liveState = "ERROR_POST";

                                try {
                                    assetDamageEntity.liveComment = damageResponse.errorBody().string();
                                } catch (Exception ex) {
                                    assetDamageEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(damageResponse.code()));
                                }
                            }
                            assetDamageEntityBox.put(assetDamageEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("@@@@merchDamged", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("@@@@merch", "Complete");
                        // Recommendations follow.
                        syncMerchandisingRecommendations();
                    }
                }));

    }

    /**
     * Posts pending recommendations built by toRecommendations and stores the returned id. It is
     * the last step that sends JSON records; its onComplete starts the image uploads with
     * syncOutletImages.
     */
    private void syncMerchandisingRecommendations() {
        Box<RecommendationsEntity> recommendationsEntityBox = ObjectBox.get().boxFor(RecommendationsEntity.class);

        List<RecommendationsEntity> recommendationsEntityList = recommendationsEntityBox.query().
                in(RecommendationsEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        // Only subscribeOn is used, so onNext runs on the emitting I/O worker.
        this.compositeDisposable.add(Observable.fromIterable(recommendationsEntityList).
                subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<RecommendationsEntity>() {
                    @Override
                    public void onNext(@NonNull RecommendationsEntity recommendationsEntity) {

                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

                        Recommendations recommendations = merchandisingRepository.toRecommendations(recommendationsEntity);

                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
                        UserRepository userRepository = new UserRepository();
                        Call<Recommendations> recommendationsCall = merchandisingAPI.postRecommendations(
                                userRepository.getCurrentuser().token,
                                userRepository.getCurrentBusiness().id, recommendations
                        );
                        try {
                            Response<Recommendations> recommendationsResponse = recommendationsCall.execute();
                            if (recommendationsResponse.isSuccessful()) {

                                recommendationsEntity.id = recommendationsResponse.body().getId();
                                recommendationsEntity.liveState = "SYNCED";
                                recommendationsEntity.liveComment = Common.getSyncedLiveMessage();

                                // Each branch saves the row on its own.
                                recommendationsEntityBox.put(recommendationsEntity);
                            } else {
                                recommendationsEntity.liveState = "ERROR_POST";

                                try {
                                    recommendationsEntity.liveComment = recommendationsResponse.errorBody().string();
                                } catch (Exception ex) {
                                    recommendationsEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(recommendationsResponse.code()));
                                }

                                recommendationsEntityBox.put(recommendationsEntity);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("recommendationsError", String.valueOf(e.getMessage()));
                        e.printStackTrace();
                        // Ends the job without reschedule; no image step runs in this case.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("recommendations", "completed");
                        // Image uploads start here; each image step selects AttachmentEntity rows
                        // by title as well as by state.
                        syncOutletImages();
                    }
                }));
    }

    /**
     * Uploads pending outlet images: AttachmentEntity rows whose title equals
     * Common.getOutletImageTitle and whose state is pending. Each image is compressed and sent as
     * a multipart part named data together with the linked business's id, and the row takes the
     * returned id. onComplete starts syncVisitImages.
     */
    private void syncOutletImages() {
        Box<AttachmentEntity> attachmentEntityBox = ObjectBox.get().boxFor(AttachmentEntity.class);

        // The title narrows the shared AttachmentEntity box to outlet images; the other image
        // steps use the same pattern with their own titles.
        List<AttachmentEntity> attachmentEntityList = attachmentEntityBox.query().
                equal(AttachmentEntity_.title, Common.getOutletImageTitle()).
                in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(attachmentEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<AttachmentEntity>() {
                    @Override
                    public void onNext(@NonNull AttachmentEntity attachmentEntity) {
                        // The whole upload sits in one try, so a failed compression, a missing
                        // file or a network error is printed and the row keeps its pending state.
                        try {

                            BusinessRepository businessRepository = new BusinessRepository();
                            UserRepository userRepository = new UserRepository();

                            Attachment attachment = businessRepository.toAttachment(attachmentEntity);

                            // Rows with no media path or no linked business are skipped with no
                            // write, so they stay pending and are selected again on every run.
                            if (attachment.getMediaFilePath() != null && attachmentEntity.businessEntity.getTarget() != null) {

                                // The business row's id, set by syncCustomers when its customer
                                // was posted, is sent as plain text.
                                RequestBody outletId = RequestBody.create(MediaType.parse("text/plain"),
                                        attachmentEntity.businessEntity.getTarget().id);

                                File file = new File(attachment.getMediaFilePath());
                                // The compressed copy is what gets uploaded.
                                File newFile = new Compressor(getApplicationContext()).compressToFile(file);

                                String type = "*/*";
                                Uri uri = Uri.fromFile(newFile);
                                String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                                if (extension != null && MimeTypeMap.getSingleton().hasExtension(extension)) {
                                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                                }

                                // A form-typed body whose content is the MIME string itself, such
                                // as image/jpeg, sent as the last argument of the upload call.
                                RequestBody attachmentFields = RequestBody.create(MultipartBody.FORM, type);

                                RequestBody requestFile = RequestBody.create(MediaType.parse(type), newFile);

                                // The single file part is named data and carries the compressed
                                // file's name.
                                MultipartBody.Part body = MultipartBody.Part.createFormData("data", newFile.getName(), requestFile);

                                BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);

                                Call<Empty> attachmentCall = businessAPI.postAttachment(
                                        userRepository.getCurrentuser().token,
                                        userRepository.getCurrentBusiness().id, outletId, body, attachmentFields);

                                // Blocking upload on this I/O thread.
                                Response<Empty> attachmentResponse = attachmentCall.execute();
                                if (attachmentResponse.isSuccessful()) {
                                    // Attachment uploads return Empty, from which only the id is
                                    // read.
                                    attachmentEntity.id = attachmentResponse.body().getId();
                                    attachmentEntity.liveState = "SYNCED";
                                    attachmentEntity.liveComment = Common.getSyncedLiveMessage();
                                } else {
                                    attachmentEntity.liveState = "ERROR_POST";

                                    try {
                                        attachmentEntity.liveComment = attachmentResponse.errorBody().string();
                                    } catch (Exception ex) {
                                        attachmentEntity.liveComment = MarketForce360Application.
                                                getContext().getString(R.string.msg_unknown_error)
                                                .concat(String.valueOf(attachmentResponse.code()));
                                    }
                                }

                                // One put saves either outcome; it sits inside the skip check, so
                                // skipped rows are never written.
                                attachmentEntityBox.put(attachmentEntity);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("outletImagePOST", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule; the remaining image steps are skipped.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("outletImagePOST", "Complete");
                        // Visit images follow.
                        syncVisitImages();
                    }
                }));
    }

    /**
     * Uploads pending visit images, selected by Common.getVisitImageTitle, through
     * SalesAPI.postAttachment with the linked visit's id, and stores the returned id. onComplete
     * starts syncShelfCheckBeforeImages.
     */
    private void syncVisitImages() {
        Box<AttachmentEntity> attachmentEntityBox = ObjectBox.get().boxFor(AttachmentEntity.class);
        // One UserRepository is made for the whole step and shared by every onNext.
        UserRepository userRepository = new UserRepository();

        List<AttachmentEntity> attachmentEntityList = attachmentEntityBox.query().
                equal(AttachmentEntity_.title, Common.getVisitImageTitle()).
                in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        // Only subscribeOn is used here, so onNext runs on the emitting I/O worker.
        this.compositeDisposable.add(Observable.fromIterable(attachmentEntityList).
                subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<AttachmentEntity>() {
                    @Override
                    public void onNext(@NonNull AttachmentEntity attachmentEntity) {
                        try {
                            BusinessRepository businessRepository = new BusinessRepository();
                            Attachment attachment = businessRepository.toAttachment(attachmentEntity);

                            // Reads the linked visit's server id. When the visit link is empty,
                            // getTarget returns null, and the exception that follows is caught
                            // below, leaving the row pending.
                            RequestBody visitId = RequestBody.create(MediaType.parse("text/plain"),
                                    attachmentEntity.visit.getTarget().id);

                            File file = new File(attachment.getMediaFilePath());
                            // A compression failure throws into the outer catch, so the image
                            // stays pending.
                            File newFile = new Compressor(getApplicationContext()).compressToFile(file);

                            String type = "*/*";
                            Uri uri = Uri.fromFile(newFile);
                            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                            if (extension != null && MimeTypeMap.getSingleton().hasExtension(extension)) {
                                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            }

                            // Carries the MIME string as a form value, as in syncOutletImages.
                            RequestBody attachmentFields = RequestBody.create(MultipartBody.FORM, type);

                            RequestBody requestFile = RequestBody.create(MediaType.parse(type), newFile);

                            MultipartBody.Part body = MultipartBody.Part.createFormData("data", newFile.getName(), requestFile);

                            SalesAPI salesAPI = APIClient.getInstance().create(SalesAPI.class);

                            // Same multipart layout as outlet images, but sent through the sales
                            // API with the visit id in place of the outlet id.
                            Call<Empty> attachmentCall = salesAPI.postAttachment(
                                    userRepository.getCurrentuser().token,
                                    userRepository.getCurrentBusiness().id, visitId, body, attachmentFields);

                            Response<Empty> attachmentResponse = attachmentCall.execute();
                            if (attachmentResponse.isSuccessful()) {
                                attachmentEntity.id = attachmentResponse.body().getId();
                                attachmentEntity.liveState = "SYNCED";
                                attachmentEntity.liveComment = Common.getSyncedLiveMessage();
                            } else {
                                attachmentEntity.liveState = "ERROR_POST";

                                try {
                                    attachmentEntity.liveComment = attachmentResponse.errorBody().string();
                                } catch (Exception ex) {
                                    attachmentEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(attachmentResponse.code()));
                                }
                            }

                            // One put saves either outcome.
                            attachmentEntityBox.put(attachmentEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("visitImagePOST", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("visitImagePOST", "Complete");
                        // Before images of merchandising visits follow.
                        syncShelfCheckBeforeImages();
                    }
                }));
    }

    /**
     * Uploads pending images titled Common.getBeforeImageTitle that hang off a merchandising
     * visit's before-image link. Each is sent with the visit's id and its outlet value, and the
     * row stores the returned id. onComplete starts syncShelfCheckAfterImages.
     */
    private void syncShelfCheckBeforeImages() {
        Box<AttachmentEntity> attachmentEntityBox = ObjectBox.get().boxFor(AttachmentEntity.class);
        UserRepository userRepository = new UserRepository();

        List<AttachmentEntity> attachmentEntityList = attachmentEntityBox.query().
                equal(AttachmentEntity_.title, Common.getBeforeImageTitle()).
                in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(attachmentEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<AttachmentEntity>() {
                    @Override
                    public void onNext(@NonNull AttachmentEntity attachmentEntity) {
                        try {
                            BusinessRepository businessRepository = new BusinessRepository();
                            Attachment attachment = businessRepository.toAttachment(attachmentEntity);

                            // Both the merchandising visit id and its outlet field come from the
                            // merchandisingVisitBeforeImage target, whose id was set by
                            // syncMerchandisingVisit.
                            RequestBody merchandisingVisitId = RequestBody.create(MediaType.parse("text/plain"),
                                    attachmentEntity.merchandisingVisitBeforeImage.getTarget().id);

                            RequestBody outlet = RequestBody.create(MediaType.parse("text/plain"),
                                    attachmentEntity.merchandisingVisitBeforeImage.getTarget().outlet);

                            File file = new File(attachment.getMediaFilePath());
                            File newFile = new Compressor(getApplicationContext()).compressToFile(file);

                            String type = "*/*";
                            Uri uri = Uri.fromFile(newFile);
                            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                            if (extension != null && MimeTypeMap.getSingleton().hasExtension(extension)) {
                                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            }

                            RequestBody attachmentFields = RequestBody.create(MultipartBody.FORM, type);

                            RequestBody requestFile = RequestBody.create(MediaType.parse(type), newFile);

                            MultipartBody.Part body = MultipartBody.Part.createFormData("data", newFile.getName(), requestFile);

                            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                            // Arguments after the business id are, in order: null, the outlet, the
                            // merchandising visit id, the file part and the MIME form value.
                            Call<Empty> attachmentCall = merchandisingAPI.postShelfCheckBeforeImage(
                                    userRepository.getCurrentuser().token,
                                    userRepository.getCurrentBusiness().id,
                                    null, outlet,
                                    merchandisingVisitId, body, attachmentFields);

                            Response<Empty> attachmentResponse = attachmentCall.execute();
                            if (attachmentResponse.isSuccessful()) {
                                // Only the id is read from the Empty response.
                                attachmentEntity.id = attachmentResponse.body().getId();
                                attachmentEntity.liveState = "SYNCED";
                                attachmentEntity.liveComment = Common.getSyncedLiveMessage();
                            } else {
                                attachmentEntity.liveState = "ERROR_POST";

                                try {
                                    attachmentEntity.liveComment = attachmentResponse.errorBody().string();
                                } catch (Exception ex) {
                                    attachmentEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(attachmentResponse.code()));
                                }
                            }

                            // One put saves either outcome.
                            attachmentEntityBox.put(attachmentEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("beforeImagePOST", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("beforeImagePOST", "Complete");
                        // After images of merchandising visits follow.
                        syncShelfCheckAfterImages();
                    }
                }));
    }

    /**
     * Same flow as syncShelfCheckBeforeImages for rows titled Common.getAfterImageTitle. It reads
     * the visit id and outlet through the merchandisingVisitAfterImage link and posts to
     * postShelfCheckAfterImage; onComplete starts syncCompetitorImages.
     */
    private void syncShelfCheckAfterImages() {
        Box<AttachmentEntity> attachmentEntityBox = ObjectBox.get().boxFor(AttachmentEntity.class);
        UserRepository userRepository = new UserRepository();

        List<AttachmentEntity> attachmentEntityList = attachmentEntityBox.query().
                equal(AttachmentEntity_.title, Common.getAfterImageTitle()).
                in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(attachmentEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<AttachmentEntity>() {
                    @Override
                    public void onNext(@NonNull AttachmentEntity attachmentEntity) {
                        try {
                            BusinessRepository businessRepository = new BusinessRepository();
                            Attachment attachment = businessRepository.toAttachment(attachmentEntity);

                            RequestBody merchandisingVisitId = RequestBody.create(MediaType.parse("text/plain"),
                                    attachmentEntity.merchandisingVisitAfterImage.getTarget().id);

                            RequestBody outlet = RequestBody.create(MediaType.parse("text/plain"),
                                    attachmentEntity.merchandisingVisitAfterImage.getTarget().outlet);

                            File file = new File(attachment.getMediaFilePath());
                            // The sizes around the compression go only to the log; they do not
                            // change what is sent.
                            Log.e("old size", file.length() + " mb");
                            File newFile = new Compressor(getApplicationContext()).compressToFile(file);
                            Log.e("new size", newFile.length() + " mb");

                            String type = "*/*";
                            Uri uri = Uri.fromFile(newFile);
                            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                            if (extension != null && MimeTypeMap.getSingleton().hasExtension(extension)) {
                                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            }

                            RequestBody attachmentFields = RequestBody.create(MultipartBody.FORM, type);

                            RequestBody requestFile = RequestBody.create(MediaType.parse(type), newFile);

                            MultipartBody.Part body = MultipartBody.Part.createFormData("data", newFile.getName(), requestFile);

                            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                            // Same argument order as the before-image call: null, outlet,
                            // merchandising visit id, file part, MIME form value.
                            Call<Empty> attachmentCall = merchandisingAPI.postShelfCheckAfterImage(
                                    userRepository.getCurrentuser().token,
                                    userRepository.getCurrentBusiness().id,
                                    null, outlet,
                                    merchandisingVisitId, body, attachmentFields);

                            Response<Empty> attachmentResponse = attachmentCall.execute();
                            if (attachmentResponse.isSuccessful()) {
                                attachmentEntity.id = attachmentResponse.body().getId();
                                attachmentEntity.liveState = "SYNCED";
                                attachmentEntity.liveComment = Common.getSyncedLiveMessage();
                            } else {
                                attachmentEntity.liveState = "ERROR_POST";

                                try {
                                    attachmentEntity.liveComment = attachmentResponse.errorBody().string();
                                } catch (Exception ex) {
                                    attachmentEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(attachmentResponse.code()));
                                }
                            }

                            attachmentEntityBox.put(attachmentEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("afterImagePOST", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("afterImagePOST", "Complete");
                        // Competitor activity images follow.
                        syncCompetitorImages();
                    }
                }));
    }

    /**
     * Uploads pending images titled Common.getCompetitorimageTitle for competitor activities. Each
     * request carries two ids taken through the attachment's links: the merchandising visit that
     * owns the activity, and the activity itself. The row takes the returned id, and onComplete
     * starts syncAssetCheckImages.
     */
    private void syncCompetitorImages() {
        Box<AttachmentEntity> attachmentEntityBox = ObjectBox.get().boxFor(AttachmentEntity.class);

        List<AttachmentEntity> attachmentEntityList = attachmentEntityBox.query().
                equal(AttachmentEntity_.title, Common.getCompetitorimageTitle()).
                in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(attachmentEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<AttachmentEntity>() {
                    @Override
                    public void onNext(@NonNull AttachmentEntity attachmentEntity) {
                        try {
                            BusinessRepository businessRepository = new BusinessRepository();
                            UserRepository userRepository = new UserRepository();

                            Attachment attachment = businessRepository.toAttachment(attachmentEntity);

                            // Two link hops: attachment to competitor activity, then activity to
                            // its merchandising visit. A missing link at either hop throws inside
                            // the try and leaves the image pending.
                            RequestBody merchandisingVisitId = RequestBody.create(MediaType.parse("text/plain"),
                                    attachmentEntity.competitorActivityEntity.getTarget().merchandisingVisitEntity.getTarget().id);

                            // The activity's id, set by syncCompetitorActivities when the activity
                            // was posted.
                            RequestBody competitorActivityId = RequestBody.create(MediaType.parse("text/plain"),
                                    attachmentEntity.competitorActivityEntity.getTarget().id);

                            File file = new File(attachment.getMediaFilePath());
                            File newFile = new Compressor(getApplicationContext()).compressToFile(file);

                            String type = "*/*";
                            Uri uri = Uri.fromFile(newFile);
                            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                            if (extension != null && MimeTypeMap.getSingleton().hasExtension(extension)) {
                                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            }

                            RequestBody attachmentFields = RequestBody.create(MultipartBody.FORM, type);

                            RequestBody requestFile = RequestBody.create(MediaType.parse(type), newFile);

                            MultipartBody.Part body = MultipartBody.Part.createFormData("data", newFile.getName(), requestFile);

                            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                            // Order of form values: merchandising visit id, activity id, file
                            // part, MIME form value.
                            Call<Empty> attachmentCall = merchandisingAPI.postCompetitorActivityImage(
                                    userRepository.getCurrentuser().token,
                                    userRepository.getCurrentBusiness().id,
                                    merchandisingVisitId, competitorActivityId,
                                    body, attachmentFields);

                            Response<Empty> attachmentResponse = attachmentCall.execute();
                            if (attachmentResponse.isSuccessful()) {
                                attachmentEntity.id = attachmentResponse.body().getId();
                                attachmentEntity.liveState = "SYNCED";
                                attachmentEntity.liveComment = Common.getSyncedLiveMessage();
                            } else {
                                attachmentEntity.liveState = "ERROR_POST";

                                try {
                                    attachmentEntity.liveComment = attachmentResponse.errorBody().string();
                                } catch (Exception ex) {
                                    attachmentEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(attachmentResponse.code()));
                                }
                            }

                            attachmentEntityBox.put(attachmentEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("competitorImagePOST", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("competitorImagePOST", "Complete");
                        // Asset check images follow.
                        syncAssetCheckImages();
                    }
                }));
    }

    /**
     * Uploads pending images titled Common.getAssetCheckTitle with two ids read through the
     * attachment's assetCheckEntity link: the owning merchandising visit's id and the asset
     * check's id. The row stores the returned id, and onComplete starts syncAssetDamageImages.
     */
    private void syncAssetCheckImages() {
        Box<AttachmentEntity> attachmentEntityBox = ObjectBox.get().boxFor(AttachmentEntity.class);
        UserRepository userRepository = new UserRepository();

        List<AttachmentEntity> attachmentEntityList = attachmentEntityBox.query().
                equal(AttachmentEntity_.title, Common.getAssetCheckTitle()).
                in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(attachmentEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<AttachmentEntity>() {
                    @Override
                    public void onNext(@NonNull AttachmentEntity attachmentEntity) {
                        try {
                            BusinessRepository businessRepository = new BusinessRepository();
                            Attachment attachment = businessRepository.toAttachment(attachmentEntity);

                            // Two link hops, as in syncCompetitorImages; a broken link throws
                            // inside the try and the row stays pending.
                            RequestBody merchandisingVisitId = RequestBody.create(MediaType.parse("text/plain"),
                                    attachmentEntity.assetCheckEntity.getTarget().merchandisingVisitEntity.getTarget().id);

                            // The asset check id stored by syncAssetChecks.
                            RequestBody assetCheckId = RequestBody.create(MediaType.parse("text/plain"),
                                    attachmentEntity.assetCheckEntity.getTarget().id);

                            File file = new File(attachment.getMediaFilePath());
                            File newFile = new Compressor(getApplicationContext()).compressToFile(file);

                            String type = "*/*";
                            Uri uri = Uri.fromFile(newFile);
                            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                            if (extension != null && MimeTypeMap.getSingleton().hasExtension(extension)) {
                                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            }

                            RequestBody attachmentFields = RequestBody.create(MultipartBody.FORM, type);

                            RequestBody requestFile = RequestBody.create(MediaType.parse(type), newFile);

                            MultipartBody.Part body = MultipartBody.Part.createFormData("data", newFile.getName(), requestFile);

                            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                            Call<Empty> attachmentCall = merchandisingAPI.postAssetCheckImage(
                                    userRepository.getCurrentuser().token,
                                    userRepository.getCurrentBusiness().id,
                                    merchandisingVisitId, assetCheckId, body, attachmentFields);

                            Response<Empty> attachmentResponse = attachmentCall.execute();
                            if (attachmentResponse.isSuccessful()) {
                                attachmentEntity.id = attachmentResponse.body().getId();
                                attachmentEntity.liveState = "SYNCED";
                                attachmentEntity.liveComment = Common.getSyncedLiveMessage();
                            } else {
                                attachmentEntity.liveState = "ERROR_POST";

                                try {
                                    attachmentEntity.liveComment = attachmentResponse.errorBody().string();
                                } catch (Exception ex) {
                                    attachmentEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(attachmentResponse.code()));
                                }
                            }

                            // One put saves either outcome.
                            attachmentEntityBox.put(attachmentEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("assetCheckImagePOST", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("assetCheckImagePOST", "Complete");
                        // Asset damage images follow.
                        syncAssetDamageImages();
                    }
                }));
    }

    /**
     * Uploads pending images titled Common.getAssetDamageTitle with two ids taken through the
     * assetDamageEntity link: the owning merchandising visit's id and the asset damage's id. The
     * row stores the returned id, and onComplete starts syncShelfBeforeImages.
     */
    private void syncAssetDamageImages() {
        Box<AttachmentEntity> attachmentEntityBox = ObjectBox.get().boxFor(AttachmentEntity.class);
        UserRepository userRepository = new UserRepository();

        List<AttachmentEntity> attachmentEntityList = attachmentEntityBox.query().
                equal(AttachmentEntity_.title, Common.getAssetDamageTitle()).
                in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(attachmentEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<AttachmentEntity>() {
                    @Override
                    public void onNext(@NonNull AttachmentEntity attachmentEntity) {
                        try {
                            BusinessRepository businessRepository = new BusinessRepository();
                            Attachment attachment = businessRepository.toAttachment(attachmentEntity);

                            RequestBody merchandisingVisitId = RequestBody.create(MediaType.parse("text/plain"),
                                    attachmentEntity.assetDamageEntity.getTarget().merchandisingVisitEntity.getTarget().id);

                            // The asset damage id stored by syncAssetDamages.
                            RequestBody assetDamageId = RequestBody.create(MediaType.parse("text/plain"),
                                    attachmentEntity.assetDamageEntity.getTarget().id);

                            File file = new File(attachment.getMediaFilePath());
                            File newFile = new Compressor(getApplicationContext()).compressToFile(file);

                            String type = "*/*";
                            Uri uri = Uri.fromFile(newFile);
                            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                            if (extension != null && MimeTypeMap.getSingleton().hasExtension(extension)) {
                                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            }

                            RequestBody attachmentFields = RequestBody.create(MultipartBody.FORM, type);

                            RequestBody requestFile = RequestBody.create(MediaType.parse(type), newFile);

                            MultipartBody.Part body = MultipartBody.Part.createFormData("data", newFile.getName(), requestFile);

                            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                            Call<Empty> attachmentCall = merchandisingAPI.postAssetDamageImage(
                                    userRepository.getCurrentuser().token,
                                    userRepository.getCurrentBusiness().id,
                                    merchandisingVisitId, assetDamageId, body, attachmentFields);

                            Response<Empty> attachmentResponse = attachmentCall.execute();
                            if (attachmentResponse.isSuccessful()) {
                                attachmentEntity.id = attachmentResponse.body().getId();
                                attachmentEntity.liveState = "SYNCED";
                                attachmentEntity.liveComment = Common.getSyncedLiveMessage();
                            } else {
                                attachmentEntity.liveState = "ERROR_POST";

                                try {
                                    attachmentEntity.liveComment = attachmentResponse.errorBody().string();
                                } catch (Exception ex) {
                                    attachmentEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(attachmentResponse.code()));
                                }
                            }

                            attachmentEntityBox.put(attachmentEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("assetDamageImagePOST", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("assetDamageImagePOST", "Complete");
                        // Shelf-check before images follow.
                        syncShelfBeforeImages();
                    }
                }));
    }

    /**
     * Uploads pending images titled Common.getShelfCheckimageTitle that belong to a shelf check.
     * Only the shelf check's id is sent with the file, through postShelfcheckBeforeImage, and the
     * row stores the returned id. This differs from syncShelfCheckBeforeImages in title, link and
     * endpoint. onComplete starts syncShelfAfterImages.
     */
    private void syncShelfBeforeImages() {
        Box<AttachmentEntity> attachmentEntityBox = ObjectBox.get().boxFor(AttachmentEntity.class);
        UserRepository userRepository = new UserRepository();

        List<AttachmentEntity> attachmentEntityList = attachmentEntityBox.query().
                equal(AttachmentEntity_.title, Common.getShelfCheckimageTitle()).
                in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(attachmentEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<AttachmentEntity>() {
                    @Override
                    public void onNext(@NonNull AttachmentEntity attachmentEntity) {
                        try {
                            BusinessRepository businessRepository = new BusinessRepository();

                            Attachment attachment = businessRepository.toAttachment(attachmentEntity);

                            // The shelf check id comes through the attachment's shelfCheckEntity
                            // link; an empty link throws inside the try and the row stays pending.
                            RequestBody shelfCheckId = RequestBody.create(MediaType.parse("text/plain"),
                                    attachmentEntity.shelfCheckEntity.getTarget().id);

                            File file = new File(attachment.getMediaFilePath());
                            File newFile = new Compressor(getApplicationContext()).compressToFile(file);

                            String type = "*/*";
                            Uri uri = Uri.fromFile(newFile);
                            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                            if (extension != null && MimeTypeMap.getSingleton().hasExtension(extension)) {
                                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            }

                            RequestBody attachmentFields = RequestBody.create(MultipartBody.FORM, type);

                            RequestBody requestFile = RequestBody.create(MediaType.parse(type), newFile);

                            MultipartBody.Part body = MultipartBody.Part.createFormData("data", newFile.getName(), requestFile);

                            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                            // Form values: shelf check id, file part, MIME form value.
                            Call<Empty> attachmentCall = merchandisingAPI.postShelfcheckBeforeImage(
                                    userRepository.getCurrentuser().token,
                                    userRepository.getCurrentBusiness().id,
                                    shelfCheckId, body, attachmentFields);

                            Response<Empty> attachmentResponse = attachmentCall.execute();
                            if (attachmentResponse.isSuccessful()) {
                                attachmentEntity.id = attachmentResponse.body().getId();
                                attachmentEntity.liveState = "SYNCED";
                                attachmentEntity.liveComment = Common.getSyncedLiveMessage();
                            } else {
                                attachmentEntity.liveState = "ERROR_POST";

                                try {
                                    attachmentEntity.liveComment = attachmentResponse.errorBody().string();
                                } catch (Exception ex) {
                                    attachmentEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(attachmentResponse.code()));
                                }
                            }
                            // One put saves either outcome.
                            attachmentEntityBox.put(attachmentEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("shelfBImagePOST", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("shelfBImagePOST", "Complete");
                        // Shelf-check after images follow.
                        syncShelfAfterImages();
                    }
                }));
    }

    /**
     * Same flow as syncShelfBeforeImages for rows titled Common.getShelfAfterimageTitle, posted to
     * postShelfcheckAfterImage with the shelf check's id; onComplete starts
     * syncProductDamageImages.
     */
    private void syncShelfAfterImages() {
        Box<AttachmentEntity> attachmentEntityBox = ObjectBox.get().boxFor(AttachmentEntity.class);
        UserRepository userRepository = new UserRepository();

        List<AttachmentEntity> attachmentEntityList = attachmentEntityBox.query().
                equal(AttachmentEntity_.title, Common.getShelfAfterimageTitle()).
                in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(attachmentEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<AttachmentEntity>() {
                    @Override
                    public void onNext(@NonNull AttachmentEntity attachmentEntity) {
                        try {
                            BusinessRepository businessRepository = new BusinessRepository();

                            Attachment attachment = businessRepository.toAttachment(attachmentEntity);

                            RequestBody shelfCheckId = RequestBody.create(MediaType.parse("text/plain"),
                                    attachmentEntity.shelfCheckEntity.getTarget().id);

                            File file = new File(attachment.getMediaFilePath());
                            File newFile = new Compressor(getApplicationContext()).compressToFile(file);

                            String type = "*/*";
                            Uri uri = Uri.fromFile(newFile);
                            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                            if (extension != null && MimeTypeMap.getSingleton().hasExtension(extension)) {
                                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            }

                            RequestBody attachmentFields = RequestBody.create(MultipartBody.FORM, type);

                            RequestBody requestFile = RequestBody.create(MediaType.parse(type), newFile);

                            MultipartBody.Part body = MultipartBody.Part.createFormData("data", newFile.getName(), requestFile);

                            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                            Call<Empty> attachmentCall = merchandisingAPI.postShelfcheckAfterImage(
                                    userRepository.getCurrentuser().token,
                                    userRepository.getCurrentBusiness().id,
                                    shelfCheckId, body, attachmentFields);

                            Response<Empty> attachmentResponse = attachmentCall.execute();
                            if (attachmentResponse.isSuccessful()) {
                                attachmentEntity.id = attachmentResponse.body().getId();
                                attachmentEntity.liveState = "SYNCED";
                                attachmentEntity.liveComment = Common.getSyncedLiveMessage();
                            } else {
                                attachmentEntity.liveState = "ERROR_POST";

                                try {
                                    attachmentEntity.liveComment = attachmentResponse.errorBody().string();
                                } catch (Exception ex) {
                                    attachmentEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(attachmentResponse.code()));
                                }
                            }

                            attachmentEntityBox.put(attachmentEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("shelfAImagePOST", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("shelfAImagePOST", "Complete");
                        // Damaged product images are the last upload step of the chain.
                        syncProductDamageImages();
                    }
                }));
    }

    /**
     * Uploads pending images titled Common.getProductDamageImageTitle for damaged shelf-check
     * products, sending the owning shelf check's id and the damaged product's id, and stores the
     * returned id. Its onComplete ends the chain: it posts EntitiesSyncCompleteEvent, uploads the
     * profile picture and finishes the job.
     */
    private void syncProductDamageImages() {
        Box<AttachmentEntity> attachmentEntityBox = ObjectBox.get().boxFor(AttachmentEntity.class);
        UserRepository userRepository = new UserRepository();

        List<AttachmentEntity> attachmentEntityList = attachmentEntityBox.query().
                equal(AttachmentEntity_.title, Common.getProductDamageImageTitle()).
                in(AttachmentEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).
                build().find();

        this.compositeDisposable.add(Observable.fromIterable(attachmentEntityList).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<AttachmentEntity>() {
                    @Override
                    public void onNext(@NonNull AttachmentEntity attachmentEntity) {
                        try {
                            BusinessRepository businessRepository = new BusinessRepository();
                            Attachment attachment = businessRepository.toAttachment(attachmentEntity);

                            // Reached through two links: attachment to damaged product, then
                            // damaged product to its shelf check.
                            RequestBody shelfCheckId = RequestBody.create(MediaType.parse("text/plain"),
                                    attachmentEntity.shelfCheckDamagedProductEntity.getTarget().shelfCheckEntity.getTarget().id);

                            // The damaged product id stored by syncDamagedShelfCheckProducts.
                            RequestBody damageProductId = RequestBody.create(MediaType.parse("text/plain"),
                                    attachmentEntity.shelfCheckDamagedProductEntity.getTarget().id);

                            File file = new File(attachment.getMediaFilePath());
                            File newFile = new Compressor(getApplicationContext()).compressToFile(file);

                            String type = "*/*";
                            Uri uri = Uri.fromFile(newFile);
                            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                            if (extension != null && MimeTypeMap.getSingleton().hasExtension(extension)) {
                                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            }

                            RequestBody attachmentFields = RequestBody.create(MultipartBody.FORM, type);

                            RequestBody requestFile = RequestBody.create(MediaType.parse(type), newFile);

                            MultipartBody.Part body = MultipartBody.Part.createFormData("data", newFile.getName(), requestFile);

                            MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                            // Form values: shelf check id, damaged product id, file part, MIME
                            // form value.
                            Call<Empty> attachmentCall = merchandisingAPI.postProductDamageImage(
                                    userRepository.getCurrentuser().token,
                                    userRepository.getCurrentBusiness().id,
                                    shelfCheckId, damageProductId, body, attachmentFields);

                            Response<Empty> attachmentResponse = attachmentCall.execute();
                            if (attachmentResponse.isSuccessful()) {
                                attachmentEntity.id = attachmentResponse.body().getId();
                                attachmentEntity.liveState = "SYNCED";
                                attachmentEntity.liveComment = Common.getSyncedLiveMessage();
                            } else {
                                attachmentEntity.liveState = "ERROR_POST";

                                try {
                                    attachmentEntity.liveComment = attachmentResponse.errorBody().string();
                                } catch (Exception ex) {
                                    attachmentEntity.liveComment = MarketForce360Application.
                                            getContext().getString(R.string.msg_unknown_error)
                                            .concat(String.valueOf(attachmentResponse.code()));
                                }
                            }

                            // One put saves either outcome.
                            attachmentEntityBox.put(attachmentEntity);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("productDamageImagePOST", "Error");
                        e.printStackTrace();
                        // Ends the job without reschedule; the completion event and the profile
                        // upload are skipped.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("productDamageImagePOST", "Complete");
                        // Posted before the profile picture upload, so subscribers hear that the
                        // entity steps are done while that upload is still to come.
                        EventBus.getDefault().post(new EntitiesSyncCompleteEvent());
                        // Runs synchronously on this I/O thread; jobFinished below waits until it
                        // returns.
                        syncProfileImage();
                        // needsReschedule is false even when rows failed; rows left in ERROR_POST
                        // are picked up the next time the job runs.
                        jobFinished(jobParameters, false);
                    }
                }));
    }

    /**
     * Uploads the current user's profile picture as a "PROFILE" user document when it is pending.
     * This is the last step of the chain, and it runs on the thread that completed the previous
     * step; the job is finished after it.
     */
    private void syncProfileImage() {

        // Nothing here goes through RxJava; the upload blocks the calling thread until the server
        // answers.
        UserRepository userRepository = new UserRepository();
        UserEntity userEntity = userRepository.getCurrentuser();

        // The box is used only to save the picture's attachment row after the upload.
        Box<AttachmentEntity> attachmentEntityBox = ObjectBox.get().boxFor(AttachmentEntity.class);

        // Nothing is sent when there is no user or picture, or when the picture's liveState is
        // anything other than "LOCAL_POST" or "ERROR_POST".
        if (userEntity != null && userEntity.profilePicture.getTarget() != null &&
                (userEntity.profilePicture.getTarget().liveState.equals("LOCAL_POST") ||
                        userEntity.profilePicture.getTarget().liveState.equals("ERROR_POST"))) {
            try {


                // The picture is an AttachmentEntity reached through the user's profilePicture
                // link.
                AttachmentEntity attachmentEntity = userEntity.profilePicture.getTarget();

                BusinessRepository businessRepository = new BusinessRepository();
                Attachment attachment = businessRepository.toAttachment(attachmentEntity);

                // The owner is the user's id, sent as plain text.
                RequestBody ownerId = RequestBody.create(MediaType.parse("text/plain"),
                        userEntity.id);

                // A fixed document type, PROFILE, sent as plain text; the MIME string below
                // therefore uses the name mime instead of type.
                RequestBody type = RequestBody.create(MediaType.parse("text/plain"),
                        "PROFILE");
                File file = new File(attachment.getMediaFilePath());
                // A compression failure throws into the catch below and leaves the picture pending
                // for the next run.
                File newFile = new Compressor(getApplicationContext()).compressToFile(file);
                String mime = "*/*";
                Uri uri = Uri.fromFile(newFile);
                String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                if (extension != null && MimeTypeMap.getSingleton().hasExtension(extension)) {
                    mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                }

                // The MIME string as a form value, the last argument of the upload.
                RequestBody attachmentFields = RequestBody.create(MultipartBody.FORM, mime);

                RequestBody requestFile = RequestBody.create(MediaType.parse(mime), newFile);

                MultipartBody.Part body = MultipartBody.Part.createFormData("data", newFile.getName(), requestFile);
                MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);

                // Token and business id come from fresh reads of the current user and business.
                Call<Empty> imageUploadResponseCall = merchandisingAPI.postUserDocument(
                        userRepository.getCurrentuser().token,
                        userRepository.getCurrentBusiness().id, ownerId, type, body, attachmentFields);
                // Blocking upload on the thread that completed the previous step.
                Response<Empty> attachmentResponse = imageUploadResponseCall.execute();

                if (attachmentResponse.isSuccessful()) {

                    attachmentEntity.id = attachmentResponse.body().getId();
                    // documentId is set to the same server id as id.
                    attachmentEntity.documentId = attachmentEntity.id;
                    attachmentEntity.liveState = "SYNCED";
                    attachmentEntity.liveComment = Common.getSyncedLiveMessage();

                } else {
                    // A rejected picture becomes ERROR_POST and passes the check above again on
                    // the next run.
                    attachmentEntity.liveState = "ERROR_POST";

                    try {
                        attachmentEntity.liveComment = attachmentResponse.errorBody().string();
                    } catch (Exception ex) {
                        attachmentEntity.liveComment = MarketForce360Application.
                                getContext().getString(R.string.msg_unknown_error)
                                .concat(String.valueOf(attachmentResponse.code()));
                    }
                }
                // One put saves either outcome.
                attachmentEntityBox.put(attachmentEntity);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
