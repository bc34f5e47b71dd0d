/*
 * Lists areas one row each, showing the area name and the name of its region; the rows take no
 * input, so binding only copies text from the list given at construction.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Area;

import java.util.List;

public class AreasRecyclerAdapter extends RecyclerView.Adapter<AreasRecyclerAdapter.ViewHolder> {


    private Context context;
    /**
     * Held as given, not copied; if the caller changes the list, it must notify the adapter for
     * the rows to refresh.
     */
    private List<Area> areas;

    public AreasRecyclerAdapter(Context context, List<Area> areas) {
        this.context = context;
        this.areas = areas;
    }

    @NonNull
    @Override
    public AreasRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_area, parent, false);
        AreasRecyclerAdapter.ViewHolder viewHolder = new AreasRecyclerAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AreasRecyclerAdapter.ViewHolder holder, int position) {

        Area area = areas.get(position);
        holder.tvName.setText(area.getName());
        // Every area needs a region, since its name is read without a null check.
        holder.tvRegion.setText(area.getRegion().getName());
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_region)
        TextView tvRegion;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
