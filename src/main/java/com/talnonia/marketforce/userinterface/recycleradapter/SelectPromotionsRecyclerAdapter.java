/*
 * Lists promotions as checkable rows for one shelf check and writes each tick or untick straight
 * to the merchandising repository. On bind, shelfCheckAvailablePromotions, a list of promotion
 * ids, decides whether each box is ticked. Each click updates that list and the shelf check's own
 * collection of available-promotion entities. Ticking builds a new entity from the current user,
 * business and shelf check and then saves the whole shelf check. Unticking removes the record by
 * promotion id.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.PromotionEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckAvailablePromotionEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.data.repository.UserRepository;

import java.util.List;
import java.util.UUID;

public class SelectPromotionsRecyclerAdapter extends RecyclerView.Adapter<SelectPromotionsRecyclerAdapter.ViewHolder> {

    MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
    private UserRepository userRepository = new UserRepository();
    private Context context;
    private ShelfCheckEntity shelfCheckEntity;
    private List<PromotionEntity> promotionEntities;
    /**
     * This is the caller's list, and it is changed in place by the click handlers, so the caller
     * sees every tick and untick.
     */
    List<String> shelfCheckAvailablePromotions;

    public SelectPromotionsRecyclerAdapter(Context context, ShelfCheckEntity shelfCheckEntity,
                                           List<PromotionEntity> promotionEntities, List<String> shelfCheckAvailablePromotions) {
        this.context = context;
        this.shelfCheckEntity = shelfCheckEntity;
        this.promotionEntities = promotionEntities;
        this.shelfCheckAvailablePromotions = shelfCheckAvailablePromotions;
    }

    @NonNull
    @Override
    public SelectPromotionsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_add_promotion, parent, false);
        return new SelectPromotionsRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectPromotionsRecyclerAdapter.ViewHolder holder, int position) {
        PromotionEntity promotionEntity = promotionEntities.get(position);

        holder.cbName.setText(promotionEntity.title);
        holder.tvEffectiveTo.setText(Common.formatDate19(promotionEntity.effectiveTo));

        if (position == getItemCount() - 1)
            holder.vDivider.setVisibility(View.INVISIBLE);
        else
            holder.vDivider.setVisibility(View.VISIBLE);

        // The checked state is set on every bind because a recycled CheckBox would otherwise keep
        // the previous row's tick.
        if (shelfCheckAvailablePromotions.contains(promotionEntity.id)) {
            holder.cbName.setChecked(true);
        } else
            holder.cbName.setChecked(false);
        // A click listener is used, so the setChecked calls made while binding never trigger a
        // write. When onClick runs, isChecked already holds the new, toggled state.
        holder.cbName.setOnClickListener(view -> {
            if (holder.cbName.isChecked()) {
                ShelfCheckAvailablePromotionEntity shelfCheckAvailablePromotionEntity = new ShelfCheckAvailablePromotionEntity();
                // Each tick makes a new random UUID, so ticking, unticking and ticking again gives
                // a different entity id each time.
                shelfCheckAvailablePromotionEntity.id = String.valueOf(UUID.randomUUID());
                shelfCheckAvailablePromotionEntity.businessId = userRepository.getCurrentBusiness().id;
                shelfCheckAvailablePromotionEntity.outlet = shelfCheckEntity.outlet;
                // The state "LOCAL_POST", together with the comment from
                // Common.getNotSyncedLiveMessage, marks the record as created on the device.
                shelfCheckAvailablePromotionEntity.liveState = "LOCAL_POST";
                shelfCheckAvailablePromotionEntity.liveComment =
                        Common.getNotSyncedLiveMessage();
                shelfCheckAvailablePromotionEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;
                shelfCheckAvailablePromotionEntity.authorization = userRepository.getCurrentuser().token;
                shelfCheckAvailablePromotionEntity.createdAt = Common.getDateNow3();
                shelfCheckAvailablePromotionEntity.shelfCheck = shelfCheckEntity.id;
                shelfCheckAvailablePromotionEntity.promotion = promotionEntity.id;
                // The to-one relations are set as well as the plain id fields, so the entity
                // points to the promotion and shelf check objects as well as to their ids.
                shelfCheckAvailablePromotionEntity.promotionEntity.setTarget(promotionEntity);
                shelfCheckAvailablePromotionEntity.shelfCheckEntity.setTarget(shelfCheckEntity);

                // The entity is added to the in-memory shelf check before the save, because
                // updateShelfCheckEntity is given the whole shelf check.
                shelfCheckEntity.shelfCheckAvailablePromotionEntities.add(shelfCheckAvailablePromotionEntity);

                merchandisingRepository.updateShelfCheckEntity(shelfCheckEntity);
                // Adding the id here makes contains tick this row when it is bound again.
                shelfCheckAvailablePromotions.add(promotionEntity.id);

            } else {
                // Removal goes by promotion id. shelfCheckAvailablePromotions is updated too, so
                // rebinding shows the current state.
                merchandisingRepository.removeShelfCheckPromotionEntity(shelfCheckEntity, promotionEntity.id);
                shelfCheckAvailablePromotions.remove(promotionEntity.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return promotionEntities.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_promotion)
        LinearLayout llPromotion;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.cb_name)
        CheckBox cbName;
        @BindView(R.id.tv_effective_to)
        TextView tvEffectiveTo;
        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
