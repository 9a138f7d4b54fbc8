package com.zallanex.sindhisukhmani.songactivity;

/**
 * The element type of AudioActivity's unused mTracks list; tracks are named by their number.
 */
public class Track {
}
