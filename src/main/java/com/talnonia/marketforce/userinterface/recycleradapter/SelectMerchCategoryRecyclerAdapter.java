/*
 * Lists categories by name and turns a tap on a row into the hosting screen's result: the tapped
 * category is put in an Intent, set as an OK result, and the screen is finished. The adapter keeps
 * no selection state; each bind only fills the name, sets the click handler and decides divider
 * visibility.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.CategoryEntity;

import java.util.List;

public class SelectMerchCategoryRecyclerAdapter extends RecyclerView.Adapter<SelectMerchCategoryRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<CategoryEntity> categoryEntities;

    public SelectMerchCategoryRecyclerAdapter(Context context, List<CategoryEntity> categoryEntities) {
        this.context = context;
        this.categoryEntities = categoryEntities;
    }

    @NonNull
    @Override
    public SelectMerchCategoryRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_select_merch_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectMerchCategoryRecyclerAdapter.ViewHolder holder, int position) {
        CategoryEntity categoryEntity = categoryEntities.get(position);

        holder.tvName.setText(categoryEntity.name);

        // The context given to the constructor must be an AppCompatActivity, or the casts below
        // throw on the first tap.
        holder.llCategory.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The caller reading this result must use the same key to get the category back.
            intent.putExtra("bundle_category", categoryEntity);

            ((AppCompatActivity) context).setResult(Activity.RESULT_OK, intent);
            ((AppCompatActivity) context).finish();
        });

        // Only the last row hides its divider, keeping its space with INVISIBLE.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return categoryEntities.size();
    }

    /**
     * Views are filled in the constructor through the matching _ViewBinding class.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_category)
        LinearLayout llCategory;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
