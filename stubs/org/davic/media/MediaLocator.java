// Stand-in for the Blu-ray player's BD-J platform: a JMF locator made from a disc locator.
package org.davic.media;

import org.bluray.net.BDLocator;

public class MediaLocator extends javax.media.MediaLocator {
    public MediaLocator(BDLocator locator) {
        super(locator.toExternalForm());
    }
}
