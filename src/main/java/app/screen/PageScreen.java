/*
 * Shows one of three chapter sub-menu levels and seeks playback to the chosen entry. level picks
 * the background and the label group, while selectedIndex, once draw has run, is the 1-based entry
 * in that group. An entry maps to an absolute page by adding 0, 10 or 19 for levels 1, 2 and 3,
 * and Enter skips to mark page - 1.
 */
package app.screen;

import app.ScreenController;
import app.control.PlayerRegister;
import app.control.RemoteKeyHandler;
import app.control.Sleeper;
import app.menu.bridge.MenuBridge;
import app.ui.sprites.MenuSprites;
import app.video.VideoPlayerBase;
import screen.SceneLayout;

import java.awt.AlphaComposite;
import javax.tv.xlet.XletContext;

public final class PageScreen extends RemoteKeyHandler {
	private int level;

	private int pageIndex;

	public PageScreen(XletContext context) {
		super(context);
	}

	/**
	 * On entry selectedIndex holds the level, and gotoPage then overwrites it with an entry
	 * number.
	 */
	public final void draw() {
		MenuBridge.openChapSubMenu(selectedIndex);

		level = selectedIndex;

		// The value from getCurrentChapter(5) is used as an absolute page. It is highlighted only when
		// getPageGroup puts it on this level; otherwise entry 1 is shown.
		pageIndex = PlayerRegister.getCurrentChapter(5);

		// Example: pageIndex 13 on level 2 highlights entry 3.
		if (level == MenuBridge.getPageGroup(pageIndex)) {
			switch (level) {
				case 1:
					gotoPage(pageIndex, 1);
					break;
				case 2:
					gotoPage(pageIndex - 10, 1);
					break;
				case 3:
					gotoPage(pageIndex - 19, 1);
					break;
				default:
					gotoPage(1, 1);
			}
		} else {
			gotoPage(1, 1);
		}
	}

	public final void dispose() {

	}

	protected final void onPopupMenu() {
		initialize();
		ScreenController.showPage(0, 1);
	}

	protected final void onUp() {
		switch (selectedIndex) {
			case 1:
				// Up from entry 1 wraps to the last entry of the group.
				gotoPage(MenuSprites.labelGroups[level - 1].length, 1);
				break;
			default:
				gotoPage(selectedIndex - 1, 1);
		}
	}

	protected final void onDown() {
		// Down past the last entry closes the sub-menu and calls showPage(2, level).
		if (MenuSprites.labelGroups[level - 1].length > selectedIndex) {
			gotoPage(selectedIndex + 1, 1);
		} else {
			MenuBridge.closeChapSubMenuToMain(level);

			ScreenController.showPage(2, level);
		}
	}

	protected final void onLeft() {
		if (level == 1) {
			MenuBridge.closeChapSubMenuToMain(level);
			ScreenController.showPage(2, 4);

		} else {
			// changeChapSubMenu gets the old level before level changes, and entry 1 is then
			// highlighted.
			MenuBridge.changeChapSubMenu(level, (level - 1));

			level--;
			gotoPage(1, 1);

		}
	}

	protected final void onRight() {
		if (level == 3) {
			MenuBridge.closeChapSubMenuToMain(level);
			ScreenController.showPage(2, 4);

		} else {
			MenuBridge.changeChapSubMenu(level, (level + 1));

			level++;
			gotoPage(1, 1);

		}
	}

	protected final void onEnter() {
		gotoPage(selectedIndex, 2);

		int endPage;

		switch (level) {
			case 1:
				endPage = selectedIndex;
				break;
			case 2:
				endPage = selectedIndex + 10;
				break;
			case 3:
				endPage = selectedIndex + 19;
				break;
			default:
				endPage = 1;
		}

		// Example: level 2, entry 3 gives endPage 13 and mark 12.
		VideoPlayerBase.skipToMark(endPage - 1);

		Sleeper.sleep(150);

		gotoPage(selectedIndex, 1);
	}

	public final void select(int selectedIndex) {
		// do nothing
	}

	public final void initialize() {
		ScreenController.showPage(999, 1);

		MenuBridge.closeChapSubMenuMenu(level);
		SceneLayout.fullScreenRegion.clearOrigin();
	}

	private void gotoPage(int page, int state) {
		SceneLayout.menuArea.clearRegion();

		MenuSprites.backgroundPanels[level - 1].draw(SceneLayout.menuArea);

		// Entries other than page use column 0, so a page outside the group highlights nothing.
		for (int i = 0; i < MenuSprites.labelGroups[level - 1].length; i++) {
			MenuSprites.labelGroups[level - 1][i][
			(i + 1 == page ? state : 0)]
				.drawAlpha(SceneLayout.menuArea, AlphaComposite.SRC_OVER, 1f);
		}

		SceneLayout.menuArea.draw();

		selectedIndex = page;
	}
}
