/*
 * Shows assets by name as a single-choice radio list and reports the user's pick. The checked
 * asset is stored in checkedAsset and compared by reference. A row shows as checked only if it
 * holds the same Asset instance, so a list rebuilt with new but equal objects shows nothing
 * checked. On a check, the adapter stores the asset, then calls the optional asset listener and
 * the position listener, in that order.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Asset;

import java.util.List;

public class SelectAssetRecyclerAdapter extends RecyclerView.Adapter<SelectAssetRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<Asset> assets;
    /**
     * This field is null until the first check, so every row starts unchecked.
     */
    private Asset checkedAsset;
    private OnAssetSelected onAssetSelected;
    private OnItemChecked onItemChecked;

    public SelectAssetRecyclerAdapter(Context context, List<Asset> assets) {
        this.context = context;
        this.assets = assets;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_select_asset, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Asset asset = assets.get(position);

        holder.rbAsset.setText(asset.getName());

        // For example, with four assets only position 3 hides its divider. The else branch
        // restores the divider on recycled holders.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // Clearing the listener before setChecked stops the recycled holder's previous lambda from
        // firing, which would record the wrong asset.
        holder.rbAsset.setOnCheckedChangeListener(null);
        // The test uses ==, not equals, so it depends on object identity.
        holder.rbAsset.setChecked(asset == checkedAsset);
        holder.rbAsset.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkedAsset = asset;
                if (onAssetSelected != null) onAssetSelected.onAssetSelected(asset);
                // This may pass NO_POSITION (-1) if the adapter data changed and the layout has
                // not yet run.
                if (onItemChecked != null) onItemChecked.onItemChecked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    public void setOnAssetSelected(OnAssetSelected onAssetSelected) {
        this.onAssetSelected = onAssetSelected;
    }

    public void setOnItemChecked(OnItemChecked onItemChecked) {
        this.onItemChecked = onItemChecked;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_asset)
        public RadioButton rbAsset;
        @BindView(R.id.v_divider)
        public View vDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnAssetSelected {
        void onAssetSelected(Asset asset);
    }

    public interface OnItemChecked {
        void onItemChecked(int position);
    }
}
