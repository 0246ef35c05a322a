import java.awt.event.KeyEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;


/** Job 13: one key is held per tick, and colour keys are turned into 403-406. */
class RemoteKeysJobTest {
    @BeforeAll
    static void start() throws Exception {
        Disc.start(60000, 30);
    }

    @Test
    void keysPressedWhileOneIsHeldAreDropped() {
        // The blue key reaches page 0 as 403, which it ignores.
        Disc.press(406);
        Disc.assertColour(0, Disc.BUTTON);
        // Down comes while the popup key is still being handled: button 1 stays selected.
        Disc.send(Disc.POPUP);
        Disc.await(() -> (boolean) Disc.field(Disc.field(Disc.xlet, "controller"), "busy"), 2000);
        Disc.send(KeyEvent.VK_DOWN);
        Disc.settle();
        Disc.press(KeyEvent.VK_ENTER);
        Disc.awaitLine("PlayList 00001 selected at mark 0");
    }
}
