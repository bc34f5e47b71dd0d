/*
 * Lists the assets of one merchandising visit as checkboxes, each checked when the visit already
 * has an asset check for that asset. Ticking a box opens the asset check details screen for the
 * visit and the asset. Unticking asks the repository to remove that asset's check from the visit.
 * The visit's asset check list is read on every bind, so a row reflects it whenever it is rebound.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.AssetCheckDetailsActivity;
import com.talnonia.marketforce.data.entity.AssetCheckEntity;
import com.talnonia.marketforce.data.entity.AssetEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;

import java.util.List;

public class AssetsCheckRecyclerAdapter extends RecyclerView.Adapter<AssetsCheckRecyclerAdapter.ViewHolder> {

    private Context context;
    private MerchandisingVisitEntity merchandisingVisit;
    private List<AssetEntity> assetEntities;
    /**
     * Used only to remove asset checks when a box is unticked.
     */
    MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

    public AssetsCheckRecyclerAdapter(Context context, MerchandisingVisitEntity merchandisingVisit, List<AssetEntity> assetEntities) {
        this.context = context;
        this.merchandisingVisit = merchandisingVisit;
        this.assetEntities = assetEntities;
    }

    @NonNull
    @Override
    public AssetsCheckRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_asset, parent, false);
        AssetsCheckRecyclerAdapter.ViewHolder viewHolder = new AssetsCheckRecyclerAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AssetsCheckRecyclerAdapter.ViewHolder holder, int position) {
        AssetEntity assetEntity = assetEntities.get(position);
        holder.cbName.setText(assetEntity.name);

        // The last row hides its divider; all other rows show it again after recycling.
        if (position == getItemCount() - 1) holder.vDivider.setVisibility(View.INVISIBLE);
        else holder.vDivider.setVisibility(View.VISIBLE);

       // The check state is cleared first, so a recycled checkbox does not keep its old state, and
       // is then set inside the loop when a matching asset check exists.
       holder.cbName.setChecked(false);
       // Linear scan by asset id: with checks for assets A and C, the row for C sees A first, then
       // matches C, stays checked and stops.
       for (AssetCheckEntity assetCheckEntity:merchandisingVisit.assetCheckEntities) {
            // Each asset check's asset must be non-null, because equals is called on it.
            if (assetCheckEntity.asset.equals(assetEntity.id)) {
                holder.cbName.setChecked(true);
                break;
            }
            else {
                holder.cbName.setChecked(false);
            }
        }

        // A click listener runs after the CheckBox has toggled itself, so isChecked is the new
        // state; setChecked during binding does not fire it.
        holder.cbName.setOnClickListener(v -> {
            if(holder.cbName.isChecked()) {
                Bundle bundle = new Bundle();
                // The details screen receives the visit's local id and the asset id inside a
                // Bundle stored under the extra_data key.
                bundle.putLong("bundle_merchandising_visit", merchandisingVisit.localId);
                bundle.putString("bundle_asset", assetEntity.id);
                Intent intent = new Intent(context, AssetCheckDetailsActivity.class);
                intent.putExtra("extra_data", bundle);
                context.startActivity(intent);

            } else {
                //Remove from entries
                merchandisingRepository.removeAssetCheckItem(merchandisingVisit, assetEntity.id);
            }

        });
    }

    @Override
    public int getItemCount() {

       return assetEntities.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_asset)
        LinearLayout llAsset;
        @BindView(R.id.cb_name)
        CheckBox cbName;
        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
