import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_RIGHT;

import java.awt.Rectangle;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 5: the top menu on playlist 1, pages 10 and 11. */
class TopMenuJobTest {
    static final Rectangle BAR = new Rectangle(5, 940, 4, 4);

    @BeforeAll
    static void start() throws Exception {
        Disc.start(5000, 30);
    }

    /** Plays playlist 1 from the feature popup and waits for the top bar at chapter 2. */
    static void openTopMenu() {
        Disc.press(Disc.POPUP, VK_ENTER);
        awaitTopBar();
    }

    /** Waits for playlist 1 to start with the bar closed, then for the bar at chapter 2. */
    static void awaitTopBar() {
        Disc.awaitLine("PlayList 00001 plays from mark 0");
        Disc.assertColour(0, BAR);
        Disc.awaitLine("chapter 2");
        Disc.await(() -> Disc.pixel(BAR) == Disc.TOP_MENU_COLOUR, 5000);
        Disc.settle();
    }

    @Test
    void barOpensAtChapterTwoLoopsAndPlaysTheFeature() {
        openTopMenu();
        Disc.awaitLine("chapter 3");
        Disc.awaitLine("skip to mark 0");
        // Left then Right walk the ring back to cell 2, which plays the feature.
        Disc.press(VK_LEFT, VK_RIGHT, VK_ENTER);
        Disc.awaitLine("PlayList 00002 selected at mark 0");
        Disc.awaitLine("PlayList 00002 plays from mark 0");
        Disc.assertColour(0, BAR);
    }
}
