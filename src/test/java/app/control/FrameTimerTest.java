/*
 * Tests FrameTimer's tick count per second, its frame pacing, and its rectangle and float
 * interpolation helpers. DebugOverlay is initialized once on an 8×8 off-screen image before any
 * test runs.
 */
package app.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.debug.DebugOverlay;

class FrameTimerTest {
    @BeforeAll
    static void overlay() {
        DebugOverlay.initialize(new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB).createGraphics(), false, 20, 25,
                1920, 1080, Color.red);
    }

    @Test
    void tickCountsAreThirtyASecondTruncatedOrGiven() {
        // The one-argument form gives 30 ticks per second of the given length, truncated: 1.5
        // gives 45, and 0.05 gives 1.5, which truncates to 1.
        assertEquals(30, new FrameTimer(1.0).getTicksPerSecond());
        assertEquals(45, new FrameTimer(1.5).getTicksPerSecond());
        assertEquals(1, new FrameTimer(0.05).getTicksPerSecond());
        // A given tick count replaces the 30-per-second rule.
        assertEquals(20, new FrameTimer(1.0, 20).getTicksPerSecond());
    }

    @Test
    void spareTimeIsSleptAndALateFrameIsSkippedOnce() {
        // 1 s at 20 ticks: 50 ms a frame.
        FrameTimer timer = new FrameTimer(1.0, 20);
        // True means the frame is to be drawn; false means it is skipped.
        assertTrue(timer.tick());
        long start = System.currentTimeMillis();
        assertTrue(timer.tick());
        // Checked against 45 rather than the full 50 ms frame, leaving 5 ms of tolerance for timer
        // granularity.
        assertTrue(System.currentTimeMillis() - start >= 45);
        // 110 ms of work is 60 ms late: one frame is skipped, the 10 ms left is drawn.
        Sleeper.sleep(110);
        assertFalse(timer.tick());
        assertTrue(timer.tick());
    }

    @Test
    void interpolationRunsFromStartToEnd() {
        Rectangle start = new Rectangle(0, 100, 10, 10), end = new Rectangle(100, 0, 10, 30);
        assertEquals(start, FrameTimer.interpolateRect(start, end, 10, 0));
        // At step 3 of 10, x goes 0 to 30, y goes 100 to 70, height goes 10 + 20 × 3/10 = 16, and
        // width stays 10.
        assertEquals(new Rectangle(30, 70, 10, 16), FrameTimer.interpolateRect(start, end, 10, 3));
        assertEquals(end, FrameTimer.interpolateRect(start, end, 10, 10));
        // From 1 to 0 over 4 steps, step 3 gives 1 − 3/4 = 0.25.
        assertEquals(0.25f, FrameTimer.interpolateFloat(1f, 0f, 4, 3), 1e-6);
    }
}
