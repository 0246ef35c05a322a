/*
 * Decides which menu page is on screen as playback moves on. Keys, ticks and player events each
 * enter through a public method, act on the current page of the shared PageManager and leave
 * through finishPending, which either clears busy or, if playback ended meanwhile, runs
 * playFinalStep. playFinalStep returns to the home page, id 999, and starts the next playlist;
 * onStart then opens the page for that playlist. The constructor must run before startPlayback,
 * because it loads the sprites that SceneLayout.build reads.
 */
package app;

import screen.PageManager;
import screen.SceneLayout;
import app.ui.sprites.MenuSprites;

import app.control.PlayerRegister;
import app.control.TimedAction;
import app.debug.DebugOverlay;
import app.video.VideoPlayerBase;

import java.awt.Graphics2D;

import javax.tv.xlet.XletContext;

import org.havi.ui.HScene;

/**
 * Serialises page work. Keys, ticks, rate and chapter changes and end of media run one at a time
 * under the busy flag, and every path that sets busy must finish through finishPending or
 * playFinalStep to clear it.
 */
public final class ScreenController extends TimedAction {

    private boolean busy = false;
    /**
     * Static, so it is shared by every instance; while it is set, keys, ticks, rate changes and
     * chapter changes are turned away.
     */
    private static boolean endPending = false;
    private boolean rateChangePending = false;
    private boolean chapterChangePending = false;

    public ScreenController( HScene hScene, Graphics2D g2d, int mode, XletContext context ) {
        super( 2 );
        scene = hScene;
        graphics = g2d;
        MenuSprites.loadSprites( graphics );
        //各ページを準備し、XletContext processerと貼り付け
        pageManager = new PageManager( context );
    }

    public final void startPlayback() {
        DebugOverlay.addLine( "BufferMng init start" );
        SceneLayout.build( scene, graphics );
        //スクリーンサイズで各表示領域、スプライトを準備
        DebugOverlay.addLine( "BufferMng init end" );
        VideoPlayerBase.start( );//初期プレイリスト開始
        startTimer();
    }

    private void playFinalStep( ) {
        busy=true;
        endPending=true;
        pageManager.currentPage.initialize();
        showPage( 999, 0 );
        VideoPlayerBase.savedChapter=1;
        // Playlist 1 restarts as it is, 2 goes on to 21, and 3 to 21 go back to 1; any other id
        // starts nothing.
        switch ( VideoPlayerBase.playlistId ) {
            case 1: {
                VideoPlayerBase.start( );
                break;
            }
            case 2: {
                VideoPlayerBase.selectPlayList( 21 );
                VideoPlayerBase.start( );
                break;
            }
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20: {
                VideoPlayerBase.selectPlayList( 1 );
                VideoPlayerBase.start( );
                break;
            }
            case 21: {
                VideoPlayerBase.selectPlayList( 1 );
                VideoPlayerBase.start( );
            }
        }
        busy=false;
        endPending=false;
    }

    public final void onStart() {
        DebugOverlay.addLine("OnStart PL:" + VideoPlayerBase.playlistId);
        // Playlists 1 to 20 open their page with selection 1 only while the home page, 999, is
        // showing, so a page opened meanwhile is kept; for example, playlist 2 opens page 0.
        // Playlist 21 always shows the home page.
        switch (VideoPlayerBase.playlistId) {
            case 1: {
                if (pageManager.menuId==999) {
                    showPage( 10, 1 );
                }
                break;
            }
            case 2: {
                if (pageManager.menuId==999) {
                    showPage( 0, 1 );
                }
                break;
            }
            case 3:  case 4:  case 5:
            case 6:  case 7:  case 8:
            case 9:  case 10:  case 11:
            case 12:  case 13:  case 14:
            case 15:  case 16:  case 17:
            case 18:  case 19:  case 20: {
                if (pageManager.menuId==999) {
                    showPage( 21, 1 );
                }
                break;
            }
            case 21: {
                showPage( 999, 1 );
                break;
            }
        }
    }

    public final void onEndOfMedia() {
        DebugOverlay.addLine( "OnEnd PL:" + VideoPlayerBase.playlistId );
        // While other work holds busy, this only marks the end; that work's finishPending then
        // runs playFinalStep.
        if ( busy ) {
            endPending=true;
        } else {
            playFinalStep();
        }
    }

    public static void showPage( int menu, int arg ) {
        pageManager.showPage( menu, arg );
    }

    public final void executeWith( int key ) {
        // Keys that arrive while work runs or an end is pending are dropped and logged, not
        // queued.
        if (!busy&&!endPending) {
            busy=true;
            pageManager.currentPage.handleKey( key );
            finishPending();
        } else {
            DebugOverlay.addLine( "KeyAction Doing" );
        }
    }

    public final void tick() {
        if (!busy&&!endPending) {
            busy=true;
            pageManager.currentPage.dispose();
            finishPending();
        }
    }

    public final void onRateChange() {
        if ( endPending ) {
            return;
        }
        // Otherwise it takes busy and goes straight to finishPending, which has no rate work of
        // its own but still runs any chapter change or end recorded meanwhile.
        if ( busy ) {
            rateChangePending=true;
        } else {
            busy=true;
            finishPending();
        }
    }

    public final void onChapterChange() {
        if ( endPending ) {
            return;
        }
        if ( busy ) {
            // Applied later by the running work's finishPending, with the chapter read at that
            // time.
            chapterChangePending=true;
        } else {
            busy=true;
            pageManager.currentPage.select(PlayerRegister.getCurrentChapter( 5 ));
            finishPending();
        }
    }

    /**
     * A deferred chapter change is applied before a pending end, so the end step runs last and
     * leaves busy false.
     */
    private void finishPending(  ) {
        if ( rateChangePending ) {
            rateChangePending=false;
        }
        if ( chapterChangePending ) {
            chapterChangePending=false;
            pageManager.currentPage.select(PlayerRegister.getCurrentChapter( 5 ));
        }
        // playFinalStep clears busy itself, so busy stays set until the end step is done and no
        // new work can start in between.
        if (endPending) {
            playFinalStep();
        } else {
            busy=false;
        }
    }

    //Controller
    private static PageManager pageManager;//ページ管理（Pages）

    //Runtime
    private static HScene scene;//Scene描画範囲
    private static Graphics2D graphics;//描画処理

}
