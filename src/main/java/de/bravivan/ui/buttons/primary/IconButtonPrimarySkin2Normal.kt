/*
 * Defines an icon button whose colors and text styles come from the current theme. Two resolver
 * objects are handed to BaseIconButton; each opens a keyed group on the composer, reads its part
 * of the theme, closes the group and returns the result.
 */
package de.bravivan.ui.buttons.primary

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.BaseIconButton
import functions.TwoArgFunction
import runtime.GroupComposer
import style.ColorSet
import style.TextStyleGroup
import theme.Theme

class IconButtonPrimarySkin2Normal(context: Context, attrs: AttributeSet?) :
    BaseIconButton(context, attrs, ColorResolver, TextStyleResolver) {
    internal object ColorResolver : TwoArgFunction<GroupComposer, Int, ColorSet> {

        override fun invoke(p1: GroupComposer, p2: Int): ColorSet {
            // keyed group around the theme lookup
            p1.startGroup(252742037)
            val colors = (Theme.colors(
                p1,
                Theme.CHANGED_FLAGS
            ))
            // Closing the group before returning keeps each start call matched by an end call on
            // the same composer.
            p1.endGroup()
            return colors
        }
    }

    internal object TextStyleResolver : TwoArgFunction<GroupComposer, Int, TextStyleGroup> {

        override fun invoke(p1: GroupComposer, p2: Int): TextStyleGroup {
            // keyed group around the theme lookup
            p1.startGroup(2015786032)
            val textStyleGroup = (Theme.textStyles(
                p1,
                Theme.CHANGED_FLAGS
            ))
            p1.endGroup()
            return textStyleGroup
        }
    }
}
