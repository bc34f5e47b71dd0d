/*
 * Connects ShelfCheckShelfShareActivity to its layout. The constructor looks up each bound view by
 * id, stores it in the activity's fields and attaches a debounced click listener to the done
 * button. unbind reverses this by nulling the fields and detaching the listener, and it may run
 * only once per binding.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class ShelfCheckShelfShareActivity_ViewBinding implements Unbinder {

    private ShelfCheckShelfShareActivity target;
    /**
     * Kept only so unbind can remove the listener set on it.
     */
    private View btnDoneView;
    private View btnCancelView;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole activity layout.
     */
    public ShelfCheckShelfShareActivity_ViewBinding(ShelfCheckShelfShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShelfCheckShelfShareActivity_ViewBinding(final ShelfCheckShelfShareActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tbSelectProduct = Utils.findRequiredViewAsType(source, R.id.tb_select_product, "field 'tbSelectProduct'", Toolbar.class);
        target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
        target.tvShelfShare = Utils.findRequiredViewAsType(source, R.id.tv_shelf_share, "field 'tvShelfShare'", TextView.class);
        target.tilTotalProductCategorySpace = Utils.findRequiredViewAsType(source, R.id.til_total_product_category_space, "field 'tilTotalProductCategorySpace'", TextInputLayout.class);
        target.etTotalProductCategorySpace = Utils.findRequiredViewAsType(source, R.id.et_total_product_category_space, "field 'etTotalProductCategorySpace'", EditText.class);
        target.tilTotalProductSpace = Utils.findRequiredViewAsType(source, R.id.til_total_product_space, "field 'tilTotalProductSpace'", TextInputLayout.class);
        target.etTotalProductSpace = Utils.findRequiredViewAsType(source, R.id.et_total_product_space, "field 'etTotalProductSpace'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_done, "method 'done'");
        btnDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.done();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        ShelfCheckShelfShareActivity target = this.target;
        // A null target means unbind already ran. target is cleared before the fields, so a second
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbSelectProduct = null;
        target.tvAlert = null;
        target.tvShelfShare = null;
        target.tilTotalProductCategorySpace = null;
        target.etTotalProductCategorySpace = null;
        target.tilTotalProductSpace = null;
        target.etTotalProductSpace = null;

        btnDoneView.setOnClickListener(null);
        btnDoneView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
