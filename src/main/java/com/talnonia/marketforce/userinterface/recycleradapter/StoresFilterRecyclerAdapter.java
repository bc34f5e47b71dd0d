/*
 * Lists stores as radio rows and keeps one selected store in checkedStore. A tap on a row goes to
 * the holder's selectStore, which records the tapped store and redraws all rows. onBindViewHolder
 * then checks only the row whose store is that same object and unchecks the rest. Single selection
 * comes from checkedStore and the rebind.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Store;

import java.util.List;

public class StoresFilterRecyclerAdapter extends RecyclerView.Adapter<StoresFilterRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<Store> stores;
    private RadioGroup rgStores;
    /**
     * This is null until the first tap, so every row starts unchecked. It is compared with ==
     * against list entries.
     */
    private Store checkedStore;

    public StoresFilterRecyclerAdapter(Context context, List<Store> stores) {
        this.context = context;
        this.stores = stores;

        this.rgStores = new RadioGroup(context);
        this.rgStores.setOnCheckedChangeListener((group, checkedId) -> {

            group.clearCheck();
            group.check(checkedId);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        View view = layoutInflater.inflate(R.layout.recycler_adapter_stores_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Store store = stores.get(position);

        holder.rbStore.setText(store.getName());
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }
        // Setting the checked state on every bind, true or false, also clears a check left on a
        // reused row.
        holder.rbStore.setChecked(store == checkedStore);
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_store)
        RadioButton rbStore;
        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A tap anywhere on the row checks the button; it never unchecks, and the other rows are
         * cleared as they are bound again.
         */
        @OnClick(R.id.ll_store)
        protected void selectStore() {
            this.rbStore.setChecked(true);
            // getAdapterPosition is read when the tap happens, so it matches the row's current
            // place in the list.
            checkedStore = stores.get(getAdapterPosition());
            // notifyDataSetChanged rebinds every row, not just the two whose state changed.
            notifyDataSetChanged();
        }
    }
}
