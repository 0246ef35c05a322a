// Stand-in for the Blu-ray player's BD-J platform: the context the player hands to the Xlet.
package javax.tv.xlet;

public interface XletContext {
}
