// Stand-in for the Blu-ray player's BD-J platform: the 1920x1080 scene on the player's screen,
// here a real AWT window. P is the remote's POPUP MENU key (461); Space is pause/play.
package org.havi.ui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.KeyEvent;

import media.content.bd.Handler;

public class HScene extends Container {

    HScene() {
        setBackground(Color.black);
        setPreferredSize(new Dimension(1920, 1080));
        setFocusable(true);
    }

    @Override
    protected void processKeyEvent(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_SPACE) {
            if (e.getID() == KeyEvent.KEY_PRESSED) {
                Handler.pauseOrPlay();
            }
            return;
        }
        if (e.getKeyCode() == KeyEvent.VK_P) {
            e = new KeyEvent(this, e.getID(), e.getWhen(), e.getModifiersEx(), 461, e.getKeyChar());
        }
        super.processKeyEvent(e);
    }
}
