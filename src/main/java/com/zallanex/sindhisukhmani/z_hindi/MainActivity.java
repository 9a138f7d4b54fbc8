/*
 * Opens the Hindi book list: it lays out z_grid_view, installs its toolbar as the action bar, and
 * fills a GridView through CustomAdapter with a fixed list of 46 entries. Each entry uses the same
 * rsz_1sound image and the author "Sukhmani", and differs only in its label, numbered 1 to 46 in
 * order. CustomAdapter sends the cell position as the page number on a tap, so the entry labelled
 * "Hindi Pohree-n" sends page n-1. Adding, removing or reordering entries therefore changes which
 * page each label opens.
 */
package com.zallanex.sindhisukhmani.z_hindi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.zallanex.sindhisukhmani.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private FrameLayout statusBar;
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Hindi Book List");
        setContentView(R.layout.z_grid_view);
        // Must run after setContentView, because it looks up the toolbar and the status bar frame
        // in the layout that call just set.
        toolbarStatusBar();

        GridView gridView = (GridView) findViewById(R.id.gridviewW);
        List<ItemObject> listOfItemObject = getAllItemObject();
        // The adapter keeps this list by reference, so the list alone decides cell count and
        // content. The Activity is passed as the Context used both to inflate cells and to start
        // the next activity on a tap.
        CustomAdapter customAdapter = new CustomAdapter(this, listOfItemObject);
        gridView.setAdapter(customAdapter);
    }

    /** Get listview model array list */
    private List<ItemObject> getAllItemObject() {

        // The list is built fresh on each onCreate, so a recreated activity gets a new but
        // identical list.
        List<ItemObject> listViewItems = new ArrayList<ItemObject>();
        // List index equals grid position equals the page number sent on a tap. This first entry
        // is position 0, so it sends "0", not "1".
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-1", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-2", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-3", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-4", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-5", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-6", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-7", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-8", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-9", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-10", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-11", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-12", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-13", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-14", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-15", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-16", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-17", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-18", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-19", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-20", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-21", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-22", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-23", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-24", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-25", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-26", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-27", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-28", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-29", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-30", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-31", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-32", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-33", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-34", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-35", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-36", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-37", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-38", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-39", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-40", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-41", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-42", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-43", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-44", "Sukhmani"));
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-45", "Sukhmani"));
        // This is the last entry, at position 45; the list size of 46 is what CustomAdapter's
        // getCount reports to the grid.
        listViewItems.add(new ItemObject(R.drawable.rsz_1sound, "Hindi Pohree-46", "Sukhmani"));

        return listViewItems;
    }

    /**
     * Looks up views in the current content view, so it is only meaningful once setContentView has
     * run; onCreate calls it right after.
     */
    public void toolbarStatusBar() {
        statusBar = (FrameLayout) findViewById(R.id.statusBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Needs a Toolbar with id toolbar inside z_grid_view; this call makes that toolbar the
        // activity's action bar.
        setSupportActionBar(toolbar);
    }

}
