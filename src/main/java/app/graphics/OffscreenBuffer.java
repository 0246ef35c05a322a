/*
 * Manages regions of an off-screen image that are drawn into first and copied to the screen
 * afterwards. Each buffer maps screen coordinates to image coordinates as point - origin + offset.
 * The int-based public constructor creates a new image sized to the region with offset 0 and
 * counts it. The child constructors share the parent's image, its Graphics2D and the screen
 * Graphics2D, and only choose a new origin, offset and size. draw copies the region to the screen,
 * blitTo copies it into another buffer, and the clear methods erase it on either side.
 */
package app.graphics;

import app.debug.DebugOverlay;
import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;

import org.havi.ui.HScene;

// オフスクリーン画像に描画し、まとめて画面へ転送するためのバッファ。
// 子バッファは親のバッファ画像の一部を共有する。
public final class OffscreenBuffer {
    // 画面側のGraphicsと、バッファ画像のGraphics。
    private Graphics2D screenGraphics;
    private Graphics2D bufferGraphics;


    /**
     * A child holds the same Image object as its parent, so drawing through either one changes
     * both.
     */
    private Image buffer;

    // 画面上での領域の左上座標。
    private int originX;
    private int originY;

    // バッファ画像内での領域の左上座標。
    private int offsetX;
    private int offsetY;


    // 領域の幅・高さ。
    private int regionWidth;
    private int regionHeight;


    // SpriteFrameの描画先領域で作る。
    public OffscreenBuffer(final HScene owner, final Graphics2D target, final SpriteFrame src) {
        this(owner, target, src.getDestX(), src.getDestY(), src.getDestWidth(), src.getDestHeight());
    }


    // 矩形の領域で作る。
    public OffscreenBuffer(final HScene owner, final Graphics2D target, final Rectangle newTrim) {
        this(owner, target, newTrim.x, newTrim.y, newTrim.width, newTrim.height);
    }


    // 新しいバッファ画像を作る。
    public OffscreenBuffer(final HScene owner, final Graphics2D target, final int startX, final int startY,
            final int cycW, final int cycH) {
        this.originX = 0;
        this.originY = 0;
        this.offsetX = 0;
        this.offsetY = 0;
        this.regionWidth = 0;
        this.regionHeight = 0;
        this.screenGraphics = target;
        // Sized to the region, so image pixel (0,0) corresponds to screen point (startX, startY).
        this.buffer = owner.createImage(cycW, cycH);
        this.bufferGraphics = (Graphics2D) this.buffer.getGraphics();
        this.originX = startX;
        this.originY = startY;
        this.regionWidth = cycW;
        this.regionHeight = cycH;
        ImageLoader.trackImage(this.buffer);
    }


    // 親のバッファを共有し、指定フレームの領域を切り出す。
    public OffscreenBuffer(final OffscreenBuffer screen, final SpriteFrame newTrim) {
        // The offset places the frame inside the parent's image: a parent with origin (100,50) and
        // offset 0, and a frame at (120,70), give offset (20,20).
        this(screen, newTrim.getDestX(), newTrim.getDestY(),
                newTrim.getDestX() - screen.originX + screen.offsetX,
                newTrim.getDestY() - screen.originY + screen.offsetY,
                newTrim.getDestWidth(), newTrim.getDestHeight());
    }


    // オフセット0で親のバッファを共有する。
    public OffscreenBuffer(final OffscreenBuffer screen, final int startX, final int startY, final int cycW,
            final int cycH) {
        // With offset 0, screen point (startX, startY) maps to the top-left pixel of the shared
        // image.
        this(screen, startX, startY, 0, 0, cycW, cycH);
    }


    // 幅と高さは親を超えないよう切り詰める。
    private OffscreenBuffer(final OffscreenBuffer screen, final int startX, final int startY, final int vOffsetX,
            final int vOffsetY, final int cycW, final int cycH) {
        this.originX = 0;
        this.originY = 0;
        this.offsetX = 0;
        this.offsetY = 0;
        this.regionWidth = 0;
        this.regionHeight = 0;
        this.screenGraphics = screen.screenGraphics;
        this.buffer = screen.buffer;
        this.bufferGraphics = screen.bufferGraphics;
        this.originX = startX;
        this.originY = startY;
        // Only width and height are compared with the parent; the offset is used as given.
        this.regionWidth = ((cycW > screen.regionWidth) ? screen.regionWidth : cycW);
        this.regionHeight = ((cycH > screen.regionHeight) ? screen.regionHeight : cycH);
        this.offsetX = vOffsetX;
        this.offsetY = vOffsetY;
    }


    // バッファの内容を画面へ転送する。
    public final void draw() {
        float a = 1.0f;
        if (a < 0) {
            DebugOverlay.addLine("alpha is " + a);
            a = 0;
        } else if (a > 1.0f) {
            DebugOverlay.addLine("alpha is " + a);
            a = 1;
        }
        // SRC makes the buffer's pixels, alpha included, replace the screen pixels instead of
        // blending with them.
        this.screenGraphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, a));
        this.screenGraphics.drawImage(this.buffer, this.originX, this.originY, this.originX + this.regionWidth,
                this.originY + this.regionHeight, this.offsetX, this.offsetY, this.offsetX + this.regionWidth,
                this.offsetY + this.regionHeight, null);
        // Flushes pending drawing so the copy reaches the display.
        Toolkit.getDefaultToolkit().sync();
    }


    // 他のバッファへ転送する。
    public final void blitTo(final OffscreenBuffer target) {
        // Copies this region at its own screen position, so it lands in the same screen area of
        // the target.
        blitRegion(target, this.originX, this.originY, this.regionWidth, this.regionHeight, AlphaComposite.SRC,
                1.0f);
    }


    public final void blitTo(final OffscreenBuffer target, final Rectangle trim, final int gdiMode,
            final float alphaValue) {
        blitRegion(target, trim.x, trim.y, trim.width, trim.height, gdiMode, alphaValue);
    }


    // アルファ値を0〜1に収めてから、指定位置へ転送する。
    private void blitRegion(final OffscreenBuffer target, final int destX, final int destY, final int cycW,
            final int cycH, final int gdiMode, final float alphaValue) {
        float a = alphaValue;
        // AlphaComposite.getInstance rejects alpha outside 0 to 1, so out-of-range values are
        // logged and clamped first.
        if (a < 0 || a > 1.0f) {
            DebugOverlay.addLine("alpha is " + a);
            if (a < 0) {
                a = 0;
            } else {
                a = 1;
            }
        }
        // The composite stays set on the target's Graphics2D after this call.
        target.getBufferGraphics().setComposite(AlphaComposite.getInstance(gdiMode, a));
        // The destination is converted from screen to target-image coordinates with the target's
        // origin and offset. Because the source always spans this whole region, a destination of a
        // different size scales it.
        target.getBufferGraphics()
                .drawImage(this.buffer, destX - target.originX + target.offsetX,
                        destY - target.originY + target.offsetY, destX - target.originX + cycW + target.offsetX,
                        destY - target.originY + cycH + target.offsetY, this.offsetX, this.offsetY,
                        this.offsetX + this.regionWidth, this.offsetY + this.regionHeight, null);
    }

    // グラフィック周り
    public final Graphics2D getBufferGraphics() {
        return this.bufferGraphics;
    }


    // 画面上の原点。
    public final int getOriginX() {
        return this.originX;
    }

    public final int getOriginY() {
        return this.originY;
    }


    // バッファ画像内のオフセット。
    public final int getOffsetX() {
        return this.offsetX;
    }

    public final int getOffsetY() {
        return this.offsetY;
    }


    // 描画対象の大きさ。
    public final int getRegionWidth() {
        return this.regionWidth;
    }

    public final int getRegionHeight() {
        return this.regionHeight;
    }


    public final Rectangle getBounds() {
        return new Rectangle(this.originX, this.originY, this.regionWidth, this.regionHeight);
    }


    // バッファ上の自領域を消去する。
    public final void clearRegion() {
        this.bufferGraphics.clearRect(this.offsetX, this.offsetY, this.regionWidth, this.regionHeight);
    }

    public final void clearRect(final Rectangle newTrim) {
        // newTrim is in screen coordinates and is shifted into image coordinates the same way
        // drawing is.
        this.bufferGraphics.clearRect(newTrim.x - this.originX + this.offsetX, newTrim.y - this.originY + this.offsetY,
                newTrim.width, newTrim.height);
    }


    // 画面側の自領域を消去する。
    public final void clearOrigin() {
        this.screenGraphics.clearRect(this.originX, this.originY, this.regionWidth, this.regionHeight);
    }


    public final void dispose() {
        // On a child this acts on the parent's image and Graphics2D, since they are the same
        // objects.
        ImageLoader.untrackImage(this.buffer);

        this.bufferGraphics.dispose();

        this.buffer.flush();
    }
}
