/*
 * Binds a text button to PrimaryButtonTheme's text100 style and skin1, passed to BaseTextButton as
 * lambdas rather than ready values.
 */
package de.bravivan.ui.buttons.primary

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.BaseTextButton
import buttontheme.PrimaryButtonTheme

class TextButtonPrimarySkin1Normal(context: Context, attrs: AttributeSet?) :
    BaseTextButton(
        context,
        attrs,
        { PrimaryButtonTheme.text100() },
        { PrimaryButtonTheme.skin1() }
    )
