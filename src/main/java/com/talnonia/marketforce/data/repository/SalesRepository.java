/*
 * Stores orders, payments, routes, visits, visit types and survey questions in an ObjectBox store,
 * and converts between those entities and the model objects the rest of the app exchanges.
 * Incoming lists flow from set* methods into getOrCreate* methods. These look a record up by its
 * id and build it through a to*Entity converter when no match is found. Orders, payments, visits
 * and responses without an id get a random UUID and the LOCAL_POST live state, while server
 * records are marked SYNCED. The per-business reads filter on the current business id from
 * userRepository, which the converters also stamp into the businessId of orders, payments, routes,
 * visits, visit types and questions. The to* methods on the way out build the Order, Payment,
 * Visit and Question shapes, including the reduced order payloads.
 */
package com.talnonia.marketforce.data.repository;

import android.util.Log;

import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.entity.CustomerEntity;
import com.talnonia.marketforce.data.entity.CustomerEntity_;
import com.talnonia.marketforce.data.entity.LogicEntity;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.entity.OrderEntity_;
import com.talnonia.marketforce.data.entity.OrderProductEntity;
import com.talnonia.marketforce.data.entity.PaymentEntity;
import com.talnonia.marketforce.data.entity.PaymentEntity_;
import com.talnonia.marketforce.data.entity.PaymentMethodEntity;
import com.talnonia.marketforce.data.entity.QuestionChoiceEntity;
import com.talnonia.marketforce.data.entity.QuestionChoiceEntity_;
import com.talnonia.marketforce.data.entity.QuestionEntity;
import com.talnonia.marketforce.data.entity.QuestionEntity_;
import com.talnonia.marketforce.data.entity.QuestionResponseEntity;
import com.talnonia.marketforce.data.entity.QuestionResponseEntity_;
import com.talnonia.marketforce.data.entity.QuestionTypeEntity;
import com.talnonia.marketforce.data.entity.RouteEntity;
import com.talnonia.marketforce.data.entity.RouteEntity_;
import com.talnonia.marketforce.data.entity.VisitEntity;
import com.talnonia.marketforce.data.entity.VisitEntity_;
import com.talnonia.marketforce.data.entity.VisitTypeEntity;
import com.talnonia.marketforce.data.entity.VisitTypeEntity_;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.ChoiceInfo;
import com.talnonia.marketforce.data.model.Location;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.OrderDelivery;
import com.talnonia.marketforce.data.model.OrderProduct;
import com.talnonia.marketforce.data.model.Payment;
import com.talnonia.marketforce.data.model.PaymentMethod;
import com.talnonia.marketforce.data.model.Question;
import com.talnonia.marketforce.data.model.QuestionChoice;
import com.talnonia.marketforce.data.model.QuestionResponse;
import com.talnonia.marketforce.data.model.QuestionType;
import com.talnonia.marketforce.data.model.Route;
import com.talnonia.marketforce.data.model.Type;
import com.talnonia.marketforce.data.model.Visit;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.ToMany;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class SalesRepository extends AbstractBase{

    /**
     * One box per entity type that this repository reads and writes directly, each opened from the
     * shared ObjectBox store in the constructor. Customer, attachment, location and payment method
     * records are reached through businessRepository, inventoryRepository and paymentsRepository
     * instead.
     */
    Box<OrderEntity> orderEntityBox;
    Box<OrderProductEntity> orderProductEntityBox;
    Box<PaymentEntity> paymentEntityBox;
    Box<RouteEntity> routeEntityBox;
    Box<VisitEntity> visitEntityBox;
    Box<VisitTypeEntity> visitTypeEntityBox;
    Box<QuestionEntity> questionEntityBox;
    Box<QuestionChoiceEntity> questionChoiceEntityBox;
    Box<QuestionResponseEntity> questionResponseEntityBox;

    public SalesRepository(){
        orderEntityBox = ObjectBox.get().boxFor(OrderEntity.class);
        orderProductEntityBox = ObjectBox.get().boxFor(OrderProductEntity.class);
        paymentEntityBox = ObjectBox.get().boxFor(PaymentEntity.class);
        routeEntityBox = ObjectBox.get().boxFor(RouteEntity.class);
        visitEntityBox = ObjectBox.get().boxFor(VisitEntity.class);
        visitTypeEntityBox = ObjectBox.get().boxFor(VisitTypeEntity.class);
        questionEntityBox = ObjectBox.get().boxFor(QuestionEntity.class);
        questionChoiceEntityBox = ObjectBox.get().boxFor(QuestionChoiceEntity.class);
        questionResponseEntityBox = ObjectBox.get().boxFor(QuestionResponseEntity.class);
    }

    /**
     * Adds each incoming order that has no stored match. Orders already stored are left as they
     * are, so this does not refresh them with newer server data.
     */
    public void setOrders(List<Order> orders){
        for(Order order: orders) {
            getOrCreateOrder(order);
        }
    }

    /**
     * An order with a null id is never looked up and always goes to addOrder, so it is stored as a
     * new LOCAL_POST order. An id that matches a stored order returns that stored entity
     * unchanged.
     */
    public OrderEntity getOrCreateOrder(Order order){
        OrderEntity orderEntity = null;
        if(order.getId() != null){
            orderEntity = getOrder(order.getId());
        }

        if(orderEntity != null) {
            return orderEntity;
        }
        else{
            return addOrder(order);
        }
    }

    /**
     * Builds the entity and then attaches it to a customer. With a customer id, it is added only
     * to a customer already stored. With customerInfo, that customer is converted with toCustomer
     * and created first if needed. With neither, or with an unknown customer id, no customer's
     * orders list gets this order.
     */
    public OrderEntity addOrder(Order order){
        OrderEntity orderEntity = toOrderEntity(order);
        if(order.getCustomer() != null){
            CustomerEntity customerEntity = businessRepository.getCustomerEntity(order.getCustomer());
            if(customerEntity != null){
                customerEntity.orders.add(orderEntity);
                businessRepository.customerEntityBox.put(customerEntity);
            }
        }
        else if(order.getCustomerInfo() != null){
            CustomerEntity customerEntity = businessRepository.getOrCreateCustomerEntity(businessRepository.toCustomer(order.getCustomerInfo()));
            customerEntity.orders.add(orderEntity);
            businessRepository.customerEntityBox.put(customerEntity);
        }
        // The order always gets its own put. When a customer was put above, the order is already
        // stored through the customer's orders relation, and this put only writes it again.
        orderEntityBox.put(orderEntity);
        return orderEntity;
    }

    /**
     * Writes back an entity the caller has already changed, such as one from toUpdatedOrderEntity,
     * which builds its changes without putting them.
     */
    public OrderEntity updateOrderEntity(OrderEntity orderEntity){
        orderEntityBox.put(orderEntity);
        return orderEntity;
    }

    /**
     * findUnique returns null when nothing matches and throws when more than one stored order has
     * the same id, so ids are expected to be unique in this box.
     */
    public OrderEntity getOrder(String id){
        return orderEntityBox.query().equal(OrderEntity_.id, id).build().findUnique();
    }

    public OrderEntity getOrderByLocalId(Long localId){
        return orderEntityBox.query().equal(OrderEntity_.localId, localId).build().findUnique();
    }

    /**
     * Returns at most 50 orders of the current business, highest localId first; find(0, 50) means
     * offset 0 and limit 50.
     */
    public List<OrderEntity> getOrders(){
        return orderEntityBox.query().equal(OrderEntity_.businessId, userRepository.getCurrentBusiness().id).order(OrderEntity_.localId, QueryBuilder.DESCENDING).build().find(0,50);
    }

    /**
     * Filters in two stages. The keys status, areas, payment_status, customer and q become query
     * conditions. createdAt is a string, so created_after and created_before are parsed and
     * compared in memory on the query result. Unknown keys are ignored, and an empty map returns
     * every order of the current business.
     */
    public List<OrderEntity> getOrders(Map<String, Object> filters){
        // f reads the stored timestamps and d reads the filter values, both in the device locale.
        // d yields midnight at the start of the given day.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        QueryBuilder<OrderEntity> orderQueryBuilder = orderEntityBox.query().equal(OrderEntity_.businessId, userRepository.getCurrentBusiness().id).order(OrderEntity_.localId, QueryBuilder.DESCENDING);

        // Multi-valued filters arrive as one comma-separated value. For example, "OPEN,CONFIRMED"
        // becomes an in condition over both statuses.
        if(filters.containsKey("status")) {
            orderQueryBuilder.in(OrderEntity_.status, filters.get("status").toString().split(","));
        }
        if(filters.containsKey("areas")) {
            orderQueryBuilder.in(OrderEntity_.area, filters.get("areas").toString().split(","));
        }
        if(filters.containsKey("payment_status")) {
            orderQueryBuilder.in(OrderEntity_.paymentStatus, filters.get("payment_status").toString().split(","));
        }
        // customer is matched against the id of the linked customer record, not against the plain
        // customer string kept on the order.
        if(filters.containsKey("customer")) {
            orderQueryBuilder.link(OrderEntity_.customerInfo).equal(CustomerEntity_.id, filters.get("customer").toString());
        }
        // q searches the linked customer's name or business type name; or() joins these two
        // conditions on the linked customer.
        if(filters.containsKey("q")) {
            orderQueryBuilder.link(OrderEntity_.customerInfo).contains(CustomerEntity_.name, filters.get("q").toString()).or().contains(CustomerEntity_.businessTypeName, filters.get("q").toString());
        }

        List<OrderEntity> filteredList = orderQueryBuilder.build().find();
        // Orders created before midnight of the created_after day are dropped, so orders from that
        // day itself are kept.
        if(filters.containsKey("created_after")) {
            // A parse failure on the filter value or on any order's createdAt is only logged.
            // Orders already removed stay removed, and the rest pass unchecked by this key. parse
            // reads from the start of the text and may ignore trailing characters, so timestamps
            // with extra text after the seconds still parse.
            try {
                Date dAfter = d.parse(filters.get("created_after").toString());
                final Iterator<OrderEntity> find = filteredList.listIterator();
                while(find.hasNext()) {
                    Date rd = f.parse(find.next().createdAt);
                    if(rd.before(dAfter)){
                        find.remove();
                    }
                }
            }
            catch(Exception e){
                Log.e("dateFiltersError", e.getMessage());
            }
        }
        if(filters.containsKey("created_before")) {
            try {
                // The bound is midnight at the start of the created_before day. An order made at
                // 09:30 that day is after it and is removed, while one stamped exactly 00:00:00 is
                // kept. In effect, only orders from earlier days remain.
                Date dBefore = d.parse(filters.get("created_before").toString());
                final Iterator<OrderEntity> find = filteredList.listIterator();
                while(find.hasNext()) {
                    Date rd = f.parse(find.next().createdAt);
                    if(rd.after(dBefore)){
                        find.remove();
                    }
                }
            }
            catch(Exception e){
                Log.e("dateFiltersError", e.getMessage());
            }
        }
        return filteredList;
    }

    /**
     * Unlike the order lookups, this has no businessId condition, so every visit linked to that
     * customer record is returned.
     */
    public List<VisitEntity> getVisitsByCustomerLocalId(Long customerLocalId){
        QueryBuilder<VisitEntity> visitQueryBuilder = visitEntityBox.query().order(VisitEntity_.localId, QueryBuilder.DESCENDING);
        visitQueryBuilder.link(VisitEntity_.customerInfo).equal(CustomerEntity_.localId, customerLocalId);
        return visitQueryBuilder.build().find();
    }

    /**
     * Joins through the customerInfo link on the customer's localId, within the current business,
     * highest order localId first.
     */
    public List<OrderEntity> getOrdersByCustomerLocalId(Long customerLocalId){
        QueryBuilder<OrderEntity> orderQueryBuilder = orderEntityBox.query().equal(OrderEntity_.businessId, userRepository.getCurrentBusiness().id).order(OrderEntity_.localId, QueryBuilder.DESCENDING);
        orderQueryBuilder.link(OrderEntity_.customerInfo).equal(CustomerEntity_.localId, customerLocalId);
        return orderQueryBuilder.build().find();
    }

    public List<OrderEntity> getAllOrders(){
        return orderEntityBox.query().equal(OrderEntity_.businessId, userRepository.getCurrentBusiness().id).order(OrderEntity_.localId, QueryBuilder.DESCENDING).build().find();
    }

    /**
     * Only the linked customer's name is searched here, unlike the q key of the map version, which
     * also checks the business type name.
     */
    public List<OrderEntity> getOrders(String filter){
        QueryBuilder<OrderEntity> orderQueryBuilder = orderEntityBox.query().equal(OrderEntity_.businessId, userRepository.getCurrentBusiness().id).order(OrderEntity_.localId, QueryBuilder.DESCENDING);
        orderQueryBuilder.link(OrderEntity_.customerInfo).contains(CustomerEntity_.name, filter);
        return orderQueryBuilder.build().find();
    }

    /**
     * Empties the order, order product and payment boxes completely, for every business and not
     * only the current one.
     */
    public void removeOrders(){
        orderEntityBox.removeAll();
        orderProductEntityBox.removeAll();
        paymentEntityBox.removeAll();
    }

    public List<OrderEntity> getThisWeeksOrders(){

        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -7);
        String lastWeek = Common.formatDate4(c);
        List<OrderEntity> orders = orderEntityBox.query().equal(OrderEntity_.businessId, userRepository.getCurrentBusiness().id).greater(OrderEntity_.createdAt, lastWeek).order(OrderEntity_.localId, QueryBuilder.DESCENDING).build().find();
        return new ArrayList<>();
    }

    /**
     * toUpdatedOrderEntity uses this to tell whether a server payment is already stored; it
     * returns null when the id is absent.
     */
    public PaymentEntity getPaymentEntity(String id){
        return paymentEntityBox.query().equal(PaymentEntity_.id, id).build().findUnique();
    }

    /**
     * Recomputes paymentStatus from the running sum. For a total of 100 with 40 paid, a payment of
     * 30 gives 70 and PARTIALLY_PAID, while 60 gives 100, which is not below the total, so PAID.
     * Overpaying also gives PAID. The payment is stored through the order's payments relation by
     * the order's put, and liveState is not touched.
     */
    public OrderEntity addPayment(Payment payment, Order order){
        OrderEntity orderEntity = salesRepository.getOrderByLocalId(order.getLocalId());
        PaymentEntity paymentEntity = toPaymentEntity(payment);

        orderEntity.payments.add(paymentEntity);
        orderEntity.paid += payment.getAmount();

        if(orderEntity.paid < orderEntity.total){
            orderEntity.paymentStatus = "PARTIALLY_PAID";
        }
        else{
            orderEntity.paymentStatus = "PAID";
        }
        orderEntityBox.put(orderEntity);
        return orderEntity;
    }

    /**
     * Only the expected date is taken from the incoming order. The entity is put before
     * setOrderEntityPatchState reloads it by id, so the reload already holds the new date.
     */
    public OrderEntity addDeliveryDetails(Order order){
        OrderEntity orderEntity = salesRepository.getOrderByLocalId(order.getLocalId());
        orderEntity.expectedDate = order.getExpectedDate();
        orderEntityBox.put(orderEntity);
        setOrderEntityPatchState(orderEntity.id);
        return orderEntity;
    }

    /**
     * deliveredOn is stamped with Common.getDateNow3 at the time of the call, not taken from the
     * incoming order.
     */
    public OrderEntity setOrderDelivered(Order order){
        OrderEntity orderEntity = salesRepository.getOrderByLocalId(order.getLocalId());
        orderEntity.status = "DELIVERED";
        orderEntity.deliveredOn = Common.getDateNow3();

        // This in-memory instance is put before the patch state is written, so the liveState that
        // setOrderEntityPatchState stores is not overwritten by it.
        orderEntityBox.put(orderEntity);
        setOrderEntityPatchState(orderEntity.id);
        return orderEntity;
    }

    /**
     * This variant changes only the status and leaves deliveredOn as it already was on the entity.
     */
    public OrderEntity setOrderDelivered(OrderEntity order){
        order.status = "DELIVERED";
        // The same ordering as above applies: the entity passed in is written first, and the
        // patch state is written after it.
        orderEntityBox.put(order);
        setOrderEntityPatchState(order.id);
        return order;
    }

    /**
     * Reloads the stored order by id and marks it LOCAL_PATCH unless it has not been posted yet.
     * LOCAL_POST and ERROR_POST are kept, so such an order is still sent as a new one, while
     * SYNCED, for example, becomes LOCAL_PATCH. The stored order and its liveState must be
     * non-null, because equals is called on them directly.
     */
    public void setOrderEntityPatchState(String orderId){
        OrderEntity orderEntity = getOrder(orderId);
        if(!orderEntity.liveState.equals("LOCAL_POST") && !orderEntity.liveState.equals("ERROR_POST")) {
            orderEntity.liveState = "LOCAL_PATCH";
        }

        orderEntityBox.put(orderEntity);
    }

    /**
     * Sets the payment term without changing liveState, so this change is not marked for patching
     * here.
     */
    public OrderEntity setPaymentTerm(String paymentTerm, Order order){
        OrderEntity orderEntity = salesRepository.getOrderByLocalId(order.getLocalId());
        orderEntity.paymentTerm = paymentTerm;
        orderEntityBox.put(orderEntity);
        return orderEntity;
    }

    /**
     * Routes already stored by id are kept unchanged; only routes with no stored match are added.
     */
    public void setRoutes(List<Route> routes){
        for(Route route: routes) {
            getOrCreateRouteEntity(route);
        }
    }

    /**
     * Returns at most 25 routes of the current business, highest localId first.
     */
    public List<RouteEntity> getRouteEntities(){
        return routeEntityBox.query().equal(RouteEntity_.businessId, userRepository.getCurrentBusiness().id).order(RouteEntity_.localId, QueryBuilder.DESCENDING).build().find(0,25);
    }

    public List<RouteEntity> getAllRouteEntities(){
        return routeEntityBox.query().equal(RouteEntity_.businessId, userRepository.getCurrentBusiness().id).order(RouteEntity_.localId, QueryBuilder.DESCENDING).build().find();
    }

    /**
     * A route with a null id is never looked up and always goes to addRouteEntity, which stores it
     * with that null id.
     */
    public RouteEntity getOrCreateRouteEntity(Route route){

        RouteEntity routeEntity = null;
        if(route.getId() != null){
            routeEntity = getRouteEntity(route.getId());
        }

        if(routeEntity != null) {
            return routeEntity;
        }
        else{
            return addRouteEntity(route);
        }
    }

    /**
     * A UniqueViolationException from put is printed and swallowed. The built entity is returned
     * either way, so the result looks the same whether or not the put succeeded.
     */
    public RouteEntity addRouteEntity(Route route){

        RouteEntity routeEntity = toRouteEntity(route);
        try {
            routeEntityBox.put(routeEntity);
        }
        catch (UniqueViolationException e){
            e.printStackTrace();
        }
        return routeEntity;
    }

    public RouteEntity getRouteEntity(String id){
        return routeEntityBox.query().equal(RouteEntity_.id, id).build().findUnique();
    }

    /**
     * Appends one new location entity per point to the route's pointsInfo relation, then stores
     * the route once at the end. Existing points are not cleared, so calling this twice with the
     * same list stores each point twice.
     */
    public void setPointsInfo(RouteEntity routeEntity, List<Location> points){
        for(Location location : points) {
            routeEntity.pointsInfo.add(businessRepository.toLocationEntity(location));
        }
        routeEntityBox.put(routeEntity);
    }

    /**
     * Stored questions get their fields and logic rewritten from the incoming data; new questions
     * are added together with their choices.
     */
    public void setQuestions(List<Question> questions){
        for(Question question: questions) {
            getOrCreateQuestion(question);
        }
    }

    public List<QuestionEntity> getQuestions(){
        return questionEntityBox.query().equal(QuestionEntity_.businessId, userRepository.getCurrentBusiness().id).build().find();
    }

    /**
     * Compares against the visit type id that toQuestionEntity stores in QuestionEntity.visitType.
     */
    public List<QuestionEntity> getQuestions(String visiType){
        return questionEntityBox.query().equal(QuestionEntity_.businessId, userRepository.getCurrentBusiness().id).equal(QuestionEntity_.visitType, visiType).build().find();
    }

    /**
     * For a stored question, a fresh entity is built from the incoming data, given the stored
     * localId and put, and its logic is rewritten. Choices and multi-choice responses are left as
     * stored on this path. The method returns the previously stored instance, which does not hold
     * the new field values.
     */
    private QuestionEntity getOrCreateQuestion(Question question){

        QuestionEntity questionEntity = null;
        if(question.getId() != null){
            questionEntity = getQuestionEntity(question.getId());
        }

        if(questionEntity != null) {
            QuestionEntity newQuestionEntity = toQuestionEntity(question);
            newQuestionEntity.localId = questionEntity.localId;
            questionEntityBox.put(newQuestionEntity);
            if(question.getLogic() != null) {
                addLogicEntities(question.getLogic(), newQuestionEntity);
            }
            return questionEntity;
        }
        else{
            return addQuestionEntity(question);
        }
    }

    /**
     * The order of steps matters. The question is put first, then setQuestionChoices stores its
     * choices through the choices relation. After that, setMultiChoiceResponse reloads the
     * question by id and links choices it finds by their ids. A choice without an id gets a new
     * random UUID in each of the two steps, so it ends up as two separate choice records.
     * question.getChoices() must be non-null.
     */
    private QuestionEntity addQuestionEntity(Question question){
        QuestionEntity questionEntity = toQuestionEntity(question);
        try {
            questionEntityBox.put(questionEntity);
        }
        catch (UniqueViolationException e){
            e.printStackTrace();
        }
        setQuestionChoices(questionEntity, question.getChoices());
        setMultiChoiceResponse(question.getId(), question.getChoices());
        if(question.getLogic() != null) {
            addLogicEntities(question.getLogic(), questionEntity);
        }
        return questionEntity;
    }

    /**
     * Unlike setQuestions, stored questions are returned untouched here; only questions with no
     * stored match are added.
     */
    public void updateQuestions(List<Question> questions){
        for(Question question: questions) {
            getOrUpdateQuestion(question);
        }
    }

    private QuestionEntity getOrUpdateQuestion(Question question){

        QuestionEntity questionEntity = null;
        if(question.getId() != null){
            questionEntity = getQuestionEntity(question.getId());
        }

        if(questionEntity != null) {
            return questionEntity;
        }
        else{
            return addQuestionEntity(question);
        }
    }

    /**
     * Uses findFirst rather than findUnique, so several stored questions with the same id return
     * one of them instead of throwing.
     */
    public QuestionEntity getQuestionEntity(String id){
        return questionEntityBox.query().equal(QuestionEntity_.id, id).build().findFirst();
    }

    /**
     * Each choice becomes a new entity in the question's choices relation, and the single put at
     * the end stores the question together with those choices.
     */
    private void setQuestionChoices(QuestionEntity questionEntity, List<QuestionChoice> choices){
        for(QuestionChoice choice : choices) {
            questionEntity.choices.add(toQuestionChoiceEntity(choice));
        }
        questionEntityBox.put(questionEntity);
    }

    /**
     * Reloads the question from the box, so this works on the stored copy rather than the caller's
     * instance. It links each choice, reusing a stored choice with the same id when one exists.
     */
    private void setMultiChoiceResponse(String questionId, List<QuestionChoice> choices){
        QuestionEntity questionEntity = getQuestionEntity(questionId);
        for(QuestionChoice choice : choices) {
            questionEntity.multiChoiceResponse.add(getOrCreateQuestionChoices(choice));
        }
        questionEntityBox.put(questionEntity);
    }

    /**
     * A null choice id skips the lookup and always creates a new choice record.
     */
    private QuestionChoiceEntity getOrCreateQuestionChoices(QuestionChoice choice){

        QuestionChoiceEntity questionChoiceEntity = null;
        if(choice.getId() != null){
            questionChoiceEntity = getQuestionChoiceEntity(choice.getId());
        }

        if(questionChoiceEntity != null) {
            return questionChoiceEntity;
        }
        else{
            return addQuestionChoiceEntity(choice);
        }
    }

    /**
     * Like addRouteEntity, a unique violation is printed and the built entity is still returned.
     */
    private QuestionChoiceEntity addQuestionChoiceEntity(QuestionChoice choice){

        QuestionChoiceEntity choiceEntity = toQuestionChoiceEntity(choice);
        try {
            questionChoiceEntityBox.put(choiceEntity);
        }
        catch (UniqueViolationException e){
            e.printStackTrace();
        }
        return choiceEntity;
    }

    private QuestionChoiceEntity getQuestionChoiceEntity(String id){
        return questionChoiceEntityBox.query().equal(QuestionChoiceEntity_.id, id).build().findUnique();
    }

    /**
     * Visits already stored by id are kept unchanged, including their responses and attachments.
     */
    public void setVisits(List<Visit> visits){
        for(Visit visit: visits) {
            getOrCreateVisitEntity(visit);
        }
    }

    public VisitEntity getOrCreateVisitEntity(Visit visit){

        VisitEntity visitEntity = null;
        if(visit.getId() != null){
            visitEntity = getVisitEntity(visit.getId());
        }

        if(visitEntity != null) {
            return visitEntity;
        }
        else{
            return addVisitEntity(visit);
        }
    }

    /**
     * Responses are resolved first, and each is stored on its own by getOrCreateQuestionResponse.
     * Attachments are then converted and given the visit image title. All of them are attached
     * through the visit's relations and written by the single put of the visit. getResponses and
     * getAttachments must be non-null, since both are iterated directly.
     */
    public VisitEntity addVisitEntity(Visit visit){

        VisitEntity visitEntity = toVisitEntity(visit);
        for(QuestionResponse questionResponse : visit.getResponses()) {
            visitEntity.responses.add(getOrCreateQuestionResponse(questionResponse));
        }
        for(Attachment attachment : visit.getAttachments()) {
            AttachmentEntity attachmentEntity = businessRepository.toAttachmentEntity(attachment);
            attachmentEntity.title = Common.getVisitImageTitle();
            visitEntity.attachments.add(attachmentEntity);
        }
        try {
            visitEntityBox.put(visitEntity);
        }
        catch (UniqueViolationException e){
            e.printStackTrace();
        }
        return visitEntity;
    }

    public void updateVisitEntity(VisitEntity visitEntity){
        visitEntityBox.put(visitEntity);
    }

    public VisitEntity getVisitEntity(String id){
        return visitEntityBox.query().equal(VisitEntity_.id, id).build().findUnique();
    }

    public VisitEntity getVisitEntityByLocalId(Long localId){
        return visitEntityBox.query().equal(VisitEntity_.localId, localId).build().findUnique();
    }

    /**
     * Returns at most 25 visits of the current business, highest localId first.
     */
    public List<VisitEntity> getVisitEntities(){
        return visitEntityBox.query().equal(VisitEntity_.businessId, userRepository.getCurrentBusiness().id).order(VisitEntity_.localId, QueryBuilder.DESCENDING).build().find(0,25);
    }

    /**
     * Empties the visit box for every business.
     */
    public void removeVisitEntities(){
        visitEntityBox.removeAll();
    }

    /**
     * Matches visits of the current business whose linked customer's name contains the filter
     * text.
     */
    public List<VisitEntity> filterVisitEntities(String filter){
        QueryBuilder<VisitEntity> visitQueryBuilder = visitEntityBox.query().equal(VisitEntity_.businessId, userRepository.getCurrentBusiness().id).order(VisitEntity_.localId, QueryBuilder.DESCENDING);
        visitQueryBuilder.link(VisitEntity_.customerInfo).contains(CustomerEntity_.name, filter);
        return visitQueryBuilder.build().find();
    }

    public List<VisitEntity> getAllVisitEntities(){
        return visitEntityBox.query().equal(VisitEntity_.businessId, userRepository.getCurrentBusiness().id).order(VisitEntity_.localId, QueryBuilder.DESCENDING).build().find();
    }

    /**
     * A response whose id is already stored is reused as it is, with no update from the incoming
     * response.
     */
    private QuestionResponseEntity getOrCreateQuestionResponse(QuestionResponse response){
        QuestionResponseEntity questionResponseEntity = null;
        if(response.getId()!= null){
            questionResponseEntity = getQuestionResponseEntity(response.getId());
        }

        if(questionResponseEntity != null) {
            return questionResponseEntity;
        }
        else{
            return addQuestionResponseEntity(response);
        }
    }

    /**
     * The response is put once before its relations are filled and once more at the end, so the
     * last put writes the choices, choice info and attachments added in between. That last put
     * catches any exception, not only unique violations.
     */
    private QuestionResponseEntity addQuestionResponseEntity(QuestionResponse response){

        QuestionResponseEntity questionResponseEntity = toQuestionResponseEntity(response);
        try {
            questionResponseEntityBox.put(questionResponseEntity);
        }
        catch (UniqueViolationException e){
            e.printStackTrace();
        }
        // A choice id is linked only if the choice is stored and has a question. That question's
        // text and the choice's text then overwrite questionText and text. With two matching
        // choices A then B, the response ends with B's text. Ids with no stored choice are skipped
        // without notice.
        if(response.getChoices() != null) {
            for (String choiceId : response.getChoices()) {
                if(getQuestionChoiceEntity(choiceId) != null && getQuestionChoiceEntity(choiceId).question.getTarget() != null) {
                    questionResponseEntity.questionText = getQuestionChoiceEntity(choiceId).question.getTarget().text;
                    questionResponseEntity.text = getQuestionChoiceEntity(choiceId).text;
                    questionResponseEntity.choices.add(getQuestionChoiceEntity(choiceId));
                }
            }
        }
        // choicesInfo entries always become new choice entities, keeping the given id or getting a
        // random UUID.
        if(response.getChoicesInfo() != null) {
            for (ChoiceInfo choiceInfo : response.getChoicesInfo()) {
                questionResponseEntity.choicesInfo.add(toQuestionChoiceInfoEntity(choiceInfo));
            }
        }
        // Each image attachment is pointed back at this response and saved through
        // businessRepository before it is added to the response's attachment list.
        if(response.getImages() != null && response.getImages().size() > 0) {
            for (Attachment image : response.getImages()) {
                AttachmentEntity attachmentEntity = businessRepository.toAttachmentEntity(image);
                attachmentEntity.title = Common.getQestionImageTitle();
                attachmentEntity.questionResponseEntity.setTarget(questionResponseEntity);
                businessRepository.updateAttachmentEntity(attachmentEntity);
                questionResponseEntity.attachmentEntities.add(attachmentEntity);
            }
        }
        // A plain image URL becomes one more attachment, titled like the listed images and marked
        // SYNCED. It is added alongside any attachments from getImages rather than replacing them.
        if(response.getImage() != null){
            AttachmentEntity attachmentEntity = new AttachmentEntity();
            attachmentEntity.title = Common.getQestionImageTitle();
            attachmentEntity.url = response.getImage();
            attachmentEntity.liveState = "SYNCED";
            attachmentEntity.questionResponseEntity.setTarget(questionResponseEntity);
            businessRepository.updateAttachmentEntity(attachmentEntity);
            questionResponseEntity.attachmentEntities.add(attachmentEntity);
        }

        try {
            questionResponseEntityBox.put(questionResponseEntity);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return questionResponseEntity;
    }

    private QuestionResponseEntity getQuestionResponseEntity(String id){
        return questionResponseEntityBox.query().equal(QuestionResponseEntity_.id, id).build().findUnique();
    }

    private void setQuestionResponseEntityChoices(String responseId, List<String> choices){
        QuestionResponseEntity questionResponseEntity = getQuestionResponseEntity(responseId);
        for(String choice : choices) {
            questionResponseEntity.choices.add(toQuestionChoiceEntity(choice));
        }
    }

    private void setQuestionResponseEntityChoicesInfo(String responseId, List<ChoiceInfo> choices){
        QuestionResponseEntity questionResponseEntity = getQuestionResponseEntity(responseId);
        for(ChoiceInfo choice : choices) {
            questionResponseEntity.choicesInfo.add(toQuestionChoiceInfoEntity(choice));
        }
    }

    /**
     * setVisitTypes and updateVisitTypes run the same steps: stored visit types are rewritten and
     * missing ones are added.
     */
    public void setVisitTypes(List<Type> types){
        for(Type type: types) {
            getOrCreateVisitTypeEntity(type);
        }
    }

    /**
     * For a stored type, a fresh entity carrying the stored localId is put, and the previously
     * stored instance, without the new values, is returned. A null type id always adds a new visit
     * type.
     */
    public VisitTypeEntity getOrCreateVisitTypeEntity(Type type){
        VisitTypeEntity visitTypeEntity = null;
        if(type.getId() != null){
            visitTypeEntity = getVisitTypeEntity(type.getId());
        }

        if(visitTypeEntity != null) {
            VisitTypeEntity newVisitTypeEntity = toVisitTypeEntity(type);
            newVisitTypeEntity.localId = visitTypeEntity.localId;
            visitTypeEntityBox.put(newVisitTypeEntity);
            return visitTypeEntity;
        }
        else{
            return addVisitType(type);
        }
    }

    public void updateVisitTypes(List<Type> types){
        for(Type type: types) {
            getOrUpdateVisitTypeEntity(type);
        }
    }

    /**
     * Same steps as getOrCreateVisitTypeEntity, so stored types are rewritten here as well.
     */
    public VisitTypeEntity getOrUpdateVisitTypeEntity(Type type){
        VisitTypeEntity visitTypeEntity = null;
        if(type.getId() != null){
            visitTypeEntity = getVisitTypeEntity(type.getId());
        }

        if(visitTypeEntity != null) {
            VisitTypeEntity newVisitTypeEntity = toVisitTypeEntity(type);
            newVisitTypeEntity.localId = visitTypeEntity.localId;
            visitTypeEntityBox.put(newVisitTypeEntity);
            return visitTypeEntity;
        }
        else{
            return addVisitType(type);
        }
    }

    public VisitTypeEntity getVisitTypeEntity(String id){
        return visitTypeEntityBox.query().equal(VisitTypeEntity_.id, id).build().findUnique();
    }

    /**
     * Returns all visit types of the current business, highest localId first, with no limit.
     */
    public List<VisitTypeEntity> getVisitTypeEntities(){
        return visitTypeEntityBox.query().equal(VisitTypeEntity_.businessId, userRepository.getCurrentBusiness().id).order(VisitTypeEntity_.localId, QueryBuilder.DESCENDING).build().find();
    }

    public VisitTypeEntity addVisitType(Type type){

        VisitTypeEntity visitTypeEntity = toVisitTypeEntity(type);
        try {
            visitTypeEntityBox.put(visitTypeEntity);
        }
        catch (UniqueViolationException e){
            e.printStackTrace();
        }
        return visitTypeEntity;
    }

    /**
     * Handles two cases. An order that already has a server id is marked SYNCED and keeps its
     * server timestamps. One without an id gets a random UUID, LOCAL_POST and the current time for
     * both timestamps. Both cases stamp the current user's token and business membership.
     * order.getProducts() must be non-null, since it is iterated without a check.
     */
    public OrderEntity toOrderEntity(Order order){

        OrderEntity orderEntity = new OrderEntity();
        if(order.getId() != null){
            orderEntity.id = order.getId();
            orderEntity.createdAt = order.getCreatedAt();
            orderEntity.updatedAt = order.getUpdatedAt();
            orderEntity.liveState = "SYNCED";
            orderEntity.liveComment = Common.getSyncedLiveMessage();
            orderEntity.authorization = userRepository.getCurrentuser().token;
            orderEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;

        }
        else{
            orderEntity.id = String.valueOf(UUID.randomUUID());
            orderEntity.liveState = "LOCAL_POST";
            orderEntity.liveComment = Common.getNotSyncedLiveMessage();
            orderEntity.authorization = userRepository.getCurrentuser().token;
            orderEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;
            orderEntity.createdAt = Common.getDateNow3();
            orderEntity.updatedAt = Common.getDateNow3();
        }

        if(order.getLocation() != null){
            orderEntity.location.setTarget(businessRepository.toLocationEntity(order.getLocation()));
        }

        for(OrderProduct product: order.getProducts()) {
            OrderProductEntity orderProductEntity = inventoryRepository.getOrCreateOrderProductEntity(product);
            orderEntity.products.add(orderProductEntity);
        }
        if(order.getPayments() != null){
            for(Payment payment: order.getPayments()) {
                PaymentEntity paymentEntity = toPaymentEntity(payment);
                orderEntity.payments.add(paymentEntity);
            }
        }

        if(order.getAreaInfo() != null){
            orderEntity.area = order.getAreaInfo().getId();
            orderEntity.areaName = order.getAreaInfo().getName();
        }

        orderEntity.createdByName = order.getCreatedByName();
        orderEntity.customer = order.getCustomer();
        orderEntity.business = order.getBusiness();

        // The customer link prefers the local customer id; the server customer id is used only
        // when no local id is given.
        if(order.getCustomerLocalId() != null){
            orderEntity.customerInfo.setTarget(businessRepository.getCustomerEntityByLocalId(order.getCustomerLocalId()));
        }
        else {
            if (order.getCustomer() != null) {
                orderEntity.customerInfo.setTarget(businessRepository.getCustomerEntity(order.getCustomer()));
            }
        }
        orderEntity.consumer = order.getConsumer();
        orderEntity.number = order.getNumber();
        orderEntity.status = order.getStatus();
        orderEntity.paymentStatus = order.getPaymentStatus();
        orderEntity.paymentTerm = order.getPaymentTerm();
        orderEntity.expectedDate = order.getExpectedDate();
        orderEntity.deliveredOn = order.getDeliveredOn();
        orderEntity.total = order.getTotal();
        orderEntity.paid = order.getPaid();
        // businessId comes from the current business, not from order.getBusiness(), and the
        // per-business order queries filter on this value.
        orderEntity.businessId = userRepository.getCurrentBusiness().id;
        return orderEntity;
    }

    /**
     * Merges a server copy into the stored order without putting it; the caller writes it back,
     * for example with updateOrderEntity. The stored id is replaced by the incoming one.
     * paymentStatus and status must be non-null on both sides, since equals is called on them.
     */
    public OrderEntity toUpdatedOrderEntity(String orderId, Order order){

        OrderEntity orderEntity = getOrder(orderId);
        orderEntity.id = order.getId();
        // Payments are merged only when the stored order is UNPAID or PARTIALLY_PAID, the incoming
        // one is PARTIALLY_PAID or PAID, and the incoming payment list is non-null. Payments whose
        // id is already stored are skipped, and total and paid are then taken from the server. A
        // stored PAID order keeps its payment fields.
        if((orderEntity.paymentStatus.equals("UNPAID") || orderEntity.paymentStatus.equals("PARTIALLY_PAID"))
                && (order.getPaymentStatus().equals("PARTIALLY_PAID") || order.getPaymentStatus().equals("PAID"))){
            if(order.getPayments() != null){
                for(Payment payment: order.getPayments()) {
                    if(getPaymentEntity(payment.getId()) == null) {
                        PaymentEntity paymentEntity = toPaymentEntity(payment);
                        orderEntity.payments.add(paymentEntity);
                    }
                }
                orderEntity.paymentStatus = order.getPaymentStatus();
                orderEntity.total = order.getTotal();
                orderEntity.paid = order.getPaid();
            }
        }
        // Status follows a fixed table of allowed moves, with one block per stored status. An
        // incoming status not listed for the stored one leaves it unchanged; for example, stored
        // OPEN with incoming CLOSED stays OPEN. No block lists its own status among its targets,
        // so once one block has run no later block can match, and each call makes at most one
        // move. deliveredOn is copied only when leaving OPEN, REOPENED, CONFIRMED or SHIPPED.
        if(orderEntity.status.equals("OPEN") && (order.getStatus().equals("CONFIRMED") || order.getStatus().equals("SHIPPED") || order.getStatus().equals("DELIVERED") || order.getStatus().equals("REJECTED") || order.getStatus().equals("CANCELLED") || order.getStatus().equals("REOPENED"))){
            orderEntity.status = order.getStatus();
            orderEntity.deliveredOn = order.getDeliveredOn();
        }

        if(orderEntity.status.equals("REOPENED") && (order.getStatus().equals("CONFIRMED") ||  order.getStatus().equals("CLOSED") || order.getStatus().equals("SHIPPED") || order.getStatus().equals("DELIVERED") || order.getStatus().equals("REJECTED") || order.getStatus().equals("CANCELLED"))){
            orderEntity.status = order.getStatus();
            orderEntity.deliveredOn = order.getDeliveredOn();
        }

        if(orderEntity.status.equals("CONFIRMED") && (order.getStatus().equals("SHIPPED") || order.getStatus().equals("DELIVERED") || order.getStatus().equals("REJECTED") || order.getStatus().equals("CANCELLED"))){
            orderEntity.status = order.getStatus();
            orderEntity.deliveredOn = order.getDeliveredOn();
        }

        if(orderEntity.status.equals("SHIPPED") && (order.getStatus().equals("DELIVERED") || order.getStatus().equals("REJECTED") || order.getStatus().equals("CANCELLED"))){
            orderEntity.status = order.getStatus();
            orderEntity.deliveredOn = order.getDeliveredOn();
        }

        // From DELIVERED, an order may go back to OPEN or REOPENED, or move to REJECTED or
        // CANCELLED. deliveredOn stays as stored in these moves.
        if(orderEntity.status.equals("DELIVERED") && (order.getStatus().equals("REJECTED") || order.getStatus().equals("CANCELLED") || order.getStatus().equals("OPEN") || order.getStatus().equals("REOPENED"))){
            orderEntity.status = order.getStatus();
        }

        // CANCELLED, CLOSED and REJECTED only move among themselves or to REOPENED.
        if(orderEntity.status.equals("CANCELLED") && (order.getStatus().equals("CLOSED") || order.getStatus().equals("REJECTED") || order.getStatus().equals("REOPENED"))){
            orderEntity.status = order.getStatus();
        }

        if(orderEntity.status.equals("CLOSED") && (order.getStatus().equals("REJECTED") || order.getStatus().equals("REOPENED"))){
            orderEntity.status = order.getStatus();
        }

        if(orderEntity.status.equals("REJECTED") && (order.getStatus().equals("CLOSED") || order.getStatus().equals("REOPENED"))){
            orderEntity.status = order.getStatus();
        }
        return orderEntity;
    }

    /**
     * A payment with a server id keeps its id, createdAt and number and is marked SYNCED. One
     * without an id gets a random UUID, a not-set number, now as createdAt and initiatedOn,
     * LOCAL_POST, and the current user's token and membership. Token and membership are left unset
     * for server payments.
     */
    public PaymentEntity toPaymentEntity(Payment payment){
        PaymentEntity paymentEntity = new PaymentEntity();
        if(payment.getId() != null){
            paymentEntity.id = payment.getId();
            paymentEntity.createdAt = payment.getCreatedAt();
            paymentEntity.number = payment.getNumber();
            paymentEntity.liveState = "SYNCED";
            paymentEntity.liveComment = Common.getSyncedLiveMessage();
        }
        else{
            paymentEntity.id = String.valueOf(UUID.randomUUID());
            paymentEntity.number = Common.getNotSetMessage();
            paymentEntity.createdAt = Common.getDateNow3();
            paymentEntity.initiatedOn = Common.getDateNow3();
            paymentEntity.liveState = "LOCAL_POST";
            paymentEntity.liveComment = Common.getNotSyncedLiveMessage();
            paymentEntity.authorization = userRepository.getCurrentuser().token;
            paymentEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;
        }
        paymentEntity.amount = payment.getAmount();
        paymentEntity.account = payment.getAccount();
        paymentEntity.business = payment.getBusiness();
        paymentEntity.method = payment.getMethod();
        paymentEntity.order = payment.getOrder();
        paymentEntity.phoneNumber = payment.getPhoneNumber();
        // This copies initiatedOn from the payment when it is set. For new payments without one,
        // the "now" value set above is kept.
        if(payment.getInitiatedOn() != null) {
            paymentEntity.initiatedOn = payment.getInitiatedOn();
        }
        paymentEntity.receiptNumber = payment.getReceiptNumber();
        paymentEntity.receivedBy = payment.getReceivedBy();
        paymentEntity.businessId = userRepository.getCurrentBusiness().id;

        // The payment method link treats method first as a method id and then as a method type. If
        // neither lookup finds a record, the link stays empty while the raw method string is still
        // kept.
        if(payment.getMethod() != null && paymentsRepository.getPaymentMethodEntity(payment.getMethod()) != null) {
            paymentEntity.paymentMethodEntity.setTarget(paymentsRepository.getPaymentMethodEntity(payment.getMethod()));
        }
        else if(payment.getMethod() != null && paymentsRepository.getPaymentMethodEntityByType(payment.getMethod()) != null) {
            paymentEntity.paymentMethodEntity.setTarget(paymentsRepository.getPaymentMethodEntityByType(payment.getMethod()));
        }
        return paymentEntity;
    }

    /**
     * The route id is copied as given, so a route without one is stored with a null id.
     */
    public RouteEntity toRouteEntity(Route route){
        RouteEntity routeEntity = new RouteEntity();
        routeEntity.id = route.getId();
        routeEntity.startTime = route.getStartTime();
        routeEntity.endTime = route.getEndTime();
        routeEntity.businessId = userRepository.getCurrentBusiness().id;
        return routeEntity;
    }

    /**
     * Unlike orders and payments, visits get the current token and business membership in both the
     * server and the local case.
     */
    public VisitEntity toVisitEntity(Visit visit){
        VisitEntity visitEntity = new VisitEntity();
        if(visit.getId() != null){
            visitEntity.id = visit.getId();
            visitEntity.createdAt = visit.getCreatedAt();
            visitEntity.liveState = "SYNCED";
            visitEntity.liveComment = Common.getSyncedLiveMessage();
        }
        else{
            visitEntity.id = String.valueOf(UUID.randomUUID());
            visitEntity.createdAt = Common.getDateNow3();
            visitEntity.liveState = "LOCAL_POST";
            visitEntity.liveComment = Common.getNotSyncedLiveMessage();
        }
        visitEntity.authorization = userRepository.getCurrentuser().token;
        visitEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;
        visitEntity.customerName = visit.getCustomerName();
        visitEntity.customer = visit.getCustomer();
        visitEntity.type = visit.getType();
        visitEntity.comment = visit.getComment();
        visitEntity.notes = visit.getNotes();
        visitEntity.businessId = userRepository.getCurrentBusiness().id;

        if(visit.getBusiness() != null && visit.getBusiness().getId() != null) {
            visitEntity.businessInfo.setTarget(businessRepository.getBusinessEntity(visit.getBusiness().getId()));
        }
        // The customer id takes precedence over customerInfo. With customerInfo, the customer is
        // created if missing, and the info object is passed straight to getOrCreateCustomerEntity,
        // whereas addOrder converts it with toCustomer first.
        if(visit.getCustomer() != null) {
            visitEntity.customerInfo.setTarget(businessRepository.getCustomerEntity(visit.getCustomer()));
        }
        else if(visit.getCustomerInfo() != null) {
            visitEntity.customerInfo.setTarget(businessRepository.getOrCreateCustomerEntity(visit.getCustomerInfo()));
        }
        if(visit.getVisitType() != null) {
            visitEntity.visitType.setTarget(inventoryRepository.getOrCreateTypeEntity(visit.getVisitType()));
        }
        // typeInfo goes through getOrCreateVisitTypeEntity, so building a visit entity can already
        // add or rewrite a visit type record before the visit itself is put.
        if(visit.getTypeInfo() != null) {
            visitEntity.typeInfo.setTarget(getOrCreateVisitTypeEntity(visit.getTypeInfo()));
        }
        if(visit.getLocation() != null){
            visitEntity.location.setTarget(businessRepository.toLocationEntity(visit.getLocation()));
        }
        return visitEntity;
    }

    private VisitTypeEntity toVisitTypeEntity(Type type){
        VisitTypeEntity visitTypeEntity = new VisitTypeEntity();
        visitTypeEntity.id = type.getId();
        visitTypeEntity.name = type.getName();
        visitTypeEntity.value = type.getValue();
        visitTypeEntity.businessId = userRepository.getCurrentBusiness().id;
        return visitTypeEntity;
    }

    /**
     * Uses the same id and live-state split as orders; token and membership are set in both cases.
     */
    private QuestionResponseEntity toQuestionResponseEntity(QuestionResponse response){
        QuestionResponseEntity questionResponseEntity = new QuestionResponseEntity();
        if(response.getId() != null){
            questionResponseEntity.id = response.getId();
            questionResponseEntity.createdAt = response.getCreatedAt();
            questionResponseEntity.liveState = "SYNCED";
            questionResponseEntity.liveComment = Common.getSyncedLiveMessage();
        }
        else{
            questionResponseEntity.id = String.valueOf(UUID.randomUUID());
            questionResponseEntity.createdAt = Common.getDateNow3();
            questionResponseEntity.liveState = "LOCAL_POST";
            questionResponseEntity.liveComment = Common.getNotSyncedLiveMessage();
        }
        questionResponseEntity.question = response.getQuestion();
        questionResponseEntity.questionText = response.getQuestionText();
        questionResponseEntity.text = response.getText();
        questionResponseEntity.authorization = userRepository.getCurrentuser().token;
        questionResponseEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;
        return questionResponseEntity;
    }

    /**
     * Builds a choice from plain text with a fresh random id, so the same text gives a different
     * record on each call.
     */
    private QuestionChoiceEntity toQuestionChoiceEntity(String choice){
        QuestionChoiceEntity questionChoiceEntity = new QuestionChoiceEntity();
        questionChoiceEntity.id = String.valueOf(UUID.randomUUID());
        questionChoiceEntity.text = choice;
        return questionChoiceEntity;
    }

    /**
     * Keeps a server choice id when present, so later lookups by id, as in setMultiChoiceResponse,
     * find this record.
     */
    private QuestionChoiceEntity toQuestionChoiceEntity(QuestionChoice choice){
        QuestionChoiceEntity questionChoiceEntity = new QuestionChoiceEntity();
        questionChoiceEntity.id = choice.getId() != null? choice.getId(): String.valueOf(UUID.randomUUID());

        questionChoiceEntity.text = choice.getText();
        return questionChoiceEntity;
    }

    /**
     * Only the id and text are kept from the ChoiceInfo.
     */
    private QuestionChoiceEntity toQuestionChoiceInfoEntity(ChoiceInfo choiceInfo){
        QuestionChoiceEntity questionChoiceEntity = new QuestionChoiceEntity();
        questionChoiceEntity.id = choiceInfo.getId() != null? choiceInfo.getId(): String.valueOf(UUID.randomUUID());

        questionChoiceEntity.text = choiceInfo.getText();
        return questionChoiceEntity;
    }

    /**
     * question.getVisitType() and getQuestionType() must be non-null, and only the visit type's id
     * is stored. A new QuestionTypeEntity is created on each call rather than shared between
     * questions.
     */
    private QuestionEntity toQuestionEntity(Question question){
        QuestionEntity questionEntity = new QuestionEntity();
        questionEntity.id = question.getId();
        questionEntity.number = question.getNumber();
        questionEntity.text = question.getText();
        questionEntity.type = question.getType();
        questionEntity.required = question.isRequired();
        questionEntity.openResponse = question.getOpenResponse();
        questionEntity.visitType = question.getVisitType().getId();
        questionEntity.nextQuestion = question.getNextQuestion();
        questionEntity.businessId = userRepository.getCurrentBusiness().id;
        QuestionTypeEntity questionTypeEntity = toQuestionTypeEntity(question.getQuestionType());
        questionEntity.questionTypeEntity.setTarget(questionTypeEntity);
        return questionEntity;
    }

    private QuestionTypeEntity toQuestionTypeEntity(QuestionType questionType){
        QuestionTypeEntity questionTypeEntity = new QuestionTypeEntity();
        questionTypeEntity.name = questionType.getName();
        questionTypeEntity.category = questionType.getCategory();
        questionTypeEntity.dataType = questionType.getDataType();
        return questionTypeEntity;
    }

    /**
     * Replaces the question's logic rules. The relation is cleared and the incoming list is
     * reversed in place, which also reorders the caller's list. Each array is read as comparator,
     * value and next question at indexes 0 to 2, so it needs at least three entries. For rules r1,
     * r2, r3, the stored order is r3, r2, r1.
     */
    private void addLogicEntities(List<String[]> logic, QuestionEntity questionEntity){

        questionEntity.logicEntities.clear();
        Collections.reverse(logic);
        for (String[] log: logic) {
            LogicEntity logicEntity = new LogicEntity();
            logicEntity.comparator = log[0];
            logicEntity.value = log[1];
            logicEntity.nextQuestion = log[2];
            questionEntity.logicEntities.add(logicEntity);
        }
        questionEntityBox.put(questionEntity);
    }

    /**
     * Builds the full local view of an order, including payments and products. The customer id
     * comes from the linked customer record rather than the stored customer string, and
     * deliveredOn, createdByName and areaName are not copied.
     */
    public Order toOrder(OrderEntity orderEntity){

        Order order = new Order();
        order.setId(orderEntity.id);
        order.setLocalId(orderEntity.localId);
        if(orderEntity.customerInfo.getTarget() != null) {
            order.setCustomer(orderEntity.customerInfo.getTarget().id);
        }
        order.setBusiness(orderEntity.business);
        if(orderEntity.customerInfo.getTarget() != null) {
            order.setCustomerInfo(businessRepository.toBusiness(orderEntity.customerInfo.getTarget()));
        }
        order.setConsumer(orderEntity.consumer);
        order.setNumber(orderEntity.number);
        order.setStatus(orderEntity.status);
        order.setPaymentStatus(orderEntity.paymentStatus);
        order.setPaymentTerm(orderEntity.paymentTerm);
        order.setExpectedDate(orderEntity.expectedDate);
        order.setTotal(orderEntity.total);
        order.setPaid(orderEntity.paid);
        order.setCreatedAt(orderEntity.createdAt);
        order.setUpdatedAt(orderEntity.updatedAt);
        order.setPayments(toPayments(orderEntity.payments));
        order.setProducts(inventoryRepository.toOrderProducts(orderEntity.products));
        if(orderEntity.location.getTarget() != null) {
            order.setLocation(businessRepository.toLocation(orderEntity.location.getTarget()));
        }
        return order;
    }

    /**
     * Builds the payload for creating an order. It has no id, number, status, total or paid, sets
     * createdBy to the current user, and takes the customer from the linked record. deliveredOn is
     * copied only when set.
     */
    public Order toOrderPayload(OrderEntity orderEntity){

        Order order = new Order();
        order.setCreatedBy(userRepository.getCurrentuser().id);
        order.setConsumer(orderEntity.consumer);
        if(orderEntity.customerInfo.getTarget() != null) {
            order.setCustomer(orderEntity.customerInfo.getTarget().id);
        }
        order.setPaymentStatus(orderEntity.paymentStatus);
        order.setPaymentTerm(orderEntity.paymentTerm);
        order.setExpectedDate(orderEntity.expectedDate);
        order.setCreatedAt(orderEntity.createdAt);
        order.setUpdatedAt(orderEntity.updatedAt);
        order.setProducts(inventoryRepository.toOrderProducts(orderEntity.products));
        if(orderEntity.deliveredOn != null){
            order.setDeliveredOn(orderEntity.deliveredOn);
        }
        if(orderEntity.location.getTarget() != null) {
            order.setLocation(businessRepository.toLocation(orderEntity.location.getTarget()));
        }
        return order;
    }

    /**
     * Leaves out status and uses the stored customer string rather than the linked record.
     * Products are left out once the order is DELIVERED, so status must be non-null here.
     */
    public Order toOrderWithoutDelivery(OrderEntity orderEntity){

        Order order = new Order();
        order.setId(orderEntity.id);
        order.setCustomer(orderEntity.customer);
        order.setBusiness(orderEntity.business);
        order.setConsumer(orderEntity.consumer);
        order.setNumber(orderEntity.number);
        order.setPaymentStatus(orderEntity.paymentStatus);
        order.setPaymentTerm(orderEntity.paymentTerm);
        order.setExpectedDate(orderEntity.expectedDate);
        order.setTotal(orderEntity.total);
        order.setPaid(orderEntity.paid);
        order.setCreatedAt(orderEntity.createdAt);
        if(!orderEntity.status.equals("DELIVERED")){
            order.setProducts(inventoryRepository.toOrderProducts(orderEntity.products));
        }
        if(orderEntity.location.getTarget() != null) {
            order.setLocation(businessRepository.toLocation(orderEntity.location.getTarget()));
        }
        return order;
    }

    /**
     * Carries only the id, paid, total and deliveredOn, for reporting an order's progress.
     */
    public Order toOrderWithStatusDetails(OrderEntity orderEntity){

        Order order = new Order();
        order.setId(orderEntity.id);
        order.setPaid(orderEntity.paid);
        order.setTotal(orderEntity.total);
        order.setDeliveredOn(orderEntity.deliveredOn);
        return order;
    }

    /**
     * The delivery payload holds only the delivery date.
     */
    public OrderDelivery toOrderDeliveryPayload(OrderEntity orderEntity){

        OrderDelivery orderDelivery = new OrderDelivery();
        orderDelivery.setDeliveredOn(orderEntity.deliveredOn);
        return orderDelivery;
    }

    /**
     * The order id comes from the payment's orderEntity back link, which must have a target.
     * methodInfo is filled only when a payment method record is linked.
     */
    public Payment toPayment(PaymentEntity paymentEntity){

        Payment payment = new Payment();
        payment.setId(paymentEntity.id);
        payment.setAmount(paymentEntity.amount);
        payment.setAccount(paymentEntity.account);
        payment.setMethod(paymentEntity.method);
        if(paymentEntity.paymentMethodEntity.getTarget() != null) {
            payment.setMethodInfo(toPaymentMethod(paymentEntity.paymentMethodEntity.getTarget()));
        }
        payment.setOrder(paymentEntity.orderEntity.getTarget().id);
        payment.setPhoneNumber(paymentEntity.phoneNumber);
        payment.setInitiatedOn(paymentEntity.initiatedOn);
        payment.setNumber(paymentEntity.number);
        payment.setReceiptNumber(paymentEntity.receiptNumber);
        payment.setReceivedBy(paymentEntity.receivedBy);

        return payment;
    }

    /**
     * Converts each payment in the order of the given list.
     */
    public List<Payment> toPayments(List<PaymentEntity> paymentEntities){

        List<Payment> payments = new ArrayList<>();
        for (PaymentEntity paymentEntity: paymentEntities) {
            payments.add(toPayment(paymentEntity));
        }
        return payments;
    }

    public PaymentMethod toPaymentMethod(PaymentMethodEntity paymentMethodEntity){

        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setId(paymentMethodEntity.id);
        paymentMethod.setName(paymentMethodEntity.name);
        paymentMethod.setType(paymentMethodEntity.type);

        return paymentMethod;
    }

    /**
     * Leaves out the visit id and its responses. The customer id comes from the linked customer
     * record, and typeInfo is converted only when linked.
     */
    public Visit toVisit(VisitEntity visitEntity){

        Visit visit = new Visit();
        visit.setCustomerName(visitEntity.customerName);
        if(visitEntity.customerInfo.getTarget() != null) {
            visit.setCustomer(visitEntity.customerInfo.getTarget().id);
        }
        visit.setType(visitEntity.type);
        visit.setVType(visitEntity.vType);
        visit.setComment(visitEntity.comment);
        visit.setNotes(visitEntity.notes);
        visit.setAttachments(businessRepository.toAttachments(visitEntity.attachments));
        if(visitEntity.location.getTarget() != null) {
            visit.setLocation(businessRepository.toLocation(visitEntity.location.getTarget()));
        }
        if(visitEntity.typeInfo.getTarget() != null) {
            visit.setTypeInfo(toType(visitEntity.typeInfo.getTarget()));
        }
        return visit;
    }

    private List<QuestionResponse> toResponses(ToMany<QuestionResponseEntity> responseEntities){
        List<QuestionResponse> responses = new ArrayList<>();
        for (QuestionResponseEntity responseEntity: responseEntities) {
            responses.add(toQuestionResponse(responseEntity));
        }
        return responses;
    }

    /**
     * Choices come back as their ids and choicesInfo as text only, so any id that
     * toQuestionChoiceInfoEntity stored for a choice-info entry is not returned.
     */
    public QuestionResponse toQuestionResponse(QuestionResponseEntity responseEntity){

        QuestionResponse response = new QuestionResponse();
        if(responseEntity.visit.getTarget() != null) {
            response.setVisit(responseEntity.visit.getTarget().id);
        }
        response.setQuestion(responseEntity.question);
        response.setQuestionText(responseEntity.questionText);
        response.setChoices(toQuestionResponseChoices(responseEntity.choices));
        response.setChoicesInfo(toChoicesInfo(responseEntity.choicesInfo));
        response.setText(responseEntity.text);
        return response;
    }

    public List<ChoiceInfo> toChoicesInfo(ToMany<QuestionChoiceEntity> questionChoices){

        List<ChoiceInfo> choiceInfos = new ArrayList<>();
        for (QuestionChoiceEntity question: questionChoices) {
            choiceInfos.add(toChoiceInfo(question));
        }
        return choiceInfos;
    }

    private ChoiceInfo toChoiceInfo(QuestionChoiceEntity questionChoiceEntity){

        ChoiceInfo choiceInfo = new ChoiceInfo();
        choiceInfo.setText(questionChoiceEntity.text);
        return choiceInfo;
    }

    /**
     * Returns choice ids, not texts, in relation order.
     */
    public List<String> toQuestionResponseChoices(ToMany<QuestionChoiceEntity> questionChoices){

        List<String> choices = new ArrayList<>();
        for (QuestionChoiceEntity question: questionChoices) {
            choices.add(question.id);
        }
        return choices;
    }

    /**
     * type is read from the entity here, while toVisitTypeEntity fills only id, name, value and
     * businessId.
     */
    public Type toType(VisitTypeEntity typeEntities){
        Type type = new Type();
        type.setId(typeEntities.id);
        type.setName(typeEntities.name);
        type.setType(typeEntities.type);
        type.setValue(typeEntities.value);
        return type;
    }

    public List<Question> toQuestions(List<QuestionEntity> questionEntities){
        List<Question> questions = new ArrayList<>();
        for (QuestionEntity questionEntity: questionEntities) {
            questions.add(toQuestion(questionEntity));
        }
        return questions;
    }

    /**
     * Rebuilds the visit type as a Type holding only the stored id, and questionTypeEntity must
     * have a target. Choice lists are set only when non-empty, so otherwise the Question keeps its
     * own defaults. number, nextQuestion and logic are not copied back.
     */
    public Question toQuestion(QuestionEntity questionEntity){
        Question question = new Question();
        question.setId(questionEntity.id);
        question.setText(questionEntity.text);
        question.setType(questionEntity.type);
        question.setRequired(questionEntity.required);
        Type visitType = new Type();
        visitType.setId(questionEntity.visitType);
        question.setVisitType(visitType);
        question.setQuestionType(toQuestionType(questionEntity.questionTypeEntity.getTarget()));
        question.setOpenResponse(questionEntity.openResponse);
        if(questionEntity.multiChoiceResponse.size() > 0) {
            question.setMultiChoiceResponse(toMultiChoices(questionEntity.multiChoiceResponse));
        }
        if(questionEntity.choices.size() > 0) {
            question.setChoices(toQuestionChoices(questionEntity.choices));
        }
        return question;
    }

    public List<QuestionChoice> toQuestionChoices(List<QuestionChoiceEntity> questionChoiceEntities){
        List<QuestionChoice> questionChoices = new ArrayList<>();
        for (QuestionChoiceEntity choiceEntity: questionChoiceEntities) {
            questionChoices.add(toQuestionChoice(choiceEntity));
        }
        return questionChoices;
    }

    public QuestionChoice toQuestionChoice(QuestionChoiceEntity questionChoiceEntity){
        QuestionChoice choice = new QuestionChoice();
        choice.setId(questionChoiceEntity.id);
        choice.setText(questionChoiceEntity.text);
        return choice;
    }

    public QuestionType toQuestionType(QuestionTypeEntity questionTypeEntity){

        QuestionType questionType = new QuestionType();
        questionType.setName(questionTypeEntity.name);
        questionType.setCategory(questionTypeEntity.category);
        questionType.setDataType(questionTypeEntity.dataType);

        return questionType;
    }

    /**
     * Returns the choice texts in relation order as an array; an empty relation gives an empty
     * array, though toQuestion calls this only for a non-empty one.
     */
    public String[] toMultiChoices(List<QuestionChoiceEntity> questionChoiceEntities){
        List<String> answers = new ArrayList<>();
        for (QuestionChoiceEntity choiceEntity: questionChoiceEntities) {
            answers.add(choiceEntity.text);
        }
        return answers.toArray(new String[0]);
    }
}
