/*
 * Animates the menu screens by painting menu sprites into off-screen buffers from SceneLayout
 * where needed, then pairing those buffers with prebuilt Transition steps. Each pair set goes
 * either to one shared TransitionSequence or to a TransitionRunnable on a worker thread that the
 * caller waits on. The step arrays are static and built once from MenuSprites bounds when the
 * class initializes. Many methods reuse the same Transition objects in new chains, where steps[k]
 * always travels with regions[k]. The set helpers must run before the animation call that reads
 * their buffers. Sub-menu methods take a 1-based number and subtract one before indexing.
 */
package app.menu.bridge;

import app.transition.Transition;
import app.transition.TransitionBuilder;
import app.transition.TransitionRunnable;
import app.transition.TransitionSequence;
import screen.SceneLayout;
import app.ui.sprites.MenuSprites;
import app.control.FrameTimer;
import app.debug.DebugOverlay;
import app.graphics.OffscreenBuffer;
import java.awt.AlphaComposite;

/**
 * All members are static, and the fields below are initialized in textual order on first use of
 * the class, so MenuSprites must already hold its sprites and bounds by then or the initializers
 * fail.
 */
public final class MenuBridge {
    /**
     * One runner serves every playForward and playBackward call here. It is built with 0.5 and the
     * tick count a FrameTimer reports for 0.5; that FrameTimer is created only to read the count.
     */
    private static TransitionSequence transitionRunner = new TransitionSequence(0.5, new FrameTimer(0.5).getTicksPerSecond());

    /**
     * Three steps for the popup bar, one per topBarAltPanels entry, each ending at that panel's
     * own bounds. Entries 0 and 1 start one panel width left of x = 0 at the same y, so a panel
     * 200 wide starts at x = -200; entry 2 starts at its own right edge (destX + destWidth). No
     * alpha or type is set here. closeChapMainMenu and closeChapSubMenuMenu put these same objects
     * into their chains.
     */
    private static Transition[] popupCloseSteps = {
            new TransitionBuilder()
                    .setStartBounds(MenuSprites.topBarAltPanels[0].getBounds())
                    .setStartLocation(-MenuSprites.topBarAltPanels[0].getDestWidth(), MenuSprites.topBarAltPanels[0].getDestY())
                    .setEndBounds(MenuSprites.topBarAltPanels[0].getBounds())
                    .build(),
            new TransitionBuilder()
                    .setStartBounds(MenuSprites.topBarAltPanels[1].getBounds())
                    .setStartLocation(-MenuSprites.topBarAltPanels[1].getDestWidth(), MenuSprites.topBarAltPanels[1].getDestY())
                    .setEndBounds(MenuSprites.topBarAltPanels[1].getBounds())
                    .build(),
            new TransitionBuilder()
                    .setStartBounds(MenuSprites.topBarAltPanels[2].getBounds())
                    .setStartLocation(MenuSprites.topBarAltPanels[2].getDestX() + MenuSprites.topBarAltPanels[2].getDestWidth(), MenuSprites.topBarAltPanels[2].getDestY())
                    .setEndBounds(MenuSprites.topBarAltPanels[2].getBounds())
                    .build()
    };

    /**
     * Same start positions as popupCloseSteps, but start bounds come from topBarPanels and end
     * bounds from topBarAltPanels, so each step runs between the two sprite sets; all three are
     * type 3. openPopupMenu gives these to a TransitionRunnable rather than to the shared runner.
     */
    private static Transition[] popupOpenSteps = {
            new TransitionBuilder()
                    .setStartBounds(MenuSprites.topBarPanels[0].getBounds())
                    .setStartLocation(-MenuSprites.topBarPanels[0].getDestWidth(), MenuSprites.topBarPanels[0].getDestY())
                    .setEndBounds(MenuSprites.topBarAltPanels[0].getBounds())
                    .setType(3)
                    .build(),
            new TransitionBuilder()
                    .setStartBounds(MenuSprites.topBarPanels[1].getBounds())
                    .setStartLocation(-MenuSprites.topBarPanels[1].getDestWidth(), MenuSprites.topBarPanels[1].getDestY())
                    .setEndBounds(MenuSprites.topBarAltPanels[1].getBounds())
                    .setType(3)
                    .build(),
            new TransitionBuilder()
                    .setStartBounds(MenuSprites.topBarPanels[2].getBounds())
                    .setStartLocation(MenuSprites.topBarPanels[2].getDestX() + MenuSprites.topBarPanels[2].getDestWidth(), MenuSprites.topBarPanels[2].getDestY())
                    .setEndBounds(MenuSprites.topBarAltPanels[2].getBounds())
                    .setType(3)
                    .build()
    };

    /**
     * One step for the top menu bar: it starts 70 pixels below its destination with start alpha 0
     * and ends at its own bounds, type 2; unlike chapMainSteps no end alpha is set. It is the
     * first step of several combined chains and is always paired with splashRegion[0].
     */
    private static Transition[] topupSteps = {
            new TransitionBuilder()
                    .setStartBounds(MenuSprites.topMenuBar.getBounds())
                    .setStartLocation(MenuSprites.topMenuBar.getDestX(), MenuSprites.topMenuBar.getDestY() + 70)
                    .setStartAlpha(0.0F)
                    .setEndBounds(MenuSprites.topMenuBar.getBounds())
                    .setType(2)
                    .build()
    };

    /**
     * One step for backgroundPanel: it starts 30 pixels lower with alpha 0 and ends in place at
     * alpha 1, type 2. Wherever it joins a chain it is paired with bannerSprites[0].
     */
    private static Transition[] chapMainSteps = {
            new TransitionBuilder()
                    .setStartBounds(MenuSprites.backgroundPanel.getBounds())
                    .setStartLocation(MenuSprites.backgroundPanel.getDestX(), MenuSprites.backgroundPanel.getDestY() + 30)
                    .setStartAlpha(0.0F)
                    .setEndBounds(MenuSprites.backgroundPanel.getBounds())
                    .setEndAlpha(1.0F)
                    .setType(2)
                    .build()
    };

    /**
     * One single-step array per chapter sub-panel, indexed 0 to 2 by the 1-based number minus one;
     * each rises 30 pixels from below while alpha goes from 0 to 1. openChapSubMenu and
     * closeChapSubMenuToMain pass an inner array whole, while the combined chains use only its
     * element 0.
     */
    private static Transition[][] chapSubSteps = {
            {
                    new TransitionBuilder()
                            .setStartBounds(MenuSprites.backgroundPanels[0].getBounds())
                            .setStartLocation(MenuSprites.backgroundPanels[0].getDestX(), MenuSprites.backgroundPanels[0].getDestY() + 30)
                            .setStartAlpha(0.0F)
                            .setEndBounds(MenuSprites.backgroundPanels[0].getBounds())
                            .setEndAlpha(1.0F)
                            .setType(2)
                            .build()
            },
            {
                    new TransitionBuilder()
                            .setStartBounds(MenuSprites.backgroundPanels[1].getBounds())
                            .setStartLocation(MenuSprites.backgroundPanels[1].getDestX(), MenuSprites.backgroundPanels[1].getDestY() + 30)
                            .setStartAlpha(0.0F)
                            .setEndBounds(MenuSprites.backgroundPanels[1].getBounds())
                            .setEndAlpha(1.0F)
                            .setType(2)
                            .build()
            },
            {
                    new TransitionBuilder()
                            .setStartBounds(MenuSprites.backgroundPanels[2].getBounds())
                            .setStartLocation(MenuSprites.backgroundPanels[2].getDestX(), MenuSprites.backgroundPanels[2].getDestY() + 30)
                            .setStartAlpha(0.0F)
                            .setEndBounds(MenuSprites.backgroundPanels[2].getBounds())
                            .setEndAlpha(1.0F)
                            .setType(2)
                            .build()
            }
    };

    /**
     * In-place steps for the same three panels, alpha going from 1 to 0 with no movement.
     * changeChapSubMenu applies them to the outgoing panel.
     */
    private static Transition[][] chapSubOpenSteps = {
            {
                    new TransitionBuilder()
                            .setStartBounds(MenuSprites.backgroundPanels[0].getBounds())
                            .setStartLocation(MenuSprites.backgroundPanels[0].getDestX(), MenuSprites.backgroundPanels[0].getDestY())
                            .setStartAlpha(1.0F)
                            .setEndBounds(MenuSprites.backgroundPanels[0].getBounds())
                            .setEndAlpha(0.0F)
                            .setType(2)
                            .build()
            },
            {
                    new TransitionBuilder()
                            .setStartBounds(MenuSprites.backgroundPanels[1].getBounds())
                            .setStartLocation(MenuSprites.backgroundPanels[1].getDestX(), MenuSprites.backgroundPanels[1].getDestY())
                            .setStartAlpha(1.0F)
                            .setEndBounds(MenuSprites.backgroundPanels[1].getBounds())
                            .setEndAlpha(0.0F)
                            .setType(2)
                            .build()
            },
            {
                    new TransitionBuilder()
                            .setStartBounds(MenuSprites.backgroundPanels[2].getBounds())
                            .setStartLocation(MenuSprites.backgroundPanels[2].getDestX(), MenuSprites.backgroundPanels[2].getDestY())
                            .setStartAlpha(1.0F)
                            .setEndBounds(MenuSprites.backgroundPanels[2].getBounds())
                            .setEndAlpha(0.0F)
                            .setType(2)
                            .build()
            }
    };

    /**
     * The mirror of chapSubOpenSteps: in place, alpha from 0 to 1. changeChapSubMenu applies them
     * to the incoming panel drawn in optionSprites.
     */
    private static Transition[][] chapSubCloseSteps = {
            {
                    new TransitionBuilder()
                            .setStartBounds(MenuSprites.backgroundPanels[0].getBounds())
                            .setStartLocation(MenuSprites.backgroundPanels[0].getDestX(), MenuSprites.backgroundPanels[0].getDestY())
                            .setStartAlpha(0.0F)
                            .setEndBounds(MenuSprites.backgroundPanels[0].getBounds())
                            .setEndAlpha(1.0F)
                            .setType(2)
                            .build()
            },
            {
                    new TransitionBuilder()
                            .setStartBounds(MenuSprites.backgroundPanels[1].getBounds())
                            .setStartLocation(MenuSprites.backgroundPanels[1].getDestX(), MenuSprites.backgroundPanels[1].getDestY())
                            .setStartAlpha(0.0F)
                            .setEndBounds(MenuSprites.backgroundPanels[1].getBounds())
                            .setEndAlpha(1.0F)
                            .setType(2)
                            .build()
            },
            {
                    new TransitionBuilder()
                            .setStartBounds(MenuSprites.backgroundPanels[2].getBounds())
                            .setStartLocation(MenuSprites.backgroundPanels[2].getDestX(), MenuSprites.backgroundPanels[2].getDestY())
                            .setStartAlpha(0.0F)
                            .setEndBounds(MenuSprites.backgroundPanels[2].getBounds())
                            .setEndAlpha(1.0F)
                            .setType(2)
                            .build()
            }
    };

    /**
     * Single step for backgroundPanelMain, rising 30 pixels with alpha 0 to 1. In every chain that
     * uses it, it is paired with rankSprites[0].
     */
    private static Transition[] specialSteps = {
            new TransitionBuilder()
                    .setStartBounds(MenuSprites.backgroundPanelMain.getBounds())
                    .setStartLocation(MenuSprites.backgroundPanelMain.getDestX(), MenuSprites.backgroundPanelMain.getDestY() + 30)
                    .setStartAlpha(0.0F)
                    .setEndBounds(MenuSprites.backgroundPanelMain.getBounds())
                    .setEndAlpha(1.0F)
                    .setType(2)
                    .build()
    };

    /**
     * Special sub-panel steps, indexed by the 1-based number minus one. Each starts 70 pixels left
     * of its destination with alpha 0 and ends in place at alpha 1; a panel at x = 400 starts at x
     * = 330.
     */
    private static Transition[][] spSubSteps = {
            {
                    new TransitionBuilder()
                            .setStartBounds(MenuSprites.backgroundPanelsAlt[0].getBounds())
                            .setStartLocation(MenuSprites.backgroundPanelsAlt[0].getDestX() - 70, MenuSprites.backgroundPanelsAlt[0].getDestY())
                            .setStartAlpha(0.0F)
                            .setEndBounds(MenuSprites.backgroundPanelsAlt[0].getBounds())
                            .setEndAlpha(1.0F)
                            .setType(2)
                            .build()
            },
            {
                    new TransitionBuilder()
                            .setStartBounds(MenuSprites.backgroundPanelsAlt[1].getBounds())
                            .setStartLocation(MenuSprites.backgroundPanelsAlt[1].getDestX() - 70, MenuSprites.backgroundPanelsAlt[1].getDestY())
                            .setStartAlpha(0.0F)
                            .setEndBounds(MenuSprites.backgroundPanelsAlt[1].getBounds())
                            .setEndAlpha(1.0F)
                            .setType(2)
                            .build()
            },
            {
                    new TransitionBuilder()
                            .setStartBounds(MenuSprites.backgroundPanelsAlt[2].getBounds())
                            .setStartLocation(MenuSprites.backgroundPanelsAlt[2].getDestX() - 70, MenuSprites.backgroundPanelsAlt[2].getDestY())
                            .setStartAlpha(0.0F)
                            .setEndBounds(MenuSprites.backgroundPanelsAlt[2].getBounds())
                            .setEndAlpha(1.0F)
                            .setType(2)
                            .build()
            }
    };

    /**
     * Two steps for the side panels, each starting at its own right edge (destX + destWidth) and
     * ending at its sideRightAltPanels bounds. closeExtraMainPop uses them with the panelRegions
     * buffers painted by setExtraMainPop.
     */
    private static Transition[] extraCloseSteps = {
            new TransitionBuilder()
                    .setStartBounds(MenuSprites.sideRightAltPanels[0].getBounds())
                    .setStartLocation(MenuSprites.sideRightAltPanels[0].getDestX() + MenuSprites.sideRightAltPanels[0].getDestWidth(), MenuSprites.sideRightAltPanels[0].getDestY())
                    .setEndBounds(MenuSprites.sideRightAltPanels[0].getBounds())
                    .build(),
            new TransitionBuilder()
                    .setStartBounds(MenuSprites.sideRightAltPanels[1].getBounds())
                    .setStartLocation(MenuSprites.sideRightAltPanels[1].getDestX() + MenuSprites.sideRightAltPanels[1].getDestWidth(), MenuSprites.sideRightAltPanels[1].getDestY())
                    .setEndBounds(MenuSprites.sideRightAltPanels[1].getBounds())
                    .build()
    };

    /**
     * Start bounds come from sideRightPanels and end bounds from sideRightAltPanels, type 3;
     * openExtraMainPop runs these on a worker thread.
     */
    private static Transition[] extraOpenSteps = {
            new TransitionBuilder()
                    .setStartBounds(MenuSprites.sideRightPanels[0].getBounds())
                    .setStartLocation(MenuSprites.sideRightPanels[0].getDestX() + MenuSprites.sideRightPanels[0].getDestWidth(), MenuSprites.sideRightPanels[0].getDestY())
                    .setEndBounds(MenuSprites.sideRightAltPanels[0].getBounds())
                    .setType(3)
                    .build(),
            new TransitionBuilder()
                    .setStartBounds(MenuSprites.sideRightPanels[1].getBounds())
                    .setStartLocation(MenuSprites.sideRightPanels[1].getDestX() + MenuSprites.sideRightPanels[1].getDestWidth(), MenuSprites.sideRightPanels[1].getDestY())
                    .setEndBounds(MenuSprites.sideRightAltPanels[1].getBounds())
                    .setType(3)
                    .build()
    };

    /**
     * Paints the popup panels, then runs popupOpenSteps over buttonRegions from index 0 on a new
     * thread. It blocks in join until that thread ends, so the caller returns only after the
     * animation.
     */
    public static void openPopupMenu() {
        DebugOverlay.addLine("MenuBridge : openPopupMenu()");
        setPopupMenu();
        TransitionRunnable runnable = new TransitionRunnable(
                SceneLayout.fullScreenRegion,
                SceneLayout.buttonRegions,
                0,
                popupOpenSteps
        );

        Thread thread = new Thread(runnable);
        thread.start();
        try {
            // If the join is interrupted, the exception text goes to the debug overlay and the
            // method returns without waiting further for the thread.
            thread.join();
        } catch (Exception e) {
            DebugOverlay.addLine(e.toString());
        }
    }

    /**
     * Repaints the same popup content, then gives the shared runner the last button index (length
     * - 1) as its start with popupCloseSteps; step k pairs with buttonRegions[k].
     */
    public static void closePopupMenu() {
        DebugOverlay.addLine("MenuBridge : closePopupMenu()");
        setPopupMenu();
        transitionRunner.playBackward(
                SceneLayout.fullScreenRegion,
                SceneLayout.buttonRegions,
                SceneLayout.buttonRegions.length - 1,
                popupCloseSteps
        );
    }

    /**
     * Clears the full-screen buffer, then fills each button buffer with its topBarPanels
     * background and the matching popupRowOne sprite at full opacity. The loop runs to
     * buttonRegions.length, so topBarPanels and popupRowOne need at least that many entries.
     */
    private static void setPopupMenu() {
        DebugOverlay.addLine("MenuBridge : setPopupMenu()");
        SceneLayout.fullScreenRegion.clearRegion();

        for (int i = 0; i < SceneLayout.buttonRegions.length; i++) {
            MenuSprites.topBarPanels[i].draw(SceneLayout.buttonRegions[i]);
            // Drawn after the panel with SRC_OVER, so the row sprite lands on top of the
            // background rather than under it.
            MenuSprites.popupRowOne[i].drawAlpha(SceneLayout.buttonRegions[i], AlphaComposite.SRC_OVER, 1.0F);
        }
    }

    /**
     * Paints the top bar into splashRegion[0], then runs topupSteps from index 0.
     */
    public static void openMainMenuTop() {
        DebugOverlay.addLine("MenuBridge : openMainMenuTOP()");
        setTopupMenu();
        transitionRunner.playForward(
                SceneLayout.fullScreenRegion,
                SceneLayout.splashRegion,
                0,
                topupSteps
        );
    }

    /**
     * Same painting as openMainMenuTop, then playBackward starting from the last splash buffer
     * index.
     */
    public static void closeMainMenuTop() {
        DebugOverlay.addLine("MenuBridge : closeMainMenuTOP()");
        setTopupMenu();
        transitionRunner.playBackward(
                SceneLayout.fullScreenRegion,
                SceneLayout.splashRegion,
                SceneLayout.splashRegion.length - 1,
                topupSteps
        );
    }

    /**
     * Builds the top bar in splashRegion[0]: topMenuBar first, then every menuRowOne sprite
     * composited over it. Several chains call this so that splashRegion[0] holds current content
     * before topupSteps[0] animates it.
     */
    private static void setTopupMenu() {
        DebugOverlay.addLine("MenuBridge : setTopupMenu()");
        SceneLayout.fullScreenRegion.clearRegion();
        MenuSprites.topMenuBar.draw(SceneLayout.splashRegion[0]);

        for (int i = 0; i < MenuSprites.menuRowOne.length; i++) {
            MenuSprites.menuRowOne[i].drawAlpha(SceneLayout.splashRegion[0], AlphaComposite.SRC_OVER, 1.0F);
        }
    }

    /**
     * Paints nothing itself; it animates whatever bannerSprites holds, on bannerRegion, with
     * chapMainSteps from index 0.
     */
    public static void openChapMainMenu() {
        DebugOverlay.addLine("MenuBridge : openChapMainMenu()");
        transitionRunner.playForward(
                SceneLayout.bannerRegion,
                SceneLayout.bannerSprites,
                0,
                chapMainSteps
        );
    }

    /**
     * Builds a four-step chain: the three popupCloseSteps paired with buttonRegions[0..2], then
     * chapMainSteps[0] paired with bannerSprites[0], and starts the runner at index 3.
     * setPopupMenu is not called, so the button buffers hold whatever was last painted into them.
     */
    public static void closeChapMainMenu() {
        DebugOverlay.addLine("MenuBridge : ColseChapMainMenu()");
        Transition[] steps = {
                popupCloseSteps[0],
                popupCloseSteps[1],
                popupCloseSteps[2],
                chapMainSteps[0]
        };

        // Keep this array in the same order as steps; adding a step means adding its buffer at the
        // same position.
        OffscreenBuffer[] regions = {
                SceneLayout.buttonRegions[0],
                SceneLayout.buttonRegions[1],
                SceneLayout.buttonRegions[2],
                SceneLayout.bannerSprites[0]
        };

        transitionRunner.playBackward(
                SceneLayout.fullScreenRegion,
                regions,
                regions.length - 1,
                steps
        );
    }

    /**
     * Plays chapMainSteps backward on bannerRegion with start index 0, involving no other panels.
     */
    public static void closeChapMainMenuToMain() {
        DebugOverlay.addLine("MenuBridge : closeChapMainMenuToMain()");
        transitionRunner.playBackward(
                SceneLayout.bannerRegion,
                SceneLayout.bannerSprites,
                0,
                chapMainSteps
        );
    }

    /**
     * Paints chapter sub-panel index (0-based, 0 to 2) into menuSprites[index][0]: the
     * backgroundPanels entry first, then the first sprite of each labelGroups row over it.
     */
    private static void setChapSubMenu(int index) {
        MenuSprites.backgroundPanels[index].draw(SceneLayout.menuSprites[index][0]);

        for (int row = 0; row < MenuSprites.labelGroups[index].length; row++) {
            MenuSprites.labelGroups[index][row][0].drawAlpha(SceneLayout.menuSprites[index][0], AlphaComposite.SRC_OVER, 1.0F);
        }
    }

    /**
     * i is 1-based. With i = 2, panel 1 is painted and chapSubSteps[1][0] joins with
     * menuSprites[1][0] as the fifth pair, after the popup and chapter-main pairs; the start index
     * is then 4.
     */
    public static void closeChapSubMenuMenu(int i) {
        DebugOverlay.addLine("MenuBridge : ColseChapSubMenuMenu()");
        int index = i - 1;
        setChapSubMenu(index);

        Transition[] steps = {
                popupCloseSteps[0],
                popupCloseSteps[1],
                popupCloseSteps[2],
                chapMainSteps[0],
                chapSubSteps[index][0]
        };

        OffscreenBuffer[] regions = {
                SceneLayout.buttonRegions[0],
                SceneLayout.buttonRegions[1],
                SceneLayout.buttonRegions[2],
                SceneLayout.bannerSprites[0],
                SceneLayout.menuSprites[index][0]
        };

        transitionRunner.playBackward(
                SceneLayout.fullScreenRegion,
                regions,
                regions.length - 1,
                steps
        );
    }

    /**
     * from and to are 1-based panel numbers. For from = 1 and to = 3, panel 0 is painted into
     * menuSprites[0][0] and fades out with chapSubOpenSteps[0] (alpha 1 to 0). Panel 2 is painted
     * into optionSprites[2][0] and fades in with chapSubCloseSteps[2] (alpha 0 to 1). Both run
     * together on menuRegion from index 0.
     */
    public static void changeChapSubMenu(int from, int to) {
        DebugOverlay.addLine("MenuBridge : Chap_sub_Menu_Change()");
        int fromIndex = from - 1;
        setChapSubMenu(fromIndex);
        int toIndex = to - 1;
        // The incoming panel is painted into optionSprites, not menuSprites. That gives it a buffer
        // separate from the outgoing panel, even when both numbers are the same.
        MenuSprites.backgroundPanels[toIndex].draw(SceneLayout.optionSprites[toIndex][0]);

        // The same label painting as setChapSubMenu, aimed at the optionSprites buffer.
        for (int row = 0; row < MenuSprites.labelGroups[toIndex].length; row++) {
            MenuSprites.labelGroups[toIndex][row][0].drawAlpha(SceneLayout.optionSprites[toIndex][0], AlphaComposite.SRC_OVER, 1.0F);
        }

        Transition[] steps = {
                chapSubOpenSteps[fromIndex][0],
                chapSubCloseSteps[toIndex][0]
        };

        OffscreenBuffer[] regions = {
                SceneLayout.menuSprites[fromIndex][0],
                SceneLayout.optionSprites[toIndex][0]
        };

        transitionRunner.playForward(
                SceneLayout.menuRegion,
                regions,
                0,
                steps
        );
    }

    /**
     * Maps a page number to a group: 10 or less gives 1, 11 to 19 gives 2, 20 to 28 gives 3,
     * exactly 29 gives 4, and anything above 29 falls through to 1. Zero and negative pages pass
     * the first test and also give 1. For example, page 19 gives 2, page 20 gives 3 and page 30
     * gives 1.
     */
    public static int getPageGroup(int page) {
        if (page <= 10) return 1;
        if (page <= 19) return 2;
        if (page <= 28) return 3;
        // Pages up to 28 have already returned, so this test only matches 29.
        if (page <= 29) return 4;
        return 1;
    }

    /**
     * Like openChapMainMenu, but uses the overload that also takes splashRegion[0], passed between
     * the target region and the banner buffers.
     */
    public static void openChapMainMenuTop() {
        DebugOverlay.addLine("MenuBridge : openChapMainMenuTop()");
        transitionRunner.playForward(
                SceneLayout.bannerRegion,
                SceneLayout.splashRegion[0],
                SceneLayout.bannerSprites,
                0,
                chapMainSteps
        );
    }

    /**
     * Backward counterpart of openChapMainMenuTop, with the same arguments and start index 0.
     */
    public static void closeChapMainMenuToMainTop() {
        DebugOverlay.addLine("MenuBridge : closeChapMainMenuToMainTop()");
        transitionRunner.playBackward(
                SceneLayout.bannerRegion,
                SceneLayout.splashRegion[0],
                SceneLayout.bannerSprites,
                0,
                chapMainSteps
        );
    }

    /**
     * Paints sub-panel i - 1 first so that the runner animates current content. It then runs that
     * panel's chapSubSteps backward in menuArea, with bannerRegion as the second argument.
     */
    public static void closeChapSubMenuToMain(int i) {
        DebugOverlay.addLine("MenuBridge : closeChapSubMenuToMain()");
        int index = i - 1;
        setChapSubMenu(index);
        transitionRunner.playBackward(
                SceneLayout.menuArea,
                SceneLayout.bannerRegion,
                SceneLayout.menuSprites[index],
                0,
                chapSubSteps[index]
        );
    }

    /**
     * Same painting and arguments as closeChapSubMenuToMain, played forward; i = 1 uses
     * menuSprites[0] and chapSubSteps[0].
     */
    public static void openChapSubMenu(int i) {
        DebugOverlay.addLine("MenuBridge : openChapSubMenu()");
        int index = i - 1;
        setChapSubMenu(index);
        transitionRunner.playForward(
                SceneLayout.menuArea,
                SceneLayout.bannerRegion,
                SceneLayout.menuSprites[index],
                0,
                chapSubSteps[index]
        );
    }

    /**
     * Paints both the chapter sub-panel and the top bar, then runs three pairs (top bar, chapter
     * main banner, sub-panel) starting at index 2.
     */
    public static void closeChapSubMenuMenuTop(int i) {
        DebugOverlay.addLine("MenuBridge : ColseChapSubMenuMenuTop()");
        int index = i - 1;
        setChapSubMenu(index);
        setTopupMenu();

        Transition[] steps = {
                topupSteps[0],
                chapMainSteps[0],
                chapSubSteps[index][0]
        };

        OffscreenBuffer[] regions = {
                SceneLayout.splashRegion[0],
                SceneLayout.bannerSprites[0],
                SceneLayout.menuSprites[index][0]
        };

        transitionRunner.playBackward(
                SceneLayout.fullScreenRegion,
                regions,
                regions.length - 1,
                steps
        );
    }

    /**
     * A two-pair chain of top bar and chapter main banner, start index 1. Unlike
     * closeChapSubMenuMenuTop, no sub-panel is painted or included.
     */
    public static void closeChapMenuTop() {
        DebugOverlay.addLine("MenuBridge : ColseChapSubMenuMenuTop()");
        setTopupMenu();

        Transition[] steps = {
                topupSteps[0],
                chapMainSteps[0]
        };

        OffscreenBuffer[] regions = {
                SceneLayout.splashRegion[0],
                SceneLayout.bannerSprites[0]
        };

        transitionRunner.playBackward(
                SceneLayout.fullScreenRegion,
                regions,
                regions.length - 1,
                steps
        );
    }

    /**
     * Animates rankSprites on rankRegion with specialSteps, also passing splashRegion[0]; nothing
     * is painted first.
     */
    public static void openSpecialMenuTop() {
        DebugOverlay.addLine("MenuBridge : openSpecialMenuTOP()");
        transitionRunner.playForward(
                SceneLayout.rankRegion,
                SceneLayout.splashRegion[0],
                SceneLayout.rankSprites,
                0,
                specialSteps
        );
    }

    /**
     * Same arguments as openSpecialMenuTop, played backward from index 0.
     */
    public static void closeSpecialMenuTop() {
        DebugOverlay.addLine("MenuBridge : closeSpecialMenuTOP()");
        transitionRunner.playBackward(
                SceneLayout.rankRegion,
                SceneLayout.splashRegion[0],
                SceneLayout.rankSprites,
                0,
                specialSteps
        );
    }

    /**
     * Repaints the top bar, then runs the top bar and special main panel pairs from index 1.
     */
    public static void closeSpMenuMenuTop() {
        DebugOverlay.addLine("MenuBridge : ColseSPMenuMenuTop()");
        setTopupMenu();

        Transition[] steps = {
                topupSteps[0],
                specialSteps[0]
        };

        OffscreenBuffer[] regions = {
                SceneLayout.splashRegion[0],
                SceneLayout.rankSprites[0]
        };

        transitionRunner.playBackward(
                SceneLayout.fullScreenRegion,
                regions,
                regions.length - 1,
                steps
        );
    }

    /**
     * i is 1-based. It paints special sub-panel i - 1 into optionRoots[index][0] and runs that
     * panel's spSubSteps forward on rankArea, also passing rankRegion.
     */
    public static void openSpSubMenu(int i) {
        DebugOverlay.addLine("MenuBridge : openSpSubMenu()");
        int index = i - 1;
        setSpSubMenu(index);
        transitionRunner.playForward(
                SceneLayout.rankArea,
                SceneLayout.rankRegion,
                SceneLayout.optionRoots[index],
                0,
                spSubSteps[index]
        );
    }

    /**
     * Paints backgroundPanelsAlt[index] into optionRoots[index][0], then the first sprite of each
     * labelGroupsAlt row over it. index is 0-based, and spSubSteps covers 0 to 2.
     */
    private static void setSpSubMenu(int index) {
        MenuSprites.backgroundPanelsAlt[index].draw(SceneLayout.optionRoots[index][0]);

        for (int row = 0; row < MenuSprites.labelGroupsAlt[index].length; row++) {
            MenuSprites.labelGroupsAlt[index][row][0].drawAlpha(SceneLayout.optionRoots[index][0], AlphaComposite.SRC_OVER, 1.0F);
        }
    }

    /**
     * Backward counterpart of openSpSubMenu, with the same painting and arguments.
     */
    public static void closeSpSubMenuToMain(int i) {
        DebugOverlay.addLine("MenuBridge : closeSpSubMenuToMain()");
        int index = i - 1;
        setSpSubMenu(index);
        transitionRunner.playBackward(
                SceneLayout.rankArea,
                SceneLayout.rankRegion,
                SceneLayout.optionRoots[index],
                0,
                spSubSteps[index]
        );
    }

    /**
     * Three pairs in this order: top bar, special sub-panel, special main panel, with start index
     * 2. Each step sits at the same position as its buffer.
     */
    public static void closeSpSubMenuMenuTop(int i) {
        DebugOverlay.addLine("MenuBridge : ColseSpSubMenuMenuTop()");
        int index = i - 1;
        setSpSubMenu(index);
        setTopupMenu();

        Transition[] steps = {
                topupSteps[0],
                spSubSteps[index][0],
                specialSteps[0]
        };

        OffscreenBuffer[] regions = {
                SceneLayout.splashRegion[0],
                SceneLayout.optionRoots[index][0],
                SceneLayout.rankSprites[0]
        };

        transitionRunner.playBackward(
                SceneLayout.fullScreenRegion,
                regions,
                regions.length - 1,
                steps
        );
    }

    /**
     * Paints both side panels and runs extraOpenSteps over panelRegions from index 0 on a worker
     * thread, then blocks in join as openPopupMenu does; an interrupted join is only logged.
     */
    public static void openExtraMainPop() {
        DebugOverlay.addLine("MenuBridge : openExtraMainPop()");
        setExtraMainPop();
        TransitionRunnable runnable = new TransitionRunnable(
                SceneLayout.fullScreenRegion,
                SceneLayout.panelRegions,
                0,
                extraOpenSteps
        );
        Thread thread = new Thread(runnable);
        thread.start();

        try {
            thread.join();
        } catch (Exception e) {
            DebugOverlay.addLine(e.toString());
        }
    }

    /**
     * Repaints the side panels and plays extraCloseSteps backward from the last panel index.
     * MenuXlet calls this right after its own slide-back animation.
     */
    public static void closeExtraMainPop() {
        DebugOverlay.addLine("MenuBridge : closeExtraMainPop()");
        setExtraMainPop();
        transitionRunner.playBackward(
                SceneLayout.fullScreenRegion,
                SceneLayout.panelRegions,
                SceneLayout.panelRegions.length - 1,
                extraCloseSteps
        );
    }

    /**
     * Clears the full-screen buffer, then fills each panel buffer with sideRightPanels[i] and the
     * sideGrid row-0 sprite over it; MenuXlet uses that same row for an entry that is not
     * selected. sideRightPanels and sideGrid[0] need at least panelRegions.length entries.
     */
    private static void setExtraMainPop() {
        DebugOverlay.addLine("MenuBridge : setExtraMainPop()");
        SceneLayout.fullScreenRegion.clearRegion();

        for (int i = 0; i < SceneLayout.panelRegions.length; i++) {
            MenuSprites.sideRightPanels[i].draw(SceneLayout.panelRegions[i]);
            MenuSprites.sideGrid[0][i].drawAlpha(SceneLayout.panelRegions[i], AlphaComposite.SRC_OVER, 1.0F);
        }
    }

    /**
     * Paints the top bar, then runs the special main panel and top bar pairs forward, passing
     * regions.length (2) as the start argument.
     */
    public static void openSpMenuMenuTopFromExtras() {
        DebugOverlay.addLine("MenuBridge : OpenSPMenuMenuTop_FromExtras()");
        setTopupMenu();

        Transition[] steps = {
                specialSteps[0],
                topupSteps[0]
        };

        OffscreenBuffer[] regions = {
                SceneLayout.rankSprites[0],
                SceneLayout.splashRegion[0]
        };

        transitionRunner.playForward(
                SceneLayout.fullScreenRegion,
                regions,
                regions.length,
                steps
        );
    }

    /**
     * Paints special sub-panel i - 1 and the top bar, then plays the top bar, special main panel
     * and sub-panel forward. With i = 3, this uses optionRoots[2][0] and spSubSteps[2][0].
     */
    public static void openSpSubMenuMenuTopFromExtras(int i) {
        DebugOverlay.addLine("MenuBridge : OpenSpSubMenuMenuTop_FromExtras()");
        int index = i - 1;
        setSpSubMenu(index);
        setTopupMenu();

        Transition[] steps = {
                topupSteps[0],
                specialSteps[0],
                spSubSteps[index][0]
        };

        OffscreenBuffer[] regions = {
                SceneLayout.splashRegion[0],
                SceneLayout.rankSprites[0],
                SceneLayout.optionRoots[index][0]
        };

        transitionRunner.playForward(
                SceneLayout.fullScreenRegion,
                regions,
                regions.length,
                steps
        );
    }
}
