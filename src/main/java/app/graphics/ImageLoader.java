/*
 * Loads images from file paths through one shared MediaTracker and keeps running totals of image
 * count and pixel count. OffscreenBuffer also updates these totals for the images it creates.
 * initTracker must run before loadImage or releaseImage, since both use the tracker. Each
 * successful load is counted through trackImage, and untrackImage reverses one count.
 */
package app.graphics;

import app.debug.DebugOverlay;
import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.File;

// 画像ファイルの読み込みと、読み込んだ画像数・画素数の集計。
public final class ImageLoader {
    private static MediaTracker tracker;
    // 読み込んだ画像数と画素数の合計。
    private static int imageCount = 0;
    private static long pixelCount = 0L;
    /**
     * When true, loaded sizes and the running totals are written to the debug overlay.
     */
    private static boolean verbose = false;

    public static void initTracker(final Component component, final boolean verboseBudget) {
        tracker = new MediaTracker(component);
        verbose = verboseBudget;
    }


    // 画像を読み込み、読み込み完了まで待つ。失敗時はnull。
    public static Image loadImage(final String path) {
        try {
            final File file = new File(path);
            if (!file.exists()) {
                DebugOverlay.addLine("Could not find image " + path, Color.red);
                return null;
            }
            final Image img = Toolkit.getDefaultToolkit().createImage(path);
            tracker.addImage(img, 0);
            // waitForAll blocks until every image still registered with the tracker has loaded,
            // not only this one; images stay registered until releaseImage removes them.
            tracker.waitForAll();
            if (verbose) {
                DebugOverlay.addLine(path + " is w:" + img.getWidth(null) + "*h:" + img.getHeight(null) + "="
                        + img.getHeight(null) * img.getWidth(null));
            }

            trackImage(img);
            return img;
        } catch (final Exception e) {
            DebugOverlay.addLine(e.toString());
            return null;
        }
    }


    // 画像数と画素数を加算する。
    public static void trackImage(final Image img) {
        final long pixel = img.getWidth(null) * img.getHeight(null);
        ImageLoader.imageCount++;
        ImageLoader.pixelCount += pixel;
        if (verbose) {
            // Totals above this fixed threshold are logged in red; the totals are updated either
            // way.
            if (ImageLoader.pixelCount <= 11927552L) {
                DebugOverlay.addLine(ImageLoader.imageCount + " images. " + ImageLoader.pixelCount + "pixcel");
            } else {
                DebugOverlay.addLine(ImageLoader.imageCount + " images. " + ImageLoader.pixelCount + "pixcel",
                        Color.red);
            }
        }
    }


    public static void untrackImage(final Image img) {
        final long pixel = img.getWidth(null) * img.getHeight(null);
        ImageLoader.imageCount--;
        ImageLoader.pixelCount -= pixel;
    }


    // MediaTrackerから外す。
    public static void releaseImage(final Image img) {
        tracker.removeImage(img);
    }
}
