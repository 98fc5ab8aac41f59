/*
 * Binds an icon button to PrimaryButtonTheme's icon075 style and skin2, passed to BaseIconButton
 * as lambdas rather than ready values.
 */
package de.bravivan.ui.buttons.primary

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.BaseIconButton
import buttontheme.PrimaryButtonTheme

class IconButtonPrimarySkin2Small(context: Context, attrs: AttributeSet?) :
    BaseIconButton(
        context,
        attrs,
        { PrimaryButtonTheme.icon075() },
        { PrimaryButtonTheme.skin2() }
    )
