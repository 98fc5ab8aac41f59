/*
 * Forwards saveLayerAlpha to the Canvas and returns its save count, for later restoreToCount.
 */
package graphics.compat;

import android.graphics.Canvas;

public class CanvasCompat {
    public static int saveLayerAlpha(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }
}
