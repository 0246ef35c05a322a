import static java.awt.event.KeyEvent.VK_DOWN;
import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_LEFT;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;


/** Job 11: the playlists chain at end of media, and playlist 1 reopens the matching menu. */
class PlaylistChainJobTest {
    @BeforeAll
    static void start() throws Exception {
        Disc.start(1500, 3);
    }

    @Test
    void playlistsChainAndTheMenuReopensWhereItWasLeft() {
        Disc.awaitLine("end of PlayList 00002");
        Disc.awaitLine("PlayList 00021 plays from mark 0");
        // Page 999 takes the keys while playlist 21 plays: the popup key does nothing.
        Disc.press(Disc.POPUP);
        Disc.assertColour(0, Disc.BUTTON);
        Disc.awaitLine("end of PlayList 00021");
        TopMenuJobTest.awaitTopBar();
        // Entry 3 plays playlist 5; back on playlist 1, page 14 opens at entry 3.
        Disc.press(VK_LEFT, VK_ENTER, VK_DOWN, VK_DOWN, VK_ENTER);
        Disc.awaitLine("end of PlayList 00005");
        TopMenuJobTest.awaitTopBar();
        Disc.press(VK_ENTER);
        Disc.awaitLine("PlayList 00005 selected at mark 0");
        Disc.awaitLine("end of PlayList 00005");
        TopMenuJobTest.awaitTopBar();
        // Entry 6 row 2 plays playlist 9; back on playlist 1, page 15 opens at row 2 of tier 2.
        Disc.press(VK_DOWN, VK_DOWN, VK_DOWN, VK_ENTER, VK_DOWN, VK_ENTER);
        Disc.awaitLine("end of PlayList 00009");
        TopMenuJobTest.awaitTopBar();
        Disc.press(VK_ENTER);
        Disc.awaitLine("PlayList 00009 selected at mark 0");
    }
}
