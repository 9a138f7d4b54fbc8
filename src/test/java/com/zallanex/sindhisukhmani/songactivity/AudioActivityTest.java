/*
 * Tests AudioActivity's player through Robolectric's ShadowMediaPlayer, which plays no sound and
 * accepts only registered data sources. Each test opens the activity with the four extras the list
 * sends for a row. The checks cover which URL the activity's player field was given, whether it is
 * playing, and the title text. They also cover wrap-around of next and previous over 24 tracks,
 * release of the replaced player, recovery from a track that fails to load, and pause and resume
 * through the play button and Back.
 */
package com.zallanex.sindhisukhmani.songactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.zallanex.sindhisukhmani.R;
import com.zallanex.sindhisukhmani.actvity_fragment.after_login_mainactivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AudioActivityTest {

    /**
     * Prefix of every track URL the player is expected to request; the track name and ".mp3" are
     * appended to it.
     */
    private static final String AUDIO = "http://media.example/audio/";

    @Before
    public void registerTracks() {
        // Registers only these sources, each 451000 ms long with no preparation delay. Their case
        // differs on purpose: a first start is expected to request Track names, while next and
        // previous request TRACK names.
        for (String track : new String[] {"Track001", "Track024", "TRACK001", "TRACK003", "TRACK024"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO + track + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(451000, 0));
        }
    }

    /** Opens the player with the extras that the list sends for the given row. */
    private static ActivityController<AudioActivity> open(int row) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioActivity.class);
        intent.putExtra("country", ListSongActivity.pohree[row]);
        intent.putExtra("country1", ListSongActivity.pohreedetails[row]);
        intent.putExtra("country2", ListSongActivity.trackNames[row]);
        // position is one more than the row, so row 0 sends 1 and row 23 sends 24.
        intent.putExtra("position", row + 1);
        return Robolectric.buildActivity(AudioActivity.class, intent).setup();
    }

    private static void assertPlaying(AudioActivity activity, String track) {
        // Compares against the data source the shadow recorded, so a track name in the wrong case
        // fails here.
        assertEquals(DataSource.toDataSource(AUDIO + track + ".mp3"), shadowOf(activity.player).getDataSource());
        assertTrue(activity.player.isPlaying());
    }

    private static String title(AudioActivity activity) {
        return ((TextView) activity.findViewById(R.id.txt_playesongname)).getText().toString();
    }

    @Test
    public void playsTheFirstRowsTrack() {
        AudioActivity activity = open(0).get();
        assertPlaying(activity, "Track001");
        assertEquals("Sindhi Sukhmani Porhee - 1", title(activity));
        assertEquals("Sindhi Sukhmani By A N Other's",
                ((TextView) activity.findViewById(R.id.txt_songartistname)).getText().toString());
    }

    @Test
    public void nextAndPreviousWrapAroundTheTwentyFourTracksAndReleaseTheOldPlayer() {
        // Row 23 is the last of the 24, so forward from it expects track 1, and backward from
        // there expects track 24 again.
        AudioActivity activity = open(23).get();
        assertPlaying(activity, "Track024");
        MediaPlayer first = activity.player;
        activity.findViewById(R.id.btn_forward).performClick();
        assertPlaying(activity, "TRACK001");
        assertEquals("Sindhi Sukhmani Porhee - 1", title(activity));
        // END is the state a MediaPlayer reaches after release, so the replaced player was
        // released and not merely stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        MediaPlayer second = activity.player;
        activity.findViewById(R.id.btn_backward).performClick();
        assertPlaying(activity, "TRACK024");
        assertEquals("Sindhi Sukhmani Porhee - 24", title(activity));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    @Test
    public void aTrackThatCannotBeFetchedLeavesTheControlsWorking() {
        // Registering an IOException for Track002 makes setting that source fail; the title must
        // still show and forward must still work.
        ShadowMediaPlayer.addException(DataSource.toDataSource(AUDIO + "Track002.mp3"), new IOException("offline"));
        AudioActivity activity = open(1).get();
        assertEquals("Sindhi Sukhmani Porhee - 2", title(activity));
        activity.findViewById(R.id.btn_forward).performClick();
        assertPlaying(activity, "TRACK003");
    }

    @Test
    public void destroyingAnOlderPlayerScreenLeavesTheNewerOnePlaying() {
        // The older screen is left with Back, and the newer one opens before the older one is
        // destroyed, so the older teardown must not stop the newer screen's playback.
        ActivityController<AudioActivity> older = open(0);
        older.get().onBackPressed();
        AudioActivity newer = open(23).get();
        older.pause().stop().destroy();
        assertPlaying(newer, "Track024");
    }

    @Test
    public void playButtonPausesAndResumes() {
        AudioActivity activity = open(0).get();
        // The first tap pauses the playing player and the second tap resumes it.
        activity.findViewById(R.id.btn_play).performClick();
        assertFalse(activity.player.isPlaying());
        activity.findViewById(R.id.btn_play).performClick();
        assertTrue(activity.player.isPlaying());
    }

    @Test
    public void backPausesAndOpensTheAllPhoreeListAndPlayResumesOnReturn() {
        AudioActivity activity = open(0).get();
        // Back pauses rather than stops, so tapping play afterwards resumes the same player on the
        // same source.
        activity.onBackPressed();
        assertFalse(activity.player.isPlaying());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(after_login_mainactivity.class.getName(), started.getComponent().getClassName());
        assertEquals("0", started.getStringExtra("activityno"));
        activity.findViewById(R.id.btn_play).performClick();
        assertPlaying(activity, "Track001");
    }
}
