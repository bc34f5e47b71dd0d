/*
 * Lists the product variants for an order, and each row shows an image, name, price and stock tag.
 * Tapping a row opens a SelectProductDialog, except for variants whose status is OUT_OF_STOCK,
 * which are greyed and not clickable. When the dialog adds a product, the result goes back to the
 * host activity with RESULT_OK and the order product under "bundle_order_product", and that
 * activity finishes. The adapter casts its context to AppCompatActivity on that path, so the
 * context passed in must be one.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.ProductVariant;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.dialog.SelectProductDialog;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SelectProductRecyclerAdapter extends RecyclerView.Adapter<SelectProductRecyclerAdapter.ViewHolder> {

    /**
     * Each adapter has its own repository, used only to turn a tapped variant into the order
     * product the dialog edits.
     */
    private com.talnonia.marketforce.data.repository.InventoryRepository inventoryRepository = new InventoryRepository();
    private Context context;
    private Order order;
    private List<ProductVariant> productVariants;

    public SelectProductRecyclerAdapter(Context context, Order order, List<ProductVariant> productVariants) {
        this.context = context;
        this.order = order;
        this.productVariants = productVariants;
    }

    @NonNull
    @Override
    public SelectProductRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_select_product, parent, false);
        return new SelectProductRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectProductRecyclerAdapter.ViewHolder holder, int position) {
        ProductVariant productVariant = productVariants.get(position);

        // Without an image URL any pending load is cancelled and the ImageView is cleared, so a
        // recycled row does not show a previous product's image.
        if (productVariant.getImageUrl() != null) {
            Picasso.get().load(productVariant.getImageUrl()).centerCrop().fit().noPlaceholder().into(holder.ivImage);
        } else {
            Picasso.get().cancelRequest(holder.ivImage);
            holder.ivImage.setImageDrawable(null);
        }
        holder.tvName.setText(productVariant.getName());
        // The Config currency prefix is joined directly to String.valueOf of the price, with no
        // space or number formatting added.
        holder.tvPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(productVariant.getPrice())));

        // Only the last row hides its divider. With three items, position 2 hides it and positions
        // 0 and 1 show it. INVISIBLE keeps the divider's space, so row heights stay the same. Both
        // branches set visibility because a recycled holder keeps its old state.
        if (position == getItemCount() - 1)
            holder.vDivider.setVisibility(View.INVISIBLE);
        else
            holder.vDivider.setVisibility(View.VISIBLE);

        // The status is compared ignoring case and must not be null. A status other than these
        // three changes neither the tag text nor its visibility.
        if (productVariant.getStockStatus().equalsIgnoreCase("IN_STOCK")) {
            holder.tvStockStatus.setVisibility(View.GONE);
        } else if (productVariant.getStockStatus().equalsIgnoreCase("LOW_STOCK")) {
            // The text is msg_low_stock, a space, a vertical line and a space, all from string
            // resources, followed by the available count.
            holder.tvStockStatus.setText(context.getString(R.string.msg_low_stock)
                    .concat(context.getString(R.string.chr_space))
                    .concat(context.getString(R.string.chr_vertical_line))
                    .concat(context.getString(R.string.chr_space))
                    .concat(String.valueOf(productVariant.getAvailable())));
            setTagColor(holder.tvStockStatus, R.color.yellow, R.drawable.shp_low_stock_tag);
            holder.tvStockStatus.setVisibility(View.VISIBLE);

        } else if (productVariant.getStockStatus().equalsIgnoreCase("OUT_OF_STOCK")) {
            holder.tvStockStatus.setText(context.getString(R.string.msg_out_of_stock));
            setTagColor(holder.tvStockStatus, R.color.red, R.drawable.shp_out_of_stock_tag);
            holder.tvStockStatus.setVisibility(View.VISIBLE);
        }

        // Out-of-stock rows have any click listener from an earlier bind removed and are greyed.
        if (!productVariant.getStockStatus().equalsIgnoreCase("OUT_OF_STOCK")) {
            // The lambda captures this bind's productVariant, so each rebind of a recycled holder
            // installs a listener for its new item.
            holder.rlProduct.setOnClickListener(view -> {
                // A new dialog is built on each tap, from the order's customer info and a fresh
                // order product made from the variant.
                SelectProductDialog selectProductDialog = new
                        SelectProductDialog(context, order.getCustomerInfo(), inventoryRepository.toOrderProduct(productVariant));
                selectProductDialog.setOnAddToOrder(orderProduct -> {
                    // The result intent carries only the order product, under the key
                    // "bundle_order_product".
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("bundle_order_product", orderProduct);
                    ((AppCompatActivity) context).setResult(Activity.RESULT_OK, returnIntent);
                    // The dialog is dismissed before the activity finishes, so its window does not
                    // outlive the activity.
                    selectProductDialog.dismiss();
                    ((AppCompatActivity) context).finish();
                });
                selectProductDialog.show();
            });
            holder.vGrey.setVisibility(View.GONE);
        } else {
            holder.rlProduct.setOnClickListener(null);
            holder.vGrey.setVisibility(View.VISIBLE);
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
        @BindView(R.id.tv_stock_status)
        TextView tvStockStatus;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.v_divider)
        View vDivider;
        @BindView(R.id.v_grey)
        View vGrey;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets the text colour and the background together, so moving a holder from a low-stock tag to
     * an out-of-stock tag replaces both.
     */
    private void setTagColor(TextView textView, int colorRes, int drawableRes) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
        textView.setBackgroundResource(drawableRes);
    }
}
