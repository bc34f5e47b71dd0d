// Stand-in for JRSpinner (jrizani.jrspinner): not served by the registry; only the members this app calls.
package jrizani.jrspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A read-only field that, when tapped, lists its items in a dialog; the chosen item becomes its
 * text and its position goes to the listener. A click listener set by the caller replaces the list.
 */
public class JRSpinner extends AppCompatEditText {
    private String title;
    private String[] items = new String[0];
    private OnItemClickListener onItemClickListener;

    public JRSpinner(Context context) {
        this(context, null);
    }

    public JRSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        setOnClickListener(view -> new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setItems(items, (dialog, position) -> {
                    setText(items[position]);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                })
                .show());
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    /**
     * Shows a drop-down arrow at the end, tinted with the given colour resource.
     */
    public void setExpandTint(int colorRes) {
        Drawable arrow = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), android.R.drawable.arrow_down_float).mutate());
        DrawableCompat.setTint(arrow, ContextCompat.getColor(getContext(), colorRes));
        setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }
}
