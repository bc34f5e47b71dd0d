/*
 * Shows a list of merchandising visits as cards, each giving the outlet name, a hash-tagged visit
 * number and the formatted creation time. RecyclerView calls onCreateViewHolder to inflate a row
 * and onBindViewHolder to fill it from the entry at that position, and the holder's views are
 * looked up when it is built. Tapping a card opens MerchandisingActivity with the visit's local id
 * in a bundle under the extra "extra_data". The list is kept as passed in, so the row count
 * follows its current size.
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
import com.talnonia.marketforce.activity.MerchandisingActivity;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;

import java.util.List;

public class MerchandisingVisitRecyclerAdapter
        extends RecyclerView.Adapter<MerchandisingVisitRecyclerAdapter.ViewHolder> {


    private Context context;
    private List<MerchandisingVisitEntity> merchandisingVisits;
    private String type;

    public MerchandisingVisitRecyclerAdapter(Context context, List<MerchandisingVisitEntity> merchandisingVisits) {
        this.context = context;
        this.merchandisingVisits = merchandisingVisits;
    }

    @Override
    public MerchandisingVisitRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(context).
                        inflate(R.layout.recycler_adapter_merchandising_visit, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MerchandisingVisitRecyclerAdapter.ViewHolder holder, int position) {
        final MerchandisingVisitEntity entity = merchandisingVisits.get(position);

        // With no related customer the name is set to empty text rather than left alone, so a
        // recycled row never keeps the previous outlet's name.
        if(entity.customerEntity.getTarget() != null){
            holder.tvOutletName.setText(entity.customerEntity.getTarget().name);
        } else {
            holder.tvOutletName.setText("");
        }

        // The number is prefixed by the chr_hash_tag string; for number "12" the text is that
        // prefix followed by 12. A null number gives empty text for the same recycling reason as
        // above.
        if(entity.number != null){
            holder.tvNumber.setText(context.getString(R.string.chr_hash_tag).concat(entity.number));
        } else {
            holder.tvNumber.setText("");
        }
        holder.tvCreatedAt.setText(Common.formatDate(entity.createdAt));

        // The lambda captures this row's entity, so a later rebind of the same holder replaces the
        // listener with one for the new entity.
        holder.cvMerchandising.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The receiving screen can reach the visit's local id only through the key
            // "bundle_merchandising_visit" inside the "extra_data" bundle, so both keys have to
            // stay in step with it.
            bundle.putLong("bundle_merchandising_visit",entity.localId);
            Intent intent = new Intent(context, MerchandisingActivity.class);
            intent.putExtra("extra_data",bundle);
            context.startActivity(intent);
        });
    }

    /**
     * Row count follows the list size, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return merchandisingVisits.size();
    }


    /**
     * Holds the four row views, which are assigned when the constructor calls ButterKnife.bind.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cv_merchandising)
        CardView cvMerchandising;

        @BindView(R.id.tv_outlet_name)
        TextView tvOutletName;

        @BindView(R.id.tv_number)
        TextView tvNumber;

        @BindView(R.id.tv_created_at)
        TextView tvCreatedAt;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
