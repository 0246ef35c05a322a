import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;


/** Job 2: the popup on the feature, page 0 -> page 1. */
class FeaturePopupJobTest {
    @BeforeAll
    static void start() throws Exception {
        Disc.start(60000, 30);
    }

    @Test
    void popupOpensSwapsAndPlaysTheTopMenu() {
        Disc.press(Disc.POPUP);
        Disc.assertColour(Disc.POPUP_COLOUR, Disc.BUTTON);
        // Right to 3, Enter closes back to page 0, whose popup key opens it again.
        Disc.press(KeyEvent.VK_RIGHT, KeyEvent.VK_ENTER);
        Disc.assertColour(0, Disc.BUTTON);
        Disc.press(Disc.POPUP, Disc.POPUP);
        Disc.assertColour(0, Disc.BUTTON);
        // Down, Up swap 1 and 2; Right to 3, Left to 1; Enter on 1 plays playlist 1.
        Disc.press(Disc.POPUP, KeyEvent.VK_DOWN, KeyEvent.VK_UP, KeyEvent.VK_RIGHT, KeyEvent.VK_LEFT);
        assertFalse(Disc.printed("PlayList 00001 selected at mark 0"));
        Disc.press(KeyEvent.VK_ENTER);
        Disc.awaitLine("PlayList 00001 selected at mark 0");
        Disc.awaitLine("PlayList 00001 plays from mark 0");
        Disc.assertColour(0, Disc.BUTTON);
    }
}
