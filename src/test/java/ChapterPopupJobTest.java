import static java.awt.event.KeyEvent.VK_DOWN;
import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_RIGHT;
import static java.awt.event.KeyEvent.VK_UP;

import java.awt.Rectangle;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 3: the chapter banner, page 2, opened from popup button 2. */
class ChapterPopupJobTest {
    static final Rectangle BANNER = new Rectangle(1450, 900, 4, 4), LIST = new Rectangle(790, 380, 4, 4);

    @BeforeAll
    static void start() throws Exception {
        Disc.start(60000, 30);
    }

    @Test
    void bannerOpensOnTheCurrentGroupAndWraps() {
        Disc.press(Disc.POPUP, VK_DOWN, VK_ENTER);
        Disc.assertColour(Disc.BACKGROUND_COLOUR, BANNER);
        // Chapter 1 is in group 1: Left wraps to 4, whose Enter jumps to mark 28.
        Disc.press(VK_LEFT, VK_ENTER);
        Disc.awaitLine("skip to mark 28");
        // Right wraps back to 1; Up opens its list, the popup key closes everything.
        Disc.press(VK_RIGHT, VK_UP);
        Disc.assertColour(Disc.BACKGROUND_COLOUR, LIST);
        Disc.press(Disc.POPUP);
        Disc.assertColour(0, LIST);
        Disc.assertColour(0, BANNER);
        // Chapter 29 is in group 4; Down goes back to popup button 2, whose Enter opens page 2.
        Disc.press(Disc.POPUP, VK_DOWN, VK_ENTER, VK_DOWN, VK_ENTER, VK_ENTER);
        Disc.awaitLine("skip to mark 28");
    }
}
