import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.debug.DebugOverlay;

/** Job 14: pauseXlet is logged; after destroyXlet no key or tick does anything. */
class LifeCycleJobTest {
    @BeforeAll
    static void start() throws Exception {
        Disc.start(1000, 3);
    }

    @Test
    void destroyedXletIgnoresKeysAndTicks() {
        Disc.xlet.pauseXlet();
        assertEquals("pauseXlet", ((String[]) Disc.field(DebugOverlay.class, "lines"))[0]);
        Disc.xlet.destroyXlet(true);
        // Page 0 would open the popup; page 10 would open the top bar at chapter 2 of playlist 1.
        Disc.press(Disc.POPUP);
        Disc.assertColour(0, Disc.BUTTON);
        Disc.awaitLine("PlayList 00001 plays from mark 0");
        Disc.awaitLine("chapter 2");
        Disc.sleep(1000);
        Disc.assertColour(0, TopMenuJobTest.BAR);
    }
}
