/*
 * Computes the smallest rectangle covering the destination areas of a set of sprite frames. It
 * first turns each frame into a Rectangle and then scans for the outermost edges.
 */
package app.control;

import app.graphics.SpriteFrame;
import java.awt.Rectangle;

public final class BoundsUtil {
    // 各フレームの描画先領域をすべて囲む矩形を求める。
    public static Rectangle unionOf(final SpriteFrame[] src) {
        Rectangle[] rectArr = new Rectangle[src.length];
        for (int i = 0; i < src.length; i++) {
            // Only the destination rectangle is used; the source coordinates and the image play no
            // part.
            rectArr[i] = new Rectangle(src[i].getDestX(), src[i].getDestY(),
                    src[i].getDestWidth(), src[i].getDestHeight());
        }
        return unionOf(rectArr);
    }

    // 左上の初期値は1920,1080、右下の初期値は0,0から広げていく。
    private static Rectangle unionOf(final Rectangle[] src) {
        int left = 1920;
        int top = 1080;
        int right = 0;
        int bottom = 0;
        for (int i = 0; i < src.length; i++) {
            if (left > src[i].x) {
                left = src[i].x;
            }
            if (top > src[i].y) {
                top = src[i].y;
            }
            if (right < src[i].x + src[i].width) {
                right = src[i].x + src[i].width;
            }
            if (bottom < src[i].y + src[i].height) {
                bottom = src[i].y + src[i].height;
            }
        }
        // Example: rectangles (10,20,100,50) and (60,5,30,30) give left 10, top 5, right 110 and
        // bottom 70, so the result is (10,5,100,65). An empty array returns the untouched starting
        // values with a negative width and height.
        return new Rectangle(left, top, right - left, bottom - top);
    }
}
