/*
 * Shows product sub-categories as a list of checkboxes for filtering. Which boxes are checked
 * comes from one string of selected IDs, read from the filter map's product_sub_category_in entry.
 * Each toggle edits that string and then tells the registered listener the ID, name and new state.
 * isSelected and withoutId both split the string the same way, so every check and removal matches
 * whole IDs.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.ProductSubCategory;

import java.util.HashMap;
import java.util.List;

public class ProductSubCategoriesRecyclerAdapter extends RecyclerView.Adapter<ProductSubCategoriesRecyclerAdapter.ViewHolder> implements CompoundButton.OnCheckedChangeListener {
    private Context context;
    private List<ProductSubCategory> productSubCategories;
    /**
     * Starts as the map value's text, which may be in list form such as [3, 17]. Later edits add
     * space-separated IDs.
     */
    private String filters;
    private OnProductSubCategorySelected onProductSubCategorySelected;

    public ProductSubCategoriesRecyclerAdapter(Context context, List<ProductSubCategory> productSubCategories, HashMap<String, Object> filters) {
        this.context = context;
        this.productSubCategories = productSubCategories;

        // A missing key and a null value both start with no selection.
        if (filters.containsKey("product_sub_category_in") && filters.get("product_sub_category_in") != null)
            this.filters = String.valueOf(filters.get("product_sub_category_in"));
        else
            this.filters = "";
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_filter_checkbox, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are never reused, so a checkbox's listener and checked state never carry over to
        // another sub-category.
        holder.setIsRecyclable(false);

        final ProductSubCategory productSubCategory = productSubCategories.get(position);

        holder.cbOption.setText(productSubCategory.getName());
        // The ID stored in the tag is what onCheckedChanged reads back.
        holder.cbOption.setTag(productSubCategory.getId());

        // Whole-ID test, so an ID that is only contained in another selected ID stays unchecked.
        if (isSelected(productSubCategory.getId()))
            holder.cbOption.setChecked(true);
        else
            holder.cbOption.setChecked(false);

        // Set after setChecked, so the state shown on first bind does not go through
        // onCheckedChanged.
        holder.cbOption.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Checked IDs are appended after a space separator.
            if (!isSelected(buttonView.getTag().toString()))
                filters += " " + buttonView.getTag().toString();
        } else {
            // Unchecking drops only the exact ID, keeping the others space-separated.
            filters = withoutId(buttonView.getTag().toString());
        }

        // Called after filters is updated, with the ID, the checkbox label and the new state.
        if (onProductSubCategorySelected != null)
            onProductSubCategorySelected.onProductSubCategorySelected(buttonView.getTag().toString(), buttonView.getText().toString(), isChecked);
    }

    @Override
    public int getItemCount() {
        return productSubCategories.size();
    }

    private boolean isSelected(String id) {
        // Splits on whitespace, commas and brackets, so both list text and space-separated text
        // work. For example, [3, 17] yields an empty first part, then 3 and 17, so isSelected("7")
        // is false.
        for (String part : filters.split("[\\s,\\[\\]]+"))
            if (part.equals(id))
                return true;
        return false;
    }

    private String withoutId(String id) {
        StringBuilder kept = new StringBuilder();
        // Empty parts are skipped. For example, "[3, 17] 5" without 17 becomes "3 5 ", and the
        // trailing space is dropped by the next split.
        for (String part : filters.split("[\\s,\\[\\]]+"))
            if (!part.isEmpty() && !part.equals(id))
                kept.append(part).append(' ');
        return kept.toString();
    }

    public void setOnProductSubCategorySelected(OnProductSubCategorySelected onProductSubCategorySelected) {
        this.onProductSubCategorySelected = onProductSubCategorySelected;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_option)
        CheckBox cbOption;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnProductSubCategorySelected {
        void onProductSubCategorySelected(String id, String name, Boolean isChecked);
    }
}
