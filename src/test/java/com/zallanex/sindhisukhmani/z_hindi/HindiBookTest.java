/*
 * Follows the Hindi e-book path. A tap in MainActivity's 46-cell grid starts
 * after_login_mainactivity with a section code and a page. That activity hosts the Hindi e-book
 * fragment opened at that page, and tapping a page starts ImageViewPager for it. The tests also
 * check that the section code on its own falls back to the grid list, and that the viewer shows a
 * single page.
 */
package com.zallanex.sindhisukhmani.z_hindi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallanex.sindhisukhmani.R;
import com.zallanex.sindhisukhmani.actvity_fragment.MainScreenTest;
import com.zallanex.sindhisukhmani.actvity_fragment.after_login_mainactivity;
import com.zallanex.sindhisukhmani.fragments.Fragmentebookhindi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HindiBookTest {

    @Test
    public void tappingAPohreeOpensTheEbookWhosePageOpensTheViewer() {
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) list.findViewById(R.id.gridviewW);
        assertEquals(46, grid.getAdapter().getCount());
        // Grid index 2 carries the label numbered 3, but its page extra is sent as "2", so pages
        // are zero-based while labels are one-based.
        assertEquals("Hindi Pohree-3", ((TextView) grid.getChildAt(2).findViewById(R.id.music_name)).getText().toString());
        grid.getChildAt(2).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(after_login_mainactivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5", started.getStringExtra("activityno"));
        assertEquals("2", started.getStringExtra("pagenumber"));

        after_login_mainactivity main = Robolectric.buildActivity(after_login_mainactivity.class, started).setup().get();
        assertEquals(Fragmentebookhindi.class, main.getSupportFragmentManager().findFragmentById(R.id.fragment).getClass());
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager_z);
        assertEquals(2, pager.getCurrentItem());
        // Setting up the e-book with a page must not redirect anywhere; only the later page tap
        // starts an activity.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        pager.getChildAt(0).performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageViewPager.class.getName(), viewer.getComponent().getClassName());
        // The id sent matches the page the pager was opened at, 2.
        assertEquals(2, viewer.getIntExtra("id", -1));
    }

    @Test
    public void theEbookWithoutAPageOpensTheList() {
        after_login_mainactivity main = MainScreenTest.start("5");
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void viewerShowsTheChosenPageAlone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewPager.class);
        intent.putExtra("id", 2);
        ImageViewPager viewer = Robolectric.buildActivity(ImageViewPager.class, intent).setup().get();
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.pager_z);
        assertEquals(1, pager.getAdapter().getCount());
        // With id 2 the viewer's adapter holds exactly one page, showing hin3, the same one-off
        // numbering as the grid labels.
        assertEquals(R.drawable.hin3, shadowOf(((ImageView) pager.getChildAt(0)).getDrawable()).getCreatedFromResId());
    }
}
