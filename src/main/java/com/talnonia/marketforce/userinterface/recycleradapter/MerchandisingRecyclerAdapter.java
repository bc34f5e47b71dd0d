/*
 * Lists the product variants of a merchandising visit. Variants already merchandised are marked
 * and covered by vGrey, and the user can open a shelf check entry for the rest. The shared visit
 * decides the status: onBindViewHolder checks each variant's id against the visit's merchandised
 * ids and sets the image, name and divider. Only for products not yet merchandised does it install
 * a tap that packs the visit and a fresh survey entry into a Bundle for ShelfCheckEntryActivity.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.BaseActivity;
import com.talnonia.marketforce.activity.ShelfCheckEntryActivity;
import com.talnonia.marketforce.data.model.MerchandisingVisit;
import com.talnonia.marketforce.data.model.ProductVariant;
import com.talnonia.marketforce.data.model.ShareOfShelfSurvey;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MerchandisingRecyclerAdapter extends RecyclerView.Adapter<MerchandisingRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<ProductVariant> productVariants;
    /**
     * One visit is shared by every row and passed on in each launched entry. Its merchandised ids
     * are read during binding, so a row's status changes only when it is rebound.
     */
    private MerchandisingVisit shelfCheck;

    public MerchandisingRecyclerAdapter(Context context, MerchandisingVisit shelfCheck, List<ProductVariant> productVariants) {
        this.context = context;
        this.shelfCheck = shelfCheck;
        this.productVariants = productVariants;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_merchandising, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductVariant productVariant = productVariants.get(position);
        String imageUrl = productVariant.getImageUrl();

        // With no image url any pending load is cancelled and the image cleared, so a recycled
        // row does not show the previous product's image.
        if (imageUrl != null) Picasso.get().load(imageUrl).centerCrop().fit().noPlaceholder().into(holder.ivImage);
        else {
            Picasso.get().cancelRequest(holder.ivImage);
            holder.ivImage.setImageDrawable(null);
        }
        holder.tvName.setText(productVariant.getName());

        // Merchandised status
        if (shelfCheck.getMerchandisedProductIds().contains(productVariant.getId())) {
            // Example: if the visit's merchandised ids hold 12 and 15, a variant with id 15 shows
            // the mark and vGrey and ignores taps, while id 13 stays clickable.
            holder.ivMerchandised.setVisibility(View.VISIBLE);
            holder.vGrey.setVisibility(View.VISIBLE);
            // Clearing the listener is needed because a recycled holder may still carry the click
            // set for an unmerchandised row.
            holder.rlProduct.setOnClickListener(null);
        } else {
            holder.ivMerchandised.setVisibility(View.GONE);
            holder.vGrey.setVisibility(View.GONE);
            holder.rlProduct.setOnClickListener(view -> {
                // Launch shelf check entry activity
                ShareOfShelfSurvey entry = new ShareOfShelfSurvey();
                // The new entry starts with an empty, non-null list of before images.
                entry.setBeforeImages(new ArrayList<>());

                Bundle bundle = new Bundle();
                bundle.putParcelable("bundle_shelf_check", shelfCheck);
                bundle.putParcelable("bundle_shelf_check_entry", entry);

                // The launch below requires context to be a BaseActivity, or the cast fails on
                // tap. Android returns no result to onActivityResult for a negative request code
                // such as -1.
                Intent intent = new Intent(context, ShelfCheckEntryActivity.class);
                intent.putExtra("extra_data", bundle) ;
                ((BaseActivity) context).startActivityForResult(intent, -1);
            });
        }

        // Divider
        if (position == getItemCount() - 1) {
            // Only the last row hides its divider: with 4 variants, position 3 gets INVISIBLE,
            // which keeps the divider's space, and positions 0 to 2 show it. Because this depends
            // on the current count, a row that stops being last changes only when rebound.
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return productVariants.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_product) RelativeLayout rlProduct;
        @BindView(R.id.iv_image) ImageView ivImage;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.iv_merchandised) ImageView ivMerchandised;
        @BindView(R.id.v_divider) View vDivider;
        @BindView(R.id.v_grey) View vGrey;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
