/*
 * Base for selection handlers driven by remote keys. handleKey maps each known key code to one
 * abstract hook, and subclasses supply those hooks plus initialize, draw, select and dispose.
 * selectedIndex is the state that subclasses and outside callers share.
 */
package app.control;

import java.awt.event.KeyEvent;

import javax.tv.xlet.XletContext;

public abstract class RemoteKeyHandler {
    // 現在選択中のボタンのインデックス。
    protected int selectedIndex;

    public RemoteKeyHandler(final XletContext setupDest) {
        // Do nothing.
    }


    // キーコードに応じて各処理を呼び出す。
    public final synchronized void handleKey(final int keyCode) {
        switch (keyCode) {
            case KeyEvent.VK_DOWN:
                onDown();
                return;
            case KeyEvent.VK_RIGHT:
                onRight();
                return;
            case KeyEvent.VK_UP:
                onUp();
                return;
            case KeyEvent.VK_LEFT:
                onLeft();
                return;
            case KeyEvent.VK_ENTER:
                onEnter();
                break;
            case 461:
                onPopupMenu();
                return;
        }
    }

    // 外部からのインデックス変更。
    public final void setSelectedIndex(final int index) {
        // Not synchronized, so this can run while a hook called from handleKey is still executing.
        this.selectedIndex = index;
    }


    // サブクラスで実装し、中身の処理を差し替え。
    protected abstract void onPopupMenu();

    protected abstract void onUp();

    protected abstract void onDown();

    protected abstract void onLeft();

    protected abstract void onRight();

    protected abstract void onEnter();


    public abstract void dispose();

    public abstract void initialize();

    public abstract void draw();

    public abstract void select(final int source);
}
