/*
 * Holds two bounds and two alphas for one animated item and computes the rectangles in between
 * along a path chosen by type. The interpolateStart methods run from start to end and the
 * interpolateEnd methods from end back to start, with the int arguments used as total frames and
 * current frame. Alpha always goes through FrameTimer.interpolateFloat, whatever the type.
 */
package app.transition;

import app.control.FrameTimer;

import java.awt.Rectangle;

public final class Transition {
	private final Rectangle startBounds, endBounds;
	private final float startAlpha, endAlpha;
	private final int type;
	
	/**
	 * Rectangles are copied, so later builder changes do not alter this transition. Alphas are
	 * clamped to [0, 1], so 1.5 becomes 1 and -0.2 becomes 0.
	 */
	Transition(TransitionBuilder builder) {
		startBounds = new Rectangle(TransitionBuilder.getStartBounds(builder));
		startAlpha = (TransitionBuilder.getStartAlpha(builder) > 1f ? 1f : (TransitionBuilder.getStartAlpha(builder) < 0f ? 0f :  TransitionBuilder.getStartAlpha(builder)));
		endBounds = new Rectangle(TransitionBuilder.getEndBounds(builder));
		endAlpha = (TransitionBuilder.getEndAlpha(builder) > 1f ? 1f : (TransitionBuilder.getEndAlpha(builder) < 0f ? 0f :  TransitionBuilder.getEndAlpha(builder)));
		type = TransitionBuilder.getType(builder);
	}
	
	
	public final Rectangle interpolateStartBounds(int framesPerSecond, int frame) {
		switch (type) {
			case 1: 
				return FrameTimer.interpolateRect(startBounds, endBounds, framesPerSecond, frame);
			case 2: 
				return interpolateLinear(startBounds, endBounds, framesPerSecond, frame);
			case 3: 
				return interpolateArc(startBounds, endBounds, framesPerSecond, frame);
		}
		// Types other than 1, 2 or 3 fall back to FrameTimer.interpolateRect, the same as type 1.
		return FrameTimer.interpolateRect(startBounds, endBounds, framesPerSecond, frame);
	}
	
	public final float interpolateStartAlpha(int framesPerSecond, int frame) {
		return FrameTimer.interpolateFloat(startAlpha, endAlpha, framesPerSecond, frame);
	}
	
	public final Rectangle interpolateEndBounds(int framesPerSecond, int frame) {
		switch (type) {
			case 1: 
				return FrameTimer.interpolateRect(endBounds, startBounds, framesPerSecond, frame);
			case 2: 
				return interpolateLinear(endBounds, startBounds, framesPerSecond, frame);
			case 3: 
				return interpolateArc(endBounds, startBounds, framesPerSecond, frame);
		}
		return FrameTimer.interpolateRect(endBounds, startBounds, framesPerSecond, frame);
	}
	
	public final float interpolateEndAlpha(int framesPerSecond, int frame) {
		return FrameTimer.interpolateFloat(endAlpha, startAlpha, framesPerSecond, frame);
	}
	
	
	private Rectangle interpolateLinear(Rectangle start, Rectangle end, float length, int frame) {
		int x, y, w, h;
		x = linearStep(start.x, end.x, length, frame);
		y = linearStep(start.y, end.y, length, frame);
		w = linearStep(start.width, end.width, length, frame);
		h = linearStep(start.height, end.height, length, frame);
		
		return new Rectangle(x, y, w, h);
	}
	
	/**
	 * Example: start 0, end 100, length 20 and frame 10 give 100/400 * 100 = 25. Frame 19 gives
	 * 90.25, and the cast truncates it to 90.
	 */
	private static int linearStep(int start, int end, float length, int frame) {
		// quadratic ease-in: start + (end - start) / length^2 * frame^2
		int newLoc = (int)(
				((double)start) /* start location*/
			+   ((((double)((end - start)/(length*length)))) * frame * frame));
		
		return newLoc;
	}
	
	/**
	 * Only x and y follow the arc, and width and height keep the start size.
	 */
	private Rectangle interpolateArc(Rectangle start, Rectangle end, float length, int frame) {
		int x, y, w, h;
		x = arcStep(start.x, end.x, length, frame);
		y = arcStep(start.y, end.y, length, frame);
		w = start.width;
		h = start.height;
		
		return new Rectangle(x, y, w, h);
	}
	
	private static int arcStep(int start, int end, float length, int frame) {
		double pi = 3.1415;
		double angleOffset = 75;
		
		// The angle rises linearly from 0 to angleOffset + 180 degrees as frame goes from 0 to
		// length. At frame 0, sinStart is 1 and the sine term is 0, so the result is start plus
		// half of end - start.
		double angle = ((pi / 180) * (angleOffset + 180) / length) * frame;
		double sinStart = angle / ((pi / 180) * 90) + 1;
		
		int newLoc = start + (int)(
				(((end-start) * (sinStart / (sinStart + 1))))
				+ (((end-start) * ((1 / Math.sin((pi / 180) * (angleOffset)) / sinStart)) * Math.abs((Math.sin(angle))))));
		
		return newLoc;
	}
	
	// getters
	public final Rectangle getStartBounds() {
		// Returns the held Rectangle itself, so changing it changes this transition.
		return startBounds;
	}
	
	public final float getStartAlpha() {
		return startAlpha;
	}
	
	public final Rectangle getEndBounds() {
		return endBounds;
	}
	
	public final float getEndAlpha() {
		return endAlpha;
	}
}
