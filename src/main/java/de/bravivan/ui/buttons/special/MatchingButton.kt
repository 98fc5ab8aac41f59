/*
 * Button that reads its icon and color styles from MatchingButtonTheme through lazy lambdas given
 * to BaseButton, then sets the matching icon and an icon gravity when constructed.
 */
package de.bravivan.ui.buttons.special

import android.content.Context
import android.util.AttributeSet

import buttontheme.MatchingButtonTheme

import de.bravivan.ui.buttons.core.BaseButton

import icons.IconDrawables

class MatchingButton(
    context: Context,
    attrs: AttributeSet?
) : BaseButton(
    context,
    attrs,
    { MatchingButtonTheme.iconStyle },
    { MatchingButtonTheme.colorStyle }
) {
    init {
        setIconRes(IconDrawables.matchingIcon)
        setIconGravity(1)
    }
}
