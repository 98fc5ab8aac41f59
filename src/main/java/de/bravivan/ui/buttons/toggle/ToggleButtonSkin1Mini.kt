/*
 * Toggle button with no behaviour of its own; it only gives BaseToggleButton lambdas that read the
 * icon style and standard color style from ToggleButtonTheme.
 */
package de.bravivan.ui.buttons.toggle

import android.content.Context
import android.util.AttributeSet

import buttontheme.ToggleButtonTheme

import de.bravivan.ui.buttons.core.BaseToggleButton

class ToggleButtonSkin1Mini(
    context: Context,
    attrs: AttributeSet?
) : BaseToggleButton(
    context,
    attrs,
    { ToggleButtonTheme.iconStyle },
    { ToggleButtonTheme.standardColorStyle }
)
