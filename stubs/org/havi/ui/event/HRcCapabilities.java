// Stand-in for the Blu-ray player's BD-J platform: the remote's colour keys 403 to 406.
package org.havi.ui.event;

import java.awt.Color;

public class HRcCapabilities {
    private static final Color[] COLOURS = { Color.red, Color.green, Color.yellow, Color.blue };

    /** The colour keys 403, 404, 405 and 406 are red, green, yellow and blue; others have none. */
    public static HEventRepresentation getRepresentation(int keyCode) {
        int colour = keyCode - 403;
        return colour >= 0 && colour < COLOURS.length ? new HEventRepresentation(COLOURS[colour]) : null;
    }
}
