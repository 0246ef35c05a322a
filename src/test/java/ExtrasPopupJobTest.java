/*
 * Plays an extra from the top menu (Left, Enter, Down, Enter starts playlist 4), then opens the
 * side popup with the popup key. It checks that entry 2 closes the popup and that the popup key
 * closes it too. Finally it checks that Up, Down, Enter in the reopened popup plays playlist 1 and
 * leaves the popup closed.
 */
import static java.awt.event.KeyEvent.VK_DOWN;
import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_UP;

import java.awt.Rectangle;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 10: the side popup while an extra plays, page 21 -> page 20. */
class ExtrasPopupJobTest {
    /**
     * Sample area inside the side popup; assertColour reads its centre pixel, (1502, 302).
     */
    static final Rectangle SIDE = new Rectangle(1500, 300, 4, 4);

    @BeforeAll
    static void start() throws Exception {
        Disc.start(5000, 30);
    }

    @Test
    void popupGoesBackToTheTopMenu() {
        TopMenuJobTest.openTopMenu();
        Disc.press(VK_LEFT, VK_ENTER, VK_DOWN, VK_ENTER);
        Disc.awaitLine("PlayList 00004 plays from mark 0");
        // Waits until the controller is idle after playlist 4 starts, since a key sent while work
        // runs is dropped.
        Disc.settle();
        Disc.press(Disc.POPUP);
        Disc.assertColour(Disc.POPUP_COLOUR, SIDE);
        // Entry 2 closes back to page 21, and so does the popup key.
        Disc.press(VK_DOWN, VK_ENTER);
        Disc.assertColour(0, SIDE);
        Disc.press(Disc.POPUP, Disc.POPUP);
        Disc.assertColour(0, SIDE);
        Disc.press(Disc.POPUP, VK_UP, VK_DOWN, VK_ENTER);
        Disc.awaitLine("PlayList 00001 selected at mark 0");
        Disc.awaitLine("PlayList 00001 plays from mark 0");
        Disc.assertColour(0, SIDE);
    }
}
