/*
 * Postpones autocomplete filtering until typing pauses and shows an optional loading animation
 * while it waits. Each filter request from the superclass becomes a delayed handler message that
 * replaces any pending one. When the message arrives, the superclass runs the real filtering, and
 * onFilterComplete hides the animation again.
 */
package com.talnonia.marketforce.userinterface.delayautocompletetextview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import pl.droidsonroids.gif.GifImageView;

public class DelayAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Milliseconds to wait after the last change; with 750, keystrokes at 0 ms and 300 ms start
     * filtering at 1050 ms.
     */
    private static final int DEFAULT_AUTOCOMPLETE_DELAY = 750;
    private static final int MESSAGE_TEXT_CHANGED = 100;
    private int mAutoCompleteDelay = DEFAULT_AUTOCOMPLETE_DELAY;
    private GifImageView givLoading;
    /**
     * The no-argument Handler uses the Looper of the thread that creates the view, so filtering
     * runs there; keyCode reaches the superclass as 0 because the message carries only the text.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            DelayAutoCompleteTextView.super.performFiltering((CharSequence) msg.obj, msg.arg1);
        }
    };

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGivLoading(GifImageView givLoading) {
        this.givLoading = givLoading;
    }

    /**
     * Applies to requests made after the call; a message already queued keeps the delay it was
     * posted with.
     */
    public void setAutoCompleteDelay(int autoCompleteDelay) {
        mAutoCompleteDelay = autoCompleteDelay;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        if (givLoading!=null) givLoading.setVisibility(View.VISIBLE);
        // Restart the delay so filtering only runs once typing pauses
        mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_TEXT_CHANGED, text), mAutoCompleteDelay);
    }

    @Override
    public void onFilterComplete(int count) {
        if (givLoading!=null) givLoading.setVisibility(View.GONE);
        super.onFilterComplete(count);
    }


}
