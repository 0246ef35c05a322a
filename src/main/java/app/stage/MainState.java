/*
 * Drives a three-cell top menu from the remote: left and right cycle the highlighted cell, and up
 * or enter act on it. Every redraw goes through highlightCell, which paints one cell's sprite
 * state into a shared splash region and copies that region to the full screen. Cell 1 opens the
 * chapter menu, cell 2 closes the menu and starts playlist 2, and cell 3 opens the special menu.
 * The current cell lives in the inherited selectedIndex as 1 to 3, while highlightCell takes it
 * zero-based.
 */
package app.stage;

import app.ScreenController;
import app.control.RemoteKeyHandler;
import app.control.Sleeper;
import app.debug.DebugOverlay;
import app.menu.bridge.MenuBridge;
import screen.SceneLayout;
import app.ui.sprites.MenuSprites;
import app.video.VideoPlayerBase;
import java.awt.AlphaComposite;
import javax.tv.xlet.XletContext;

public final class MainState extends RemoteKeyHandler {
    public MainState(XletContext context) {
        super(context);
    }

    public final void draw() {
        // The tag is logged on every draw, not only once, and then the current cell is shown
        // highlighted.
        DebugOverlay.addLine("MAIN_T init()");
        highlightCell(selectedIndex - 1, 1);
    }

    protected final void onPopupMenu() {
    }

    protected final void onUp() {
        // Up acts like enter on cells 1 and 3 but does nothing on cell 2.
        switch (selectedIndex) {
            case 1:
                onEnter();
                return;
            case 2:
                return;
            case 3:
                onEnter();
        }
    }

    protected final void onDown() {
    }

    protected final void onLeft() {
        // Left steps 1 to 2 to 3 and wraps back to 1; onRight runs the same cycle in reverse.
        switch (selectedIndex) {
            case 1:
                setState(2);
                return;
            case 2:
                setState(3);
                return;
            case 3:
                setState(1);
                return;
        }
    }

    protected final void onRight() {
        switch (selectedIndex) {
            case 1:
                setState(3);
                return;
            case 2:
                setState(1);
                return;
            case 3:
                setState(2);
                return;
        }
    }

    protected final void onEnter() {
        switch (selectedIndex) {
            case 1:
                pauseBriefly();
                MenuBridge.openChapMainMenuTop();
                ScreenController.showPage(12, 1);
                return;
            case 2:
                pauseBriefly();
                initialize();
                ScreenController.showPage(999, 0);
                VideoPlayerBase.selectPlayList(2);
                VideoPlayerBase.start();
                return;
            case 3:
                pauseBriefly();
                MenuBridge.openSpecialMenuTop();
                ScreenController.showPage(14, 1);
        }
    }

    public final void dispose() {
    }

    public final void select(int i) {
        // Only the value 3 has an effect, jumping playback to mark 0.
        if (i == 3)
            VideoPlayerBase.skipToMark(0);
    }

    public final void initialize() {
        ScreenController.showPage(999, 0);
        MenuBridge.closeMainMenuTop();
    }

    private void setState(int newIndex) {
        // The old cell is redrawn in state 0 before selectedIndex changes, because highlightCell
        // only repaints the index it is given.
        int cellIndex = selectedIndex - 1;
        highlightCell(cellIndex, 0);
        selectedIndex = newIndex;
        highlightCell(selectedIndex - 1, 1);
    }

    // Shows the pressed state of the current cell for a moment, then resets it.
    private void pauseBriefly() {
        highlightCell(selectedIndex - 1, 2);
        Sleeper.sleep(150L);
        highlightCell(selectedIndex - 1, 0);
    }

    /**
     * group is the zero-based cell and index is the sprite state: 0 plain, 1 highlighted, 2
     * pressed. The bar is drawn first with SRC, limited to the cell's frame, so the earlier state
     * is replaced rather than blended. The frame then goes on top with SRC_OVER, and the region is
     * copied to fullScreenRegion and shown.
     */
    private static void highlightCell(int group, int index) {
        MenuSprites.topMenuBar.drawClipped(
                SceneLayout.splashRegion[0],
                MenuSprites.menuGrid[index][group],
                AlphaComposite.SRC, 1.0F
        );
        MenuSprites.menuGrid[index][group].drawClipped(
                SceneLayout.splashRegion[0],
                MenuSprites.menuGrid[index][group],
                AlphaComposite.SRC_OVER,
                1.0F
        );
        SceneLayout.splashRegion[0].blitTo(SceneLayout.fullScreenRegion);
        SceneLayout.splashRegion[0].draw();
    }
}
