package de.bravivan.ui.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import de.bravivan.imageloading.view.RemoteImageView
import dlsresources.R

/**
 * Image view that clips its content to a rectangle with rounded corners.
 */
class RoundRectImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RemoteImageView(context, attrs, defStyleAttr) {

    private var cornerPath: Path? = null

    /**
     * Radii are (x, y) pairs in the order top-left, top-right, bottom-right, bottom-left, so by
     * default only the bottom two corners are rounded.
     */
    private var cornerRadii = floatArrayOf(
        0f, 0f,
        0f, 0f,
        resolveDefaultRadius(context), resolveDefaultRadius(context),
        resolveDefaultRadius(context), resolveDefaultRadius(context)
    )

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A path is built only for a changed, non-zero size; until then cornerPath stays null and
        // drawing is not clipped.
        if (w != oldw || h != oldh) {
            if (w != 0 && h != 0) {
                cornerPath = Path().apply {
                    addRoundRect(
                        RectF(0f, 0f, w.toFloat(), h.toFloat()),
                        cornerRadii,
                        Path.Direction.CW
                    )
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping must happen before super.onDraw, otherwise the image is drawn unclipped.
        cornerPath?.let { canvas.clipPath(it) }
        super.onDraw(canvas)
    }

    private fun resolveDefaultRadius(context: Context): Float =
        context.resources.getDimensionPixelSize(R.dimen.cornerRadius).toFloat()

    /**
     * Sets the radius of each corner of the [RoundRectImageView].
     *
     * @param topLeft The radius to set for the top left corner.
     * @param topRight The radius to set for the top right corner.
     * @param bottomLeft The radius to set for the bottom left corner.
     * @param bottomRight The radius to set for the bottom right corner.
     */
    fun setCornerRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        // Path.addRoundRect expects bottom-right before bottom-left, so the parameter order is
        // swapped here; a radius of 8 for all gives eight 8f values.
        this.cornerRadii = floatArrayOf(
            topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
        )
        // Rebuild the clip path when the view already has a size, so the new radii take effect
        if (width != 0 && height != 0) {
            cornerPath = Path().apply {
                addRoundRect(
                    RectF(0f, 0f, width.toFloat(), height.toFloat()),
                    cornerRadii,
                    Path.Direction.CW
                )
            }
        }
        // Redraws even without a size, so radii set before layout are used once onSizeChanged
        // builds the path.
        invalidate()
    }

    /**
     * Sets the corner radius that is applied to both the top and bottom parts of the
     * [RoundRectImageView].
     *
     * @param radius The radius to set for all four corners.
     */
    fun setCornerRadius(radius: Float) {
        // All four corners get the same radius, replacing the default where the top corners are
        // square.
        setCornerRadii(radius, radius, radius, radius)
    }
}
