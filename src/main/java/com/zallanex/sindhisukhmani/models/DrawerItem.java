/*
 * Holds a title and an icon, both set once in the constructor, which DrawerAdapter reads when it
 * binds a drawer row.
 */
package com.zallanex.sindhisukhmani.models;

import android.graphics.drawable.Drawable;

/**
 * One row of the navigation drawer.
 */
public class DrawerItem {

    private String title;
    private Drawable icon;

    public DrawerItem(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
