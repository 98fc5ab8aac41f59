/*
 * Declares a button that passes AlertButtonStyles.ICON_BASIC_SMALL to AlertIconButtonBase and adds
 * no logic beyond that style choice.
 */
package de.bravivan.ui.buttons.basic

import android.content.Context
import android.util.AttributeSet
import buttons.AlertButtonStyles
import buttons.AlertIconButtonBase

class IconButtonBasicSmall(context: Context, attrs: AttributeSet?) :
    AlertIconButtonBase(context, attrs, AlertButtonStyles.ICON_BASIC_SMALL)
