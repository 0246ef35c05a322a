/*
 * Runs a four-label horizontal chapter menu drawn in the banner region. setPhase repaints the
 * background and all labels, marks the chosen label, and stores its number in selectedIndex; left
 * and right wrap across 1 to 4. Labels 1 to 3 open page 13 at their own number, and label 4 closes
 * the menu and plays playlist 2 from mark 28. Down returns to the main menu.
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

public final class PhaseState
        extends RemoteKeyHandler {

    public PhaseState(XletContext context) {
        super(context);
    }

    public final void draw() {
        // Redraws with the index the state was entered with; only values 1 to 4 show a label
        // highlighted.
        setPhase(selectedIndex);
    }

    protected final void onPopupMenu() {
    }

    protected final void onUp() {
        // Up enters on labels 1 to 3 only; label 4 ignores it.
        switch (selectedIndex) {
            case 1:
            case 2:
            case 3:
                onEnter();
                return;
        }
    }

    protected final void onDown() {
        MenuBridge.closeChapMainMenuToMainTop();
        // Page 11 at position 1 matches the main-menu cell whose enter opens this menu.
        ScreenController.showPage(11, 1);
    }

    protected final void onLeft() {
        switch (selectedIndex) {
            case 1:
                setPhase(4);
                return;
            case 2:
            case 3:
            case 4:
                setPhase(selectedIndex - 1);
                return;
        }
    }

    protected final void onRight() {
        switch (selectedIndex) {
            case 1:
            case 2:
            case 3:
                setPhase(selectedIndex + 1);
                return;
            case 4:
                setPhase(1);
                return;
        }
    }

    protected final void onEnter() {
        switch (selectedIndex) {
            case 1:
            case 2:
            case 3:
                highlightPhase(selectedIndex);
                // RouteState returns to page 12 at this same number, so labels 1 to 3 pair with
                // its routes.
                ScreenController.showPage(13, selectedIndex);
                return;
            case 4:
                highlightPhase(selectedIndex);
                initialize();
                VideoPlayerBase.selectPlayListAt(2, 28);
                VideoPlayerBase.start();
                return;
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
        MenuBridge.closeChapMenuTop();
        SceneLayout.fullScreenRegion.clearOrigin();
    }

    private void setPhase(int newPhase) {
        MenuSprites.backgroundPanel.draw(SceneLayout.bannerRegion);
        for (int i = 0; i < MenuSprites.menuLabels.length; i++) {
            // Frame 1 is the highlighted label and frame 0 the plain one. Every label is redrawn
            // over a fresh background, so the old highlight needs no separate clearing.
            SpriteFrame label = MenuSprites.menuLabels[i][
                    i + 1 == newPhase ? 1 : 0];
            label.drawAlpha(SceneLayout.bannerRegion, AlphaComposite.SRC_OVER, 1.0F);
        }
        SceneLayout.bannerRegion.draw();
        // selectedIndex is set only after drawing, and it is set even when newPhase matches no
        // label.
        selectedIndex = newPhase;
    }

    // Shows the pressed label for a moment, then redraws all labels unselected.
    private static void highlightPhase(int phase) {
        // The method is static and leaves selectedIndex unchanged; frame 2 is the pressed label.
        // After 150 ms all labels drop to frame 0, so the caller's next step starts from a menu
        // with no label highlighted.
        MenuSprites.backgroundPanel.draw(SceneLayout.bannerRegion);
        for (int i = 0; i < MenuSprites.menuLabels.length; i++) {
            SpriteFrame label = MenuSprites.menuLabels[i][
                    i + 1 == phase ? 2 : 0];
            label.drawAlpha(SceneLayout.bannerRegion, AlphaComposite.SRC_OVER, 1.0F);
        }
        SceneLayout.bannerRegion.draw();
        Sleeper.sleep(150L);
        MenuSprites.backgroundPanel.draw(SceneLayout.bannerRegion);
        for (int i = 0; i < MenuSprites.menuLabels.length; i++) {
            MenuSprites.menuLabels[i][0].drawAlpha(SceneLayout.bannerRegion, AlphaComposite.SRC_OVER, 1.0F);
        }
        SceneLayout.bannerRegion.draw();
    }
}
