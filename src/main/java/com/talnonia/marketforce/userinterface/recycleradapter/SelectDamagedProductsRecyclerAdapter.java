/*
 * Lists product variants for a merchandising visit as checkable rows with image, name and price. A
 * row's checked state reflects whether a damage record for that variant is saved in the
 * repository. Checking a row opens the damage details screen for the visit and variant, and
 * unchecking removes the saved record. The repository is queried on each bind, so a row's state is
 * rebuilt from stored data rather than kept in the adapter.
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
import com.talnonia.marketforce.activity.ProductDamageDetailsActivity;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckDamagedProductEntity;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SelectDamagedProductsRecyclerAdapter extends RecyclerView.Adapter<SelectDamagedProductsRecyclerAdapter.ViewHolder> {

    private Context context;
    private MerchandisingVisitEntity merchandisingVisitEntity;
    private List<ProductVariantEntity> productVariantEntities;

    /**
     * One repository instance serves both the per-bind lookup and the removal on uncheck.
     */
    MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

    public SelectDamagedProductsRecyclerAdapter(Context context, MerchandisingVisitEntity merchandisingVisitEntity, List<ProductVariantEntity> productVariantEntities) {
        this.context = context;
        this.merchandisingVisitEntity = merchandisingVisitEntity;
        this.productVariantEntities = productVariantEntities;
    }

    @NonNull
    @Override
    public SelectDamagedProductsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_select_shelf_check_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectDamagedProductsRecyclerAdapter.ViewHolder holder, int position) {
        ProductVariantEntity productVariantEntity = productVariantEntities.get(position);

        String imageUrl = productVariantEntity.imageUrl;
        // With no image URL any pending load is cancelled and the image is cleared, because the
        // holder may be reused and there is no placeholder.
        if (imageUrl != null) {
            Picasso.get().load(imageUrl).centerCrop().fit().noPlaceholder().into(holder.ivImage);
        } else {
            Picasso.get().cancelRequest(holder.ivImage);
            holder.ivImage.setImageDrawable(null);
        }
        holder.cbName.setText(productVariantEntity.name);
        // The price is appended exactly as String.valueOf prints it, after the default currency
        // prefix, with no rounding or grouping.
        holder.tvPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(productVariantEntity.price)));

        // Only the last row hides its divider; INVISIBLE keeps the divider's space, so row heights
        // stay equal.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // The lookup uses the visit's id, while the details screen below is sent the visit's
        // localId.
        ShelfCheckDamagedProductEntity shelfCheckDamagedProductEntity = merchandisingRepository.getShelfCheckDamagedProductEntity(merchandisingVisitEntity.id, productVariantEntity.id);
        // A row is shown as checked only when a saved record has both a count and comments.
        // Otherwise it is unchecked, so a reused holder does not keep an old checked state.
        // The previous bind's listener is cleared first, so it does not see this change.
        holder.cbName.setOnCheckedChangeListener(null);
        if (shelfCheckDamagedProductEntity != null && shelfCheckDamagedProductEntity.count != null && shelfCheckDamagedProductEntity.comments != null) {
            holder.cbName.setChecked(true);
        } else {
            holder.cbName.setChecked(false);
        }

        // Checking saves nothing here. The checkbox turns checked at once, but it stays checked on
        // the next bind only if the details screen has saved a record with a count and comments.
        holder.cbName.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isChecked) {
                Bundle extras = new Bundle();
                extras.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
                extras.putString("bundle_product_variant", productVariantEntity.id);

                Intent intent = new Intent(context, ProductDamageDetailsActivity.class);
                // The two values are nested in a Bundle under one key, so the details screen must
                // read that Bundle first and then its two keys.
                intent.putExtra("extra_data", extras);
                context.startActivity(intent);
            } else {
                // Unchecking deletes the variant's record for this visit, so the next bind also
                // shows the row unchecked.
                merchandisingRepository.removeShelfCheckDamagedProduct(merchandisingVisitEntity, productVariantEntity.id);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return productVariantEntities.size();
    }

    /**
     * Fields are package-private and are filled by the matching _ViewBinding class through
     * ButterKnife.bind.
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
