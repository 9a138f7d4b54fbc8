package com.zallanex.sindhisukhmani.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zallanex.sindhisukhmani.R;
import com.zallanex.sindhisukhmani.actvity_fragment.after_login_mainactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentSendfeedbackTest {

    private static after_login_mainactivity openFeedback() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), after_login_mainactivity.class);
        intent.putExtra("activityno", "4");
        after_login_mainactivity activity = Robolectric.buildActivity(after_login_mainactivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void emptyFeedbackGetsAnErrorAndSendsNothing() {
        after_login_mainactivity activity = openFeedback();
        activity.findViewById(R.id.feedback_send).performClick();
        assertNotNull(((EditText) activity.findViewById(R.id.feedback_text)).getError());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void feedbackGoesToTheContactAddress() {
        after_login_mainactivity activity = openFeedback();
        ((EditText) activity.findViewById(R.id.feedback_text)).setText("Thank you");
        activity.findViewById(R.id.feedback_send).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:contact@example.com", sent.getDataString());
        assertEquals("Thank you", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
