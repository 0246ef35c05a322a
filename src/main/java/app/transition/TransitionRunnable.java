/*
 * Plays a staggered animation on one OffscreenBuffer when run. Item k starts two ticks after item
 * k - 1 and moves from its transition's start values toward its end values. Items are taken from
 * index onward, where a negative index counts from the end. A final frame draws every item at its
 * end bounds and end alpha.
 */
package app.transition;

import app.control.FrameTimer;
import app.debug.DebugOverlay;
import app.graphics.OffscreenBuffer;
import app.graphics.SpriteFrame;

import java.awt.AlphaComposite;
import java.awt.Rectangle;

public final class TransitionRunnable implements Runnable {
	private OffscreenBuffer target;
	private Object[] items;
	private int index;
	private Transition[] transitions;
	
	
	public TransitionRunnable(OffscreenBuffer target, Object[] items, int index, Transition[] transitions) {
		DebugOverlay.addLine("PopupAnimation");
		this.target = target;
		this.items = items;
		this.index = index;
		this.transitions = transitions;
		DebugOverlay.addLine("PopupAnimation end");
	}
		
	public final void run() {
		FrameTimer timer = new FrameTimer(1.0, 20);
		int i, step;
		// Example: index -1 with 5 items starts at item 4.
		int offset = (index >= 0 ? index : (items.length + index));
		// each item starts two ticks after the previous one
		for (i = 0; i < timer.getTicksPerSecond() + (transitions.length << 1); i++) {
			if (timer.tick()) {
				target.clearRegion();
				
				// Called with null, which matches neither instanceof test, so nothing is drawn
				// under the items.
				beginItem(target, null);
				
				for (step = 0; step < transitions.length; step++) {
					
					// t is this step's own frame. A negative t means the item has not started, and
					// at or past the tick count the item rests at its end values. The loop adds
					// two ticks per transition, so the last step also gets its full run.
					int t = i - (step << 1);
					if (offset >= items.length)
						offset = items.length - offset;
					if (t >= 0) {
						if (t >= timer.getTicksPerSecond()) {
							paintItem(target, items[offset++], transitions[step].getEndBounds(), transitions[step].getEndAlpha());
						} else {
							paintItem(target, items[offset++], 
								transitions[step].interpolateStartBounds(timer.getTicksPerSecond(), t), 
								transitions[step].interpolateStartAlpha(timer.getTicksPerSecond(), t));
						}
					}
				}
				
				target.draw();
				
				// The offset is reset so that every frame picks the same items.
				offset = (index >= 0 ? index : (items.length + index));
			}
		}
		target.clearRegion();
		beginItem(target, null);
		for (step = 0; step < transitions.length; step++) {
			if (offset >= items.length)
				offset = 0;
			
			paintItem(target, items[offset++], transitions[step].getEndBounds(), transitions[step].getEndAlpha());
		}
		target.draw();
	}
	
	private static void paintItem(OffscreenBuffer buffer, Object obj, Rectangle destination, float alpha) {
		if (obj instanceof SpriteFrame) {
			((SpriteFrame)obj).drawInRect(buffer, destination, AlphaComposite.SRC_OVER, alpha);
		} else if (obj instanceof OffscreenBuffer) {
			((OffscreenBuffer)obj).blitTo(buffer, destination, AlphaComposite.SRC_OVER, alpha);
		}
	}
	
	private static void beginItem(OffscreenBuffer buffer, Object obj) {
		if (obj instanceof SpriteFrame) {
			((SpriteFrame)obj).drawAlpha(buffer, AlphaComposite.SRC, 1f);
		} else if (obj instanceof OffscreenBuffer) {
			((OffscreenBuffer)obj).blitTo(buffer);
		}
	}
}
