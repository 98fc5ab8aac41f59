/*
 * Alert icon button that passes its context and attributes to AlertIconButtonBase with the
 * iconAttentionSmall style.
 */
package de.bravivan.ui.buttons.alert

import alertbutton.AlertButtonStyles
import alertbutton.AlertIconButtonBase
import android.content.Context
import android.util.AttributeSet

class IconButtonAlertAttentionSmall(
    context: Context,
    attrs: AttributeSet?
) : AlertIconButtonBase(
    context,
    attrs,
    AlertButtonStyles.iconAttentionSmall
)
