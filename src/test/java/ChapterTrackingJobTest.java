import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.ScreenController;
import app.video.VideoPlayerBase;

/** Job 12: PSR 5 is polled, and ScreenController runs its work one piece at a time. */
class ChapterTrackingJobTest {
    @BeforeAll
    static void start() throws Exception {
        Disc.start(1500, 30);
    }

    @Test
    void chapterIsPolledAndWorkIsSerialised() {
        assertEquals(1, VideoPlayerBase.currentChapter);
        Disc.awaitLine("chapter 2");
        Disc.await(() -> VideoPlayerBase.currentChapter == 2, 1400);
        // A key that comes while another runs is dropped: Enter after Down would open page 2.
        ScreenController controller = (ScreenController) Disc.field(Disc.xlet, "controller");
        Disc.press(Disc.POPUP);
        Disc.send(KeyEvent.VK_DOWN);
        Disc.await(() -> (boolean) Disc.field(controller, "busy"), 2000);
        controller.executeWith(KeyEvent.VK_ENTER);
        Disc.settle();
        Disc.assertColour(0, ChapterPopupJobTest.BANNER);
        // A chapter change and an end of media that come while a key runs wait for it.
        Disc.send(KeyEvent.VK_UP);
        Disc.await(() -> (boolean) Disc.field(controller, "busy"), 2000);
        controller.onChapterChange();
        controller.onEndOfMedia();
        assertFalse(Disc.printed("PlayList 00021 selected at mark 0"));
        Disc.settle();
        // The end ran last: the popup it closed had opened, and playlist 21 follows the feature.
        Disc.awaitLine("PlayList 00021 selected at mark 0");
        Disc.awaitLine("PlayList 00021 plays from mark 0");
        assertFalse(Disc.printed("PlayList 00001"));
        Disc.assertColour(0, Disc.BUTTON);
    }
}
