/*
 * Shows an ordered list of locations as a route, one row per location, with a marker icon, a
 * connecting dots image and the location's name. onCreateViewHolder inflates a row, and the nested
 * ViewHolder binds its views through ButterKnife. onBindViewHolder fills the row from the list
 * entry at that position. The constructor's list is kept as given and read on every bind and
 * count.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.LocationEntity;

import java.util.List;

public class BottomSheetRouteRecyclerAdapter
        extends RecyclerView.Adapter<BottomSheetRouteRecyclerAdapter.ViewHolder>{

    private Context context;
    private List<LocationEntity> locations;

    public BottomSheetRouteRecyclerAdapter(Context context, List<LocationEntity> locations){
        this.context = context;
        this.locations = locations;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.recycler_adapter_bottom_sheet_routes,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LocationEntity  entity = locations.get(position);

        // The first row gets the source marker and every later row the destination marker. With
        // three locations, row 0 shows the source icon and rows 1 and 2 the destination icon.
        if(position == 0){
            holder.ivMarker.setImageResource(R.drawable.ic_marker_src);
        }else{
            holder.ivMarker.setImageResource(R.drawable.ic_marker_dest);
        }

        // The dots are hidden only on the last row. Both branches set visibility because a
        // recycled holder keeps whatever an earlier bind left. With a single location, row 0 is
        // both first and last: it shows the source marker and no dots.
        if(position == locations.size() - 1){
            holder.ivDots.setVisibility(View.GONE);
        }else{
            holder.ivDots.setVisibility(View.VISIBLE);
        }

        holder.tvRoute.setText(entity.name);

    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_marker)
        ImageView ivMarker;

        @BindView(R.id.iv_dots)
        ImageView ivDots;

        @BindView(R.id.tv_bottom_sheet_route)
        TextView tvRoute;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }

    }



}
