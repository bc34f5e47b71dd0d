/*
 * Pushes offline rows kept in ObjectBox (businesses, orders, order products, payments, customers,
 * members, visits and check-ins) to the server and records each outcome on the row itself. Each
 * Observable factory queries its box for a pair of pending states, such as LOCAL_POST and
 * ERROR_POST, and passes every match to a per-item static method. That method makes a blocking
 * Retrofit call with the row's own authorization and businessMembership values and then writes the
 * row back. Success sets SYNCED and copies the server id, while failure sets the matching ERROR_
 * state and stores the server's error text in liveComment. The update helpers copy a server id
 * from a customer or visit into rows that were created offline and point to it.
 */
package com.talnonia.marketforce.network.sync;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.application.MarketForce360Application;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.entity.BusinessEntity_;
import com.talnonia.marketforce.data.entity.CheckinEntity;
import com.talnonia.marketforce.data.entity.CheckinEntity_;
import com.talnonia.marketforce.data.entity.CustomerEntity;
import com.talnonia.marketforce.data.entity.CustomerEntity_;
import com.talnonia.marketforce.data.entity.MemberEntity;
import com.talnonia.marketforce.data.entity.MemberEntity_;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.entity.OrderEntity_;
import com.talnonia.marketforce.data.entity.OrderProductEntity;
import com.talnonia.marketforce.data.entity.OrderProductEntity_;
import com.talnonia.marketforce.data.entity.PaymentEntity;
import com.talnonia.marketforce.data.entity.PaymentEntity_;
import com.talnonia.marketforce.data.entity.QuestionResponseEntity;
import com.talnonia.marketforce.data.entity.QuestionResponseEntity_;
import com.talnonia.marketforce.data.entity.VisitEntity;
import com.talnonia.marketforce.data.entity.VisitEntity_;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.BusinessResponse;
import com.talnonia.marketforce.data.model.Checkin;
import com.talnonia.marketforce.data.model.Empty;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.OrderProduct;
import com.talnonia.marketforce.data.model.Payment;
import com.talnonia.marketforce.data.model.QuestionResponse;
import com.talnonia.marketforce.data.model.User;
import com.talnonia.marketforce.data.model.Visit;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.data.repository.SalesRepository;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.BusinessAPI;
import com.talnonia.marketforce.network.api.SalesAPI;
import com.talnonia.marketforce.network.api.UsersAPI;

import io.objectbox.Box;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SyncSales {
    /**
     * Emits every business row still waiting to be posted, after its sync attempt, whether it
     * succeeded or failed, so subscribers must read liveState to tell them apart. Because
     * Observable.create forwards an exception thrown in subscribe to onError, a network failure in
     * execute() ends the stream and leaves the remaining rows untouched until the next run. The
     * blocking call runs on whatever scheduler the caller subscribes on.
     */
    public static Observable<BusinessEntity> getBusinessesObservable(){
        return Observable.create(new ObservableOnSubscribe<BusinessEntity>() {
            @Override
            public void subscribe(ObservableEmitter<BusinessEntity> emitter) throws Exception {
                Box<BusinessEntity> business_box = ObjectBox.get().boxFor(BusinessEntity.class);
                // Rows in ERROR_POST are picked up again, so each run retries every earlier
                // failure along with rows that were never sent.
                List<BusinessEntity> unsynchedItems = business_box.query().in(BusinessEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).build().find();
                for(BusinessEntity item : unsynchedItems){
                    BusinessEntity b = syncBusiness(business_box, item);
                    // syncBusiness has already stored the row, so this second put writes the same
                    // state again; it is redundant but harmless.
                    business_box.put(b);
                    emitter.onNext(b);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Resolves a locally created business by asking the server for the business that matches the
     * row's linked customer, then adopts the first result's id. Returns the same instance it was
     * given, after storing it.
     */
    public static BusinessEntity syncBusiness(Box<BusinessEntity> business_box, BusinessEntity item) throws Exception{
        // The row needs a linked customer, because a ToOne with no target returns null and the id
        // lookup would throw here.
        Call<BusinessResponse> call = APIClient.getInstance().create(BusinessAPI.class).getBusinessCustomer(item.authorization, item.businessMembership, item.customer.getTarget().id);
        Response<BusinessResponse> response = call.execute();
        // A 2xx reply with an empty result list is treated as a failure, so the row goes to
        // ERROR_POST rather than SYNCED.
        if(response.isSuccessful() && response.body().getResults().size() > 0){
            Business result = response.body().getResults().get(0);
            item.id = result.getId();
            item.liveState = "SYNCED";
            item.liveComment = Common.getSyncedLiveMessage();
        }
        else{
            item.liveState = "ERROR_POST";
            try{
                // Retrofit returns a null errorBody for a successful response, so the
                // empty-results case lands in the catch. For example, a 200 reply with no results
                // stores the unknown-error text with 200 appended directly to it.
                item.liveComment = response.errorBody().string();
            }
            catch (Exception e){
                // The status code is appended with no separator to the localized unknown-error
                // text, so a 500 reply reads as that text followed immediately by 500.
                item.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + response.code();
            }
        }
        // The row is stored on both branches, so the new state and comment survive even when the
        // post fails. If execute() throws, control never reaches this line and the row keeps its
        // earlier state.
        business_box.put(item);
        return item;
    }

    /**
     * Posts one offline order built by SalesRepository.toOrder. On success it takes both the
     * server id and the server-assigned order number, and it always stores the row unless
     * execute() throws first.
     */
    public static void sync(Box<OrderEntity> order_box, OrderEntity item) throws Exception {
        Order entity = new SalesRepository().toOrder(item);
        Response<Order> response = APIClient.getInstance().create(SalesAPI.class).postOrder(item.authorization, item.businessMembership, entity).execute();
        if(response.isSuccessful()){
            Order result = response.body();
            item.id = result.getId();
            // The order number exists only once the server has accepted the order, so it is copied
            // back here for local display.
            item.number = result.getNumber();
            item.liveState = "SYNCED";
            item.liveComment = Common.getSyncedLiveMessage();
        }
        else{
            item.liveState = "ERROR_POST";
            try{
                item.liveComment = response.errorBody().string();
            }
            catch (Exception e){
                item.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + response.code();
            }
        }
        order_box.put(item);
    }

    /**
     * Copies the customer's current id into every order that was created offline for that
     * customer, matched through customerInfoId against the customer's localId. It uses the id as
     * it stands at call time, so it has effect only once that id holds the server value. Only
     * LOCAL_POST orders change; ERROR_POST orders keep whatever customer id they already had.
     */
    public static void updateOfflineOrdersId(CustomerEntity customerEntity){
        Box<OrderEntity> orders_box = ObjectBox.get().boxFor(OrderEntity.class);
        List<OrderEntity> liveEntities = orders_box.query().equal(OrderEntity_.customerInfoId, customerEntity.localId).in(OrderEntity_.liveState, new String[] { "LOCAL_POST" }).build().find();
        for(OrderEntity entity : liveEntities){
            entity.customer = customerEntity.id;
            orders_box.put(entity);
        }
    }

    /**
     * Posts every pending order in query order and emits each one after its attempt, with its
     * liveState showing the result. An exception from the network call ends the stream through
     * onError.
     */
    public static Observable<OrderEntity> offlinePostOrdersObservable(){
        return Observable.create(new ObservableOnSubscribe<OrderEntity>() {
            @Override
            public void subscribe(ObservableEmitter<OrderEntity> emitter) throws Exception {
                Box<OrderEntity> order_box = ObjectBox.get().boxFor(OrderEntity.class);
                List<OrderEntity> unsynchedItems = order_box.query().in(OrderEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).build().find();
                for(OrderEntity item : unsynchedItems){
                    sync(order_box, item);
                    emitter.onNext(item);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Same pattern for order line items. syncOrderProducts returns the very instance it received,
     * so the emitted object is the updated row.
     */
    public static Observable<OrderProductEntity> offlinePostOrderProductsObservable(){
        return Observable.create(new ObservableOnSubscribe<OrderProductEntity>() {
            @Override
            public void subscribe(ObservableEmitter<OrderProductEntity> emitter) throws Exception {
                Box<OrderProductEntity> order_items_box = ObjectBox.get().boxFor(OrderProductEntity.class);
                List<OrderProductEntity> unsynchedItems = order_items_box.query().in(OrderProductEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).build().find();
                for(OrderProductEntity item : unsynchedItems){
                    emitter.onNext(syncOrderProducts(order_items_box, item));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Converts the row with InventoryRepository.toOrderProduct and posts it. Both branches store
     * the row before it is returned, but an exception from execute() propagates to the caller
     * without storing anything.
     */
    public static OrderProductEntity syncOrderProducts(Box<OrderProductEntity> order_items_box, OrderProductEntity item) throws Exception {
        OrderProduct orderProduct = new InventoryRepository().toOrderProduct(item);
        Response<OrderProduct> response = APIClient.getInstance().create(SalesAPI.class).postProduct(item.authorization, item.businessMembership, orderProduct).execute();
        if(response.isSuccessful()){
            OrderProduct result = response.body();
            item.id = result.getId();
            item.liveState = "SYNCED";
            item.liveComment = Common.getSyncedLiveMessage();
            order_items_box.put(item);
        }
        else{
            item.liveState = "ERROR_POST";
            try{
                item.liveComment = response.errorBody().string();
            }
            catch (Exception e){
                item.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + response.code();
            }
            order_items_box.put(item);
        }
        return item;
    }

    /**
     * Posts pending payments. Unlike orders, a network exception is swallowed inside
     * syncOrderPayments, so the stream continues and still emits that payment, unchanged and still
     * pending.
     */
    public static Observable<PaymentEntity> offlinePostOrderPaymentsObservable(){
        return Observable.create(new ObservableOnSubscribe<PaymentEntity>() {
            @Override
            public void subscribe(ObservableEmitter<PaymentEntity> emitter) throws Exception {
                Box<PaymentEntity> order_payments_box = ObjectBox.get().boxFor(PaymentEntity.class);
                List<PaymentEntity> unsynchedItems = order_payments_box.query().in(PaymentEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).build().find();
                for(PaymentEntity item : unsynchedItems){
                    syncOrderPayments(order_payments_box, item);
                    emitter.onNext(item);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Posts one payment built by SalesRepository.toPayment. The conversion and the call setup sit
     * outside the try block, so exceptions from those still propagate; only exceptions from the
     * request itself are caught.
     */
    public static void syncOrderPayments(Box<PaymentEntity> order_payments_box, PaymentEntity item) throws Exception {
        Payment payment = new SalesRepository().toPayment(item);
        Call<Payment> call = APIClient.getInstance().create(SalesAPI.class).postPayment(item.authorization, item.businessMembership, payment);
        try{
            Response<Payment> response = call.execute();
            if(response.isSuccessful()){
                Payment result = response.body();
                item.id = result.getId();
                item.liveState = "SYNCED";
                item.liveComment = Common.getSyncedLiveMessage();
                order_payments_box.put(item);
            }
            else {
                item.liveState = "ERROR_POST";
                try{
                    item.liveComment = response.errorBody().string();
                }
                catch (Exception e){
                    item.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + response.code();
                }
                order_payments_box.put(item);
            }
        }
        catch (Exception e1){
            // After a caught exception the row is neither changed nor stored, so it keeps
            // LOCAL_POST or ERROR_POST and is retried on the next run.
            e1.printStackTrace();
        }
    }

    /**
     * Sends deletions for line items that were marked LOCAL_DELETE or ERROR_DELETE, emitting each
     * item after its attempt. Network exceptions are swallowed in deleteOrderProducts, so they do
     * not end the stream.
     */
    public static Observable<OrderProductEntity> offlineDeleteOrderProductsObservable(){
        return Observable.create(new ObservableOnSubscribe<OrderProductEntity>() {
            @Override
            public void subscribe(ObservableEmitter<OrderProductEntity> emitter) throws Exception {
                Box<OrderProductEntity> order_items_box = ObjectBox.get().boxFor(OrderProductEntity.class);
                List<OrderProductEntity> unsynchedItems = order_items_box.query().in(OrderProductEntity_.liveState, new String[]{"LOCAL_DELETE", "ERROR_DELETE"}).build().find();
                for(OrderProductEntity item : unsynchedItems){
                    deleteOrderProducts(order_items_box, item);
                    emitter.onNext(item);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Deletes one line item on the server, using the id read from the converted model. Success
     * marks the local row SYNCED and keeps it in the box rather than removing it.
     */
    public static void deleteOrderProducts(Box<OrderProductEntity> order_items_box, OrderProductEntity item) throws Exception {
        OrderProduct orderProduct = new InventoryRepository().toOrderProduct(item);
        Call<Empty> call = APIClient.getInstance().create(SalesAPI.class).deleteProduct(item.authorization, item.businessMembership, orderProduct.getId());
        try{
            Response<Empty> response = call.execute();
            if(response.isSuccessful()){
                item.liveState = "SYNCED";
                item.liveComment = Common.getSyncedLiveMessage();
                order_items_box.put(item);
            }
            else {
                // A failed delete is recorded as ERROR_DELETE, so the delete query selects it
                // again on the next run.
                item.liveState = "ERROR_DELETE";
                try{
                    item.liveComment = response.errorBody().string();
                }
                catch (Exception e){
                    item.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + response.code();
                }
                order_items_box.put(item);
            }
        }
        catch (Exception e1){
            e1.printStackTrace();
        }
    }

    /**
     * Unlike the other factories, this does not query the box; it patches exactly the orders the
     * caller passes in, in list order. An exception from patchOrderEntity ends the stream, and
     * orders later in the list are not sent.
     */
    public static Observable<OrderEntity> offlinePatchOrdersObservable(List<OrderEntity> patchOrders){
        return Observable.create(new ObservableOnSubscribe<OrderEntity>() {
            @Override
            public void subscribe(ObservableEmitter<OrderEntity> emitter) throws Exception {
                Box<OrderEntity> order_box = ObjectBox.get().boxFor(OrderEntity.class);
                for(OrderEntity orderEntity : patchOrders){
                    patchOrderEntity(order_box, orderEntity);
                    emitter.onNext(orderEntity);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Patches the delivery and status details of the orders the caller supplies, one blocking call
     * per order in list order, and emits each order after its attempt.
     */
    public static Observable<OrderEntity> offlinePatchOrderDeliveryObservable(List<OrderEntity> patchOrders){
        return Observable.create(new ObservableOnSubscribe<OrderEntity>() {
            @Override
            public void subscribe(ObservableEmitter<OrderEntity> emitter) throws Exception {
                Box<OrderEntity> order_box = ObjectBox.get().boxFor(OrderEntity.class);
                for(OrderEntity orderEntity : patchOrders){
                    patchOrderDeliveryStatus(order_box, orderEntity);
                    emitter.onNext(orderEntity);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Sends an order patch built by SalesRepository.toOrderWithoutDelivery to the order's own id.
     * On success it refreshes the id and liveComment and stores the row.
     */
    public static void patchOrderEntity(Box<OrderEntity> order_box, OrderEntity item) throws Exception{
        Order order = new SalesRepository().toOrderWithoutDelivery(item);
        Response<Order> response = APIClient.getInstance().create(SalesAPI.class).patchOrder(item.authorization, item.businessMembership, order.getId(), order).execute();
        if(response.isSuccessful()){
            Order result = response.body();
            item.id = result.getId();
            item.liveComment = Common.getSyncedLiveMessage();
            order_box.put(item);
        }
        else{
            // A rejected patch becomes ERROR_PATCH, the same state that the patch queries in this
            // class select for retry.
            item.liveState = "ERROR_PATCH";
            try{
                item.liveComment = response.errorBody().string();
            }
            catch (Exception e){
                item.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + response.code();
            }
            order_box.put(item);
        }
    }

    /**
     * Uses the same patchOrder endpoint, but with the payload from toOrderWithStatusDetails.
     * Success marks the order SYNCED.
     */
    public static void patchOrderDeliveryStatus(Box<OrderEntity> order_box, OrderEntity item) throws Exception{
        Order order = new SalesRepository().toOrderWithStatusDetails(item);
        Response<Order> response = APIClient.getInstance().create(SalesAPI.class).patchOrder(item.authorization, item.businessMembership, order.getId(), order).execute();
        if(response.isSuccessful()){
            Order result = response.body();
            item.id = result.getId();
            item.liveState = "SYNCED";
            item.liveComment = Common.getSyncedLiveMessage();
            order_box.put(item);
        }
        else{
            item.liveState = "ERROR_PATCH";
            try{
                item.liveComment = response.errorBody().string();
            }
            catch (Exception e){
                item.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + response.code();
            }
            order_box.put(item);
        }
    }

    /**
     * Sends pending line-item patches (LOCAL_PATCH or ERROR_PATCH). Network exceptions are caught
     * in patchOrderProduct, so one failing item does not stop the rest.
     */
    public static Observable<OrderProductEntity> offlinePatchOrderProducts(){
        return Observable.create(new ObservableOnSubscribe<OrderProductEntity>() {
            @Override
            public void subscribe(ObservableEmitter<OrderProductEntity> emitter) throws Exception {
                Box<OrderProductEntity> order_items_box = ObjectBox.get().boxFor(OrderProductEntity.class);
                List<OrderProductEntity> unsynchedItems = order_items_box.query().in(OrderProductEntity_.liveState, new String[]{"LOCAL_PATCH", "ERROR_PATCH"}).build().find();
                for(OrderProductEntity item : unsynchedItems){
                    patchOrderProduct(order_items_box, item);
                    emitter.onNext(item);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Patches one line item at the id carried by its converted model. The row is stored on both
     * the success and the error-response paths.
     */
    public static void patchOrderProduct(Box<OrderProductEntity> order_items_box, OrderProductEntity item) throws Exception {
        OrderProduct orderProduct = new InventoryRepository().toOrderProduct(item);
        Call<OrderProduct> call = APIClient.getInstance().create(SalesAPI.class).patchProduct(item.authorization, item.businessMembership, orderProduct.getId(), orderProduct);
        try{
            Response<OrderProduct> response = call.execute();
            if(response.isSuccessful()){
                OrderProduct result = response.body();
                item.id = result.getId();
                item.liveState = "SYNCED";
                item.liveComment = Common.getSyncedLiveMessage();
                order_items_box.put(item);
            }
            else {
                item.liveState = "ERROR_PATCH";
                try{
                    item.liveComment = response.errorBody().string();
                }
                catch (Exception e){
                    item.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + response.code();
                }
                order_items_box.put(item);
            }
        }
        catch (Exception e1){
            // After a caught exception the row is left as it was and stays selectable for the next
            // patch run.
            e1.printStackTrace();
        }
    }

    /**
     * Sends pending customer edits and emits each customer after its attempt. patchCustomerEntity
     * catches network exceptions, so the stream keeps going.
     */
    public static Observable<CustomerEntity> offlinePatchCustomers(){
        return Observable.create(new ObservableOnSubscribe<CustomerEntity>() {
            @Override
            public void subscribe(ObservableEmitter<CustomerEntity> emitter) throws Exception {
                Box<CustomerEntity> customer_box = ObjectBox.get().boxFor(CustomerEntity.class);
                List<CustomerEntity> unsynchedItems = customer_box.query().in(CustomerEntity_.liveState, new String[]{"LOCAL_PATCH", "ERROR_PATCH"}).build().find();
                for(CustomerEntity item : unsynchedItems){
                    patchCustomerEntity(customer_box, item);
                    emitter.onNext(item);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Sends a partial outlet update carrying only the id, name and area, so no other customer
     * field reaches the server through this path.
     */
    public static void patchCustomerEntity(Box<CustomerEntity> customer_box, CustomerEntity item) throws Exception {
        BusinessRepository businessRepository =  new BusinessRepository();
        Business entity = new Business();
        entity.setId(item.id);
        entity.setName(item.name);
        entity.setArea(item.area);
        // The path id and the body id are the same value, the customer's current id.
        Call<Business> call = APIClient.getInstance().create(BusinessAPI.class).patchOutlet(item.authorization, item.businessMembership, entity.getId(), entity);
        try{
            Response<Business> response = call.execute();
            if(response.isSuccessful()){
                Business result = response.body();
                item.id = result.getId();
                item.liveState = "SYNCED";
                item.liveComment = Common.getSyncedLiveMessage();
                customer_box.put(item);
            }
            else {
                item.liveState = "ERROR_PATCH";
                try{
                    item.liveComment = response.errorBody().string();
                }
                catch (Exception e){
                    item.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + response.code();
                }
                customer_box.put(item);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends pending member edits. patchMemberEntity does not catch network exceptions, so the
     * first one ends the stream through onError.
     */
    public static Observable<MemberEntity> offlinePatchMembers(){
        return Observable.create(new ObservableOnSubscribe<MemberEntity>() {
            @Override
            public void subscribe(ObservableEmitter<MemberEntity> emitter) throws Exception {
                Box<MemberEntity> member_box = ObjectBox.get().boxFor(MemberEntity.class);
                List<MemberEntity> unsynchedItems = member_box.query().in(MemberEntity_.liveState, new String[]{"LOCAL_PATCH", "ERROR_PATCH"}).build().find();
                for(MemberEntity item : unsynchedItems){
                    patchMemberEntity(member_box, item);
                    emitter.onNext(item);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Builds a User payload with only the phone number and email and patches the user whose id is
     * stored in the row's user field, not in its id field.
     */
    public static void patchMemberEntity(Box<MemberEntity> member_box, MemberEntity item) throws Exception{
        User entity = new User();
        entity.setId(item.user);
        entity.setPhoneNumber(item.phoneNumber);
        entity.setEmail(item.email);
        Response<User> response = APIClient.getInstance().create(UsersAPI.class).patchUser(item.authorization, item.businessMembership, entity.getId(), entity).execute();
        if(response.isSuccessful()){
            User result = response.body();
            // On success the member row's id field takes the id of the returned user.
            item.id = result.getId();
            item.liveState = "SYNCED";
            item.liveComment = Common.getSyncedLiveMessage();
            member_box.put(item);
        }
        else{
            item.liveState = "ERROR_PATCH";
            try{
                item.liveComment = response.errorBody().string();
            }
            catch (Exception e){
                item.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + response.code();
            }
            member_box.put(item);
        }
    }

    /**
     * Overload of sync for visits, chosen by the box type. On success it also gives the server ids
     * of the visit's question responses to their local copies, which are matched by this visit's
     * localId.
     */
    public static VisitEntity sync(Box<VisitEntity> visit_box, VisitEntity item) throws Exception {
        Visit entity = new SalesRepository().toVisit(item);
        Response<Visit> response = APIClient.getInstance().create(SalesAPI.class).postVisit(item.authorization, item.businessMembership, entity).execute();
        if(response.isSuccessful()){
            Visit result = response.body();
            item.id = result.getId();
            item.liveState = "SYNCED";
            item.liveComment = Common.getSyncedLiveMessage();
            //Update offline Question Responses
            updateOfflineQuestionResponsesId(response.body().getResponses(), item.localId);
        }
        else{
            // On failure the question responses are left untouched, because that lookup runs only
            // on the success branch.
            item.liveState = "ERROR_POST";
            try{
                item.liveComment = response.errorBody().string();
            }
            catch (Exception e){
                item.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + response.code();
            }
        }
        // The row is stored on both branches and then returned, so callers get the updated
        // instance.
        visit_box.put(item);
        return item;
    }

    /**
     * Same id copy as for orders: LOCAL_POST visits linked to the customer's localId through
     * customerInfoId receive the customer's current id.
     */
    public static void updateOfflineVisitsId(CustomerEntity customerEntity){
        Box<VisitEntity> live_box = ObjectBox.get().boxFor(VisitEntity.class);
        List<VisitEntity> liveEntities = live_box.query().equal(VisitEntity_.customerInfoId, customerEntity.localId).in(VisitEntity_.liveState, new String[] { "LOCAL_POST" }).build().find();
        for(VisitEntity entity : liveEntities){
            entity.customer = customerEntity.id;
            live_box.put(entity);
        }
    }

    /**
     * For each response returned by the server, finds the local response with the same local visit
     * id and the same question, and stores the server id on it. A remote response with no local
     * match is skipped. If two local rows share a question, only the first one found is updated. A
     * null list would throw at the loop.
     */
    public static void updateOfflineQuestionResponsesId(List<QuestionResponse> remoteQuestionResponses, Long localVisitId){
        Box<QuestionResponseEntity> qrBox = ObjectBox.get().boxFor(QuestionResponseEntity.class);
        for(QuestionResponse response : remoteQuestionResponses){
            QuestionResponseEntity responseEntity = qrBox.query().equal(QuestionResponseEntity_.visitId, localVisitId).equal(QuestionResponseEntity_.question, response.getQuestion()).build().findFirst();
            if(responseEntity != null){
                responseEntity.id = response.getId();
                qrBox.put(responseEntity);
            }
        }
    }

    /**
     * Posts every pending visit in turn. sync already stores each visit, so the put that follows
     * writes the same state again before the visit is emitted.
     */
    public static Observable<VisitEntity> offlinePostVisitsObservable(){
        return Observable.create(new ObservableOnSubscribe<VisitEntity>() {
            @Override
            public void subscribe(ObservableEmitter<VisitEntity> emitter) throws Exception {
                Box<VisitEntity> live_box = ObjectBox.get().boxFor(VisitEntity.class);
                List<VisitEntity> unsynchedEntities = live_box.query().in(VisitEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).build().find();
                for(VisitEntity entity : unsynchedEntities){
                    VisitEntity v = sync(live_box, entity);
                    live_box.put(v);
                    emitter.onNext(v);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Posts only the check-ins with no merchandising visit attached. ToOne.getTarget() returns
     * null when no visit is linked, so this filter and the one in the merchandising factory split
     * the pending check-ins into two sets that do not overlap.
     */
    public static Observable<CheckinEntity> offlinePostCheckinsObservable(){
        return Observable.create(new ObservableOnSubscribe<CheckinEntity>() {
            @Override
            public void subscribe(ObservableEmitter<CheckinEntity> emitter) throws Exception {
                Box<CheckinEntity> checkin_box = ObjectBox.get().boxFor(CheckinEntity.class);
                List<CheckinEntity> unsynchedItems = checkin_box.query().in(CheckinEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).build().find();
                for(CheckinEntity item : unsynchedItems){
                    // Check-ins that fail this test are neither sent nor emitted here; they stay
                    // pending for the other factory.
                    if(item.merchandisingVisitEntity.getTarget() == null) {
                        item = syncCheckin(checkin_box, item);
                        checkin_box.put(item);
                        emitter.onNext(item);
                    }
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Posts one check-in converted by BusinessRepository.toCheckin, records the outcome, stores it
     * and returns the same instance.
     */
    public static CheckinEntity syncCheckin(Box<CheckinEntity> checkin_box, CheckinEntity item) throws Exception {
        Checkin checkin = new BusinessRepository().toCheckin(item);
        Response<Checkin> response = APIClient.getInstance().create(BusinessAPI.class).postCustomerCheckin(item.authorization, item.businessMembership, checkin).execute();
        if (response.isSuccessful()) {
            Checkin result = response.body();
            item.id = result.getId();
            item.liveState = "SYNCED";
            item.liveComment = Common.getSyncedLiveMessage();
        } else {
            item.liveState = "ERROR_POST";
            try {
                item.liveComment = response.errorBody().string();
            } catch (Exception e) {
                item.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + response.code();
            }
        }
        checkin_box.put(item);
        return item;
    }

    /**
     * Posts the pending check-ins that do have a linked merchandising visit, skipping the rest. A
     * network exception ends the stream through onError.
     */
    public static Observable<CheckinEntity> offlinePostMerchandidingVisitCheckinsObservable(){
        return Observable.create(new ObservableOnSubscribe<CheckinEntity>() {
            @Override
            public void subscribe(ObservableEmitter<CheckinEntity> emitter) throws Exception {
                Box<CheckinEntity> checkin_box = ObjectBox.get().boxFor(CheckinEntity.class);
                List<CheckinEntity> unsynchedItems = checkin_box.query().in(CheckinEntity_.liveState, new String[]{"LOCAL_POST", "ERROR_POST"}).build().find();
                for(CheckinEntity item : unsynchedItems){
                    if(item.merchandisingVisitEntity.getTarget() != null) {
                        item = syncMerchandidingVisitCheckin(checkin_box, item);
                        checkin_box.put(item);
                        emitter.onNext(item);
                    }
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Posts a merchandising-visit check-in through the same postCustomerCheckin call and the same
     * conversion as syncCheckin, with the same state changes on success and on failure.
     */
    public static CheckinEntity syncMerchandidingVisitCheckin(Box<CheckinEntity> checkin_box, CheckinEntity item) throws Exception {
        Checkin checkin = new BusinessRepository().toCheckin(item);
        Response<Checkin> response = APIClient.getInstance().create(BusinessAPI.class).postCustomerCheckin(item.authorization, item.businessMembership, checkin).execute();
        if (response.isSuccessful()) {
            Checkin result = response.body();
            item.id = result.getId();
            item.liveState = "SYNCED";
            item.liveComment = Common.getSyncedLiveMessage();
        } else {
            item.liveState = "ERROR_POST";
            try {
                item.liveComment = response.errorBody().string();
            } catch (Exception e) {
                item.liveComment = MarketForce360Application.getContext().getString(R.string.msg_unknown_error) + response.code();
            }
        }
        checkin_box.put(item);
        return item;
    }
}
