// Stand-in for SimpleToolTip (com.github.xizzhu.simpletooltip): not served by the registry; only the members this app calls.
package com.github.xizzhu.simpletooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows a ToolTip in a popup centred above (Gravity.TOP) or below the anchor. A tap anywhere
 * closes it.
 */
public class ToolTipView {
    private final View anchor;
    private final int gravity;
    private final TextView textView;
    private final PopupWindow popupWindow;

    private ToolTipView(Builder builder) {
        anchor = builder.anchor;
        gravity = builder.gravity;
        ToolTip toolTip = builder.toolTip;
        GradientDrawable background = new GradientDrawable();
        background.setColor(toolTip.backgroundColor);
        background.setCornerRadius(toolTip.cornerRadius);
        textView = new TextView(builder.context);
        textView.setText(toolTip.text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, toolTip.textSize);
        textView.setPadding(toolTip.padding[0], toolTip.padding[1], toolTip.padding[2], toolTip.padding[3]);
        textView.setBackground(background);
        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        textView.setOnClickListener(v -> popupWindow.dismiss());
    }

    public void show() {
        textView.measure(View.MeasureSpec.makeMeasureSpec(anchor.getRootView().getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = Math.max(0, location[0] + (anchor.getWidth() - textView.getMeasuredWidth()) / 2);
        int y = gravity == Gravity.TOP ? location[1] - textView.getMeasuredHeight() : location[1] + anchor.getHeight();
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private ToolTip toolTip;
        private int gravity = Gravity.TOP;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder withToolTip(ToolTip toolTip) {
            this.toolTip = toolTip;
            return this;
        }

        public Builder withGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public ToolTipView build() {
            return new ToolTipView(this);
        }
    }
}
