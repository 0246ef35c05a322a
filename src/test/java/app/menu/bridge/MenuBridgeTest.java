/*
 * Checks MenuBridge.getPageGroup once the image tracker and menu sprites are set up; pages[i] must
 * give groups[i]: pages 0, 1 and 10 give 1, 11 and 19 give 2, 20 and 28 give 3, 29 gives 4, and -1
 * and 30 give 1.
 */
package app.menu.bridge;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Canvas;

import org.junit.jupiter.api.Test;

import app.graphics.ImageLoader;
import app.graphics.Pixels;
import app.ui.sprites.MenuSprites;

class MenuBridgeTest {
    @Test
    void pagesFallInFourGroupsAndOthersInTheFirst() {
        Pixels pixels = new Pixels();
        ImageLoader.initTracker(new Canvas(), false);
        MenuSprites.loadSprites(pixels.g);
        int[] pages = { -1, 0, 1, 10, 11, 19, 20, 28, 29, 30 };
        int[] groups = { 1, 1, 1, 1, 2, 2, 3, 3, 4, 1 };
        for (int i = 0; i < pages.length; i++) {
            assertEquals(groups[i], MenuBridge.getPageGroup(pages[i]), "page " + pages[i]);
        }
    }
}
