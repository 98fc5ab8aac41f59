/*
 * Success icon button that passes its context and attributes to SuccessButtonBase with the
 * AlertButtonStyles iconSuccessSmall style.
 */
package de.bravivan.ui.buttons.alert

import alertbutton.AlertButtonStyles
import android.content.Context
import android.util.AttributeSet
import successbutton.SuccessButtonBase

class IconButtonAlertSuccessSmall(
    context: Context,
    attrs: AttributeSet?
) : SuccessButtonBase(
    context,
    attrs,
    AlertButtonStyles.iconSuccessSmall
)
