/*
 * Draws an optional gradient-stroked frame, and optionally a white extra frame, on top of a
 * remotely loaded image. Callers set the public flags and the corner radius. onSizeChanged builds
 * the gradient paint and its bounds from the current size. onDraw first draws the image, then
 * passes those objects, the flags, the radius and the white paint to FrameDrawer. The gradient
 * paint and rect are lateinit, so they must already be built before a draw runs with
 * showUnlockFrame set, which happens once the view has a size.
 */
package de.bravivan.profileunlock.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import colors.ColorResources
import de.bravivan.imageloading.view.RemoteImageView
import resources.FrameDimensionResources
import resources.GradientResources
import unlockframe.FrameDrawer
import kotlin.math.ceil

class ProfileUnlockFrameImageView : RemoteImageView {
    var showUnlockFrame = false
    var showAdditionalWhiteFrame = false
    var profileBorderRadius: Float = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private lateinit var linearGradientPaint: Paint
    private lateinit var linearGradientRect: RectF

    private val unlockFrameStrokeWidth =
        resources.getDimension(FrameDimensionResources.profileUnlockStrokeWidth)
    private val frameRenderer = FrameDrawer()

    private val additionalFrameStrokeWidth =
        resources.getDimension(FrameDimensionResources.additionalStrokeWidth)
    private val additionalFramePaint: Paint = Paint().apply {
        color = resources.getColor(ColorResources.GRADIENT_WHITE, null)
        isAntiAlias = true
        style = Paint.Style.STROKE
        // The width is twice the dimension, rounded up, so 1.3 gives ceil(2.6) = 3.
        strokeWidth = ceil(additionalFrameStrokeWidth * 2).toFloat()
    }

    private fun createLinearGradient() {
        // The gradient runs top to bottom over the full height. Because positions are null, the
        // resource colors are spread evenly.
        val gradient = LinearGradient(
            0f,
            0f,
            0f,
            height.toFloat(),
            resources.getIntArray(GradientResources.lockedProfileBorder),
            null,
            Shader.TileMode.CLAMP
        )

        linearGradientPaint = Paint().apply {
            strokeWidth = ceil(unlockFrameStrokeWidth * 2).toFloat()
            isAntiAlias = true
            style = Paint.Style.STROKE
            shader = gradient
        }
        linearGradientRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showUnlockFrame) {
            frameRenderer.draw(
                canvas,
                linearGradientPaint,
                linearGradientRect,
                showAdditionalWhiteFrame,
                profileBorderRadius,
                additionalFramePaint
            )
        }
    }

    /**
     * The gradient's end point and the rect both depend on the size, so they are rebuilt on every
     * resize.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        createLinearGradient()
    }
}
