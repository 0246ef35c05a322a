/*
 * Loops an animation from one sprite sheet on a background thread during start-up. The constructor
 * cuts the sheet into ten frames and sizes one offscreen region to cover all of them. run clears
 * that region, draws the next frame, shows it and sleeps 100 ms. After stopLoading, the loop ends,
 * wipes the region from the screen and releases the image.
 */
package screen;

import app.control.BoundsUtil;
import app.control.Sleeper;
import app.debug.DebugOverlay;
import app.graphics.ImageLoader;
import app.graphics.OffscreenBuffer;
import app.graphics.SpriteFrame;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Image;

import org.havi.ui.HScene;

/**
 * Shows a ten-frame loading cycle on its own thread until stopLoading() is called.
 */
public final class LoadingAnimation extends Thread {

    private volatile boolean running = false;
    private Graphics2D graphics;

    public LoadingAnimation( HScene scene, Graphics2D graphics ) {
        DebugOverlay.addLine("LoadingAnime" );
        this.graphics = graphics;
        image = ImageLoader.loadImage( "resources/loading.png" );
        frames[9] = new SpriteFrame( graphics, image, 815, 434, 290, 0, 290, 214 );
        frames[8] = new SpriteFrame( graphics, image, 815, 436, 870, 0, 290, 208 );
        frames[7] = new SpriteFrame( graphics, image, 815, 437, 0, 236, 290, 206 );
        frames[6] = new SpriteFrame( graphics, image, 815, 437, 580, 236, 290, 205 );
        frames[5] = new SpriteFrame( graphics, image, 815, 437, 870, 236, 290, 205 );
        frames[4] = new SpriteFrame( graphics, image, 815, 437, 1160, 236, 290, 205 );
        frames[3] = new SpriteFrame( graphics, image, 815, 437, 290, 236, 290, 206 );
        frames[2] = new SpriteFrame( graphics, image, 815, 436, 1160, 0, 290, 208 );
        frames[1] = new SpriteFrame( graphics, image, 815, 435, 580, 0, 290, 212 );
        frames[0] = new SpriteFrame( graphics, image, 815, 422, 0, 0, 290, 236 );
        // The region spans the union of all ten frames, so clearing it before each draw removes
        // whatever the previous, differently sized frame left behind.
        frameRegion = new OffscreenBuffer( scene, graphics,
                BoundsUtil.unionOf( frames ) );
    }

    /**
     * Only clears the flag. The loop sees it after its current 100 ms sleep, so cleanup runs on
     * the animation thread after stopLoading() returns.
     */
    public final void stopLoading() {
        DebugOverlay.addLine("LoadingAnime stop" );
        running = false;
    }

    public final void start() {
        DebugOverlay.addLine("LoadingAnime start" );
        // With no image loaded, the thread is never started and running stays false.
        if ( image == null ) {
            return;
        }
        // running is set before the thread starts, so the loop cannot see a false value and quit
        // at once.
        running = true;
        super.start();
    }

    @Override
    public final void run() {
        int i = 0;
        while (running) {
            frameRegion.clearRegion();
            frames[i].drawAlpha( frameRegion, AlphaComposite.SRC, 1.0F );
            frameRegion.draw();
            Sleeper.sleep( 100 );
            if ( ++i == frames.length ) {
                i = 0;
            }
        }
        // Wipes the last frame from the screen through the scene Graphics before the buffer and
        // image are released.
        graphics.clearRect( frameRegion.getOriginX(), frameRegion.getOriginY(),
                frameRegion.getRegionWidth(), frameRegion.getRegionHeight() );
        frameRegion.dispose();
        ImageLoader.untrackImage( image );
        ImageLoader.releaseImage( image );
        image.flush();
    }

    private static Image image;
    private static SpriteFrame[] frames = new SpriteFrame[10];
    private static OffscreenBuffer frameRegion;
}
