/*
 * Keeps the local ObjectBox store of businesses and their customers, owner members, areas, payment
 * terms, attachments, notes and check-ins, and converts between these stored entities and the
 * model objects used elsewhere. Incoming models enter through the setter, getOrCreate and add
 * methods, which call the to...Entity converters. Those converters look up or store linked
 * members, customers, payment terms and attachments themselves, so converting a model can write to
 * the store. Each converted row carries a liveState: SYNCED when the model had a server id,
 * LOCAL_POST when a random UUID was made here, and LOCAL_PATCH once a patch-state setter has run.
 * Queries and converters read the current user and business from userRepository on every call, and
 * the to-model and payload methods turn stored entities back into models.
 */
package com.talnonia.marketforce.data.repository;

import android.util.Log;

import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.AreaEntity;
import com.talnonia.marketforce.data.entity.AreaEntity_;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.entity.AttachmentEntity_;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.entity.BusinessEntity_;
import com.talnonia.marketforce.data.entity.CheckinEntity;
import com.talnonia.marketforce.data.entity.CustomerEntity;
import com.talnonia.marketforce.data.entity.CustomerEntity_;
import com.talnonia.marketforce.data.entity.CustomerNotesEntity;
import com.talnonia.marketforce.data.entity.LocationEntity;
import com.talnonia.marketforce.data.entity.LocationHistoryEntity;
import com.talnonia.marketforce.data.entity.MemberEntity;
import com.talnonia.marketforce.data.entity.MemberEntity_;
import com.talnonia.marketforce.data.entity.PaymentTermEntity;
import com.talnonia.marketforce.data.entity.PaymentTermEntity_;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Checkin;
import com.talnonia.marketforce.data.model.Customer;
import com.talnonia.marketforce.data.model.CustomerArea;
import com.talnonia.marketforce.data.model.CustomerNotes;
import com.talnonia.marketforce.data.model.Location;
import com.talnonia.marketforce.data.model.Member;
import com.talnonia.marketforce.data.model.PaymentTerm;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Extends AbstractBase, from which the userRepository and businessRepository fields are used
 * without being declared here; businessRepository is called for notes conversion and customer
 * lookups even inside this class.
 */
public class BusinessRepository extends AbstractBase {


    /**
     * Each box is fetched from ObjectBox.get() while the repository is being constructed, so the
     * store it returns has to be available before any BusinessRepository instance is created.
     */
    Box<BusinessEntity> businessEntityBox = ObjectBox.get().boxFor(BusinessEntity.class);
    Box<PaymentTermEntity> paymentTermEntityBox = ObjectBox.get().boxFor(PaymentTermEntity.class);
    Box<AreaEntity> areaEntityBox = ObjectBox.get().boxFor(AreaEntity.class);
    Box<MemberEntity> memberEntityBox = ObjectBox.get().boxFor(MemberEntity.class);
    Box<CustomerEntity> customerEntityBox = ObjectBox.get().boxFor(CustomerEntity.class);
    Box<LocationEntity> locationEntityBox = ObjectBox.get().boxFor(LocationEntity.class);

    Box<AttachmentEntity> attachmentEntityBox = ObjectBox.get().boxFor(AttachmentEntity.class);


    Box<CheckinEntity> checkinEntityBox = ObjectBox.get().boxFor(CheckinEntity.class);

    Box<CustomerNotesEntity> customerNotesEntityBox = ObjectBox.get().boxFor(CustomerNotesEntity.class);



    /**
     * All set-up happens in the field initialisers, which run before this empty body.
     */
    public BusinessRepository(){

    }

    boolean caseSensitive = false;


    /**
     * Stores or refreshes each business in list order through getOrCreateBusinessEntity; a null
     * list throws, and an empty list does nothing.
     */
    public void setBusinesses(List<Business> businesses) {

        for(Business business: businesses){

           getOrCreateBusinessEntity(business);
        }
    }

    /**
     * Looks up by server id only, so a business without an id always goes to addBusiness and
     * becomes a new LOCAL_POST row. When a row with that id is stored, a fresh entity built by
     * toUpdatedBusinessEntity is given the stored localId and put over it.
     */
    public BusinessEntity getOrCreateBusinessEntity(Business business) {
        BusinessEntity businessEntity = null;
        if (business.getId() != null) {
            businessEntity = getBusinessEntity(business.getId());
        }
        if (businessEntity != null){
            BusinessEntity updatedBusinessEntity = toUpdatedBusinessEntity(business);
            // Copying localId is what makes the put address the stored row; without it the put
            // would not target the existing record.
            updatedBusinessEntity.localId = businessEntity.localId;
            businessEntityBox.put(updatedBusinessEntity);
            // The caller gets the object read before the overwrite, not updatedBusinessEntity, so
            // its fields show the old values.
            return businessEntity;
        }else {
            // Reached both for id-less models and for ids that are not stored yet.
            BusinessEntity newBusinessEntity = addBusiness(business);
            return newBusinessEntity;
        }
    }

    /**
     * Builds the entity with toBusinessEntity, which may already have stored linked members,
     * customers, payment terms and attachments, and then puts the business itself. A
     * unique-constraint clash is only logged, and the entity is returned either way.
     */
    public BusinessEntity addBusiness(Business business) {

        BusinessEntity businessEntity = toBusinessEntity(business);
        try {
            businessEntityBox.put(businessEntity);
        }catch (UniqueViolationException e){
            Log.e("BUSINESSUniqueViolation", e.getMessage());
        }

        return businessEntity;
    }



    /**
     * Plain put; liveState and every other field are written exactly as the caller left them.
     */
    public void updateBusiness(BusinessEntity businessEntity) {
        businessEntityBox.put(businessEntity);
    }

    /**
     * Expects the server id of a stored customer whose liveState is set, since both are
     * dereferenced directly. A row still in LOCAL_POST or ERROR_POST keeps that state; any other
     * state becomes LOCAL_PATCH. For example SYNCED becomes LOCAL_PATCH, LOCAL_PATCH stays
     * LOCAL_PATCH, and LOCAL_POST stays LOCAL_POST.
     */
    public void setCustomerEntityPatchState(String id) {
        CustomerEntity customerEntity = getCustomerEntity(id);
        if (!customerEntity.liveState.equals("LOCAL_POST")
                && !customerEntity.liveState.equals("ERROR_POST")){
            customerEntity.liveState = "LOCAL_PATCH";
        }
        // The row is written back even when its state was left unchanged.
        customerEntityBox.put(customerEntity);
    }

    /**
     * Same state rule as setCustomerEntityPatchState, applied to a member found by server id; the
     * member must exist and have a liveState.
     */
    public void setMemberEntityPatchState(String id) {
        MemberEntity memberEntity = getMemberEntity(id);
        if (!memberEntity.liveState.equals("LOCAL_POST")
                && !memberEntity.liveState.equals("ERROR_POST")){
            memberEntity.liveState = "LOCAL_PATCH";
        }
        memberEntityBox.put(memberEntity);
    }

    /**
     * Matches businessId against the current business's id and returns at most 25 rows, newest
     * localId first, starting at offset 0.
     */
    public List<BusinessEntity> getBusinessEntities() {
        Query<BusinessEntity> businessEntityQuery = businessEntityBox.query()
                .equal(BusinessEntity_.businessId,
                        userRepository.getCurrentBusiness().id)
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING).build();
            // find(0, 25) means offset 0 and limit 25, so older rows beyond the newest 25 are not
            // returned.
            return businessEntityQuery.find(0,25);
    }

    /**
     * Leads that the current user created in the current business, matched on the business field
     * rather than businessId; at most 50 rows, newest first.
     */
    public List<BusinessEntity> getBusinessLeadsEntities() {
        Query<BusinessEntity> businessEntityQuery = businessEntityBox.query()
                .equal(BusinessEntity_.business,
                        userRepository.getCurrentBusiness().business)
                .equal(BusinessEntity_.createdBy, userRepository.getCurrentuser().id)
                .equal(BusinessEntity_.level, "LEAD")
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING).build();
            return businessEntityQuery.find(0,50);
    }

    /**
     * Leads of every creator in the current business, not only the current user's; at most 30
     * rows, newest first.
     */
    public List<BusinessEntity> getAllBusinessLeadsEntities() {
        Query<BusinessEntity> businessEntityQuery = businessEntityBox.query()
                .equal(BusinessEntity_.business,
                        userRepository.getCurrentBusiness().business)
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING)
                .equal(BusinessEntity_.level, "LEAD")
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING).build();
        return businessEntityQuery.find(0,30);
    }

    /**
     * Every level, not just leads, created by the current user in the current business; at most
     * the 50 newest rows.
     */
    public List<BusinessEntity> getBusinessCustomersEntities() {
        Query<BusinessEntity> businessEntityQuery = businessEntityBox.query()
                .equal(BusinessEntity_.business,
                        userRepository.getCurrentBusiness().business)
                .equal(BusinessEntity_.createdBy, userRepository.getCurrentuser().id)
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING).build();
            return businessEntityQuery.find(0,50);
    }


    /**
     * Filters only by creator, so rows the current user created under any business are included,
     * and all of them are returned without a limit.
     */
    public List<BusinessEntity> getDashboardBusinessCustomersEntities() {
        Query<BusinessEntity> businessEntityQuery = businessEntityBox.query()
                .equal(BusinessEntity_.createdBy, userRepository.getCurrentuser().id)
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING).build();
            return businessEntityQuery.find();
    }

    /**
     * Same filter as getAllCustomersInBusinessEntities but capped at the 50 newest rows.
     */
    public List<BusinessEntity> getAllBusinessCustomersEntities() {
        Query<BusinessEntity> businessEntityQuery = businessEntityBox.query()
                .equal(BusinessEntity_.business,
                        userRepository.getCurrentBusiness().business)
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING).build();
            return businessEntityQuery.find(0,50);
    }

    /**
     * Every row of the current business regardless of creator or level, with no limit.
     */
    public List<BusinessEntity> getAllCustomersInBusinessEntities() {
        Query<BusinessEntity> businessEntityQuery = businessEntityBox.query()
                .equal(BusinessEntity_.business,
                        userRepository.getCurrentBusiness().business)
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING).build();
            return businessEntityQuery.find();
    }

    /**
     * Rows of the current business, matched by businessId, that the current user created; no
     * limit.
     */
    public List<BusinessEntity> getAllBusinessEntities() {
        Query<BusinessEntity> businessEntityQuery = businessEntityBox.query()
                .equal(BusinessEntity_.businessId,
                        userRepository.getCurrentBusiness().id)
                .equal(BusinessEntity_.createdBy, userRepository.getCurrentuser().id)
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING).build();
        return businessEntityQuery.find();
    }

    /**
     * findUnique returns null when no row has this server id and throws when more than one does.
     */
    public BusinessEntity getBusinessEntity(String id) {
        Query<BusinessEntity> businessEntityQuery = businessEntityBox.query()
                .equal(BusinessEntity_.id, id).build();
        return businessEntityQuery.findUnique();
    }

    /**
     * Lookup by the local key; null when no row has it.
     */
    public BusinessEntity getBusinessEntityByLocalId(Long id) {
        Query<BusinessEntity> businessEntityQuery = businessEntityBox.query()
                .equal(BusinessEntity_.localId, id).build();
        return businessEntityQuery.findUnique();
    }

    /**
     * Narrows the current user's rows, newest first, to those whose linked customer has the filter
     * in its name or its business type name. Conditions on the link builder test the customer
     * while business rows are returned, so a business with no linked customer does not match.
     */
    public List<BusinessEntity> getBusinessEntities(String filter) {

        QueryBuilder<BusinessEntity> businessEntityQueryBuilder = businessEntityBox.query()
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING)
                .equal(BusinessEntity_.createdBy, userRepository.getCurrentuser().id);

        // The link builder shares the query with businessEntityQueryBuilder, which is why building
        // the outer builder later includes these customer conditions.
        QueryBuilder<CustomerEntity> linkBuilder = businessEntityQueryBuilder
                .link(BusinessEntity_.customer);

        // or() joins the two contains tests, so one matching field is enough; for example filter
        // "Shop" matches a customer named "Top Shop" or one whose type name is "Shop Front".
        linkBuilder.contains(CustomerEntity_.name, filter).or()
                .contains(CustomerEntity_.businessTypeName, filter);

        Query<BusinessEntity> businessEntityQuery = businessEntityQueryBuilder.build();

        return businessEntityQuery.find();


    }

    /**
     * A row matches when the filter appears in the linked customer's owner name or phone number.
     */
    public List<BusinessEntity> getBusinessEntitiesByOwner(String filter) {

        // Restricted to rows the current user created, newest first, before the owner test is
        // applied.
        QueryBuilder<BusinessEntity> businessEntityQueryBuilder = businessEntityBox.query()
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING)
                .equal(BusinessEntity_.createdBy, userRepository.getCurrentuser().id);

        QueryBuilder<CustomerEntity> linkBuilder = businessEntityQueryBuilder
                .link(BusinessEntity_.customer);

        // Two hops: business to its customer, then that customer to its owner member; the filter
        // is tested on the member reached this way.
        QueryBuilder<MemberEntity> memberEntityQueryBuilder =
                linkBuilder.link(CustomerEntity_.owner);
        memberEntityQueryBuilder
                .contains(MemberEntity_.name, filter)
                .or()
                .contains(MemberEntity_.phoneNumber, filter);

        Query<BusinessEntity> businessEntityQuery = businessEntityQueryBuilder.build();

        return businessEntityQuery.find();


    }

    /**
     * Searches every creator's rows in the current business; unlike the per-user search it also
     * tests the customer number.
     */
    public List<BusinessEntity> getAllBusinessEntities(String filter) {

        QueryBuilder<BusinessEntity> businessEntityQueryBuilder = businessEntityBox.query()
                .equal(BusinessEntity_.business,
                        userRepository.getCurrentBusiness().business)
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING);

        QueryBuilder<CustomerEntity> linkBuilder = businessEntityQueryBuilder
                .link(BusinessEntity_.customer);

        // Three alternatives joined by or(): a match in name, number or business type name is
        // enough.
        linkBuilder.contains(CustomerEntity_.name, filter).or()
                .contains(CustomerEntity_.number, filter).or()
                .contains(CustomerEntity_.businessTypeName, filter);

        Query<BusinessEntity> businessEntityQuery = businessEntityQueryBuilder.build();

        return businessEntityQuery.find();


    }

    /**
     * Every creator's rows in the current business whose customer's owner has the filter in name
     * or phone number, newest first.
     */
    public List<BusinessEntity> getAllBusinessEntitiesByOwner(String filter) {

        QueryBuilder<BusinessEntity> businessEntityQueryBuilder = businessEntityBox.query()
                .equal(BusinessEntity_.business,
                        userRepository.getCurrentBusiness().business)
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING);

        QueryBuilder<CustomerEntity> linkBuilder = businessEntityQueryBuilder
                .link(BusinessEntity_.customer);


        QueryBuilder<MemberEntity> memberEntityQueryBuilder =
                linkBuilder.link(CustomerEntity_.owner);
        memberEntityQueryBuilder
                .contains(MemberEntity_.name, filter)
                .or()
                .contains(MemberEntity_.phoneNumber, filter);

        Query<BusinessEntity> businessEntityQuery = businessEntityQueryBuilder.build();

        return businessEntityQuery.find();


    }

    /**
     * Exact phone-number match on the customer's owner, within the current business, with no
     * ordering set. A stored "12345" is found by "12345" but not by "2345", unlike the
     * contains-based searches.
     */
    public List<BusinessEntity> getAllBusinessEntitiesByOwnerPhonenumber(String filter) {

        QueryBuilder<BusinessEntity> businessEntityQueryBuilder = businessEntityBox.query()
                .equal(BusinessEntity_.business,
                        userRepository.getCurrentBusiness().business);

        // The two links are chained, so the phone condition applies to the owner of the business's
        // customer, not to an owner linked directly on the business.
        QueryBuilder<MemberEntity> memberEntityQueryBuilder =
                businessEntityQueryBuilder.link(BusinessEntity_.customer).link(CustomerEntity_.owner);
        memberEntityQueryBuilder
                .equal(MemberEntity_.phoneNumber, filter);

        Query<BusinessEntity> businessEntityQuery = businessEntityQueryBuilder.build();

        return businessEntityQuery.find();


    }

    /**
     * Both values must match exactly and together: the customer name on the first link and the
     * owner phone number on the second, so "Shop" does not find a customer named "Shop A".
     */
    public List<BusinessEntity> getAllBusinessEntitiesByOwnerPhonenumberAndName(String phoneNumber, String name) {

        QueryBuilder<BusinessEntity> businessEntityQueryBuilder = businessEntityBox.query()
                .equal(BusinessEntity_.business,
                        userRepository.getCurrentBusiness().business);

        // The name condition sits on the customer link builder before the owner link is added from
        // it.
        QueryBuilder<CustomerEntity> linkBuilder = businessEntityQueryBuilder.link(BusinessEntity_.customer)
                .equal(CustomerEntity_.name, name);

        QueryBuilder<MemberEntity> memberEntityQueryBuilder =
                linkBuilder.link(CustomerEntity_.owner);
        memberEntityQueryBuilder
                .equal(MemberEntity_.phoneNumber, phoneNumber);

        Query<BusinessEntity> businessEntityQuery = businessEntityQueryBuilder.build();

        return businessEntityQuery.find();


    }


    /**
     * Not limited to the current business or user. findFirst returns the first business linked to
     * that customer's localId, null when none is linked, and ignores any further matches.
     */
    public BusinessEntity getBusinessEntityByCustomerlocalId(long customerlocalId) {

        QueryBuilder<BusinessEntity> businessEntityQueryBuilder = businessEntityBox.query();

                businessEntityQueryBuilder.link(BusinessEntity_.customer)
                .equal(CustomerEntity_.localId, customerlocalId);

        Query<BusinessEntity> businessEntityQuery = businessEntityQueryBuilder.build();

        return businessEntityQuery.findFirst();


    }

    /**
     * Lead-level version of the per-user customer search; a row must be a LEAD created by the
     * current user and its customer's name or type name must contain the filter.
     */
    public List<BusinessEntity> getBusinessLeadsEntities(String filter) {

        QueryBuilder<BusinessEntity> businessEntityQueryBuilder = businessEntityBox.query()
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING)
                .equal(BusinessEntity_.createdBy, userRepository.getCurrentuser().id)
                .equal(BusinessEntity_.level, "LEAD");

        QueryBuilder<CustomerEntity> linkBuilder = businessEntityQueryBuilder
                .link(BusinessEntity_.customer);

        linkBuilder.contains(CustomerEntity_.name, filter).or()
                .contains(CustomerEntity_.businessTypeName, filter);

        Query<BusinessEntity> businessEntityQuery = businessEntityQueryBuilder.build();

        return businessEntityQuery.find();


    }

    /**
     * Lead-level version of the per-user owner search, testing the owner's name or phone number.
     */
    public List<BusinessEntity> getBusinessLeadsEntitiesByOwner(String filter) {

        QueryBuilder<BusinessEntity> businessEntityQueryBuilder = businessEntityBox.query()
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING)
                .equal(BusinessEntity_.createdBy, userRepository.getCurrentuser().id)
                .equal(BusinessEntity_.level, "LEAD");

        QueryBuilder<CustomerEntity> linkBuilder = businessEntityQueryBuilder
                .link(BusinessEntity_.customer);


        QueryBuilder<MemberEntity> memberEntityQueryBuilder =
                linkBuilder.link(CustomerEntity_.owner);
        memberEntityQueryBuilder
                .contains(MemberEntity_.name, filter)
                .or()
                .contains(MemberEntity_.phoneNumber, filter);

        Query<BusinessEntity> businessEntityQuery = businessEntityQueryBuilder.build();

        return businessEntityQuery.find();


    }

    /**
     * Leads of every creator, matched on businessId, with the customer name or type name
     * containing the filter; newest first.
     */
    public List<BusinessEntity> getAllBusinessLeadsEntities(String filter) {

        QueryBuilder<BusinessEntity> businessEntityQueryBuilder = businessEntityBox.query()
                .equal(BusinessEntity_.businessId,
                        userRepository.getCurrentBusiness().id)
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING)
                .equal(BusinessEntity_.level, "LEAD");

        QueryBuilder<CustomerEntity> linkBuilder = businessEntityQueryBuilder
                .link(BusinessEntity_.customer);

        linkBuilder.contains(CustomerEntity_.name, filter).or()
                .contains(CustomerEntity_.businessTypeName, filter);

        Query<BusinessEntity> businessEntityQuery = businessEntityQueryBuilder.build();

        return businessEntityQuery.find();


    }

    /**
     * Owner name or phone search over every creator's leads in the current business, matched on
     * businessId.
     */
    public List<BusinessEntity> getAllBusinessLeadsEntitiesByOwner(String filter) {

        QueryBuilder<BusinessEntity> businessEntityQueryBuilder = businessEntityBox.query()
                .equal(BusinessEntity_.businessId,
                        userRepository.getCurrentBusiness().id)
                .order(BusinessEntity_.localId, QueryBuilder.DESCENDING)
                .equal(BusinessEntity_.level, "LEAD");

        QueryBuilder<CustomerEntity> linkBuilder = businessEntityQueryBuilder
                .link(BusinessEntity_.customer);



        QueryBuilder<MemberEntity> memberEntityQueryBuilder =
                linkBuilder.link(CustomerEntity_.owner);
        memberEntityQueryBuilder
                .contains(MemberEntity_.name, filter)
                .or()
                .contains(MemberEntity_.phoneNumber, filter);

        Query<BusinessEntity> businessEntityQuery = businessEntityQueryBuilder.build();

        return businessEntityQuery.find();


    }

    /**
     * null when no payment term has this server id; more than one match throws.
     */
    public PaymentTermEntity getPaymentTermEntity(String id) {
        Query<PaymentTermEntity> paymentTermEntityQuery = paymentTermEntityBox.query()
                .equal(PaymentTermEntity_.id, id).build();
        return paymentTermEntityQuery.findUnique();
    }

    /**
     * null when no area has this server id; more than one match throws.
     */
    public AreaEntity getAreaEntity(String id) {
        Query<AreaEntity> areaEntityQuery = areaEntityBox.query()
                .equal(AreaEntity_.id, id).build();

        return areaEntityQuery.findUnique();
    }

    /**
     * All areas of the current business, newest first, with no limit.
     */
    public List<AreaEntity> getBusinessAreaEntities() {
        Query<AreaEntity> areaEntityQuery = areaEntityBox.query()
                .equal(AreaEntity_.businessId, userRepository.getCurrentBusiness().id)
                .order(AreaEntity_.localId, QueryBuilder.DESCENDING).build();
        return areaEntityQuery.find();
    }

    /**
     * Areas of the current business whose name contains the given text, newest first.
     */
    public List<AreaEntity> getBusinessAreaEntities(String name) {
        Query<AreaEntity> areaEntityQuery = areaEntityBox.query()
                .equal(AreaEntity_.businessId, userRepository.getCurrentBusiness().id)
                .contains(AreaEntity_.name, name)
                .order(AreaEntity_.localId, QueryBuilder.DESCENDING).build();
        return areaEntityQuery.find();
    }

    /**
     * All payment terms of the current business, newest first, with no limit.
     */
    public List<PaymentTermEntity> getPaymentTermEntities() {
        Query<PaymentTermEntity> paymentTermEntityQuery = paymentTermEntityBox.query()
                .equal(PaymentTermEntity_.businessId, userRepository.getCurrentBusiness().id)
                .order(PaymentTermEntity_.localId, QueryBuilder.DESCENDING).build();
        return paymentTermEntityQuery.find();
    }

    /**
     * Unlike the business, area and payment-term versions, an existing member is returned as
     * stored and is not refreshed from the incoming model. A member without an id is always added,
     * so the same id-less member passed twice gives two rows with different UUIDs.
     */
    public MemberEntity getOrCreateMemberEntity(Member member) {
        MemberEntity memberEntity = null;
        if(member.getId() != null){
            memberEntity = getMemberEntity(member.getId());
        }
        if (memberEntity != null){
            return memberEntity;
        }else {
            return addMember(member);
        }
    }

    /**
     * A unique-constraint clash is printed and swallowed; the converted entity is returned either
     * way.
     */
    public MemberEntity addMember(Member member) {
        MemberEntity memberEntity = toMemberEntity(member);
        try {
            memberEntityBox.put(memberEntity);
        }catch (UniqueViolationException u){
            u.printStackTrace();
        }

        return memberEntity;
    }

    /**
     * null when no member has this server id.
     */
    public MemberEntity getMemberEntity(String id) {
        Query<MemberEntity> memberEntityQuery = memberEntityBox.query()
                .equal(MemberEntity_.id, id).build();
        MemberEntity memberEntity =  memberEntityQuery.findUnique();
        return memberEntity;
    }

    /**
     * Stores or refreshes each area in list order through getOrCreateAreaEntity.
     */
    public void setCustomerAreas(List<CustomerArea> customerLevels) {
        for (CustomerArea customerArea: customerLevels){
            getOrCreateAreaEntity(customerArea);
        }
    }

    /**
     * Stores or refreshes each payment term in list order through getOrCreatePaymentTermEntity.
     */
    public void setPaymentTerms(List<PaymentTerm> paymentTerms) {
        for (PaymentTerm paymentTerm : paymentTerms){
            getOrCreatePaymentTermEntity(paymentTerm);

        }
    }

    /**
     * Looks up by server id, and an id-less customer is always added. Even when the customer is
     * already stored, toCustomerEntity still runs, so the customer's owner and owners still pass
     * through getOrCreateMemberEntity and may be stored.
     */
    public CustomerEntity getOrCreateCustomerEntity(Customer customer) {
        CustomerEntity customerEntity = null;
        if (customer.getId() != null) {
            customerEntity = getCustomerEntity(customer.getId());
        }

        if (customerEntity != null){
            // The converted entity is not stored; the existing one is returned unchanged
            CustomerEntity updatedCustomerEntity = toCustomerEntity(customer);
            updatedCustomerEntity.localId = customerEntity.localId;
            return customerEntity;
        }else {
            return addCustomerEntity(customer);
        }

    }


    /**
     * Besides converting, this fills authorization from the current user's token and
     * businessMembership from the id of the user's currentBusiness target; toCustomerEntity sets
     * neither. A unique-constraint clash is printed and swallowed, and the entity is returned
     * either way.
     */
    public CustomerEntity addCustomerEntity(Customer customer) {
        CustomerEntity customerEntity = toCustomerEntity(customer);
        customerEntity.authorization = userRepository.getCurrentuser().token;
        customerEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;

        try {
            customerEntityBox.put(customerEntity);
        }catch (UniqueViolationException u){
            u.printStackTrace();
        }

        return customerEntity;
    }


    /**
     * Plain put; the same instance is returned.
     */
    public CustomerEntity updateCustomerEntity(CustomerEntity customerEntity) {
        customerEntityBox.put(customerEntity);
        return customerEntity;
    }

    public CustomerEntity getCustomerEntity(String id) {
        Query<CustomerEntity> customerEntityQuery = customerEntityBox.query()
                .equal(CustomerEntity_.id, id).build();
        return customerEntityQuery.findUnique();
    }

    public CustomerEntity getCustomerEntityByLocalId(Long id) {
        Query<CustomerEntity> customerEntityQuery = customerEntityBox.query()
                .equal(CustomerEntity_.localId, id).build();
        return customerEntityQuery.findUnique();
    }

    /**
     * Customers of the current business whose name contains the text, in no set order and with no
     * limit.
     */
    public List<CustomerEntity> getCustomerEntities(String name) {
        Query<CustomerEntity> customerEntityQuery = customerEntityBox.query()
                .equal(CustomerEntity_.businessId, userRepository.getCurrentBusiness().id)
                .contains(CustomerEntity_.name, name)
                .build();
        return customerEntityQuery.find();
    }

    /**
     * Empties the business, customer, member and location boxes. Areas, payment terms,
     * attachments, notes and check-ins are left in place; attachments and notes have their own
     * removal methods.
     */
    public void removeCustomerAndBusinessEntities() {
        businessEntityBox.removeAll();
        customerEntityBox.removeAll();
        memberEntityBox.removeAll();
        locationEntityBox.removeAll();
    }


    /**
     * Plain put; the same instance is returned.
     */
    public MemberEntity updateMemberEntity(MemberEntity memberEntity) {
        memberEntityBox.put(memberEntity);
        return memberEntity;
    }

    /**
     * The check-in is stored only when toCheckinEntity found a business for its customer id;
     * otherwise it is returned without being stored, and a caller can tell the two apart by
     * checking businessEntity.getTarget().
     */
    public CheckinEntity addCheckinEntity(Checkin checkin) {
        CheckinEntity checkinEntity = toCheckinEntity(checkin);
        if (checkinEntity.businessEntity.getTarget() != null){
            checkinEntityBox.put(checkinEntity);
        }
        return checkinEntity;
    }

    /**
     * Plain put; the same instance is returned.
     */
    public CheckinEntity updateCheckinEntity(CheckinEntity checkinEntity) {
        checkinEntityBox.put(checkinEntity);
        return checkinEntity;

    }


    /**
     * Converts each business in order. Because toBusinessEntity looks up and stores linked
     * records, this is not a read-only mapping even though the list itself is not stored.
     */
    public List<BusinessEntity> toBusinessEntities(List<Business> businessList) {
        List<BusinessEntity> entities = new ArrayList<>();

        for (Business business: businessList){
            BusinessEntity businessEntity = toBusinessEntity(business);
            entities.add(businessEntity);
        }
        return entities;
    }


    /**
     * With a server id the entity is marked SYNCED and keeps the server's createdAt and createdBy.
     * Without one it gets a random UUID, LOCAL_POST, the current time and the current user as
     * creator. Links are resolved through the getOrCreate and add methods, so this call can write
     * members, customers, payment terms and attachments before the business itself is put.
     */
    public BusinessEntity toBusinessEntity(Business business) {
        BusinessEntity businessEntity = new BusinessEntity();
        if (business.getId() != null){
            businessEntity.id = business.getId();
            businessEntity.liveState = "SYNCED";
            businessEntity.liveComment = Common.getSyncedLiveMessage();
            businessEntity.createdAt = business.getCreatedAt();
            businessEntity.createdBy = business.getCreatedBy();
        }else {
            businessEntity.id = String.valueOf(UUID.randomUUID());
            businessEntity.liveState = "LOCAL_POST";
            businessEntity.liveComment = Common.getNotSyncedLiveMessage();
            businessEntity.createdAt = Common.getDateNow3();
            businessEntity.createdBy = userRepository.getCurrentuser().id;
        }
        // Authorization and membership are stamped from the current user on every conversion,
        // including records that came with a server id.
        businessEntity.authorization = userRepository.getCurrentuser().token;
        businessEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;

        businessEntity.name = business.getName();
        businessEntity.displayName = business.getDisplayName();
        businessEntity.firstName = business.getFirstName();
        businessEntity.lastName = business.getLastName();

        // Area id and name are taken only when area info is present; otherwise both keep their
        // defaults.
        if (business.getAreaInfo() != null){
            businessEntity.area = business.getAreaInfo().getId();
            businessEntity.areaName = business.getAreaInfo().getName();
        }

        businessEntity.createdByName = business.getCreatedByName();
        businessEntity.otherNames = business.getOtherNames();
        businessEntity.emailAddress = business.getEmailAddress();
        businessEntity.categorization = business.getCategorization();
        // businessTypeName comes from the type info's name and keeps its default when there is no
        // type info.
        if (business.getTypeInfo() != null){
            businessEntity.businessTypeName = business.getTypeInfo().getName();
        }
        businessEntity.type = business.getType();
        businessEntity.level = business.getLevel();
        businessEntity.number = business.getNumber();

        // Both business fields come from the current business, so for entities built here the
        // queries filtering on businessId and those filtering on business select the same rows.
        businessEntity.businessId = userRepository.getCurrentBusiness().id;
        businessEntity.business = userRepository.getCurrentBusiness().business;

        // Each location becomes a new LocationEntity with a fresh UUID, so nothing is shared with
        // earlier conversions of the same location.
        if (business.getLocation() != null){
            businessEntity.location.setTarget(toLocationEntity(business.getLocation()));
        }
        if (business.getBusinessLocation() != null){
            businessEntity.businessLocation.setTarget(toLocationEntity(business.getBusinessLocation()));
        }
        // The owner is reused when its server id is already stored and created otherwise.
        if (business.getOwner() != null){
            MemberEntity memberEntity = getOrCreateMemberEntity(business.getOwner());
            businessEntity.owner.setTarget(memberEntity);
        }
        // The customer goes through getOrCreateCustomerEntity, which returns a stored customer
        // unchanged or adds a new one.
        if (business.getCustomer() != null){
            CustomerEntity customerEntity = getOrCreateCustomerEntity(business.getCustomer());
            businessEntity.customer.setTarget(customerEntity);
        }

        // Kept at its default when the model has none.
        if (business.getAssociatedBusiness() != null){
            businessEntity.associatedBusiness = business.getAssociatedBusiness();
        }

        businessEntity.phoneNumber = business.getPhoneNumber();
        businessEntity.totalVisits = business.getTotalVisits();
        businessEntity.totalOrders = business.getTotalOrders();

        // Each owner is appended to the new entity's list after one getOrCreateMemberEntity call;
        // a null list adds nothing.
        if (business.getOwners() != null){
            for (Member member: business.getOwners()){
                MemberEntity memberEntity = getOrCreateMemberEntity(member);
                businessEntity.owners.add(memberEntity);
            }
        }

        // Each payment term is refreshed or created in the store before it is linked.
        if (business.getPaymentTerms() != null){
            for (PaymentTerm paymentTerm: business.getPaymentTerms()){
                PaymentTermEntity paymentTermEntity = getOrCreatePaymentTermEntity(paymentTerm);
                businessEntity.paymentTerms.add(paymentTermEntity);
            }
        }

        // Each attachment is stored by addAttachmentEntity before its title is replaced with the
        // outlet image title, so that put saves the model's own title and the new title reaches
        // the store only when the attachment is written again.
        if (business.getAttachments() != null){
            for (Attachment attachment: business.getAttachments()){
                AttachmentEntity attachmentEntity = addAttachmentEntity(attachment);
                attachmentEntity.title = Common.getOutletImageTitle();
                businessEntity.attachments.add(attachmentEntity);
            }
        }

        return businessEntity;
    }

    /**
     * Same mapping as toBusinessEntity except that payment terms and attachments are not filled,
     * so the entity built here starts with empty lists for both.
     */
    public BusinessEntity toUpdatedBusinessEntity(Business business) {

        BusinessEntity businessEntity = new BusinessEntity();
        // getOrCreateBusinessEntity calls this only for models that have an id, so on that path
        // the UUID branch below does not run.
        if (business.getId() != null){
            businessEntity.id = business.getId();
            businessEntity.liveState = "SYNCED";
            businessEntity.liveComment = Common.getSyncedLiveMessage();
            businessEntity.createdAt = business.getCreatedAt();
            businessEntity.createdBy = business.getCreatedBy();
        }else {
            businessEntity.id = String.valueOf(UUID.randomUUID());
            businessEntity.liveState = "LOCAL_POST";
            businessEntity.liveComment = Common.getNotSyncedLiveMessage();
            businessEntity.createdAt = Common.getDateNow3();
            businessEntity.createdBy = userRepository.getCurrentuser().id;
        }
        businessEntity.authorization = userRepository.getCurrentuser().token;
        businessEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;

        businessEntity.name = business.getName();
        businessEntity.displayName = business.getDisplayName();
        businessEntity.firstName = business.getFirstName();
        businessEntity.lastName = business.getLastName();

        if (business.getAreaInfo() != null){
            businessEntity.area = business.getAreaInfo().getId();
            businessEntity.areaName = business.getAreaInfo().getName();
        }

        businessEntity.createdByName = business.getCreatedByName();
        businessEntity.otherNames = business.getOtherNames();
        businessEntity.emailAddress = business.getEmailAddress();
        businessEntity.categorization = business.getCategorization();
        if (business.getTypeInfo() != null){
            businessEntity.businessTypeName = business.getTypeInfo().getName();
        }
        businessEntity.type = business.getType();
        businessEntity.level = business.getLevel();
        businessEntity.number = business.getNumber();

        businessEntity.businessId = userRepository.getCurrentBusiness().id;
        businessEntity.business = userRepository.getCurrentBusiness().business;

        if (business.getLocation() != null){
            businessEntity.location.setTarget(toLocationEntity(business.getLocation()));
        }
        if (business.getBusinessLocation() != null){
            businessEntity.businessLocation.setTarget(toLocationEntity(business.getBusinessLocation()));
        }
        if (business.getOwner() != null){
            MemberEntity memberEntity = getOrCreateMemberEntity(business.getOwner());
            businessEntity.owner.setTarget(memberEntity);
        }
        if (business.getCustomer() != null){
            CustomerEntity customerEntity = getOrCreateCustomerEntity(business.getCustomer());
            businessEntity.customer.setTarget(customerEntity);
        }
        if (business.getAssociatedBusiness() != null){
            businessEntity.associatedBusiness = business.getAssociatedBusiness();
        }

        businessEntity.phoneNumber = business.getPhoneNumber();
        businessEntity.totalVisits = business.getTotalVisits();
        businessEntity.totalOrders = business.getTotalOrders();

        if (business.getOwners() != null){
            for (Member member: business.getOwners()){
                MemberEntity memberEntity = getOrCreateMemberEntity(member);
                businessEntity.owners.add(memberEntity);
            }
        }

        return businessEntity;
    }



    /**
     * Every call gets a new random id, the current business id and the current time, so the same
     * location converted twice yields two distinct entities.
     */
    public LocationEntity toLocationEntity(Location location) {
        LocationEntity locationEntity = new LocationEntity();
        locationEntity.id = String.valueOf(UUID.randomUUID());
        locationEntity.city = location.getCity();
        locationEntity.area = location.getArea();
        locationEntity.name = location.getName();
        locationEntity.latitude = location.getLatitude();
        locationEntity.longitude = location.getLongitude();
        locationEntity.businessId = userRepository.getCurrentBusiness().id;
        locationEntity.createdAt = Common.getDateNow3();
        return  locationEntity;
    }



    /**
     * With a server id the member is SYNCED and keeps the server's createdAt; otherwise it gets a
     * random UUID, LOCAL_POST and the current time. Unlike the business and customer converters no
     * liveComment is set, and businessMembership here is the current business id.
     */
    public MemberEntity toMemberEntity(Member member) {
        MemberEntity memberEntity = new MemberEntity();
        if(member.getId() != null){
            memberEntity.id = member.getId();
            memberEntity.liveState = "SYNCED";
            memberEntity.createdAt = member.getCreatedAt();
        }else {
            memberEntity.id = String.valueOf(UUID.randomUUID());
            memberEntity.liveState = "LOCAL_POST";
            memberEntity.createdAt = Common.getDateNow3();
        }

        memberEntity.firstName = member.getFirstName();
        memberEntity.lastName = member.getLastName();
        memberEntity.otherNames = member.getOtherNames();
        memberEntity.name = member.getName();
        memberEntity.phoneNumber = member.getPhoneNumber();
        memberEntity.email = member.getEmail();
        memberEntity.role = member.getRole();
        memberEntity.user = member.getUser();
        memberEntity.businessId = userRepository.getCurrentBusiness().id;

        memberEntity.authorization = userRepository.getCurrentuser().token;
        memberEntity.businessMembership = userRepository.getCurrentBusiness().id;
        return memberEntity;
    }


    /**
     * Same id rule as the business converter. Owners are created or reused in the store,
     * attachments are only converted and not stored, and notes are converted through
     * businessRepository.toNotesEntity.
     */
    public CustomerEntity toCustomerEntity(Customer customer) {
        CustomerEntity customerEntity = new CustomerEntity();

        if (customer.getId() != null){
            customerEntity.id = customer.getId();
            customerEntity.liveState = "SYNCED";
            customerEntity.liveComment = Common.getSyncedLiveMessage();
            customerEntity.createdAt = customer.getCreatedAt();
            customerEntity.createdBy = customer.getCreatedBy();
        }else {
            customerEntity.id = String.valueOf(UUID.randomUUID());
            customerEntity.liveState = "LOCAL_POST";
            customerEntity.liveComment = Common.getNotSyncedLiveMessage();
            customerEntity.createdAt = Common.getDateNow3();
            customerEntity.createdBy = userRepository.getCurrentuser().id;
        }

        // businessId always comes from the current business, whatever business the incoming model
        // belonged to.
        customerEntity.businessId = userRepository.getCurrentBusiness().id;

        customerEntity.name = customer.getName();
        customerEntity.type = customer.getType();
        customerEntity.level = customer.getLevel();
        customerEntity.area = customer.getArea();

        // A missing level falls back to CUSTOMER, so a null level from the model is never kept.
        if (customer.getLevel() == null){
            customerEntity.level = "CUSTOMER";
        }

        customerEntity.businessTypeName = customer.getBusinessTypeName();
        customerEntity.number = customer.getNumber();
        if (customer.getLocation() != null){
            customerEntity.location.setTarget(toLocationEntity(customer.getLocation()));
        }
        if (customer.getBusinessLocation() != null){
            customerEntity.businessLocation.setTarget(toLocationEntity(customer.getBusinessLocation()));
        }
        if (customer.getOwner() != null){
            MemberEntity memberEntity = getOrCreateMemberEntity(customer.getOwner());
            customerEntity.owner.setTarget(memberEntity);
        }
        if (customer.getOwners() != null){
            for (Member member: customer.getOwners()){
                MemberEntity memberEntity = getOrCreateMemberEntity(member);
                customerEntity.owners.add(memberEntity);
            }
        }
        // Each converted attachment is given the outlet image title, replacing the title copied
        // from the model.
        if (customer.getAttachments() != null){
            for (Attachment attachment: customer.getAttachments()){
                AttachmentEntity attachmentEntity = toAttachmentEntity(attachment);
                attachmentEntity.title = Common.getOutletImageTitle();
                customerEntity.attachments.add(attachmentEntity);
            }
        }
        if (customer.getNotes() != null){
            for (CustomerNotes customerNotes: customer.getNotes()){
                CustomerNotesEntity customerNotesEntity = businessRepository.toNotesEntity(customerNotes);
                customerEntity.notes.add(customerNotesEntity);
            }
        }

        return customerEntity;
    }



    /**
     * Converts and puts immediately, so the returned entity is already stored.
     */
    public AttachmentEntity addAttachmentEntity(Attachment attachment) {
        AttachmentEntity attachmentEntity = toAttachmentEntity(attachment);
        attachmentEntityBox.put(attachmentEntity);
        return attachmentEntity;
    }

    /**
     * Clears every attachment row, not only those of the current business.
     */
    public void removeAttachmentEntities() {
        attachmentEntityBox.removeAll();
    }
    /**
     * Clears every note row, not only those of the current business.
     */
    public void removeNotesEntities() {
        customerNotesEntityBox.removeAll();
    }

    /**
     * Plain put; the same instance is returned.
     */
    public AttachmentEntity updateAttachmentEntity(AttachmentEntity attachmentEntity) {
        attachmentEntityBox.put(attachmentEntity);
        return attachmentEntity;
    }

    /**
     * null when no attachment has this server id.
     */
    public AttachmentEntity getAttachmentEntity(String id) {
        Query<AttachmentEntity> attachmentEntityQuery = attachmentEntityBox.query()
                .equal(AttachmentEntity_.id, id).build();
        return attachmentEntityQuery.findUnique();
    }

    /**
     * With a server id the attachment is SYNCED and keeps the server's createdAt; otherwise it
     * gets a random UUID, LOCAL_POST and the current time. Authorization, membership and
     * businessId come from the current user and business.
     */
    public AttachmentEntity toAttachmentEntity(Attachment attachment) {
        AttachmentEntity attachmentEntity = new AttachmentEntity();

        if (attachment.getId() != null){
            attachmentEntity.id = attachment.getId();
            attachmentEntity.liveState = "SYNCED";
            attachmentEntity.liveComment = Common.getSyncedLiveMessage();
            attachmentEntity.createdAt = attachment.getCreatedAt();
        }else {
            attachmentEntity.id = String.valueOf(UUID.randomUUID());
            attachmentEntity.liveState = "LOCAL_POST";
            attachmentEntity.liveComment = Common.getNotSyncedLiveMessage();
            attachmentEntity.createdAt = Common.getDateNow3();
        }
        attachmentEntity.authorization = userRepository.getCurrentuser().token;
        attachmentEntity.businessMembership = userRepository.getCurrentBusiness().id;
        attachmentEntity.business = attachment.getBusiness();
        attachmentEntity.url = attachment.getUrl();
        attachmentEntity.title = attachment.getTitle();
        attachmentEntity.comment = attachment.getComment();
        // When a media file is present its getFile() must be non-null, since getPath is called on
        // it directly; mediaFile and file each hold a path string or null.
        attachmentEntity.mediaFile = attachment.getMediaFile() != null ? attachment.getMediaFile().getFile().getPath():null;
        attachmentEntity.mediaFilePath = attachment.getMediaFilePath();
        attachmentEntity.file = attachment.getFile() != null ? attachment.getFile().getPath():null;

        attachmentEntity.businessId = userRepository.getCurrentBusiness().id;
        return attachmentEntity;
    }

    /**
     * Like toAttachmentEntity but sets documentId to the server id when one exists, and sets no
     * authorization, businessMembership or businessId.
     */
    public AttachmentEntity toDocumentAttachmentEntity(Attachment attachment) {
        AttachmentEntity attachmentEntity = new AttachmentEntity();

        if (attachment.getId() != null){
            attachmentEntity.id = attachment.getId();
            attachmentEntity.liveState = "SYNCED";
            attachmentEntity.liveComment = Common.getSyncedLiveMessage();
            attachmentEntity.createdAt = attachment.getCreatedAt();
            attachmentEntity.documentId = attachment.getId();
        }else {
            attachmentEntity.id = String.valueOf(UUID.randomUUID());
            attachmentEntity.liveState = "LOCAL_POST";
            attachmentEntity.liveComment = Common.getNotSyncedLiveMessage();
            attachmentEntity.createdAt = Common.getDateNow3();
        }
        attachmentEntity.business = attachment.getBusiness();
        attachmentEntity.url = attachment.getUrl();
        attachmentEntity.title = attachment.getTitle();
        attachmentEntity.comment = attachment.getComment();
        attachmentEntity.mediaFile = attachment.getMediaFile() != null ? attachment.getMediaFile().getFile().getPath():null;
        attachmentEntity.mediaFilePath = attachment.getMediaFilePath();
        attachmentEntity.file = attachment.getFile() != null ? attachment.getFile().getPath():null;
        return attachmentEntity;
    }


    /**
     * Builds a new LOCAL_POST note with a random UUID, the current time and the current user's
     * token and business, but does not put it.
     */
    public CustomerNotesEntity addNotesEntity(String notes) {
        CustomerNotesEntity customerNotesEntity = new CustomerNotesEntity();
            customerNotesEntity.id = String.valueOf(UUID.randomUUID());
            customerNotesEntity.liveState = "LOCAL_POST";
            customerNotesEntity.liveComment = Common.getNotSyncedLiveMessage();
            customerNotesEntity.createdAt = Common.getDateNow3();
        customerNotesEntity.authorization = userRepository.getCurrentuser().token;
        customerNotesEntity.businessMembership = userRepository.getCurrentBusiness().id;
        customerNotesEntity.notes = notes;
        customerNotesEntity.businessId = userRepository.getCurrentBusiness().id;
        return customerNotesEntity;
    }

    /**
     * Always SYNCED, with the id copied as given and no UUID fallback; the model's getNote value
     * goes into the entity's notes field.
     */
    public CustomerNotesEntity toNotesEntity(CustomerNotes customerNotes) {
        CustomerNotesEntity notesEntity = new CustomerNotesEntity();

        notesEntity.id = customerNotes.getId();
        notesEntity.liveState = "SYNCED";
        notesEntity.liveComment = Common.getSyncedLiveMessage();
        notesEntity.createdAt = customerNotes.getCreatedAt();
        notesEntity.authorization = userRepository.getCurrentuser().token;
        notesEntity.businessMembership = userRepository.getCurrentBusiness().id;
        notesEntity.notes = customerNotes.getNote();

        notesEntity.businessId = userRepository.getCurrentBusiness().id;
        return notesEntity;
    }



    /**
     * Converts each payment term in order without storing any of them.
     */
    public List<PaymentTermEntity> toPaymentTermEntities(List<PaymentTerm> paymentTermList) {
        List<PaymentTermEntity> entities = new ArrayList<>();

        for (PaymentTerm paymentTerm: paymentTermList){
            PaymentTermEntity paymentTermEntity = toPaymentTermEntity(paymentTerm);
            entities.add(paymentTermEntity);
        }
        return entities;
    }

    /**
     * Same refresh-or-add pattern as getOrCreateBusinessEntity: the stored localId is copied onto
     * a freshly converted area so the put writes over that row, and the entity read before the
     * overwrite is returned.
     */
    public AreaEntity getOrCreateAreaEntity(CustomerArea customerArea) {
        AreaEntity areaEntity = null;
        if (customerArea.getId() != null){
            areaEntity = getAreaEntity(customerArea.getId());
        }
        if (areaEntity != null){
            AreaEntity updatedAreaEntity = toAreaEntity(customerArea);
            updatedAreaEntity.localId = areaEntity.localId;
            areaEntityBox.put(updatedAreaEntity);
            return areaEntity;
        }else {
            return addAreaEntity(customerArea);
        }
    }

    /**
     * Same refresh-or-add pattern for payment terms; an id-less term goes straight to
     * addPaymentTerm.
     */
    public PaymentTermEntity getOrCreatePaymentTermEntity(PaymentTerm paymentTerm) {

        PaymentTermEntity paymentTermEntity = null;
        if (paymentTerm.getId() != null){
            paymentTermEntity = getPaymentTermEntity(paymentTerm.getId());
        }
        if (paymentTermEntity != null){
            PaymentTermEntity updatedPaymentTermEntity = toPaymentTermEntity(paymentTerm);
            updatedPaymentTermEntity.localId = paymentTermEntity.localId;
            paymentTermEntityBox.put(updatedPaymentTermEntity);
            return paymentTermEntity;
        }else {
            return addPaymentTerm(paymentTerm);
        }
    }


    /**
     * Logs and swallows a unique-constraint clash; the entity is returned either way.
     */
    public PaymentTermEntity addPaymentTerm(PaymentTerm paymentTerm) {
        PaymentTermEntity paymentTermEntity = toPaymentTermEntity(paymentTerm);
        try {
            paymentTermEntityBox.put(paymentTermEntity);
        }catch (UniqueViolationException u){
            Log.e("UniqueViolation", "paymentTermEntity already exists");
        }
        return paymentTermEntity;
    }

    /**
     * Logs and swallows a unique-constraint clash; the entity is returned either way.
     */
    public AreaEntity addAreaEntity(CustomerArea customerArea) {
        AreaEntity areaEntity = toAreaEntity(customerArea);
        try {
            areaEntityBox.put(areaEntity);
        }catch (UniqueViolationException u){
            Log.e("UniqueViolation", "areaEntity already exists");
        }
        return areaEntity;

    }

    /**
     * The id is copied as given, even when null, and no liveState is set; businessId comes from
     * the current business.
     */
    public PaymentTermEntity toPaymentTermEntity(PaymentTerm paymentTerm) {
        PaymentTermEntity paymentTermEntity = new PaymentTermEntity();
        paymentTermEntity.id = paymentTerm.getId();
        paymentTermEntity.name = paymentTerm.getName();
        paymentTermEntity.businessId = userRepository.getCurrentBusiness().id;
        return paymentTermEntity;
    }
    /**
     * The id is copied as given, even when null, and no liveState is set.
     */
    public AreaEntity toAreaEntity(CustomerArea customerArea) {
        AreaEntity areaEntity = new AreaEntity();
        areaEntity.id = customerArea.getId();
        areaEntity.name = customerArea.getName();
        areaEntity.businessId = userRepository.getCurrentBusiness().id;
        return areaEntity;
    }


    /**
     * The check-in's customer value is used as a business server id: getBusinessEntity looks it
     * up, and a miss leaves the link empty, which addCheckinEntity treats as a reason not to store
     * it.
     */
    public CheckinEntity toCheckinEntity(Checkin checkin) {
        CheckinEntity checkinEntity = new CheckinEntity();
        checkinEntity.id =checkin.getId();
        checkinEntity.customer =checkin.getCustomer();
        checkinEntity.businessEntity.setTarget(getBusinessEntity(checkin.getCustomer()));
        checkinEntity.timeIn =checkin.getTimeIn();
        checkinEntity.timeOut =checkin.getTimeOut();

        // Every check-in built here is LOCAL_POST with the current time, even when it carries an
        // id.
        checkinEntity.liveState = "LOCAL_POST";
        checkinEntity.liveComment = Common.getNotSyncedLiveMessage();
        checkinEntity.createdAt = Common.getDateNow3();

        // business and businessId come from the two different fields of the current business.
        checkinEntity.business = userRepository.getCurrentBusiness().business;

        checkinEntity.businessId = userRepository.getCurrentBusiness().id;

        checkinEntity.authorization = userRepository.getCurrentuser().token;
        checkinEntity.businessMembership = userRepository.getCurrentBusiness().id;


        return checkinEntity;
    }


    /**
     * Maps the fields back to a model. Area name, level, display name, phone number, owners,
     * payment terms and attachments are not carried over, and each linked location, owner and
     * customer is converted only when its link has a target.
     */
    public Business toBusiness(BusinessEntity businessEntity) {
        Business business = new Business();
        business.setId(businessEntity.id);
        business.setName(businessEntity.name);
        business.setFirstName(businessEntity.firstName);
        business.setLastName(businessEntity.lastName);
        business.setOtherNames(businessEntity.otherNames);

        business.setEmailAddress(businessEntity.emailAddress);

        business.setCategorization(businessEntity.categorization);
        business.setBusinessTypeName(businessEntity.businessTypeName);
        business.setType(businessEntity.type);
        business.setNumber(businessEntity.number);
        if (businessEntity.area != null){
            business.setArea(businessEntity.area);
        }
        if (businessEntity.location.getTarget() != null){
            business.setLocation(toLocation(businessEntity.location.getTarget()));
        }
        if (businessEntity.businessLocation.getTarget() != null){
            business.setBusinessLocation(toLocation(businessEntity.businessLocation.getTarget()));
        }
        if (businessEntity.owner.getTarget() != null){
            business.setOwner(toMember(businessEntity.owner.getTarget()));
        }
        if (businessEntity.customer.getTarget() != null){
            business.setCustomer(toCustomer(businessEntity.customer.getTarget()));
        }
        return business;
    }

    /**
     * Builds each model from the linked customer plus the business's own type name, not from the
     * business fields. Every entity needs a linked customer, since the customer's fields are read
     * directly.
     */
    public List<Business> toBusinesses(List<BusinessEntity> businessEntities) {
        List<Business> businesses = new ArrayList<>();
        for (BusinessEntity businessEntity : businessEntities) {
            Business business = toBusiness(businessEntity.customer.getTarget(), businessEntity.businessTypeName);
            businesses.add(business);
        }
        return businesses;
    }



    /**
     * Builds a business model from a customer entity alone, using the customer's id, type and type
     * name.
     */
    public Business toBusiness(CustomerEntity customerEntity) {
        Business business = new Business();
        business.setId(customerEntity.id);
        business.setName(customerEntity.name);
        business.setBusinessTypeName(customerEntity.businessTypeName);
        business.setType(customerEntity.type);
        business.setNumber(customerEntity.number);
        if (customerEntity.location.getTarget() != null){
            business.setLocation(toLocation(customerEntity.location.getTarget()));
        }
        if (customerEntity.businessLocation.getTarget() != null){
            business.setBusinessLocation(toLocation(customerEntity.businessLocation.getTarget()));
        }
        if (customerEntity.owner.getTarget() != null){
            business.setOwner(toMember(customerEntity.owner.getTarget()));
        }
        return business;
    }
    /**
     * Variant taking the type name from the caller and leaving type unset.
     */
    public Business toBusiness(CustomerEntity customerEntity, String businessTypeName) {
        Business business = new Business();
        business.setId(customerEntity.id);
        business.setName(customerEntity.name);
        business.setBusinessTypeName(businessTypeName);
        business.setNumber(customerEntity.number);
        if (customerEntity.location.getTarget() != null){
            business.setLocation(toLocation(customerEntity.location.getTarget()));
        }
        if (customerEntity.businessLocation.getTarget() != null){
            business.setBusinessLocation(toLocation(customerEntity.businessLocation.getTarget()));
        }
        if (customerEntity.owner.getTarget() != null){
            business.setOwner(toMember(customerEntity.owner.getTarget()));
        }
        return business;
    }

    /**
     * Converts each customer entity in order through toCustomer.
     */
    public List<Customer> toCustomers(List<CustomerEntity> customerEntities) {

        List<Customer> customers = new ArrayList<>();
        for (CustomerEntity customerEntity : customerEntities) {
            customers.add(toCustomer(customerEntity));
        }
        return customers;
    }


    /**
     * Copies the local id too, so the model can be traced back to its stored row.
     */
    public Customer toCustomer(CustomerEntity customerEntity) {
        Customer customer = new Customer();
        customer.setId(customerEntity.id);
        customer.setLocalId(customerEntity.localId);
        customer.setName(customerEntity.name);
        customer.setType(customerEntity.type);
        customer.setBusinessTypeName(customerEntity.businessTypeName);
        customer.setNumber(customerEntity.number);
        if (customerEntity.location.getTarget() != null){
            customer.setLocation(toLocation(customerEntity.location.getTarget()));
        }
        // When a business location is linked it fills both location fields; for a customer with
        // location A and business location B the model ends with location B and business location
        // B.
        if (customerEntity.businessLocation.getTarget() != null){
            customer.setBusinessLocation(toLocation(customerEntity.businessLocation.getTarget()));
            customer.setLocation(toLocation(customerEntity.businessLocation.getTarget()));
        }
        if (customerEntity.owner.getTarget() != null){
            customer.setOwner(toMember(customerEntity.owner.getTarget()));
        }

        return customer;
    }


    /**
     * Leaves out id, localId and number. The phone number is lifted from the owner, and a linked
     * business location replaces the location. The owner goes through toMemberPayload, which also
     * leaves out ids.
     */
    public Customer toCustomerPayload(CustomerEntity customerEntity) {
        Customer customer = new Customer();
        customer.setName(customerEntity.name);
        customer.setType(customerEntity.type);
        customer.setArea(customerEntity.area);
        if (customerEntity.owner.getTarget() != null){
            customer.setPhoneNumber(customerEntity.owner.getTarget().phoneNumber);
        }
        if (customerEntity.location.getTarget() != null){
            customer.setLocation(toLocation(customerEntity.location.getTarget()));
        }
        if (customerEntity.businessLocation.getTarget() != null){
            customer.setLocation(toLocation(customerEntity.businessLocation.getTarget()));
        }
        if (customerEntity.owner.getTarget() != null){
            customer.setOwner(toMemberPayload(customerEntity.owner.getTarget()));
        }

        return customer;
    }

    /**
     * Needs the note to be linked to a customer and a stored business to be linked to that
     * customer; that business's server id becomes businessCustomer.
     */
    public CustomerNotes toCustomerNotesPayload(CustomerNotesEntity customerNotesEntity) {
        CustomerNotes customerNotes = new CustomerNotes();
        customerNotes.setNote(customerNotesEntity.notes);
        customerNotes.setBusiness(userRepository.getCurrentBusiness().business);

        customerNotes.setBusinessCustomer(getBusinessEntityByCustomerlocalId(customerNotesEntity.customerEntity.getTarget().localId).id);

        return customerNotes;
    }





    /**
     * Only id, name, type, type name, number, both locations and owner are carried across; area,
     * level and owners are not.
     */
    public Customer toCustomer(Business business) {
        Customer customer = new Customer();
        customer.setId(business.getId());
        customer.setName(business.getName());
        customer.setType(business.getType());
        customer.setBusinessTypeName(business.getBusinessTypeName());
        customer.setNumber(business.getNumber());
        if (business.getLocation() != null){
            customer.setLocation(business.getLocation());
        }
        if (business.getBusinessLocation() != null){
            customer.setBusinessLocation(business.getBusinessLocation());
        }
        // The owner is copied only when one is set.
        if (business.getOwner() != null){
            customer.setOwner(business.getOwner());
        }

        return customer;
    }


    /**
     * Role and every state and membership field are left out.
     */
    protected Member toMember(MemberEntity memberEntity) {
        Member member = new Member();
        member.setId(memberEntity.id);
        member.setFirstName(memberEntity.firstName);
        member.setLastName(memberEntity.lastName);
        member.setOtherNames(memberEntity.otherNames);
        member.setName(memberEntity.name);
        member.setPhoneNumber(memberEntity.phoneNumber);
        member.setEmail(memberEntity.email);
        member.setUser(memberEntity.user);

        return member;
    }

    /**
     * Like toMember but without id or name.
     */
    protected Member toMemberPayload(MemberEntity memberEntity) {
        Member member = new Member();
        member.setFirstName(memberEntity.firstName);
        member.setLastName(memberEntity.lastName);
        member.setOtherNames(memberEntity.otherNames);
        member.setPhoneNumber(memberEntity.phoneNumber);
        member.setEmail(memberEntity.email);
        member.setUser(memberEntity.user);

        return member;
    }


    /**
     * Only city, area and coordinates are copied back; name is not.
     */
    public Location toLocation(LocationEntity locationEntity) {
        Location location = new Location();
        location.setCity(locationEntity.city);
        location.setArea(locationEntity.area);
        location.setLatitude(locationEntity.latitude);
        location.setLongitude(locationEntity.longitude);
        return location;
    }


    /**
     * Keeps only coordinates, user and createdAt.
     */
    public Location toLocation(LocationHistoryEntity locationHistoryEntity) {
        Location location = new Location();
        location.setLatitude(locationHistoryEntity.latitude);
        location.setLongitude(locationHistoryEntity.longitude);
        location.setUser(locationHistoryEntity.user);
        location.setCreatedAt(locationHistoryEntity.createdAt);
        return location;
    }


    /**
     * Copies id and name only.
     */
    public PaymentTerm toPaymentTerm(PaymentTermEntity paymentTermEntity) {
        PaymentTerm paymentTerm = new PaymentTerm();
        paymentTerm.setId(paymentTermEntity.id);
        paymentTerm.setName(paymentTermEntity.name);
        return paymentTerm;
    }

    /**
     * Converts each payment term entity in order.
     */
    public List<PaymentTerm> toPaymentTerms(List<PaymentTermEntity> paymentTermEntities) {
        List<PaymentTerm> paymentTerms = new ArrayList<>();
        for (PaymentTermEntity paymentTermEntity : paymentTermEntities) {
            paymentTerms.add(toPaymentTerm(paymentTermEntity));
        }
        return paymentTerms;
    }

    /**
     * Converts each attachment entity in order.
     */
    public List<Attachment> toAttachments(List<AttachmentEntity> attachmentEntities) {
        List<Attachment> attachments = new ArrayList<>();
        for (AttachmentEntity attachmentEntity : attachmentEntities) {
            attachments.add(toAttachment(attachmentEntity));
        }
        return attachments;
    }

    /**
     * Attachments of one shelf check whose title equals the shelf-check image title; the title
     * decides which set an attachment belongs to.
     */
    public List<AttachmentEntity> getShelfCheckEntityBeforeimages(Long shelfCheckEntityLocalId) {
        Query<AttachmentEntity> attachmentEntityQuery = attachmentEntityBox.query()
                .equal(AttachmentEntity_.shelfCheckEntityId, shelfCheckEntityLocalId)
                .and()
                .equal(AttachmentEntity_.title, Common.getShelfCheckimageTitle())
                .build();

        return attachmentEntityQuery.find();

    }

    /**
     * Same shelf check, but matched on the after-image title, so an attachment falls in exactly
     * one of the two sets.
     */
    public List<AttachmentEntity> getShelfCheckEntityAfterimages(Long shelfCheckEntityLocalId) {
        Query<AttachmentEntity> attachmentEntityQuery = attachmentEntityBox.query()
                .equal(AttachmentEntity_.shelfCheckEntityId, shelfCheckEntityLocalId)
                .and()
                .equal(AttachmentEntity_.title, Common.getShelfAfterimageTitle())
                .build();

        return attachmentEntityQuery.find();

    }


    /**
     * mediaFilePath first takes the mediaFile value and is replaced by mediaFilePath when that is
     * set; for mediaFile "a.jpg" and mediaFilePath "b.jpg" the model gets "b.jpg", and with
     * mediaFilePath null it keeps "a.jpg".
     */
    public Attachment toAttachment(AttachmentEntity attachmentEntity) {
        Attachment attachment = new Attachment();
        attachment.setId(attachmentEntity.id);
        attachment.setBusiness(attachmentEntity.business);
        attachment.setOutlet(attachmentEntity.outlet);
        attachment.setUrl(attachmentEntity.url);
        attachment.setTitle(attachmentEntity.title);
        attachment.setComment(attachmentEntity.comment);
        attachment.setMediaFilePath(attachmentEntity.mediaFile);
        if (attachmentEntity.mediaFilePath != null){
            attachment.setMediaFilePath(attachmentEntity.mediaFilePath);
        }
        attachment.setFilePath(attachmentEntity.file);

        return attachment;
    }


    /**
     * Customer is first the linked business's id. When a merchandising visit is linked, the
     * business found through the visit's customer replaces it, if one exists; the visit must have
     * a linked customer, whose localId is read directly.
     */
    public Checkin toCheckin(CheckinEntity checkinEntity) {
        Checkin checkin = new Checkin();
        checkin.setTimeIn(checkinEntity.timeIn);
        checkin.setBusiness(userRepository.getCurrentBusiness().business);
        checkin.setTimeOut(checkinEntity.timeOut);

        if (checkinEntity.businessEntity.getTarget() != null){
            checkin.setCustomer(checkinEntity.businessEntity.getTarget().id);
        }
        if (checkinEntity.merchandisingVisitEntity.getTarget() != null){
            checkin.setMerchandisingVisit(checkinEntity.merchandisingVisitEntity.getTarget().id);
            BusinessEntity businessEntity = businessRepository.getBusinessEntityByCustomerlocalId(checkinEntity.merchandisingVisitEntity.getTarget().customerEntity.getTarget().localId);
            if (businessEntity != null){
                checkin.setCustomer(businessEntity.id);
            }
        }

        return checkin;
    }

    /**
     * Same as toCheckin but without timeIn, so only the time out, business and customer or visit
     * are sent back.
     */
    public Checkin toCheckinPatchPayload(CheckinEntity checkinEntity) {
        Checkin checkin = new Checkin();
        checkin.setBusiness(userRepository.getCurrentBusiness().business);
        checkin.setTimeOut(checkinEntity.timeOut);

        if (checkinEntity.businessEntity.getTarget() != null){
            checkin.setCustomer(checkinEntity.businessEntity.getTarget().id);
        }
        if (checkinEntity.merchandisingVisitEntity.getTarget() != null){
            checkin.setMerchandisingVisit(checkinEntity.merchandisingVisitEntity.getTarget().id);
            BusinessEntity businessEntity = businessRepository.getBusinessEntityByCustomerlocalId(checkinEntity.merchandisingVisitEntity.getTarget().customerEntity.getTarget().localId);
            if (businessEntity != null){
                checkin.setCustomer(businessEntity.id);
            }
        }

        return checkin;
    }
}
