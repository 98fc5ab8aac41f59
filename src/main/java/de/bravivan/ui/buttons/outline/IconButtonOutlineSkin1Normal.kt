/*
 * Declares a button that is built from XML attributes and always passes
 * AlertButtonStyles.ICON_OUTLINE_SKIN1_NORMAL to AlertIconButtonBase.
 */
package de.bravivan.ui.buttons.outline

import android.content.Context
import android.util.AttributeSet
import buttons.AlertButtonStyles
import buttons.AlertIconButtonBase

class IconButtonOutlineSkin1Normal(context: Context, attrs: AttributeSet?) :
    AlertIconButtonBase(context, attrs, AlertButtonStyles.ICON_OUTLINE_SKIN1_NORMAL)
