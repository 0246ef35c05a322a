/*
 * Plays a set of transitions on one OffscreenBuffer, moving all items at once with the duration
 * and frame count given at construction. playForward takes items upward from index along each
 * transition's start-to-end path. playBackward walks the transitions from last to first and the
 * items downward from index along the end-to-start path. Each frame clears the target, draws the
 * optional background, paints the items and calls draw, and a last frame places every item exactly
 * at its final bounds and alpha. The overloads without a background pass null, which draws
 * nothing.
 */
package app.transition;

import app.control.FrameTimer;
import app.graphics.OffscreenBuffer;
import app.graphics.SpriteFrame;

import java.awt.AlphaComposite;
import java.awt.Rectangle;

public final class TransitionSequence {
	private double duration;
	private int frames;
	
	public TransitionSequence(double duration, int frames) {
		this.duration = duration;
		this.frames = frames;
	}
	
	
	public final void playForward(OffscreenBuffer target, Object[] items, int index, Transition[] transitions) {
		playForward(target, null, items, index, transitions);
	}
	
	public final void playForward(OffscreenBuffer target, Object background, Object[] items, int index, Transition[] transitions) {
		FrameTimer timer = new FrameTimer(duration, frames);
		int i, step;
		// A negative index counts from the end, so index -2 with 5 items starts at item 3.
		int offset = (index >= 0 ? index : (items.length + index));
		for (i = 0; i < timer.getTicksPerSecond(); i++) {
			if (timer.tick()) {
				target.clearRegion();
				
				
				beginItem(target, background);
				for (step = 0; step < transitions.length; step++) {
					// When offset reaches items.length it restarts at item 0, so the items are
					// used cyclically.
					if (offset >= items.length)
						offset = items.length - offset;
					paintItem(target, items[offset++], 
							transitions[step].interpolateStartBounds(timer.getTicksPerSecond(), i), 
							transitions[step].interpolateStartAlpha(timer.getTicksPerSecond(), i));
				}
				
				target.draw();
				
				
				offset = (index >= 0 ? index : (items.length + index));
			}
		}
		target.clearRegion();
		beginItem(target, background);
		for (step = 0; step < transitions.length; step++) {
			if (offset >= items.length)
				offset = 0;
			
			paintItem(target, items[offset++], transitions[step].getEndBounds(), transitions[step].getEndAlpha());
		}
		target.draw();
	}
	
	public final void playBackward(OffscreenBuffer target, Object[] items, int index, Transition[] transitions) {
		playBackward(target, null, items, index, transitions);
	}
	
	public final void playBackward(OffscreenBuffer target, Object background, Object[] items, int index, Transition[] transitions) {
		FrameTimer timer = new FrameTimer(duration, frames);
		int i, step;
		// An index at or past items.length is reduced once, so index 6 with 5 items starts at item
		// 1.
		int offset = (index < items.length ? index : (index - items.length));
		for (i = 0; i < timer.getTicksPerSecond(); i++) {
			if (timer.tick()) {
				target.clearRegion();
				
				beginItem(target, background);
				for (step = transitions.length - 1; step >= 0; step--) {
					// Offset -1 wraps to the last item, the same as the final frame's items.length
					// - 1.
					if (offset < 0)
						offset = items.length + offset;
					paintItem(target, items[offset--], 
							transitions[step].interpolateEndBounds(timer.getTicksPerSecond(), i), 
							transitions[step].interpolateEndAlpha(timer.getTicksPerSecond(), i));
				}
				
				target.draw();
				
				offset = (index < items.length ? index : (index - items.length));
			}
		}
		target.clearRegion();
		beginItem(target, background);
		for (step = transitions.length - 1; step >= 0; step--) {
			if (offset < 0)
				offset = items.length - 1;
			
			// Playing backward leaves the items at their start bounds and start alpha.
			paintItem(target, items[offset--], transitions[step].getStartBounds(), transitions[step].getStartAlpha());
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
			((SpriteFrame)obj).draw(buffer);
		} else if (obj instanceof OffscreenBuffer) {
			((OffscreenBuffer)obj).blitTo(buffer);
		}
	}
}
