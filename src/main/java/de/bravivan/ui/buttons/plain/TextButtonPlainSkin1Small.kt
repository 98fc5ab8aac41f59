/*
 * Inflatable text button that always applies the PLAIN_SKIN_1_SMALL style, passing context and
 * attributes to TextButton.
 */
package de.bravivan.ui.buttons.plain

import android.content.Context
import android.util.AttributeSet
import textbutton.TextButton
import textbutton.TextButtonStyle

class TextButtonPlainSkin1Small(context: Context, attrs: AttributeSet?) : TextButton(context, attrs, TextButtonStyle.PLAIN_SKIN_1_SMALL)
