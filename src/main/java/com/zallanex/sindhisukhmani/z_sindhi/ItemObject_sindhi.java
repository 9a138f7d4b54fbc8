/*
 * Adds nothing to ItemObject; the constructor only passes its three values on, so both types
 * behave the same.
 */
package com.zallanex.sindhisukhmani.z_sindhi;

import com.zallanex.sindhisukhmani.z_hindi.ItemObject;

/**
 * One cell of the Sindhi Book List; the same as a Hindi one.
 */
public class ItemObject_sindhi extends ItemObject {

    public ItemObject_sindhi(int screenShot, String musicName, String musicAuthor) {
        super(screenShot, musicName, musicAuthor);
    }
}
