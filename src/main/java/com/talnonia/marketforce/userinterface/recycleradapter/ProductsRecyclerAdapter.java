/*
 * Shows product variants as rows with image, name, stock status tag and price, and opens
 * ProductActivity for the tapped variant. onBindViewHolder fills every view from the variant at
 * that position, colours the status tag through setTagColor and sets a click listener that carries
 * the variant id.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.ProductActivity;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductsRecyclerAdapter extends RecyclerView.Adapter<ProductsRecyclerAdapter.ViewHolder> {
  private Context context;
  private List<ProductVariantEntity> productVariants;

  public ProductsRecyclerAdapter(Context context, List<ProductVariantEntity> productVariants) {
    this.context = context;
    this.productVariants = productVariants;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_products, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    ProductVariantEntity productVariant = productVariants.get(position);

    if (productVariant.imageUrl != null) {
      Picasso.get().load(productVariant.imageUrl).centerInside().fit().noPlaceholder().into(holder.ivImage);
    } else {
      // Cancelling any pending Picasso load for this image view keeps an earlier request from
      // overwriting the placeholder drawable.
      Picasso.get().cancelRequest(holder.ivImage);
      holder.ivImage.setImageDrawable(context.getDrawable(R.drawable.ic_photo_dark_grey_64dp));
    }

    holder.tvName.setText(productVariant.name);
    // Underscores become spaces, so "LOW_STOCK" reads "LOW STOCK"; stockStatus must not be null
    // here or in the switch below.
    holder.tvStatus.setText(productVariant.stockStatus.replace("_", " "));
    // The price is appended to DEFAULT_CURRENCY via String.valueOf, so 9.99 shows as the currency
    // followed by "9.99".
    holder.tvPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(productVariant.price)));

    // The last row hides its divider; INVISIBLE keeps the divider's space in the layout.
    if (position == getItemCount() - 1) {
      holder.vDivider.setVisibility(View.INVISIBLE);
    } else {
      holder.vDivider.setVisibility(View.VISIBLE);
    }

    // Text colour and background shape are set only for these three status values.
    switch (productVariant.stockStatus) {
      case "IN_STOCK":
        setTagColor(holder.tvStatus, R.color.green, R.drawable.shp_in_stock_tag);
        break;

      case "LOW_STOCK":
        setTagColor(holder.tvStatus, R.color.yellow, R.drawable.shp_low_stock_tag);
        break;

      case "OUT_OF_STOCK":
        setTagColor(holder.tvStatus, R.color.red, R.drawable.shp_out_of_stock_tag);
        break;
    }

    holder.rlProduct.setOnClickListener(v -> {
      Bundle bundle = new Bundle();
      // ProductActivity receives the variant id under key "bundle_product_variant" inside a Bundle
      // stored as extra "extra_data".
      bundle.putString("bundle_product_variant", productVariant.id);

      Intent intent = new Intent(context, ProductActivity.class);
      intent.putExtra("extra_data", bundle);
      context.startActivity(intent);
    });
  }

  @Override public int getItemCount() {
    return productVariants.size();
  }

  protected class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_product) RelativeLayout rlProduct;
    @BindView(R.id.iv_image) ImageView ivImage;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.tv_price) TextView tvPrice;
    @BindView(R.id.v_divider) View vDivider;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  private void setTagColor(TextView textView, int textColor, int background) {
    // Both arguments are resource ids: the colour is resolved through ContextCompat against the
    // adapter's context, and the background drawable is set by id.
    textView.setTextColor(ContextCompat.getColor(context, textColor));
    textView.setBackgroundResource(background);
  }
}
