/*
 * Binds the five order-status checkboxes from the inflated layout into the status-filter
 * fragment's fields and clears them in unbind(). Each lookup is required, so a layout missing any
 * of the five ids fails when binding rather than later in setUI(). The stored fragment reference
 * doubles as the bound flag: unbind() nulls it, and a second call throws.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R.id;

public class FilterOrderStatusFragment_ViewBinding implements Unbinder {
    private FilterOrderStatusFragment target;

    public FilterOrderStatusFragment_ViewBinding(FilterOrderStatusFragment target, View source) {
        this.target = target;

        target.cbOpen = Utils.findRequiredViewAsType(source, id.cb_open, "field 'cbOpen'", CheckBox.class);
        target.cbConfirmed = Utils.findRequiredViewAsType(source, id.cb_confirmed, "field 'cbConfirmed'", CheckBox.class);
        target.cbShipped = Utils.findRequiredViewAsType(source, id.cb_shipped, "field 'cbShipped'", CheckBox.class);
        target.cbDelivered = Utils.findRequiredViewAsType(source, id.cb_delivered, "field 'cbDelivered'", CheckBox.class);
        target.cbRejected = Utils.findRequiredViewAsType(source, id.cb_rejected, "field 'cbRejected'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // Reading the field into a local lets the null check detect a repeated unbind() before any
        // field is touched.
        FilterOrderStatusFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.cbOpen = null;
        target.cbConfirmed = null;
        target.cbShipped = null;
        target.cbDelivered = null;
        target.cbRejected = null;
    }
}
