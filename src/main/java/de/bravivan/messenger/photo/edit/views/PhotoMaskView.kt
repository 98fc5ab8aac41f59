/*
 * Draws a dimmed overlay with a centered, rounded 2:3 cutout and an outline, plus a circle
 * spanning the cutout's width. maskDimension reports the cutout's size and paddings in the same
 * pixels used for drawing. Drawing goes to an offscreen bitmap so the CLEAR cutout erases only the
 * overlay and leaves the content beneath visible. The bitmap is then composited onto the view's
 * canvas.
 */
package de.bravivan.messenger.photo.edit.views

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
import de.bravivan.messenger.photo.edit.data.model.MaskDimensions
import theme.PhotoMaskColors
import units.DensityConverter

class PhotoMaskView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : View(context, attrs, defStyleAttr) {
        // The radius, padding and stroke width are given in density-independent units (20, 64 and
        // 2) and converted with the display density in the init block below.
        private val cornerRadius: Float
        private val padding: Int
        private val strokeWidth: Float

        // This block must stay above outlinePaint, whose initializer reads strokeWidth and would
        // otherwise see it before assignment.
        init {
            val densityConverter = DensityConverter(resources.displayMetrics.density)

            cornerRadius = densityConverter.toPixels(20).toFloat()
            padding = densityConverter.toPixels(64)
            strokeWidth = densityConverter.toPixels(2).toFloat()
        }

        private val overlayPaint = Paint().apply { color = resources.getColor(PhotoMaskColors.overlay, null) }
        private val bitmapPaint = Paint()
        private val cutoutPaint =
            Paint().apply {
                color = resources.getColor(PhotoMaskColors.cutout, null)
                // CLEAR sets the covered pixels to fully transparent whatever the paint color is.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }
        private val outlinePaint =
            Paint().apply {
                color = resources.getColor(PhotoMaskColors.outline, null)
                isAntiAlias = true
                style = Paint.Style.STROKE
                strokeWidth = this@PhotoMaskView.strokeWidth
            }

        // Centers the rect on the view with integer halves. For example, in a 1080-wide view a
        // 952-wide mask gives cx 540 and halfWidth 476, so the edges are 64 and 1016.
        private fun computeMaskRect(dimensions: MaskDimensions): RectF {
            val cx = width / 2
            val cy = height / 2
            val halfWidth = dimensions.width / 2
            val halfHeight = dimensions.height / 2
            val rect =
                RectF().apply {
                    left = (cx - halfWidth).toFloat()
                    top = (cy - halfHeight).toFloat()
                    right = (cx + halfWidth).toFloat()
                    bottom = (cy + halfHeight).toFloat()
                }
            return rect
        }

        // Mask keeps a 2:3 width to height ratio
        private fun getMaskHeight() = getMaskWidth() / 2 * 3

        private fun getMaskWidth() = width - 2 * padding

        // With padding 64 and a 1080x1920 view, the width 952 gives height 1428, which fits under
        // 1792, so the paddings are 64 and 246. In a 1920x1080 view the height 2688 exceeds 952,
        // so height 952 and width 952 / 3 * 2 = 634 are used, with paddings 643 and 64.
        val maskDimension: MaskDimensions
            get() {
                val width: Int
                val height: Int
                val maxMaskHeight = this.height - 2 * padding
                if (getMaskHeight() > maxMaskHeight) {
                    height = maxMaskHeight
                    width = ((maxMaskHeight / 3) * 2)
                } else {
                    height = getMaskHeight()
                    width = getMaskWidth()
                }
                val horizontalPadding = (this.width - width) / 2
                val verticalPadding = (this.height - height) / 2
                return MaskDimensions(height, width, horizontalPadding, verticalPadding)
            }

        @SuppressLint("DrawAllocation")
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val maskDimension = maskDimension
            // A new full-size bitmap is allocated on every draw. ARGB_8888 keeps an alpha channel,
            // so the cleared cutout stays transparent when composited.
            val offscreenBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val offscreenCanvas = Canvas(offscreenBitmap)
            offscreenCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
            offscreenCanvas.drawRoundRect(
                computeMaskRect(maskDimension),
                cornerRadius,
                cornerRadius,
                cutoutPaint,
            )
            offscreenCanvas.drawRoundRect(
                computeMaskRect(maskDimension),
                cornerRadius,
                cornerRadius,
                outlinePaint,
            )
            // Centered on the view with a radius of half the mask width, the circle touches the
            // mask's left and right edges. It fits inside the mask because the mask is taller than
            // it is wide.
            offscreenCanvas.drawCircle(
                (width / 2).toFloat(),
                (height / 2).toFloat(),
                (maskDimension.width / 2).toFloat(),
                outlinePaint,
            )
            canvas.drawBitmap(offscreenBitmap, 0f, 0f, bitmapPaint)
        }
    }
