/*
 * Follows the Sindhi e-book path. A tap in MainActivity_Sindhi_book's 25-cell grid starts
 * after_login_mainactivity with code "1" and a page. That activity then hosts FragmentEbook at
 * that page and redirects nowhere. Without a page, the same code sends the user back to the Sindhi
 * grid.
 */
package com.zallanex.sindhisukhmani.z_sindhi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;

import com.zallanex.sindhisukhmani.R;
import com.zallanex.sindhisukhmani.actvity_fragment.MainScreenTest;
import com.zallanex.sindhisukhmani.actvity_fragment.after_login_mainactivity;
import com.zallanex.sindhisukhmani.fragments.FragmentEbook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SindhiBookTest {

    @Test
    public void tappingAPohreeOpensTheEbookAtItsPage() {
        MainActivity_Sindhi_book list = Robolectric.buildActivity(MainActivity_Sindhi_book.class).setup().get();
        GridView grid = (GridView) list.findViewById(R.id.gridviewW);
        assertEquals(25, grid.getAdapter().getCount());
        grid.getChildAt(3).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(after_login_mainactivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("activityno"));
        // The Sindhi page travels under its own key, pagenumber_sindhi, not the pagenumber key the
        // Hindi flow uses, and grid index 3 becomes page "3" unchanged.
        assertEquals("3", started.getStringExtra("pagenumber_sindhi"));

        after_login_mainactivity main = Robolectric.buildActivity(after_login_mainactivity.class, started).setup().get();
        assertEquals(FragmentEbook.class, main.getSupportFragmentManager().findFragmentById(R.id.fragment).getClass());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.pager_z)).getCurrentItem());
        // The pager holds as many pages as the grid has cells, 25, so every grid index has a page
        // to land on.
        assertEquals(25, ((ViewPager) main.findViewById(R.id.pager_z)).getAdapter().getCount());
        assertEquals("Sindhi - Ebook", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        // With a page given there is no redirect, unlike the next test where the page is absent.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theEbookWithoutAPageOpensTheList() {
        after_login_mainactivity main = MainScreenTest.start("1");
        assertEquals(MainActivity_Sindhi_book.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
