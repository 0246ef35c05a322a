/*
 * Tests OffscreenBuffer with a parent region at (100, 50) sized 200×100 and child regions that
 * share its buffer. It covers drawing and clearing in screen coordinates and scaled blitting.
 * After each change, parent.draw() pushes the buffer to the scene before pixels are read.
 */
package app.graphics;

import static app.graphics.Pixels.GREEN;
import static app.graphics.Pixels.RED;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.AlphaComposite;
import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

class OffscreenBufferTest {
    final Pixels pixels = new Pixels();
    /**
     * The parent spans screen x 100 to 299 and y 50 to 149.
     */
    final OffscreenBuffer parent = new OffscreenBuffer(pixels.scene, pixels.g, 100, 50, 200, 100);

    @Test
    void childSharesTheParentBufferAtItsOffsetClippedToTheParent() {
        OffscreenBuffer child = new OffscreenBuffer(parent, new SpriteFrame(130, 60, 500, 20));
        // The requested 500 width is clipped at the parent's right edge 300: 300 − 130 = 200.
        assertEquals(new Rectangle(130, 60, 200, 20), child.getBounds());
        pixels.sprite(RED, 140, 65, 4).draw(child);
        parent.draw();
        assertEquals(RED, pixels.at(141, 66));
        child.clearRegion();
        parent.draw();
        // clearRegion empties the child's area in the shared buffer, so the parent's draw shows
        // nothing there.
        assertEquals(0, pixels.at(141, 66));
        pixels.sprite(RED, 140, 65, 4).draw(child);
        // Clears x 140 and 141 only, so 140 is blank and 142 keeps red.
        child.clearRect(new Rectangle(140, 65, 2, 4));
        parent.draw();
        assertEquals(0, pixels.at(140, 66));
        assertEquals(RED, pixels.at(142, 66));
    }

    @Test
    void drawAndClearWorkInScreenCoordinates() {
        pixels.sprite(GREEN, 110, 60, 10).draw(parent);
        parent.clearRect(new Rectangle(110, 60, 5, 10));
        parent.draw();
        assertEquals(0, pixels.at(112, 65));
        assertEquals(GREEN, pixels.at(117, 65));
        parent.clearOrigin();
        // Reads 0 with no parent.draw() in between, so clearOrigin clears the screen side
        // directly.
        assertEquals(0, pixels.at(117, 65));
    }

    @Test
    void blitScalesTheWholeRegionIntoTheTargetRectangle() {
        OffscreenBuffer source = new OffscreenBuffer(pixels.scene, pixels.g, 0, 0, 10, 10);
        pixels.sprite(RED, 0, 0, 10).draw(source);
        // The 10×10 source fills the 40×40 target at (200, 100), so red reaches x 238 but not 242,
        // past the right edge at 240.
        source.blitTo(parent, new Rectangle(200, 100, 40, 40), AlphaComposite.SRC, 2f);
        parent.draw();
        assertEquals(RED, pixels.at(238, 138));
        assertEquals(0, pixels.at(242, 138));
    }
}
