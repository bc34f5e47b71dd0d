/*
 * Shows the products of an order being placed as rows with an image, name, unit-and-subtotal text
 * and quantity, along with remove and plus/minus buttons. The adapter only displays the list it is
 * given. Each button reports the row's current adapter position to a listener registered through a
 * setter, and that listener is left to change the list and refresh the adapter. Removal passes
 * through a confirmation dialog first. The lastProductEditable flag, read on each bind, decides
 * whether a sole remaining product can be removed.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.OrderProduct;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PlaceOrderProductsRecyclerAdapter extends RecyclerView.Adapter<PlaceOrderProductsRecyclerAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so getItemCount and binding see the caller's changes once the
     * adapter is notified.
     */
    private List<OrderProduct> orderProducts;
    private Context context;
    /**
     * When false, the remove button is hidden while the list holds exactly one product. The
     * default of true keeps it visible.
     */
    private boolean lastProductEditable = true;
    /**
     * All four listeners may stay null, and each click handler checks before calling.
     */
    private OnProductClicked onProductClicked;
    private OnProductRemoved onProductRemoved;
    private OnProductQuantityAdded onProductQuantityAdded;
    private OnProductQuantitySubtracted onProductQuantitySubtracted;

    public PlaceOrderProductsRecyclerAdapter(Context context, List<OrderProduct> orderProducts) {
        this.context = context;
        this.orderProducts = orderProducts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_place_order_products, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final OrderProduct orderProduct = orderProducts.get(position);

        String imageUrl = orderProduct.getImageUrl();
        // With no URL any pending load for the image view is cancelled and the image cleared, so a
        // recycled row does not show the previous product's image.
        if (imageUrl != null)
            Picasso.get().load(imageUrl).centerInside().fit().noPlaceholder().into(holder.ivImage);
        else {
            Picasso.get().cancelRequest(holder.ivImage);
            holder.ivImage.setImageDrawable(null);
        }

        holder.tvName.setText(orderProduct.getName());
        holder.tvUomAndSubtotal.setText(orderProduct.getUomAndSubTotal());
        holder.tvQuantity.setText(String.valueOf(orderProduct.getQuantity()));

        // Example: with lastProductEditable false and one item, the button is GONE, while with two
        // items both rows show it. Both branches set visibility because recycled rows keep their
        // previous state.
        if (!lastProductEditable && getItemCount() == 1)
            holder.btnRemove.setVisibility(View.GONE);
        else
            holder.btnRemove.setVisibility(View.VISIBLE);

        // INVISIBLE rather than GONE keeps the last row the same height as rows that show the
        // divider.
        if (position == (getItemCount() - 1)) //Hide divider for last item
            holder.vDivider.setVisibility(View.INVISIBLE);
        else
            holder.vDivider.setVisibility(View.VISIBLE);

        // Listeners are reattached on every bind. Each one reads holder.getAdapterPosition() at
        // click time instead of capturing position, so a row shifted by earlier removals reports
        // its current index.
        holder.btnRemove.setOnClickListener(view -> {
            final Dialog dialog = new Dialog(context);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_warning);
            // The transparent window background leaves only the dialog layout's own drawing
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);

            // Copies the window's current attributes so that only width and height change.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            dialog.findViewById(R.id.btn_confirm).setOnClickListener(view1 -> {
                // Only the position is passed on; taking the item out of the list and notifying
                // the adapter is the listener's job.
                if (onProductRemoved != null)
                    onProductRemoved.onProductRemoved(holder.getAdapterPosition());
                dialog.dismiss();
            });

            dialog.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> dialog.dismiss());

            dialog.show();
            // Applied after show so the full-width size takes effect on the window now displayed.
            dialog.getWindow().setAttributes(layoutParams);
        });

        holder.btnSubtractQuantity.setOnClickListener(view -> {
            if (onProductQuantitySubtracted != null)
                onProductQuantitySubtracted.onProductQuantitySubtracted(holder.getAdapterPosition());
        });

        holder.btnAddQuantity.setOnClickListener(view -> {
            if (onProductQuantityAdded != null)
                onProductQuantityAdded.onProductQuantityAdded(holder.getAdapterPosition());
        });

        holder.rlPlaceOrderProduct.setOnClickListener(view -> {
            if (onProductClicked != null)
                onProductClicked.onProductClicked(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return orderProducts.size();
    }

    public void setOnProductClicked(OnProductClicked onProductClicked) {
        this.onProductClicked = onProductClicked;
    }

    public void setOnProductRemoved(OnProductRemoved onProductRemoved) {
        this.onProductRemoved = onProductRemoved;
    }

    public void setOnProductQuantityAdded(OnProductQuantityAdded onProductQuantityAdded) {
        this.onProductQuantityAdded = onProductQuantityAdded;
    }

    public void setOnProductQuantitySubtracted(OnProductQuantitySubtracted onProductQuantitySubtracted) {
        this.onProductQuantitySubtracted = onProductQuantitySubtracted;
    }

    /**
     * Read only during binding, so rows already on screen change only after they are rebound.
     */
    public void setLastProductEditable(boolean lastProductEditable) {
        this.lastProductEditable = lastProductEditable;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_place_order_product)
        RelativeLayout rlPlaceOrderProduct;

        @BindView(R.id.iv_image)
        ImageView ivImage;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.btn_remove)
        ImageButton btnRemove;

        @BindView(R.id.tv_uom_and_subtotal)
        TextView tvUomAndSubtotal;

        @BindView(R.id.btn_subtract_quantity)
        ImageButton btnSubtractQuantity;

        @BindView(R.id.tv_quantity)
        TextView tvQuantity;

        @BindView(R.id.btn_add_quantity)
        ImageButton btnAddQuantity;

        @BindView(R.id.v_divider)
        View vDivider;

        /**
         * ButterKnife.bind fills the annotated fields from itemView, and a missing view makes it
         * throw.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnProductClicked {
        void onProductClicked(int position);
    }

    public interface OnProductRemoved {
        void onProductRemoved(int position);
    }

    public interface OnProductQuantityAdded {
        void onProductQuantityAdded(int position);
    }

    public interface OnProductQuantitySubtracted {
        void onProductQuantitySubtracted(int position);
    }
}
