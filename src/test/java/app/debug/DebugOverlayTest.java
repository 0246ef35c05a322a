/*
 * Initializes DebugOverlay on a full-screen image with left and top offsets 20 and 25, adds a
 * green line, and checks that green pixels appear in the area where the first rows are drawn.
 */
package app.debug;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class DebugOverlayTest {
    @Test
    void linesAreDrawnFromTheGivenCornerOfTheScreen() {
        BufferedImage screen = new BufferedImage(1920, 1080, BufferedImage.TYPE_INT_RGB);
        DebugOverlay.initialize(screen.createGraphics(), false, 20, 25, 1920, 1080, Color.red);
        DebugOverlay.addLine("MMMM", Color.green);
        int green = 0;
        // Row 0 now holds the new line, row 1 the start line.
        for (int x = 20; x < 80; x++) {
            // Spans y 25 to 48 from the top offset, covering both rows named above.
            for (int y = 25; y < 49; y++) {
                green += (screen.getRGB(x, y) & 0xffffff) == 0x00ff00 ? 1 : 0;
            }
        }
        // Any green pixel passes, so the check does not depend on glyph shapes or font size.
        assertTrue(green > 0);
    }
}
