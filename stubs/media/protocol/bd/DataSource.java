// Stand-in for the Blu-ray player's disc drive: the source JMF finds for bd: locators. It only
// carries the locator; the player in media.content.bd reads the disc.
package media.protocol.bd;

import javax.media.Time;

public class DataSource extends javax.media.protocol.DataSource {
    public String getContentType() {
        return "bd";
    }

    public void connect() {
    }

    public void disconnect() {
    }

    public void start() {
    }

    public void stop() {
    }

    public Object getControl(String name) {
        return null;
    }

    public Object[] getControls() {
        return new Object[0];
    }

    public Time getDuration() {
        return DURATION_UNKNOWN;
    }
}
