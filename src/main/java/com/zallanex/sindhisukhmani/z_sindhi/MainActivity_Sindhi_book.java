/*
 * Opens the list of Sindhi book entries as a grid. onCreate sets the layout and installs the
 * toolbar as the action bar. It then builds 25 entries with getAllItemObject and binds them to the
 * grid through CustomAdapter_sindhi, which handles taps. toolbarStatusBar must run after
 * setContentView, because its view lookups search the layout that this call inflates.
 */
package com.zallanex.sindhisukhmani.z_sindhi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.zallanex.sindhisukhmani.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity_Sindhi_book extends AppCompatActivity {


    private FrameLayout statusBar;
    private Toolbar toolbar;

    public void onCreate(Bundle savedInstanceState)//method onCreate
    {
        super.onCreate(savedInstanceState);
        this.setTitle("Sindhi Book List");
        this.setContentView(R.layout.z_grid_view_sindhi);//converts xml code to java View
        toolbarStatusBar();
        // findViewById returns null if the layout has no view with this id, and setAdapter below
        // would then throw a NullPointerException.
        GridView gridView = (GridView) findViewById(R.id.gridviewW);

        List<ItemObject_sindhi> allItemObject = getAllItemObject();
        CustomAdapter_sindhi customAdapter = new CustomAdapter_sindhi(this, allItemObject);

        gridView.setAdapter(customAdapter);
    }

    /**
     * Builds a fresh list on each call. Every entry shares the same drawable and author text and
     * differs only in its label. Order matters: an entry's list index becomes the page number the
     * adapter sends, so "Sindhi Pohree-1" at index 0 sends "0" and "Sindhi Pohree-25" at index 24
     * sends "24".
     */
    private List<ItemObject_sindhi> getAllItemObject() {
        List<ItemObject_sindhi> allItemObject = new ArrayList<ItemObject_sindhi>();

        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-1", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-2", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-3", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-4", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-5", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-6", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-7", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-8", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-9", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-10", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-11", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-12", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-13", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-14", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-15", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-16", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-17", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-18", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-19", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-20", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-21", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-22", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-23", "Sukhmani"));
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-24", "Sukhmani"));

        // Adding or removing entries changes the grid's row count and the range of page numbers a
        // tap can send, from 0 to the size minus one.
        allItemObject.add(new ItemObject_sindhi(R.drawable.rsz_1sound, "Sindhi Pohree-25", "Sukhmani"));


        return allItemObject;
    }


    /**
     * Looks up the status-bar frame and the toolbar in the current content view and makes the
     * toolbar the support action bar. It returns null views, and setSupportActionBar gets null, if
     * it is called before setContentView.
     */
    public void toolbarStatusBar() {
        statusBar = (FrameLayout) findViewById(R.id.statusBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

    }
}
