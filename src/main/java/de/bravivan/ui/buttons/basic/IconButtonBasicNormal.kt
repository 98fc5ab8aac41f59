/*
 * Declares a button that passes the fixed style AlertButtonStyles.ICON_BASIC_NORMAL to
 * AlertIconButtonBase, with no behaviour of its own.
 */
package de.bravivan.ui.buttons.basic

import android.content.Context
import android.util.AttributeSet
import buttons.AlertButtonStyles
import buttons.AlertIconButtonBase

class IconButtonBasicNormal(context: Context, attrs: AttributeSet?) :
    AlertIconButtonBase(context, attrs, AlertButtonStyles.ICON_BASIC_NORMAL)
