/*
 * Lists the products of an order with image, name, quantity with unit, and subtotal, separated by
 * dividers. Each bind loads the product image by URL through Picasso, sets the texts and hides the
 * divider under the last row. No click handling is set on these rows.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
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
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.model.OrderProduct;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderProductsRecyclerAdapter
        extends RecyclerView.Adapter<OrderProductsRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<OrderProduct> orderProducts;

    public OrderProductsRecyclerAdapter(Context context, List<OrderProduct> orderProducts) {
        this.context = context;
        this.orderProducts = orderProducts;
    }

    @Override
    public OrderProductsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(context).
                        inflate(R.layout.recycler_adapter_order_products, parent, false);
        return new OrderProductsRecyclerAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OrderProductsRecyclerAdapter.ViewHolder holder, int position) {
        final OrderProduct orderProduct = orderProducts.get(position);

        String imageUrl = orderProduct.getImageUrl();
        // With no URL, no load is started; any pending load is cancelled and the image view is cleared.
        if(imageUrl != null){
            // centerInside with fit scales the image to the view's size without cropping, and
            // noPlaceholder shows no placeholder drawable while the load runs.
            Picasso.get().load(imageUrl).centerInside().fit().noPlaceholder().into(holder.ivImage);
        } else {
            Picasso.get().cancelRequest(holder.ivImage);
            holder.ivImage.setImageDrawable(null);
        }

        holder.tvName.setText(orderProduct.getName());
        holder.tvUomAndQuantity.setText(orderProduct.getQuantityAndUom());
        // The subtotal is prefixed with Config.DEFAULT_CURRENCY and no separator, so a subtotal
        // printed as 25.5 shows as that prefix directly followed by 25.5.
        holder.tvSubTotalAmount.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(orderProduct.getSubTotal())));

        // Only the final row hides its divider, keeping its space with INVISIBLE. Every other row
        // sets it visible again, because a reused holder may come from a former last row.
        if (position == getItemCount()-1){
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else{
            holder.vDivider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return orderProducts.size();
    }


    protected class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.rl_order_product)
        RelativeLayout rlOrderProduct;

        @BindView(R.id.iv_image)
        ImageView ivImage;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_uom_and_quantity)
        TextView tvUomAndQuantity;

        @BindView(R.id.tv_sub_total_amount)
        TextView tvSubTotalAmount;

        @BindView(R.id.v_divider)
        View vDivider;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
