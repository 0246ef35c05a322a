/*
 * Runs two 10x10 sprites, red then green, through transitions whose step k moves a box at x=50k
 * between y=200 and y=0, drawing into an offscreen buffer on the Pixels screen. The tests sample
 * each step's box to see which item landed on which step, and at which end.
 */
package app.transition;

import static app.graphics.Pixels.GREEN;
import static app.graphics.Pixels.RED;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

import app.graphics.OffscreenBuffer;
import app.graphics.Pixels;

/** Items pair with steps from an index, forward or backward, wrapping at the ends. */
class TransitionSequenceTest {
    final Pixels pixels = new Pixels();
    final OffscreenBuffer target = new OffscreenBuffer(pixels.scene, pixels.g, 0, 0, 400, 400);
    final Object[] items = { pixels.sprite(RED, 0, 0, 10), pixels.sprite(GREEN, 0, 0, 10) };
    final TransitionSequence sequence = new TransitionSequence(0.1, 3);

    /** Step k runs from (50k, 200) to (50k, 0). */
    static Transition[] steps(int count) {
        Transition[] steps = new Transition[count];
        for (int k = 0; k < count; k++) {
            steps[k] = new TransitionBuilder().setStartBounds(new Rectangle(50 * k, 200, 10, 10))
                    .setEndBounds(new Rectangle(50 * k, 0, 10, 10)).build();
        }
        return steps;
    }

    void assertRow(int y, int... colours) {
        for (int k = 0; k < colours.length; k++) {
            // Adding 5 samples the centre of step k's 10x10 box.
            assertEquals(colours[k], pixels.at(50 * k + 5, y + 5), "step " + k);
        }
    }

    @Test
    void forwardPairsFromTheIndexAndEndsOnTheEndBounds() {
        sequence.playForward(target, items, 0, steps(2));
        assertRow(0, RED, GREEN);
        // From index 1, the three steps take items 1, 0 and 1: green, red, green.
        sequence.playForward(target, items, 1, steps(3));
        assertRow(0, GREEN, RED, GREEN);
        assertRow(200, 0, 0, 0);
    }

    @Test
    void backwardWalksDownFromTheIndexAndEndsOnTheStartBounds() {
        // Backward, the last step takes the item at the index and earlier steps count down: index
        // 1 gives items 0 and 1, index 0 gives 1 and 0, and index 3 wraps like 1.
        sequence.playBackward(target, items, 1, steps(2));
        assertRow(200, RED, GREEN);
        sequence.playBackward(target, items, 0, steps(2));
        assertRow(200, GREEN, RED);
        sequence.playBackward(target, items, 3, steps(2));
        assertRow(200, RED, GREEN);
        assertRow(0, 0, 0);
    }

    @Test
    void runnableStaggersTheStepsAndEndsOnTheEndBounds() {
        new TransitionRunnable(target, items, 0, steps(3)).run();
        assertRow(0, RED, GREEN, RED);
        // Index -1 wraps to item 1, so the steps show green, red, green.
        new TransitionRunnable(target, items, -1, steps(3)).run();
        assertRow(0, GREEN, RED, GREEN);
    }
}
