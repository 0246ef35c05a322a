/*
 * Draws a two-colour sprite into an offscreen buffer over the Pixels screen, then calls
 * buffer.draw() to put the buffer on screen before reading pixels back; a reading of 0 is black,
 * where nothing was drawn.
 */
package app.graphics;

import static app.graphics.Pixels.GREEN;
import static app.graphics.Pixels.RED;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.AlphaComposite;
import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

class SpriteFrameTest {
    final Pixels pixels = new Pixels();
    final OffscreenBuffer buffer = new OffscreenBuffer(pixels.scene, pixels.g, 0, 0, 400, 400);
    /** 40x40 at (100, 100): red on its left half, green on its right. */
    final SpriteFrame sprite = new SpriteFrame(pixels.g, Pixels.image(RED, GREEN, 40, 40), 100, 100, 0, 0, 40, 40);

    @Test
    void clippedDrawCopiesOnlyTheClipAtOneToOne() {
        // The 10x10 clip at (115, 110) straddles the sprite's midline at x=120, so 117 reads red,
        // 122 reads green, and 110 and 127, outside the clip, stay black.
        sprite.drawClipped(buffer, new SpriteFrame(115, 110, 10, 10), AlphaComposite.SRC, 1f);
        buffer.draw();
        assertEquals(RED, pixels.at(117, 112));
        assertEquals(GREEN, pixels.at(122, 112));
        assertEquals(0, pixels.at(110, 112));
        assertEquals(0, pixels.at(127, 112));
    }

    @Test
    void copyDrawsTheSameSourceElsewhere() {
        new SpriteFrame(sprite, 300, 300).draw(buffer);
        buffer.draw();
        assertEquals(RED, pixels.at(301, 301));
        assertEquals(GREEN, pixels.at(339, 339));
        assertEquals(0, pixels.at(101, 101));
    }

    @Test
    void drawInRectStretchesTheSource() {
        // Stretching 40 source pixels across 200 moves the red/green edge from x=20 to x=100,
        // between the sampled 95 and 105.
        sprite.drawInRect(buffer, new Rectangle(0, 0, 200, 10), AlphaComposite.SRC, 1f);
        buffer.draw();
        assertEquals(RED, pixels.at(95, 5));
        assertEquals(GREEN, pixels.at(105, 5));
    }
}
