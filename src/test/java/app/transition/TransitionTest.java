/*
 * Builds transitions between START (0,0,10,20) and END (100,200,110,420) and checks bounds and
 * alphas at a frame out of a total, where frame 20 of 20 reaches the far end.
 */
package app.transition;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

class TransitionTest {
    static final Rectangle START = new Rectangle(0, 0, 10, 20), END = new Rectangle(100, 200, 110, 420);

    static Transition of(int type) {
        return new TransitionBuilder().setStartBounds(START).setEndBounds(END).setType(type).build();
    }

    @Test
    void typesInterpolateLinearlyQuadraticallyOrOnAnArc() {
        // Type 1 at frame 10 of 20 is half way: x runs from 0 to 100, giving 50, and width from 10
        // to 110, giving 60.
        assertEquals(new Rectangle(50, 100, 60, 220), of(1).interpolateStartBounds(20, 10));
        // Quadratic ease-in: a quarter of the way at half the frames.
        assertEquals(new Rectangle(25, 50, 35, 120), of(2).interpolateStartBounds(20, 10));
        assertEquals(END, of(2).interpolateStartBounds(20, 20));
        // The arc starts half way and keeps the start size.
        assertEquals(new Rectangle(50, 100, 10, 20), of(3).interpolateStartBounds(20, 0));
        // Type 7 is expected to move exactly as type 1.
        assertEquals(of(1).interpolateStartBounds(20, 5), of(7).interpolateStartBounds(20, 5));
    }

    @Test
    void endBoundsRunBackFromEndToStart() {
        assertEquals(END, of(2).interpolateEndBounds(20, 0));
        // Running back, type 2 at half the frames has covered a quarter of the way from END: x is
        // 100 - 25 = 75 and width is 110 - 25 = 85.
        assertEquals(new Rectangle(75, 150, 85, 320), of(2).interpolateEndBounds(20, 10));
        assertEquals(START, of(1).interpolateEndBounds(20, 20));
    }

    @Test
    void alphasAreClampedAndRunBothWays() {
        Transition t = new TransitionBuilder().setStartAlpha(-0.2f).setEndAlpha(1.5f).build();
        assertEquals(0f, t.getStartAlpha());
        assertEquals(1f, t.getEndAlpha());
        // Clamped, the alphas run from 0 to 1, so at frame 1 of 4 the start alpha is 0.25 and the
        // end alpha, running back, is 0.75.
        assertEquals(0.25f, t.interpolateStartAlpha(4, 1), 1e-6);
        assertEquals(0.75f, t.interpolateEndAlpha(4, 1), 1e-6);
    }

    @Test
    void builderCopiesBoundsAndMovesOnlyTheStartOrigin() {
        Rectangle bounds = new Rectangle(START);
        TransitionBuilder builder = new TransitionBuilder().setStartBounds(bounds).setStartLocation(5, 6);
        // Changing the caller's rectangle after setStartBounds must not reach the built
        // transition, and setStartLocation keeps the 10x20 size.
        bounds.setBounds(1, 1, 1, 1);
        assertEquals(new Rectangle(5, 6, 10, 20), builder.build().getStartBounds());
    }
}
