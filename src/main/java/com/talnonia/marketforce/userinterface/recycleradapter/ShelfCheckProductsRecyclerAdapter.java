/*
 * Lists product variants for a merchandising visit and checks each one that already has a shelf
 * check stored for the visit. Checking a box hands off to ProductShelfCheckActivity and finishes
 * the current Activity. Unchecking opens a confirm dialog; confirming removes the stored shelf
 * check and posts a RefreshEvent on the default EventBus. Check state is read from
 * MerchandisingRepository on each bind, so a box matches storage once its row is rebound.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.ProductShelfCheckActivity;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.events.RefreshEvent;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShelfCheckProductsRecyclerAdapter extends RecyclerView.Adapter<ShelfCheckProductsRecyclerAdapter.ViewHolder> {
    private Context context;
    private MerchandisingVisitEntity merchandisingVisitEntity;
    private List<ProductVariantEntity> productVariantEntities;
    /**
     * Used both to read the check state on bind and to delete in the dialog's confirm handler.
     */
    MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

    /**
     * context must be an Activity, because launchShelfCheckActivity casts it in order to finish
     * it.
     */
    public ShelfCheckProductsRecyclerAdapter(Context context, MerchandisingVisitEntity merchandisingVisitEntity, List<ProductVariantEntity> productVariantEntities) {
        this.context = context;
        this.merchandisingVisitEntity = merchandisingVisitEntity;
        this.productVariantEntities = productVariantEntities;
    }

    @NonNull
    @Override
    public ShelfCheckProductsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_shelf_check_product, parent, false);
        return new ShelfCheckProductsRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShelfCheckProductsRecyclerAdapter.ViewHolder holder, int position) {
        // The variant is captured final for the click and dialog lambdas below.
        final ProductVariantEntity productVariantEntity = productVariantEntities.get(position);

        if (productVariantEntity.imageUrl != null) {
            // A null imageUrl takes the else branch instead, which cancels any pending load into
            // this recycled view and clears it.
            Picasso.get().load(productVariantEntity.imageUrl).centerCrop().fit().noPlaceholder().into(holder.ivImage);
        } else {
            Picasso.get().cancelRequest(holder.ivImage);
            holder.ivImage.setImageDrawable(null);
        }
        holder.cbName.setText(productVariantEntity.name);

        // The price is appended as String.valueOf renders it, with no separator.
        holder.tvPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(productVariantEntity.price)));

        // A product that already has a shelf check in this visit is shown checked.
        if (merchandisingRepository.getShelfCheckEntity(merchandisingVisitEntity, productVariantEntity.id) != null) {
            holder.cbName.setChecked(true);
        } else {
            holder.cbName.setChecked(false);
        }

        // INVISIBLE on the last row only; every other row resets to VISIBLE because rows are
        // recycled. Example: with 3 items, position 2 hides its divider.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // The CheckBox has already toggled when this runs, so isChecked is the state the tap
        // produced.
        holder.cbName.setOnClickListener(v -> {
            if (holder.cbName.isChecked()) {
                launchShelfCheckActivity(productVariantEntity);
            } else {
                // Unchecking does not remove anything yet. Removal happens only on confirm, and
                // the box is checked again when the dialog is cancelled.
                final Dialog dialog = new Dialog(context);
                // No title bar; the custom layout supplies all the content.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_confirm_shelf_check_delete);
                // A transparent window background leaves only the layout's own background visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Cancelable, so the back key goes through the cancel listener and re-checks the
                // box, just as the Cancel button does.
                dialog.setCancelable(true);
                // The window's current attributes are copied, then widened to full width with
                // wrap-content height; they are applied only after show() below.
                WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
                lWindowParams.copyFrom(dialog.getWindow().getAttributes());
                lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                View btnConfirm = dialog.findViewById(R.id.btn_confirm);
                btnConfirm.setOnClickListener(v1 -> {
                    // Removal comes before the event is posted, so anything that reloads on
                    // RefreshEvent no longer finds this product's shelf check.
                    merchandisingRepository.removeProductShelfCheck(merchandisingVisitEntity, productVariantEntity.id);
                    // dismiss, not cancel, so the cancel listener does not run and the box stays
                    // unchecked.
                    dialog.dismiss();
                    EventBus.getDefault().post(new RefreshEvent());
                });

                View btnCancel = dialog.findViewById(R.id.btn_cancel);
                // cancel() triggers the OnCancelListener set on the next line.
                btnCancel.setOnClickListener(v1 -> dialog.cancel());
                dialog.setOnCancelListener(d -> holder.cbName.setChecked(true));
                dialog.show();
                // Applied after show(), making the dialog span the width while its height fits the
                // content.
                dialog.getWindow().setAttributes(lWindowParams);
            }
        });
    }

    /**
     * Starts the shelf check screen for one variant, then finishes the hosting Activity, so this
     * list is no longer on the back stack when that screen closes.
     */
    private void launchShelfCheckActivity(ProductVariantEntity productVariantEntity) {
        Intent intent = new Intent(context, ProductShelfCheckActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
        bundle.putString("bundle_product_variant", productVariantEntity.id);
        intent.putExtra("extra_data", bundle);
        context.startActivity(intent);
        // Throws ClassCastException if the adapter was built with a context that is not an
        // Activity; the new activity has already been started by then.
        Activity activity = (Activity) context;
        activity.finish();
    }

    @Override
    public int getItemCount() {
        return productVariantEntities.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_product)
        LinearLayout llProduct;

        @BindView(R.id.ll_product_detail)
        LinearLayout llProductDetail;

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
