/*
 * Shows routes as cards with a time range and a number, and opens RouteActivity when a route is
 * tapped. onCreateViewHolder inflates a row, and the ViewHolder binds its views through Butter
 * Knife. onBindViewHolder fills the row from the route at that position and sends taps to onClick.
 * onClick puts the route into a Bundle as a Parcelable, under the extra key "extra_data". It
 * writes the row position to the static Keys.BUNDLE_ROUTE_INDEX, so the index travels through
 * shared static state rather than through the intent.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.HomeActivity;
import com.talnonia.marketforce.activity.RouteActivity;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.Keys;
import com.talnonia.marketforce.data.model.Route;

import java.util.List;

public class RoutesRecyclerAdapter extends RecyclerView.Adapter<RoutesRecyclerAdapter.ViewHolder> {
    /**
     * The field is typed as HomeActivity because onClick needs an Activity for startActivity and
     * overridePendingTransition.
     */
    private HomeActivity context;
    private List<Route> routes;

    public RoutesRecyclerAdapter(HomeActivity context, List<Route> routes) {
        this.context = context;
        this.routes = routes;
    }

    @Override
    public RoutesRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_routes, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(RoutesRecyclerAdapter.ViewHolder holder, int position) {
        // The lambdas below capture this value, so a click reports the position the row had when
        // it was bound.
        int index = position;
        Route route = routes.get(position);

        String startTime;
        String endTime;
        // A missing time is shown as "UNSET". For example, a set start and a null end produce
        // "<formatted start> - UNSET".
        if (route.getStartTime() != null) {
            startTime = Common.formatDate3(route.getStartTime());
        } else {
            startTime = "UNSET";
        }

        if (route.getEndTime() != null) {
            endTime = Common.formatDate3(route.getEndTime());
        } else {
            endTime = "UNSET";
        }

        holder.tvTime.setText(startTime.concat(" - ").concat(endTime));
        // getConfigInfo() must not return null here, or binding the row fails.
        holder.tvNumber.setText(route.getConfigInfo().getNumber());

        holder.llRoute.setOnClickListener(v -> onClick(index, route));
        holder.llRoute.setOnClickListener(v -> onClick(index, route));
        // The button opens the same screen with the same arguments as tapping the row.
        holder.btView.setOnClickListener(v -> onClick(index, route));
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    private void onClick(int position, Route route) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_route", route);
        // This static value is overwritten on every click and is shared by all code that reads
        // Keys.
        Keys.BUNDLE_ROUTE_INDEX = position;
        Intent intent = new Intent(context, RouteActivity.class);
        intent.putExtra("extra_data", bundle);
        context.startActivity(intent);
        // Plays the platform slide animations for the switch to the new screen.
        context.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_route)
        CardView cvRoute;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.btn_view)
        Button btView;
        @BindView(R.id.ll_route)
        LinearLayout llRoute;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
