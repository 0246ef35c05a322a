import static java.awt.event.KeyEvent.VK_DOWN;
import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_RIGHT;
import static java.awt.event.KeyEvent.VK_UP;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 9: the special sub-menu in three tiers, page 15. */
class SpecialSubMenuJobTest {
    @BeforeAll
    static void start() throws Exception {
        Disc.start(5000, 30);
    }

    @Test
    void tiersPlayTheirPlaylists() {
        TopMenuJobTest.openTopMenu();
        // Entry 1 (Right) opens tier 1; Left goes back to entry 1; Up to 7 opens tier 3 (7-16).
        Disc.press(VK_LEFT, VK_ENTER, VK_RIGHT, VK_LEFT, VK_UP, VK_ENTER);
        // Up from row 1 wraps to row 10, Down wraps to 1; Left back to 7, Up to 6 opens tier 2.
        Disc.press(VK_UP, VK_DOWN, VK_LEFT, VK_UP, VK_ENTER, VK_DOWN, VK_ENTER);
        Disc.awaitLine("PlayList 00009 selected at mark 0");
        Disc.awaitLine("PlayList 00009 plays from mark 0");
        Disc.assertColour(0, SpecialMenuJobTest.PANEL);
        // Playlist 9's popup goes back to the top menu, which reopens page 15 on tier 2; Left goes
        // back to entry 6, Up to 1 opens tier 1, whose row 3 plays playlist 3 from mark 2.
        Disc.press(Disc.POPUP, VK_ENTER);
        TopMenuJobTest.awaitTopBar();
        Disc.press(VK_LEFT, VK_UP, VK_UP, VK_UP, VK_UP, VK_UP, VK_ENTER, VK_UP, VK_ENTER);
        Disc.awaitLine("PlayList 00003 selected at mark 2");
    }
}
