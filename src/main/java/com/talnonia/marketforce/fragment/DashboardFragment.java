/*
 * Shows sales, outlet and visit totals for a chosen date range and sends the user on to the order,
 * outlet, visit and creation screens. Totals for today and this week come from a local database
 * stream, while a custom range is fetched from the business API. Each path writes the same text
 * views and records dateFrom and dateTo, which the "view" links later hand to HomeActivity. setUI
 * chooses which cards and which button bar to show from the current business's target settings. On
 * Android 6.0 and later, the creation actions first check for camera and storage permission, plus
 * location for customers, and return early if any is missing.
 */
package com.talnonia.marketforce.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.AddNewOrderActivity;
import com.talnonia.marketforce.activity.AddNewVisitActivity;
import com.talnonia.marketforce.activity.HomeActivity;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.entity.DashboardEntity;
import com.talnonia.marketforce.data.model.BusinessMembership;
import com.talnonia.marketforce.data.model.Dashboard;
import com.talnonia.marketforce.data.observable.BusinessObservable;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.BusinessAPI;
import com.talnonia.marketforce.view.ProgressBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardFragment extends BaseFragment {
    private Calendar calendarFrom;
    private Calendar calendarTo;
    /**
     * Range strings in the formatDate4 or formatDate7 form, last set by today, thisWeek or a
     * custom pick, and read by the three "view" handlers.
     */
    private String dateFrom;
    private String dateTo;
    /**
     * One map is reused across goToOrders calls; its keys are overwritten each time, so it always
     * holds the latest range and status.
     */
    private HashMap<String, Object> filters;
    @BindView(R.id.dashboard_card_sales)
    CardView cardSales;
    @BindView(R.id.dashboard_card_visits)
    CardView cardVisits;
    @BindView(R.id.tv_sales_targets)
    TextView tvSalesTargets;
    @BindView(R.id.tv_sales_commission)
    TextView tvSalesCommission;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_outlets)
    TextView tvOutlets;
    @BindView(R.id.tv_visits_targets)
    TextView tvVisitsTargets;
    @BindView(R.id.tv_visits)
    TextView tvVisits;
    @BindView(R.id.btn_today)
    Button btnToday;
    @BindView(R.id.btn_this_week)
    Button btnThisWeek;
    /**
     * Bound to btn_custom and highlighted only when a custom-range response arrives.
     */
    @BindView(R.id.btn_custom)
    Button btnAllTime;
    @BindView(R.id.tv_view_sales)
    TextView tvViewSales;
    @BindView(R.id.tv_view_outlets)
    TextView tvViewOutlets;
    @BindView(R.id.tv_view_visits)
    TextView tvViewVisits;
    @BindView(R.id.tb_dashboard)
    Toolbar tbDashboard;
    @BindView(R.id.button_bar_order_customer)
    CardView buttonBarOrderCustomer;
    @BindView(R.id.button_bar_outlet_visit)
    CardView buttonBarOutletVisit;
    @BindView(R.id.button_bar_outlet_merchandising)
    CardView buttonBarOutletMerchandising;
    @BindView(R.id.button_customer)
    CardView buttonCustomer;
    @BindView(R.id.button_bar_visit_order_customer)
    CardView buttonBarVisitOrderCustomer;

    /**
     * Every permission request here uses the same request code, so a result alone does not
     * identify which action asked.
     */
    private int REQUEST_PERMISSION = 1;

    public DashboardFragment() {
        // Hands the layout and menu resources to BaseFragment before any view exists.
        super.setLayoutResAndMenuRes(R.layout.fragment_dashboard, R.menu.menu_dashboard);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the dashboard resets the range and button
        // highlight to today, even after a weekly or custom choice.
        today();
    }

    @Override
    protected void setData() {
        super.setData();
        // filters must exist before goToOrders runs, because that method puts into it without a
        // null check.
        filters = new HashMap<>();
        calendarFrom = Calendar.getInstance();
        calendarTo = Calendar.getInstance();
    }

    @Override
    protected void setUI() {
        super.setUI(tbDashboard);

        // Only the first business membership is used; get(0) throws on an empty list, and the
        // equals call below throws if the categorisation is null.
        BusinessMembership membership = DataManager.getCurrentUser(getContext()).getUser().getBusinessMemberships().get(0);
        String outletCategorisation = membership.getCustomerCategorization();

        if (outletCategorisation.equals("INDIVIDUAL")){
            buttonBarOrderCustomer.setVisibility(View.VISIBLE);
            buttonBarVisitOrderCustomer.setVisibility(View.GONE);

        }
        // Zero placeholders shown until a dashboard arrives; String.valueOf(0.0d) yields "0.0", so
        // sales read as the currency followed by 0.0.
        tvSalesTargets.setText(getString(R.string.msg_target).concat(Config.DEFAULT_CURRENCY).concat(String.valueOf(0.0d)));
        tvSalesCommission.setText(getString(R.string.msg_commission).concat(Config.DEFAULT_CURRENCY).concat(String.valueOf(0.0d)));
        tvSales.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(0.0d)));
        tvOutlets.setText(String.valueOf(0).concat(getString(R.string.tv_dashboard_added)));
        tvVisitsTargets.setText(getString(R.string.msg_target).concat(String.valueOf(0)).concat(getString(R.string.tv_dashboard_visits)));
        tvVisits.setText(String.valueOf(0).concat(getString(R.string.tv_dashboard_visits)));
        tvViewSales.setText(R.string.tv_view_orders);
        tvViewOutlets.setText(R.string.tv_view_outlets);
        tvViewVisits.setText(R.string.tv_view_visits);
        // A business without sales targets or visit targets hides the matching card.
        if (!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasSales){
            cardSales.setVisibility(View.GONE);
        }
        if (!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasVisits){
            cardVisits.setVisibility(View.GONE);
        }

        // The chain picks a bar: sales and visits give the combined bar, sales alone gives the
        // order bar, otherwise visits, then merchandising, then the plain customer bar. For an
        // INDIVIDUAL membership with both targets, this re-shows the bar hidden above.
        if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasSales){
            if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasVisits){
                buttonBarVisitOrderCustomer.setVisibility(View.VISIBLE);
            }else {
                buttonBarOrderCustomer.setVisibility(View.VISIBLE);
            }
        }else if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasVisits){
            buttonBarOutletVisit.setVisibility(View.VISIBLE);
        }else if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasMerchandising){
            buttonBarOutletMerchandising.setVisibility(View.VISIBLE);
        }else {
            buttonCustomer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setFunctionality() {
    }

    /**
     * Like thisWeek and custom, today() sets the range the "view" links use, here today alone.
     */
    @OnClick(R.id.btn_today)
    void today() {
        // Highlights are set first, so the button state changes even if the load fails.
        btnToday.setSelected(true);
        btnThisWeek.setSelected(false);
        btnAllTime.setSelected(false);

        // Today's date serves as both ends of the range that the view links pass on.
        dateTo = Common.formatDate4(Calendar.getInstance());
        dateFrom = dateTo;

        // A new progress dialog is created per call and dismissed in onComplete or onError, not
        // after each onNext.
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.show();

        // Read on an io thread and delivered on the main thread, since setDashboard touches views;
        // the subscription is added to disposables so it can be disposed together with the others
        // there.
        disposables.add(BusinessObservable.getTodayDashboardFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DashboardEntity>() {
                    @Override
                    public void onNext(@NonNull DashboardEntity dashboardEntity) {
                        setDashboard(dashboardEntity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressBar.dismiss();
                        Log.e("GetDashboard", "onError " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        progressBar.dismiss();
                    }
                }));
    }

    @OnClick(R.id.btn_this_week)
    void thisWeek() {
        btnThisWeek.setSelected(true);
        btnToday.setSelected(false);
        btnAllTime.setSelected(false);

        // dateTo must be formatted before add() shifts the same Calendar; for a "to" on day 3 of a
        // month, "from" lands seven days earlier in the previous month, because Calendar.add rolls
        // the month over.
        Calendar today = Calendar.getInstance();
        dateTo = Common.formatDate4(today);
        today.add(Calendar.DATE, -7);
        dateFrom = Common.formatDate4(today);

        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.show();

        // Same flow as today(), but reading the weekly query.
        disposables.add(BusinessObservable.getThisWeekDashboardFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DashboardEntity>() {
                    @Override
                    public void onNext(@NonNull DashboardEntity dashboardEntity) {
                        setDashboard(dashboardEntity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressBar.dismiss();
                        Log.e("GetDashboard", "onError " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        progressBar.dismiss();
                    }
                }));
    }

    @OnClick(R.id.btn_custom)
    void custom() {
        // Unlike the two presets, this action changes the button highlight only when the API
        // responds, so a cancelled pick or a failed call keeps the previous highlight.
        SmoothDateRangePickerFragment smoothDateRangePickerFragment =
                SmoothDateRangePickerFragment.newInstance(
                        new SmoothDateRangePickerFragment.OnDateRangeSetListener() {
                            @Override
                            public void onDateRangeSet(SmoothDateRangePickerFragment view,
                                                       int yearStart, int monthStart,
                                                       int dayStart, int yearEnd,
                                                       int monthEnd, int dayEnd) {
                                // dateFrom and dateTo are set before the request, so the view
                                // links use the picked range even if the request fails.
                                dateFrom = Common.formatDate7(yearStart, monthStart, dayStart);
                                dateTo = Common.formatDate7(yearEnd, monthEnd, dayEnd);
                                ProgressBar progressBar = new ProgressBar(getContext());
                                progressBar.show();

                                // Sends the user's token, the current business id twice (as two
                                // separate arguments), and the range; Retrofit on Android delivers
                                // the callbacks on the main thread.
                                APIClient.getInstance().create(BusinessAPI.class).getDashboard(
                                        userRepository.getCurrentuser().token,
                                        userRepository.getCurrentBusiness().id,
                                        userRepository.getCurrentBusiness().id,
                                        dateFrom, dateTo).enqueue(new Callback<Dashboard>() {
                                    @Override
                                    public void onResponse(Call<Dashboard> call, Response<Dashboard> response) {
                                        // A dashboard left while the request was pending shows nothing.
                                        if (!isAdded()) return;
                                        btnThisWeek.setSelected(false);
                                        btnToday.setSelected(false);
                                        btnAllTime.setSelected(true);

                                        Log.e("get dashboard", new Gson().toJson(response.body()));

                                        // Only a 2xx response updates the totals; otherwise the
                                        // error body is logged and a generic message is shown.
                                        if (response.isSuccessful()) {
                                            Dashboard dashboard = response.body();
                                            tvSalesTargets.setText(getString(R.string.msg_target).concat(Config.DEFAULT_CURRENCY).concat(String.valueOf(dashboard.getTotalSalesTargets())));
                                            tvSalesCommission.setText(getString(R.string.msg_commission).concat(Config.DEFAULT_CURRENCY).concat(String.valueOf(dashboard.getTotalCommission())));
                                            tvSales.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(dashboard.getTotalSales())));
                                            tvOutlets.setText(String.valueOf(dashboard.getTotalOutlets()).concat(getString(R.string.tv_dashboard_added)));
                                            tvVisitsTargets.setText(getString(R.string.msg_target).concat(String.valueOf(dashboard.getTotalVisitsTargets())).concat(getString(R.string.tv_dashboard_visits)));
                                            tvVisits.setText(String.valueOf(dashboard.getTotalVisits()).concat(getString(R.string.tv_dashboard_visits)));
                                            tvViewSales.setText(R.string.tv_view_orders);
                                            tvViewOutlets.setText(R.string.tv_view_outlets);
                                            tvViewVisits.setText(R.string.tv_view_visits);
                                        } else {
                                            try {
                                                // string() reads the error body; an IOException here
                                                // is only printed.
                                                Log.e("getDashboardError", response.errorBody().string());
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                            showMessage(R.string.msg_an_error_occurred);
                                        }
                                        // Dismissed on both branches; onFailure also dismisses,
                                        // but shows no message.
                                        progressBar.dismiss();
                                    }

                                    @Override
                                    public void onFailure(Call<Dashboard> call, Throwable t) {
                                        progressBar.dismiss();
                                    }
                                });
                            }
                        });
        // The picker is a platform fragment, so it goes through the activity's framework
        // FragmentManager; requireNonNull throws if the fragment is detached.
        smoothDateRangePickerFragment.show(Objects.requireNonNull(getActivity()).getFragmentManager(),
                "smoothDateRangePicker");
    }

    /**
     * Used by today() and thisWeek(); it writes the same views in the same formats as the
     * custom-range path, but from the database entity's fields.
     */
    private void setDashboard(DashboardEntity dashboard) {
        tvSalesCommission.setText(getString(R.string.msg_commission).concat(Config.DEFAULT_CURRENCY).concat(String.valueOf(dashboard.totalCommission)));
        tvSalesTargets.setText(getString(R.string.msg_target).concat(Config.DEFAULT_CURRENCY).concat(String.valueOf(dashboard.totalSalesTargets)));
        tvSales.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(dashboard.totalSales)));
        tvOutlets.setText(String.valueOf(dashboard.totalOutlets).concat(getString(R.string.tv_dashboard_added)));
        tvVisitsTargets.setText(getString(R.string.msg_target).concat(String.valueOf(dashboard.totalVisitsTargets)).concat(getString(R.string.tv_dashboard_visits)));
        tvVisits.setText(String.valueOf(dashboard.totalVisits).concat(getString(R.string.tv_dashboard_visits)));
        tvViewSales.setText(R.string.tv_view_orders);
        tvViewOutlets.setText(R.string.tv_view_outlets);
        tvViewVisits.setText(R.string.tv_view_visits);
    }

    @OnClick(R.id.tv_view_sales)
    void goToOrders() {
        // created_after and created_before take the current range, and the status filter is fixed
        // to DELIVERED.
        filters.put("created_after", dateFrom);
        filters.put("created_before", dateTo);
        filters.put("status", "DELIVERED");
        ((HomeActivity) getContext()).orders(filters, null);
    }

    /**
     * Passes the range straight to HomeActivity; the cast of getContext() throws unless the host
     * is a HomeActivity.
     */
    @OnClick(R.id.tv_view_outlets)
    void goToOutlets() {
        ((HomeActivity) getContext()).outlets(dateFrom, dateTo);
    }

    /**
     * Same range as the outlets link, with null as the third argument.
     */
    @OnClick(R.id.tv_view_visits)
    void goToVisits() {
        ((HomeActivity) getContext()).visits(dateFrom, dateTo, null);
    }

    /**
     * Both ids lead here, and both need camera and storage permission before AddNewVisitActivity
     * opens.
     */
    @OnClick({R.id.btn_add_new_visit, R.id.buttonvisits})
    void addNewVisit() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    || (getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED)) {
                // Returns right after requesting, without opening the screen in this call.
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_PERMISSION);
                return;
            }
        }

        Intent intent = new Intent(homeActivity, AddNewVisitActivity.class);
        // Forwards the fragment's data under the "extra_data" key.
        intent.putExtra("extra_data", data);
        startActivity(intent);

    }

    /**
     * No permission check here, unlike the visit, customer and shelf-check actions.
     */
    @OnClick({R.id.btn_add_new_order, R.id.buttonorder})
    void addNewOrder() {
        Intent intent = new Intent(homeActivity, AddNewOrderActivity.class);
        intent.putExtra("extra_data", data);
        startActivity(intent);
    }

    /**
     * Six add-customer ids share this handler; location is required in addition to camera and
     * storage.
     */
    @OnClick({R.id.btn_add_new_outlet, R.id.btn_add_customer, R.id.ll_add_customer, R.id.btn_individual_add_new_customer, R.id.btn_add_new_customer, R.id.buttonadd})
    void addNewOutlet() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED)
                    || (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    || (getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED)) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                return;
            }
        }

        // Reached only when all three permissions are held, or below Android 6.0.
        selectCustomerType();
    }


    /**
     * Permission is requested through the host activity instead of the fragment, so the result
     * goes to the activity's callback.
     */
    @OnClick(R.id.btn_add_new_shelf_check)
    void addNewShelfCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    || (getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED)) {
                ((AppCompatActivity) getContext()).requestPermissions(new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_PERMISSION);
                return;
            }
        }
        // Opens the itinerary with two null arguments once both permissions are held.
        homeActivity.itinerary(null, null);
    }
}
