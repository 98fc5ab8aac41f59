/*
 * Alert text button that passes its context and attributes to AlertIconButtonBase with the
 * textAttentionSmall style.
 */
package de.bravivan.ui.buttons.alert

import alertbutton.AlertButtonStyles
import alertbutton.AlertIconButtonBase
import android.content.Context
import android.util.AttributeSet

class TextButtonAlertAttentionSmall(
    context: Context,
    attrs: AttributeSet?
) : AlertIconButtonBase(
    context,
    attrs,
    AlertButtonStyles.textAttentionSmall
)
