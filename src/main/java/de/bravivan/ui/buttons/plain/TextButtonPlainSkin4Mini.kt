/*
 * Declares a button that is built from XML attributes and always passes
 * AlertButtonStyles.TEXT_PLAIN_SKIN4_MINI to AlertIconButtonBase.
 */
package de.bravivan.ui.buttons.plain

import android.content.Context
import android.util.AttributeSet
import buttons.AlertButtonStyles
import buttons.AlertIconButtonBase

class TextButtonPlainSkin4Mini(context: Context, attrs: AttributeSet?) :
    AlertIconButtonBase(context, attrs, AlertButtonStyles.TEXT_PLAIN_SKIN4_MINI)
