package com.talnonia.marketforce.data;

import android.content.Context;

import com.talnonia.marketforce.data.entity.MyObjectBox;

import io.objectbox.BoxStore;

/**
 * Holds the one BoxStore of the app, built from the entities' model in MyObjectBox.
 */
public class ObjectBox {
    private static BoxStore boxStore;

    public static void init(Context context) {
        boxStore = MyObjectBox.builder().androidContext(context.getApplicationContext()).build();
    }

    public static BoxStore get() {
        return boxStore;
    }
}
