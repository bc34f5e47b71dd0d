/*
 * Shows a list of orders as cards and opens an order's detail screen when a card is tapped.
 * RecyclerView calls onCreateViewHolder to inflate a row, whose views Butter Knife binds. It then
 * calls onBindViewHolder to fill that row from the order at the given position. The list is held
 * by reference, so the caller changes it and notifies the adapter itself. Each bind asks the user
 * repository for the current business's role to decide whether creator and area are filled in. A
 * tap converts the order through the sales repository before handing it to the next screen.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.OrderActivity;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.repository.SalesRepository;
import com.talnonia.marketforce.data.repository.UserRepository;

import java.util.List;

public class OrdersRecyclerAdapter extends RecyclerView.Adapter<OrdersRecyclerAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept as the reference passed in; getItemCount and every bind read it directly.
     */
    private List<OrderEntity> orders;

    private SalesRepository salesRepository = new SalesRepository();
    private UserRepository userRepository = new UserRepository();

    public OrdersRecyclerAdapter(final Context context, final List<OrderEntity> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public OrdersRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_orders, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are reused, so the text branches below also set text on the empty path. Without the
        // else branches a recycled card would keep the previous order's outlet name or creator.
        final OrderEntity  order = orders.get(position);

        //Customer
        if (order.customerInfo.getTarget() != null ) {
            holder.tvOutletName.setText(order.customerInfo.getTarget().name);
        } else {
            holder.tvOutletName.setText("");
        }

        //Created By and Area
        if (!userRepository.getCurrentBusiness().role.equals("SALES_AGENT")) {
            holder.llCreatedByAndArea.setVisibility(View.VISIBLE);
            if (order.createdByName != null) {
                holder.tvCreatedBy.setText(context.getString(R.string.tv_created_by).concat(order.createdByName));
            } else {
                holder.tvCreatedBy.setText("");
            }
            if (order.areaName != null) {
                holder.tvArea.setVisibility(View.VISIBLE);
                holder.tvArea.setText(context.getString(R.string.chr_hyphen_separator).concat(order.areaName));
            } else {
                holder.tvArea.setVisibility(View.GONE);
            }
        }

        //Order Number
        holder.tvNumber.setText(context.getString(R.string.chr_hash_tag).concat(order.number));

        //Status and Payment Status
        holder.tvStatus.setText(order.status);
        // Every underscore becomes a space, so PARTIALLY_PAID is shown as PARTIALLY PAID;
        // paymentStatus must be non-null here.
        holder.tvPaymentStatus.setText(order.paymentStatus.replace("_", " "));

        //CreatedAt and Total Amount
        holder.tvCreatedAtAndTotalAmount.setText(Common.formatDate21(order.createdAt).concat(" \u25cf ").concat(Config.DEFAULT_CURRENCY).concat(String.valueOf(order.total)));


        // Picks the tag background for the status. A status outside these five cases leaves the
        // text color and background the view already had.
        switch (order.status) {
            case "SHIPPED":
                setTagColor(holder.tvStatus, R.color.white, R.drawable.shp_shipped_tag);
                break;
            case "OPEN":
                setTagColor(holder.tvStatus, R.color.white, R.drawable.shp_open_tag);
                break;
            case "REJECTED":
                setTagColor(holder.tvStatus, R.color.white, R.drawable.shp_rejected_tag);
                break;
            case "CONFIRMED":
                setTagColor(holder.tvStatus, R.color.white, R.drawable.shp_confirmed_tag);
                break;
            case "DELIVERED":
                setTagColor(holder.tvStatus, R.color.white, R.drawable.shp_delivered_tag);
                break;
        }

        // Matches on the same underscore-free text shown above, which is why the cases are written
        // with spaces; for example PARTIALLY_PAID lands in the yellow case.
        switch (order.paymentStatus.replace("_", " ")) {
            case "UNPAID":
                setTagColor(holder.tvPaymentStatus, R.color.orange, R.drawable.shp_unpaid_tag);
                break;
            case "PARTIALLY PAID":
                setTagColor(holder.tvPaymentStatus, R.color.yellow, R.drawable.shp_partially_paid_tag);
                break;
            case "PAID":
                setTagColor(holder.tvPaymentStatus, R.color.green, R.drawable.shp_paid_tag);
                break;
        }

        holder.cvOrder.setOnClickListener(view -> {
            final Bundle bundle = new Bundle();
            // The order entity is turned into a parcelable model before it goes into the bundle.
            // The bundle is then stored under extra_data, one level inside the intent.
            bundle.putParcelable("bundle_order", salesRepository.toOrder(order));
            final Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra("extra_data", bundle);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Resolves the color resource against the adapter's context for the text and sets the drawable
     * resource as the background.
     */
    private void setTagColor(final TextView textView, final int color, final int tag) {
        textView.setTextColor(ContextCompat.getColor(context, color));
        textView.setBackgroundResource(tag);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_created_by_and_area)
        LinearLayout llCreatedByAndArea;
        @BindView(R.id.cv_order)
        CardView cvOrder;
        @BindView(R.id.tv_outlet_name)
        TextView tvOutletName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_payment_status)
        TextView tvPaymentStatus;
        @BindView(R.id.tv_created_by)
        TextView tvCreatedBy;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_created_at_and_total_amount)
        TextView tvCreatedAtAndTotalAmount;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
