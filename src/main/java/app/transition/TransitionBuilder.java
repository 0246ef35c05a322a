/*
 * Collects the settings for a Transition and hands them over through package-level accessors when
 * build runs. The defaults are zero-sized rectangles at the origin, alpha 1 and type 1. Setters
 * copy the passed rectangle's values into the builder's own, so the caller's object is not kept,
 * and each build gives a separate Transition.
 */
package app.transition;

import java.awt.Rectangle;

public final class TransitionBuilder {
	private Rectangle startBounds = new Rectangle(0, 0, 0, 0);
	private float startAlpha = 1f;
	private Rectangle endBounds = new Rectangle(0, 0, 0, 0);
	private float endAlpha = 1f;
	// 1: FrameTimer interpolation, 2: quadratic ease, 3: arc
	private int type = 1;
	
	
	public final TransitionBuilder setStartBounds(Rectangle startBounds) {
		this.startBounds.setBounds(startBounds);
		return this;
	}
	
	public final TransitionBuilder setStartAlpha(float startAlpha) {
		this.startAlpha = startAlpha;
		return this;
	}
	
	public final TransitionBuilder setEndBounds(Rectangle endBounds) {
		this.endBounds.setBounds(endBounds);
		return this;
	}
	
	public final TransitionBuilder setEndAlpha(float endAlpha) {
		this.endAlpha = endAlpha;
		return this;
	}
	
	public final TransitionBuilder setType(int type) {
		this.type = type;
		return this;
	} 
	
	/**
	 * Moves only the start rectangle's position, and its width and height stay as last set.
	 */
	public final TransitionBuilder setStartLocation(int x, int y) {
		startBounds.setLocation(x, y);
		return this;
	}
	
	
	// Accessors
	static Rectangle getStartBounds(TransitionBuilder builder) {
		return builder.startBounds;
	}
	
	static float getStartAlpha(TransitionBuilder builder) {
		return builder.startAlpha;
	}
	
	static Rectangle getEndBounds(TransitionBuilder builder) {
		return builder.endBounds;
	}
	
	static float getEndAlpha(TransitionBuilder builder) {
		return builder.endAlpha;
	}
	
	static int getType(TransitionBuilder builder) {
		return builder.type;
	} 
	
	public final Transition build() {
		return new Transition(this);
	}
}
