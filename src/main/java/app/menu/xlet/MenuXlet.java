/*
 * Handles remote keys for a two-entry side menu in which the inherited selectedIndex (1 or 2)
 * marks the highlighted entry. Up and down both swap the highlight with a slide, and Enter either
 * starts playback or closes the menu. Each animation first paints into the entry's panelRegions
 * buffer through setupStep, then blits it frame by frame into fullScreenRegion at bounds
 * interpolated from menuSteps. Each closing path shows page 999, slides the selected panel back,
 * then calls MenuBridge.closeExtraMainPop.
 */
package app.menu.xlet;

import app.ScreenController;
import app.menu.bridge.MenuBridge;
import app.transition.Transition;
import app.transition.TransitionBuilder;
import screen.SceneLayout;
import app.ui.sprites.MenuSprites;
import app.control.FrameTimer;
import app.control.RemoteKeyHandler;
import app.control.Sleeper;
import app.debug.DebugOverlay;
import app.video.VideoPlayerBase;

import java.awt.AlphaComposite;
import javax.tv.xlet.XletContext;

public final class MenuXlet extends RemoteKeyHandler {
    /**
     * One step per entry, indexed by selectedIndex - 1: start bounds come from sideRightAltPanels
     * and end bounds from sideLeftPanels. setupStep also blits to sideLeftPanels bounds, so an
     * entry's end bounds match where its highlighted panel is shown.
     */
    private static Transition[] menuSteps = {
            new TransitionBuilder()
                    .setStartBounds(MenuSprites.sideRightAltPanels[0].getBounds())
                    .setEndBounds(MenuSprites.sideLeftPanels[0].getBounds())
                    .build(),
            new TransitionBuilder()
                    .setStartBounds(MenuSprites.sideRightAltPanels[1].getBounds())
                    .setEndBounds(MenuSprites.sideLeftPanels[1].getBounds())
                    .build()
    };

    public MenuXlet(XletContext context) {
        super(context);
    }

    /**
     * Runs one slide for the selected entry using interpolateStartBounds, then repaints it
     * highlighted with row 1. The loop counts iterations, not ticks: when tick() returns false,
     * that frame is skipped and not made up, so at most getTicksPerSecond frames are drawn.
     */
    public final void draw() {
        DebugOverlay.addLine("SPECIAL init()");
        FrameTimer timer = new FrameTimer(0.2);

        for (int i = 0; i < timer.getTicksPerSecond(); i++) {
            if (timer.tick()) {
                SceneLayout.fullScreenRegion.clearRect(SceneLayout.panelRegions[selectedIndex - 1].getBounds());
                SceneLayout.panelRegions[selectedIndex - 1].blitTo(SceneLayout.fullScreenRegion, menuSteps[selectedIndex - 1].interpolateStartBounds(timer.getTicksPerSecond(), i), AlphaComposite.SRC, 1.0F);
                SceneLayout.fullScreenRegion.draw();
            }
        }

        setupStep(selectedIndex - 1, 1);
    }

    /**
     * Closes the menu through initialize, then shows page 21.
     */
    protected final void onPopupMenu() {
        initialize();
        ScreenController.showPage(21, 1);
    }

    /**
     * Only entries 1 and 2 exist, so up from either one moves to the other, and any other
     * selectedIndex is ignored; onDown does the same.
     */
    protected final void onUp() {
        switch (selectedIndex) {
            case 1 -> transitionTo(2);
            case 2 -> transitionTo(1);
        }
    }

    protected final void onDown() {
        switch (selectedIndex) {
            case 1 -> transitionTo(2);
            case 2 -> transitionTo(1);
        }
    }

    protected final void onLeft() {
    }

    protected final void onRight() {
    }

    /**
     * Both cases first repaint the selected entry with sideGrid row 2 and hold it for 150 ms.
     * Entry 1 then closes the menu the same way initialize does, saves the chapter and starts
     * playlist 1.
     */
    protected final void onEnter() {
        switch (selectedIndex) {
            case 1 -> {
                ScreenController.showPage(999, 1);
                int index = selectedIndex - 1;
                setupStep(index, 2);
                Sleeper.sleep(150L);
                playFinalStep();
                MenuBridge.closeExtraMainPop();
                VideoPlayerBase.saveChapter();
                VideoPlayerBase.selectPlayList(1);
                VideoPlayerBase.start();
            }
            case 2 -> {
                int index = selectedIndex - 1;
                setupStep(index, 2);
                Sleeper.sleep(150L);
                // Performs the same teardown as onPopupMenu, after the same 150 ms of row 2.
                initialize();
                ScreenController.showPage(21, 1);
            }
        }
    }

    public final void dispose() {
    }

    public final void select(int i) {
    }

    /**
     * Shows page 999, slides the selected panel back to its sideRightAltPanels bounds, then has
     * MenuBridge repaint and animate both side panels. selectedIndex is left unchanged.
     */
    public final void initialize() {
        ScreenController.showPage(999, 1);
        playFinalStep();
        MenuBridge.closeExtraMainPop();
    }

    // Animates the highlight from the current entry to the given one (1-based).
    private void transitionTo(int entry) {
        // Both indexes are 0-based.
        int target = entry - 1;
        int current = selectedIndex - 1;
        // The outgoing entry is repainted with row 0 before it moves. The incoming buffer keeps
        // its last content until setupStep paints it with row 1 at the end.
        setupStep(current, 0);
        FrameTimer timer = new FrameTimer(0.2);

        for (int index = 0; index < timer.getTicksPerSecond(); index++) {
            if (timer.tick()) {
                // Both panel areas are cleared on every frame so that neither leaves a trail at
                // its previous position.
                SceneLayout.fullScreenRegion.clearRect(SceneLayout.panelRegions[target].getBounds());
                SceneLayout.fullScreenRegion.clearRect(SceneLayout.panelRegions[current].getBounds());
                SceneLayout.panelRegions[target].blitTo(SceneLayout.fullScreenRegion, menuSteps[target].interpolateStartBounds(timer.getTicksPerSecond(), index), AlphaComposite.SRC, 1.0F);
                SceneLayout.panelRegions[current].blitTo(SceneLayout.fullScreenRegion, menuSteps[current].interpolateEndBounds(timer.getTicksPerSecond(), index), AlphaComposite.SRC, 1.0F);
                SceneLayout.fullScreenRegion.draw();
            }
        }

        // Final frame at exact bounds, whatever frames the timer skipped: the target ends at
        // sideLeftPanels bounds and the current entry returns to sideRightAltPanels bounds. From
        // entry 1, onUp gives target 1 and current 0.
        SceneLayout.fullScreenRegion.clearRect(SceneLayout.panelRegions[target].getBounds());
        SceneLayout.fullScreenRegion.clearRect(SceneLayout.panelRegions[current].getBounds());
        SceneLayout.panelRegions[target].blitTo(SceneLayout.fullScreenRegion, menuSteps[target].getEndBounds(), AlphaComposite.SRC, 1.0F);
        SceneLayout.panelRegions[current].blitTo(SceneLayout.fullScreenRegion, menuSteps[current].getStartBounds(), AlphaComposite.SRC, 1.0F);
        SceneLayout.fullScreenRegion.draw();

        // selectedIndex changes only after the animation, so during the frames it still names the
        // old entry.
        this.selectedIndex = entry;
        setupStep(this.selectedIndex - 1, 1);
    }

    /**
     * Slides the selected entry back: it repaints the entry with row 0, animates with
     * interpolateEndBounds, and ends at getStartBounds, its sideRightAltPanels position.
     */
    private void playFinalStep() {
        FrameTimer timer = new FrameTimer(0.2);
        setupStep(selectedIndex - 1, 0);

        for (int i = 0; i < timer.getTicksPerSecond(); i++) {
            if (timer.tick()) {
                SceneLayout.fullScreenRegion.clearRect(SceneLayout.panelRegions[selectedIndex - 1].getBounds());
                SceneLayout.panelRegions[selectedIndex - 1].blitTo(SceneLayout.fullScreenRegion, menuSteps[selectedIndex - 1].interpolateEndBounds(timer.getTicksPerSecond(), i), AlphaComposite.SRC, 1.0F);
                SceneLayout.fullScreenRegion.draw();
            }
        }

        SceneLayout.fullScreenRegion.clearRect(SceneLayout.panelRegions[selectedIndex - 1].getBounds());
        SceneLayout.panelRegions[selectedIndex - 1].blitTo(SceneLayout.fullScreenRegion, menuSteps[selectedIndex - 1].getStartBounds(), AlphaComposite.SRC, 1.0F);
        SceneLayout.fullScreenRegion.draw();
    }

    // Redraws the panel of an entry (0-based) using the given sideGrid row, then shows it.
    private static void setupStep(int entry, int row) {
        SceneLayout.panelRegions[entry].clearRegion();
        // SRC replaces the cleared buffer's pixels with the panel, and the sideGrid sprite is then
        // composited over it.
        MenuSprites.sideRightPanels[entry].drawAlpha(SceneLayout.panelRegions[entry], AlphaComposite.SRC, 1.0F);
        // "row" picks the sideGrid row: 0 when an entry is left, 1 once it is selected, and 2 when
        // Enter is pressed. "entry" must be 0 or 1.
        MenuSprites.sideGrid[row][entry].drawAlpha(SceneLayout.panelRegions[entry], AlphaComposite.SRC_OVER, 1.0F);
        // Shown at sideLeftPanels bounds, the same as the menuSteps end bounds, so a highlighted
        // entry sits where its slide ends.
        SceneLayout.panelRegions[entry].blitTo(SceneLayout.fullScreenRegion, MenuSprites.sideLeftPanels[entry].getBounds(), AlphaComposite.SRC, 1.0F);
        SceneLayout.fullScreenRegion.draw();
    }
}
