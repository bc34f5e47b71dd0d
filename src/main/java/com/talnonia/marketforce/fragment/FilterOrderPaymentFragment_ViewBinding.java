/*
 * Binds the three payment-status checkboxes from the inflated layout into the payment-filter
 * fragment's fields, failing at bind time if any id is missing, and clears them in unbind(). A
 * second unbind() throws, because the stored fragment reference is nulled on the first call.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R.id;

public class FilterOrderPaymentFragment_ViewBinding implements Unbinder {
    private FilterOrderPaymentFragment target;

    public FilterOrderPaymentFragment_ViewBinding(FilterOrderPaymentFragment target, View source) {
        this.target = target;

        target.cbUnpaid = Utils.findRequiredViewAsType(source, id.cb_unpaid, "field 'cbUnpaid'", CheckBox.class);
        target.cbPartiallyPaid = Utils.findRequiredViewAsType(source, id.cb_partially_paid, "field 'cbPartiallyPaid'", CheckBox.class);
        target.cbPaid = Utils.findRequiredViewAsType(source, id.cb_paid, "field 'cbPaid'", CheckBox.class);
    }

    @Override
    public void unbind() {
        FilterOrderPaymentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.cbUnpaid = null;
        target.cbPartiallyPaid = null;
        target.cbPaid = null;
    }
}
