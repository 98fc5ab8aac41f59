package de.bravivan.ui.buttons.premium

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import premiumbutton.PremiumButtonDefaults

/**
 * Shares PremiumButtonDefaults.colors() with TextButtonPremiumSmall; only the text style differs.
 */
class TextButtonPremiumNormal(context: Context, attrs: AttributeSet?) : TextButtonBase(
    context,
    attrs,
    { PremiumButtonDefaults.normalTextStyle() },
    { PremiumButtonDefaults.colors() },
)
