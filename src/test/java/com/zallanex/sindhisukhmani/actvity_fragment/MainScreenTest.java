/*
 * Drives after_login_mainactivity through its drawer. start builds the activity from an intent
 * that carries "activityno" and idles the looper, and FragmentSendfeedbackTest also uses it to
 * open a section directly. The tests cover the six drawer titles and a row click, which tints the
 * row at once but stores the choice and switches the fragment only after 250 ms. They also call
 * setFragment for every index and check that a new start tints the row saved in preferences.
 */
package com.zallanex.sindhisukhmani.actvity_fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.zallanex.sindhisukhmani.R;
import com.zallanex.sindhisukhmani.fragments.FragmentAllSongs;
import com.zallanex.sindhisukhmani.fragments.FragmentContactus;
import com.zallanex.sindhisukhmani.fragments.FragmentEbook;
import com.zallanex.sindhisukhmani.fragments.FragmentSendfeedback;
import com.zallanex.sindhisukhmani.fragments.Fragmentebookhindi;
import com.zallanex.sindhisukhmani.fragments.Fragmentprephase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Starts the main screen as the app does, with the given "activityno". */
    public static after_login_mainactivity start(String activityno) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), after_login_mainactivity.class);
        intent.putExtra("activityno", activityno);
        after_login_mainactivity activity = Robolectric.buildActivity(after_login_mainactivity.class, intent).setup().get();
        // Idling lets the first fragment transaction and the drawer layout finish, so the rows
        // exist when read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static TextView title(after_login_mainactivity activity, int row) {
        RecyclerView drawer = (RecyclerView) activity.findViewById(R.id.recyclerViewDrawer);
        // Reads rows by child index, which matches the adapter position only while the list is
        // unscrolled.
        return (TextView) drawer.getChildAt(row).findViewById(R.id.textViewDrawerItemTitle);
    }

    private static String toolbarTitle(after_login_mainactivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void drawerShowsTheSixSections() {
        after_login_mainactivity activity = start("0");
        String[] expected = {"All Phoree List", "Sindhi - Ebook", "PrePhase Of Sukhmani Sahib",
                "Contact Us", "Send FeedBack", "Hindi E-Book"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], title(activity, i).getText().toString());
        }
    }

    @Test
    public void clickingARowStoresItAndShowsItsSectionAfter250ms() {
        after_login_mainactivity activity = start("0");
        ((RecyclerView) activity.findViewById(R.id.recyclerViewDrawer)).getChildAt(2).performClick();
        // The click ran without idling, so these colour checks see the state right after the tap,
        // before the delayed switch.
        int primary = activity.getResources().getColor(R.color.primary);
        assertEquals(primary, title(activity, 2).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.md_text), title(activity, 0).getCurrentTextColor());

        // Advances the clock by exactly 250 ms, so the delayed work must run within that time for
        // the checks below to pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // The default 0 would also be a valid section, so reading back 2 shows that the click was
        // written under "FRAGMENT" in "VALUES".
        assertEquals(2, activity.getSharedPreferences("VALUES", Context.MODE_PRIVATE).getInt("FRAGMENT", 0));
        assertEquals(Fragmentprephase.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment).getClass());
        assertEquals("PrePhase Of Sukhmani Sahib", toolbarTitle(activity));
    }

    @Test
    public void setFragmentShowsEachSectionWithItsTitle() {
        after_login_mainactivity activity = start("0");
        Class<?>[] fragments = {FragmentAllSongs.class, FragmentEbook.class, Fragmentprephase.class,
                FragmentContactus.class, FragmentSendfeedback.class, Fragmentebookhindi.class};
        // The toolbar titles are expected to follow the drawer string array, in the same order as
        // the fragment classes above.
        String[] titles = activity.getResources().getStringArray(R.array.drawer);
        for (int i = 0; i < fragments.length; i++) {
            activity.setFragment(i);
            // Each switch is idled before it is checked, so the transaction has been committed.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], activity.getSupportFragmentManager().findFragmentById(R.id.fragment).getClass());
            assertEquals(titles[i], toolbarTitle(activity));
        }
    }

    @Test
    public void aNewStartTintsTheStoredRow() {
        // commit writes synchronously, unlike apply, so the value is in place before the activity
        // starts and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("VALUES", Context.MODE_PRIVATE)
                .edit().putInt("FRAGMENT", 3).commit();
        // "none" is not one of the indices 0 to 5, so the expected tint on row 3 has to come from
        // the stored value.
        after_login_mainactivity activity = start("none");
        assertEquals(activity.getResources().getColor(R.color.primary), title(activity, 3).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.md_text), title(activity, 0).getCurrentTextColor());
    }
}
