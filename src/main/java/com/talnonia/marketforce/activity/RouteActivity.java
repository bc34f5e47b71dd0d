/*
 * Shows one route passed in through the bundle: a header with its start and end times, and lists
 * of its areas, locations and customers. setData reads the route from mBundle under
 * "bundle_route", and setUI then installs the toolbar and fills the views through setRouteInfo.
 * The route must therefore be read before setUI runs. Each list section is hidden when its list is
 * empty, and the screen has no actions beyond its options menu and a back animation.
 */
package com.talnonia.marketforce.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.model.Route;
import com.talnonia.marketforce.userinterface.recycleradapter.AreasRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.CustomersRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.LocationsRecyclerAdapter;

public class RouteActivity extends BaseActivity {

    @BindView(R.id.tb_route_map)
    //Toolbar
    Toolbar tbRouteMap;

    @BindView(R.id.ll_customers)
    //LinearLayout
    LinearLayout llCustomers;

    @BindView(R.id.ll_areas)
    //LinearLayout
    LinearLayout llAreas;

    @BindView(R.id.ll_locations)
    //LinearLayout
    LinearLayout llLocations;

    @BindView(R.id.tv_activity_header)
    //TextView
    TextView tvActivityHeader;

    @BindView(R.id.rv_customers)
    //RecyclerView
    RecyclerView rvCustomers;

    @BindView(R.id.rv_locations)
    //RecyclerView
    RecyclerView rvLocations;

    @BindView(R.id.rv_areas)
    //RecyclerView
    RecyclerView rvAreas;

    /**
     * Set only in setData. setRouteInfo reads it without a null check, so it must be set first.
     */
    private Route route;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routes);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_route_map, menu);
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbRouteMap);
        setRouteInfo();
    }

    @Override
    protected void setFunctionality() {
        /**
         * There is no functionality required for this activity
         */
    }

    /**
     * Sets the route information
     */
    protected void setRouteInfo() {
        // A missing start or end time shows as "UNSET". A route with only a start time gives a
        // header such as "<formatted start> - UNSET".
        String startTime = route.getStartTime() != null ? Common.formatDate3(route.getStartTime())
                : "UNSET";
        String endTime = route.getEndTime() != null ? Common.formatDate3(route.getEndTime())
                : "UNSET";
        tvActivityHeader.setText(startTime.concat(" - ").concat(endTime));

        // An empty list hides the whole section layout rather than showing an empty list;
        // locations and customers below follow the same rule. The getters must return non-null
        // lists, since size() is called on them directly.
        if (this.route.getAreas().size() == 0) llAreas.setVisibility(View.GONE);
        else {
            // Nested scrolling is off, so the list moves with the enclosing layout instead of
            // scrolling on its own.
            rvAreas.setNestedScrollingEnabled(false);
            rvAreas.setLayoutManager(new LinearLayoutManager(this));
            rvAreas.setAdapter(new AreasRecyclerAdapter(this,
                    this.route.getAreas()));
        }

        if (this.route.getLocations().size() == 0) llLocations.setVisibility(View.GONE);
        else {
            rvLocations.setNestedScrollingEnabled(false);
            rvLocations.setLayoutManager(new LinearLayoutManager(this));
            rvLocations.setAdapter(new LocationsRecyclerAdapter(this,
                    this.route.getLocations()));
        }

        if (this.route.getCustomers().size() == 0) llCustomers.setVisibility(View.GONE);
        else {
            rvCustomers.setNestedScrollingEnabled(false);
            rvCustomers.setLayoutManager(new LinearLayoutManager(this));
            rvCustomers.setAdapter(new CustomersRecyclerAdapter(this,
                    this.route.getCustomers()));
        }
    }

    @Override
    protected void setData() {
        super.setData();
        // The key must match the one the caller used when putting the route into the bundle.
        route = mBundle.getParcelable("bundle_route");
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen first, and the transition override then makes it slide out to
        // the right.
        super.onBackPressed();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
