/*
 * Checks that the song list opens AudioActivity for a tapped row, with that track's title,
 * subtitle, track name and position in the intent extras. The list can be reached from the main
 * screen or from ListSongActivity. Both tests share one assertion helper, so both screens must
 * expose the same 24-row list under the same view id.
 */
package com.zallanex.sindhisukhmani.songactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.zallanex.sindhisukhmani.R;
import com.zallanex.sindhisukhmani.actvity_fragment.MainScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SongListTest {

    private static void assertTapOpensAudio(Activity activity) {
        ListView list = (ListView) activity.findViewById(R.id.recycler_allSongs);
        assertEquals(24, list.getAdapter().getCount());
        // Tapping zero-based row 4 must yield "Track005" and a position extra of 5, so the extra
        // sent is one-based.
        list.performItemClick(null, 4, 4);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Sindhi Sukhmani Porhee - 5", started.getStringExtra("country"));
        assertEquals("07:31 | Sindhi Sukhmani By M N Sharma's", started.getStringExtra("country1"));
        assertEquals("Track005", started.getStringExtra("country2"));
        assertEquals(5, started.getIntExtra("position", 0));
    }

    @Test
    public void tappingARowOfTheAllPhoreeListOpensItsTrack() {
        assertTapOpensAudio(MainScreenTest.start("0"));
    }

    @Test
    public void tappingARowOfListSongActivityOpensItsTrackAndTheWaitDialogGoesOnReturn() {
        ActivityController<ListSongActivity> list = Robolectric.buildActivity(ListSongActivity.class).setup();
        assertTapOpensAudio(list.get());
        // Walks the activity out and back, as leaving for the player and returning would. The
        // latest dialog must exist, since isShowing is called on it, yet no longer be showing.
        list.pause().stop().restart().start().resume();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
