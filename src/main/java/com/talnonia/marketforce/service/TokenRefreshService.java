/*
 * Refreshes the stored API token as a scheduled job. onStartJob keeps the job open and calls
 * startSync, which finishes at once when no user is stored. Otherwise refreshToken sends the
 * current token without its prefix and saves the returned one with a "Bearer " prefix on success.
 * The job finishes on success, failure or error, without asking for a reschedule.
 */
package com.talnonia.marketforce.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.talnonia.marketforce.data.entity.UserEntity;
import com.talnonia.marketforce.data.model.Auth;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.AuthAPI;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenRefreshService extends JobService {

    /**
     * JobScheduler keeps one job per id, so scheduling again with this id replaces the pending
     * job.
     */
    public static final int JOB_ID = 10;

    private CompositeDisposable compositeDisposable;

    private JobParameters jobParameters;

    @Override
    public void onCreate() {
        super.onCreate();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        jobParameters = params;
        startSync();

        // Returning true tells the system the work may still be running after this returns.
        // jobFinished is called once the refresh completes or there is nothing to do.
        return true;
    }

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private void startSync() {
        UserRepository userRepository = new UserRepository();

        if (userRepository.getCurrentuser() == null) {
            jobFinished(jobParameters, false);
            return;
        }

        refreshToken();
    }

    private void refreshToken() {
        UserRepository userRepository = new UserRepository();

        AuthAPI api = APIClient.getInstance().create(AuthAPI.class);
        Auth auth = new Auth();

        // the stored token carries a "Bearer " prefix
        auth.setToken(userRepository.getCurrentuser().token.split(" ")[1]);

        Call<Auth> call = api.refreshToken(auth);

        call.enqueue(new Callback<Auth>() {
            @Override
            public void onResponse(Call<Auth> call, Response<Auth> response) {
                if (response.isSuccessful()) {
                    UserEntity userEntity = userRepository.getCurrentuser();

                    // The prefix removed before sending is added back, so the stored value keeps
                    // the same shape; an unsuccessful response leaves the old token in place.
                    userEntity.token = "Bearer ".concat(response.body().getToken());
                    userRepository.updateUser(userEntity);
                }
                jobFinished(jobParameters, false);
            }

            @Override
            public void onFailure(Call<Auth> call, Throwable t) {
                jobFinished(jobParameters, false);
            }
        });
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the system to reschedule the job if it is stopped before jobFinished
        // is called.
        return true;
    }
}
