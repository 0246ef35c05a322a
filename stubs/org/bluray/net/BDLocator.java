// Stand-in for the Blu-ray player's BD-J platform: a disc locator and its bd:// text.
package org.bluray.net;

public class BDLocator {
    private final String text;

    public BDLocator(String disc, int title, int playList) {
        this(disc, title, playList, -1, -1, null);
    }

    /** Disc, title, playlist, play item, mark and components; a negative number is left out. */
    public BDLocator(String disc, int title, int playList, int playItem, int mark, String[] components) {
        StringBuilder s = new StringBuilder("bd://").append(disc == null ? "" : disc + ".");
        if (title >= 0) {
            s.append(title).append('.');
        }
        s.append(String.format("PLAYLIST:%05d", playList));
        if (playItem >= 0) {
            s.append(".ITEM:").append(playItem);
        }
        if (mark >= 0) {
            s.append(".MARK:").append(mark);
        }
        text = s.toString();
    }

    public String toExternalForm() {
        return text;
    }
}
