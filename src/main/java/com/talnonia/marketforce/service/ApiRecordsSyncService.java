/*
 * Runs in two stages: a customer fetch first, then orders, visits and merchandising visits fetched
 * in parallel once customers complete. Each fetched list is reversed in place before its
 * repository stores it. Any error calls jobFinished asking for a reschedule. Each second-stage
 * completion bumps the static UTILS_SETUP counter, and checkUtilsSetup ends the job once all three
 * have completed. onStartJob returns true because the work continues on io threads after it
 * returns.
 */
package com.talnonia.marketforce.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;
import android.util.Log;

import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.MerchandisingVisit;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.Visit;
import com.talnonia.marketforce.data.observable.BusinessObservable;
import com.talnonia.marketforce.data.observable.MerchandisingObservable;
import com.talnonia.marketforce.data.observable.SalesObservable;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.data.repository.SalesRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

/**
 * Refreshes local customers, orders, visits and merchandising visits from the API, then finishes
 * its job.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ApiRecordsSyncService extends JobService {

    public static final String TAG = "ApiRecordsSyncService";
    /**
     * Key under which JobScheduler knows this job.
     */
    public static final int JOB_ID = 9;
    /**
     * Static counter shared by all instances, set back to zero at the start of each run.
     */
    public static int UTILS_SETUP = 0;
    public static final int UTILS_COUNT = 3;

    /**
     * Created in onCreate and disposed in onDestroy, so destroying the service cancels every fetch
     * still running.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Kept from onStartJob so the observers can hand it to jobFinished.
     */
    private JobParameters jobParameters;
    private SalesRepository salesRepository = new SalesRepository();
    private BusinessRepository businessRepository = new BusinessRepository();
    private MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

    @Override
    public void onCreate() {
        super.onCreate();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        jobParameters = params;
        sync();
        // True means work is still running; the job ends only when an observer calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) { return true; }

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private void sync() {
        // Without this reset, a run after a successful one would count 4, 5, 6 and never equal
        // UTILS_COUNT, so the job would not finish.
        UTILS_SETUP = 0;
        setCustomers();
    }

    private void setCustomers() {
        compositeDisposable.add(BusinessObservable
                .getAllCustomersFromAPI()
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<List<Business>>() {
                    @Override
                    public void onNext(List<Business> businesses) {
                        // Reversal is in place, so [a, b, c] reaches the repository as [c, b, a].
                        Collections.reverse(businesses);
                        businessRepository.setBusinesses(businesses);
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        Log.e("setCustomersonError", String.valueOf(e.getLocalizedMessage()));
                        // True asks JobScheduler to run the job again later with its backoff.
                        jobFinished(jobParameters, true);
                    }
                    
                    @Override
                    public void onComplete() {
                        // Orders, visits and merchandising visits start only after customers
                        // complete; if customers fail, none of them runs and the job is finished
                        // to be run again.
                        setOrders();
                        setVisits();
                        setMerchandisingVisits();
                    }
                })
        );
    }

    private void setOrders() {
        // observeOn io keeps the repository writes in onNext off the main thread.
        compositeDisposable.add(SalesObservable
                .getAllOrdersFromAPI()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<List<Order>>() {
                    @Override
                    public void onNext(List<Order> orders) {
                        Collections.reverse(orders);
                        salesRepository.setOrders(orders);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("setOrdersonError", String.valueOf(e.getLocalizedMessage()));
                        jobFinished(jobParameters, true);
                    }

                    @Override
                    public void onComplete() {
                        // Counted only on completion; an error in any of the three fetches
                        // finishes the job to be run again.
                        UTILS_SETUP++;
                        checkUtilsSetup();
                    }
                })
        );
    }

    private void setVisits() {
        compositeDisposable.add(SalesObservable
                .getVisitsFromAPI()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<List<Visit>>() {
                    @Override
                    public void onNext(List<Visit> visits) {
                        Collections.reverse(visits);
                        salesRepository.setVisits(visits);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "setVisitsonError", e);
                        jobFinished(jobParameters, true);
                    }

                    @Override
                    public void onComplete() {
                        UTILS_SETUP++;
                        checkUtilsSetup();
                    }
                })
        );
    }

    private void setMerchandisingVisits () {
        compositeDisposable.add(MerchandisingObservable
                .getMerchandisingVisitEntitiesFromAPI()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<List<MerchandisingVisit>>() {
                    @Override
                    public void onNext(List<MerchandisingVisit> merchandisingVisits) {
                        Collections.reverse(merchandisingVisits);
                        merchandisingRepository.setMerchandisingVisits(merchandisingVisits);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError()", e);
                        jobFinished(jobParameters, true);
                    }

                    @Override
                    public void onComplete() {
                        UTILS_SETUP++;
                        checkUtilsSetup();
                    }
                })
        );
    }

    /**
     * Three completions (orders, visits, merchandising visits) match UTILS_COUNT, and the job
     * then finishes.
     */
    private void checkUtilsSetup() {
        if (UTILS_SETUP == UTILS_COUNT) {
            // False tells JobScheduler the run succeeded and needs no retry.
            jobFinished(jobParameters, false);
        }
    }
}
