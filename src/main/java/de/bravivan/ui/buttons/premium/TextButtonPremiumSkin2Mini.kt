/*
 * Declares a button styled with TEXT_PREMIUM_SKIN2_MINI that, after each layout pass that changes
 * its bounds, gives the inherited paint a new shader built for the current size.
 */
package de.bravivan.ui.buttons.premium

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import buttons.AlertButtonStyles
import buttons.AlertIconButtonBase
import buttons.ShaderProvider

class TextButtonPremiumSkin2Mini(context: Context, attrs: AttributeSet?) :
    AlertIconButtonBase(context, attrs, AlertButtonStyles.TEXT_PREMIUM_SKIN2_MINI) {

    /**
     * Built once from the view's resources and reused for every shader rebuild.
     */
    private val shaderProvider: ShaderProvider = ShaderProvider(this.resources)

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // whenever layout changes we recreate shader
        if (changed)
            // The height is passed first and the width second, and both are read only after
            // super.onLayout has run.
            paint.shader = shaderProvider.createShader(this.height, this.width)
    }
}
