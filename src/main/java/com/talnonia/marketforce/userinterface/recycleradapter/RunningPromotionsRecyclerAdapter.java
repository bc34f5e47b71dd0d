/*
 * Lists promotion titles, one row each, with a divider under every row except the last. The
 * adapter reads the entity at each position and shows the title of its nested promotion's target.
 * The divider is hidden only on the final position.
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
import com.talnonia.marketforce.data.entity.ShelfCheckAvailablePromotionEntity;

import java.util.List;

public class RunningPromotionsRecyclerAdapter extends RecyclerView.Adapter<RunningPromotionsRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<ShelfCheckAvailablePromotionEntity> promotionEntities;

    public RunningPromotionsRecyclerAdapter(Context context, List<ShelfCheckAvailablePromotionEntity> promotionEntities) {
        this.context = context;
        this.promotionEntities = promotionEntities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_running_promotions, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ShelfCheckAvailablePromotionEntity promotionEntity = promotionEntities.get(position);

        // Each entity must have a promotionEntity whose getTarget() returns a non-null value, or
        // binding fails.
        holder.tvPromotion.setText(promotionEntity.promotionEntity.getTarget().title);

        // With three items, position 2 hides its divider. INVISIBLE keeps the divider's space, so
        // the last row stays the same height as the others.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            // Recycled holders may have had their divider hidden, so visibility is set on every
            // bind.
            holder.vDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return promotionEntities.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_promotion)
        TextView tvPromotion;
        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
