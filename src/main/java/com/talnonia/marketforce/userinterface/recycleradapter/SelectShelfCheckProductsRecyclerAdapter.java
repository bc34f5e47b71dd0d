/*
 * Lists product variants for one merchandising visit; each row shows an image, a checkbox labelled
 * with the name, and a price prefixed with the currency. The action string chosen by the caller
 * decides which recorded data pre-checks a box and which screen a checking click opens. Each click
 * puts the visit's local id and the variant's id in a bundle under "extra_data" for the opened
 * activity. The shelf check is read through MerchandisingRepository on every bind, so a row shows
 * the stored state as of its latest bind.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.talnonia.marketforce.activity.AddPromotionsActivity;
import com.talnonia.marketforce.activity.SelectCompetitorActivity;
import com.talnonia.marketforce.activity.ShelfAfterImagesActivity;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SelectShelfCheckProductsRecyclerAdapter extends RecyclerView.Adapter<SelectShelfCheckProductsRecyclerAdapter.ViewHolder> {
    private Context context;
    private MerchandisingVisitEntity merchandisingVisitEntity;
    private List<ProductVariantEntity> productVariantEntities;
    private MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
    private UserRepository userRepository = new UserRepository();
    /**
     * Compared case-insensitively with the act_promotion, act_competitor_activity and
     * act_shelf_after_images strings; it is fixed for the adapter's life.
     */
    private String action;

    /**
     * The list is kept as given; getItemCount and onBindViewHolder read it directly on each call.
     */
    public SelectShelfCheckProductsRecyclerAdapter(Context context, MerchandisingVisitEntity merchandisingVisitEntity, String action, List<ProductVariantEntity> productVariantEntities) {
        this.context = context;
        this.action = action;
        this.merchandisingVisitEntity = merchandisingVisitEntity;
        this.productVariantEntities = productVariantEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int i) {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_select_shelf_check_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount() - 1, so get never leaves the
        // list.
        final ProductVariantEntity productVariantEntity = productVariantEntities.get(position);

        // A null URL skips the load. The view is then cleared, so a recycled row does not keep
        // the previous product's image.
        if (productVariantEntity.imageUrl != null) {
            // centerCrop with fit scales the image to the ImageView's measured size and crops what
            // overflows; noPlaceholder sets no drawable while loading.
            Picasso.get().load(productVariantEntity.imageUrl).centerCrop().fit().noPlaceholder().into(holder.ivImage);
        } else {
            Picasso.get().cancelRequest(holder.ivImage);
            holder.ivImage.setImageDrawable(null);
        }

        holder.cbName.setText(productVariantEntity.name);

        // The price is appended as String.valueOf renders it, with no separator or number
        // formatting.
        holder.tvPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(productVariantEntity.price)));

        // The last row hides its divider with INVISIBLE, which keeps its space, and every other
        // row sets VISIBLE again because rows are recycled. Example: with 5 items, only position 4
        // hides it.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // A box is pre-checked only when the visit's shelf check for this product already has
        // promotions or competitor activities recorded. Otherwise it is unchecked, so a recycled
        // row does not keep an earlier check.
        if (action.equalsIgnoreCase(context.getString(R.string.act_promotion)) && merchandisingRepository.getShelfCheckEntity(merchandisingVisitEntity, productVariantEntity.id).shelfCheckAvailablePromotionEntities.size() > 0) {
            holder.cbName.setChecked(true);
        } else if (action.equalsIgnoreCase(context.getString(R.string.act_competitor_activity)) && merchandisingRepository.getShelfCheckEntity(merchandisingVisitEntity, productVariantEntity.id).competitorActivityEntities.size() > 0) {
            holder.cbName.setChecked(true);
        } else {
            holder.cbName.setChecked(false);
        }

        // CheckBox toggles before its click listener runs, so isChecked is the state the tap just
        // produced: only a tap that checks the box opens a screen, and unchecking does nothing
        // here.
        holder.cbName.setOnClickListener(v -> {
            if (holder.cbName.isChecked()) {
                Intent intent = new Intent();
                // The target activity is picked from the action, using the same case-insensitive
                // string match as the pre-check above.
                if (action.equalsIgnoreCase(context.getString(R.string.act_promotion))) {
                    intent = new Intent(context, AddPromotionsActivity.class);
                } else if (action.equalsIgnoreCase(context.getString(R.string.act_competitor_activity))) {
                    intent = new Intent(context, SelectCompetitorActivity.class);
                } else if (action.equalsIgnoreCase(context.getString(R.string.act_shelf_after_images))) {
                    intent = new Intent(context, ShelfAfterImagesActivity.class);
                }
                Bundle bundle = new Bundle();
                // The visit goes as its local long id and the variant as its string id, both
                // inside the bundle stored under "extra_data".
                bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
                bundle.putString("bundle_product_variant", productVariantEntity.id);
                intent.putExtra("extra_data", bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Also read by onBindViewHolder to find the last row.
        return productVariantEntities.size();
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewHolder_ViewBinding class when
     * the holder is created.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_product)
        LinearLayout llProduct;

        @BindView(R.id.iv_image)
        ImageView ivImage;

        @BindView(R.id.cb_name)
        CheckBox cbName;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
