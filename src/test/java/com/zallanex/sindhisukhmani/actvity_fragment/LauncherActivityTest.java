/*
 * Checks the launcher's single job under Robolectric: the next started intent targets
 * after_login_mainactivity with "activityno" set to the string "0", and afterwards the launcher is
 * finishing.
 */
package com.zallanex.sindhisukhmani.actvity_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void opensTheAllPhoreeListAndFinishes() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // getNextStartedActivity returns the recorded intent without launching it.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(after_login_mainactivity.class.getName(), started.getComponent().getClassName());
        assertEquals("0", started.getStringExtra("activityno"));
        assertTrue(launcher.isFinishing());
    }
}
