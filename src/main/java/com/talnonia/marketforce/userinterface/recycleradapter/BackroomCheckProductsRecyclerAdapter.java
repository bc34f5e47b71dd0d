/*
 * Lists product variants for a merchandising visit with image, name checkbox and price, and lets
 * the user tick products for a backroom check. Ticking one creates a backroom check from the
 * product's existing shelf check, links and saves it, then opens a dialog. The dialog's result is
 * saved as the shelf check's backroom product check. Unticking removes the backroom check created
 * for that product. At bind time a row's check state comes from the map of created checks.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.BackroomCheckEntity;
import com.talnonia.marketforce.data.entity.BackroomProductCheckEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.dialog.BackroomCheckProductDialog;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackroomCheckProductsRecyclerAdapter extends RecyclerView.Adapter<BackroomCheckProductsRecyclerAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the backroom check created by the most recent tick in any row; the check for each
     * product is kept in the map below.
     */
    private BackroomCheckEntity backroomCheckEntity;
    /**
     * The backroom check created for each currently checked product.
     */
    private final Map<ProductVariantEntity, BackroomCheckEntity> checkedBackroomChecks = new HashMap<>();
    private MerchandisingVisitEntity merchandisingVisitEntity;
    private List<ProductVariantEntity> productVariantEntities;

    MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

    public BackroomCheckProductsRecyclerAdapter(Context context, MerchandisingVisitEntity merchandisingVisitEntity, List<ProductVariantEntity> productVariantEntities) {
        this.context = context;
        this.merchandisingVisitEntity = merchandisingVisitEntity;
        this.productVariantEntities = productVariantEntities;
    }

    @NonNull
    @Override
    public BackroomCheckProductsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_select_shelf_check_product, parent, false);
        BackroomCheckProductsRecyclerAdapter.ViewHolder viewHolder = new BackroomCheckProductsRecyclerAdapter.ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull BackroomCheckProductsRecyclerAdapter.ViewHolder holder, int position) {
        ProductVariantEntity productVariantEntity = productVariantEntities.get(position);
        String imageUrl = productVariantEntity.imageUrl;
        // With a null URL no load is started, so a recycled ImageView is cleared instead.
        if (imageUrl != null) {
            // fit waits until the ImageView is measured and resizes to its bounds, centerCrop
            // fills them, and noPlaceholder leaves the view's current drawable until the image
            // arrives.
            Picasso.get()
                    .load(imageUrl)
                    .centerCrop()
                    .fit()
                    .noPlaceholder()
                    .into(holder.ivImage);
        } else {
            Picasso.get().cancelRequest(holder.ivImage);
            holder.ivImage.setImageDrawable(null);
        }

        holder.cbName.setText(productVariantEntity.name);
        // setChecked does not trigger the click listener, so restoring the state here has no side
        // effects.
        holder.cbName.setChecked(checkedBackroomChecks.containsKey(productVariantEntity));
        // No separator is added, so any space must be part of the currency constant.
        holder.tvPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(productVariantEntity.price)));

        if (position == getItemCount() - 1) holder.vDivider.setVisibility(View.INVISIBLE);
        else holder.vDivider.setVisibility(View.VISIBLE);

        // Fires after the CheckBox toggles, so isChecked is the state the user just chose.
        holder.cbName.setOnClickListener(v -> {

            if(holder.cbName.isChecked()) {

                // Each listed product must already have a shelf check in this visit, since the
                // result is used without a null check.
                ShelfCheckEntity shelfCheckEntity = merchandisingRepository.getShelfCheckEntity(merchandisingVisitEntity, productVariantEntity.id);
                backroomCheckEntity = merchandisingRepository.createBackroomCheckEntity(shelfCheckEntity);
                // Recorded before the dialog opens, so unticking later finds this check even if
                // the dialog's add callback never runs.
                checkedBackroomChecks.put(productVariantEntity, backroomCheckEntity);
                shelfCheckEntity.backroomCheckEntity.setTarget(backroomCheckEntity);
                merchandisingRepository.updateShelfCheckEntity(shelfCheckEntity);

                BackroomCheckProductDialog dialog = new BackroomCheckProductDialog(context, shelfCheckEntity, productVariantEntity);
                // The reported check is saved first, then linked to the shelf check, and the shelf
                // check is saved again so the link is stored.
                dialog.setOnAddToShelfCheck(backroomProductCheckEntity -> {

                    merchandisingRepository.updateBackroomProductCheckEntity(backroomProductCheckEntity);
                    shelfCheckEntity.backroomProductCheckEntity.setTarget(backroomProductCheckEntity);
                    merchandisingRepository.updateShelfCheckEntity(shelfCheckEntity);
                    dialog.dismiss();
                });
                dialog.show();

            } else {

                //Remove from entries
                merchandisingRepository.removeBackroomCheckProduct(checkedBackroomChecks.remove(productVariantEntity), productVariantEntity.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productVariantEntities.size();
    }



    protected class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_product)
        LinearLayout llProduct;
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
