/*
 * Pushes records deleted on the device to the server as a background job, order products first and
 * then merchandising visits. Each pass queries the ObjectBox store for records whose liveState is
 * LOCAL_DELETE or ERROR_DELETE. It then walks them on an io thread and sends one blocking delete
 * request per record. A success stores the record as SYNCED, and a server rejection stores it as
 * ERROR_DELETE with the response text, so the next run picks it up again. jobFinished is called
 * when no user is signed in, when either stream errors, or when the visit pass completes.
 */
package com.talnonia.marketforce.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.application.MarketForce360Application;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity_;
import com.talnonia.marketforce.data.entity.OrderProductEntity;
import com.talnonia.marketforce.data.entity.OrderProductEntity_;
import com.talnonia.marketforce.data.model.Empty;
import com.talnonia.marketforce.data.model.MerchandisingVisit;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.MerchandisingAPI;
import com.talnonia.marketforce.network.api.SalesAPI;

import io.objectbox.Box;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SecondaryDeleteService extends JobService {

    /**
     * Id this job is scheduled under with JobScheduler; it has to differ from the app's other job
     * ids, because scheduling with an existing id replaces that job.
     */
    public static final int JOB_ID = 8;

    /**
     * Holds both delete subscriptions so onDestroy can dispose them; it is created in onCreate,
     * which Android runs before onStartJob.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Kept so the asynchronous observers can call jobFinished later; each start of the job
     * overwrites it.
     */
    private JobParameters currentJobParameters;

    @Override
    public void onCreate() {
        super.onCreate();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        currentJobParameters = jobParameters;
        startSync();
        // Returning true keeps the job alive past this method because the deletes run on an io
        // thread; jobFinished is called once the delete passes end.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks JobScheduler to reschedule the job after an early stop; records
        // still in a delete state are found again by the next run's queries.
        return true;
    }

    @Override
    public void onDestroy() {
        // Disposing stops delivery of any remaining records to the observers once the service is
        // torn down.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private void startSync() {

        // Without a signed-in user nothing is sent, and the job ends at once without asking for a
        // reschedule.
        if (new UserRepository().getCurrentuser() != null) {
            deleteOrderProducts();
        } else {
            jobFinished(currentJobParameters, false);
        }
    }

    private void deleteOrderProducts() {
        Box<OrderProductEntity> orderProductEntityBox = ObjectBox.get().boxFor(OrderProductEntity.class);
        // The query runs on the calling thread, before subscribeOn moves the per-record work to an
        // io thread. Records never sent and records whose earlier delete was rejected are both
        // selected.
        List<OrderProductEntity> unsyncedOrderProducts = orderProductEntityBox
                .query()
                .in(OrderProductEntity_.liveState, new String[]{"LOCAL_DELETE",
                        "ERROR_DELETE"})
                .build().find();

        compositeDisposable.add(Observable.fromIterable(unsyncedOrderProducts)
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<OrderProductEntity>() {
                    @Override
                    public void onNext(OrderProductEntity orderProduct) {
                        InventoryRepository inventoryRepository = new InventoryRepository();
                        inventoryRepository.toOrderProduct(orderProduct);
                        SalesAPI salesAPI = APIClient.getInstance().create(SalesAPI.class);
                        // execute blocks the io thread, so records are deleted one after another
                        // and onComplete fires only after the last response.
                        Call<Empty> call = salesAPI.deleteProduct(orderProduct.authorization, orderProduct.businessMembership, orderProduct.id);
                        try {
                            Response<Empty> emptyResponse = call.execute();
                            // Any 2xx reply counts as deleted; the record stays in the box and is
                            // stored as SYNCED instead of being removed.
                            if (emptyResponse.isSuccessful()){
                                orderProduct.liveState = "SYNCED";
                                orderProduct.liveComment = Common.getSyncedLiveMessage();
                                orderProductEntityBox.put(orderProduct);
                            }else {
                                orderProduct.liveState = "ERROR_DELETE";
                                try {
                                    // If the error body is missing or unreadable, the comment
                                    // falls back to the generic message with the HTTP code
                                    // appended, for example the message followed by 404.
                                    orderProduct.liveComment = emptyResponse.errorBody().string();
                                }catch (Exception e){
                                    orderProduct.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(emptyResponse.code()));
                                }
                                orderProductEntityBox.put(orderProduct);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("@@@@orderProduct", "Error");
                        e.printStackTrace();
                        jobFinished(currentJobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        // The visit pass starts only after every order product has been handled,
                        // so the two passes never overlap.
                        deleteMerchandisingVisits();
                    }
                }));
    }

    private void deleteMerchandisingVisits() {
        Box<MerchandisingVisitEntity> merchandisingVisitEntityBox =
                ObjectBox.get().boxFor(MerchandisingVisitEntity.class);
        List<MerchandisingVisitEntity> unsyncedMerchandisingVisits = merchandisingVisitEntityBox.query()
                .in(MerchandisingVisitEntity_.liveState, new String[]{"LOCAL_DELETE",
                        "ERROR_DELETE"}).build().find();
        compositeDisposable.add(Observable.fromIterable(unsyncedMerchandisingVisits)
        .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<MerchandisingVisitEntity>() {
                    @Override
                    public void onNext(MerchandisingVisitEntity merchandisingVisitEntity) {

                        MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
                        MerchandisingVisit merchandisingVisit = merchandisingRepository
                                .toMerchandisingVisit(merchandisingVisitEntity);
                        MerchandisingAPI merchandisingAPI = APIClient.getInstance().create(MerchandisingAPI.class);
                        // The server id comes from the model built by toMerchandisingVisit, while
                        // the two auth values come from the entity itself.
                        Call<MerchandisingVisit> call = merchandisingAPI
                                .deleteMerchandisingVisit(merchandisingVisitEntity.authorization,
                                        merchandisingVisitEntity.businessMembership,
                                        merchandisingVisit.getId());
                        try {
                            Response<MerchandisingVisit> response = call.execute();
                            if (response.isSuccessful()){
                                // The id in the response body is copied onto the entity before it
                                // is saved as SYNCED.
                                merchandisingVisitEntity.id = response.body().getId();
                                merchandisingVisitEntity.liveState = "SYNCED";
                                merchandisingVisitEntity.liveComment = Common.getSyncedLiveMessage();
                                merchandisingVisitEntityBox.put(merchandisingVisitEntity);
                            }else {
                                // A rejected delete keeps ERROR_DELETE so the next run's query
                                // selects it again, with the server's error text or the generic
                                // message plus code as its comment.
                                merchandisingVisitEntity.liveState = "ERROR_DELETE";
                                try {
                                    merchandisingVisitEntity.liveComment = response.errorBody().string();
                                }catch (Exception io){
                                    merchandisingVisitEntity.liveComment = MarketForce360Application.getContext()
                                            .getString(R.string.msg_unknown_error).concat(String.valueOf(response.code()));
                                }
                                merchandisingVisitEntityBox.put(merchandisingVisitEntity);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("@@@@orderProduct", "Error");
                        e.printStackTrace();
                        // An error in the visit pass also ends the job without asking for a
                        // reschedule.
                        jobFinished(currentJobParameters, false);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("del_service", "Complete");
                        // End of the chain: false tells JobScheduler not to reschedule, so
                        // rejected or unsent records wait for the next scheduled run.
                        jobFinished(currentJobParameters, false);

                    }
                }));
    }
}
