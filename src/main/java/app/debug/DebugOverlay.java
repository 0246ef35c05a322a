package app.debug;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public final class DebugOverlay
{
    // Variables
    private static Graphics2D   graphics;
    /**
     * addLine draws only while this is true. Otherwise it still stores every line.
     */
    private static boolean      ready = true;
    private static int          screenX;
    private static int          screenY;
    private static int          lineHeight;
    private static int          lineSpacing;
    private static int          maxLines;
    private static Font         font;
    private static String[]     lines;
    private static Color        defaultColor;
    private static Color[]      lineColors;
    
    
    // Init debug overlay settings
    public static void initialize(Graphics2D graphics, boolean restricted, int textX, int textY, int screenWidth, int screenHeight, Color defaultColor)
    {
        DebugOverlay.graphics = graphics;
        ready = true;
        
        // Line height and line count are fixed; textX and textY place the top-left corner of the
        // text, 20, 25 in main_class. The screen size is not used.
        DebugOverlay.lineHeight = 20;
        DebugOverlay.maxLines = 25;
        
        DebugOverlay.screenX = textX;
        DebugOverlay.screenY = textY;
        
        DebugOverlay.defaultColor = defaultColor;
        
        
        
        font = new Font("default", Font.BOLD, DebugOverlay.lineHeight);
        graphics.setFont(font);
        
        // This must follow setFont so the metrics are for the bold font. For example, a metrics
        // height of 24 gives a spacing of 4 and a row pitch of 24.
        lineSpacing = graphics.getFontMetrics().getHeight() - DebugOverlay.lineHeight;
        
        // There is one slot beyond maxLines. Rows 0 to 24 are drawn, and slot i+1 gives the width
        // to clear for row i.
        lines = new String[maxLines + 1];
        lineColors = new Color[maxLines + 1];
        for(int i = 0; i < lines.length; i++)
        {
            // A space rather than null, so stringWidth and drawString never get null from these
            // slots.
            lines[i] = " ";
            lineColors[i] = defaultColor;
        }
        
        addLine("Debug class is started", defaultColor);
    }
    
    // Add line to debug overlay
    public static void addLine(String debugLine, Color lineColor)
    {
        // Shift lines down (last line is dropped, index 0 is freed)
        for(int i = 0; i < (lines.length - 1); i++)
        {
            // Copies run from the end backwards, so each slot is read before it is overwritten.
            lines[lines.length-i-1] = lines[lines.length-i-2];
            lineColors[lineColors.length-i-1] = lineColors[lineColors.length-i-2];
        }
        
        // Save new line
        lines[0] = debugLine;
        lineColors[0] = lineColor;
        
        // Draw lines if everything is set up OK
        if(!ready)
            return;
        
        for(int i = 0; i < lines.length - 1; i++)
        {
            graphics.setColor(lineColors[i]);
            // After the shift, lines[i+1] holds the text row i showed before, so its width is what
            // gets cleared. Row i's top is screenY + i*(lineHeight+lineSpacing), and the baseline
            // is lineHeight below it.
            graphics.clearRect(screenX, screenY + lineHeight*i + lineSpacing * i, graphics.getFontMetrics().stringWidth(lines[i+1]), lineHeight + lineSpacing);
            graphics.drawString(lines[i], screenX, screenY + lineHeight + lineHeight*i + lineSpacing * i);
        }
        
    }
    
    // if no color is passed, use default
    public static void addLine(String debugLine)
    {
        addLine(debugLine, defaultColor);
    }
}
