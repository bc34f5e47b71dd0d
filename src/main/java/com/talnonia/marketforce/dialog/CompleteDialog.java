/*
 * Confirmation dialog shown after a business is registered, an order is saved or a visit is noted,
 * offering a follow-up order, a follow-up visit or a return home. Each constructor sets only one
 * of the business, order and visit fields, and both follow-up handlers branch on which one is
 * non-null to decide what to pre-fill and which screen to open. The handlers are wired to view
 * clicks by the ButterKnife binding made in the constructor. Each follow-up handler first starts
 * HomeActivity with CLEAR_TOP, then dismisses and starts the next screen, passing a Parcelable
 * under "bundle_order" or "bundle_visit" inside the "extra_data" bundle.
 */
package com.talnonia.marketforce.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.AddNewOrderActivity;
import com.talnonia.marketforce.activity.AddNewVisitActivity;
import com.talnonia.marketforce.activity.HomeActivity;
import com.talnonia.marketforce.activity.PlaceOrderActivity;
import com.talnonia.marketforce.activity.SelectVisitTypeActivity;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.BusinessMembership;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.Visit;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.data.repository.UserRepository;

public class CompleteDialog extends AppCompatDialog {

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.button_bar_order_visit)
    CardView buttonBarOrderVisit;

    @BindView(R.id.button_order)
    CardView buttonOrder;

    @BindView(R.id.button_visit)
    CardView buttonVisit;

    /**
     * Only the field matching the constructor used is non-null; the handlers test them in the
     * order business, order, visit, and only the first match is used.
     */
    private Business business;
    private Order order;
    private Visit visit;

    private int REQUEST_PERMISSION = 1;


    private BusinessRepository businessRepository = new BusinessRepository();
    private MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
    /**
     * Supplies the current business, whose target settings decide which buttons show and whose id
     * is stamped on new orders.
     */
    private UserRepository userRepository = new UserRepository();

    /**
     * The message is the business name followed by a fixed suffix, so the business and its name
     * must be non-null or concat throws.
     */
    public CompleteDialog(Context context, Business business) {
        super(context);
        this.business = business;
        setContentView(R.layout.dialog_complete);
        // Binding must follow setContentView because views are looked up in the window's decor
        // view, and setUI must follow binding because it uses the bound cards.
        ButterKnife.bind(this);
        setData();
        setUI();
        setFunctionality();
        tvMessage.setText(business.getName().concat(" is now registered!"));
    }

    public CompleteDialog(Context context, Order order) {
        super(context);
        this.order = order;
        setContentView(R.layout.dialog_complete);
        ButterKnife.bind(this);
        setData();
        setUI();
        setFunctionality();
        tvMessage.setText("Order is now complete!");
    }

    public CompleteDialog(Context context, Visit visit) {
        super(context);
        this.visit = visit;
        Log.e("visit", new Gson().toJson(visit));

        setContentView(R.layout.dialog_complete);
        ButterKnife.bind(this);
        setData();
        setUI();
        setFunctionality();
        tvMessage.setText("Visit has been noted!");
    }

    private void setData() {
    }

    private void setUI() {
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Decision table: sales and visits shows the combined bar; sales only shows the single
        // order card; visits only shows the single visit card; neither leaves all three cards as
        // the layout declares them. Each getCurrentBusiness call must return a business with
        // non-null settings and target.
        if(userRepository.getCurrentBusiness().settingsEntity.getTarget().hasSales){
            if(userRepository.getCurrentBusiness().settingsEntity.getTarget().hasVisits)
                buttonBarOrderVisit.setVisibility(View.VISIBLE);
            else
                buttonOrder.setVisibility(View.VISIBLE);
        } else {
            if(userRepository.getCurrentBusiness().settingsEntity.getTarget().hasVisits)
                buttonVisit.setVisibility(View.VISIBLE);
        }

    }

    private void setFunctionality() {
    }

    /**
     * Three views share this handler. It builds a draft order for the same customer and opens the
     * order screen.
     */
    @OnClick({R.id.btn_add_new_order, R.id.btn_individual_add_new_order, R.id.ll_add_order})
    protected void addNewOrder() {

        // Home is started first with CLEAR_TOP so that the screen opened below lands above home.
        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundle1 = new Bundle();

        intent.putExtra("extra_data", bundle1);
        getContext().startActivity(intent);

        Intent intent1;
        // Registered business: a new order is filled with the customer's local and server ids, so
        // business.getCustomer() must be non-null.
        if (business != null) {
            Order order = new Order();
            order.setBusiness(userRepository.getCurrentBusiness().id);
            order.setCustomerInfo(business);
            order.setCustomerLocalId(business.getCustomer().getLocalId());
            order.setCustomer(business.getCustomer().getId());
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundle_order", order);
            intent1 = new Intent(getContext(), PlaceOrderActivity.class);
            intent1.putExtra("extra_data", bundle);
        } else if (order != null){

            // Reuses the caller's Order instance in place, clearing products, payments, statuses,
            // id and totals so that only the customer data carries into the new draft; the
            // caller's reference sees these changes.
            order.setProducts(null);
            order.setPayments(null);
            order.setPaymentStatus(null);
            order.setStatus(null);
            order.setPaid(0.0);
            order.setTotal(0.0);
            order.setId(null);
            order.setNumber("Not set");

            Bundle bundle = new Bundle();
            bundle.putParcelable("bundle_order", order);
            intent1 = new Intent(getContext(), PlaceOrderActivity.class);
            intent1.putExtra("extra_data", bundle);

        } else if (visit != null){

            // After a visit, the new order takes its customer info and customer id from that
            // visit.
            Order order = new Order();

            // Takes the current business of the user.
            order.setBusiness(userRepository.getCurrentBusiness().id);
            order.setCustomerInfo(visit.getBusiness());
            order.setCustomer(visit.getCustomer());
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundle_order", order);
            intent1 = new Intent(getContext(), PlaceOrderActivity.class);
            intent1.putExtra("extra_data", bundle);

        } else {
            // Reached only when none of the three fields is set; opens the blank order screen with
            // an empty bundle.
            intent1 = new Intent(getContext(), AddNewOrderActivity.class);
            Bundle bundle = new Bundle();
            intent1.putExtra("extra_data", bundle);
        }

        // Dismiss before starting the activity so the dialog does not stay attached to the window
        // being covered.
        dismiss();
        getContext().startActivity(intent1);
    }


    @OnClick({R.id.btn_add_new_visit, R.id.ll_add_visit})
    protected void addNewVisit() {
        // On API 23 and later, both camera and storage permission are required. If either is
        // missing, both are requested and the method returns without navigating, so the user must
        // tap again after granting. The context must be an AppCompatActivity or the cast throws,
        // and the result reaches that activity with request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ((AppCompatActivity) getContext()).requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                return;
            }
        }

        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundle1 = new Bundle();

        intent.putExtra("extra_data", bundle1);
        getContext().startActivity(intent);

        Intent intent1;
        if (business != null) {
            Visit visit = new Visit();
            // The business object itself is attached to the visit, and its customer's id is used
            // as the visit customer.
            visit.setBusiness(business);
            visit.setCustomer(business.getCustomer().getId());
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundle_visit", visit);
            intent1 = new Intent(getContext(), SelectVisitTypeActivity.class);
            intent1.putExtra("extra_data", bundle);
        } else if(order != null){
            Visit visit = new Visit();
            // The order's customer info must be non-null, since both the business and the customer
            // id come from it.
            visit.setBusiness(order.getCustomerInfo());
            visit.setCustomer(order.getCustomerInfo().getId());
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundle_visit", visit);
            intent1 = new Intent(getContext(), SelectVisitTypeActivity.class);
            intent1.putExtra("extra_data", bundle);
        } else if (this.visit != null){

            Bundle bundle = new Bundle();
            // In this branch no local shadows the field, so the original Visit is reused; clearing
            // its id and notes makes it a fresh visit for the same business and customer.
            visit.setId(null);
            visit.setNotes(null);
            bundle.putParcelable("bundle_visit", visit);
            intent1 = new Intent(getContext(), SelectVisitTypeActivity.class);
            intent1.putExtra("extra_data", bundle);
        } else {
            // Fallback when no source object is set: opens the blank visit form.
            intent1 = new Intent(getContext(), AddNewVisitActivity.class);
            Bundle bundle = new Bundle();

            intent1.putExtra("extra_data", bundle);
        }

        dismiss();
        getContext().startActivity(intent1);
    }

    @OnClick(R.id.btn_go_home)
    protected void goHome() {
        // The home screen is reopened with CLEAR_TOP and an empty extra bundle, matching how the
        // other handlers reach home.
        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundle = new Bundle();

        intent.putExtra("extra_data", bundle);
        dismiss();
        getContext().startActivity(intent);
    }


}
