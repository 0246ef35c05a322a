import static java.awt.event.KeyEvent.VK_DOWN;
import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_RIGHT;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 6: the top chapter menu, page 12. */
class TopChapterMenuJobTest {
    @BeforeAll
    static void start() throws Exception {
        Disc.start(5000, 30);
    }

    @Test
    void labelFourPlaysTheFeatureFromMarkTwentyEight() {
        TopMenuJobTest.openTopMenu();
        // Right walks from cell 2 to cell 1, whose Enter opens page 12; Down goes back to cell 1.
        Disc.press(VK_RIGHT, VK_ENTER);
        Disc.assertColour(Disc.BACKGROUND_COLOUR, ChapterPopupJobTest.BANNER);
        Disc.press(VK_DOWN);
        Disc.assertColour(0, ChapterPopupJobTest.BANNER);
        Disc.press(VK_ENTER, VK_RIGHT, VK_LEFT, VK_LEFT, VK_ENTER);
        Disc.awaitLine("PlayList 00002 selected at mark 28");
        Disc.awaitLine("PlayList 00002 plays from mark 28");
        Disc.assertColour(0, ChapterPopupJobTest.BANNER);
        Disc.assertColour(0, TopMenuJobTest.BAR);
    }
}
