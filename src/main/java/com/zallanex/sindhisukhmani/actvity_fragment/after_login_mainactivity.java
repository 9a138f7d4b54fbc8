/*
 * Runs the app's main screen after login: a toolbar, a navigation drawer built from string and
 * icon resource arrays, and a container whose fragment is swapped by menu position. onCreate loads
 * the "VALUES" preferences through theme(), sets up the toolbar and drawer, then shows the
 * fragment picked by the launching intent's "activityno" extra. setFragment saves each shown
 * position under "FRAGMENT". The drawer's one-time layout listener reads that key to highlight the
 * matching row. A drawer click restyles every row, closes the drawer and swaps the fragment 250 ms
 * later.
 */
package com.zallanex.sindhisukhmani.actvity_fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallanex.sindhisukhmani.R;
import com.zallanex.sindhisukhmani.adapter_fragment.DrawerAdapter;
import com.zallanex.sindhisukhmani.fragments.FragmentAllSongs;
import com.zallanex.sindhisukhmani.fragments.FragmentContactus;
import com.zallanex.sindhisukhmani.fragments.FragmentEbook;
import com.zallanex.sindhisukhmani.fragments.FragmentSendfeedback;
import com.zallanex.sindhisukhmani.fragments.Fragmentebookhindi;
import com.zallanex.sindhisukhmani.fragments.Fragmentprephase;
import com.zallanex.sindhisukhmani.models.DrawerItem;
import com.zallanex.sindhisukhmani.recyclerviewsupport.ItemClickSupport;

import java.util.ArrayList;

public class after_login_mainactivity extends AppCompatActivity {

    @SuppressWarnings("unused")
    private static final String TAG = "ActivityDMPlayerBase";

    private Context context;
    //TOOLBAR MEMBER
    private FrameLayout statusBar;
    private Toolbar toolbar;

    //PREFERENCE MEMBER
    private SharedPreferences sharedPreferences;

    //THEME MEMBER
    private int theme;

    //NAVIGATION DRAWER MEMBER
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private RecyclerView recyclerViewDrawer;
    private RecyclerView.Adapter adapterDrawer;

    /**
     * Controls onBackPressed: Back is handled only while this is false.
     */
    private boolean isExpand = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        context = this;
        // theme() must run first because it is the only place sharedPreferences is assigned, and
        // both setFragment and the drawer's layout listener read that field.
        theme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_mainscreen);
        //UI MEMBER INITIALIZE
        toolbarStatusBar();
        // setContentView must come before this, because both setup methods look up views in that
        // layout. toolbarStatusBar must also run first, since the drawer toggle takes the toolbar
        // and getSupportActionBar stays null until setSupportActionBar is called.
        navigationDrawer();

        // The launching intent must carry the "activityno" extra, because a switch on a null
        // String throws NullPointerException. The strings "0" to "5" map to the same drawer
        // positions; any other value leaves the container empty.
        switch (getIntent().getStringExtra("activityno")) {
            case "0":
                setFragment(0);
                break;
            case "1":
                setFragment(1);
                break;
            case "2":
                setFragment(2);
                break;
            case "3":
                setFragment(3);
                break;
            case "4":
                setFragment(4);
                break;
            case "5":
                setFragment(5);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() { super.onResume(); }

    @Override
    protected void onPause() { super.onPause(); }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!isExpand) {

                super.onBackPressed();
                // Passing 0 for both animations removes the transition that would play as this
                // activity leaves.
                overridePendingTransition(0, 0);
                finish();

        }
    }


    public void toolbarStatusBar() {

        statusBar = (FrameLayout) findViewById(R.id.statusBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the toolbar the support action bar, so getSupportActionBar in navigationDrawer
        // returns it.
        setSupportActionBar(toolbar);
    }

    public void navigationDrawer() {

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        // The drawer panel width is written into the inset frame's layout params before the first
        // layout pass. In portrait, 56 dp of screen is left uncovered: a width of 1080 px at
        // density 3 gives 1080 - 56*3 = 912 px. Density is rounded first, so 1.5 counts as 2 and
        // the gap becomes 112 px.
        ViewGroup.LayoutParams params = findViewById(R.id.scrimInsetsFrameLayout).getLayoutParams();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.width = (metrics.widthPixels) - (56 * Math.round(metrics.density));
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the width is half the screen plus 20 dp: 1920 px at density 3 gives
            // 1920 + 60 - 960 = 1020 px. Any other orientation keeps the width from the layout
            // file.
            params.width = (metrics.widthPixels + (20 * Math.round(metrics.density)) - metrics.widthPixels / 2);
        }

        // The toggle links the toolbar's navigation icon to the drawer opening and closing.
        // syncState makes the icon match the drawer's current state.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        mDrawerToggle.syncState();

        TypedValue typedValueStatus = new TypedValue();
        // With resolveRefs set to true, data holds the final color value rather than a reference
        // to it.
        getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValueStatus, true);
        int statusColor = typedValueStatus.data;
        mDrawerLayout.setStatusBarBackgroundColor(statusColor);

        //COLOR FOR DRAWER
        TypedValue typedValuePrimary = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorPrimary, typedValuePrimary, true);
        // The anonymous listeners below capture this theme primary color to tint the selected row.
        int color = typedValuePrimary.data;

        recyclerViewDrawer = (RecyclerView) findViewById(R.id.recyclerViewDrawer);
        recyclerViewDrawer.setHasFixedSize(true);
        recyclerViewDrawer.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<DrawerItem> arrayListDrawerItems = new ArrayList<>();
         // Declared final so the inner classes can use its length. Titles and icons are parallel
         // arrays, so the icon array needs at least as many entries as there are titles.
         final String[] drawerTitles = getResources().getStringArray(R.array.drawer);
        TypedArray drawerIcons = getResources().obtainTypedArray(R.array.drawerIcons);
        for (int i = 0; i < drawerTitles.length; i++) {
            arrayListDrawerItems.add(new DrawerItem(drawerTitles[i], drawerIcons.getDrawable(i)));
        }
        // Hands the TypedArray back for reuse; the drawables already taken from it stay with the
        // DrawerItems.
        drawerIcons.recycle();
        adapterDrawer = new DrawerAdapter(arrayListDrawerItems);
        recyclerViewDrawer.setAdapter(adapterDrawer);
        // Runs after the first layout, when the row views exist. It highlights the row saved under
        // "FRAGMENT" (0 if nothing was saved) and greys out the rest, then removes itself so later
        // layouts do not repeat it. getChildAt(i) assumes every row from 0 to length-1 is attached
        // as the i-th child.
        recyclerViewDrawer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                for (int i = 0; i < drawerTitles.length; i++) {
                    if (i == sharedPreferences.getInt("FRAGMENT", 0)) {
                        ImageView imageViewColor = (ImageView) recyclerViewDrawer.getChildAt(i).findViewById(R.id.imageViewDrawerIcon);
                        TextView textViewColor = (TextView) recyclerViewDrawer.getChildAt(i).findViewById(R.id.textViewDrawerItemTitle);
                        imageViewColor.setColorFilter(color);
                        // setImageAlpha is available from API 16, so older releases fall back to
                        // setAlpha. 255 makes the selected icon fully opaque, while 138 (about
                        // 54%) dims the others.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            imageViewColor.setImageAlpha(255);
                        } else {
                            imageViewColor.setAlpha(255);
                        }
                        textViewColor.setTextColor(color);
                        RelativeLayout relativeLayout = (RelativeLayout) recyclerViewDrawer.getChildAt(i).findViewById(R.id.relativeLayoutDrawerItem);
                        TypedValue typedValue = new TypedValue();
                        getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                        int colorD = typedValue.data;
                        // Keeps the primary color's RGB and replaces its alpha with 0x30 (48 of
                        // 255, about 19%). For example, 0xFF3F51B5 becomes 0x303F51B5, a light
                        // tint behind the selected row.
                        relativeLayout.setBackgroundColor((0x30 << 24) | (colorD & 0xFFFFFF));
                    } else {
                        ImageView imageViewColor = (ImageView) recyclerViewDrawer.getChildAt(i).findViewById(R.id.imageViewDrawerIcon);
                        TextView textViewColor = (TextView) recyclerViewDrawer.getChildAt(i).findViewById(R.id.textViewDrawerItemTitle);
                        imageViewColor.setColorFilter(getResources().getColor(R.color.md_text));
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            imageViewColor.setImageAlpha(138);
                        } else {
                            imageViewColor.setAlpha(138);
                        }
                        textViewColor.setTextColor(getResources().getColor(R.color.md_text));
                        RelativeLayout relativeLayout = (RelativeLayout) recyclerViewDrawer.getChildAt(i).findViewById(R.id.relativeLayoutDrawerItem);
                        relativeLayout.setBackgroundColor(getResources().getColor(R.color.md_white_1000));
                    }
                }
                // Listener removal inside the callback is what limits this restyling to a single
                // pass.
                recyclerViewDrawer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        // On a click, every row is restyled the same way as in the layout listener, but the
        // clicked position is used in place of the saved one.
        ItemClickSupport.addTo(recyclerViewDrawer).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, final int position, long id) {
                for (int i = 0; i < drawerTitles.length; i++) {
                    if (i == position) {
                        ImageView imageViewColor = (ImageView) recyclerViewDrawer.getChildAt(i).findViewById(R.id.imageViewDrawerIcon);
                        TextView textViewColor = (TextView) recyclerViewDrawer.getChildAt(i).findViewById(R.id.textViewDrawerItemTitle);
                        imageViewColor.setColorFilter(color);
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            imageViewColor.setImageAlpha(255);
                        } else {
                            imageViewColor.setAlpha(255);
                        }
                        textViewColor.setTextColor(color);
                        RelativeLayout relativeLayout = (RelativeLayout) recyclerViewDrawer.getChildAt(i).findViewById(R.id.relativeLayoutDrawerItem);
                        TypedValue typedValue = new TypedValue();
                        getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                        int colorD = typedValue.data;
                        relativeLayout.setBackgroundColor((0x30 << 24) | (colorD & 0xFFFFFF));
                    } else {
                        ImageView imageViewColor = (ImageView) recyclerViewDrawer.getChildAt(i).findViewById(R.id.imageViewDrawerIcon);
                        TextView textViewColor = (TextView) recyclerViewDrawer.getChildAt(i).findViewById(R.id.textViewDrawerItemTitle);
                        imageViewColor.setColorFilter(getResources().getColor(R.color.md_text));
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            imageViewColor.setImageAlpha(138);
                        } else {
                            imageViewColor.setAlpha(138);
                        }
                        textViewColor.setTextColor(getResources().getColor(R.color.md_text));
                        RelativeLayout relativeLayout = (RelativeLayout) recyclerViewDrawer.getChildAt(i).findViewById(R.id.relativeLayoutDrawerItem);
                        relativeLayout.setBackgroundColor(getResources().getColor(R.color.md_white_1000));
                    }
                }

                // The swap is posted 250 ms ahead on this thread's Handler, so closeDrawers below
                // runs first and the fragment changes while the drawer is sliding shut. position
                // is final so the Runnable can capture it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setFragment(position);
                    }
                }, 250);

                //CLOSE DRAWER
                mDrawerLayout.closeDrawers();
            }
        });
    }

    /**
     * For positions 0 to 5, each case saves the id, replaces the container's fragment, commits and
     * sets the title. Any other id opens a transaction that is never committed, so nothing
     * changes. The saved id is the row the layout listener highlights the next time the drawer is
     * built.
     */
    public void setFragment(int id) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (id) {
            case 0:
                // apply() writes the preference in the background, so the commit and the title
                // change do not wait for disk.
                sharedPreferences.edit().putInt("FRAGMENT", id).apply();
                transaction.replace(R.id.fragment, new FragmentAllSongs());
                transaction.commit();
                setTitle("All Phoree List");
                break;
            case 1:
                sharedPreferences.edit().putInt("FRAGMENT", id).apply();
                transaction.replace(R.id.fragment, new FragmentEbook());
                transaction.commit();
                setTitle("Sindhi - Ebook");
                break;
            case 2:
                sharedPreferences.edit().putInt("FRAGMENT", id).apply();
                transaction.replace(R.id.fragment, new Fragmentprephase());
                transaction.commit();
                setTitle("PrePhase Of Sukhmani Sahib");
                break;
            case 3:
                sharedPreferences.edit().putInt("FRAGMENT", id).apply();
                transaction.replace(R.id.fragment, new FragmentContactus());
                transaction.commit();
                setTitle("Contact Us");
                break;
            case 4:
                sharedPreferences.edit().putInt("FRAGMENT", id).apply();
                transaction.replace(R.id.fragment, new FragmentSendfeedback());
                transaction.commit();
                setTitle("Send FeedBack");
                break;
            case 5:
                sharedPreferences.edit().putInt("FRAGMENT", id).apply();
                transaction.replace(R.id.fragment, new Fragmentebookhindi());
                transaction.commit();
                setTitle("Hindi E-Book");
                break;
        }
    }
    public void theme() {
        // Opens the private "VALUES" file that setFragment and the drawer listener share, and
        // reads "THEME" into the field, using 0 when it is absent.
        sharedPreferences = getSharedPreferences("VALUES", MODE_PRIVATE);
        theme = sharedPreferences.getInt("THEME", 0);
    }
}
