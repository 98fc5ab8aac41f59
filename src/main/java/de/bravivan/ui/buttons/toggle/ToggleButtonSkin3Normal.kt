/*
 * Adds no behaviour of its own; it only passes context, attributes and the fixed
 * TOGGLE_SKIN3_NORMAL style to ToggleLoadingButton.
 */
package de.bravivan.ui.buttons.toggle

import android.content.Context
import android.util.AttributeSet
import buttons.AlertButtonStyles
import toggles.ToggleLoadingButton

class ToggleButtonSkin3Normal(
    context: Context,
    attrs: AttributeSet?
) : ToggleLoadingButton(
    context = context,
    attrs = attrs,
    style = AlertButtonStyles.TOGGLE_SKIN3_NORMAL
)
