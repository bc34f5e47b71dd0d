/*
 * Shows recorded backroom product checks as read-only rows with the product name and its current
 * stock. Rows come straight from the list passed to the constructor. Each bind reads the entity's
 * linked product and its stock count, and only the last row hides its divider.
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
import com.talnonia.marketforce.data.entity.BackroomProductCheckEntity;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;

import java.util.List;

public class BackroomCheckEntriesRecyclerAdapter extends RecyclerView.Adapter<BackroomCheckEntriesRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<BackroomProductCheckEntity> backroomProductCheckEntities;
    private MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

    public BackroomCheckEntriesRecyclerAdapter(Context context, List<BackroomProductCheckEntity> backroomProductCheckEntities) {
        this.context = context;
        this.backroomProductCheckEntities = backroomProductCheckEntities;
    }


    @NonNull
    @Override
    public BackroomCheckEntriesRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_backroom_check_entries, parent, false);
        BackroomCheckEntriesRecyclerAdapter.ViewHolder viewHolder = new BackroomCheckEntriesRecyclerAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BackroomCheckEntriesRecyclerAdapter.ViewHolder holder, int position) {
        BackroomProductCheckEntity backroomProductCheckEntity = backroomProductCheckEntities.get(position);

        // The product relation must have a target, since its name is read without a null check.
        holder.tvProductName.setText(backroomProductCheckEntity.productInfo.getTarget().name);
        // Joins three parts with no separator of its own: the current stock label, the space
        // resource and the stock number, so a stock of 12 ends the text with 12 right after the
        // space text.
        holder.tvCurrent.setText(context.getText(R.string.tv_current_stock).toString().concat(context.getText(R.string.chr_space).toString()).concat(String.valueOf(backroomProductCheckEntity.currentStock)));

        // The divider is hidden only at the last position; the else branch restores it when the
        // row is recycled at another position.
        if (position == getItemCount() - 1) holder.vDivider.setVisibility(View.INVISIBLE);
        else holder.vDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return backroomProductCheckEntities.size();
    }




    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_entry)
        RelativeLayout rlEntry;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_current)
        TextView tvCurrent;
        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
