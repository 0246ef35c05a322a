// Stand-in for the Blu-ray player's BD-J platform: hands out the one scene, in a black window.
package org.havi.ui;

import java.awt.Color;
import java.awt.Frame;

public class HSceneFactory {
    private static final HSceneFactory INSTANCE = new HSceneFactory();
    private HScene scene;

    public static HSceneFactory getInstance() {
        return INSTANCE;
    }

    public synchronized HScene getDefaultHScene() {
        if (scene == null) {
            scene = new HScene();
            Frame window = new Frame("Blu-ray player");
            window.setBackground(Color.black);
            window.add(scene);
            window.pack();
            window.setVisible(true);
        }
        return scene;
    }
}
