/*
 * Lets callers such as FrameTimer pass any computed delay without guarding against zero, negative
 * values or InterruptedException; an interrupt simply ends the sleep early.
 */
package app.control;

// 指定ミリ秒だけsleepする。割り込みは無視する。
public final class Sleeper {
    // 現在は参照されていない。
    private static boolean sleepEnabled = false;


    // sleep実行を行う。0以下なら何もしない。
    public static void sleep(final long millis) {
        try {
            if (millis > 0L) {
                Thread.sleep(millis);
            }
        } catch (final InterruptedException ex) {
        }
    }
}
