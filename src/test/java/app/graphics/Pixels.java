package app.graphics;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

import app.debug.DebugOverlay;

/** A screen image to draw on instead of the scene, and flat-coloured sprites. */
public final class Pixels {
    public static final int RED = 0xff0000, GREEN = 0x00ff00;
    public final BufferedImage screen = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
    public final Graphics2D g = screen.createGraphics();
    public final HScene scene = HSceneFactory.getInstance().getDefaultHScene();

    public Pixels() {
        // The overlay draws its lines on a screen of its own, away from the pixels under test.
        DebugOverlay.initialize(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).createGraphics(), false, 20, 25,
                1920, 1080, Color.red);
    }

    /** An image whose left half is one colour and right half another. */
    public static Image image(int left, int right, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, x < width / 2 ? left : right);
            }
        }
        return image;
    }

    public SpriteFrame sprite(int colour, int x, int y, int size) {
        return new SpriteFrame(g, image(colour, colour, size, size), x, y, 0, 0, size, size);
    }

    public int at(int x, int y) {
        return screen.getRGB(x, y) & 0xffffff;
    }
}
