/*
 * Declares a button that is built from XML attributes and always passes
 * AlertButtonStyles.ICON_PREMIUM_SKIN2_SMALL to AlertIconButtonBase.
 */
package de.bravivan.ui.buttons.premium

import android.content.Context
import android.util.AttributeSet
import buttons.AlertButtonStyles
import buttons.AlertIconButtonBase

class IconButtonPremiumSkin2Small(context: Context, attrs: AttributeSet?) :
    AlertIconButtonBase(context, attrs, AlertButtonStyles.ICON_PREMIUM_SKIN2_SMALL)
