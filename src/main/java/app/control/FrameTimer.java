/*
 * Paces a loop at a fixed frame length by tracking how far real work has run past that length.
 * tick is called once per loop: it measures the time since its previous return and adds any
 * overrun to a lag total. When there is no lag it sleeps off the spare time, and once lag reaches
 * a full frame it returns false so the caller skips drawing. The static helpers interpolate
 * rectangles and floats linearly over a number of steps.
 */
package app.control;

import app.debug.DebugOverlay;
import java.awt.Color;
import java.awt.Rectangle;

// フレーム制御タイマー。一定間隔で1フレームを実行する。
// 負荷が高くCPUが処理しきれない場合、描画をスキップすることで時間を進める。
// 負荷が低く余裕がある場合、ウェイトすることで時間を消費する。
public final class FrameTimer {
    // 基準となる時間[sec]。
    private double seconds;
    // その時間内のフレーム数。
    private int ticksPerSecond;
    // フレーム数のfloat値。1フレームの時間の計算に使う。
    private float frameDivisor;
    // 遅れが1フレーム以上のとき、描画スキップを許すか。
    private boolean skipAllowed;
    // 1フレームの時間[msec]。
    private long frameMillis;


    // 開始フラグ。
    private boolean firstFrame;
    // 実行完了時の時間[msec]。
    private long frameStart;
    // 遅れ時間[msec]。
    private long lagDebt;
    // 直前がスキップだったか。
    private boolean skipPending;


    // 秒あたり30フレームとしてフレーム数を求める。
    public FrameTimer(final double seconds) {
        // The float literal selects the float-based constructor, so ticksPerSecond becomes 30
        // times seconds, truncated: seconds 0.5 gives 15.
        this(seconds, 30.0f, true);
    }


    // 秒あたりのフレーム数からフレーム数を求める場合の本体。
    private FrameTimer(final double seconds, final float frameDivisor, final boolean overloadChecker) {
        this.firstFrame = true;
        this.lagDebt = 0L;
        this.skipPending = false;
        this.frameStart = 0L;
        this.seconds = seconds;
        this.ticksPerSecond = (int) (frameDivisor * seconds);
        this.frameDivisor = this.ticksPerSecond;
        this.skipAllowed = true;
        // The remainder is removed so the division is exact: seconds 1.0 with 30 frames gives
        // (1000 - 10) / 30 = 33 ms, and with 60 frames gives (1000 - 40) / 60 = 16 ms.
        this.frameMillis = (long) ((this.seconds * 1000.0 - this.seconds * 1000.0 % this.frameDivisor)
                / this.frameDivisor);
    }

    // フレーム数を直接指定する。
    public FrameTimer(final double seconds, final int ticksPerSecond) {
        // The int argument selects the int-based constructor, so ticksPerSecond is taken as given
        // rather than scaled by seconds.
        this(seconds, ticksPerSecond, true);
    }


    // フレーム数を直接指定する場合の本体。
    private FrameTimer(final double seconds, final int ticksPerSecond, final boolean overloadChecker) {
        this.firstFrame = true;
        this.lagDebt = 0L;
        this.skipPending = false;
        this.frameStart = 0L;
        this.seconds = seconds;
        this.ticksPerSecond = ticksPerSecond;
        this.frameDivisor = this.ticksPerSecond;
        this.skipAllowed = true;
        this.frameMillis = (long) ((this.seconds * 1000.0 - this.seconds * 1000.0 % this.frameDivisor)
                / this.frameDivisor);
    }


    // 1フレーム分の時間管理。描画してよければtrue、スキップする場合はfalseを返す。
    public final boolean tick() {
        // The first call only starts the clock and draws, since there is no earlier frame to
        // measure.
        if (this.firstFrame) {
            this.frameStart = System.currentTimeMillis();
            this.firstFrame = false;
            return true;
        } else if (!this.skipPending) {
            final long worked = System.currentTimeMillis() - this.frameStart;
            // This value is negative when the frame's work took longer than frameMillis, so
            // subtracting it grows lagDebt by the overrun or shrinks it by the slack.
            final long actualFrameMillis = this.frameMillis - worked;
            this.lagDebt -= actualFrameMillis;
        } else {
            // Time after a skipped frame is not measured; the flag is only cleared, so the next
            // frame is measured again.
            this.skipPending = false;
        }
        // Example with frameMillis 33 and no earlier debt: 20 ms of work leaves lagDebt -13, so it
        // sleeps 13 ms and resets to 0. 50 ms of work leaves 17, which is under a frame, so it
        // draws without sleeping and keeps the debt.
        if (this.lagDebt <= 0L) {
            Sleeper.sleep(-this.lagDebt);
            this.lagDebt = 0L;
            this.frameStart = System.currentTimeMillis();
            return true;
        } else if (this.lagDebt >= this.frameMillis) {
            if (this.skipAllowed) {
                DebugOverlay.addLine("skip okure = " + this.lagDebt, Color.red);
                // A skip repays one frame of debt: 80 ms of work gives 47, and subtracting 33
                // leaves 14 for the next tick.
                this.lagDebt -= this.frameMillis;
                this.frameStart = System.currentTimeMillis();
                this.skipPending = true;
                return false;
            }
            DebugOverlay.addLine("none_sleep okure = " + this.lagDebt);
            this.frameStart = System.currentTimeMillis();
            return true;
        }
        // frameStart is reset on every return, so the next measurement covers only the caller's
        // work after this call.
        this.frameStart = System.currentTimeMillis();
        return true;
    }


    // フレーム数を返す。
    public final int getTicksPerSecond() {
        return this.ticksPerSecond;
    }

    // フレーム補間。現在の値から片側に辿る形。
    public static Rectangle interpolateRect(final Rectangle startRect, final Rectangle endRect,
            final float interpolateBasis, final int step) {
        return new Rectangle(interpolateInt(startRect.x, endRect.x, interpolateBasis, step),
                interpolateInt(startRect.y, endRect.y, interpolateBasis, step),
                interpolateInt(startRect.width, endRect.width, interpolateBasis, step),
                interpolateInt(startRect.height, endRect.height, interpolateBasis, step));
    }


    // int値の補間。
    private static int interpolateInt(final int startVal, final int endVal, final float interpolateBasis, final int step) {
        // Moves from startVal toward endVal by (startVal - endVal) / interpolateBasis per step,
        // then truncates toward zero. Going from 100 to 0 with basis 10 gives 70 at step 3, and a
        // step equal to the basis reaches endVal.
        return (int) (startVal - (startVal - endVal) / interpolateBasis * step);
    }


    // float値の補間。
    public static float interpolateFloat(final float alphaStart, final float alphaEnd, final float interpolateBasis,
            final int step) {
        return alphaStart - (alphaStart - alphaEnd) / interpolateBasis * step;
    }
}
