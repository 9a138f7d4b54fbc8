package com.zallanex.sindhisukhmani.uicomponent;

/**
 * The type of AudioActivity's unused audio_progress field; the seek bar does its work.
 */
public class Slider {
}
