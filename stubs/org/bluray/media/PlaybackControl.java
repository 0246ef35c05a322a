// Stand-in for the Blu-ray player's BD-J platform: jumps within the playing playlist.
package org.bluray.media;

import javax.media.Control;

public interface PlaybackControl extends Control {
    void skipToMark(int mark);
}
