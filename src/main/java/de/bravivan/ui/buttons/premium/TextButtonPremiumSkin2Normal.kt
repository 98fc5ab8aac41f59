/*
 * Text button in the PREMIUM_SKIN_2_NORMAL style whose text paint is filled with a gradient shader
 * sized to the view.
 */
package de.bravivan.ui.buttons.premium

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import textbutton.GradientShaderProvider
import textbutton.TextButton
import textbutton.TextButtonStyle

class TextButtonPremiumSkin2Normal(context: Context, attrs: AttributeSet?) : TextButton(context, attrs, TextButtonStyle.PREMIUM_SKIN_2_NORMAL) {

    private val gradientShaderProvider: GradientShaderProvider = GradientShaderProvider(resources)

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shader takes the current height and width, so it is rebuilt only when the bounds
        // change rather than on every layout pass.
        if (changed) {
            paint.shader = gradientShaderProvider.createShader(
                height,
                width
            )
        }
    }
}
