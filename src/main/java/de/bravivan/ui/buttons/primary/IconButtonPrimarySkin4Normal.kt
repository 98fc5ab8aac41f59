/*
 * Declares a button that is built from XML attributes and always passes
 * AlertButtonStyles.ICON_PRIMARY_SKIN4_NORMAL to AlertIconButtonBase.
 */
package de.bravivan.ui.buttons.primary

import android.content.Context
import android.util.AttributeSet
import buttons.AlertButtonStyles
import buttons.AlertIconButtonBase

class IconButtonPrimarySkin4Normal(context: Context, attrs: AttributeSet?) :
    AlertIconButtonBase(context, attrs, AlertButtonStyles.ICON_PRIMARY_SKIN4_NORMAL)
