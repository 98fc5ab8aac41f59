/*
 * Success icon button that passes its context and attributes to SuccessButtonBase with the
 * AlertButtonStyles iconSuccessNormal style.
 */
package de.bravivan.ui.buttons.alert

import alertbutton.AlertButtonStyles
import android.content.Context
import android.util.AttributeSet
import successbutton.SuccessButtonBase

class IconButtonAlertSuccessNormal(
    context: Context,
    attrs: AttributeSet?
) : SuccessButtonBase(
    context,
    attrs,
    AlertButtonStyles.iconSuccessNormal
)
