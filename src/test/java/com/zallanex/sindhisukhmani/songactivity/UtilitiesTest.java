/*
 * Pins how the Utilities playback-time helpers drop milliseconds to whole seconds before
 * formatting or comparing.
 */
package com.zallanex.sindhisukhmani.songactivity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilitiesTest {

    private final Utilities utils = new Utilities();

    @Test
    public void timerShowsMinutesAndPaddedSeconds() {
        assertEquals("7:31", utils.milliSecondsToTimer(451000));
        assertEquals("0:05", utils.milliSecondsToTimer(5999));
    }

    @Test
    public void percentageComparesWholeSeconds() {
        // 1999 ms cuts to 1 s and 2000 ms to 2 s, giving 50. A 999 ms total cuts to 0 s and must
        // still yield 0.
        assertEquals(50, utils.getProgressPercentage(1999, 2000));
        assertEquals(100, utils.getProgressPercentage(451000, 451000));
        assertEquals(0, utils.getProgressPercentage(0, 999));
    }

    @Test
    public void progressToTimerCutsTheTotalToWholeSeconds() {
        // 451500 ms cuts to 451 s, and half of that, 225.5 s, is kept as 225 s, so the result is
        // 225000 ms.
        assertEquals(225000, utils.progressToTimer(50, 451500));
        assertEquals(0, utils.progressToTimer(0, 451500));
    }
}
