/*
 * Runs the special menu as a vertical list in the rank region, with rows 1 to 7 handled and the
 * current row kept in selectedIndex. Up wraps from the first row to row 7, and down from row 7
 * returns to the main menu. Rows 1, 6 and 7 open special sub-menus 1 to 3 on page 15, and rows 2
 * to 5 close the menu and play playlists 4 to 7.
 */
package app.stage;

import app.ScreenController;
import app.control.RemoteKeyHandler;
import app.control.Sleeper;
import app.graphics.SpriteFrame;
import app.menu.bridge.MenuBridge;
import screen.SceneLayout;
import app.ui.sprites.MenuSprites;
import app.video.VideoPlayerBase;
import java.awt.AlphaComposite;
import javax.tv.xlet.XletContext;

public final class TrackState extends RemoteKeyHandler {

    public TrackState(XletContext context) {
        super(context);
    }

    public final void draw() {
        setPosition(selectedIndex, 1);
    }

    protected final void onPopupMenu() {
    }

    protected final void onUp() {
        switch (selectedIndex) {
            case 1:
                setPosition(7, 1);
                return;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                setPosition(selectedIndex - 1, 1);
                return;
        }
    }

    protected final void onDown() {
        switch (selectedIndex) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                setPosition(selectedIndex + 1, 1);
                return;
            case 7:
                MenuBridge.closeSpecialMenuTop();
                // Page 11 at position 3 is the main-menu cell whose enter opens this menu.
                ScreenController.showPage(11, 3);
                return;
        }
    }

    protected final void onLeft() {
    }

    protected final void onRight() {
        // Right acts like enter only on the sub-menu rows 1, 6 and 7; playback rows 2 to 5 ignore
        // it.
        switch (selectedIndex) {
            case 1:
            case 6:
            case 7:
                onEnter();
                return;
            case 2:
            case 3:
            case 4:
            case 5:
                return;
        }
    }

    protected final void onEnter() {
        // The pressed frame, a 150 ms pause and then the plain frame all happen before the row's
        // action runs.
        setPosition(selectedIndex, 2);
        Sleeper.sleep(150L);
        setPosition(selectedIndex, 0);
        switch (selectedIndex) {
            case 1:
                MenuBridge.openSpSubMenu(1);
                // Page 15 at positions 1, 4 and 7 gives the first flat index of tiers 1, 2 and 3
                // in TierState.draw.
                ScreenController.showPage(15, 1);
                return;
            // Rows 2 to 5 play playlist row + 2, and IdleState.dispose maps playlists 4 to 7 back
            // to these rows.
            case 2:
                initialize();
                VideoPlayerBase.selectPlayList(4);
                VideoPlayerBase.start();
                return;
            case 3:
                initialize();
                VideoPlayerBase.selectPlayList(5);
                VideoPlayerBase.start();
                return;
            case 4:
                initialize();
                VideoPlayerBase.selectPlayList(6);
                VideoPlayerBase.start();
                return;
            case 5:
                initialize();
                VideoPlayerBase.selectPlayList(7);
                VideoPlayerBase.start();
                return;
            case 6:
                MenuBridge.openSpSubMenu(2);
                ScreenController.showPage(15, 4);
                return;
            case 7:
                MenuBridge.openSpSubMenu(3);
                ScreenController.showPage(15, 7);
        }
    }

    public final void dispose() {
    }

    public final void select(int i) {
        if (i == 3)
            VideoPlayerBase.skipToMark(0);
    }

    public final void initialize() {
        ScreenController.showPage(999, 1);
        MenuBridge.closeSpMenuMenuTop();
        SceneLayout.fullScreenRegion.clearOrigin();
    }

    private void setPosition(int newIndex, int mode) {
        // The background is drawn with SRC, which replaces the region's pixels so an old highlight
        // disappears; the labels then go on with SRC_OVER.
        MenuSprites.backgroundPanelMain.drawAlpha(SceneLayout.rankRegion, AlphaComposite.SRC, 1.0F);
        for (int row = 0; row < MenuSprites.labelRows.length; row++) {
            SpriteFrame label = MenuSprites.labelRows[row][
                    row + 1 == newIndex ? mode : 0];
            label.drawAlpha(SceneLayout.rankRegion, AlphaComposite.SRC_OVER, 1.0F);
        }
        SceneLayout.rankRegion.draw();
        selectedIndex = newIndex;
    }
}
