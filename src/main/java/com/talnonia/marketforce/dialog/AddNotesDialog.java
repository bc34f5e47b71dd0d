/*
 * Bottom-sheet dialog with one text field, optionally prefilled, whose trimmed text is passed to a
 * callback on save. Unlike the other dialogs here, it inflates and binds its views in onCreate, so
 * the view fields stay null until the dialog is created. Save neither validates nor dismisses; the
 * callback gets the dialog and the TextInputLayout so it can show an error or close the dialog
 * itself.
 */
package com.talnonia.marketforce.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class AddNotesDialog extends BottomSheetDialog {
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.til_value)
    TextInputLayout tilValue;
    @BindView(R.id.et_value)
    TextView etValue;

    public interface OnSave {
        public void onSave(AddNotesDialog dialog, TextInputLayout textInputLayout, String notes);
    }

    private OnSave onSave;

    public AddNotesDialog(Context context) {
        super(context);
    }

    /**
     * Null, as the one-argument constructor leaves it, keeps the field's layout default.
     */
    private String notes;

    public AddNotesDialog(Context context, String notes) {
        super(context);
        this.notes = notes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_notes);
        ButterKnife.bind(this);
        if (notes != null) {
            etValue.setText(notes);
        }
    }

    public void setOnSave(OnSave onSave) {
        this.onSave = onSave;
    }

    @OnClick(R.id.btn_cancel)
    protected void cancelButton() {
        // Uses cancel rather than dismiss, so any cancel listener set on the dialog also runs.
        this.cancel();
    }

    @OnClick(R.id.btn_save)
    protected void save() {
        // Trimmed first: "  hi " arrives as "hi", and text made only of spaces arrives as an empty
        // string.
        String value = etValue.getText().toString().trim();
        if (onSave != null) {
            onSave.onSave(this, tilValue, value);
        }
    }
}
