/*
 * Plain mutable holder with public fields and no JSON or Parcel support; section defaults to false
 * unless the two-argument constructor sets it.
 */
package com.talnonia.marketforce.data.model;

import android.graphics.drawable.Drawable;

public class Filter{
    public String name;
    public boolean section = false;
    public String email;
    public int image;
    public Drawable imageDrw;

    public Filter(){

    }

    public Filter(String name, boolean section) {
        this.name = name;
        this.section = section;
    }
}
