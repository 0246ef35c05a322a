/*
 * Wraps the Blu-ray RegisterAccess singleton so that callers can read one player status register
 * as a plain int.
 */
package app.control;

import org.bluray.system.RegisterAccess;

// 各レジスタの解析関連。
public final class PlayerRegister {
    // PSR5の値を返す。引数は使わない。取得できなければ0。
    public static int getCurrentChapter(final int ignored) {
        final RegisterAccess reg = RegisterAccess.getInstance();
        if (reg != null) {
            return reg.getPSR(5);
        }
        return 0;
    }
}
