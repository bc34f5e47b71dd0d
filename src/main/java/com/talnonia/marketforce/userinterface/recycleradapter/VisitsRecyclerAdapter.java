/*
 * Shows visits as cards with outlet name, creation date, visit type and a coloured sync-status
 * tag, and opens VisitActivity for the tapped card. The adapter keeps the given list by reference
 * and reads it by position, so the row count and every row follow that list's current contents.
 * Each ViewHolder has its view fields filled by ButterKnife in its constructor, so they are ready
 * before onBindViewHolder runs.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.VisitActivity;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.VisitEntity;

import java.util.List;

public class VisitsRecyclerAdapter extends RecyclerView.Adapter<VisitsRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<VisitEntity> visits;

    public VisitsRecyclerAdapter(Context context, List<VisitEntity> visits) {
        this.context = context;
        this.visits = visits;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView to attach it.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_visits, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VisitEntity visit = visits.get(position);

        // Outlet name is only set when a customer is linked; otherwise it is cleared so a recycled
        // holder does not show the previous row's name.
        if (visit.customerInfo.getTarget() != null)
            holder.tvOutletName.setText(visit.customerInfo.getTarget().name);
        else
            holder.tvOutletName.setText("");

        holder.tvCreatedAt.setText(Common.formatDate6(visit.createdAt));
        holder.tvType.setText(visit.typeInfo.getTarget().name);

        // The live state picks the label and the tag: "SYNCED" is shown as it is, since it has no
        // underscore to replace; both LOCAL_ states show the not-synced text on the open tag; both
        // ERROR_ states show the syncing-error text on the rejected tag.
        switch (visit.liveState) {
            case "SYNCED":
                holder.tvStatus.setText(visit.liveState.replace("_", " "));
                setTagColor(holder.tvStatus, R.color.white, R.drawable.shp_delivered_tag);
                break;
            case "LOCAL_POST":
            case "LOCAL_PATCH":
                holder.tvStatus.setText(context.getString(R.string.msg_not_synced));
                setTagColor(holder.tvStatus, R.color.white, R.drawable.shp_open_tag);
                break;
            case "ERROR_POST":
            case "ERROR_PATCH":
                holder.tvStatus.setText(context.getString(R.string.msg_error_syncing));
                setTagColor(holder.tvStatus, R.color.white, R.drawable.shp_rejected_tag);
                break;
            // For any other state the status view keeps the text and colours a recycled holder
            // last had.
            default:
                // ignore state
        }

        // The listener captures this row's visit and is replaced on every bind, so a recycled card
        // opens its current visit. The local id is put under "bundle_visit" in a bundle, which in
        // turn goes under "extra_data", so the receiver has to unwrap both keys.
        holder.cvVisit.setOnClickListener(view -> {
            Bundle bundleArgument = new Bundle();
            bundleArgument.putLong("bundle_visit", visit.localId);

            Intent intent = new Intent(context, VisitActivity.class);
            intent.putExtra("extra_data", bundleArgument);
            context.startActivity(intent);
        });
    }

    /**
     * Resolves the colour resource to a colour value through the adapter's context, while the
     * background is set straight from its drawable resource id.
     */
    private void setTagColor(TextView textView, int textColorResource, int backgroundResource) {
        textView.setTextColor(ContextCompat.getColor(context, textColorResource));
        textView.setBackgroundResource(backgroundResource);
    }

    @Override
    public int getItemCount() {
        return visits.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_visit)
        CardView cvVisit;

        @BindView(R.id.tv_outlet_name)
        TextView tvOutletName;

        @BindView(R.id.tv_created_at)
        TextView tvCreatedAt;

        @BindView(R.id.tv_type)
        TextView tvType;

        @BindView(R.id.tv_status)
        TextView tvStatus;

        /**
         * Binding here looks up each annotated field once per holder, not once per bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
