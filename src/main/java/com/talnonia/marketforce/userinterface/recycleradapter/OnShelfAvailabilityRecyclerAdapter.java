/*
 * Lists on-shelf availability entries as cards showing number, product, minimum display quantity,
 * shelf count, variance and variance percentage. Each bind fills a card from the entry at that
 * position. Tapping a card opens ProductOnShelfAvailabilityActivity with both the entry's local id
 * and its visit's local id in the "extra_data" bundle. The variance values come from the entry's
 * own getters, not from this adapter.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.ProductOnShelfAvailabilityActivity;
import com.talnonia.marketforce.data.entity.OnShelfAvailabilityEntity;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;

import java.util.List;

public class OnShelfAvailabilityRecyclerAdapter
        extends RecyclerView.Adapter<OnShelfAvailabilityRecyclerAdapter.ViewHolder> {

    private MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
    private InventoryRepository inventoryRepository = new InventoryRepository();
    private Context context;
    private List<OnShelfAvailabilityEntity> items;


    public OnShelfAvailabilityRecyclerAdapter(Context context, List<OnShelfAvailabilityEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public OnShelfAvailabilityRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(context).
                        inflate(R.layout.recycler_adapter_on_shelf_availability, parent, false);
        return new OnShelfAvailabilityRecyclerAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OnShelfAvailabilityRecyclerAdapter.ViewHolder holder, int position) {
        final OnShelfAvailabilityEntity entity = items.get(position);

        // Without a number the text falls back to the fixed "#Not Set". Otherwise the chr_hash_tag
        // string is prefixed, so number "7" shows that prefix followed by 7.
        String number = "#Not Set";
        if(entity.number != null){
            number = context.getString(R.string.chr_hash_tag).concat(entity.number);
        }
        holder.tvNumber.setText(number);
        holder.tvProduct.setText(entity.productName);
        // The counts are turned into strings because an int passed to setText would be taken as a
        // resource id.
        holder.tvMinDisplayQuantity.setText(String.valueOf(entity.minDisplayQuantity));
        holder.tvShelfCount.setText(String.valueOf(entity.countOnShelf));
        holder.tvVariance.setText(String.valueOf(entity.getVariance()));
        // The chr_percent string is appended to the percentage, so a value printed as 12.5 shows
        // as 12.5 followed by that suffix.
        holder.tvVariancePercentage.setText(String.valueOf(entity.getVariancePercentage()).
                concat(context.getString(R.string.chr_percent)));

        // The lambda captures this row's entity, so rebinding a recycled holder replaces the
        // listener with one for the new entry.
        holder.cvEntry.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putLong("bundle_on_shelf_availability_survey",entity.localId);

            // The second key carries the owning visit's local id, read through the entry's visit
            // relation at the moment of the tap rather than at bind time.
            bundle.putLong("bundle_merchandising_visit",
                    entity.merchandisingVisitEntity.getTarget().localId);
            Intent intent = new Intent(context, ProductOnShelfAvailabilityActivity.class);
            intent.putExtra("extra_data",bundle);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    protected class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cv_entry)
        CardView cvEntry;

        @BindView(R.id.tv_number)
        TextView tvNumber;

        @BindView(R.id.tv_product)
        TextView tvProduct;

        @BindView(R.id.tv_min_display_quantity)
        TextView tvMinDisplayQuantity;

        @BindView(R.id.tv_shelf_count)
        TextView tvShelfCount;

        @BindView(R.id.tv_variance)
        TextView tvVariance;

        @BindView(R.id.tv_variance_percentage)
        TextView tvVariancePercentage;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
