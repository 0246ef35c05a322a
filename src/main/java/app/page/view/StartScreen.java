/*
 * Page handler that reacts only to the popup key. That key calls MenuBridge.openPopupMenu and then
 * ScreenController.showPage(1, 1), which moves key handling to page 1. Drawing, lifecycle, select,
 * the arrows and Enter do nothing.
 */
package app.page.view;

import app.ScreenController;
import app.control.RemoteKeyHandler;
import app.menu.bridge.MenuBridge;
import javax.tv.xlet.XletContext;

/**
 * Page 0: the feature (playlist 2) plays with the popup closed. The popup key opens it.
 */
public final class StartScreen extends RemoteKeyHandler {

    public StartScreen(XletContext context) {
        super(context);
    }

    public final void draw() {
    }

    protected final void onPopupMenu() {
        // Made before the page switch below, so this call runs while this page still handles keys.
        MenuBridge.openPopupMenu();
        ScreenController.showPage(1, 1);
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
