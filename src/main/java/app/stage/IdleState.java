/*
 * Serves as the key handler for a state with no on-screen menu: every remote key, draw, select and
 * initialize call does nothing, and only dispose acts. When it is disposed after chapter 2 has
 * played, it reads VideoPlayerBase.previousPlaylistId and reopens, through MenuBridge and
 * ScreenController.showPage, the menu page and position that match that playlist in the other
 * stage classes.
 */
package app.stage;

import app.control.RemoteKeyHandler;
import app.debug.DebugOverlay;
import app.menu.bridge.MenuBridge;
import app.ScreenController;
import app.video.VideoPlayerBase;
import javax.tv.xlet.XletContext;

public final class IdleState extends RemoteKeyHandler {

    public IdleState(XletContext context) {
        super(context);
        // Logs the state's tag to the debug overlay once for each construction.
        DebugOverlay.addLine("NONE_T");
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

    // Returns to the menu that matches the playlist that was just played.
    public final void dispose() {
        // Nothing is reopened unless currentChapter is 2.
        if (VideoPlayerBase.currentChapter == 2)
            switch (VideoPlayerBase.previousPlaylistId) {
                // savedChapter is folded onto a screen position: 4 becomes 3, anything above 4
                // becomes 1, and lower values pass through. Example: 6 gives 1, and 2 stays 2.
                case 3:
                    int choice = VideoPlayerBase.savedChapter;
                    if (choice == 4)
                        choice = 3;
                    else if (choice > 4)
                        choice = 1;
                    MenuBridge.openSpSubMenuMenuTopFromExtras(1);
                    ScreenController.showPage(15, choice);
                    return;
                // Playlists 4 to 7 reopen page 14 at positions 2 to 5, which are the TrackState
                // rows whose onEnter starts playlists 4 to 7.
                case 4:
                    MenuBridge.openSpMenuMenuTopFromExtras();
                    ScreenController.showPage(14, 2);
                    return;
                case 5:
                    MenuBridge.openSpMenuMenuTopFromExtras();
                    ScreenController.showPage(14, 3);
                    return;
                case 6:
                    MenuBridge.openSpMenuMenuTopFromExtras();
                    ScreenController.showPage(14, 4);
                    return;
                case 7:
                    MenuBridge.openSpMenuMenuTopFromExtras();
                    ScreenController.showPage(14, 5);
                    return;
                // Playlists 8 to 20 go to page 15 at playlistId - 4, giving 4 to 6 and 7 to 16,
                // the flat ranges TierState.draw decodes as tiers 2 and 3. Example: playlist 12
                // gives 8, which is tier 3 row 2, and TierState.onEnter plays that row as 11 + 2 -
                // 1 = 12.
                case 8:
                case 9:
                case 10:
                    MenuBridge.openSpSubMenuMenuTopFromExtras(2);
                    ScreenController.showPage(15, VideoPlayerBase.previousPlaylistId - 4);
                    return;
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                    MenuBridge.openSpSubMenuMenuTopFromExtras(3);
                    ScreenController.showPage(15, VideoPlayerBase.previousPlaylistId - 4);
                    return;
                // Any other id, including playlist 2 started by MainState, PhaseState and
                // RouteState, falls back to main menu page 11 at position 2.
                default:
                    MenuBridge.openMainMenuTop();
                    ScreenController.showPage(11, 2);
            }
    }

    public final void select(int i) {
    }

    public final void initialize() {
    }
}
