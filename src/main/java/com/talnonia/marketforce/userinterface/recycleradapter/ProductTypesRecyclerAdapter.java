/*
 * Shows each product type as a labelled check box and keeps the user's selection as one text
 * string of ids. The constructor seeds that string from the filters map, onBindViewHolder checks
 * each box whose id is in it, and onCheckedChanged adds or removes the tapped id and then tells
 * the optional OnProductTypeSelected listener. The id travels on each box as its tag, so binding
 * must run before any check change.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.ProductType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Checkbox list of product types whose checked state is kept in one separated string of
 * selected ids, seeded from the "product_type_in" filter.
 */
public class ProductTypesRecyclerAdapter extends RecyclerView.Adapter<ProductTypesRecyclerAdapter.ViewHolder>
    implements CompoundButton.OnCheckedChangeListener {

  private Context context;
  private List<ProductType> productTypes;
  private OnProductTypeSelected onProductTypeSelected;
  /**
   * Selected ids; the string may start with a comma or be wrapped in brackets, since all reads
   * split it on ID_SEPARATORS.
   */
  private String filters;

  /**
   * Splits on runs of spaces, commas and square brackets, so "[3, 7]" gives "", "3", "7".
   */
  private static final String ID_SEPARATORS = "[\\s,\\[\\]]+";

  public ProductTypesRecyclerAdapter(
      Context context, List<ProductType> productTypes, HashMap<String, Object> filters) {
    this.context = context;
    this.productTypes = productTypes;

    if (filters.containsKey("product_type_in") && filters.get("product_type_in") != null) {
      // The value's toString text is kept as is; bracketed or comma-and-space forms still split
      // cleanly on ID_SEPARATORS.
      this.filters = String.valueOf(filters.get("product_type_in"));
    } else {
      this.filters = "";
    }
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_filter_checkbox, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    holder.setIsRecyclable(false); // This prevents the recycler view from using previous position data when scroll

    final ProductType productType = productTypes.get(position);
    holder.cbOption.setText(productType.getName());
    holder.cbOption.setTag(productType.getId());

    // This is an exact match on one of the separated ids.
    if (isSelected(productType.getId())) {
      holder.cbOption.setChecked(true);
    } else {
      holder.cbOption.setChecked(false);
    }

    // Attached after setChecked, so on a new holder the initial checked state does not reach
    // onCheckedChanged and alter filters.
    holder.cbOption.setOnCheckedChangeListener(this);
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      if (!isSelected(buttonView.getTag().toString())) {
        // Ids are appended with a comma separator, so two selections "a" and "b" become ",a,b".
        filters += "," + buttonView.getTag().toString();
      }
    } else {
      // Unchecking removes only the entries that equal the id.
      filters = withoutId(buttonView.getTag().toString());
    }

    if (onProductTypeSelected != null) {
      // The listener is called even when the checked id was already selected and filters did not
      // change.
      onProductTypeSelected.onProductTypeSelected(buttonView.getTag().toString(), buttonView.getText().toString(), isChecked);
    }
  }

  @Override public int getItemCount() {
    return productTypes.size();
  }

  private boolean isSelected(String id) {
    // With filters ",3,7", id "3" matches while "37" does not.
    return Arrays.asList(filters.split(ID_SEPARATORS)).contains(id);
  }

  private String withoutId(String id) {
    StringBuilder kept = new StringBuilder();
    for (String token : filters.split(ID_SEPARATORS)) {
      if (!token.isEmpty() && !token.equals(id)) {
        // Every kept id gets a leading comma, so "[3, 7]" minus "7" becomes ",3".
        kept.append(',').append(token);
      }
    }
    return kept.toString();
  }

  protected class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cb_option) CheckBox cbOption;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  public interface OnProductTypeSelected {
    void onProductTypeSelected(String id, String name, Boolean isChecked);
  }

  public void setOnProductTypeSelected(OnProductTypeSelected onProductTypeSelected) {
    this.onProductTypeSelected = onProductTypeSelected;
  }
}
