package de.bravivan.ui.buttons.primary

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import primarybutton.PrimaryButtonDefaults

/**
 * Text style and colors both come from the skin3Normal pair in PrimaryButtonDefaults.
 */
class TextButtonPrimarySkin3Normal(context: Context, attrs: AttributeSet?) : TextButtonBase(
    context,
    attrs,
    { PrimaryButtonDefaults.skin3NormalTextStyle() },
    { PrimaryButtonDefaults.skin3NormalColors() },
)
