/*
 * Sends records changed on the device back to the server as PATCH requests. Most stages follow the
 * same steps. They query an ObjectBox box for entities whose liveState is LOCAL_PATCH or
 * ERROR_PATCH and turn each entity into a request payload. They run the Retrofit call
 * synchronously on an RxJava io thread, then store the entity again with liveState SYNCED or
 * ERROR_PATCH and a liveComment describing the result. onStartJob keeps the JobParameters and
 * calls startSync; the member stage leads into a chain of merchandising, damage, backroom, note
 * and check-in stages that ends with a profile picture upload. The CompositeDisposable built in
 * onCreate collects every subscription and is disposed in onDestroy.
 */
package com.talnonia.marketforce.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.application.MarketForce360Application;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.entity.BackroomProductCheckEntity;
import com.talnonia.marketforce.data.entity.BackroomProductCheckEntity_;
import com.talnonia.marketforce.data.entity.CheckinEntity;
import com.talnonia.marketforce.data.entity.CheckinEntity_;
import com.talnonia.marketforce.data.entity.CompetitorShareOfShelfSurveyEntity;
import com.talnonia.marketforce.data.entity.CompetitorShareOfShelfSurveyEntity_;
import com.talnonia.marketforce.data.entity.CustomerEntity;
import com.talnonia.marketforce.data.entity.CustomerEntity_;
import com.talnonia.marketforce.data.entity.CustomerNotesEntity;
import com.talnonia.marketforce.data.entity.CustomerNotesEntity_;
import com.talnonia.marketforce.data.entity.DamagedProductEntity;
import com.talnonia.marketforce.data.entity.DamagedProductEntity_;
import com.talnonia.marketforce.data.entity.MemberEntity;
import com.talnonia.marketforce.data.entity.MemberEntity_;
import com.talnonia.marketforce.data.entity.OnShelfAvailabilityEntity;
import com.talnonia.marketforce.data.entity.OnShelfAvailabilityEntity_;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.entity.OrderEntity_;
import com.talnonia.marketforce.data.entity.OrderProductEntity;
import com.talnonia.marketforce.data.entity.OrderProductEntity_;
import com.talnonia.marketforce.data.entity.PriceSurveyEntity;
import com.talnonia.marketforce.data.entity.PriceSurveyEntity_;
import com.talnonia.marketforce.data.entity.ShareOfShelfSurveyEntity;
import com.talnonia.marketforce.data.entity.ShareOfShelfSurveyEntity_;
import com.talnonia.marketforce.data.entity.ShelfCheckDamagedProductEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckDamagedProductEntity_;
import com.talnonia.marketforce.data.entity.StockAvailabilityEntity;
import com.talnonia.marketforce.data.entity.StockAvailabilityEntity_;
import com.talnonia.marketforce.data.entity.UserEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.BackroomProductCheck;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Checkin;
import com.talnonia.marketforce.data.model.CustomerNotes;
import com.talnonia.marketforce.data.model.Empty;
import com.talnonia.marketforce.data.model.OnShelfAvailability;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.OrderDelivery;
import com.talnonia.marketforce.data.model.OrderProduct;
import com.talnonia.marketforce.data.model.PriceSurvey;
import com.talnonia.marketforce.data.model.ProductDamage;
import com.talnonia.marketforce.data.model.ShareOfShelfSurvey;
import com.talnonia.marketforce.data.model.StockAvailability;
import com.talnonia.marketforce.data.model.User;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.data.repository.SalesRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Within one stage, records are handled one after another: fromIterable emits the queried list in
 * order to a single observer, and onNext blocks on the network call before the next record
 * arrives. Exceptions from execute or from the box write are caught inside onNext and only
 * printed. The stage then moves on, and the failing record is not written back, so it keeps its
 * pending liveState and is queried again on the next run.
 */
public class SecondaryPatchService extends JobService {
    /**
     * Identifier that scheduling code must use for this job. JobScheduler treats a second job with
     * the same id as a replacement for the first, so the value has to differ from every other job
     * id the app schedules.
     */
    public static final int JOB_ID = 7;
    /**
     * Holds the subscription of every stage started in a run, whether from startSync or from an
     * earlier stage's onComplete, so that onDestroy can cancel them all in one call.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Set in onStartJob and read by every jobFinished call in the stage callbacks. Those callbacks
     * run later on io threads, so the parameters must be kept here rather than passed along.
     */
    private JobParameters jobParameters;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built here because startSync adds subscriptions as soon as onStartJob runs, and onCreate
        // happens before any job is started on this service instance.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // startSync only queues work on io threads and returns at once. The return of true keeps
        // the job running until the last stage finishes it or the system stops the job.
        jobParameters = params;
        this.startSync();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks JobScheduler to reschedule the job when the system stops it before
        // jobFinished has been called, so records still pending are retried in a later run.
        return true;
    }

    @Override
    public void onDestroy() {
        // Disposing cancels every stage still subscribed, so no further records are emitted to
        // observers once the service is being destroyed. It is done before super.onDestroy.
        compositeDisposable.dispose();
        super.onDestroy();

    }

    /**
     * Customers, order delivery status, order products and members are started here as four
     * independent io subscriptions and may run concurrently. Everything from share of shelf onward
     * runs in a strict chain, each stage started from the previous stage's onComplete. If the
     * current user is null, nothing is synced in this run and the job is finished.
     */
    private void startSync(){
        // The user is read once here only to decide whether to sync at all; most stages take their
        // credentials from fields stored on each record instead.
        UserRepository userRepository = new UserRepository();
        UserEntity user = userRepository.getCurrentuser();
        if (user != null){

            patchCustomers();
            List<OrderEntity> orderEntities = null;
            // The order query runs on the calling thread, before any subscription exists, and the
            // resulting list is handed to patchOrderDeliveryStatus rather than queried inside it.
            Box<OrderEntity> orderEntityBox = ObjectBox.get().boxFor(OrderEntity.class);

            // The in condition matches entities whose liveState equals either string. ERROR_PATCH
            // is what this service itself writes after a rejected request, so rejected records are
            // sent again on every run until the server accepts them.
            orderEntities = orderEntityBox.query()
                    .in(OrderEntity_.liveState,new String[]{"LOCAL_PATCH","ERROR_PATCH"})
                    .build()
                    .find();

            // Receives every pending order, whatever its status; the filtering by status happens
            // per record inside the observer.
            patchOrderDeliveryStatus(orderEntities);

            patchOrderProducts();

            patchMembers();
        } else {
            // Passing false tells JobScheduler the work is done and must not be rescheduled. With
            // no user there is nothing to send and no credentials to send it with.
            jobFinished(jobParameters, false);
        }
    }

    /**
     * Uses the list built in startSync rather than querying the box itself. An empty list makes
     * fromIterable complete at once, which here only logs.
     */
    private void patchOrderDeliveryStatus(List<OrderEntity> orderEntities){

        // Obtained before subscribing and captured by the observer, so every record in this stage
        // is written back to the same box.
        Box<OrderEntity> orderEntityBox = ObjectBox.get().boxFor(OrderEntity.class);

        Observable<OrderEntity> observable = Observable.fromIterable(orderEntities);
        // subscribeOn moves the whole emission, including the blocking execute calls in onNext,
        // onto an io thread, so startSync returns without waiting for the network.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io()).subscribeWith(
                new DisposableObserver<OrderEntity>() {

                    @Override
                    public void onNext(@NonNull OrderEntity entity) {
                        // Only orders whose status is DELIVERED are sent. Orders in any other
                        // status are passed over untouched and keep their liveState, so they are
                        // queried again on later runs until they become DELIVERED.
                        if (entity.status.equals("DELIVERED")){

                            SalesRepository salesRepository = new SalesRepository();
                            // The delivery payload is built by SalesRepository from the entity, so
                            // the fields sent are decided there rather than in this service.
                            OrderDelivery orderDelivery = salesRepository.toOrderDeliveryPayload(entity);

                            SalesAPI ordersAPI = APIClient.getInstance().create(SalesAPI.class);
                            // The authorization and business membership used in the request are
                            // those stored on the order itself, together with the order's server
                            // id as the path value.
                            Call<Order> orderDeliveryCall = ordersAPI.patchOrderDeliveryStatus(entity.authorization, entity.businessMembership, entity.id, orderDelivery);

                            try {
                                // execute sends the request and waits for the reply on the current
                                // io thread; an IOException from the network lands in the outer
                                // catch and skips the write back.
                                Response<Order> orderDeliveryResponse = orderDeliveryCall.execute();
                                if (orderDeliveryResponse.isSuccessful()){

                                    // A successful reply marks the order as synced, so the
                                    // LOCAL_PATCH and ERROR_PATCH query no longer returns it.
                                    entity.liveState = "SYNCED";
                                    entity.liveComment = Common.getSyncedLiveMessage();
                                }else{
                                    entity.liveState = "ERROR_PATCH";
                                    try {
                                        // Stores the server's error text. If errorBody is null or
                                        // cannot be read, the fallback below appends the HTTP
                                        // status directly to the unknown-error string, with no
                                        // separator: a 500 reply gives that string immediately
                                        // followed by 500.
                                        entity.liveComment = orderDeliveryResponse.errorBody().string();
                                    }catch (Exception e){
                                        entity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(orderDeliveryResponse.code()));
                                    }
                                }

                                // The write sits after the if/else, so both the synced and the
                                // rejected outcome are persisted in one place.
                                orderEntityBox.put(entity);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only logs. This stage does not call jobFinished; finishing the job is
                        // left to the chain that starts from the members stage.
                        Log.e("@@@@order", "Error");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // This stage starts nothing else on completion; it runs alongside the
                        // customer, order product and member stages.
                        Log.i("@@@@orderPATCH", "Complete");
                    }
                }));
    }

    private void patchOrderProducts(){
        // Unlike the orders stage, the pending order products are queried inside this method, on
        // the thread that called startSync.
        Box<OrderProductEntity> orderProductEntityBox  = ObjectBox.get().boxFor(OrderProductEntity.class);
        List<OrderProductEntity> orderProductEntities = orderProductEntityBox.query()
                .in(OrderProductEntity_.liveState, new String[]{"LOCAL_PATCH","ERROR_PATCH"})
                .build()
                .find();


        Observable<OrderProductEntity> productObservable = Observable.fromIterable(orderProductEntities);
        compositeDisposable.add(productObservable.subscribeOn(Schedulers.io()).subscribeWith(
                new DisposableObserver<OrderProductEntity>() {
                    @Override
                    public void onNext(@NonNull OrderProductEntity entity) {
                        InventoryRepository inventoryRepository = new InventoryRepository();
                        // Converts the entity to the API model through InventoryRepository,
                        // although the request itself goes to the sales API.
                        OrderProduct orderProduct = inventoryRepository.toOrderProduct(entity);

                        SalesAPI orderProductApi = APIClient.getInstance().create(SalesAPI.class);
                        // The path id is read from the converted payload rather than from the
                        // entity, so it depends on toOrderProduct copying the id over.
                        Call<OrderProduct> orderProductCall = orderProductApi.patchProduct(entity.authorization, entity.businessMembership, orderProduct.getId(), orderProduct);

                        try {
                            Response<OrderProduct> productResponse = orderProductCall.execute();
                            if (productResponse.isSuccessful()){
                                entity.liveState = "SYNCED";
                                entity.liveComment = Common.getSyncedLiveMessage();

                                // Here the box write is repeated in each branch instead of
                                // following the if/else; the effect is the same, as both outcomes
                                // are persisted.
                                orderProductEntityBox.put(entity);
                            }else{
                                entity.liveState = "ERROR_PATCH";
                                try {
                                    entity.liveComment = productResponse.errorBody().string();
                                }catch (Exception e){
                                    // Same fallback as the other stages: the unknown-error string
                                    // with the numeric HTTP status appended, used when the error
                                    // body is missing or unreadable.
                                    entity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(productResponse.code()));
                                }

                                orderProductEntityBox.put(entity);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logs only, without finishing the job or starting another stage.
                        Log.e("@@@@orderProduct", "Error");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Completion ends this stage; the job stays open until the member chain
                        // finishes it.
                        Log.i("orderProductPATCH", "Complete");

                    }
                }));

    }


    private void patchCustomers(){
        // The customer stage is started first in startSync, but its records are sent on an io
        // thread alongside the other three stages, so it gives no ordering guarantee relative to
        // them.
        Box<CustomerEntity> customerEntityBox = ObjectBox.get().boxFor(CustomerEntity.class);

        List<CustomerEntity> customerEntities = customerEntityBox.query().in(CustomerEntity_.liveState, new String[]{"LOCAL_PATCH", "ERROR_PATCH"})
                .build()
                .find();

        Observable<CustomerEntity> observable = Observable.fromIterable(customerEntities);
        compositeDisposable.add(observable.subscribeOn(Schedulers.io()).subscribeWith(
                new DisposableObserver<CustomerEntity>() {

                    @Override
                    public void onNext(@NonNull CustomerEntity entity) {

                        // perform patch operation
                        BusinessRepository businessRepository = new BusinessRepository();
                        // The payload is assembled field by field here rather than by a repository
                        // mapper. The customer's name is sent as both name and displayName, and
                        // the area is copied as it stands.
                        Business business = new Business();
                        business.setId(entity.id);
                        business.setDisplayName(entity.name);
                        business.setName(entity.name);
                        business.setArea(entity.area);
                        // Location is included only when the entity's location relation points to
                        // a stored target; otherwise it is left unset on the payload.
                        if (entity.location.getTarget() != null)
                            business.setLocation(businessRepository.toLocation(entity.location.getTarget()));

                        BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);
                        // The outlet path id is not the customer's own id. It is the id of the
                        // business entity found through the customer's localId, so that lookup
                        // must find a match for the request to be built.
                        Call<Business> customerEntityCall = businessAPI.patchOutlet(entity.authorization, entity.businessMembership, businessRepository.getBusinessEntityByCustomerlocalId(entity.localId).id, business);

                        try {
                            Response<Business> response = customerEntityCall.execute();
                            if (response.isSuccessful()){
                                // On success the local customer takes the customer id returned in
                                // the response body, replacing whatever id it held before the
                                // patch.
                                entity.id = response.body().getCustomer().getId();
                                entity.liveState = "SYNCED";
                                entity.liveComment = Common.getSyncedLiveMessage();
                                // Persisted with the new id and SYNCED state. Later requests that
                                // refer to this customer by id then use the server's value.
                                customerEntityBox.put(entity);
                            }else {
                                entity.liveState = "ERROR_PATCH";
                                try {
                                    entity.liveComment = response.errorBody().string();
                                }catch (Exception e){
                                    entity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(response.code()));
                                }
                                // A rejected customer keeps its old id and is marked ERROR_PATCH
                                // for the next run.
                                customerEntityBox.put(entity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logs only; a failure here does not stop the member stage or the chain it
                        // starts.
                        Log.e("@@@@CustomerPATCH", "Error");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.i("@@@@CustomerPATCH", "Complete");
                    }
                }));

    }

    private void patchMembers(){
        // This is the only one of the four startSync stages whose completion leads anywhere: its
        // onComplete starts the share-of-shelf chain, and its onError ends the job.
        Box<MemberEntity> memberEntityBox = ObjectBox.get().boxFor(MemberEntity.class);

        List<MemberEntity> memberEntities = memberEntityBox.query().in(MemberEntity_.liveState, new String[]{"LOCAL_PATCH", "ERROR_PATCH"})
                .build()
                .find();

        Observable<MemberEntity> observable = Observable.fromIterable(memberEntities);
        compositeDisposable.add(observable.subscribeOn(Schedulers.io()).subscribeWith(
                new DisposableObserver<MemberEntity>() {

                    @Override
                    public void onNext(@NonNull MemberEntity entity) {

                        // perform patch operation
                        User user = new User();
                        // Only the user id, phone number and email from the member are put on the
                        // payload; no other member fields are sent.
                        user.setId(entity.user);
                        user.setPhoneNumber(entity.phoneNumber);
                        user.setEmail(entity.email);

                        UsersAPI usersAPI = APIClient.getInstance().create(UsersAPI.class);
                        // The id from the payload is also the path value, with credentials taken
                        // from the member record.
                        Call<User> userCall = usersAPI.patchUser(entity.authorization, entity.businessMembership, user.getId(), user);

                        try {
                            Response<User> patchResponse = userCall.execute();
                            if (patchResponse.isSuccessful()){
                                entity.liveState = "SYNCED";
                                entity.liveComment = Common.getSyncedLiveMessage();
                            }else {
                                entity.liveState = "ERROR_PATCH";
                                try {
                                    entity.liveComment = patchResponse.errorBody().string();
                                }catch (Exception e){
                                    entity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(patchResponse.code()));
                                }
                            }
                            // Written back after both branches; an exception from execute skips
                            // this line and leaves the member pending.
                            memberEntityBox.put(entity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("@@@@memberPATCH", "Error");
                        e.printStackTrace();
                        // Finishing here ends the run without any of the chained stages, so their
                        // pending records wait for the next run.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("@@@@memberPATCH", "Complete");
                        // Starts the strict chain only after every pending member has been
                        // handled, so no chained stage runs at the same time as another chained
                        // stage.
                        patchShareOfShelf();
                    }
                }));

    }

    private void patchShareOfShelf(){
        // First chained stage. Its records are queried on the io thread that delivered the
        // members' onComplete, not on the thread that ran startSync.
        Box<ShareOfShelfSurveyEntity> shareOfShelfSurveyEntityBox = ObjectBox.get().boxFor(ShareOfShelfSurveyEntity.class);
        List<ShareOfShelfSurveyEntity> shareOfShelfSurveyEntities = shareOfShelfSurveyEntityBox.query()
                .in(ShareOfShelfSurveyEntity_.liveState,new String[]{"LOCAL_PATCH","ERROR_PATCH"})
                .build()
                .find();

        Observable<ShareOfShelfSurveyEntity> observable = Observable.fromIterable(shareOfShelfSurveyEntities);
        // The added observeOn hands each record from the emitting io worker to another io worker.
        // Records still arrive one at a time and in order, and the blocking calls stay off the
        // main thread.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(new DisposableObserver<ShareOfShelfSurveyEntity>() {
                    @Override
                    public void onNext(@NonNull ShareOfShelfSurveyEntity entity) {
                        // perform patch operation
                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        // MerchandisingRepository builds the survey payload; the competitor stage
                        // below uses the same method name for its own entity type.
                        ShareOfShelfSurvey shareOfShelfSurvey = merchandisingRepository.toShareOfShelfSurvey(entity);

                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
                        // Credentials and path id come from fields stored on the survey record.
                        Call<ShareOfShelfSurvey> shareOfShelfSurveyCall = merchandisingAPI.patchShareOfShelf(entity.authorization, entity.businessMembership, entity.id, shareOfShelfSurvey);
                        try {
                            Response<ShareOfShelfSurvey> patchResponse = shareOfShelfSurveyCall.execute();
                            if (patchResponse.isSuccessful()){
                                entity.liveState = "SYNCED";
                                entity.liveComment = Common.getSyncedLiveMessage();
                            }else {
                                entity.liveState = "ERROR_PATCH";
                                try {
                                    entity.liveComment = patchResponse.errorBody().string();
                                }catch (Exception e){
                                    entity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(patchResponse.code()));
                                }
                            }
                            // Persisted after either outcome, so the ERROR_PATCH state and its
                            // comment are visible to whatever reads the box.
                            shareOfShelfSurveyEntityBox.put(entity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("@@@@merchShelfshare","Error: "+e.getLocalizedMessage());
                        e.printStackTrace();
                        // Ends the job here, so the competitor survey stage and every stage after
                        // it are skipped for this run.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("@@@@merchShelfshare","Complete");
                        // Moves on to the competitor share-of-shelf surveys once all of this
                        // stage's records are done.
                        patchCompetitiorShareOfShelf();

                    }
                })
        );
    }

    private void patchCompetitiorShareOfShelf(){
        // Second chained stage; it follows the same query, convert, send and store steps as the
        // share-of-shelf stage before it.
        Box<CompetitorShareOfShelfSurveyEntity> shareOfShelfSurveyEntityBox = ObjectBox.get().boxFor(CompetitorShareOfShelfSurveyEntity.class);
        List<CompetitorShareOfShelfSurveyEntity> shareOfShelfSurveyEntities = shareOfShelfSurveyEntityBox.query()
                .in(CompetitorShareOfShelfSurveyEntity_.liveState,new String[]{"LOCAL_PATCH","ERROR_PATCH"})
                .build()
                .find();

        Observable<CompetitorShareOfShelfSurveyEntity> observable = Observable.fromIterable(shareOfShelfSurveyEntities);
        compositeDisposable.add(observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(new DisposableObserver<CompetitorShareOfShelfSurveyEntity>() {
                    @Override
                    public void onNext(@NonNull CompetitorShareOfShelfSurveyEntity entity) {
                        // perform patch operation
                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        // The converter is called with a competitor entity, so
                        // MerchandisingRepository must offer a toShareOfShelfSurvey that accepts
                        // this type.
                        ShareOfShelfSurvey shareOfShelfSurvey = merchandisingRepository.toShareOfShelfSurvey(entity);

                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
                        UserRepository userRepository = new UserRepository();
                        // Unlike most stages, the token and business id are read from the current
                        // user and current business while each record is handled, not from fields
                        // stored on the record.
                        Call<ShareOfShelfSurvey> shareOfShelfSurveyCall = merchandisingAPI.patchCompetitorShareOfShelf(userRepository.getCurrentuser().token, userRepository.getCurrentBusiness().id, entity.id, shareOfShelfSurvey);
                        try {
                            Response<ShareOfShelfSurvey> patchResponse = shareOfShelfSurveyCall.execute();
                            if (patchResponse.isSuccessful()){
                                entity.liveState = "SYNCED";
                                entity.liveComment = Common.getSyncedLiveMessage();
                            }else {
                                entity.liveState = "ERROR_PATCH";
                                try {
                                    entity.liveComment = patchResponse.errorBody().string();
                                }catch (Exception e){
                                    entity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(patchResponse.code()));
                                }
                            }
                            // Stored back after both branches so the next query sees SYNCED or
                            // ERROR_PATCH.
                            shareOfShelfSurveyEntityBox.put(entity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("erchShelfshare","Error: "+e.getLocalizedMessage());
                        e.printStackTrace();
                        // Finishing here skips on-shelf availability and every later stage for
                        // this run.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("merchShelfshare","Complete");
                        // Next in the chain: on-shelf availability surveys.
                        patchOnShelfAvailabilitySurvey();

                    }
                })
        );
    }

    private void patchOnShelfAvailabilitySurvey() {
        // Third chained stage, started from the competitor stage's onComplete.
        Box<OnShelfAvailabilityEntity> onShelfAvailabilityEntityBox = ObjectBox.get().boxFor(OnShelfAvailabilityEntity.class);

        List<OnShelfAvailabilityEntity> onShelfAvailabilityEntities = onShelfAvailabilityEntityBox.query()
                .in(OnShelfAvailabilityEntity_.liveState, new String[]{"LOCAL_PATCH", "ERROR_PATCH"})
                .build()
                .find();

        Observable<OnShelfAvailabilityEntity> observable = Observable.fromIterable(onShelfAvailabilityEntities);
        compositeDisposable.add(observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(new DisposableObserver<OnShelfAvailabilityEntity>() {
                    @Override
                    public void onNext(@NonNull OnShelfAvailabilityEntity entity) {
                        // perform patch operation
                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        // The repository converts the stored survey into the API model that is
                        // sent as the request body.
                        OnShelfAvailability availability = merchandisingRepository.toOnShelfAvailability(entity);

                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
                        // Credentials and path id come from the record itself.
                        Call<OnShelfAvailability> onShelfAvailabilityCall = merchandisingAPI.patchOnShelfAvailability(entity.authorization, entity.businessMembership, entity.id, availability);
                        try {
                            Response<OnShelfAvailability> patchResponse = onShelfAvailabilityCall.execute();
                            if (patchResponse.isSuccessful()) {
                                // On success the record also takes the number returned by the
                                // server, so the local copy shows the server's value for that
                                // field.
                                entity.number = patchResponse.body().getNumber();
                                entity.liveState = "SYNCED";
                                entity.liveComment = Common.getSyncedLiveMessage();
                            } else {
                                entity.liveState = "ERROR_PATCH";
                                try {
                                    entity.liveComment = patchResponse.errorBody().string();
                                } catch (Exception e) {
                                    // Fallback comment of unknown-error text plus HTTP status,
                                    // used when no readable error body came back.
                                    entity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(patchResponse.code()));
                                }
                            }
                            // Persisted after either branch; the server's number is saved only in
                            // the success case.
                            onShelfAvailabilityEntityBox.put(entity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("@@@@merchShelfshare","Error: "+e.getLocalizedMessage());
                        e.printStackTrace();
                        // Ends the run here; price surveys and the stages after them wait for the
                        // next run.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("@@@@merchShelfshare","Complete");
                        // Next in the chain: price surveys.
                        patchPriceSurveyEntity();
                    }
                })
        );
    }

    private void patchPriceSurveyEntity(){
        // Fourth chained stage. It runs after on-shelf availability has fully completed.
        Box<PriceSurveyEntity> priceSurveyEntityBox = ObjectBox.get().boxFor(PriceSurveyEntity.class);

        List<PriceSurveyEntity> priceSurveyEntities = priceSurveyEntityBox.query()
                .in(PriceSurveyEntity_.liveState, new String[]{"LOCAL_PATCH", "ERROR_PATCH"})
                .build()
                .find();

        Observable<PriceSurveyEntity> priceSurveyEntityObservable = Observable.fromIterable(priceSurveyEntities);
        // Like the earlier merchandising stages, it subscribes and observes on io, so the blocking
        // execute calls never reach the main thread.
        compositeDisposable.add(priceSurveyEntityObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(new DisposableObserver<PriceSurveyEntity>() {

            @Override
            public void onNext(@NonNull PriceSurveyEntity entity) {

                MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

                // MerchandisingRepository produces the price survey payload from the stored
                // entity.
                PriceSurvey priceSurvey = merchandisingRepository.toPriceSurvey(entity);
                MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
                // Sent with the authorization, business membership and id stored on the price
                // survey record.
                Call<PriceSurvey> priceSurveyCall = merchandisingAPI.patchPriceSurvey(entity.authorization, entity.businessMembership, entity.id, priceSurvey);
                try {
                    Response<PriceSurvey> patchResponse = priceSurveyCall.execute();
                    if (patchResponse.isSuccessful()){
                        entity.liveState = "SYNCED";
                        entity.liveComment = Common.getSyncedLiveMessage();

                    }else {
                        entity.liveState = "ERROR_PATCH";
                        try {
                            entity.liveComment = patchResponse.errorBody().string();
                        }catch (Exception e){
                            entity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(patchResponse.code()));
                        }
                    }

                    // Written after either outcome; a thrown exception skips the write and leaves
                    // the record pending.
                    priceSurveyEntityBox.put(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("merchPriceSurvey","Error: "+e.getLocalizedMessage());
                e.printStackTrace();
                // Finishing here skips stock availability and everything after it for this run.
                jobFinished(jobParameters, false);
            }

            @Override
            public void onComplete() {
                Log.i("merchPriceSurvey","Complete");
                // Next in the chain: stock availability.
                patchStockAvailability();
            }
        }));
    }

    private void patchStockAvailability(){
        // Fifth chained stage, reached only after every price survey has been handled.
        Box<StockAvailabilityEntity> stockAvailabilityEntityBox = ObjectBox.get().boxFor(StockAvailabilityEntity.class);

        List<StockAvailabilityEntity> stockAvailabilityEntities = stockAvailabilityEntityBox.query()
                .in(StockAvailabilityEntity_.liveState, new String[]{"LOCAL_PATCH", "ERROR_PATCH"})
                .build()
                .find();

        Observable<StockAvailabilityEntity> stockAvailabilityEntityObservable = Observable.fromIterable(stockAvailabilityEntities);
        compositeDisposable.add(stockAvailabilityEntityObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(new DisposableObserver<StockAvailabilityEntity>() {

            @Override
            public void onNext(@NonNull StockAvailabilityEntity entity) {

                MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

                // The stock availability payload comes from MerchandisingRepository.
                StockAvailability stockAvailability = merchandisingRepository.toStockAvailability(entity);
                MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
                // Credentials and path id are read from the stock availability record.
                Call<StockAvailability> stockAvailabilityCall = merchandisingAPI.patchStockAvailability(entity.authorization, entity.businessMembership, entity.id, stockAvailability);
                try {
                    Response<StockAvailability> patchResponse = stockAvailabilityCall.execute();
                    if (patchResponse.isSuccessful()){
                        entity.liveState = "SYNCED";
                        entity.liveComment = Common.getSyncedLiveMessage();

                    }else {
                        entity.liveState = "ERROR_PATCH";
                        try {
                            entity.liveComment = patchResponse.errorBody().string();
                        }catch (Exception e){
                            entity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(patchResponse.code()));
                        }
                    }

                    // Persisted after either branch of the response check.
                    stockAvailabilityEntityBox.put(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("postStockAvailability","Error: "+e.getLocalizedMessage());
                e.printStackTrace();
                // Ends the run, skipping both damage stages, backroom checks, notes, check-ins and
                // the profile picture.
                jobFinished(jobParameters, false);
            }

            @Override
            public void onComplete() {
                Log.i("postStockAvailability","Complete");
                // Next in the chain: damaged product entries.
                patchProductDamagesEntries();
            }
        }));
    }

    private void patchProductDamagesEntries(){
        // Sixth chained stage. It covers DamagedProductEntity records; shelf-check damages are
        // handled in a later stage with their own entity type and endpoint.
        Box<DamagedProductEntity> damagedProductEntityBox = ObjectBox.get().boxFor(DamagedProductEntity.class);
        List<DamagedProductEntity> productDamageEntities = damagedProductEntityBox.query()
                .in(DamagedProductEntity_.liveState, new String[]{"LOCAL_PATCH", "ERROR_PATCH"})
                .build()
                .find();

        Observable<DamagedProductEntity> productDamageEntityObservable = Observable.fromIterable(productDamageEntities);
        compositeDisposable.add(productDamageEntityObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(new DisposableObserver<DamagedProductEntity>() {

            @Override
            public void onNext(@NonNull DamagedProductEntity entity) {

                MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

                // toProductDamage builds a ProductDamage payload; patchProductDamages later builds
                // the same payload type from a different entity through another mapper.
                ProductDamage productDamage = merchandisingRepository.toProductDamage(entity);
                MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
                // Sent to patchProductDamage with credentials and id taken from the damage record.
                Call<ProductDamage> productDamageCall = merchandisingAPI.patchProductDamage(entity.authorization, entity.businessMembership, entity.id, productDamage);
                try {
                    Response<ProductDamage> patchResponse = productDamageCall.execute();
                    if (patchResponse.isSuccessful()){
                        entity.liveState = "SYNCED";
                        entity.liveComment = Common.getSyncedLiveMessage();

                    }else {
                        entity.liveState = "ERROR_PATCH";
                        try {
                            entity.liveComment = patchResponse.errorBody().string();
                        }catch (Exception e){
                            entity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(patchResponse.code()));
                        }
                    }
                    // Persisted after either outcome of the response check.
                    damagedProductEntityBox.put(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("postProductDamage","Error: "+e.getLocalizedMessage());
                e.printStackTrace();
                // Finishing here skips backroom checks and every later stage.
                jobFinished(jobParameters, false);
            }

            @Override
            public void onComplete() {
                Log.i("postStockAvailability","Complete");
                // Next in the chain: backroom product checks.
                patchBackroomCheck();
            }
        }));
    }

    private void patchBackroomCheck(){
        // Seventh chained stage. From here on the stages subscribe on io without an extra
        // observeOn, so each record is handled on the emitting io thread.
        Box<BackroomProductCheckEntity> backroomProductCheckEntityBox = ObjectBox.get().boxFor(BackroomProductCheckEntity.class);

        List<BackroomProductCheckEntity> backroomProductCheckEntities = backroomProductCheckEntityBox.query().in(BackroomProductCheckEntity_.liveState, new String[]{"LOCAL_PATCH", "ERROR_PATCH"})
                .build()
                .find();
        Observable<BackroomProductCheckEntity> backroomProductCheckEntityObservable = Observable.fromIterable(backroomProductCheckEntities);

        compositeDisposable.add(backroomProductCheckEntityObservable.subscribeOn(Schedulers.io()).subscribeWith(new DisposableObserver<BackroomProductCheckEntity>() {

            @Override
            public void onNext(@NonNull BackroomProductCheckEntity entity) {

                MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

                // The backroom check payload is produced by toBackroomProductCheckPayload in
                // MerchandisingRepository.
                BackroomProductCheck backroomProductCheck = merchandisingRepository.toBackroomProductCheckPayload(entity);
                MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
                // Credentials and path id come from the backroom check record.
                Call<BackroomProductCheck> backroomProductCheckCall = merchandisingAPI.patchBackroomProductCheck(entity.authorization, entity.businessMembership, entity.id, backroomProductCheck);

                try {
                    Response<BackroomProductCheck> patchResponse = backroomProductCheckCall.execute();
                    if (patchResponse.isSuccessful()){
                        entity.liveState = "SYNCED";
                        entity.liveComment = Common.getSyncedLiveMessage();

                        // Stored inside each branch; both synced and rejected checks are
                        // persisted.
                        backroomProductCheckEntityBox.put(entity);
                    }else {
                        entity.liveState = "ERROR_PATCH";
                        try {
                            entity.liveComment = patchResponse.errorBody().string();
                        }catch (Exception e){
                            entity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(patchResponse.code()));
                        }
                        backroomProductCheckEntityBox.put(entity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("patchBackroomCheck",String.valueOf(e.getMessage()));
                e.printStackTrace();
                // Ends the run here, so shelf-check damages, notes, check-ins and the profile
                // picture wait for the next run.
                jobFinished(jobParameters, false);
            }

            @Override
            public void onComplete() {
                Log.i("patchBackroomCheck","completed");
                // Next in the chain: shelf-check damaged products.
                patchProductDamages();
            }
        }));
    }

    private void patchProductDamages(){
        // Eighth chained stage, covering ShelfCheckDamagedProductEntity records rather than the
        // DamagedProductEntity records sent earlier.
        Box<ShelfCheckDamagedProductEntity> shelfCheckDamagedProductEntityBox = ObjectBox.get().boxFor(ShelfCheckDamagedProductEntity.class);
        List<ShelfCheckDamagedProductEntity> damagedProductEntities = shelfCheckDamagedProductEntityBox.query()
                .in(ShelfCheckDamagedProductEntity_.liveState, new String[]{"LOCAL_PATCH", "ERROR_PATCH"})
                .build()
                .find();

        Observable<ShelfCheckDamagedProductEntity> observable = Observable.fromIterable(damagedProductEntities);
        compositeDisposable.add(observable.subscribeOn(Schedulers.io()).subscribeWith(new DisposableObserver<ShelfCheckDamagedProductEntity>() {
            @Override
            public void onNext(@NonNull ShelfCheckDamagedProductEntity entity) {

                MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

                // Uses toShelfCheckProductDamage, a separate mapper from the one used for
                // DamagedProductEntity, although both produce a ProductDamage payload.
                ProductDamage productDamage = merchandisingRepository.toShelfCheckProductDamage(entity);
                MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
                // Goes to patchMerchandisedProductDamaged, a different endpoint from the one the
                // earlier damage stage uses.
                Call<ProductDamage> productDamageCall = merchandisingAPI.patchMerchandisedProductDamaged(entity.authorization, entity.businessMembership, entity.id, productDamage);
                try {
                    Response<ProductDamage> patchResponse = productDamageCall.execute();
                    if (patchResponse.isSuccessful()){
                        entity.liveState = "SYNCED";
                        entity.liveComment = Common.getSyncedLiveMessage();

                        // Both branches store the entity, so the new liveState and comment are
                        // persisted either way.
                        shelfCheckDamagedProductEntityBox.put(entity);

                    }else {
                        entity.liveState = "ERROR_PATCH";
                        try {
                            entity.liveComment = patchResponse.errorBody().string();
                        }catch (Exception e){
                            entity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(patchResponse.code()));
                        }

                        shelfCheckDamagedProductEntityBox.put(entity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("patchProductDamage",String.valueOf(e.getMessage()));
                e.printStackTrace();
                // Finishing here skips customer notes, check-ins and the profile picture.
                jobFinished(jobParameters, false);
            }

            @Override
            public void onComplete() {
                // Customer notes are started before the completion log is written; since the next
                // stage runs on io threads, the two may appear in either order.
                patchCustomerNotes();
                Log.i("patchProductDamage","completed");
            }
        }));
    }

    private void patchCustomerNotes(){
        // Ninth chained stage. BusinessRepository builds the payload here rather than
        // MerchandisingRepository.
        Box<CustomerNotesEntity> customerNotesEntityBox = ObjectBox.get().boxFor(CustomerNotesEntity.class);
        List<CustomerNotesEntity> customerNotesEntities = customerNotesEntityBox.query()
                .in(CustomerNotesEntity_.liveState, new String[]{"LOCAL_PATCH", "ERROR_PATCH"})
                .build()
                .find();

        Observable<CustomerNotesEntity> observable = Observable.fromIterable(customerNotesEntities);
        compositeDisposable.add(observable.subscribeOn(Schedulers.io()).subscribeWith(new DisposableObserver<CustomerNotesEntity>() {
                    @Override
                    public void onNext(@NonNull CustomerNotesEntity entity) {

                        BusinessRepository businessRepository = new BusinessRepository();

                        // toCustomerNotesPayload turns the stored notes into the request model.
                        CustomerNotes customerNotes = businessRepository.toCustomerNotesPayload(entity);

                        BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);
                        // Sent with the authorization, business membership and id stored on the
                        // notes record.
                        Call<CustomerNotes> customerNotesCall = businessAPI.patchCustomerNotes(entity.authorization, entity.businessMembership, entity.id, customerNotes);

                        try {

                            Response<CustomerNotes> patchResponse = customerNotesCall.execute();
                            if (patchResponse.isSuccessful()){
                                entity.liveState = "SYNCED";
                                entity.liveComment = Common.getSyncedLiveMessage();

                                // Stored inside each branch so both outcomes are kept.
                                customerNotesEntityBox.put(entity);
                            }else {
                                entity.liveState = "ERROR_PATCH";
                                try {
                                    entity.liveComment = patchResponse.errorBody().string();
                                }catch (Exception e){
                                    entity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(patchResponse.code()));
                                }

                                customerNotesEntityBox.put(entity);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("CustomerNotesEntity",String.valueOf(e.getMessage()));
                        e.printStackTrace();

                        // Ends the job here, so check-ins and the profile picture wait for the
                        // next run.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        // Next and last record stage: check-ins.
                        patchChekins();

                    }
                }));
    }

    private void patchChekins(){
        // Final record stage. Its onComplete uploads the profile picture and then finishes the
        // job.
        Box<CheckinEntity> checkinEntityBox = ObjectBox.get().boxFor(CheckinEntity.class);

        List<CheckinEntity> checkinEntities = checkinEntityBox.query().in(CheckinEntity_.liveState, new String[]{"LOCAL_PATCH", "ERROR_PATCH"})
                .build()
                .find();

        Observable<CheckinEntity> checkinEntityObservable = Observable.fromIterable(checkinEntities);
        compositeDisposable.add(checkinEntityObservable.subscribeOn(Schedulers.io()).subscribeWith(
                new DisposableObserver<CheckinEntity>() {
                    @Override
                    public void onNext(@NonNull CheckinEntity entity) {

                        BusinessRepository businessRepository = new BusinessRepository();

                        // toCheckinPatchPayload builds the check-in body from the stored entity.
                        Checkin checkin = businessRepository.toCheckinPatchPayload(entity);

                        BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);
                        UserRepository userRepository = new UserRepository();
                        // Credentials come from the current user and business rather than from the
                        // record. The payload is passed before the check-in id, matching the
                        // parameter order of patchCustomerCheckin.
                        Call<Checkin> checkinCall = businessAPI.patchCustomerCheckin(userRepository.getCurrentuser().token, userRepository.getCurrentBusiness().id, checkin, entity.id);
                        try {
                            Response<Checkin> checkinResponse = checkinCall.execute();
                            if (checkinResponse.isSuccessful()){
                                entity.liveState = "SYNCED";
                                entity.liveComment = Common.getSyncedLiveMessage();
                            }else{
                                entity.liveState = "ERROR_PATCH";
                                try {
                                    entity.liveComment = checkinResponse.errorBody().string();
                                }catch (Exception e){
                                    entity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(checkinResponse.code()));
                                }
                            }

                            // Written after either outcome; a thrown exception skips the write and
                            // leaves the check-in pending.
                            checkinEntityBox.put(entity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("PATCHCheckin", "Error");
                        e.printStackTrace();
                        // Finishes the job without trying the profile picture upload.
                        jobFinished(jobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        // The profile image is handled last, and then the job is finished. A
                        // stage that ends in onError finishes the job there.
                        syncProfileImage();
                        jobFinished(jobParameters, false);
                    }
                }));

    }

    private void syncProfileImage(){

        // The current user is read again here because the picture is attached to the user entity's
        // profilePicture relation.
        UserRepository userRepository = new UserRepository();
        UserEntity userEntity = userRepository.getCurrentuser();
        Box<AttachmentEntity> attachmentEntityBox = ObjectBox.get().boxFor(AttachmentEntity.class);

        // Runs on the same io thread that delivered the check-in onComplete, so the compress and
        // execute calls below block that thread and never the main thread.
        if (userEntity != null && userEntity.profilePicture.getTarget() != null){

            // Only a picture whose attachment is still LOCAL_PATCH or ERROR_PATCH is uploaded; a
            // user without a stored picture, or with an already synced one, returns without any
            // request.
            if (userEntity.profilePicture.getTarget().liveState.equals("LOCAL_PATCH") || userEntity.profilePicture.getTarget().liveState.equals("ERROR_PATCH")){

                AttachmentEntity attachmentEntity = userEntity.profilePicture.getTarget();

                BusinessRepository businessRepository = new BusinessRepository();
                // The repository model supplies the media file path that the upload reads from.
                Attachment attachment = businessRepository.toAttachment(attachmentEntity);

                // The multipart form carries the user's id and a document type of PROFILE as
                // plain-text parts alongside the file.
                RequestBody id = RequestBody.create(MediaType.parse("text/plain"), userEntity.id);
                RequestBody documentType = RequestBody.create(MediaType.parse("text/plain"), "PROFILE");

                // Create a File instance
                File imageFile = new File(attachment.getMediaFilePath());
                // When compression fails the picture stays pending and is tried again on the next
                // run.
                File compressedImageFile;
                // compressToFile writes a compressed copy of the image and returns it; the upload
                // sends that copy, not the original file.
                try {
                    compressedImageFile = new Compressor(getApplicationContext()).compressToFile(imageFile);
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                    return;
                }

                // Get the Mime type of the file
                String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(compressedImageFile).toString());
                String mimeType;
                if (extension != null && MimeTypeMap.getSingleton().hasExtension(extension)) {
                    mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                } else {
                    mimeType = "*/*";
                }

                // The MIME type is also sent as its own form part, in addition to being the
                // content type of the file part.
                RequestBody mediaType = RequestBody.create(MultipartBody.FORM, mimeType);

                // Create a request body with file and image media type
                RequestBody fileReqBody = RequestBody.create(MediaType.parse(mimeType), compressedImageFile);
                // Create MultipartBody.Part using file request-body,file name and part name
                MultipartBody.Part part = MultipartBody.Part.createFormData("data", compressedImageFile.getName(), fileReqBody);

                MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
                // Credentials and document id come from the attachment entity. The id and
                // documentType parts are passed before the file part and the MIME type part.
                Call<Empty> profileImageCall = merchandisingAPI.patchUserDocument(attachmentEntity.authorization, attachmentEntity.businessMembership, attachmentEntity.documentId, id, documentType, part, mediaType);
                try {
                    Response<Empty> profileImageResponse = profileImageCall.execute();
                    // Success marks the attachment synced, so the next run skips the upload; a
                    // rejection stores the error text or the status fallback.
                    if (profileImageResponse.isSuccessful()){

                        attachmentEntity.liveState = "SYNCED";
                        attachmentEntity.liveComment = Common.getSyncedLiveMessage();

                    }else{
                        attachmentEntity.liveState = "ERROR_PATCH";
                        try {
                            attachmentEntity.liveComment = profileImageResponse.errorBody().string();
                        }catch (Exception e){
                            attachmentEntity.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(profileImageResponse.code()));
                        }
                    }

                    // Persisted after either branch. A network exception skips this write, leaving
                    // the attachment pending so the upload is tried again next run.
                    attachmentEntityBox.put(attachmentEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
