/*
 * Binds a text button to PlainButtonTheme's highlighted text100 style and skin2, handing both to
 * BaseTextButton as lambdas rather than ready values.
 */
package de.bravivan.ui.buttons.plain

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.BaseTextButton
import uicomponents.plainbutton.theme.PlainButtonTheme

class TextButtonPlainHighlightSkin2Normal(context: Context, attrs: AttributeSet?) :
    BaseTextButton(
        context,
        attrs,
        { PlainButtonTheme.text100Highlight() },
        { PlainButtonTheme.skin2() }
    )
