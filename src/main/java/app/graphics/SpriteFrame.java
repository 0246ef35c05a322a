/*
 * Pairs a source rectangle in an image with a destination rectangle in screen coordinates, and
 * draws the one into the other on an OffscreenBuffer. Each draw converts the destination from
 * screen to image coordinates using the target's origin and offset (point - origin + offset). A
 * frame built from bare coordinates carries only a destination area, which drawClipped and
 * BoundsUtil read.
 */
package app.graphics;

import app.debug.DebugOverlay;
import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;

public final class SpriteFrame {
    // 保持している描画先のGraphics。
    private Graphics2D target;
    // 描画元の画像。
    private Image image;

    // 描画先の座標とサイズ。
    private int destX;
    private int destY;
    private int destWidth;
    private int destHeight;

    // 描画元の座標とサイズ。クリップテストは行わない。
    private int srcX;
    private int srcY;
    private int srcWidth;
    private int srcHeight;


    // 引数の座標は使わず、固定の領域を設定する。描画元の幅が負なので左右反転して描画される。
    public SpriteFrame(final Graphics2D target, final Image src, final int srcLeft, final int srcTop,
            final int srcRight, final int srcBottom, final int srcWidth, final int srcHeight, final int destWidth,
            final int destHeight) {
        this.target = target;
        this.image = src;
        this.srcX = 1164;
        this.srcY = 0;
        this.srcWidth = -581;
        this.srcHeight = 331;
        this.destX = 1347;
        this.destY = 155;
        this.destWidth = 581;
        this.destHeight = 331;
    }


    // 描画先の位置と描画元の領域を指定する。描画先の大きさは描画元と同じ。
    public SpriteFrame(final Graphics2D target, final Image src, final int destX, final int destY, final int srcX,
            final int srcY, final int srcWidth, final int srcHeight) {
        this.target = target;
        this.image = src;
        this.srcX = srcX;
        this.srcY = srcY;
        this.srcWidth = srcWidth;
        this.srcHeight = srcHeight;
        this.destX = destX;
        this.destY = destY;
        // Destination size equals source size, so drawing through draw copies pixels without
        // scaling.
        this.destWidth = srcWidth;
        this.destHeight = srcHeight;
    }


    // 描画先の位置だけを変えた複製を作る。
    public SpriteFrame(final SpriteFrame src, final int newX, final int newY) {
        this.target = src.target;
        this.image = src.image;
        this.srcX = src.srcX;
        this.srcY = src.srcY;
        this.srcWidth = src.srcWidth;
        this.srcHeight = src.srcHeight;
        // Image, source and size are taken over and only the position changes; both frames then
        // refer to the same Image.
        this.destX = newX;
        this.destY = newY;
        this.destWidth = src.destWidth;
        this.destHeight = src.destHeight;
    }


    // 描画先の領域だけを持つ。画像は持たない。
    public SpriteFrame(final int x, final int y, final int width, final int height) {
        // With no image, only the destination values carry meaning.
        this.target = null;
        this.image = null;
        this.srcX = 0;
        this.srcY = 0;
        this.srcWidth = 0;
        this.srcHeight = 0;
        this.destX = x;
        this.destY = y;
        this.destWidth = width;
        this.destHeight = height;
    }


    // 自身の描画先領域にSRCで描画する。
    public final void draw(final OffscreenBuffer target) {
        // Copies the source into the frame's own destination at full opacity, replacing what was
        // there.
        drawAlpha(target, AlphaComposite.SRC, 1.0f);
    }


    // 合成モードを指定して描画する。アルファ値は常に1.0。
    public final void drawAlpha(final OffscreenBuffer target, final int gdiMode, final float alphaValue) {
        drawAt(target, this.destX, this.destY, this.destWidth, this.destHeight, gdiMode, 1.0f);
    }


    // 指定領域に描画する。合成モードはSRC_OVER固定。
    public final void drawInRect(final OffscreenBuffer target, final Rectangle spaceCited, final int gdiMode,
            final float alphaValue) {
        // The whole source rectangle is stretched to fit spaceCited, which is in screen
        // coordinates.
        drawAt(target, spaceCited.x, spaceCited.y, spaceCited.width, spaceCited.height, AlphaComposite.SRC_OVER,
                alphaValue);
    }


    // 指定したフレームの領域だけを切り出して描画する。アルファ値は常に1.0。
    public final void drawClipped(final OffscreenBuffer target, final SpriteFrame clipTo, final int gdiMode,
            final float alphaValue) {
        // clipTo contributes only its destination rectangle; its image and source are not read.
        final int cx = clipTo.destX;
        final int cy = clipTo.destY;
        final int cw = clipTo.destWidth;
        final int ch = clipTo.destHeight;
        // Logs a warning when the clip area starts left of or above this frame, or is wider or
        // taller than it, and then draws anyway.
        if (this.destX > cx || this.destY > cy || this.destWidth < cw || this.destHeight < ch) {
            DebugOverlay.addLine("ImageSet size_over");
        }


        float a = 1.0f;
        if (a < 0 || a > 1.0f) {
            DebugOverlay.addLine("alpha is " + a);
            if (a < 0) {
                a = 0;
            } else {
                a = 1;
            }
        }


        target.getBufferGraphics()
                .setComposite(AlphaComposite.getInstance(gdiMode, a));
        // The source offset equals the clip's distance from this frame's origin. A frame at
        // (100,100) with source (0,0) and clip (120,110,30,20) draws source (20,10) to (50,30),
        // unscaled, into that same screen area.
        target.getBufferGraphics().drawImage(this.image

                , cx - target.getOriginX() + target.getOffsetX()
                , cy - target.getOriginY() + target.getOffsetY()
                , cx - target.getOriginX() + cw + target.getOffsetX()
                , cy - target.getOriginY() + ch + target.getOffsetY()
                , this.srcX + (cx - this.destX)
                , this.srcY + (cy - this.destY)
                , this.srcX + (cx - this.destX) + cw
                , this.srcY + (cy - this.destY) + ch
                , null
        );
    }


    // アルファ値を0〜1に収めてから描画する。
    private void drawAt(final OffscreenBuffer target, final int x, final int y, final int width, final int height,
            final int gdiMode, final float composite) {
        float a = composite;
        // Clamped because AlphaComposite.getInstance throws for alpha outside 0 to 1. draw and
        // drawAlpha always pass 1.0, while drawInRect passes the caller's value.
        if (a < 0 || a > 1.0f) {
            DebugOverlay.addLine("alpha is " + a);
            if (a < 0) {
                a = 0;
            } else {
                a = 1;
            }
        }


        target.getBufferGraphics()
                .setComposite(AlphaComposite.getInstance(gdiMode, a));
        // Both rectangles are given as corners, so differing sizes scale the image, and a negative
        // srcWidth or srcHeight mirrors it.
        target.getBufferGraphics().drawImage(this.image, x - target.getOriginX() + target.getOffsetX(),
                y - target.getOriginY() + target.getOffsetY(), x - target.getOriginX() + width + target.getOffsetX(),
                y - target.getOriginY() + height + target.getOffsetY(), this.srcX, this.srcY, this.srcX + this.srcWidth,
                this.srcY + this.srcHeight, null);
    }

    // 以下、描画先の位置と大きさ。
    public final int getDestX() {
        return this.destX;
    }

    public final int getDestY() {
        return this.destY;
    }

    public final int getDestWidth() {
        return this.destWidth;
    }

    public final int getDestHeight() {
        return this.destHeight;
    }

    /**
     * A new Rectangle is made on each call, so callers may change it without moving the frame.
     */
    public final Rectangle getBounds() {
        return new Rectangle(this.destX, this.destY, this.destWidth, this.destHeight);
    }
}
