// Stand-in for CookieBar2 (org.aviran.cookiebar2): not served by the registry; only the members this app calls.
package org.aviran.cookiebar2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A message bar laid over the activity's content, one at a time: showing a bar replaces the one
 * on screen.
 */
public class CookieBar {
    public static final int TOP = Gravity.TOP;
    private static final String TAG = "cookie_bar";

    public static Builder build(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Callable from any thread: the bar is taken off on the activity's UI thread.
     */
    public static void dismiss(Activity activity) {
        activity.runOnUiThread(() -> remove(activity.findViewById(android.R.id.content).findViewWithTag(TAG)));
    }

    private static void remove(View bar) {
        if (bar != null && bar.getParent() != null) {
            ((ViewGroup) bar.getParent()).removeView(bar);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String message;
        private int icon;
        private int backgroundColor;
        private int position = TOP;
        private boolean swipeToDismiss = true;
        private boolean enableAutoDismiss = true;
        private long duration = 2000L;
        private String action;
        private OnActionClickListener onActionClickListener;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessage(int messageId) {
            return setMessage(activity.getString(messageId));
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Takes a colour resource.
         */
        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setCookiePosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setSwipeToDismiss(boolean swipeToDismiss) {
            this.swipeToDismiss = swipeToDismiss;
            return this;
        }

        public Builder setEnableAutoDismiss(boolean enableAutoDismiss) {
            this.enableAutoDismiss = enableAutoDismiss;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * The action closes the bar, then calls the listener.
         */
        public Builder setAction(int actionId, OnActionClickListener onActionClickListener) {
            this.action = activity.getString(actionId);
            this.onActionClickListener = onActionClickListener;
            return this;
        }

        @SuppressLint("ClickableViewAccessibility")
        public void show() {
            dismiss(activity);
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            LinearLayout bar = new LinearLayout(activity);
            bar.setTag(TAG);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setPadding(padding, padding, padding, padding);
            bar.setBackgroundColor(ContextCompat.getColor(activity, backgroundColor));
            if (icon != 0) {
                ImageView ivIcon = new ImageView(activity);
                ivIcon.setImageResource(icon);
                bar.addView(ivIcon);
            }
            TextView tvMessage = new TextView(activity);
            tvMessage.setText(message);
            tvMessage.setTextColor(Color.WHITE);
            tvMessage.setPadding(padding, 0, padding, 0);
            bar.addView(tvMessage, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (action != null) {
                TextView tvAction = new TextView(activity);
                tvAction.setText(action);
                tvAction.setTextColor(Color.WHITE);
                tvAction.setOnClickListener(v -> {
                    remove(bar);
                    onActionClickListener.onClick();
                });
                bar.addView(tvAction);
            }
            if (swipeToDismiss) {
                // Dragged sideways by more than a third of its width, the bar goes; otherwise it
                // springs back.
                float[] downX = new float[1];
                bar.setOnTouchListener((v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        downX[0] = event.getRawX();
                    } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                        v.setTranslationX(event.getRawX() - downX[0]);
                    } else if (Math.abs(v.getTranslationX()) > v.getWidth() / 3f) {
                        remove(v);
                    } else {
                        v.setTranslationX(0);
                    }
                    return true;
                });
            }
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(bar,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, position));
            if (enableAutoDismiss) {
                bar.postDelayed(() -> remove(bar), duration);
            }
        }
    }
}
