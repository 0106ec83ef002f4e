/*
 * Pairs an Integer resource id with a Drawable icon; unlike the other types here, it has no Gson
 * annotations.
 */
package com.obsania.youtong.business.api.response;

import android.graphics.drawable.Drawable;

public class IconItem {
    public Integer resId;
    public Drawable icon;

    public IconItem(Integer resId, Drawable icon) {
        this.resId = resId;
        this.icon = icon;
    }
}
