/*
 * Streams a numbered series of audio tracks, one per screen, with play/pause, previous/next and a
 * draggable progress bar. onCreate reads the title, track name and position from the launching
 * intent, streams that track and labels it; next and previous then build track URLs from the index
 * field, wrapping within 1 to 24. Every track switch goes through stream, which swaps the player
 * field for a new instance, so the other methods read player afresh each time. A Handler task
 * re-posts itself every 100 ms to refresh the labels and seek bar and calls next at 100 percent;
 * touching the seek bar suspends it, and onDestroy cancels it before releasing the player.
 */
package com.zallanex.sindhisukhmani.songactivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zallanex.sindhisukhmani.R;
import com.zallanex.sindhisukhmani.actvity_fragment.after_login_mainactivity;
import com.zallanex.sindhisukhmani.uicomponent.PlayPauseView;
import com.zallanex.sindhisukhmani.uicomponent.Slider;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AudioActivity extends AppCompatActivity {

    private ImageView btn_backward, btn_forward;
    private List<Track> mTracks;
    private ProgressDialog pDialog;
    SeekBar audio_progress_control;
    private Slider audio_progress;
    String title,details;
    /**
     * Track number that next and previous step from. It is seeded from the "position" extra, and
     * Bundle.getInt gives 0 when that key is missing, so a first next would then ask for track 1
     * (TRACK001).
     */
    Integer index;
    int currentPosition;
    private static ViewPager mPager;
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;
    ImageView iv2;
    private ArrayList<Integer> ImagesArray = new ArrayList<Integer>();
    TextView txt_playesongname,txt_songartistname;
    /**
     * Each instance has its own player, so destroying one screen leaves another's player alone.
     */
    MediaPlayer player;

    private TextView songCurrentDurationLabel;
    private TextView songTotalDurationLabel;


    // Handler to update UI timer, progress bar etc,.
    private Handler mHandler = new Handler();

    private Utilities utils;
    private int seekForwardTime = 5000; // 5000 milliseconds
    private int seekBackwardTime = 5000; // 5000 milliseconds

    // Play/pause control
    private PlayPauseView mPlayerControl;

    /**
     * Updates the time labels and the progress bar every 100 ms
     * and moves to the next track when the current one is done.
     * */
    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            // Runs on the main thread through mHandler, so it may set views directly. It reads the
            // player field on each run, so it follows whichever instance stream installed last.
            long totalDuration = player.getDuration();

            long currentDuration = player.getCurrentPosition();

            // Displaying Total Duration time
            songTotalDurationLabel.setText(""+utils.milliSecondsToTimer(totalDuration));
            // Displaying time completed playing
            songCurrentDurationLabel.setText(""+utils.milliSecondsToTimer(currentDuration));

            // Updating progress bar
            int progress = utils.getProgressPercentage(currentDuration, totalDuration);
            // The value is a percentage, and playSong sets the bar's max to 100, so it maps
            // straight onto the bar.
            audio_progress_control.setProgress(progress);

            // Running this thread after 100 milliseconds
            mHandler.postDelayed(this, 100);
            // The task is re-posted before this check, so once next has switched tracks the
            // updates carry on against the new player.
            if (progress==100){
                next();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_slidingpanel_childtwo);

        // Not cancellable, so the user can't dismiss it by tapping outside or pressing back while
        // it shows.
        pDialog = new ProgressDialog(AudioActivity.this);
        pDialog.setCancelable(false);

        txt_playesongname=(TextView)findViewById(R.id.txt_playesongname);
        txt_songartistname=(TextView) findViewById(R.id.txt_songartistname);

        audio_progress_control = (SeekBar) findViewById(R.id.audio_progress_control);
        mPlayerControl = (PlayPauseView) findViewById(R.id.btn_play);
        btn_backward = (ImageView) findViewById(R.id.btn_backward);
        btn_forward = (ImageView) findViewById(R.id.btn_forward);

        songCurrentDurationLabel = (TextView)findViewById(R.id.slidepanel_time_progress);
        songTotalDurationLabel = (TextView)findViewById(R.id.slidepanel_time_total);

        // This first instance receives the completion listener below. stream replaces it before
        // anything plays.
        player = new MediaPlayer();
        utils = new Utilities();

        // Listeners

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // check for repeat is ON or OFF
                if(isRepeat){
                    // repeat is on play same song again
                    playSong(currentSongIndex);
                } else if(isShuffle){
                    // shuffle is on - play a random song
                    Random rand = new Random();
                    // Picks a value from 0 to index-1. Random.nextInt needs index to be above
                    // zero.
                    currentSongIndex = rand.nextInt(index);
                    playSong(currentSongIndex);
                }
            }
        });
        // Resets the bar and posts the update task. Its first run comes after onCreate returns on
        // the main thread, and by then stream has installed the playing player.
        playSong(0);
        audio_progress_control.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // remove message Handler from updating progress bar
                mHandler.removeCallbacks(mUpdateTimeTask);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Cleared again before updateProgressBar re-posts it, so at most one copy of the
                // task is queued afterwards.
                mHandler.removeCallbacks(mUpdateTimeTask);
                int totalDuration = player.getDuration();
                // Converts the bar's 0 to 100 reading into a position in milliseconds through
                // utils. This local shadows the currentPosition field.
                int currentPosition = utils.progressToTimer(seekBar.getProgress(), totalDuration);

                // forward or backward to certain seconds
                player.seekTo(currentPosition);

                // update timer progress again
                updateProgressBar();
            }
        });

        Bundle extras = getIntent().getExtras();

        // Needs the launching intent to carry extras, and the "country" extra must be set because
        // equals is called on title below.
        title = extras.getString("country");
        details = extras.getString("country1");
        final String trackName = extras.getString("country2");
        // getInt returns a primitive that is boxed into the Integer field. It is unboxed again
        // wherever index is used in arithmetic.
        index=extras.getInt("position");
        // Here the file name comes straight from the "country2" extra, while next and previous
        // build it from the track number instead.
        final Uri uri=Uri.parse("http://media.example/audio/"+trackName+".mp3");
        // Releases and replaces the instance created earlier in this method. The completion
        // listener registered above stays on that earlier instance.
        stream(uri);
        // start can be called at once because MediaPlayer.create hands back a prepared player.
        player.start();

        // Each of the 24 branches sets the label to the very string it matched. A title outside
        // that set leaves the label as the layout had it.
        if(title.equals("Sindhi Sukhmani Porhee - 1")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 1");
        }else if(title.equals("Sindhi Sukhmani Porhee - 2")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 2");
        }else if(title.equals("Sindhi Sukhmani Porhee - 3")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 3");
        }else if(title.equals("Sindhi Sukhmani Porhee - 4")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 4");
        }else if(title.equals("Sindhi Sukhmani Porhee - 5")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 5");
        }else if(title.equals("Sindhi Sukhmani Porhee - 6")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 6");
        }else if(title.equals("Sindhi Sukhmani Porhee - 7")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 7");
        }else if(title.equals("Sindhi Sukhmani Porhee - 8")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 8");
        }else if(title.equals("Sindhi Sukhmani Porhee - 9")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 9");
        }else if(title.equals("Sindhi Sukhmani Porhee - 10")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 10");
        }else if(title.equals("Sindhi Sukhmani Porhee - 11")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 11");
        }else if(title.equals("Sindhi Sukhmani Porhee - 12")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 12");
        }else if(title.equals("Sindhi Sukhmani Porhee - 13")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 13");
        }else if(title.equals("Sindhi Sukhmani Porhee - 14")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 14");
        }else if(title.equals("Sindhi Sukhmani Porhee - 15")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 15");
        }else if(title.equals("Sindhi Sukhmani Porhee - 16")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 16");
        }else if(title.equals("Sindhi Sukhmani Porhee - 17")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 17");
        }else if(title.equals("Sindhi Sukhmani Porhee - 18")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 18");
        }else if(title.equals("Sindhi Sukhmani Porhee - 19")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 19");
        }else if(title.equals("Sindhi Sukhmani Porhee - 20")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 20");
        }else if(title.equals("Sindhi Sukhmani Porhee - 21")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 21");
        }else if(title.equals("Sindhi Sukhmani Porhee - 22")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 22");
        }else if(title.equals("Sindhi Sukhmani Porhee - 23")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 23");
        }else if(title.equals("Sindhi Sukhmani Porhee - 24")){
            txt_playesongname.setText("Sindhi Sukhmani Porhee - 24");
        }

        txt_songartistname.setText("Sindhi Sukhmani By A N Other's");

        /**
         * Play button click event
         * plays a song and changes button to pause image
         * pauses a song and changes button to play image
         * */
        mPlayerControl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                togglePlayPause();
            }
        });

        /**
         * Back button click event
         * Plays previous song by currentSongIndex - 1
         * */
        btn_backward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                previous();
            }
        });

        /**
         * Forward button click event
         * Plays next song by currentSongIndex + 1
         * */
        btn_forward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                next();
            }
        });

    }

    private void previous() {
        // The dialog is shown and dismissed within this same main-thread call, before the new
        // track is fetched.
        pDialog.setMessage("Fetching Porhee List ...");
        showDialog();
        hideDialog();
        // Steps back one track. Results from 1 to 24 play as they are, and 0 or below wraps to 24.
        // For example, index 1 gives 0, which plays track 24.
        currentSongIndex =  index-1;

        if (currentSongIndex>0){
            if (currentSongIndex<10){
                // Paused before stream releases it. The label is blanked first and then set to the
                // new number once the new player is in place.
                player.pause();
                txt_playesongname.setText("");
                // Pads the number to three digits: track 7 becomes TRACK007. Numbers 10 to 24 take
                // the one-zero prefix in the else branch, so 12 becomes TRACK012.
                final Uri uri=Uri.parse("http://media.example/audio/TRACK00"+currentSongIndex+".mp3");
                stream(uri);
                txt_playesongname.setText("Sindhi Sukhmani Porhee - "+currentSongIndex);
                player.start();
            }else{
                player.pause();
                txt_playesongname.setText("");
                final Uri uri=Uri.parse("http://media.example/audio/TRACK0"+currentSongIndex+".mp3");
                stream(uri);
                txt_playesongname.setText("Sindhi Sukhmani Porhee - "+currentSongIndex);
                player.start();
            }
        }else{
            currentSongIndex=24;
            if (currentSongIndex<10){
                player.pause();
                txt_playesongname.setText("");
                final Uri uri=Uri.parse("http://media.example/audio/TRACK00"+currentSongIndex+".mp3");
                stream(uri);
                txt_playesongname.setText("Sindhi Sukhmani Porhee - "+currentSongIndex);
                player.start();
            }else{
                player.pause();
                txt_playesongname.setText("");
                final Uri uri=Uri.parse("http://media.example/audio/TRACK0"+currentSongIndex+".mp3");
                stream(uri);
                txt_playesongname.setText("Sindhi Sukhmani Porhee - "+currentSongIndex);
                player.start();
            }
        }
        // Saved so that the next press steps from this track rather than from the original
        // position extra.
        index=currentSongIndex;
    }

    private void next() {
        pDialog.setMessage("Fetching Porhee List ...");
        showDialog();
        hideDialog();
        // Steps forward one track. Results up to 24 play as they are and 25 wraps to 1. For
        // example, index 9 gives 10, which plays TRACK010, and index 24 gives 25, which plays
        // TRACK001.
        currentSongIndex =  index+1;

        if (currentSongIndex<=24){
            if (currentSongIndex<10){
                player.pause();
                final Uri uri=Uri.parse("http://media.example/audio/TRACK00"+currentSongIndex+".mp3");
                stream(uri);
                txt_playesongname.setText("Sindhi Sukhmani Porhee - "+currentSongIndex);
                player.start();
            }else{
                player.pause();
                txt_playesongname.setText("");
                final Uri uri=Uri.parse("http://media.example/audio/TRACK0"+currentSongIndex+".mp3");
                stream(uri);
                txt_playesongname.setText("Sindhi Sukhmani Porhee - "+currentSongIndex);
                player.start();
            }
        }else{
            currentSongIndex=1;
            if (currentSongIndex<10){
                player.pause();
                txt_playesongname.setText("");
                final Uri uri=Uri.parse("http://media.example/audio/TRACK00"+currentSongIndex+".mp3");
                stream(uri);
                txt_playesongname.setText("Sindhi Sukhmani Porhee - "+currentSongIndex);
                player.start();
            }else{
                player.pause();
                txt_playesongname.setText("");
                final Uri uri=Uri.parse("http://media.example/audio/TRACK0"+currentSongIndex+".mp3");
                stream(uri);
                txt_playesongname.setText("Sindhi Sukhmani Porhee - "+currentSongIndex);
                player.start();
            }
        }

        // index is shared with previous and with the update task's calls to next, so each of them
        // steps from the track set here.
        index=currentSongIndex;

    }

    /**
     * Releases the current player and streams uri in a new one. MediaPlayer.create gives null when
     * the stream can't be fetched; an unprepared player then stands in, so the controls and the
     * update task still have a player to call.
     */
    private void stream(Uri uri) {
        player.release();
        player=MediaPlayer.create(getApplicationContext(),uri);
        if (player == null)
            player = new MediaPlayer();
    }

    private void hideDialog() {
        // Guarded by isShowing, so calling it on a dialog that is already hidden does nothing.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
    private void showDialog() {
        // Guarded by isShowing, so a second call while the dialog is up does not show it again.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Both flags start false and steer only the completion listener. With both off, a finished
     * track triggers nothing there, and advancing is left to the update task reaching 100.
     */
    private boolean isShuffle = false;
    private boolean isRepeat = false;
    /**
     * Holds the track number picked by next or previous, from 1 to 24, before it is copied into
     * index.
     */
    private int currentSongIndex = 0;

    /**
     * Pauses playback, so play resumes it on return, sends the task to the background, then opens
     * the main screen with "activityno" set to "0". super is not called, so this activity is not
     * finished here.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this, after_login_mainactivity.class);
        // Stored as a String extra, not an int.
        intent.putExtra("activityno", "0");
        player.pause();
        moveTaskToBack(true);
        startActivity(intent);

    }

    /**
     * Only resets the seek bar and posts the update task. Playback itself is started by the caller
     * through stream and start.
     */
    private void playSong(int songIndex) {
                // set Progress bar values
                audio_progress_control.setProgress(0);
                audio_progress_control.setMax(100);

                // Updating progress bar
               updateProgressBar();

    }

    /**
     * Update timer on seekbar
     * */
    private void updateProgressBar() {
        // Posts the task once. From then on the task keeps itself going by re-posting until
        // removeCallbacks removes it.
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    private void togglePlayPause() {
        // The branch follows isPlaying at the moment of the click. One click pauses a playing
        // track, and the next resumes it from the same position. Pause and Play switch the
        // control's own state to match.
        if (player.isPlaying()) {
            if (player != null) {

                player.pause();
                // Changing button image to play button

                mPlayerControl.Pause();
            }
        } else {
            // Resume song
            if (player != null) {

                player.start();
                // Changing button image to pause button

                mPlayerControl.Play();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed before the player is released and nulled, so the 100 ms task does not run
        // against a released or null player after destruction.
        mHandler.removeCallbacks(mUpdateTimeTask);
        if (player != null) {
            if (player.isPlaying())
                player.stop();

            player.release();
            // Cleared so the field does not keep the released player.
            player = null;
        }
    }

}
