// Stand-in for MaterialChipsInput (com.pchmn.materialchips): not served by the registry; only the members this app calls.
package com.pchmn.materialchips;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.pchmn.materialchips.model.ChipInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Chips in a wrapping row, followed by a field that suggests chips from the filterable list.
 * Chips added by code or by picking a suggestion are reported through onChipAdded; only a chip
 * the user closes is reported through onChipRemoved, removeChip removes silently.
 */
public class ChipsInput extends ChipGroup {
    private final List<ChipsListener> listeners = new ArrayList<>();
    private final List<ChipInterface> chips = new ArrayList<>();
    private final AutoCompleteTextView editor;
    private List<? extends ChipInterface> filterableList = new ArrayList<>();

    public ChipsInput(Context context) {
        this(context, null);
    }

    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        editor = new AutoCompleteTextView(context);
        editor.setThreshold(1);
        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (ChipsListener listener : listeners) {
                    listener.onTextChanged(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editor.setOnItemClickListener((parent, view, position, id) -> {
            Object label = parent.getItemAtPosition(position);
            for (ChipInterface chip : filterableList) {
                if (chip.getLabel().equals(label)) {
                    addChip(chip);
                    break;
                }
            }
            editor.setText("");
        });
        addView(editor);
    }

    public void setFilterableList(List<? extends ChipInterface> list) {
        filterableList = list;
        List<String> labels = new ArrayList<>();
        for (ChipInterface chip : list) {
            labels.add(chip.getLabel());
        }
        editor.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, labels));
    }

    public void addChipsListener(ChipsListener listener) {
        listeners.add(listener);
    }

    public void addChip(String label, String info) {
        addChip(new ChipInterface() {
            @Override
            public String getLabel() {
                return label;
            }

            @Override
            public String getInfo() {
                return info;
            }
        });
    }

    public void addChip(ChipInterface chip) {
        chips.add(chip);
        Chip view = new Chip(getContext());
        view.setText(chip.getLabel());
        view.setTag(chip);
        view.setCloseIconVisible(true);
        view.setOnCloseIconClickListener(v -> {
            removeChip(chip);
            for (ChipsListener listener : listeners) {
                listener.onChipRemoved(chip, chips.size());
            }
        });
        // Chips go before the text field.
        addView(view, getChildCount() - 1);
        for (ChipsListener listener : listeners) {
            listener.onChipAdded(chip, chips.size());
        }
    }

    public void removeChip(ChipInterface chip) {
        if (chips.remove(chip)) {
            removeView(findViewWithTag(chip));
        }
    }

    /**
     * Turns typing in the text field on or off; chips can still be closed.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editor.setEnabled(enabled);
    }

    public interface ChipsListener {

        void onChipAdded(ChipInterface chip, int newSize);

        void onChipRemoved(ChipInterface chip, int newSize);

        void onTextChanged(CharSequence text);
    }
}
