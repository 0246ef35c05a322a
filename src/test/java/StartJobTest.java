import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.ScreenController;
import app.video.VideoPlayerBase;

/** Job 1: the host starts main_class; the feature plays and page 0 takes the keys. */
class StartJobTest {
    @BeforeAll
    static void start() throws Exception {
        Disc.start(60000, 30);
    }

    @Test
    void featurePlaysAndPageZeroTakesTheKeys() {
        assertEquals(2, VideoPlayerBase.playlistId);
        // The loading animation was stopped and erased once the pages were built.
        assertEquals(0, Disc.pixel(960, 540));
        // Page 0 ignores the arrows and Enter; its popup key opens the popup.
        Disc.press(KeyEvent.VK_ENTER, KeyEvent.VK_UP);
        Disc.assertColour(0, Disc.BUTTON);
        // An id with no page is only logged; page 0 keeps the keys.
        ScreenController.showPage(4, 1);
        Disc.press(Disc.POPUP);
        Disc.assertColour(Disc.POPUP_COLOUR, Disc.BUTTON);
    }
}
