/*
 * Shows one of three chapter sub-menus as a vertical list in the menu area: route holds which
 * sub-menu is open and selectedIndex holds the row. draw takes the incoming selectedIndex as the
 * route and starts at row 1. Up wraps around; moving down past the last row, or left or right past
 * route 1 or 3, returns to the chapter menu on page 12. Enter closes the sub-menu and plays
 * playlist 2 from a mark derived from the route and row.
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

public final class RouteState
        extends RemoteKeyHandler {

    /**
     * Sub-menu number 1 to 3, used as route - 1 to index labelGroups and backgroundPanels.
     */
    private int route;

    public RouteState(XletContext context) {
        super(context);
    }

    public final void draw() {
        MenuBridge.openChapSubMenu(selectedIndex);
        route = selectedIndex;
        setPosition(1, 1);
    }

    protected final void onPopupMenu() {
    }

    protected final void onUp() {
        switch (selectedIndex) {
            case 1:
                setPosition(MenuSprites.labelGroups[route - 1].length, 1);
                return;
        }
        setPosition(selectedIndex - 1, 1);
    }

    protected final void onDown() {
        // The row count comes from the route's own label group, so routes can differ in length.
        if (MenuSprites.labelGroups[route - 1].length > selectedIndex) {
            setPosition(selectedIndex + 1, 1);
            return;
        }
        MenuBridge.closeChapSubMenuToMain(route);
        // Returning at position route highlights the chapter-menu label that opened this route.
        ScreenController.showPage(12, route);
    }

    protected final void onLeft() {
        switch (route) {
            case 1:
                MenuBridge.closeChapSubMenuToMain(route);
                // Route 1 going left and route 3 going right both leave to page 12 at position 4.
                ScreenController.showPage(12, 4);
                return;
            default:
                // MenuBridge receives the old and new route before route is decremented, and the
                // row resets to 1.
                MenuBridge.changeChapSubMenu(route, route - 1);
                route--;
                setPosition(1, 1);
        }
    }

    protected final void onRight() {
        switch (route) {
            case 3:
                MenuBridge.closeChapSubMenuToMain(route);
                ScreenController.showPage(12, 4);
                return;
            default:
                MenuBridge.changeChapSubMenu(route, route + 1);
                route++;
                setPosition(1, 1);
        }
    }

    protected final void onEnter() {
        setPosition(selectedIndex, 2);
        Sleeper.sleep(150L);
        initialize();
        // Each route's entries start at a fixed offset in the playlist's mark list.
        int index;
        switch (route) {
            default:
                index = 1;
                break;
            case 1:
                index = selectedIndex;
                break;
            case 2:
                index = selectedIndex + 10;
                break;
            case 3:
                index = selectedIndex + 19;
        }
        // Example: route 2, row 3 gives index 13 and mark 12; route 1, row 1 gives mark 0.
        VideoPlayerBase.selectPlayListAt(2, index - 1);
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
        MenuBridge.closeChapSubMenuMenuTop(route);
        SceneLayout.fullScreenRegion.clearOrigin();
    }

    private void setPosition(int newIndex, int mode) {
        SceneLayout.menuArea.clearRegion();
        MenuSprites.backgroundPanels[route - 1].draw(SceneLayout.menuArea);
        for (int row = 0; row < MenuSprites.labelGroups[route - 1].length; row++) {
            SpriteFrame sprite = MenuSprites.labelGroups[route - 1][row][
                    row + 1 == newIndex ? mode : 0];
            sprite.drawAlpha(SceneLayout.menuArea, AlphaComposite.SRC_OVER, 1.0F);
        }
        SceneLayout.menuArea.draw();
        selectedIndex = newIndex;
    }
}
