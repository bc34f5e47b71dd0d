/*
 * Lists businesses as tappable rows showing name, type, area, creator and a sync-state tag.
 * RecyclerView inflates a row in onCreateViewHolder, where Butter Knife binds its views.
 * onBindViewHolder then fills the row from the business at that position. The list is held by
 * reference and read on every bind and count. A tap passes only the business's local id to
 * CustomerActivity.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.CustomerActivity;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.InventoryRepository;

import java.util.List;

public class OutletsRecyclerAdapter extends RecyclerView.Adapter<OutletsRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<BusinessEntity> businesses;

    private BusinessRepository businessRepository = new BusinessRepository();
    private InventoryRepository inventoryRepository = new InventoryRepository();

    public OutletsRecyclerAdapter(Context context, List<BusinessEntity> businesses) {
        this.context = context;
        this.businesses = businesses;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_outlets, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BusinessEntity business = businesses.get(position);

        // The display name is used when set. Otherwise the name comes from the linked customer,
        // which must then be present or this line throws.
        if (business.displayName != null) {
            holder.tvName.setText(business.displayName);
        } else {
            holder.tvName.setText(business.customer.getTarget().name);
        }

        holder.tvType.setText(business.businessTypeName);

        // The area is hidden when absent, so a recycled row does not keep showing the previous
        // business's area.
        if (business.areaName != null) {
            holder.tvArea.setVisibility(View.VISIBLE);
            holder.tvArea.setText(context.getString(R.string.chr_bullet_separator).concat(business.areaName));
        } else {
            holder.tvArea.setVisibility(View.GONE);
        }

        // Cleared to empty when no creator is known, so a reused row does not show the previous
        // creator.
        if (business.createdByName != null) {
            holder.tvCreatedBy.setText(context.getString(R.string.tv_created_by).concat(business.createdByName));
        } else {
            holder.tvCreatedBy.setText("");
        }

        // Only the last row hides its divider: with 3 businesses, position 2 equals 3 - 1.
        // INVISIBLE keeps the divider's space, so the row's height does not change.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }


        // Maps sync state to tag text and color. Both local states share the not-synced message,
        // both error states share the error message, and SYNCED shows its own name. Any other
        // state leaves the previous text and tag, and liveState must be non-null.
        switch (business.liveState) {
            case "LOCAL_POST":
            case "LOCAL_PATCH":
                holder.tvStatus.setText(context.getString(R.string.msg_not_synced));
                setTagColor(holder.tvStatus, R.color.white, R.drawable.shp_open_tag);
                break;
            case "SYNCED":
                // SYNCED has no underscore, so replace returns it unchanged.
                holder.tvStatus.setText(business.liveState.replace("_", " "));
                setTagColor(holder.tvStatus, R.color.white, R.drawable.shp_delivered_tag);
                break;
            case "ERROR_POST":
            case "ERROR_PATCH":
                holder.tvStatus.setText(context.getString(R.string.msg_error_syncing));
                setTagColor(holder.tvStatus, R.color.white, R.drawable.shp_rejected_tag);
                break;
        }

        holder.rlOutlet.setOnClickListener(view -> {
            final Bundle bundle = new Bundle();
            // Only localId is passed, as a long under bundle_business, inside the extra_data
            // bundle.
            bundle.putLong("bundle_business", business.localId);
            final Intent intent = new Intent(context, CustomerActivity.class);
            intent.putExtra("extra_data", bundle);
            context.startActivity(intent);
        });
    }

    /**
     * Resolves the color resource against the adapter's context for the text and sets the drawable
     * resource as the background.
     */
    private void setTagColor(final TextView textView, final int color, final int tag) {
        textView.setTextColor(ContextCompat.getColor(context, color));
        textView.setBackgroundResource(tag);
    }

    @Override
    public int getItemCount() {
        return businesses.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_outlet)
        RelativeLayout rlOutlet;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_created_by)
        TextView tvCreatedBy;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
