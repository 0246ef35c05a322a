/*
 * Drives ColorKeyPoller directly. Presses go through keyPressed, and each run() call acts as one
 * tick. The anonymous subclass counts pollInput calls and records every code handed to onColorKey.
 */
package app.control;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Canvas;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ColorKeyPollerTest {
    final List<Integer> keys = new ArrayList<>();
    int polls;
    final ColorKeyPoller poller = new ColorKeyPoller() {
        public void pollInput() {
            polls++;
        }

        // Pressing Left from inside the handler shows that a press made during handling is not
        // queued for later.
        public void onColorKey(int keyCode) {
            keys.add(keyCode);
            // A press while the key is handled is dropped too.
            press(KeyEvent.VK_LEFT);
        }
    };

    void press(int key) {
        poller.keyPressed(new KeyEvent(new Canvas(), KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
    }

    @Test
    void oneKeyIsHeldUntilTheTickPassesItOn() {
        poller.run();
        press(KeyEvent.VK_UP);
        // Dropped, because Up is still held until the next tick.
        press(KeyEvent.VK_DOWN);
        poller.run();
        // Nothing is held now, since the Left pressed inside the handler was dropped, so this tick
        // passes nothing on.
        poller.run();
        press(KeyEvent.VK_DOWN);
        poller.run();
        assertEquals(List.of(KeyEvent.VK_UP, KeyEvent.VK_DOWN), keys);
        // pollInput runs on every one of the four ticks, whether or not a key was held.
        assertEquals(4, polls);
    }

    @Test
    void colourKeysBecomeBlueRedGreenYellow() {
        for (int key : new int[] { 406, 403, 404, 405, 461 }) {
            press(key);
            poller.run();
        }
        // Each colour key moves one place (406 to 403, 403 to 404, 404 to 405, 405 to 406), while
        // 461 passes through unchanged.
        assertEquals(List.of(403, 404, 405, 406, 461), keys);
    }
}
