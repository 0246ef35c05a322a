/*
 * Page handler whose drawing, lifecycle, select and key callbacks all have empty bodies, so every
 * key routed to it is absorbed with no visible effect. Only the constructor does work: it passes
 * the Xlet context to RemoteKeyHandler.
 */
package app.page.bridge;

import app.control.RemoteKeyHandler;
import javax.tv.xlet.XletContext;

/**
 * Home page (999), shown between playlists and while playlist 21 plays. No key does anything.
 */
public final class MenuBridge extends RemoteKeyHandler {

    public MenuBridge(XletContext context) {
        super(context);
    }

    public final void draw() {
    }

    protected final void onPopupMenu() {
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
