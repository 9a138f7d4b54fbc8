/*
 * Holds a book cell's image resource id, name and author, each set once in the constructor and
 * read only through getters; ItemObject_sindhi extends it without changes.
 */
package com.zallanex.sindhisukhmani.z_hindi;

/**
 * One cell of a book list: its image, its name and its author.
 */
public class ItemObject {

    private int screenShot;
    private String musicName;
    private String musicAuthor;

    public ItemObject(int screenShot, String musicName, String musicAuthor) {
        this.screenShot = screenShot;
        this.musicName = musicName;
        this.musicAuthor = musicAuthor;
    }

    public int getScreenShot() {
        return screenShot;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicAuthor() {
        return musicAuthor;
    }
}
