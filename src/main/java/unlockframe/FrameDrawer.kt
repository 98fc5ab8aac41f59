package unlockframe

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * Draws the gradient frame of an unlocked profile picture onto the view's canvas, optionally with
 * a white frame just inside it.
 *
 * Both paints carry twice the visible stroke width, because the half of a stroke centred on the
 * view bounds falls outside the view.
 */
class FrameDrawer {

    fun draw(
        canvas: Canvas,
        linearGradientPaint: Paint,
        linearGradientRect: RectF,
        showAdditionalWhiteFrame: Boolean,
        profileBorderRadius: Float,
        additionalFramePaint: Paint,
    ) {
        if (showAdditionalWhiteFrame) {
            // The white frame sits right inside the visible part of the gradient frame; it is drawn
            // first so the gradient covers its outer half.
            val gradientWidth = linearGradientPaint.strokeWidth / 2
            // The rect is copied so the caller's rect is left unchanged. For example, a 20px paint
            // shows 10px, so the white frame moves in by 10px.
            val innerRect = RectF(linearGradientRect).apply { inset(gradientWidth, gradientWidth) }
            // Inner corners shrink by the same amount to stay concentric. A radius smaller than
            // the inset becomes 0 instead of negative.
            val innerRadius = (profileBorderRadius - gradientWidth).coerceAtLeast(0f)
            canvas.drawRoundRect(innerRect, innerRadius, innerRadius, additionalFramePaint)
        }
        canvas.drawRoundRect(linearGradientRect, profileBorderRadius, profileBorderRadius, linearGradientPaint)
    }
}
