// Stand-in for the Blu-ray player's BD-J platform: the Xlet life cycle the player drives.
package javax.tv.xlet;

public interface Xlet {
    void initXlet(XletContext context);

    void startXlet();

    void pauseXlet();

    void destroyXlet(boolean unconditional);
}
