/*
 * Opens the main screen straight on section 4 through MainScreenTest.start and presses Send in two
 * cases. With an empty field it expects an error on the EditText and no started activity. With
 * text it expects an ACTION_SENDTO intent to the contact address that carries that text.
 */
package com.zallanex.sindhisukhmani.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.zallanex.sindhisukhmani.actvity_fragment.MainScreenTest.start;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zallanex.sindhisukhmani.R;
import com.zallanex.sindhisukhmani.actvity_fragment.after_login_mainactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentSendfeedbackTest {

    @Test
    public void emptyFeedbackGetsAnErrorAndSendsNothing() {
        after_login_mainactivity activity = start("4");
        // The field starts empty, so this click takes the early-return path.
        activity.findViewById(R.id.feedback_send).performClick();
        assertNotNull(((EditText) activity.findViewById(R.id.feedback_text)).getError());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void feedbackGoesToTheContactAddress() {
        after_login_mainactivity activity = start("4");
        ((EditText) activity.findViewById(R.id.feedback_text)).setText("Thank you");
        activity.findViewById(R.id.feedback_send).performClick();
        // The recorded intent is inspected rather than resolved, so no mail app has to exist.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:contact@example.com", sent.getDataString());
        assertEquals("Thank you", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
