/*
 * Shows one of three special-feature sub-menus, chosen by the tier field, as a vertical list in
 * the rank banner. draw splits the flat index the state is entered with into a tier and a row. Up
 * and down wrap within the tier, and left closes the sub-menu and returns to page 14. Enter closes
 * the menu and plays either playlist 3 from a row-based mark or one playlist per row;
 * IdleState.dispose maps these playlists back to the same flat index.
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

public final class TierState
        extends RemoteKeyHandler {

    /**
     * Sub-menu number 1 to 3, used as tier - 1 to index labelGroupsAlt and backgroundPanelsAlt.
     */
    private int tier;

    public TierState(XletContext context) {
        super(context);
    }

    public final void draw() {
        // Derive the tier from the incoming index, then the position within that tier.
        // The incoming selectedIndex is a flat index. 1 to 3 is tier 1, 4 to 6 is tier 2, 7 to 16
        // is tier 3, and anything else is tier 1.
        if (selectedIndex > 3) {
            if (selectedIndex <= 6)
                tier = 2;
            else if (selectedIndex <= 16)
                tier = 3;
            else
                tier = 1;
        } else
            tier = 1;
        int start;
        // Example: flat index 8 is tier 3, and 8 - 6 = 2 selects row 2; index 5 is tier 2, row 2.
        switch (tier) {
            default:
                start = 1;
                break;
            case 1:
                start = selectedIndex;
                break;
            case 2:
                start = selectedIndex - 3;
                break;
            case 3:
                start = selectedIndex - 6;
        }
        setPosition(start, 1);
    }

    protected final void onPopupMenu() {
    }

    protected final void onUp() {
        switch (selectedIndex) {
            case 1:
                setPosition(MenuSprites.labelGroupsAlt[tier - 1].length, 1);
                return;
        }
        setPosition(selectedIndex - 1, 1);
    }

    protected final void onDown() {
        // Unlike RouteState, moving down from the last row wraps to row 1 instead of leaving the
        // menu.
        if (MenuSprites.labelGroupsAlt[tier - 1].length > selectedIndex) {
            setPosition(selectedIndex + 1, 1);
            return;
        }
        setPosition(1, 1);
    }

    protected final void onLeft() {
        // Each tier returns to page 14 at position 1, 6 or 7, which are the TrackState rows whose
        // enter opens tiers 1, 2 and 3.
        switch (tier) {
            case 1:
                MenuBridge.closeSpSubMenuToMain(tier);
                ScreenController.showPage(14, 1);
                return;
            case 2:
                MenuBridge.closeSpSubMenuToMain(tier);
                ScreenController.showPage(14, 6);
                return;
            case 3:
                MenuBridge.closeSpSubMenuToMain(tier);
                ScreenController.showPage(14, 7);
        }
    }

    protected final void onRight() {
    }

    protected final void onEnter() {
        setPosition(selectedIndex, 2);
        Sleeper.sleep(150L);
        initialize();
        // Example: tier 2 row 3 plays playlist 10, tier 3 row 1 plays 11, and tier 1 row 2 plays
        // playlist 3 from mark 1.
        switch (tier) {
            case 1:
                VideoPlayerBase.selectPlayListAt(3, selectedIndex - 1);
                break;
            case 2:
                VideoPlayerBase.selectPlayList(8 + selectedIndex - 1);
                break;
            case 3:
                VideoPlayerBase.selectPlayList(11 + selectedIndex - 1);
        }
        VideoPlayerBase.start();
    }

    public final void dispose() {
    }

    public final void select(int i) {
        if (i == 3)
            VideoPlayerBase.skipToMark(0);
    }

    public final void initialize() {
        ScreenController.showPage(999, 1);
        MenuBridge.closeSpSubMenuMenuTop(tier);
        SceneLayout.fullScreenRegion.clearOrigin();
    }

    private void setPosition(int newIndex, int mode) {
        // Mode 1 highlights the target row and mode 2 shows it pressed. An index outside the row
        // range leaves every row plain, but it is still stored.
        SceneLayout.rankBanner.clearRegion();
        MenuSprites.backgroundPanelsAlt[tier - 1].draw(SceneLayout.rankBanner);
        for (int row = 0; row < MenuSprites.labelGroupsAlt[tier - 1].length; row++) {
            SpriteFrame sprite = MenuSprites.labelGroupsAlt[tier - 1][row][
                    row + 1 == newIndex ? mode : 0];
            sprite.drawAlpha(SceneLayout.rankBanner, AlphaComposite.SRC_OVER, 1.0F);
        }
        SceneLayout.rankBanner.draw();
        selectedIndex = newIndex;
    }
}
