/*
 * Fills the label with a horizontal two-color gradient over the SKIN2_NORMAL style. After the base
 * layout, onLayout measures the text and sets a shader spanning exactly that width on the paint.
 */
package de.bravivan.ui.buttons.special

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import buttons.AlertButtonStyles
import buttons.AlertIconButtonBase
import buttons.GradientColors

class TextButtonSpecialSkin2Normal(
    context: Context,
    attrs: AttributeSet?
) : AlertIconButtonBase(
    context = context,
    attrs = attrs,
    style = AlertButtonStyles.SKIN2_NORMAL
) {
    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Runs only when bounds change, so changing the text alone keeps the old gradient width.
        if (changed) {
            val textPaint = paint

            val textWidth: Float = textPaint.measureText(text.toString())

            val startColor = resources.getColor(GradientColors.GRADIENT_START, null)
            val endColor = resources.getColor(GradientColors.GRADIENT_END, null)

            // Null positions space the colors evenly, and CLAMP extends the edge colors beyond the
            // gradient, so 120px of text shades from x 0 to x 120.
            val linearGradient = LinearGradient(
                /* x0 = */
                0f,
                /* y0 = */
                0f,
                /* x1 = */
                textWidth,
                /* y1 = */
                0f,
                /* colors = */
                intArrayOf(startColor, endColor),
                /* positions = */
                null,
                /* tile = */
                Shader.TileMode.CLAMP
            )

            paint.shader = linearGradient
        }
    }
}
