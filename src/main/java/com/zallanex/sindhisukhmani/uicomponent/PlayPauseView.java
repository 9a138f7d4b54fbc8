/*
 * An ImageView whose two methods swap in the platform's media icons. Play shows the pause icon,
 * since the button then offers pausing, and Pause shows the play icon.
 */
package com.zallanex.sindhisukhmani.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The play/pause button: shows the pause sign while playing and the play sign while paused.
 */
public class PlayPauseView extends ImageView {

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void Play() {
        setImageResource(android.R.drawable.ic_media_pause);
    }

    public void Pause() {
        setImageResource(android.R.drawable.ic_media_play);
    }
}
