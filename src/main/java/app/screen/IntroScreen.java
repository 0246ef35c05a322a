/*
 * Animates a three-button top bar on SceneLayout.fullScreenRegion, where each button's region
 * slides between its alternate-panel bounds and its label bounds. selectedIndex, inherited and
 * 1-based, picks both the region and the Transition through selectedIndex - 1. Key handlers change
 * the selection with transitionTo, Enter runs playExit before leaving, and initialize slides the
 * current button back with playEnter. applyTransition repaints a button's region in one popupRows
 * row before that region is moved, since every blit copies whatever the region holds.
 */
package app.screen;

import app.ScreenController;
import app.control.FrameTimer;
import app.control.PlayerRegister;
import app.control.RemoteKeyHandler;
import app.control.Sleeper;
import app.debug.DebugOverlay;
import app.menu.bridge.MenuBridge;
import app.transition.Transition;
import app.transition.TransitionBuilder;
import app.ui.sprites.MenuSprites;
import app.video.VideoPlayerBase;
import screen.SceneLayout;

import java.awt.AlphaComposite;
import javax.tv.xlet.XletContext;

public final class IntroScreen extends RemoteKeyHandler {
	/**
	 * One Transition per button, from alternate-panel bounds to label bounds, and the builder
	 * copies both rectangles when the class loads. No type is set, so type 1 and
	 * FrameTimer.interpolateRect apply.
	 */
	private static Transition[] transitions = new Transition[] {
		new TransitionBuilder()
			.setStartBounds(MenuSprites.topBarAltPanels[0].getBounds())
			.setEndBounds(MenuSprites.topBarLabels[0].getBounds())
			.build(),
		new TransitionBuilder()
			.setStartBounds(MenuSprites.topBarAltPanels[1].getBounds())
			.setEndBounds(MenuSprites.topBarLabels[1].getBounds())
			.build(),
		new TransitionBuilder()
			.setStartBounds(MenuSprites.topBarAltPanels[2].getBounds())
			.setEndBounds(MenuSprites.topBarLabels[2].getBounds())
			.build(),
	};
	
	public IntroScreen(XletContext context) {
		super(context);
	}
	
	public final void draw() {
		DebugOverlay.addLine("MAIN init()");
		
		
		// Slides the selected button toward its label bounds, drawing only iterations where tick()
		// is true, and then row 1 is applied at the label bounds.
		FrameTimer timer = new FrameTimer(0.2);
		for (int i = 0; i < timer.getTicksPerSecond(); i++) {
			if (timer.tick()) {
				SceneLayout.fullScreenRegion.clearRect(SceneLayout.buttonRegions[selectedIndex - 1].getBounds());
				SceneLayout.buttonRegions[selectedIndex - 1].blitTo(SceneLayout.fullScreenRegion, 
						transitions[selectedIndex - 1].interpolateStartBounds(timer.getTicksPerSecond(), i), AlphaComposite.SRC, 1f);
				SceneLayout.fullScreenRegion.draw();
			}
		}
		applyTransition(selectedIndex - 1, 1);
	}
	
	public final void dispose() {
		
	}
	
	
	protected final void onPopupMenu() {
		initialize();
		ScreenController.showPage(0, 1);
	}
	
	/**
	 * Up and Down toggle between buttons 1 and 2, and button 3 ignores them.
	 */
	protected final void onUp() {
		switch (selectedIndex) {
		case 1:
			transitionTo(2);
			break;
		case 2:
			transitionTo(1);
			break;
		}
	}
	
	protected final void onDown() {
		switch (selectedIndex) {
		case 1:
			transitionTo(2);
			break;
		case 2:
			transitionTo(1);
			break;
		}
	}
	
	protected final void onLeft() {
		switch (selectedIndex) {
		case 1:
			break;
		case 2:
			break;
		case 3:
			transitionTo(1);
			break;
		}
	}
	
	protected final void onRight() {
		switch (selectedIndex) {
		case 1:
			transitionTo(3);
			break;
		case 2:
			transitionTo(3);
			break;
		}
	}
	
	/**
	 * Button 1 closes the popup and starts playlist 1. Button 2 opens the chapter menu at the
	 * level of the page from getCurrentChapter(5). Button 3 shows state 2, then leaves like the
	 * popup key.
	 */
	protected final void onEnter() {
		switch (selectedIndex) {
		case 1:
			// playExit ends in playEnter, so the button is back at its start bounds before the
			// popup closes and playlist 1 starts.
			ScreenController.showPage(999, 1);
			playExit();
			
			MenuBridge.closePopupMenu();
			VideoPlayerBase.selectPlayList(1);
			VideoPlayerBase.start();
			break;
		case 2:
			playExit();
			
			MenuBridge.openChapMainMenu();
			ScreenController.showPage(2, MenuBridge.getPageGroup(PlayerRegister.getCurrentChapter(5)));
			break;
		case 3:
			applyTransition(selectedIndex - 1, 2);
			
			Sleeper.sleep(150);
			initialize();
			ScreenController.showPage(0, 1);
			break;
		}
	}
	
	public final void select(int selectedIndex) {
		// do nothing
	}
	
	public final void initialize() {
		ScreenController.showPage(999, 1);
		
		playEnter();
		MenuBridge.closePopupMenu();
		
	}
	
	/**
	 * The old button is first repainted in row 0 so it slides back in that row. Example from
	 * button 1, Right: transitionTo(3) sets state 2 and oldState 0, so button 3 moves from
	 * topBarAltPanels[2] to topBarLabels[2] bounds while button 1 moves from topBarLabels[0] back
	 * to topBarAltPanels[0] bounds.
	 */
	private void transitionTo(int s) {
		int state = s - 1; // array index is 1 less than SelectedIndex
		int oldState = selectedIndex - 1; // same here

		applyTransition(oldState, 0);
		
		FrameTimer timer = new FrameTimer(0.2);
		for (int i = 0; i < timer.getTicksPerSecond(); i++) {
			if (timer.tick()) {
				// Both rectangles are cleared before either blit, so clearing one cannot erase the
				// other's new copy where they overlap.
				SceneLayout.fullScreenRegion.clearRect(SceneLayout.buttonRegions[state].getBounds());
				SceneLayout.fullScreenRegion.clearRect(SceneLayout.buttonRegions[oldState].getBounds());
				SceneLayout.buttonRegions[state].blitTo(SceneLayout.fullScreenRegion, 
						transitions[state].interpolateStartBounds(timer.getTicksPerSecond(), i), AlphaComposite.SRC, 1f);
				SceneLayout.buttonRegions[oldState].blitTo(SceneLayout.fullScreenRegion, 
						transitions[oldState].interpolateEndBounds(timer.getTicksPerSecond(), i), AlphaComposite.SRC, 1f);
				SceneLayout.fullScreenRegion.draw();
			}
		}
		// Frames where tick() is false are skipped, so both buttons are then placed exactly at
		// their final bounds.
		SceneLayout.fullScreenRegion.clearRect(SceneLayout.buttonRegions[state].getBounds());
		SceneLayout.fullScreenRegion.clearRect(SceneLayout.buttonRegions[oldState].getBounds());
		
		SceneLayout.buttonRegions[state].blitTo(SceneLayout.fullScreenRegion, 
				transitions[state].getEndBounds(), AlphaComposite.SRC, 1f);
		SceneLayout.buttonRegions[oldState].blitTo(SceneLayout.fullScreenRegion, 
				transitions[oldState].getStartBounds(), AlphaComposite.SRC, 1f);
		
		SceneLayout.fullScreenRegion.draw();
		
		// selectedIndex changes only now, because state and oldState were derived from it, and the
		// new button then gets row 1.
		selectedIndex = s;
		applyTransition(selectedIndex - 1, 1);
	}
	
	private void playExit() {
		applyTransition(selectedIndex - 1, 2);
		Sleeper.sleep(150);
		playEnter();
	}
	
	/**
	 * The reverse of draw(). Row 0 is painted, the button moves from its label bounds back to its
	 * alternate-panel bounds, and a last blit sets it exactly there.
	 */
	private void playEnter() {
		FrameTimer timer = new FrameTimer(0.2);
		applyTransition(selectedIndex - 1, 0);
		
		for (int i = 0; i < timer.getTicksPerSecond(); i++) {
			if (timer.tick()) {
				SceneLayout.fullScreenRegion.clearRect(SceneLayout.buttonRegions[selectedIndex - 1].getBounds());
				SceneLayout.buttonRegions[selectedIndex - 1].blitTo(SceneLayout.fullScreenRegion, 
						transitions[selectedIndex - 1].interpolateEndBounds(timer.getTicksPerSecond(), i), AlphaComposite.SRC, 1f);
				SceneLayout.fullScreenRegion.draw();
			}
		}
		
		SceneLayout.fullScreenRegion.clearRect(SceneLayout.buttonRegions[selectedIndex - 1].getBounds());
		
		SceneLayout.buttonRegions[selectedIndex - 1].blitTo(SceneLayout.fullScreenRegion, 
				transitions[selectedIndex - 1].getStartBounds(), AlphaComposite.SRC, 1f);
		SceneLayout.fullScreenRegion.draw();
	}
	
	/**
	 * row selects the popupRows row, 0, 1 or 2 as called here, for the 0-based button. The panel
	 * and the label are drawn into the button's region, which is then copied to full screen at the
	 * label's bounds.
	 */
	private static void applyTransition(int button, int row) {
		// The panel goes in with SRC and replaces the region's pixels, so the row sprite blended
		// on with SRC_OVER does not mix with the row drawn before.
		MenuSprites.topBarPanels[button].drawClipped(
				SceneLayout.buttonRegions[button], 
				MenuSprites.popupRows[row][button], 
				AlphaComposite.SRC, 1f);
				
		MenuSprites.popupRows[row][button].drawClipped(
				SceneLayout.buttonRegions[button],
				MenuSprites.popupRows[row][button],
				AlphaComposite.SRC_OVER, 1f);
		SceneLayout.buttonRegions[button].blitTo(
				SceneLayout.fullScreenRegion,
				MenuSprites.topBarLabels[button].getBounds(),
				AlphaComposite.SRC, 1f);
		
		SceneLayout.fullScreenRegion.draw();
	}
	
}
