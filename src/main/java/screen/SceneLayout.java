/*
 * Builds the offscreen regions for the menu screens, each sized from sprite bounds in MenuSprites.
 * Regions made from the HScene and Graphics are top-level, and regions made from another region,
 * such as fullScreenRegion, menuArea, infoRoot or rankBanner, take that region as their parent. At
 * the end of each part, a background and its label frames are drawn into bannerSprites[0] and
 * rankSprites[0]. build must run after MenuSprites.loadSprites, because every bound comes from its
 * fields.
 */
package screen;

import app.ui.sprites.MenuSprites;

import app.control.BoundsUtil;
import app.graphics.OffscreenBuffer;
import app.graphics.SpriteFrame;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;

import org.havi.ui.HScene;

public final class SceneLayout {

    public static void build( HScene hScene, Graphics2D g2d ) {
        // One full 1920 by 1080 region is the parent of the button, panel, banner and rank roots
        // below.
        fullScreenRegion= new OffscreenBuffer( hScene, g2d, 0, 0, 1920, 1080 );
        splashRegion[0]=new OffscreenBuffer( hScene, g2d, MenuSprites.topMenuBar );
        // The loops run to these array lengths, 3 and 2, so topBarPanels must hold at least 3
        // entries and sideRightPanels at least 2.
        for ( int i=0; i < buttonRegions.length; i++ ) {
            buttonRegions[i]=new OffscreenBuffer( hScene, g2d, MenuSprites.topBarPanels[i] );
            buttonRoots[i]=new OffscreenBuffer( fullScreenRegion, MenuSprites.topBarPanels[i] );
        }
        for ( int i=0; i < panelRegions.length; i++ ) {
            panelRegions[i]=new OffscreenBuffer( hScene, g2d, MenuSprites.sideRightPanels[i] );
            panelRoots[i]=new OffscreenBuffer( fullScreenRegion, MenuSprites.sideRightPanels[i] );
        }
        // The box of the background panel is made 30 pixels taller; for example, a panel 200 high
        // gives a region 230 high.
        bannerRegion=new OffscreenBuffer( fullScreenRegion,
                    new SpriteFrame( MenuSprites.backgroundPanel.getDestX(), MenuSprites.backgroundPanel.getDestY(), MenuSprites.backgroundPanel.getDestWidth(), MenuSprites.backgroundPanel.getDestHeight() + 30 ) );
        // bannerArea is the union of the three background panels plus 30 pixels of height.
        // menuRegion below is the same union without the extra 30, placed inside bannerArea.
        bannerArea=new OffscreenBuffer( hScene, g2d, BoundsUtil.unionOf(MenuSprites.backgroundPanels).x, BoundsUtil.unionOf(MenuSprites.backgroundPanels).y, BoundsUtil.unionOf(MenuSprites.backgroundPanels).width, BoundsUtil.unionOf(MenuSprites.backgroundPanels).height + 30 );
        bannerSprites[0]=new OffscreenBuffer( hScene, g2d, MenuSprites.backgroundPanel );
        menuArea=new OffscreenBuffer( hScene, g2d, BoundsUtil.unionOf(MenuSprites.backgroundPanels) );
        // menuSprites and optionSprites hold the same three panel bounds and differ only in their
        // parent, menuArea or infoRoot.
        menuSprites[0][0]=new OffscreenBuffer( menuArea, MenuSprites.backgroundPanels[0] );
        menuSprites[1][0]=new OffscreenBuffer( menuArea, MenuSprites.backgroundPanels[1] );
        menuSprites[2][0]=new OffscreenBuffer( menuArea, MenuSprites.backgroundPanels[2] );
        menuRegion=new OffscreenBuffer( bannerArea, BoundsUtil.unionOf(MenuSprites.backgroundPanels).x, BoundsUtil.unionOf(MenuSprites.backgroundPanels).y, BoundsUtil.unionOf(MenuSprites.backgroundPanels).width, BoundsUtil.unionOf(MenuSprites.backgroundPanels).height );
        infoRoot=new OffscreenBuffer( hScene, g2d, BoundsUtil.unionOf(MenuSprites.backgroundPanels) );
        optionSprites[0][0]=new OffscreenBuffer( infoRoot, MenuSprites.backgroundPanels[0] );
        optionSprites[1][0]=new OffscreenBuffer( infoRoot, MenuSprites.backgroundPanels[1] );
        optionSprites[2][0]=new OffscreenBuffer( infoRoot, MenuSprites.backgroundPanels[2] );
        // The background goes in first, then the first frame of each label row is blended over it
        // with SRC_OVER, so the background shows through where labels are transparent.
        MenuSprites.backgroundPanel.draw( bannerSprites[0] );
        SpriteFrame label;
        for ( int i=0; i < MenuSprites.menuLabels.length; i++ ) {
            label=MenuSprites.menuLabels[i][0];
            label.drawAlpha( bannerSprites[0], AlphaComposite.SRC_OVER, 1.0F );
        }
        rankRegion=new OffscreenBuffer( fullScreenRegion,
                    new SpriteFrame( MenuSprites.backgroundPanelMain.getDestX(), MenuSprites.backgroundPanelMain.getDestY(), MenuSprites.backgroundPanelMain.getDestWidth(), MenuSprites.backgroundPanelMain.getDestHeight() + 30 ) );
        // rankArea widens the union of the alternate panels by 70 pixels on the left only. For
        // example, x 500 and width 400 become x 430 and width 470, so the right edge stays at 900.
        rankArea=new OffscreenBuffer( hScene, g2d, BoundsUtil.unionOf(MenuSprites.backgroundPanelsAlt).x - 70, BoundsUtil.unionOf(MenuSprites.backgroundPanelsAlt).y, BoundsUtil.unionOf(MenuSprites.backgroundPanelsAlt).width + 70, BoundsUtil.unionOf(MenuSprites.backgroundPanelsAlt).height );
        rankSprites[0]=new OffscreenBuffer( hScene, g2d, MenuSprites.backgroundPanelMain );
        rankBanner=new OffscreenBuffer( hScene, g2d, BoundsUtil.unionOf(MenuSprites.backgroundPanelsAlt) );
        optionRoots[0][0]=new OffscreenBuffer( rankBanner, MenuSprites.backgroundPanelsAlt[0] );
        optionRoots[1][0]=new OffscreenBuffer( rankBanner, MenuSprites.backgroundPanelsAlt[1] );
        optionRoots[2][0]=new OffscreenBuffer( rankBanner, MenuSprites.backgroundPanelsAlt[2] );
        // Same pattern as the banner: the main background is drawn into rankSprites[0], then the
        // first frames of labelRows are drawn over it.
        MenuSprites.backgroundPanelMain.draw( rankSprites[0] );
        for ( int i=0; i < MenuSprites.labelRows.length; i++ ) {
            label=MenuSprites.labelRows[i][0];
            label.drawAlpha( rankSprites[0], AlphaComposite.SRC_OVER, 1.0F );
        }
    }

    //Area
    public static OffscreenBuffer fullScreenRegion;
    public static OffscreenBuffer[] splashRegion = new OffscreenBuffer[1];
    public static OffscreenBuffer[] buttonRegions = new OffscreenBuffer[3];
    private static OffscreenBuffer[] buttonRoots = new OffscreenBuffer[3];
    public static OffscreenBuffer[] panelRegions = new OffscreenBuffer[2];
    private static OffscreenBuffer[] panelRoots = new OffscreenBuffer[2];

    //Menu
    public static OffscreenBuffer bannerRegion;
    public static OffscreenBuffer bannerArea;
    public static OffscreenBuffer[] bannerSprites = new OffscreenBuffer[1];
    public static OffscreenBuffer menuArea;
    public static OffscreenBuffer[][] menuSprites = new OffscreenBuffer[3][1];
    public static OffscreenBuffer menuRegion;
    private static OffscreenBuffer infoRoot;
    public static OffscreenBuffer[][] optionSprites = new OffscreenBuffer[3][1];

    //Rank
    public static OffscreenBuffer rankRegion;
    public static OffscreenBuffer rankArea;
    public static OffscreenBuffer[] rankSprites = new OffscreenBuffer[1];
    public static OffscreenBuffer rankBanner;
    public static OffscreenBuffer[][] optionRoots = new OffscreenBuffer[3][1];
}
