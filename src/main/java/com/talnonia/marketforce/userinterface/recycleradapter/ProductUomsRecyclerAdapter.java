/*
 * Lists units of measure with their name and price, or a single placeholder row when told the list
 * is empty. The items list decides row count and row type, while productUoms supplies the data
 * bound to each entity row; showItems and showEmpty replace the rows and refresh the whole list.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.UnitOfMeasureEntity;

import java.util.ArrayList;
import java.util.List;

public class ProductUomsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context context;
  private List<UnitOfMeasureEntity> productUoms;
  /**
   * Holds either the entities or the one Integer marker added by showEmpty.
   */
  private List<Object> items = new ArrayList<>();

  // Types of items that we can handle
  private static final int EMPTY_LIST = 0;
  private static final int ITEMS_PRESENT = 1;

  public ProductUomsRecyclerAdapter(Context context, List<UnitOfMeasureEntity> productUoms) {
    this.context = context;
    this.productUoms = productUoms;
    // An empty starting list yields zero rows, not the placeholder, until showEmpty runs.
    items.addAll(productUoms);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    View view;

    switch (viewType) {
      case ITEMS_PRESENT:
        view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_uom, parent, false);
        viewHolder = new ViewHolder(view);
        break;

      case EMPTY_LIST:
        view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_empty_uom, parent, false);
        viewHolder = new NullListViewHolder(view);
        break;

      default:
        viewHolder = null;
        break;
    }

    return viewHolder;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ProductUomsRecyclerAdapter.ViewHolder) {
      ViewHolder vh = (ViewHolder) holder;
      // Indexing productUoms by position works because entity rows only appear while items mirrors
      // productUoms.
      final UnitOfMeasureEntity uom = productUoms.get(position);

      vh.tvName.setText(uom.name);
      // A default price of 12.5 is shown as DEFAULT_CURRENCY followed by "12.5".
      vh.tvPrice.setText(Config.DEFAULT_CURRENCY.concat(Double.toString(uom.defaultPrice)));
    }
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public int getItemViewType(int position) {
    // Any non-entity item, such as the showEmpty marker, maps to the placeholder layout.
    if (items.get(position) instanceof UnitOfMeasureEntity) {
      return ITEMS_PRESENT;
    } else {
      return EMPTY_LIST;
    }
  }

  public void showEmpty() {
    // One marker item gives a count of 1, so exactly one placeholder row shows; productUoms is
    // left as it was.
    items.clear();
    items.add(1);
    notifyDataSetChanged();
  }

  public void showItems(List<UnitOfMeasureEntity> uoms) {
    if (uoms.size() == 0) {
      showEmpty();
    } else {
      // This replaces both productUoms and items, so the two lists line up.
      productUoms = new ArrayList<>(uoms);
      items.clear();
      items.addAll(uoms);
      notifyDataSetChanged();
    }
  }

  protected class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_uom_name) TextView tvName;
    @BindView(R.id.tv_uom_price) TextView tvPrice;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  protected class NullListViewHolder extends RecyclerView.ViewHolder {
    public NullListViewHolder(View view) {
      super(view);
      // No fields are annotated here, so binding sets nothing.
      ButterKnife.bind(this, view);
    }
  }
}
