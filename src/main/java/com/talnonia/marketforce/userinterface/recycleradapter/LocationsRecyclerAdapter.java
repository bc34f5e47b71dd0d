/*
 * Lists locations by name, one text row per entry, with no click handling. Each row is inflated
 * from recycler_adapter_location. ButterKnife binds its label in the ViewHolder constructor, and
 * the label is then filled from the entry at the bound position.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Location;

import java.util.List;

public class LocationsRecyclerAdapter extends RecyclerView.Adapter<LocationsRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<Location> locations;

    public LocationsRecyclerAdapter(Context context, List<Location> locations) {
        this.context = context;
        // Only a reference to the caller's list is kept, and getItemCount reads its size live. Any
        // change to the list must therefore be followed by a notify call on the adapter.
        this.locations = locations;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the row's layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_location, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Location location = locations.get(position);
        holder.tvName.setText(location.getName());
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name) TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
