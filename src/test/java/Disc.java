import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.tv.xlet.Xlet;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

/** Starts main_class once per test JVM the way the stand-in host does, and drives it as a remote. */
final class Disc {
    static final int POPUP = 461;
    static final int POPUP_COLOUR = 0x2050a0, TOP_MENU_COLOUR = 0x208040, BACKGROUND_COLOUR = 0x603020;
    /** Inside the popup's first button, left of where the program's debug lines are drawn from. */
    static final Rectangle BUTTON = new Rectangle(3, 400, 4, 4);
    private static final StringBuffer screen = new StringBuffer();
    static Xlet xlet;
    static HScene scene;
    private static Robot robot;

    /** Starts the program with marks of the given length and waits until page 0 has the feature. */
    static void start(long markMillis, int marks) throws Exception {
        System.setProperty("bd.markMillis", String.valueOf(markMillis));
        System.setProperty("bd.marks", String.valueOf(marks));
        PrintStream out = System.out;
        System.setOut(new PrintStream(new ByteArrayOutputStream() {
            @Override
            public synchronized void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                screen.append(new String(b, off, len));
            }
        }, true));
        robot = new Robot();
        xlet = PlayerHost.start("main_class");
        scene = HSceneFactory.getInstance().getDefaultHScene();
        awaitLine("PlayList 00002 plays from mark 0");
        settle();
    }

    /** Presses a key on the scene and waits until the program has handled it. */
    static void press(int... keys) {
        for (int key : keys) {
            send(key);
            settle();
        }
    }

    static void send(int key) {
        scene.dispatchEvent(new KeyEvent(scene, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key,
                KeyEvent.CHAR_UNDEFINED));
    }

    /** Waits until no key is held and the controller is not busy, then lets the drive's events run. */
    static void settle() {
        BooleanSupplier idle = () -> (int) field(xlet, "keyCode") == 0 && !(boolean) field(field(xlet, "controller"), "busy");
        await(idle, 20000);
        sleep(250);
        await(idle, 20000);
    }

    /** Waits for a line the drive prints, after the lines read so far, and consumes up to it. */
    static void awaitLine(String line) {
        await(() -> screen.indexOf(line + "\n") >= 0, 30000);
        screen.delete(0, screen.indexOf(line + "\n") + line.length() + 1);
    }

    /** True when the drive has printed the line since the last awaited one. */
    static boolean printed(String line) {
        return screen.indexOf(line + "\n") >= 0;
    }

    static void forget() {
        screen.setLength(0);
    }

    static int pixel(int x, int y) {
        return robot.getPixelColor(x, y).getRGB() & 0xffffff;
    }

    static int pixel(Rectangle r) {
        return pixel(r.x + r.width / 2, r.y + r.height / 2);
    }

    static void await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; the drive printed: " + screen + "; the program logged: "
                        + String.join(" | ", (String[]) field(app.debug.DebugOverlay.class, "lines")));
            }
            sleep(20);
        }
    }

    static Object field(Object owner, String name) {
        try {
            Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
            while (true) {
                try {
                    Field f = type.getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(owner instanceof Class ? null : owner);
                } catch (NoSuchFieldException e) {
                    type = type.getSuperclass();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void assertColour(int colour, Rectangle where) {
        assertTrue(pixel(where) == colour, String.format("pixel %06x, expected %06x at %s", pixel(where), colour, where));
    }
}
