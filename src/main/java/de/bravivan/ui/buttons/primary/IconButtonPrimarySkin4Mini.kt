package de.bravivan.ui.buttons.primary

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.IconButtonBase
import primarybutton.PrimaryButtonDefaults

/**
 * Style and colors are passed as lambdas, so IconButtonBase decides when they are read.
 */
class IconButtonPrimarySkin4Mini(context: Context, attrs: AttributeSet?) : IconButtonBase(
    context,
    attrs,
    { PrimaryButtonDefaults.skin4MiniIconStyle() },
    { PrimaryButtonDefaults.skin4MiniColors() },
)
