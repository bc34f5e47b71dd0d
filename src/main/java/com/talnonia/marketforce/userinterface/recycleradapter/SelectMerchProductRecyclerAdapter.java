/*
 * Lists product variants with image, name and price, and returns the tapped variant as the OK
 * result of the hosting screen, which is then finished. Each bind loads or clears the image, fills
 * the texts, sets the tap handler, hides the vGrey view and shows the divider on every row but the
 * last. No selection is stored in the adapter.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.model.ProductVariant;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SelectMerchProductRecyclerAdapter extends RecyclerView.Adapter<SelectMerchProductRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<ProductVariant> productVariants;
    private InventoryRepository inventoryRepository = new InventoryRepository();

    public SelectMerchProductRecyclerAdapter(Context context, List<ProductVariant> productVariants) {
        this.context = context;
        this.productVariants = productVariants;
    }

    @NonNull
    @Override
    public SelectMerchProductRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_select_merch_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectMerchProductRecyclerAdapter.ViewHolder holder, int position) {
        ProductVariant productVariant = productVariants.get(position);

        String imageUrl = productVariant.getImageUrl();
        // With no image URL no load is started, and a reused holder's pending load and image are cleared.
        if (imageUrl != null) {
            // fit() sizes the image to the ImageView once it is laid out, and centerCrop fills
            // that area and trims the overflow; noPlaceholder sets no interim image.
            Picasso.get().load(imageUrl).centerCrop().fit().noPlaceholder().into(holder.ivImage);
        } else {
            Picasso.get().cancelRequest(holder.ivImage);
            holder.ivImage.setImageDrawable(null);
        }
        holder.tvName.setText(productVariant.getName());
        // The price follows the default currency prefix exactly as String.valueOf prints it,
        // unformatted.
        holder.tvPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(productVariant.getPrice())));

        // The context must be an AppCompatActivity, or the casts in this handler throw on tap.
        holder.rlProduct.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The key here must match the one the caller uses to read the variant back.
            intent.putExtra("bundle_product", productVariant);

            ((AppCompatActivity) context).setResult(Activity.RESULT_OK, intent);
            ((AppCompatActivity) context).finish();
        });

        // vGrey is hidden on each bind, so no row in this list shows it.
        holder.vGrey.setVisibility(View.GONE);

        // Only the last row hides its divider; INVISIBLE keeps row heights equal.
        if (position == getItemCount() - 1) {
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

        @BindView(R.id.rl_product)
        RelativeLayout rlProduct;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.v_grey)
        View vGrey;
        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
