import static java.awt.event.KeyEvent.VK_DOWN;
import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_RIGHT;
import static java.awt.event.KeyEvent.VK_UP;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 4: the chapter list of a group, page 3. */
class ChapterListJobTest {
    @BeforeAll
    static void start() throws Exception {
        Disc.start(60000, 30);
    }

    @Test
    void listHighlightsTheChapterAndJumpsToItsMark() {
        // Group 2 does not hold chapter 1, so entry 1 (page 11, mark 10) is highlighted.
        Disc.press(Disc.POPUP, VK_DOWN, VK_ENTER, VK_RIGHT, VK_ENTER, VK_ENTER);
        Disc.awaitLine("skip to mark 10");
        Disc.press(VK_DOWN, VK_DOWN, VK_ENTER);
        Disc.awaitLine("skip to mark 12");
        // Reopened, group 2 highlights chapter 13's entry 3; Up from 1 wraps to entry 9 (page 19).
        Disc.press(Disc.POPUP, Disc.POPUP, VK_DOWN, VK_ENTER, VK_ENTER, VK_ENTER);
        Disc.awaitLine("skip to mark 12");
        Disc.press(VK_UP, VK_UP, VK_UP, VK_ENTER);
        Disc.awaitLine("skip to mark 18");
        // Down past entry 9 goes back to page 2 on group 2; Right to group 3 (offset 19).
        Disc.press(VK_DOWN, VK_RIGHT, VK_ENTER, VK_DOWN, VK_ENTER);
        Disc.awaitLine("skip to mark 20");
        // Right from group 3 leaves to page 2 entry 4 (mark 28); Left from group 1 does the same.
        Disc.press(VK_RIGHT, VK_ENTER);
        Disc.awaitLine("skip to mark 28");
        Disc.press(VK_RIGHT, VK_ENTER, VK_LEFT, VK_ENTER);
        Disc.awaitLine("skip to mark 28");
    }
}
