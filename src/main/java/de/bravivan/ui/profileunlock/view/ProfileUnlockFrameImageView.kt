/*
 * Draws an optional gradient frame over the image shown by RemoteImageView. onSizeChanged builds
 * the gradient paint and the bounding rect from the view's current size. onDraw draws the image
 * first and then, when showUnlockFrame is true, passes that paint, that rect, the white-frame
 * paint, the radius and the extra-frame flag to FrameDrawer. The gradient fields are lateinit, so
 * they exist only after the first size change.
 */
package de.bravivan.ui.profileunlock.view

import unlockframe.FrameDrawer
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import de.bravivan.imageloading.view.RemoteImageView
import colorresources.Colors
import unlockresources.Dimens
import unlockresources.Gradients
import kotlin.math.ceil

class ProfileUnlockFrameImageView(context: Context, attrs: AttributeSet?) : RemoteImageView(context, attrs) {
    /**
     * Assigned only in createGradientPaint. Reading them before the first onSizeChanged throws
     * UninitializedPropertyAccessException, and onDraw reads them only while showUnlockFrame is
     * true.
     */
    private lateinit var linearGradientPaint: Paint
    private lateinit var linearGradientRect: RectF
    /**
     * getDimension converts the resource to pixels, so this width and the derived stroke width are
     * in px.
     */
    private val gradientBorderWidth = resources.getDimension(Dimens.gradientBorderWidth)
    private val frameDrawer = FrameDrawer()

    /**
     * These are read only in onDraw. Setting them does not call invalidate here, so a change
     * appears on the next draw pass.
     */
    var showUnlockFrame: Boolean = false
    var showAdditionalWhiteFrame: Boolean = false
    var profileBorderRadius: Float = 0f

    private val additionalFrameBorderWidth = resources.getDimension(Dimens.additionalFrameBorderWidth)
    private val additionalFramePaint = Paint().apply {
        color = resources.getColor(Colors.additionalFrame, null)
        isAntiAlias = true
        style = Paint.Style.STROKE
        // The stroke is twice the border width, rounded up. For example, 1.3 px gives ceil(2.6) =
        // 3 px. The gradient paint below uses the same rule.
        strokeWidth = ceil(additionalFrameBorderWidth * 2)
    }

    private fun createGradientPaint() {
        // The positions argument is null, so these colors are spread evenly along the gradient.
        val colors = resources.getIntArray(Gradients.profileUnlock)

        // The gradient runs vertically from y = 0 to the current height, and CLAMP repeats the end
        // colors past it. This depends on height, so it is rebuilt on every size change.
        val shader = LinearGradient(
            0f,
            0f,
            0f,
            height.toFloat(),
            colors,
            null,
            Shader.TileMode.CLAMP
        )

        linearGradientPaint = Paint().apply {
            strokeWidth = ceil(gradientBorderWidth * 2)
            isAntiAlias = true
            style = Paint.Style.STROKE
            setShader(shader)
        }

        // Covers the whole view, from the origin to the current width and height.
        linearGradientRect = RectF(
            0f,
            0f,
            width.toFloat(),
            height.toFloat()
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showUnlockFrame) {
            frameDrawer.draw(
                canvas = canvas,
                linearGradientPaint = linearGradientPaint,
                linearGradientRect = linearGradientRect,
                showAdditionalWhiteFrame = showAdditionalWhiteFrame,
                profileBorderRadius = profileBorderRadius,
                additionalFramePaint = additionalFramePaint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs after layout gives the view a size and again on each resize, which keeps the paint
        // and rect matched to the current bounds.
        createGradientPaint()
    }
}
