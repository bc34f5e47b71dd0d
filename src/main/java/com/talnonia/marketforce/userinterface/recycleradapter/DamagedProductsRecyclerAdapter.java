/*
 * Lists damaged-product records as cards showing product name, comments and count, and opens
 * DamagedProductActivity for the tapped record. Each bind reads the entity at that position and
 * sets a click listener. The listener packs the record's local id and the local id of its linked
 * merchandising visit into a bundle under extra_data.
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
import com.talnonia.marketforce.activity.DamagedProductActivity;
import com.talnonia.marketforce.data.entity.DamagedProductEntity;

import java.util.List;

public class DamagedProductsRecyclerAdapter extends RecyclerView.Adapter<DamagedProductsRecyclerAdapter.ViewHolder>
{
    private Context context;
    /**
     * Entities are read directly by position; the list is held by reference, so the owner must
     * notify the adapter after changing it.
     */
    private List<DamagedProductEntity> items;

    public DamagedProductsRecyclerAdapter(Context context, List<DamagedProductEntity> items)
    {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.recycler_adapter_damaged_product, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        DamagedProductEntity item = items.get(position);

        holder.tvProduct.setText(item.productName);
        holder.tvComments.setText(item.comments);
        // count goes through String.valueOf because setText with an int would be taken as a string
        // resource id.
        holder.tvCount.setText(String.valueOf(item.count));

        holder.cvEntry.setOnClickListener(v ->
        {
            // The listener captures this item, so a recycled holder gets a new listener for its
            // new record on every bind.
            Bundle bundle = new Bundle();
            bundle.putLong("bundle_damaged_product", item.localId);
            // The record must have a linked visit here, since getTarget() is read with no null
            // check.
            bundle.putLong("bundle_merchandising_visit", item.merchandisingVisitEntity.getTarget().localId);

            Intent intent = new Intent(context, DamagedProductActivity.class);
            intent.putExtra("extra_data", bundle);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_product)
        TextView tvProduct;

        @BindView(R.id.tv_comments)
        TextView tvComments;

        @BindView(R.id.tv_count)
        TextView tvCount;

        @BindView(R.id.cv_entry)
        CardView cvEntry;

        public ViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
