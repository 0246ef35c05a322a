/*
 * Draws a four-entry banner menu and moves its highlight with the remote, and gotoState repaints
 * the whole banner and records the 1-based selectedIndex. Left and Right wrap between entries 1
 * and 4, Up on entries 1 to 3 acts as Enter, and Down calls closeChapMainMenuToMain and then
 * showPage(1, 2).
 */
package app.screen;

import app.ScreenController;
import app.control.RemoteKeyHandler;
import app.control.Sleeper;
import app.menu.bridge.MenuBridge;
import app.ui.sprites.MenuSprites;
import app.video.VideoPlayerBase;
import screen.SceneLayout;

import java.awt.AlphaComposite;
import javax.tv.xlet.XletContext;

public final class MenuScreen extends RemoteKeyHandler {
	public MenuScreen(XletContext context) {
		super(context);
	}

	public final void draw() {
		gotoState(selectedIndex, 1);
	}

	public final void dispose() {

	}

	protected final void onPopupMenu() {
		initialize();
		ScreenController.showPage(0, 1);
	}

	/**
	 * Entry 4 ignores Up, and because the cases fall through to the end, no break is needed.
	 */
	protected final void onUp() {
		switch (selectedIndex) {
		case 1:
		case 2:
		case 3:
			onEnter();
		}
	}

	protected final void onDown() {
		MenuBridge.closeChapMainMenuToMain();
		ScreenController.showPage(1, 2);
	}

	protected final void onLeft() {
		switch (selectedIndex) {
		case 1:
			gotoState(4, 1);
			break;
		case 2:
		case 3:
		case 4:
			gotoState(selectedIndex - 1, 1);
		}
	}

	protected final void onRight() {
		switch (selectedIndex) {
		case 1:
		case 2:
		case 3:
			gotoState(selectedIndex + 1, 1);
			break;
		case 4:
			gotoState(1, 1);
		}
	}

	protected final void onEnter() {
		switch (selectedIndex) {
		case 1:
		case 2:
		case 3:
			// set the menu state to showing the currently
			// selected index	
			gotoState(selectedIndex, 2);
			// short delay so the pressed state stays visible
			Sleeper.sleep(150);
			// reset the state to non selected
			gotoState(selectedIndex, 0);
			
			ScreenController.showPage(3, selectedIndex);
			break;
		case 4:
			// Entry 4 skips playback to mark 28 and stays on this page, returning to state 1
			// instead of 0.
			gotoState(selectedIndex, 2);
			VideoPlayerBase.skipToMark(28);
			Sleeper.sleep(150);
			gotoState(selectedIndex, 1);
		}
	}

	public final void select(int selectedIndex) {
		// do nothing
	}

	public final void initialize() {
		ScreenController.showPage(999, 1);

		MenuBridge.closeChapMainMenu();
		SceneLayout.fullScreenRegion.clearOrigin();
	}

	private void gotoState(int level, int state) {
		MenuSprites.backgroundPanel.drawAlpha(SceneLayout.bannerRegion, AlphaComposite.SRC, 1f);

		// Only the entry equal to level uses column state, and all others use column 0. Example:
		// gotoState(2, 1) draws menuLabels[1][1] and column 0 for the rest.
		for (int i = 0; i < MenuSprites.menuLabels.length; i++) {
			MenuSprites.menuLabels[i][
			(i + 1 == level ? state : 0)]
				.drawAlpha(SceneLayout.bannerRegion, AlphaComposite.SRC_OVER, 1f);
		}

		SceneLayout.bannerRegion.draw();

		selectedIndex = level;
	}
}
