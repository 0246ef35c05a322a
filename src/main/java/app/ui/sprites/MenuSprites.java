/*
 * Builds, on each call to loadSprites, every sprite frame the menu screens use and publishes them
 * through static fields and arrays that other code reads by index. Four images are loaded through
 * ImageLoader. Each SpriteFrame is then either cut from one of those images with the caller's
 * Graphics2D or derived from a frame built earlier, and the results are grouped into one-, two-
 * and three-dimensional arrays. The arrays exist from class initialization, so before loadSprites
 * runs they can be indexed but hold only null. Frames built from other frames need their source
 * assigned first, which fixes much of the statement order inside loadSprites.
 */
package app.ui.sprites;

import app.graphics.ImageLoader;
import app.graphics.SpriteFrame;

import java.awt.Graphics2D;
import java.awt.Image;

/**
 * All state is static and shared and there are no instance members, so callers go through the
 * class name and every reader sees the same frames.
 */
public final class MenuSprites {
    /**
     * Source image for the popup, top-bar, side and grid frames; only loadSprites reads it.
     */
    private static Image popupMenuImage;
    private static SpriteFrame popupPanelA;
    private static SpriteFrame popupPanelB;
    private static SpriteFrame popupPanelC;
    private static SpriteFrame popupPanelDown1;
    private static SpriteFrame popupPanelDown2;
    private static SpriteFrame popupPanelDown3;
    private static SpriteFrame popupPanelDown4;
    private static SpriteFrame popupPanelDown5;
    private static SpriteFrame popupPanelDown6;

    /**
     * These six frames are not cut from an image but derived from topBarLeft, topBarMiddle and
     * topBarRight, so they can exist only after those three.
     */
    private static SpriteFrame topBarLabelLeft;
    private static SpriteFrame topBarLabelMiddle;
    private static SpriteFrame topBarLabelRight;
    private static SpriteFrame topBarLeft;
    private static SpriteFrame topBarMiddle;
    private static SpriteFrame topBarRight;
    private static SpriteFrame topBarAltLeft;
    private static SpriteFrame topBarAltMiddle;
    private static SpriteFrame topBarAltRight;
    /**
     * Each array below is allocated once here and never replaced; loadSprites only assigns its
     * elements, so a reference a caller keeps to the array sees the frames from the latest load.
     * Index 0, 1 and 2 hold the Left, Middle and Right frames in that order.
     */
    public static SpriteFrame[] topBarPanels = new SpriteFrame[3];
    public static SpriteFrame[] topBarLabels = new SpriteFrame[3];
    public static SpriteFrame[] topBarAltPanels = new SpriteFrame[3];
    public static SpriteFrame[] popupRowOne = new SpriteFrame[3];
    private static SpriteFrame[] popupRowThreeBase = new SpriteFrame[3];
    private static SpriteFrame[] popupRowTwoBase = new SpriteFrame[3];
    /**
     * After loadSprites, the rows of popupRows are the very arrays popupRowOne, popupRowTwoBase
     * and popupRowThreeBase, not copies, so writing popupRows[0][1] also changes popupRowOne[1].
     * The three inner arrays created here are dropped when those rows are assigned.
     */
    public static SpriteFrame[][] popupRows = new SpriteFrame[3][3];

    /**
     * Six frames that loadSprites copies into sideGrid, two per row.
     */
    private static SpriteFrame gridCell00;
    private static SpriteFrame gridCell01;
    private static SpriteFrame gridCell10;
    private static SpriteFrame gridCell11;
    private static SpriteFrame gridCell20;
    private static SpriteFrame gridCell21;

    private static SpriteFrame sideLeftTop;
    private static SpriteFrame sideLeftBottom;
    private static SpriteFrame sideRightTop;
    private static SpriteFrame sideRightBottom;
    private static SpriteFrame sideRightAltTop;
    private static SpriteFrame sideRightAltBottom;
    /**
     * Two-slot arrays: index 0 holds the Top frame and index 1 the Bottom one.
     */
    public static SpriteFrame[] sideLeftPanels = new SpriteFrame[2];
    public static SpriteFrame[] sideRightAltPanels = new SpriteFrame[2];
    public static SpriteFrame[] sideRightPanels = new SpriteFrame[2];
    /**
     * Filled element by element rather than by assigning whole rows, so its inner arrays belong to
     * it alone and reassigning a gridCell field later would not change it.
     */
    public static SpriteFrame[][] sideGrid = new SpriteFrame[3][2];
    /**
     * Second source image, used only for topMenuBar and the nine menu button frames.
     */
    private static Image textImage;
    private static SpriteFrame menuButtonOneA;
    private static SpriteFrame menuButtonOneB;
    private static SpriteFrame menuButtonOneC;
    private static SpriteFrame menuButtonTwoA;
    private static SpriteFrame menuButtonTwoB;
    private static SpriteFrame menuButtonTwoC;
    private static SpriteFrame menuButtonThreeA;
    private static SpriteFrame menuButtonThreeB;
    private static SpriteFrame menuButtonThreeC;
    /**
     * Stands alone with no array and stays null until loadSprites has run.
     */
    public static SpriteFrame topMenuBar;
    public static SpriteFrame[] menuRowOne = new SpriteFrame[3];
    private static SpriteFrame[] menuRowTwo = new SpriteFrame[3];
    private static SpriteFrame[] menuRowThree = new SpriteFrame[3];
    /**
     * After loading, its rows alias menuRowOne, menuRowTwo and menuRowThree in the same way
     * popupRows aliases the popup rows.
     */
    public static SpriteFrame[][] menuGrid = new SpriteFrame[3][3];

    private static Image labelsImage;
    private static Image backgroundImage;
    /**
     * Four rows of three frames, all cut from labelsImage; loadSprites sets every slot.
     */
    public static SpriteFrame[][] menuLabels = new SpriteFrame[4][3];
    /**
     * Only the outer length of 3 is fixed here; the static block gives the three groups 10, 9 and
     * 9 rows of three.
     */
    public static SpriteFrame[][][] labelGroups = new SpriteFrame[3][][];
    public static SpriteFrame backgroundPanel;
    /**
     * Allocated with three slots in the static block rather than here.
     */
    public static SpriteFrame[] backgroundPanels;
    /**
     * Seven rows of three frames cut from labelsImage.
     */
    public static SpriteFrame[][] labelRows = new SpriteFrame[7][3];
    /**
     * Outer length 3; the static block sizes the groups at 3, 3 and 10 rows of three.
     */
    public static SpriteFrame[][][] labelGroupsAlt = new SpriteFrame[3][][];
    public static SpriteFrame backgroundPanelMain;
    public static SpriteFrame[] backgroundPanelsAlt;

    static {
        // Runs when the class is initialized, which Java completes before loadSprites can execute,
        // so the nested arrays exist when loadSprites writes into slots such as
        // labelGroups[0][0][2]. Without this block, labelGroups[0] would be null and those writes
        // would throw NullPointerException. Each row count must cover the highest row index
        // loadSprites fills: labelGroups[0] uses rows 0 to 9, so it needs 10.
        backgroundPanels = new SpriteFrame[3];
        backgroundPanelsAlt = new SpriteFrame[3];
        labelGroups[0] = new SpriteFrame[10][3];
        labelGroups[1] = new SpriteFrame[9][3];
        labelGroups[2] = new SpriteFrame[9][3];
        labelGroupsAlt[0] = new SpriteFrame[3][3];
        labelGroupsAlt[1] = new SpriteFrame[3][3];
        labelGroupsAlt[2] = new SpriteFrame[10][3];
    }

    /**
     * Takes a Graphics2D because every frame cut directly from an image receives g, while frames
     * derived from another frame do not. Calling it again reloads the four images and replaces
     * every frame inside the existing arrays. Statement order matters wherever a frame is built
     * from another one or read through getDestWidth, since those fields are null until assigned.
     */
    public static void loadSprites(Graphics2D g) {
        // Shared prefix for the first two image paths; the later two loads spell the same prefix
        // out in full.
        String r = "resources/";
        popupMenuImage = ImageLoader.loadImage(r + "popupMenu.png");

        // The three popup rows below share, per column, their first two ints and their last two.
        // The fourth int steps by the last one: for the first column, 370 + 59 = 429 and 429 + 59
        // = 488.
        popupPanelA = new SpriteFrame(g, popupMenuImage, 265, 190, 0, 370, 295, 59);
        popupPanelB = new SpriteFrame(g, popupMenuImage, 281, 712, 295, 370, 280, 64);
        popupPanelC = new SpriteFrame(g, popupMenuImage, 1410, 103, 295, 562, 209, 49);

        // In the second column the fourth int steps by 64 (370, 434, 498); in the third, 562 + 49
        // = 611.
        popupPanelDown1 = new SpriteFrame(g, popupMenuImage, 265, 190, 0, 429, 295, 59);
        popupPanelDown2 = new SpriteFrame(g, popupMenuImage, 281, 712, 295, 434, 280, 64);
        popupPanelDown3 = new SpriteFrame(g, popupMenuImage, 1410, 103, 295, 611, 209, 49);

        popupPanelDown4 = new SpriteFrame(g, popupMenuImage, 265, 190, 0, 488, 295, 59);
        popupPanelDown5 = new SpriteFrame(g, popupMenuImage, 281, 712, 295, 498, 280, 64);
        popupPanelDown6 = new SpriteFrame(g, popupMenuImage, 1410, 103, 0, 547, 209, 49);

        // The three base top-bar frames. The label, alt and side frames further down are derived
        // from them, so these assignments must stay ahead of those derivations.
        topBarLeft = new SpriteFrame(g, popupMenuImage, 0, 155, 583, 0, 581, 331);
        topBarMiddle = new SpriteFrame(g, popupMenuImage, 0, 673, 0, 0, 583, 370);
        topBarRight = new SpriteFrame(g, popupMenuImage, 1347, 69, 583, 331, 573, 338);

        // The first int is computed from topBarLeft.getDestWidth(), so topBarLeft must already be
        // built here or the call throws NullPointerException. The second int, 155, repeats the one
        // topBarLeft was cut with. topBarLabelRight passes a fixed 1416 instead of a computed
        // value.
        topBarLabelLeft = new SpriteFrame(topBarLeft, 510 - topBarLeft.getDestWidth(), 155);
        topBarLabelMiddle = new SpriteFrame(topBarMiddle, 512 - topBarMiddle.getDestWidth(), 673);
        topBarLabelRight = new SpriteFrame(topBarRight, 1416, 69);

        // Same derivation as the label frames but with 450 and 452 in place of 510 and 512, so
        // each alt frame's first int is exactly 60 less than the matching label frame's. The right
        // frame uses 1473 against 1416.
        topBarAltLeft = new SpriteFrame(topBarLeft, 450 - topBarLeft.getDestWidth(), 155);
        topBarAltMiddle = new SpriteFrame(topBarMiddle, 452 - topBarMiddle.getDestWidth(), 673);
        topBarAltRight = new SpriteFrame(topBarRight, 1473, 69);

        // Array slots are filled only after all nine top-bar frames exist; assigning a field that
        // was still null would store null in the slot.
        topBarAltPanels[0] = topBarAltLeft;
        topBarAltPanels[1] = topBarAltMiddle;
        topBarAltPanels[2] = topBarAltRight;
        topBarPanels[0] = topBarLeft;
        topBarPanels[1] = topBarMiddle;
        topBarPanels[2] = topBarRight;
        topBarLabels[0] = topBarLabelLeft;
        topBarLabels[1] = topBarLabelMiddle;
        topBarLabels[2] = topBarLabelRight;
        popupRowOne[0] = popupPanelA;
        popupRowOne[1] = popupPanelB;
        popupRowOne[2] = popupPanelC;
        popupRowTwoBase[0] = popupPanelDown1;
        popupRowTwoBase[1] = popupPanelDown2;
        popupRowTwoBase[2] = popupPanelDown3;
        popupRowThreeBase[0] = popupPanelDown4;
        popupRowThreeBase[1] = popupPanelDown5;
        popupRowThreeBase[2] = popupPanelDown6;
        // Assigns the row arrays themselves, which makes popupRows share them with the named row
        // fields.
        popupRows[0] = popupRowOne;
        popupRows[1] = popupRowTwoBase;
        popupRows[2] = popupRowThreeBase;

        // The only frame in this class built with the ten-int form, which includes the negative
        // int -581. The side top frames below are derived from it, and the bottom ones from
        // topBarRight.
        sideRightTop = new SpriteFrame(g, popupMenuImage, 1347, 155, 581, 331, 1164, 0, -581, 331);
        // Each bottom side frame reuses topBarRight with a second int of 655, and each top one
        // reuses sideRightTop with 155. The first int (1347, 1416 or 1473) separates the right,
        // left and alt variants.
        sideRightBottom = new SpriteFrame(topBarRight, 1347, 655);

        sideLeftTop = new SpriteFrame(sideRightTop, 1416, 155);
        sideLeftBottom = new SpriteFrame(topBarRight, 1416, 655);

        sideRightAltTop = new SpriteFrame(sideRightTop, 1473, 155);
        sideRightAltBottom = new SpriteFrame(topBarRight, 1473, 655);

        // Each grid row pairs a first-column popup frame (A or its Down variant), given 1367 and
        // 190, with a third-column one given 1410 and 689. All three rows use the same two pairs
        // of ints.
        gridCell00 = new SpriteFrame(popupPanelA, 1367, 190);
        gridCell01 = new SpriteFrame(popupPanelC, 1410, 689);

        gridCell10 = new SpriteFrame(popupPanelDown1, 1367, 190);
        gridCell11 = new SpriteFrame(popupPanelDown3, 1410, 689);

        gridCell20 = new SpriteFrame(popupPanelDown4, 1367, 190);
        gridCell21 = new SpriteFrame(popupPanelDown6, 1410, 689);

        // All six side frames and grid cells are assigned above, so none of these slots receives
        // null.
        sideLeftPanels[0] = sideLeftTop;
        sideLeftPanels[1] = sideLeftBottom;
        sideRightAltPanels[0] = sideRightAltTop;
        sideRightAltPanels[1] = sideRightAltBottom;
        sideRightPanels[0] = sideRightTop;
        sideRightPanels[1] = sideRightBottom;
        sideGrid[0][0] = gridCell00;
        sideGrid[0][1] = gridCell01;
        sideGrid[1][0] = gridCell10;
        sideGrid[1][1] = gridCell11;
        sideGrid[2][0] = gridCell20;
        sideGrid[2][1] = gridCell21;
        // From here on, frames come from topMenu.png and the popup image is no longer used.
        textImage = ImageLoader.loadImage(r + "topMenu.png");

        topMenuBar = new SpriteFrame(g, textImage, 0, 933, 0, 0, 1920, 82);

        // Within the button rows, frames with the same letter share their first two ints and their
        // last two, and differ only in the third. C uses 618, 798 and 978 for rows three, two and
        // one, steps of 180, which equals the C frames' fifth int. B steps by 206 and A by 103 in
        // the same way.
        menuButtonThreeC = new SpriteFrame(g, textImage, 1480, 958, 618, 82, 180, 34);
        menuButtonThreeB = new SpriteFrame(g, textImage, 855, 958, 0, 82, 206, 34);
        menuButtonThreeA = new SpriteFrame(g, textImage, 276, 958, 1158, 82, 103, 34);

        menuButtonTwoC = new SpriteFrame(g, textImage, 1480, 958, 798, 82, 180, 34);
        menuButtonTwoB = new SpriteFrame(g, textImage, 855, 958, 206, 82, 206, 34);
        menuButtonTwoA = new SpriteFrame(g, textImage, 276, 958, 1261, 82, 103, 34);

        menuButtonOneC = new SpriteFrame(g, textImage, 1480, 958, 978, 82, 180, 34);
        menuButtonOneB = new SpriteFrame(g, textImage, 855, 958, 412, 82, 206, 34);
        menuButtonOneA = new SpriteFrame(g, textImage, 276, 958, 1364, 82, 103, 34);

        // Slot 0 gets the B frame and slot 1 the A frame, so each row's order is B, A, C. Callers
        // index by position, so swapping these assignments would swap what is drawn where.
        menuRowThree[0] = menuButtonThreeB;
        menuRowThree[1] = menuButtonThreeA;
        menuRowThree[2] = menuButtonThreeC;
        menuRowTwo[0] = menuButtonTwoB;
        menuRowTwo[1] = menuButtonTwoA;
        menuRowTwo[2] = menuButtonTwoC;
        menuRowOne[0] = menuButtonOneB;
        menuRowOne[1] = menuButtonOneA;
        menuRowOne[2] = menuButtonOneC;
        // menuGrid rows alias the row arrays, so menuGrid[0] and menuRowOne are one array.
        menuGrid[0] = menuRowOne;
        menuGrid[1] = menuRowTwo;
        menuGrid[2] = menuRowThree;
        // Both images load before any label or background frame, because the blocks below
        // alternate between them.
        labelsImage = ImageLoader.loadImage("resources/Text_Image.png");
        backgroundImage = ImageLoader.loadImage("resources/BG_Image.png");

        // Each label row holds three frames that share their first two ints and last two, and
        // differ only in the middle two. Slots are written 2, 1, 0, but only the index decides
        // where each frame lands.
        menuLabels[0][2] = new SpriteFrame(g, labelsImage, 480, 879, 0, 120, 179, 28);
        menuLabels[0][1] = new SpriteFrame(g, labelsImage, 480, 879, 358, 120, 179, 28);
        menuLabels[0][0] = new SpriteFrame(g, labelsImage, 480, 879, 179, 120, 179, 28);

        menuLabels[1][2] = new SpriteFrame(g, labelsImage, 709, 879, 1025, 87, 181, 28);
        menuLabels[1][1] = new SpriteFrame(g, labelsImage, 709, 879, 844, 87, 181, 28);
        menuLabels[1][0] = new SpriteFrame(g, labelsImage, 709, 879, 663, 87, 181, 28);

        menuLabels[2][2] = new SpriteFrame(g, labelsImage, 946, 878, 825, 44, 213, 33);
        menuLabels[2][1] = new SpriteFrame(g, labelsImage, 946, 878, 0, 87, 213, 33);
        menuLabels[2][0] = new SpriteFrame(g, labelsImage, 946, 878, 612, 44, 213, 33);

        menuLabels[3][2] = new SpriteFrame(g, labelsImage, 1216, 878, 1038, 44, 225, 33);
        menuLabels[3][1] = new SpriteFrame(g, labelsImage, 1216, 878, 213, 87, 225, 33);
        menuLabels[3][0] = new SpriteFrame(g, labelsImage, 1216, 878, 438, 87, 225, 33);

        // labelGroups follows the same three-per-row pattern, e.g. row [0][0] repeats 922, 448 and
        // 89, 21 in all three frames. Rows 0 to 9 are all filled, matching the 10 rows allocated
        // in the static block.
        labelGroups[0][0][2] = new SpriteFrame(g, labelsImage, 922, 448, 1274, 424, 89, 21);
        labelGroups[0][0][1] = new SpriteFrame(g, labelsImage, 922, 448, 1247, 292, 89, 21);
        labelGroups[0][0][0] = new SpriteFrame(g, labelsImage, 922, 448, 1274, 314, 89, 21);

        labelGroups[0][1][2] = new SpriteFrame(g, labelsImage, 869, 486, 934, 248, 190, 22);
        labelGroups[0][1][1] = new SpriteFrame(g, labelsImage, 869, 486, 1124, 248, 190, 22);
        labelGroups[0][1][0] = new SpriteFrame(g, labelsImage, 869, 486, 0, 270, 190, 22);

        labelGroups[0][2][2] = new SpriteFrame(g, labelsImage, 910, 525, 1239, 358, 106, 21);
        labelGroups[0][2][1] = new SpriteFrame(g, labelsImage, 910, 525, 1251, 380, 106, 21);
        labelGroups[0][2][0] = new SpriteFrame(g, labelsImage, 910, 525, 1241, 446, 106, 21);

        labelGroups[0][3][2] = new SpriteFrame(g, labelsImage, 868, 563, 520, 270, 184, 22);
        labelGroups[0][3][1] = new SpriteFrame(g, labelsImage, 868, 563, 952, 270, 184, 22);
        labelGroups[0][3][0] = new SpriteFrame(g, labelsImage, 868, 563, 1136, 270, 184, 22);

        labelGroups[0][4][2] = new SpriteFrame(g, labelsImage, 874, 602, 979, 468, 179, 21);
        labelGroups[0][4][1] = new SpriteFrame(g, labelsImage, 874, 602, 800, 468, 179, 21);
        labelGroups[0][4][0] = new SpriteFrame(g, labelsImage, 874, 602, 621, 468, 179, 21);

        labelGroups[0][5][2] = new SpriteFrame(g, labelsImage, 864, 640, 414, 468, 207, 21);
        labelGroups[0][5][1] = new SpriteFrame(g, labelsImage, 864, 640, 207, 468, 207, 21);
        labelGroups[0][5][0] = new SpriteFrame(g, labelsImage, 864, 640, 0, 468, 207, 21);

        labelGroups[0][6][2] = new SpriteFrame(g, labelsImage, 874, 679, 0, 292, 178, 22);
        labelGroups[0][6][1] = new SpriteFrame(g, labelsImage, 874, 679, 178, 292, 178, 22);
        labelGroups[0][6][0] = new SpriteFrame(g, labelsImage, 874, 679, 356, 292, 178, 22);

        labelGroups[0][7][2] = new SpriteFrame(g, labelsImage, 882, 716, 489, 174, 162, 25);
        labelGroups[0][7][1] = new SpriteFrame(g, labelsImage, 882, 716, 327, 174, 162, 25);
        labelGroups[0][7][0] = new SpriteFrame(g, labelsImage, 882, 716, 165, 174, 162, 25);

        labelGroups[0][8][2] = new SpriteFrame(g, labelsImage, 882, 753, 0, 148, 165, 26);
        labelGroups[0][8][1] = new SpriteFrame(g, labelsImage, 882, 753, 537, 120, 165, 26);
        labelGroups[0][8][0] = new SpriteFrame(g, labelsImage, 882, 753, 0, 174, 165, 26);

        labelGroups[0][9][2] = new SpriteFrame(g, labelsImage, 882, 792, 615, 148, 166, 26);
        labelGroups[0][9][1] = new SpriteFrame(g, labelsImage, 882, 792, 781, 148, 166, 26);
        labelGroups[0][9][0] = new SpriteFrame(g, labelsImage, 882, 792, 947, 148, 166, 26);

        // Group 1 fills rows 0 to 8, exactly the nine rows the static block allocated. Adding a
        // row here would need that size raised first, or the write throws
        // ArrayIndexOutOfBoundsException.
        labelGroups[1][0][2] = new SpriteFrame(g, labelsImage, 875, 448, 534, 292, 178, 22);
        labelGroups[1][0][1] = new SpriteFrame(g, labelsImage, 875, 448, 712, 292, 178, 22);
        labelGroups[1][0][0] = new SpriteFrame(g, labelsImage, 875, 448, 890, 292, 178, 22);

        labelGroups[1][1][2] = new SpriteFrame(g, labelsImage, 834, 490, 508, 510, 258, 19);
        labelGroups[1][1][1] = new SpriteFrame(g, labelsImage, 834, 490, 250, 510, 258, 19);
        labelGroups[1][1][0] = new SpriteFrame(g, labelsImage, 834, 490, 953, 531, 258, 19);

        labelGroups[1][2][2] = new SpriteFrame(g, labelsImage, 871, 528, 1068, 292, 179, 22);
        labelGroups[1][2][1] = new SpriteFrame(g, labelsImage, 871, 528, 0, 314, 179, 22);
        labelGroups[1][2][0] = new SpriteFrame(g, labelsImage, 871, 528, 179, 314, 179, 22);

        labelGroups[1][3][2] = new SpriteFrame(g, labelsImage, 840, 568, 651, 174, 247, 25);
        labelGroups[1][3][1] = new SpriteFrame(g, labelsImage, 840, 568, 898, 174, 247, 25);
        labelGroups[1][3][0] = new SpriteFrame(g, labelsImage, 840, 568, 0, 200, 247, 25);

        labelGroups[1][4][2] = new SpriteFrame(g, labelsImage, 863, 608, 787, 446, 204, 21);
        labelGroups[1][4][1] = new SpriteFrame(g, labelsImage, 863, 608, 477, 446, 204, 21);
        labelGroups[1][4][0] = new SpriteFrame(g, labelsImage, 863, 608, 273, 446, 204, 21);

        labelGroups[1][5][2] = new SpriteFrame(g, labelsImage, 874, 647, 358, 314, 178, 22);
        labelGroups[1][5][1] = new SpriteFrame(g, labelsImage, 874, 647, 536, 314, 178, 22);
        labelGroups[1][5][0] = new SpriteFrame(g, labelsImage, 874, 647, 714, 314, 178, 22);

        labelGroups[1][6][2] = new SpriteFrame(g, labelsImage, 869, 687, 892, 314, 191, 22);
        labelGroups[1][6][1] = new SpriteFrame(g, labelsImage, 869, 687, 1083, 314, 191, 22);
        labelGroups[1][6][0] = new SpriteFrame(g, labelsImage, 869, 687, 0, 336, 191, 22);

        labelGroups[1][7][2] = new SpriteFrame(g, labelsImage, 913, 728, 314, 489, 104, 21);
        labelGroups[1][7][1] = new SpriteFrame(g, labelsImage, 913, 728, 210, 489, 104, 21);
        labelGroups[1][7][0] = new SpriteFrame(g, labelsImage, 913, 728, 106, 489, 104, 21);

        labelGroups[1][8][2] = new SpriteFrame(g, labelsImage, 923, 768, 1264, 468, 79, 20);
        labelGroups[1][8][1] = new SpriteFrame(g, labelsImage, 923, 768, 874, 531, 79, 20);
        labelGroups[1][8][0] = new SpriteFrame(g, labelsImage, 923, 768, 1215, 24, 79, 20);

        // Group 2 likewise fills rows 0 to 8 of its nine.
        labelGroups[2][0][2] = new SpriteFrame(g, labelsImage, 890, 445, 545, 200, 147, 24);
        labelGroups[2][0][1] = new SpriteFrame(g, labelsImage, 890, 445, 247, 200, 147, 24);
        labelGroups[2][0][0] = new SpriteFrame(g, labelsImage, 890, 445, 1215, 0, 147, 24);

        labelGroups[2][1][2] = new SpriteFrame(g, labelsImage, 854, 483, 702, 120, 221, 26);
        labelGroups[2][1][1] = new SpriteFrame(g, labelsImage, 854, 483, 923, 120, 221, 26);
        labelGroups[2][1][0] = new SpriteFrame(g, labelsImage, 854, 483, 1144, 120, 221, 26);

        labelGroups[2][2][2] = new SpriteFrame(g, labelsImage, 911, 523, 0, 489, 106, 21);
        labelGroups[2][2][1] = new SpriteFrame(g, labelsImage, 911, 523, 1158, 468, 106, 21);
        labelGroups[2][2][0] = new SpriteFrame(g, labelsImage, 911, 523, 681, 446, 106, 21);

        labelGroups[2][3][2] = new SpriteFrame(g, labelsImage, 852, 563, 390, 148, 225, 26);
        labelGroups[2][3][1] = new SpriteFrame(g, labelsImage, 852, 563, 1113, 148, 225, 26);
        labelGroups[2][3][0] = new SpriteFrame(g, labelsImage, 852, 563, 165, 148, 225, 26);

        labelGroups[2][4][2] = new SpriteFrame(g, labelsImage, 873, 603, 1034, 0, 181, 44);
        labelGroups[2][4][1] = new SpriteFrame(g, labelsImage, 873, 603, 181, 0, 181, 44);
        labelGroups[2][4][0] = new SpriteFrame(g, labelsImage, 873, 603, 0, 0, 181, 44);

        labelGroups[2][5][2] = new SpriteFrame(g, labelsImage, 875, 659, 191, 336, 178, 22);
        labelGroups[2][5][1] = new SpriteFrame(g, labelsImage, 875, 659, 369, 336, 178, 22);
        labelGroups[2][5][0] = new SpriteFrame(g, labelsImage, 875, 659, 547, 336, 178, 22);

        labelGroups[2][6][2] = new SpriteFrame(g, labelsImage, 862, 699, 408, 44, 204, 43);
        labelGroups[2][6][1] = new SpriteFrame(g, labelsImage, 862, 699, 204, 44, 204, 43);
        labelGroups[2][6][0] = new SpriteFrame(g, labelsImage, 862, 699, 0, 44, 204, 43);

        labelGroups[2][7][2] = new SpriteFrame(g, labelsImage, 888, 760, 394, 200, 151, 24);
        labelGroups[2][7][1] = new SpriteFrame(g, labelsImage, 888, 760, 1206, 87, 151, 24);
        labelGroups[2][7][0] = new SpriteFrame(g, labelsImage, 888, 760, 1145, 174, 151, 24);

        labelGroups[2][8][2] = new SpriteFrame(g, labelsImage, 912, 797, 1170, 424, 104, 21);
        labelGroups[2][8][1] = new SpriteFrame(g, labelsImage, 912, 797, 991, 446, 104, 21);
        labelGroups[2][8][0] = new SpriteFrame(g, labelsImage, 912, 797, 1194, 402, 104, 21);
        // These frames come from backgroundImage. Slots 2 and 0 match in every int except the
        // third (0 against 352), while slot 1 differs from them in its second, third and last
        // ints.
        backgroundPanels[2] = new SpriteFrame(g, backgroundImage, 785, 375, 0, 0, 352, 472);
        backgroundPanels[1] = new SpriteFrame(g, backgroundImage, 785, 384, 1056, 0, 352, 429);
        backgroundPanels[0] = new SpriteFrame(g, backgroundImage, 785, 375, 352, 0, 352, 472);
        // backgroundPanel stays null until this line runs.
        backgroundPanel = new SpriteFrame(g, backgroundImage, 457, 856, 352, 631, 1006, 72);

        // Fills all seven rows allocated for labelRows. Rows 5 and 6 end in 45, 21 and 61, 19, the
        // smallest closing pairs in this array.
        labelRows[0][2] = new SpriteFrame(g, labelsImage, 875, 558, 992, 336, 177, 22);
        labelRows[0][1] = new SpriteFrame(g, labelsImage, 875, 558, 1169, 336, 177, 22);
        labelRows[0][0] = new SpriteFrame(g, labelsImage, 875, 558, 0, 358, 177, 22);

        labelRows[1][2] = new SpriteFrame(g, labelsImage, 852, 594, 586, 0, 224, 44);
        labelRows[1][1] = new SpriteFrame(g, labelsImage, 852, 594, 810, 0, 224, 44);
        labelRows[1][0] = new SpriteFrame(g, labelsImage, 852, 594, 362, 0, 224, 44);

        labelRows[2][2] = new SpriteFrame(g, labelsImage, 830, 652, 725, 336, 267, 22);
        labelRows[2][1] = new SpriteFrame(g, labelsImage, 830, 652, 177, 358, 267, 22);
        labelRows[2][0] = new SpriteFrame(g, labelsImage, 830, 652, 444, 358, 267, 22);

        labelRows[3][2] = new SpriteFrame(g, labelsImage, 831, 688, 711, 358, 264, 22);
        labelRows[3][1] = new SpriteFrame(g, labelsImage, 831, 688, 975, 358, 264, 22);
        labelRows[3][0] = new SpriteFrame(g, labelsImage, 831, 688, 0, 380, 264, 22);

        labelRows[4][2] = new SpriteFrame(g, labelsImage, 867, 727, 264, 380, 194, 22);
        labelRows[4][1] = new SpriteFrame(g, labelsImage, 867, 727, 458, 380, 194, 22);
        labelRows[4][0] = new SpriteFrame(g, labelsImage, 867, 727, 652, 380, 194, 22);

        labelRows[5][2] = new SpriteFrame(g, labelsImage, 941, 765, 1296, 174, 45, 21);
        labelRows[5][1] = new SpriteFrame(g, labelsImage, 941, 765, 1263, 44, 45, 21);
        labelRows[5][0] = new SpriteFrame(g, labelsImage, 941, 765, 1308, 44, 45, 21);

        labelRows[6][2] = new SpriteFrame(g, labelsImage, 933, 803, 1298, 402, 61, 19);
        labelRows[6][1] = new SpriteFrame(g, labelsImage, 933, 803, 1294, 24, 61, 19);
        labelRows[6][0] = new SpriteFrame(g, labelsImage, 933, 803, 1299, 225, 61, 19);

        // Groups 0 and 1 of labelGroupsAlt each fill exactly the three rows the static block gave
        // them.
        labelGroupsAlt[0][0][2] = new SpriteFrame(g, labelsImage, 1259, 457, 846, 380, 135, 22);
        labelGroupsAlt[0][0][1] = new SpriteFrame(g, labelsImage, 1259, 457, 981, 380, 135, 22);
        labelGroupsAlt[0][0][0] = new SpriteFrame(g, labelsImage, 1259, 457, 1116, 380, 135, 22);

        labelGroupsAlt[0][1][2] = new SpriteFrame(g, labelsImage, 1226, 494, 0, 402, 196, 22);
        labelGroupsAlt[0][1][1] = new SpriteFrame(g, labelsImage, 1226, 494, 196, 402, 196, 22);
        labelGroupsAlt[0][1][0] = new SpriteFrame(g, labelsImage, 1226, 494, 392, 402, 196, 22);

        labelGroupsAlt[0][2][2] = new SpriteFrame(g, labelsImage, 1225, 531, 588, 402, 202, 22);
        labelGroupsAlt[0][2][1] = new SpriteFrame(g, labelsImage, 1225, 531, 790, 402, 202, 22);
        labelGroupsAlt[0][2][0] = new SpriteFrame(g, labelsImage, 1225, 531, 992, 402, 202, 22);

        labelGroupsAlt[1][0][2] = new SpriteFrame(g, labelsImage, 1227, 663, 0, 225, 199, 23);
        labelGroupsAlt[1][0][1] = new SpriteFrame(g, labelsImage, 1227, 663, 1084, 200, 199, 23);
        labelGroupsAlt[1][0][0] = new SpriteFrame(g, labelsImage, 1227, 663, 199, 225, 199, 23);

        labelGroupsAlt[1][1][2] = new SpriteFrame(g, labelsImage, 1207, 700, 398, 225, 235, 23);
        labelGroupsAlt[1][1][1] = new SpriteFrame(g, labelsImage, 1207, 700, 633, 225, 235, 23);
        labelGroupsAlt[1][1][0] = new SpriteFrame(g, labelsImage, 1207, 700, 868, 225, 235, 23);

        labelGroupsAlt[1][2][2] = new SpriteFrame(g, labelsImage, 1228, 737, 1103, 225, 196, 23);
        labelGroupsAlt[1][2][1] = new SpriteFrame(g, labelsImage, 1228, 737, 692, 200, 196, 23);
        labelGroupsAlt[1][2][0] = new SpriteFrame(g, labelsImage, 1228, 737, 888, 200, 196, 23);

        // Group 2 of labelGroupsAlt fills rows 0 to 9, matching its ten-row allocation.
        labelGroupsAlt[2][0][2] = new SpriteFrame(g, labelsImage, 1177, 436, 0, 424, 299, 22);
        labelGroupsAlt[2][0][1] = new SpriteFrame(g, labelsImage, 1177, 436, 299, 424, 299, 22);
        labelGroupsAlt[2][0][0] = new SpriteFrame(g, labelsImage, 1177, 436, 598, 424, 299, 22);

        labelGroupsAlt[2][1][2] = new SpriteFrame(g, labelsImage, 1190, 476, 897, 424, 273, 22);
        labelGroupsAlt[2][1][1] = new SpriteFrame(g, labelsImage, 1190, 476, 0, 446, 273, 22);
        labelGroupsAlt[2][1][0] = new SpriteFrame(g, labelsImage, 1190, 476, 0, 248, 273, 22);

        labelGroupsAlt[2][2][2] = new SpriteFrame(g, labelsImage, 1202, 516, 273, 248, 248, 22);
        labelGroupsAlt[2][2][1] = new SpriteFrame(g, labelsImage, 1202, 516, 704, 270, 248, 22);
        labelGroupsAlt[2][2][0] = new SpriteFrame(g, labelsImage, 1202, 516, 521, 248, 248, 22);

        labelGroupsAlt[2][3][2] = new SpriteFrame(g, labelsImage, 1226, 556, 418, 489, 207, 21);
        labelGroupsAlt[2][3][1] = new SpriteFrame(g, labelsImage, 1226, 556, 625, 489, 207, 21);
        labelGroupsAlt[2][3][0] = new SpriteFrame(g, labelsImage, 1226, 556, 832, 489, 207, 21);

        labelGroupsAlt[2][4][2] = new SpriteFrame(g, labelsImage, 1206, 596, 1039, 489, 250, 21);
        labelGroupsAlt[2][4][1] = new SpriteFrame(g, labelsImage, 1206, 596, 0, 510, 250, 21);
        labelGroupsAlt[2][4][0] = new SpriteFrame(g, labelsImage, 1206, 596, 0, 531, 250, 21);

        labelGroupsAlt[2][5][2] = new SpriteFrame(g, labelsImage, 1225, 635, 250, 531, 208, 21);
        labelGroupsAlt[2][5][1] = new SpriteFrame(g, labelsImage, 1225, 635, 458, 531, 208, 21);
        labelGroupsAlt[2][5][0] = new SpriteFrame(g, labelsImage, 1225, 635, 666, 531, 208, 21);

        labelGroupsAlt[2][6][2] = new SpriteFrame(g, labelsImage, 1246, 675, 769, 248, 165, 22);
        labelGroupsAlt[2][6][1] = new SpriteFrame(g, labelsImage, 1246, 675, 190, 270, 165, 22);
        labelGroupsAlt[2][6][0] = new SpriteFrame(g, labelsImage, 1246, 675, 355, 270, 165, 22);

        labelGroupsAlt[2][7][2] = new SpriteFrame(g, labelsImage, 1272, 718, 1211, 531, 113, 19);
        labelGroupsAlt[2][7][1] = new SpriteFrame(g, labelsImage, 1272, 718, 766, 510, 113, 19);
        labelGroupsAlt[2][7][0] = new SpriteFrame(g, labelsImage, 1272, 718, 1188, 510, 113, 19);

        labelGroupsAlt[2][8][2] = new SpriteFrame(g, labelsImage, 1275, 757, 879, 510, 103, 19);
        labelGroupsAlt[2][8][1] = new SpriteFrame(g, labelsImage, 1275, 757, 982, 510, 103, 19);
        labelGroupsAlt[2][8][0] = new SpriteFrame(g, labelsImage, 1275, 757, 1085, 510, 103, 19);

        labelGroupsAlt[2][9][2] = new SpriteFrame(g, labelsImage, 1290, 792, 1095, 446, 73, 21);
        labelGroupsAlt[2][9][1] = new SpriteFrame(g, labelsImage, 1290, 792, 1168, 446, 73, 21);
        labelGroupsAlt[2][9][0] = new SpriteFrame(g, labelsImage, 1290, 792, 1283, 200, 73, 21);
        // Slots 1 and 0 share the first int 1147 and the last two ints 352, 159, and differ in the
        // second, third and fourth.
        backgroundPanelsAlt[2] = new SpriteFrame(g, backgroundImage, 1149, 403, 704, 0, 352, 444);
        backgroundPanelsAlt[1] = new SpriteFrame(g, backgroundImage, 1147, 631, 352, 472, 352, 159);
        backgroundPanelsAlt[0] = new SpriteFrame(g, backgroundImage, 1147, 425, 704, 472, 352, 159);
        // Last assignment: if loadSprites returns normally, every field and array slot declared
        // above has been assigned.
        backgroundPanelMain = new SpriteFrame(g, backgroundImage, 787, 487, 0, 472, 352, 361);
    }
}
