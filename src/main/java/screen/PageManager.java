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

/**
 * Owns one instance of every page, all built once with the Xlet context, and tracks which page
 * receives input.
 */
public final class PageManager {

    public PageManager( XletContext context ) {
        homePage=new MenuBridge( context );
        startPage=new StartScreen( context );
        menuPage=new IntroScreen( context );
        optionPage=new MenuScreen( context );
        rankPage=new PageScreen( context );
        shopPage=new IdleState( context );
        infoPage=new MainState( context );
        helpPage=new PhaseState( context );
        replayPage=new RouteState( context );
        resultPage=new TrackState( context );
        creditsPage=new TierState( context );
        mainPage=new MenuXlet( context );
        extraPage=new PauseXlet( context );
        // Starts on the home page with id 999, which is the id ScreenController checks before
        // leaving home when a playlist starts.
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
                page=menuPage;
                break;
            }
            case 2: {
                page=optionPage;
                break;
            }
            case 3: {
                page=rankPage;
                break;
            }
            case 10: {
                page=shopPage;
                break;
            }
            case 11: {
                page=infoPage;
                break;
            }
            case 12: {
                page=helpPage;
                break;
            }
            case 13: {
                page=replayPage;
                break;
            }
            case 14: {
                page=resultPage;
                break;
            }
            case 15: {
                page=creditsPage;
                break;
            }
            case 20: {
                page=mainPage;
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
        // currentPage and menuId change before drawing, so later handleKey, select and dispose
        // calls reach the new page.
        currentPage=page;
        menuId=menu;
        // The selection is set before draw, so the first draw already shows it.
        currentPage.setSelectedIndex(arg);
        currentPage.draw( );
    }

    public RemoteKeyHandler currentPage;
    /**
     * The id of the page showPage last opened, or 999 before the first call.
     */
    public int menuId;

    private MenuBridge homePage;
    private StartScreen startPage;
    private IntroScreen menuPage;
    private MenuScreen optionPage;
    private PageScreen rankPage;
    private IdleState shopPage;
    private MainState infoPage;
    private PhaseState helpPage;
    private RouteState replayPage;
    private TrackState resultPage;
    private TierState creditsPage;
    private MenuXlet mainPage;
    private PauseXlet extraPage;
}
