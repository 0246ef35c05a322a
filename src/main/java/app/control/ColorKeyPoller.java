/*
 * Buffers one pressed key from AWT key events. On each timer run it lets the subclass poll input,
 * then delivers the buffered key through onColorKey. A key whose remote-control representation has
 * one of four colors is replaced by a fixed code per color (blue 403, red 404, green 405, yellow
 * 406); any other key is delivered unchanged. keyCode is the only shared state: keyPressed fills
 * it and run empties it.
 */
package app.control;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.TimerTask;

import org.havi.ui.event.HEventRepresentation;
import org.havi.ui.event.HRcCapabilities;

public abstract class ColorKeyPoller extends TimerTask implements KeyListener {
    // 押下されたキーコードを格納する。0は未入力。
    private int keyCode;

    public ColorKeyPoller() {
        this.keyCode = 0;
    }


    // 既にキーバッファが埋まっている場合、キーイベントを無視する。
    @Override
    public void keyPressed(final KeyEvent keyEvent) {
        // Later presses are dropped until run has delivered and cleared the first one.
        if (this.keyCode == 0) {
            this.keyCode = keyEvent.getKeyCode();
        }
    }


    // 1検出サイクルに行う一連の処理。入力があれば色に応じたキーコードに変換して通知する。
    @Override
    public void run() {
        pollInput();

        if (this.keyCode != 0) {
            int targetRemoteKey = this.keyCode;
            // The lookup uses the AWT key code itself; a null representation leaves the code as it
            // is.
            final HEventRepresentation cursorRep = HRcCapabilities.getRepresentation(targetRemoteKey);

            // 青・赤・緑・黄のカラーキーを403〜406に変換する。
            if (cursorRep != null && Color.blue.equals(cursorRep.getColor())) {
                targetRemoteKey = 403;
            } else if (cursorRep != null && Color.red.equals(cursorRep.getColor())) {
                targetRemoteKey = 404;
            } else if (cursorRep != null && Color.green.equals(cursorRep.getColor())) {
                targetRemoteKey = 405;
            } else if (cursorRep != null && Color.yellow.equals(cursorRep.getColor())) {
                targetRemoteKey = 406;
            }
            onColorKey(targetRemoteKey);
            // Cleared only after onColorKey returns, so a press that arrives during the callback
            // is ignored.
            this.keyCode = 0;
        }
    }


    // サブクラスで実装する。
    public abstract void pollInput();

    public abstract void onColorKey(final int keyCode);


    @Override
    public void keyReleased(final KeyEvent keyEvent) {
        // Do nothing
    }

    @Override
    public void keyTyped(final KeyEvent keyEvent) {
        // Do nothing
    }
}
