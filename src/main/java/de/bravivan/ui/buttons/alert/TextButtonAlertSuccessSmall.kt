/*
 * Success text button that passes its context and attributes to SuccessButtonBase with the
 * AlertButtonStyles textSuccessSmall style.
 */
package de.bravivan.ui.buttons.alert

import alertbutton.AlertButtonStyles
import android.content.Context
import android.util.AttributeSet
import successbutton.SuccessButtonBase

class TextButtonAlertSuccessSmall(
    context: Context,
    attrs: AttributeSet?
) : SuccessButtonBase(
    context,
    attrs,
    AlertButtonStyles.textSuccessSmall
)
