import static java.awt.event.KeyEvent.VK_DOWN;
import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_RIGHT;
import static java.awt.event.KeyEvent.VK_UP;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 7: the top chapter list of a route, page 13. */
class TopChapterListJobTest {
    @BeforeAll
    static void start() throws Exception {
        Disc.start(5000, 30);
    }

    @Test
    void rowPlaysTheFeatureAtItsMark() {
        TopMenuJobTest.openTopMenu();
        // Page 12 label 1 opens route 1; Left leaves to page 12 at label 4, whose Right is label 1.
        Disc.press(VK_RIGHT, VK_ENTER, VK_ENTER, VK_LEFT, VK_RIGHT, VK_ENTER);
        Disc.assertColour(Disc.BACKGROUND_COLOUR, ChapterPopupJobTest.LIST);
        // Up wraps to row 10; Down past it goes back to page 12 at label 1; Right, Enter: route 2.
        Disc.press(VK_UP, VK_DOWN, VK_RIGHT, VK_ENTER, VK_RIGHT, VK_LEFT, VK_DOWN, VK_DOWN, VK_ENTER);
        Disc.awaitLine("PlayList 00002 selected at mark 12");
        Disc.awaitLine("PlayList 00002 plays from mark 12");
        Disc.assertColour(0, ChapterPopupJobTest.LIST);
    }
}
