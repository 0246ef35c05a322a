package app.page.xlet;

import app.ScreenController;
import app.control.RemoteKeyHandler;
import app.menu.bridge.MenuBridge;
import javax.tv.xlet.XletContext;

/**
 * Page 21: an extra (playlists 3 to 20) plays with the popup closed. The popup key opens the
 * side popup.
 */
public final class PauseXlet extends RemoteKeyHandler {

    public PauseXlet(XletContext context) {
        super(context);
    }

    public final void draw() {
    }

    protected final void onPopupMenu() {
        MenuBridge.openExtraMainPop();
        ScreenController.showPage(20, 1);
    }

    protected final void onUp() {
    }

    protected final void onDown() {
    }

    protected final void onLeft() {
    }

    protected final void onRight() {
    }

    protected final void onEnter() {
    }

    public final void dispose() {
    }

    public final void select(int i) {
    }

    public final void initialize() {
    }
}
