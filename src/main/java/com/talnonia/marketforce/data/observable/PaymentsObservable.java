/*
 * Wraps two ways of loading payment methods in lazy RxJava Observables. One asks the remote
 * payments API for the current user's active business. The other reads the locally stored entities
 * through PaymentsRepository. Nothing runs until something subscribes, and each subscription
 * repeats the work on the subscribing thread.
 */
package com.talnonia.marketforce.data.observable;

import com.talnonia.marketforce.data.entity.PaymentMethodEntity;
import com.talnonia.marketforce.data.entity.UserEntity;
import com.talnonia.marketforce.data.model.PaymentMethod;
import com.talnonia.marketforce.data.model.PaymentMethodsResponse;
import com.talnonia.marketforce.data.repository.PaymentsRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.PaymentsAPI;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public class PaymentsObservable {

    private static UserRepository userRepository = new UserRepository();
    private static PaymentsRepository paymentsRepository = new PaymentsRepository();

    public static Observable<List<PaymentMethod>> getPaymentMethodsFromAPI() {
        // fromCallable invokes the shared callable once per subscriber, and an exception it throws
        // reaches that subscriber as onError.
        return Observable.fromCallable(callable);
    }
    /**
     * The field is declared below the method that uses it, but class initialisation finishes
     * before any static method body runs, so it is always set when getPaymentMethodsFromAPI reads
     * it.
     */
    private static Callable<List<PaymentMethod>> callable = new Callable<List<PaymentMethod>>() {
        @Override
        public List<PaymentMethod> call() throws Exception {
            PaymentsAPI paymentsAPI = APIClient.getInstance().create(PaymentsAPI.class);
            UserEntity currentUserEntity = userRepository.getCurrentuser();
            // execute() is Retrofit's synchronous call, so this blocks whichever thread
            // subscribed; both the token and the business id come from the stored current user.
            PaymentMethodsResponse response = paymentsAPI.getPaymentMethods(currentUserEntity.token, currentUserEntity.currentBusiness.getTarget().id).execute().body();
            return response.getResults();
        }
    };

    public static Observable<List<PaymentMethodEntity>> getPaymentMethodsFromDb() {
        return Observable.fromCallable(() -> {
            return paymentsRepository.getPaymentMethodEntities();
        });
    }
}
