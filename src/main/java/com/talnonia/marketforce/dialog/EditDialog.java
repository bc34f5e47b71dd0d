/*
 * Shows a bottom sheet that edits one value, either as free text or as an international phone
 * number, and returns the entered value through an OnSave callback. The constructor only stores
 * the title, mode, input type and starting value. onCreate inflates the layout, binds the views
 * and shows only the widget for the chosen mode. Save calls the callback method for that mode and
 * passes the dialog and the text input layout, so the receiver can set an error or dismiss.
 */
package com.talnonia.marketforce.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public class EditDialog extends BottomSheetDialog {
    /**
     * These are the edit modes read from editType. Any other value skips both setup branches in
     * onCreate and makes Save call nothing.
     */
    public static final int EDIT_TYPE_TEXT = 1;
    public static final int EDIT_TYPE_PHONE_NUMBER = 2;

    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.til_value)
    TextInputLayout tilValue;
    @BindView(R.id.et_value)
    TextView etValue;
    @BindView(R.id.ipi_value)
    IntlPhoneInput ipiValue;

    private String title;
    private int editType;
    private int inputType;
    private String value;

    private OnSave onSave;

    public EditDialog(Context context, String title, int editType, int
            inputType, String value) {
        super(context);
        this.title = title;
        this.editType = editType;
        this.inputType = inputType;
        this.value = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        ButterKnife.bind(this);

        // The heading is the localized edit prefix followed directly by the title, with no
        // separator added.
        tvEdit.setText(getContext().getString(R.string.tv_edit).concat(title));

        if(editType == EDIT_TYPE_TEXT) {
            etValue.setVisibility(View.VISIBLE);
            etValue.setInputType(inputType);
            etValue.setText(value);
        }
        else if(editType == EDIT_TYPE_PHONE_NUMBER) {
            ipiValue.setVisibility(View.VISIBLE);
            Common.setUpPhoneEditText(getContext(), ipiValue);
            ipiValue.setNumber(value);
        }
    }

    public void setOnSave(OnSave onSave) {
        this.onSave = onSave;
    }

    @OnClick(R.id.btn_cancel)
    protected void cancelButton() {
        cancel();
    }

    @OnClick(R.id.btn_save)
    protected void save() {
        if(editType == EDIT_TYPE_TEXT) {
            // Text mode trims surrounding whitespace before handing the value back. The dialog
            // stays open, so closing it is up to the callback.
            String value = etValue.getText().toString().trim();
            if(onSave != null) {
                onSave.onSave(this, tilValue, value);
            }
        }
        else if(editType == EDIT_TYPE_PHONE_NUMBER) {
            if(onSave != null) {
                // Phone mode passes the number as read from the widget, plus the ISO code of the
                // country selected in it.
                onSave.onSavePhoneNumber(this, tilValue, ipiValue.getNumber(), ipiValue.getSelectedCountry().getIso());
            }
        }
    }

    public interface OnSave {
        void onSave(EditDialog dialog, TextInputLayout tilValue, String value);
        void onSavePhoneNumber(EditDialog dialog, TextInputLayout tilValue, String phoneNumber, String isoCountryCode);
    }
}
