/*
 * Paints soft shadows onto a Canvas with gradient shaders. drawArcShadow fills a radial gradient
 * around or inside an arc, and drawRectShadow fills a vertical linear gradient over a rectangle.
 * Both use three colors that setShadowColor derives from one base color. Both wrap drawing in
 * save, concat of the caller's Matrix, and restore. The color and position arrays are static, so
 * all instances share them, and each draw call rewrites them before building its shader.
 */
package shadow;

import B1.c_2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public class ShadowDrawable {

    private final Path arcPath = new Path();
    private final Paint pathPaint = new Paint();
    private final Paint colorPaint = new Paint();
    private final Paint radialPaint;
    private final Paint linearPaint;

    private static final float[] linearPositions = new float[]{0f, .5f, 1f};
    private static final int[] linearColors = new int[3];

    /**
     * Entries 0 and 3 stay at 0 and 1, while entries 1 and 2 are recomputed on every arc call.
     */
    private static final float[] radialPositions = new float[]{0f, 0f, .5f, 1f};
    private static final int[] radialColors = new int[4];

    private int umbraColor;
    private int penumbraColor;
    private int spotColor;

    public ShadowDrawable(){
       this(Color.BLACK);
    }

    public ShadowDrawable(int startColor) {
        setShadowColor(startColor);

        pathPaint.setColor(Color.TRANSPARENT);

        radialPaint = new Paint(Paint.DITHER_FLAG);
        radialPaint.setStyle(Paint.Style.FILL);

        linearPaint = new Paint(radialPaint);
    }

    public void drawArcShadow(Canvas canvas, Matrix transform, RectF arcBounds, int shadowSize, float startAngle, float sweepAngle) {
        // A negative sweep reverses the gradient and skips clipping out the arc itself
        boolean drawInside = sweepAngle < 0;

        if (drawInside) {
            radialColors[0] = 0;
            radialColors[1] = spotColor;
            radialColors[2] = penumbraColor;
            radialColors[3] = umbraColor;
        } else {
            arcPath.rewind();
            arcPath.moveTo(arcBounds.centerX(), arcBounds.centerY());
            arcPath.arcTo(arcBounds, startAngle, sweepAngle);
            arcPath.close();

            // Grows the caller's bounds by shadowSize on every side so the gradient reaches past
            // the arc. The passed RectF stays modified after the call.
            arcBounds.inset(-shadowSize, -shadowSize);
            radialColors[0] = 0;
            radialColors[1] = umbraColor;
            radialColors[2] = penumbraColor;
            radialColors[3] = spotColor;
        }

        float from = arcBounds.width() / 2;

        // A width of zero or less leaves nothing to draw, and returning here also keeps the later
        // scale from dividing by zero.
        if (from <= 0f) {
            return;
        }

        // Example: bounds 100 wide with shadowSize 10 become 120 wide, so from is 60 and the ratio
        // 1 - 10/60 is about 0.833. That places the umbra stop at the original arc's edge, and
        // stop 2 lands at about 0.917.
        float fromShadowRatio = 1 - (float) shadowSize / from;

        radialPositions[1] = fromShadowRatio;
        radialPositions[2] = fromShadowRatio + (1f - fromShadowRatio) / 2;

        RadialGradient shader = new RadialGradient(
                arcBounds.centerX(),
                arcBounds.centerY(),
                from,
                radialColors,
                radialPositions,
                Shader.TileMode.CLAMP);

        radialPaint.setShader(shader);

        canvas.save();
        canvas.concat(transform);

        // Squashes the circular gradient vertically to the bounds' aspect ratio. Width is positive
        // here because of the earlier return.
        canvas.scale(1, arcBounds.height() / arcBounds.width());

        if (!drawInside) {
            // Clipping out the wedge keeps the shadow off the arc's own area, so only the
            // surrounding ring is painted.
            canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
            canvas.drawPath(arcPath, pathPaint);
        }

        canvas.drawArc(arcBounds, startAngle, sweepAngle, true, radialPaint);
        canvas.restore();
    }

    public void drawRectShadow( Canvas canvas, Matrix transform, RectF rectBounds, int shadowSize) {
        // Together these two steps move the top up by shadowSize and leave the bottom in place.
        // For example, top 10, bottom 50 and size 8 give top 2, bottom 50. The caller's RectF is
        // changed.
        rectBounds.bottom += shadowSize;
        rectBounds.offset(0, -shadowSize);

        linearColors[0] = spotColor;
        linearColors[1] = penumbraColor;
        linearColors[2] = umbraColor;

        LinearGradient shader = new LinearGradient(
                rectBounds.left,
                rectBounds.top,
                rectBounds.left,
                rectBounds.bottom,
                linearColors,
                linearPositions,
                Shader.TileMode.CLAMP);

        linearPaint.setShader(shader);

        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(rectBounds, linearPaint);
        canvas.restore();
    }

    public void setShadowColor(int color){
        // After int truncation of 68.85 and 20.4, the second arguments are 68, 20 and 0.
        umbraColor = c_2.o(color, (int)(255 * 0.27f));
        penumbraColor = c_2.o(color, (int)(255 * 0.08f));
        spotColor = c_2.o(color, 0);

        colorPaint.setColor(umbraColor);
    }

    public Paint getColorPaint() {
        return colorPaint;
    }
}
