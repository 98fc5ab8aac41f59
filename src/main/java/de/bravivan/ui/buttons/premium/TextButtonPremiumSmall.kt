package de.bravivan.ui.buttons.premium

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import premiumbutton.PremiumButtonDefaults

/**
 * Same colors as TextButtonPremiumNormal; only smallTextStyle() sets the two apart.
 */
class TextButtonPremiumSmall(context: Context, attrs: AttributeSet?) : TextButtonBase(
    context,
    attrs,
    { PremiumButtonDefaults.smallTextStyle() },
    { PremiumButtonDefaults.colors() },
)
