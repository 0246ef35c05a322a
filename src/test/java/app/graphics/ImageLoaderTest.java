/*
 * Checks ImageLoader.loadImage in three cases. It returns null before initTracker, and null with a
 * logged line for a missing file. Once a tracker is set, an existing file gives an image 1920
 * wide.
 */
package app.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Canvas;
import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import app.debug.DebugOverlay;

class ImageLoaderTest {
    /**
     * Reads the private DebugOverlay.lines array by reflection; index 0 holds the newest line.
     */
    static String lastLine() throws ReflectiveOperationException {
        Field lines = DebugOverlay.class.getDeclaredField("lines");
        lines.setAccessible(true);
        return ((String[]) lines.get(null))[0];
    }

    @Test
    void imageIsNullWithoutTrackerOrFileAndTheFileIsLoggedByName() throws Exception {
        new Pixels();
        // Without a tracker, even a file that exists yields null.
        assertNull(ImageLoader.loadImage("resources/topMenu.png"));
        ImageLoader.initTracker(new Canvas(), false);
        assertNull(ImageLoader.loadImage("resources/missing.png"));
        assertEquals("Could not find image resources/missing.png", lastLine());
        assertEquals(1920, ImageLoader.loadImage("resources/topMenu.png").getWidth(null));
    }
}
