/*
 * Draws a dimmed overlay with a rounded 2:3 cutout centred in the view, a border around the cutout
 * and a circle as wide as it. Its size comes from maskDimension. That getter first tries the view
 * width minus a 64 dp margin on each side, then falls back to the height limit when that mask
 * would be too tall. Each draw paints into a fresh off-screen bitmap, and the cutout becomes a
 * transparent hole there.
 */
package de.bravivan.photoeditor.view.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import de.bravivan.photoeditor.domain.model.MaskDimensions
import designresources.Colors
import dimensions.DisplayDimensions

class PhotoMaskView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    private val cornerRadius: Float
    private val margin: Int
    private val strokeWidth: Float
    private val backgroundPaint: Paint
    private val bitmapPaint: Paint
    private val clearPaint: Paint
    private val borderPaint: Paint

    init {
        // Converts dp to pixels with the screen density, so corner, margin and stroke keep the
        // same physical size on every screen.
        DisplayDimensions(resources.displayMetrics.density).also {

            cornerRadius = it.dpToPx(20).toFloat()
            margin = it.dpToPx(64)
            strokeWidth = it.dpToPx(2).toFloat()
        }

        backgroundPaint = Paint().apply {
            color = resources.getColor(Colors.maskBackground, null)
        }
        bitmapPaint = Paint()
        clearPaint = Paint().apply {
            color = resources.getColor(Colors.maskCutout, null)
            // CLEAR sets the covered pixels to fully transparent, so this colour does not show.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        borderPaint = Paint().apply {
            color = resources.getColor(Colors.maskBorder, null)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@PhotoMaskView.strokeWidth
        }
    }

    /**
     * Integer halving: a 1080 wide view with a 951 wide mask gives 540 - 475 = 65 and 540 + 475 =
     * 1015, so the rect can be a pixel narrower than the mask.
     */
    private fun computeMaskRect(dimensions: MaskDimensions): RectF {
        val maskRect = RectF()
        val horizontalCenter = width / 2
        val verticalCenter = height / 2
        val horizontalMargin = dimensions.width / 2
        val verticalMargin = dimensions.height / 2

        maskRect.left = (horizontalCenter - horizontalMargin).toFloat()
        maskRect.top = (verticalCenter - verticalMargin).toFloat()
        maskRect.right = (horizontalCenter + horizontalMargin).toFloat()
        maskRect.bottom = (verticalCenter + verticalMargin).toFloat()
        return maskRect
    }

    private fun getMaskWidth() = width - (2 * margin)

    /**
     * Divides before multiplying, so an odd width loses a pixel: width 951 gives 475 * 3 = 1425.
     */
    private fun getMaskHeight() = (getMaskWidth() / 2) * 3

    val maskDimension: MaskDimensions
        get() {
            var maskHeight = getMaskHeight()
            var maskWidth = getMaskWidth()
            var verticalMargin: Int
            val horizontalMargin: Int
            val availableViewHeight = height - (2 * margin)
            // Example at density 1 in a 1080x1200 view: the width-based mask is 952x1428, but only
            // 1072 fits. The height becomes 1072, the width 357 * 2 = 714, and the margins 183 and
            // 64.
            if (getMaskHeight() > availableViewHeight) {
                // The full-width mask does not fit: use the available height and keep the 2:3 ratio.
                maskHeight = availableViewHeight
                maskWidth = (maskHeight / 3) * 2
                horizontalMargin = ((width - maskWidth) / 2)
                verticalMargin = ((height - maskHeight) / 2)
            } else {
                horizontalMargin = ((width - maskWidth) / 2)
                verticalMargin = ((height - getMaskHeight()) / 2)
            }
            // The constructor takes height before width.
            return MaskDimensions(maskHeight, maskWidth, horizontalMargin, verticalMargin)
        }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val maskDims = maskDimension
        // The cutout is cleared inside this bitmap, not on the view's canvas, so the transparent
        // hole shows the content underneath once the bitmap is drawn.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val maskCanvas = Canvas(bitmap).apply {
            drawRect(0F, 0F, width.toFloat(), height.toFloat(), backgroundPaint)
            drawRoundRect(computeMaskRect(maskDims), cornerRadius, cornerRadius, clearPaint)
            // The border is drawn after the clear so the stroke stays visible along the cutout
            // edge.
            drawRoundRect(computeMaskRect(maskDims), cornerRadius, cornerRadius, borderPaint)
            // The radius is half the mask width, so the circle touches the cutout's left and right
            // edges.
            drawCircle((width / 2).toFloat(), (height / 2).toFloat(), (maskDims.width / 2).toFloat(), borderPaint)
        }
        canvas.drawBitmap(bitmap, 0F, 0F, bitmapPaint)
    }
}
