/*
 * Opens the top menu on playlist 1 and walks Left to cell 3, whose Enter shows the special
 * features panel. It checks that Up then Down leaves the panel. It then reopens the panel, moves
 * three Downs from entry 1 to entry 4 and expects playlist 6, with the panel and the top bar both
 * gone.
 */
import static java.awt.event.KeyEvent.VK_DOWN;
import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_UP;

import java.awt.Rectangle;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 8: the special features menu, page 14. */
class SpecialMenuJobTest {
    /**
     * Sample area inside the panel; its centre pixel is (794, 494).
     */
    static final Rectangle PANEL = new Rectangle(792, 492, 4, 4);

    @BeforeAll
    static void start() throws Exception {
        Disc.start(5000, 30);
    }

    @Test
    void entriesPlayTheirPlaylists() {
        TopMenuJobTest.openTopMenu();
        // Cell 3 opens page 14; Up wraps to 7, Down past it goes back to cell 3.
        Disc.press(VK_LEFT, VK_ENTER);
        Disc.assertColour(Disc.BACKGROUND_COLOUR, PANEL);
        Disc.press(VK_UP, VK_DOWN);
        // Background colour gone means Down from entry 7 left the panel rather than wrapping.
        Disc.assertColour(0, PANEL);
        Disc.press(VK_ENTER, VK_DOWN, VK_DOWN, VK_DOWN, VK_ENTER);
        Disc.awaitLine("PlayList 00006 selected at mark 0");
        Disc.awaitLine("PlayList 00006 plays from mark 0");
        Disc.assertColour(0, PANEL);
        Disc.assertColour(0, TopMenuJobTest.BAR);
    }
}
