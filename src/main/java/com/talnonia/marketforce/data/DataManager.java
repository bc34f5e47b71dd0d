/*
 * Keeps the signed-in session and the chosen business in preferences and rebuilds model objects
 * from them, alongside lists that are built entirely in code. Login data enters through
 * setCurrentUser, which copies the token, the user and the first business membership into separate
 * keys from Keys. setCurrentBusiness later overwrites only the business keys, and getCurrentUser
 * reads them all back into a new AuthLogIn holding one membership. getBusinessMemberships instead
 * parses a JSON string stored under PREF_USER. Static methods take a Context on each call, while
 * the instance methods use the Context given to the constructor to load string resources.
 */
package com.talnonia.marketforce.data;

import android.Manifest;
import android.content.Context;
import android.util.Log;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.model.AuthLogIn;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.BusinessMembership;
import com.talnonia.marketforce.data.model.Location;
import com.talnonia.marketforce.data.model.Notification;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.OrderProduct;
import com.talnonia.marketforce.data.model.Permission;
import com.talnonia.marketforce.data.model.ProductVariant;
import com.talnonia.marketforce.data.model.Settings;
import com.talnonia.marketforce.data.model.Type;
import com.talnonia.marketforce.data.model.User;
import com.talnonia.marketforce.data.model.Visit;
import com.talnonia.marketforce.data.storage.PreferenceManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import static com.talnonia.marketforce.data.Keys.*;

/**
 * Manager sources data all over the app
 */

public class DataManager {

    /**
     * Read only by getVisitTypes to resolve display names; the static methods use their own
     * Context argument instead.
     */
    private Context context;

    public DataManager(Context context) {
        this.context = context;
    }

    /**
     * Saves or clears the session. A non-null login stores the token with a "Bearer " prefix and
     * copies its fields from the first business membership. If the user has no memberships, get(0)
     * throws after the token, id and name have already been written. Null writes null to the
     * string keys and false to the flags. It also clears PREF_BUSINESS_TYPE, which the login
     * branch never sets.
     */
    public static void setCurrentUser(Context context, AuthLogIn authLogIn) {
        if (authLogIn != null) {
            PreferenceManager.setStringPreference(context, PREF_TOKEN, "Bearer ".concat(authLogIn.getToken()));
            PreferenceManager.setStringPreference(context, PREF_ID, authLogIn.getUser().getId());
            PreferenceManager.setStringPreference(context, PREF_NAME, authLogIn.getUser().getFullName());
            PreferenceManager.setStringPreference(context, PREF_BUSINESS_ID, authLogIn.getUser().getBusinessMemberships().get(0).getId());
            PreferenceManager.setStringPreference(context, PREF_BUSINESS, authLogIn.getUser().getBusinessMemberships().get(0).getBusiness());
            PreferenceManager.setStringPreference(context, PREF_BUSINESS_NAME, authLogIn.getUser().getBusinessMemberships().get(0).getBusinessName());
            PreferenceManager.setBooleanPreference(context, PREF_BUSINESS_HAS_MPESA, authLogIn.getUser().getBusinessMemberships().get(0).isHasMpesa());
            PreferenceManager.setBooleanPreference(context, PREF_BUSINESS_HAS_PAYMENT_TERMS, authLogIn.getUser().getBusinessMemberships().get(0).isHasPaymentTerms());
            PreferenceManager.setStringPreference(context, PREF_BUSINESS_STORE, authLogIn.getUser().getBusinessMemberships().get(0).getStore());
            PreferenceManager.setStringPreference(context, PREF_CUSTOMER_CATEGORIZATION, authLogIn.getUser().getBusinessMemberships().get(0).getCustomerCategorization());
            PreferenceManager.setStringPreference(context, PREF_ROLE, authLogIn.getUser().getBusinessMemberships().get(0).getRole());
            PreferenceManager.setBooleanPreference(context, PREF_CAPTURE_SERIAL_ON_SALES, authLogIn.getUser().getBusinessMemberships().get(0).getSettings().isHasSerialNumbers());
            PreferenceManager.setBooleanPreference(context, PREF_IS_MERCHANDISER, authLogIn.getUser().getBusinessMemberships().get(0).isMerchandiser());
        } else {
            // This branch leaves PREF_USER, the user location keys and the check-in keys as they
            // are.
            PreferenceManager.setStringPreference(context, PREF_TOKEN, null);
            PreferenceManager.setStringPreference(context, PREF_ID, null);
            PreferenceManager.setStringPreference(context, PREF_NAME, null);
            PreferenceManager.setStringPreference(context, PREF_BUSINESS_ID, null);
            PreferenceManager.setStringPreference(context, PREF_BUSINESS, null);
            PreferenceManager.setStringPreference(context, PREF_BUSINESS_NAME, null);
            PreferenceManager.setBooleanPreference(context, PREF_BUSINESS_HAS_MPESA, false);
            PreferenceManager.setBooleanPreference(context, PREF_BUSINESS_HAS_PAYMENT_TERMS, false);
            PreferenceManager.setBooleanPreference(context, PREF_CAPTURE_SERIAL_ON_SALES, false);
            PreferenceManager.setStringPreference(context, PREF_BUSINESS_STORE, null);
            PreferenceManager.setStringPreference(context, PREF_ROLE, null);
            PreferenceManager.setStringPreference(context, PREF_CUSTOMER_CATEGORIZATION, null);
            PreferenceManager.setStringPreference(context, PREF_BUSINESS_TYPE, null);
            PreferenceManager.setBooleanPreference(context, PREF_IS_MERCHANDISER, false);
        }
    }

    /**
     * Switches the active business by overwriting only the business-scoped keys; the token, id and
     * name stay as they were. Unlike setCurrentUser it also stores the business type. A membership
     * whose getSettings() is null throws on the serial-number line, after the keys above it have
     * already been written.
     */
    public static void setCurrentBusiness(Context context, BusinessMembership model) {
        PreferenceManager.setStringPreference(context, PREF_BUSINESS_ID, model.getId());
        PreferenceManager.setStringPreference(context, PREF_BUSINESS, model.getBusiness());
        PreferenceManager.setStringPreference(context, PREF_BUSINESS_NAME, model.getBusinessName());
        PreferenceManager.setStringPreference(context, PREF_BUSINESS_TYPE, model.getBusinessType());
        PreferenceManager.setBooleanPreference(context, PREF_BUSINESS_HAS_MPESA, model.isHasMpesa());
        PreferenceManager.setBooleanPreference(context, PREF_BUSINESS_HAS_PAYMENT_TERMS, model.isHasPaymentTerms());
        PreferenceManager.setStringPreference(context, PREF_BUSINESS_STORE, model.getStore());
        PreferenceManager.setStringPreference(context, PREF_ROLE, model.getRole());
        PreferenceManager.setBooleanPreference(context, PREF_CAPTURE_SERIAL_ON_SALES, model.getSettings().isHasSerialNumbers());
        PreferenceManager.setStringPreference(context, PREF_CUSTOMER_CATEGORIZATION, model.getCustomerCategorization());
        PreferenceManager.setBooleanPreference(context, PREF_IS_MERCHANDISER, model.isMerchandiser());
    }

    /**
     * Rebuilds the session from preferences. A stored token that reads back as an empty string
     * yields null, which callers use to mean signed out. Any non-null result holds exactly one
     * membership, built from the current business keys, whatever the account's full list is;
     * getBusinessMemberships reads that list.
     */
    public static AuthLogIn getCurrentUser(Context context) {

        if (PreferenceManager.getStringPreference(context, PREF_TOKEN, "").length() > 0) {

            AuthLogIn authLogIn = new AuthLogIn();
            authLogIn.setToken(PreferenceManager.getStringPreference(context, PREF_TOKEN, ""));

            User user = new User();
            user.setId(PreferenceManager.getStringPreference(context, PREF_ID, ""));
            user.setFullName(PreferenceManager.getStringPreference(context, PREF_NAME, ""));

            List<BusinessMembership> businessMemberships = new ArrayList<>();

            BusinessMembership businessMembership = new BusinessMembership();
            businessMembership.setId(PreferenceManager.getStringPreference(context, PREF_BUSINESS, ""));
            businessMembership.setBusiness(PreferenceManager.getStringPreference(context, PREF_BUSINESS_ID, ""));
            businessMembership.setBusinessName(PreferenceManager.getStringPreference(context, PREF_BUSINESS_NAME, ""));
            businessMembership.setBusinessType(PreferenceManager.getStringPreference(context, PREF_BUSINESS_TYPE, ""));
            businessMembership.setHasMpesa(PreferenceManager.getBooleanPreference(context, PREF_BUSINESS_HAS_MPESA, false));
            businessMembership.setHasPaymentTerms(PreferenceManager.getBooleanPreference(context, PREF_BUSINESS_HAS_PAYMENT_TERMS, false));
            businessMembership.setMerchandiser(PreferenceManager.getBooleanPreference(context, PREF_IS_MERCHANDISER, false));
            businessMembership.setStore(PreferenceManager.getStringPreference(context, PREF_BUSINESS_STORE, ""));

            // Only the serial-number flag is restored; the other Settings fields keep whatever a
            // new Settings holds.
            Settings settings = new Settings();
            settings.setHasSerialNumbers(PreferenceManager.getBooleanPreference(context, PREF_CAPTURE_SERIAL_ON_SALES, false));

            businessMembership.setSettings(settings);

            businessMembership.setRole(PreferenceManager.getStringPreference(context, PREF_ROLE, ""));
            businessMembership.setCustomerCategorization(PreferenceManager.getStringPreference(context, PREF_CUSTOMER_CATEGORIZATION, ""));

            businessMemberships.add(businessMembership);

            user.setBusinessMemberships(businessMemberships);
            authLogIn.setUser(user);

            return authLogIn;
        } else {
            return null;
        }

    }

    /**
     * Parses the JSON stored under PREF_USER, shaped as {"user": {"business_memberships": [...]}},
     * into a new list. Any failure is caught and printed: an empty string, a missing required key
     * or a wrong value type. The method then returns the memberships added before the failure,
     * possibly none, and never null.
     */
    public static List<BusinessMembership> getBusinessMemberships(Context context) {

        List<BusinessMembership> businessMemberships = new ArrayList<>();

        try {
            JSONObject jsonUser = new JSONObject(PreferenceManager.getStringPreference(context, PREF_USER, ""));
            JSONObject jsonObject = jsonUser.getJSONObject("user");
            JSONArray jsonBusinessMemberships = jsonObject.getJSONArray("business_memberships");

            for (int i = 0; i < jsonBusinessMemberships.length(); i++) {
                JSONObject businessMembershipObject = jsonBusinessMemberships.getJSONObject(i);

                BusinessMembership businessMembership = new BusinessMembership();
                businessMembership.setId(businessMembershipObject.getString("id"));
                businessMembership.setBusiness(businessMembershipObject.getString("business"));
                businessMembership.setBusinessName(businessMembershipObject.getString("business_name"));
                businessMembership.setCustomerCategorization(businessMembershipObject.getString("customer_categorization"));
                businessMembership.setHasMpesa(businessMembershipObject.getBoolean("has_mpesa"));

                Settings settings = new Settings();
                // The serial-number flag does not come from the JSON. Every membership gets the
                // current business's stored flag, so all entries carry the same value.
                settings.setHasSerialNumbers(PreferenceManager.getBooleanPreference(context, PREF_CAPTURE_SERIAL_ON_SALES, false));

                businessMembership.setSettings(settings);
                businessMembership.setRole(businessMembershipObject.getString("role"));
                businessMembership.setHasPaymentTerms(businessMembershipObject.getBoolean("has_payment_terms"));
                businessMembership.setMerchandiser(businessMembershipObject.getBoolean("is_merchandiser"));

                // store is the only optional key. A membership without it gets "" instead of
                // aborting the parse, so two memberships where only the second has a store give ""
                // and that store.
                if (businessMembershipObject.has("store")) {
                    businessMembership.setStore(businessMembershipObject.getString("store"));
                } else {
                    businessMembership.setStore("");
                }


                businessMemberships.add(businessMembership);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return businessMemberships;
    }

    /**
     * Saves the coordinates as decimal strings through String.valueOf, so getUserLocation can
     * parse them back with Double.parseDouble; for example -1.2921 is saved as "-1.2921". The name
     * is saved as well, but getUserLocation does not read it.
     */
    public static void setUserLocation(Context context, Location location) {
        PreferenceManager.setStringPreference(context, PREF_USER_LOCATION_NAME, location.getName());
        PreferenceManager.setStringPreference(context, PREF_USER_LOCATION_LATITUDE, String.valueOf(location.getLatitude()));
        PreferenceManager.setStringPreference(context, PREF_USER_LOCATION_LONGITUDE, String.valueOf(location.getLongitude()));
    }

    /**
     * Returns a new Location with parsed coordinates and no name. When nothing is saved, both use
     * the default "0" and come back as 0.0. A stored value that is not a number makes parseDouble
     * throw NumberFormatException.
     */
    public static Location getUserLocation(Context context) {
        Location location = new Location();
        location.setLatitude(Double.parseDouble(PreferenceManager.getStringPreference(context, PREF_USER_LOCATION_LATITUDE, "0")));
        location.setLongitude(Double.parseDouble(PreferenceManager.getStringPreference(context, PREF_USER_LOCATION_LONGITUDE, "0")));

        return location;
    }

    /**
     * Builds the permission entries in a fixed order: camera with request code 1, storage with 2
     * and fine location with 3. Each entry pairs its code with a Manifest permission string set
     * through setValue, and its name and description come from string resources.
     */
    public static List<Permission> getPermissions(Context context) {

        List<Permission> permissions = new ArrayList<>();

        Permission accessCamera = new Permission();
        accessCamera.setRequestCode(1);
        accessCamera.setName(context.getString(R.string.msg_use_camera));
        accessCamera.setDescription(context.getString(R.string.msg_use_camera_description));
        accessCamera.setValue(Manifest.permission.CAMERA);

        permissions.add(accessCamera);

        Permission accessStorage = new Permission();
        accessStorage.setRequestCode(2);
        accessStorage.setName(context.getString(R.string.msg_access_storage));
        accessStorage.setDescription(context.getString(R.string.msg_access_storage_description));
        accessStorage.setValue(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        permissions.add(accessStorage);

        Permission accessLocation = new Permission();
        accessLocation.setRequestCode(3);
        accessLocation.setName(context.getString(R.string.msg_access_location));
        accessLocation.setDescription(context.getString(R.string.msg_access_location_description));
        accessLocation.setValue(Manifest.permission.ACCESS_FINE_LOCATION);

        permissions.add(accessLocation);

        return permissions;
    }

    /**
     * Records a check-in as three values: the business id, the current time formatted by
     * Common.formatDate10 from Date.toString(), and a true check-in state. Nothing here clears the
     * previous check-in; the next call simply overwrites these keys.
     */
    public static void setCheckIn(Context context, String businessId) {
        Date date = new Date(System.currentTimeMillis());
        Log.e("CHECKED_IN_BUSINESS_ID", businessId);
        Log.e("CHECKED_IN_TIME", Common.formatDate10(date.toString()));
        PreferenceManager.setStringPreference(context, PREF_CHECKED_IN_BUSINESS_ID, businessId);
        PreferenceManager.setStringPreference(context, PREF_CHECKED_IN_TIME, Common.formatDate10(date.toString()));
        PreferenceManager.setBooleanPreference(context, PREF_CHECKED_IN_STATE, true);
    }

    /**
     * The null default means callers get null, not an empty string, when no check-in has been
     * saved.
     */
    public static String getCheckedInBusiness(Context context) {
        return PreferenceManager.getStringPreference(context, PREF_CHECKED_IN_BUSINESS_ID, null);
    }

    /**
     * Falls back to 82 when no version code is stored. updateSavedAppVersion always writes 131, so
     * this returns 82 before the first update and 131 after it.
     */
    public static int getSavedAppVersion(Context context) {
        return PreferenceManager.getIntPreference(context, SAVED_VERSION_CODE, 82);
    }

    public static void updateSavedAppVersion(Context context) {
        PreferenceManager.setIntPreference(context, SAVED_VERSION_CODE, 131);
    }

    /**
     * Returns the visit types in a fixed order. Each display name is localized through the
     * constructor's Context, while each value is an uppercase code that stays the same in every
     * language.
     */
    public List<Type> getVisitTypes() {
        List<Type> types = new ArrayList<>();

        Type feedback = new Type();
        feedback.setName(context.getString(R.string.visit_type_feedback));
        feedback.setValue("FEEDBACK");

        types.add(feedback);

        Type sales = new Type();
        sales.setName(context.getString(R.string.visit_type_sales));
        sales.setValue("SALES");

        types.add(sales);

        Type merchandising = new Type();
        merchandising.setName(context.getString(R.string.visit_type_merchandising));
        merchandising.setValue("MERCHANDISING");

        types.add(merchandising);

        return types;
    }

    /**
     * Returns ten separate Business objects with the same name and type, built in code instead of
     * read from storage; each call creates a new list.
     */
    public List<Business> getOutlets() {

        List<Business> businesses = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            Business business = new Business();
            business.setName("ABC Tools Hardware");
            business.setBusinessTypeName("Hardware Store");
            businesses.add(business);
        }

        return businesses;
    }

    /**
     * Builds four orders, one for each status OPEN, CONFIRMED, DELIVERED and SHIPPED, each with
     * its own payment status. All four share one Business instance, so changing the customer on
     * one changes it on all of them. They also carry the same order number.
     */
    public List<Order> getOrders() {

        List<Order> orders = new ArrayList<>();

        Business business = new Business();
        business.setName("ABC Tools Hardware");
        business.setBusinessTypeName("Hardware Store");

        Order openOrder = new Order();
        openOrder.setCustomerInfo(business);
        openOrder.setNumber("#ORD820574G");
        openOrder.setStatus("OPEN");
        openOrder.setPaymentStatus("UNPAID");
        openOrder.setCreatedAt("April 12, 2019");
        orders.add(openOrder);

        Order confirmedOrder = new Order();
        confirmedOrder.setCustomerInfo(business);
        confirmedOrder.setNumber("#ORD820574G");
        confirmedOrder.setStatus("CONFIRMED");
        confirmedOrder.setPaymentStatus("PARTIALLY PAID");
        confirmedOrder.setCreatedAt("April 12, 2019");
        orders.add(confirmedOrder);

        Order deliveredOrder = new Order();
        deliveredOrder.setCustomerInfo(business);
        deliveredOrder.setNumber("#ORD820574G");
        deliveredOrder.setStatus("DELIVERED");
        deliveredOrder.setPaymentStatus("PAID");
        deliveredOrder.setCreatedAt("April 12, 2019");
        orders.add(deliveredOrder);

        Order shippedOrder = new Order();
        shippedOrder.setCustomerInfo(business);
        shippedOrder.setNumber("#ORD820574G");
        shippedOrder.setStatus("SHIPPED");
        shippedOrder.setPaymentStatus("PAID");
        shippedOrder.setCreatedAt("April 12, 2019");
        orders.add(shippedOrder);

        return orders;
    }

    /**
     * Returns five separate OrderProduct objects, each holding quantity 12 of the same product and
     * unit.
     */
    public List<OrderProduct> getOrderProducts() {

        List<OrderProduct> orderProducts = new ArrayList<>();

        for (int i = 0; i < 5; i++) {

            OrderProduct orderProduct = new OrderProduct();
            orderProduct.setName("Brookside Milk 500ml");
            orderProduct.setUom("6-pack");
            orderProduct.setQuantity(12);

            orderProducts.add(orderProduct);
        }

        return orderProducts;
    }

    /**
     * Returns ten separate ProductVariant objects with the same name and unit, each priced 200.0.
     */
    public List<ProductVariant> getProductVariants() {

        List<ProductVariant> productVariants = new ArrayList<>();

        for (int i = 0; i < 10; i++) {

            ProductVariant productVariant = new ProductVariant();
            productVariant.setName("Brookside Milk 500ml");
            productVariant.setUom("6-pack");
            productVariant.setPrice(200.0);

            productVariants.add(productVariant);
        }

        return productVariants;
    }

    /**
     * Unlike getOrders, each of the ten visits gets its own Business object, so editing one
     * visit's business leaves the others unchanged.
     */
    public List<Visit> getVisits() {
        List<Visit> visits = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            Visit visit = new Visit();

            Business business = new Business();
            business.setName("ABC Tools Hardware");
            business.setBusinessTypeName("Hardware Store");

            visit.setBusiness(business);
            visit.setComment("Stock take");
            visit.setCreatedAt("April 12, 2019");

            visits.add(visit);
        }

        return visits;
    }

    /**
     * Returns ten separate notifications with the same message and date text.
     */
    public List<Notification> getNotifications() {
        List<Notification> notifications = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            Notification notification = new Notification();
            notification.setMessage("The order for ABC Tools hardware has been placed");
            notification.setCreatedAt("April 12, 2019");

            notifications.add(notification);
        }

        return notifications;
    }

    /**
     * Unlike getVisitTypes, the names here are not taken from resources, and each entry has an id
     * set but no value.
     */
    public List<Type> getBusinessTypes() {

        List<Type> types = new ArrayList<>();

        Type kiosk =  new Type();
        kiosk.setId("0a527367-b221-4558-840f-8e195d594648");
        kiosk.setName("Kiosk");

        types.add(kiosk);

        Type superMarket = new Type();
        superMarket.setId("1ef0af76-79ac-4b7c-a04a-1824b73457b4");
        superMarket.setName("Supermarket");

        types.add(superMarket);

        Type miniMart = new Type();
        miniMart.setId("4999fe23-3f42-45b2-b076-1896484f53e2");
        miniMart.setName("Mini Mart");

        types.add(miniMart);

        Type duka = new Type();
        duka.setId("d01b6e42-719a-4652-b28f-7954be099ccc");
        duka.setName("Duka");

        types.add(duka);

        return types;
    }

}
