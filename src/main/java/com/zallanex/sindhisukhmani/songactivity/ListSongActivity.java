/*
 * Shows the 24 recitation parts in a ListView and opens an audio player for the tapped one. The
 * three static arrays are the only data source: onCreate gives titles and details to
 * CustomListAdapter, and openAudio reads all three at the tapped index to fill the Intent extras.
 * A tap first shows a progress dialog and stores it in progressDialog. onResume and onDestroy
 * dismiss that dialog, so it disappears when the user returns from or leaves this screen.
 */
package com.zallanex.sindhisukhmani.songactivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.zallanex.sindhisukhmani.R;

public class ListSongActivity extends AppCompatActivity implements
        AdapterView.OnItemClickListener {

    // pohree, pohreedetails and trackNames are read at the same list position in onItemClick,
    // so all three must keep the same length and order; a shorter array throws
    // ArrayIndexOutOfBoundsException when its missing row is tapped.
    public static String[] pohree = new String[] { "Sindhi Sukhmani Porhee - 1","Sindhi Sukhmani Porhee - 2",
            "Sindhi Sukhmani Porhee - 3","Sindhi Sukhmani Porhee - 4","Sindhi Sukhmani Porhee - 5",
            "Sindhi Sukhmani Porhee - 6","Sindhi Sukhmani Porhee - 7","Sindhi Sukhmani Porhee - 8",
            "Sindhi Sukhmani Porhee - 9","Sindhi Sukhmani Porhee - 10","Sindhi Sukhmani Porhee - 11",
            "Sindhi Sukhmani Porhee - 12","Sindhi Sukhmani Porhee - 13","Sindhi Sukhmani Porhee - 14",
            "Sindhi Sukhmani Porhee - 15","Sindhi Sukhmani Porhee - 16","Sindhi Sukhmani Porhee - 17",
            "Sindhi Sukhmani Porhee - 18","Sindhi Sukhmani Porhee - 19","Sindhi Sukhmani Porhee - 20",
            "Sindhi Sukhmani Porhee - 21","Sindhi Sukhmani Porhee - 22","Sindhi Sukhmani Porhee - 23",
            "Sindhi Sukhmani Porhee - 24"
    };

    /**
     * Each entry holds a duration in minutes and seconds, then " | ", then a label; it is the
     * second array passed to the adapter.
     */
    public static String[] pohreedetails = new String[]{"07:31 | Sindhi Sukhmani By M N Sharma's","07:13 | Sindhi Sukhmani By M N Sharma's",
            "07:02 | Sindhi Sukhmani By M N Sharma's","07:12 | Sindhi Sukhmani By M N Sharma's","07:31 | Sindhi Sukhmani By M N Sharma's",
            "07:11 | Sindhi Sukhmani By M N Sharma's","07:03 | Sindhi Sukhmani By M N Sharma's","07:12 | Sindhi Sukhmani By M N Sharma's",
            "07:10 | Sindhi Sukhmani By M N Sharma's","07:13 | Sindhi Sukhmani By M N Sharma's","07:10 | Sindhi Sukhmani By M N Sharma's",
            "07:13 | Sindhi Sukhmani By M N Sharma's","07:10 | Sindhi Sukhmani By M N Sharma's","07:12 | Sindhi Sukhmani By M N Sharma's",
            "07:10 | Sindhi Sukhmani By M N Sharma's","07:12 | Sindhi Sukhmani By M N Sharma's","07:10 | Sindhi Sukhmani By M N Sharma's",
            "07:12 | Sindhi Sukhmani By M N Sharma's","07:10 | Sindhi Sukhmani By M N Sharma's","07:13 | Sindhi Sukhmani By M N Sharma's",
            "07:13 | Sindhi Sukhmani By M N Sharma's","07:10 | Sindhi Sukhmani By M N Sharma's","07:12 | Sindhi Sukhmani By M N Sharma's",
            "07:10 | Sindhi Sukhmani By M N Sharma's"};

    /**
     * Sent as the "country2" extra; entry i is "Track" plus the one-based part number padded to
     * three digits.
     */
    public static String[] trackNames = new String[]{"Track001","Track002",
            "Track003","Track004","Track005",
            "Track006","Track007","Track008",
            "Track009","Track010","Track011",
            "Track012","Track013","Track014",
            "Track015","Track016","Track017",
            "Track018","Track019","Track020",
            "Track021","Track022","Track023",
            "Track024"};

    ImageButton ibhome, ibshare, ibfb;
    TextView txthome, txtshare, txtfb;
    private FragmentManager fragmentManager;
    private ProgressDialog pDialog;
    private ListView recycler_songslist;
    /**
     * The only dialog that is shown and dismissed; it stays null until the first tap, so the null
     * checks in onResume and onDestroy skip dismissal before then.
     */
    private ProgressDialog progressDialog;
    private Context context = null;
    private int currentSongIndex = 0;
    private int progressBarStatus = 0;
    /**
     * A Handler built with no arguments is bound to the looper of the thread that creates the
     * activity, which is the main thread.
     */
    private Handler progressBarbHandler = new Handler();
    private ProgressDialog progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kd_activity_list_song);

        fragmentManager = getSupportFragmentManager();

        recycler_songslist = (ListView) findViewById(R.id.recycler_allSongs);

        // Only pohree and pohreedetails go to the adapter; trackNames is read only when a row is
        // tapped.
        CustomListAdapter adapter = new CustomListAdapter(this,
                0, pohree, pohreedetails);

        recycler_songslist.setAdapter(adapter);
        recycler_songslist.setOnItemClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog from onItemClick is still showing when AudioActivity is started, so returning
        // here resumes this activity and clears it.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing before the activity goes away keeps a dialog window from outliving the
        // activity that owns it.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // Cancelable, so the back key can close the dialog; onResume closes it on return.
        progressDialog =ProgressDialog.show(ListSongActivity.this, "Please wait",
                "Loading please wait..", true);
        progressDialog.setCancelable(true);

        // The dialog is shown before the launch, so it covers the time until the next activity
        // appears.
        openAudio(this, position);
    }

    /**
     * Opens AudioActivity for the given row; FragmentAllSongs opens it the same way.
     */
    public static void openAudio(Context context, int position) {
        // position is the zero-based ListView row and indexes all three arrays directly; the
        // adapter gets the same arrays, so row order matches index order.
        String title = pohree[position];
        String details = pohreedetails[position];
        String trackName = trackNames[position];
        Intent intent = new Intent(context, AudioActivity.class);
        // The receiving activity must read these exact extra keys, which carry the title, details
        // and track name in that order.
        intent.putExtra("country", title);
        intent.putExtra("country1", details);
        intent.putExtra("country2", trackName);
        // This extra is one-based. For example, tapping the third row gives position 2, so the
        // title "Sindhi Sukhmani Porhee - 3", the track "Track003" and a position extra of 3.
        intent.putExtra("position", position+1);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
