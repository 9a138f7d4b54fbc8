/*
 * Forwards each launch straight to after_login_mainactivity and then removes itself, so this
 * screen never stays on the back stack.
 */
package com.zallanex.sindhisukhmani.actvity_fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The app's start: opens the main screen on the All Phoree List and finishes.
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, after_login_mainactivity.class);
        // The extra is the string "0", not an int; it names the first drawer section.
        intent.putExtra("activityno", "0");
        startActivity(intent);
        finish();
    }
}
