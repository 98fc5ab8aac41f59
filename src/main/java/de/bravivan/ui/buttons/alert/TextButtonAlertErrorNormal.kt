/*
 * Alert text button that passes its context and attributes to AlertIconButtonBase with the
 * textErrorNormal style.
 */
package de.bravivan.ui.buttons.alert

import alertbutton.AlertButtonStyles
import alertbutton.AlertIconButtonBase
import android.content.Context
import android.util.AttributeSet

class TextButtonAlertErrorNormal(
    context: Context,
    attrs: AttributeSet?
) : AlertIconButtonBase(
    context,
    attrs,
    AlertButtonStyles.textErrorNormal
)
