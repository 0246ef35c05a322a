/*
 * Checks that BoundsUtil.unionOf covers all frames, and what it returns for none.
 */
package app.control;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

import app.graphics.SpriteFrame;

class BoundsUtilTest {
    @Test
    void unionSpansEveryFrame() {
        SpriteFrame[] frames = { new SpriteFrame(100, 50, 10, 10), new SpriteFrame(20, 300, 30, 5),
                new SpriteFrame(60, 60, 200, 1) };
        // Left 20 and top 50 come from two frames; right 260 (60 + 200) and bottom 305 (300 + 5)
        // give 240 by 255.
        assertEquals(new Rectangle(20, 50, 240, 255), BoundsUtil.unionOf(frames));
        // No frames leaves min at 1920, 1080 and max at 0, 0.
        assertEquals(new Rectangle(1920, 1080, -1920, -1080), BoundsUtil.unionOf(new SpriteFrame[0]));
    }
}
