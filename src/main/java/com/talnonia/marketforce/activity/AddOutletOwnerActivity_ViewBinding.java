/*
 * Binds AddOutletOwnerActivity's annotated fields to views in its layout and wires click
 * listeners: rl_back and btn_back call back(), and btn_save calls save(). The single-argument
 * constructor uses the activity's decor view as the root for the lookups. unbind clears the bound
 * fields, detaches the listeners and drops the target, so each instance can be unbound once.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public class AddOutletOwnerActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private AddOutletOwnerActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View rlBackView;

    private View btnBackView;

    private View btnSaveView;

    public AddOutletOwnerActivity_ViewBinding(AddOutletOwnerActivity target) {
        // The decor view is the search root, so every id must be found somewhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public AddOutletOwnerActivity_ViewBinding(final AddOutletOwnerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view has another type.
        target.tbAddOutletOwner = Utils.findRequiredViewAsType(source, R.id.tb_add_outlet_owner, "field 'tbAddOutletOwner'", Toolbar.class);
        target.tilOwnerName = Utils.findRequiredViewAsType(source, R.id.til_owner_name, "field 'tilOwnerName'", TextInputLayout.class);
        target.etOwnerName = Utils.findRequiredViewAsType(source, R.id.et_owner_name, "field 'etOwnerName'", EditText.class);
        target.tilEmailAddress = Utils.findRequiredViewAsType(source, R.id.til_email_address, "field 'tilEmailAddress'", TextInputLayout.class);
        target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", EditText.class);
        target.tilPrimaryPhoneNumber = Utils.findRequiredViewAsType(source, R.id.til_primary_phone_number, "field 'tilPrimaryPhoneNumber'", TextInputLayout.class);
        target.ipiPrimaryPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ipi_primary_phone_number, "field 'ipiPrimaryPhoneNumber'", IntlPhoneInput.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
        rlBackView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
        // double tap on Save starts one request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.save();
            }
        });
    }

    @Override
    public void unbind() {
        AddOutletOwnerActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbAddOutletOwner = null;
        target.tilOwnerName = null;
        target.etOwnerName = null;
        target.tilEmailAddress = null;
        target.etEmailAddress = null;
        target.tilPrimaryPhoneNumber = null;
        target.ipiPrimaryPhoneNumber = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
