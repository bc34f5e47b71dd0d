/*
 * Shows one card per stock availability entity, with its product name and its sold, received and
 * current counts. Tapping a card opens StockAvailabilityActivity for that entity. Each bind reads
 * the item at its position, writes the counts as strings and replaces the card's click listener,
 * so a reused card opens the item it now shows. The click sends the item's local id and the local
 * id of its linked merchandising visit inside one Bundle under extra_data.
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
import com.talnonia.marketforce.activity.StockAvailabilityActivity;
import com.talnonia.marketforce.data.entity.StockAvailabilityEntity;

import java.util.List;

public class StockAvailabilityRecyclerAdapter extends RecyclerView.Adapter<StockAvailabilityRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<StockAvailabilityEntity> items;

    public StockAvailabilityRecyclerAdapter(Context context, List<StockAvailabilityEntity> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        View view = layoutInflater.inflate(R.layout.recycler_adapter_stock_availability, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final StockAvailabilityEntity item = items.get(position);
        holder.tvProduct.setText(item.productName);
        // String.valueOf turns each count into text, so 12 becomes "12". If the count is an int,
        // passing it directly would select TextView.setText(int), which takes a string resource
        // id.
        holder.tvSold.setText(String.valueOf(item.soldStock));
        holder.tvReceived.setText(String.valueOf(item.receivedStock));
        holder.tvCurrent.setText(String.valueOf(item.currentStock));

        holder.cvEntry.setOnClickListener(v -> {

            Bundle data = new Bundle();
            data.putLong("bundle_stock_availability", item.localId);
            // The click expects the entity's visit link to resolve, since localId is read straight
            // from the result of getTarget().
            data.putLong("bundle_merchandising_visit", item.merchandisingVisitEntity.getTarget().localId);

            // The intent is built from the constructor's context and started on that same context.
            Intent intent = new Intent(this.context, StockAvailabilityActivity.class);
            intent.putExtra("extra_data", data);
            this.context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_sold)
        TextView tvSold;
        @BindView(R.id.tv_received)
        TextView tvReceived;
        @BindView(R.id.tv_current)
        TextView tvCurrent;
        @BindView(R.id.cv_entry)
        CardView cvEntry;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
