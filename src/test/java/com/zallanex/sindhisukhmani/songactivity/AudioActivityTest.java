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
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioActivityTest {

    private static final String AUDIO = "http://media.example/audio/";

    @Before
    public void registerTracks() {
        for (String track : new String[] {"Track001", "Track024", "TRACK001", "TRACK024"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO + track + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(451000, 0));
        }
    }

    /** Opens the player with the extras that the list sends for the given row. */
    private static AudioActivity open(int row) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioActivity.class);
        intent.putExtra("country", ListSongActivity.pohree[row]);
        intent.putExtra("country1", ListSongActivity.pohreedetails[row]);
        intent.putExtra("country2", ListSongActivity.countries[row]);
        intent.putExtra("position", row + 1);
        return Robolectric.buildActivity(AudioActivity.class, intent).setup().get();
    }

    private static void assertPlaying(String track) {
        assertEquals(DataSource.toDataSource(AUDIO + track + ".mp3"), shadowOf(AudioActivity.player).getDataSource());
        assertTrue(AudioActivity.player.isPlaying());
    }

    private static String title(AudioActivity activity) {
        return ((TextView) activity.findViewById(R.id.txt_playesongname)).getText().toString();
    }

    @Test
    public void playsTheFirstRowsTrack() {
        AudioActivity activity = open(0);
        assertPlaying("Track001");
        assertEquals("Sindhi Sukhmani Porhee - 1", title(activity));
        assertEquals("Sindhi Sukhmani By A N Other's",
                ((TextView) activity.findViewById(R.id.txt_songartistname)).getText().toString());
    }

    @Test
    public void nextAndPreviousWrapAroundTheTwentyFourTracks() {
        AudioActivity activity = open(23);
        assertPlaying("Track024");
        activity.findViewById(R.id.btn_forward).performClick();
        assertPlaying("TRACK001");
        assertEquals("Sindhi Sukhmani Porhee - 1", title(activity));
        activity.findViewById(R.id.btn_backward).performClick();
        assertPlaying("TRACK024");
        assertEquals("Sindhi Sukhmani Porhee - 24", title(activity));
    }

    @Test
    public void playButtonPausesAndResumes() {
        AudioActivity activity = open(0);
        activity.findViewById(R.id.btn_play).performClick();
        assertFalse(AudioActivity.player.isPlaying());
        activity.findViewById(R.id.btn_play).performClick();
        assertTrue(AudioActivity.player.isPlaying());
    }

    @Test
    public void backStopsAndOpensTheAllPhoreeList() {
        AudioActivity activity = open(0);
        MediaPlayer player = AudioActivity.player;
        activity.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(after_login_mainactivity.class.getName(), started.getComponent().getClassName());
        assertEquals("0", started.getStringExtra("activityno"));
    }
}
