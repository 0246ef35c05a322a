/*
 * Adds abstract start, per-tick and execute hooks to VideoPlayerBase; the constructor only
 * forwards pid.
 */
package app.control;

import app.video.VideoPlayerBase;

public abstract class TimedAction extends VideoPlayerBase {
    public TimedAction(final int pid) {
        super(pid);
    }

    public abstract void startPlayback();

    // Action実行。
    public abstract void executeWith(final int source);


    public abstract void tick();
}
