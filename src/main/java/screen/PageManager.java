/*
 * Holds one object for each menu page and switches which one is current by numeric id. The
 * constructor builds all thirteen pages up front with the same XletContext and starts on the home
 * page with id 999. showPage maps an id to a page, records it in currentPage and menuId, sets its
 * selection and draws it. ScreenController reads currentPage to send keys and events to the page
 * on screen.
 */
package screen;

import app.page.bridge.MenuBridge;
import app.stage.IdleState;
import app.stage.MainState;
import app.stage.PhaseState;
import app.stage.RouteState;
import app.stage.TierState;
import app.stage.TrackState;
import app.screen.IntroScreen;
import app.screen.MenuScreen;
import app.screen.PageScreen;
import app.page.view.StartScreen;
import app.menu.xlet.MenuXlet;
import app.page.xlet.PauseXlet;

import app.control.RemoteKeyHandler;
import app.debug.DebugOverlay;

import javax.tv.xlet.XletContext;

public final class PageManager {

    public PageManager( XletContext context ) {
        homePage=new MenuBridge( context );
        startPage=new StartScreen( context );
        popupPage=new IntroScreen( context );
        chapterPage=new MenuScreen( context );
        chapterListPage=new PageScreen( context );
        topWaitPage=new IdleState( context );
        topBarPage=new MainState( context );
        topChapterPage=new PhaseState( context );
        topChapterListPage=new RouteState( context );
        specialPage=new TrackState( context );
        specialSubPage=new TierState( context );
        extrasPopupPage=new MenuXlet( context );
        extraPage=new PauseXlet( context );
        currentPage=homePage;
        menuId=999;
    }

    public final void showPage( int menu, int arg ) {
        RemoteKeyHandler page;
        // Valid ids are 0–3, 10–15, 20, 21 and 999. Any other id is logged as having no menu, and
        // the current page stays.
        switch ( menu ) {
            case 0: {
                page=startPage;
                break;
            }
            case 1: {
                page=popupPage;
                break;
            }
            case 2: {
                page=chapterPage;
                break;
            }
            case 3: {
                page=chapterListPage;
                break;
            }
            case 10: {
                page=topWaitPage;
                break;
            }
            case 11: {
                page=topBarPage;
                break;
            }
            case 12: {
                page=topChapterPage;
                break;
            }
            case 13: {
                page=topChapterListPage;
                break;
            }
            case 14: {
                page=specialPage;
                break;
            }
            case 15: {
                page=specialSubPage;
                break;
            }
            case 20: {
                page=extrasPopupPage;
                break;
            }
            case 21: {
                page=extraPage;
                break;
            }
            case 999: {
                page=homePage;
                break;
            }
            default: {
                DebugOverlay.addLine("PageMng:" + menu + " = none menu" );
                return;
            }
        }
        // currentPage and menuId change together; showing the same id again redraws the same page
        // object, which keeps whatever state it holds.
        currentPage=page;
        menuId=menu;
        // arg becomes the page's selected index; ScreenController passes 1 from onStart and 0 when
        // it returns to the home page.
        currentPage.setSelectedIndex(arg);
        currentPage.draw( );
    }

    /**
     * Written only here and in the constructor; ScreenController calls handleKey, dispose, select
     * and initialize on it.
     */
    public RemoteKeyHandler currentPage;
    /**
     * The id of the page showPage last opened, or 999 before the first call.
     */
    public int menuId;

    /**
     * Each page object lives for the whole run and is reused on every visit.
     */
    private MenuBridge homePage;
    private StartScreen startPage;
    private IntroScreen popupPage;
    private MenuScreen chapterPage;
    private PageScreen chapterListPage;
    private IdleState topWaitPage;
    private MainState topBarPage;
    private PhaseState topChapterPage;
    private RouteState topChapterListPage;
    private TrackState specialPage;
    private TierState specialSubPage;
    private MenuXlet extrasPopupPage;
    private PauseXlet extraPage;
}
