// Stand-in for the Blu-ray player's registers; the disc drive in stubs/media keeps PSR 5.
package org.bluray.system;

public class RegisterAccess {
    private static final RegisterAccess INSTANCE = new RegisterAccess();
    private final int[] psr = new int[128];

    public static RegisterAccess getInstance() {
        return INSTANCE;
    }

    public synchronized int getPSR(int num) {
        return psr[num];
    }

    /** Written by the disc drive, as the player does. */
    public synchronized void setPSR(int num, int value) {
        psr[num] = value;
    }
}
