/*
 * Text button fixed to the FACEBOOK style, with the two-argument constructor that layouts use for
 * inflation.
 */
package de.bravivan.ui.buttons.special

import android.content.Context
import android.util.AttributeSet
import textbutton.TextButton
import textbutton.TextButtonStyle

class FacebookButton(context: Context, attrs: AttributeSet?) : TextButton(context, attrs, TextButtonStyle.FACEBOOK)
