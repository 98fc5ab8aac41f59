/*
 * Alert text button that passes its context and attributes to AlertIconButtonBase with the
 * textInfoSmall style.
 */
package de.bravivan.ui.buttons.alert

import alertbutton.AlertButtonStyles
import alertbutton.AlertIconButtonBase
import android.content.Context
import android.util.AttributeSet

class TextButtonAlertInfoSmall(
    context: Context,
    attrs: AttributeSet?
) : AlertIconButtonBase(
    context,
    attrs,
    AlertButtonStyles.textInfoSmall
)
