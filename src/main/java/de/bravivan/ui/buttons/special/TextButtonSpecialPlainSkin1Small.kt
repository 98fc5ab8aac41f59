/*
 * Adds no behaviour of its own; it only passes context, attributes and the fixed PLAIN_SKIN1_SMALL
 * style to AlertIconButtonBase.
 */
package de.bravivan.ui.buttons.special

import android.content.Context
import android.util.AttributeSet
import buttons.AlertButtonStyles
import buttons.AlertIconButtonBase

class TextButtonSpecialPlainSkin1Small(
    context: Context,
    attrs: AttributeSet?
) : AlertIconButtonBase(
    context = context,
    attrs = attrs,
    style = AlertButtonStyles.PLAIN_SKIN1_SMALL
)
