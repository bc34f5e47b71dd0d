// Stand-in for SimpleToolTip (com.github.xizzhu.simpletooltip): not served by the registry; only the members this app calls.
package com.github.xizzhu.simpletooltip;

/**
 * What a tooltip shows and how it looks; sizes are in pixels.
 */
public class ToolTip {
    final CharSequence text;
    final int backgroundColor;
    final float textSize;
    final float cornerRadius;
    final int[] padding;

    private ToolTip(Builder builder) {
        text = builder.text;
        backgroundColor = builder.backgroundColor;
        textSize = builder.textSize;
        cornerRadius = builder.cornerRadius;
        padding = builder.padding;
    }

    public static class Builder {
        private CharSequence text;
        private int backgroundColor;
        private float textSize;
        private float cornerRadius;
        private int[] padding = new int[4];

        public Builder withText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder withBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder withTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder withCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder withPadding(int left, int top, int right, int bottom) {
            this.padding = new int[]{left, top, right, bottom};
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
