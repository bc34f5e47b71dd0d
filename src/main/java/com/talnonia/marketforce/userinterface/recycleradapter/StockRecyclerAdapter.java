/*
 * Lists stock entities as rows showing the linked product variant's name and the available count
 * followed by " Units". Each bind reads the entity at its position and follows productVariant to
 * its target for the name. It also sets the divider so only the final row hides it. Rows get no
 * click handling here.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.StockEntity;

import java.util.List;

public class StockRecyclerAdapter extends RecyclerView.Adapter<StockRecyclerAdapter.ViewHolder> {

    //region Properties
    private String type;
    private Context context;
    private List<StockEntity> stocks;
    //endregion

    public StockRecyclerAdapter(Context context, List<StockEntity> stocks) {
        this.context = context;
        this.stocks = stocks;
    }

    //region Lifecycle
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        View view = layoutInflater.inflate(R.layout.recycler_adapter_stock, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StockEntity stock = stocks.get(position);

        // getTarget() resolves the linked product variant, and the row needs it present to read
        // its name.
        holder.tvName.setText(stock.productVariant.getTarget().name);

        new StringBuilder().append(Config.DEFAULT_CURRENCY);
        // The count is turned into text before the suffix is added, so an available count of 5
        // shows as "5 Units".
        holder.tvQuantity.setText(String.valueOf(stock.available).concat(" Units"));

        // This is reset on each bind because holders are reused. With four stocks, only position 3
        // hides its divider, and INVISIBLE keeps its space so row heights match.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return this.stocks.size();
    }
    //endregion

    //region ViewHolder
    protected class ViewHolder extends RecyclerView.ViewHolder {

        //region Bind View
        @BindView(R.id.rl_stock)
        RelativeLayout rlStock;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_uom_and_price)
        TextView tvUomAndPrice;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;
        @BindView(R.id.v_divider)
        View vDivider;
        //endregion

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
    //endregion

}
