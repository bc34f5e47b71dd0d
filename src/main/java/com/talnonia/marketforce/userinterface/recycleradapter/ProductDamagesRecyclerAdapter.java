/*
 * Lists damaged products recorded during a shelf check, with each row showing the variant name and
 * a damages-count label. Rows are display-only: no listeners are set and nothing is edited here.
 * The list is the caller's reference and is read on each bind, so changes show once the adapter is
 * notified.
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
import com.talnonia.marketforce.data.entity.ShelfCheckDamagedProductEntity;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;

import java.util.List;

public class ProductDamagesRecyclerAdapter extends RecyclerView.Adapter<ProductDamagesRecyclerAdapter.ViewHolder> {
    private Context context;
    /**
     * Caller's list, read directly by binding and getItemCount.
     */
    private List<ShelfCheckDamagedProductEntity> shelfCheckDamagedProductEntities;
    private MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

    public ProductDamagesRecyclerAdapter(Context context, List<ShelfCheckDamagedProductEntity> shelfCheckDamagedProductEntities) {
        this.context = context;
        this.shelfCheckDamagedProductEntities = shelfCheckDamagedProductEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_product_damages, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShelfCheckDamagedProductEntity shelfCheckDamagedProductEntity = shelfCheckDamagedProductEntities.get(position);

        // Rows whose product variant is unset show an empty name and count.
        if (shelfCheckDamagedProductEntity.productVariantEntity.getTarget() != null) {
            holder.tvProductName.setText(shelfCheckDamagedProductEntity.productVariantEntity.getTarget().name);
            // The text is the damages-count label, then the space resource, then the count. For
            // example, a count of 3 gives the label, the space, and then 3.
            holder.tvCount.setText(context.getText(R.string.tv_damages_count).toString()
                    .concat(context.getText(R.string.chr_space).toString())
                    .concat(String.valueOf(shelfCheckDamagedProductEntity.count)));
        } else {
            holder.tvProductName.setText("");
            holder.tvCount.setText("");
        }

        // Only the last position hides its divider. Both branches set visibility because holders
        // are reused.
        if (position == (getItemCount() - 1)) //Hide divider for last item
            holder.vDivider.setVisibility(View.INVISIBLE);
        else
            holder.vDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return shelfCheckDamagedProductEntities.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_entry)
        RelativeLayout rlEntry;

        @BindView(R.id.tv_product_name)
        TextView tvProductName;

        @BindView(R.id.tv_count)
        TextView tvCount;

        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
