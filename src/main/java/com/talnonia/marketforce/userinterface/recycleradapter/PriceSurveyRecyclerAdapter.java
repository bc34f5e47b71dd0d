/*
 * Lists price survey entries as cards showing product name, recommended retail price, shelf price,
 * variance and variance percentage. Tapping a card opens PriceSurveyActivity for that entry,
 * passing the local IDs of the entry and of its merchandising visit in a bundle. The list is held
 * by reference, so the caller's later changes show once the adapter is notified.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.PriceSurveyActivity;
import com.talnonia.marketforce.data.entity.PriceSurveyEntity;

import java.util.List;

public class PriceSurveyRecyclerAdapter extends RecyclerView.Adapter<PriceSurveyRecyclerAdapter.ViewHolder> {
    private List<PriceSurveyEntity> items;
    private Context context;

    public PriceSurveyRecyclerAdapter(Context context, List<PriceSurveyEntity> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_price_survey, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PriceSurveyEntity priceSurvey = items.get(position);

        holder.tvProduct.setText(priceSurvey.productName);
        // Numbers are turned into text with String.valueOf, so default Java formatting is kept,
        // with no currency sign or rounding.
        holder.tvRRP.setText(String.valueOf(priceSurvey.recommendedRetailPrice));
        holder.tvShelfPrice.setText(String.valueOf(priceSurvey.shelfPrice));
        holder.tvVariance.setText(String.valueOf(priceSurvey.getVariance()));
        // The chr_percent string resource is appended after the number, so a value of 12.5 shows
        // as 12.5 followed by that string.
        holder.tvVariancePercentage.setText(String.valueOf(priceSurvey.getVariancePercentage()).concat(context.getString(R.string.chr_percent)));

        holder.cvEntry.setOnClickListener(view -> {
            // Both IDs go into a nested Bundle stored under the extra_data key. The activity reads
            // that bundle first, then the bundle_price_survey and bundle_merchandising_visit
            // longs.
            Bundle bundle = new Bundle();
            bundle.putLong("bundle_price_survey", priceSurvey.localId);
            // The visit is reached through the entity's to-one link at click time, not at bind
            // time.
            bundle.putLong("bundle_merchandising_visit", priceSurvey.merchandisingVisitEntity.getTarget().localId);
            Intent intent = new Intent(context, PriceSurveyActivity.class);
            intent.putExtra("extra_data", bundle);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_entry)
        CardView cvEntry;

        @BindView(R.id.tv_product)
        TextView tvProduct;

        @BindView(R.id.tv_rrp)
        TextView tvRRP;

        @BindView(R.id.tv_shelf_price)
        TextView tvShelfPrice;

        @BindView(R.id.tv_variance)
        TextView tvVariance;

        @BindView(R.id.tv_variance_percentage)
        TextView tvVariancePercentage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
