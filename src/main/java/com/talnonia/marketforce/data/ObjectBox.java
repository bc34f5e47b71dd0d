package com.talnonia.marketforce.data;

import android.content.Context;

import com.talnonia.marketforce.data.entity.MyObjectBox;

import io.objectbox.BoxStore;

/**
 * Holds the one BoxStore of the app, built from the entities' model in MyObjectBox the first time
 * the application starts in a process; the repositories keep its boxes for the process's life.
 */
public class ObjectBox {
    private static BoxStore boxStore;

    public static void init(Context context) {
        if (boxStore == null) boxStore = MyObjectBox.builder().androidContext(context.getApplicationContext()).build();
    }

    public static BoxStore get() {
        return boxStore;
    }
}
