package de.bravivan.ui.buttons.plain

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButton
import plainicons.PlainIcons

/**
 * Text button in the plain-highlight-skin1 style, normal size. Its start and end content come from [PlainIcons].
 */
class TextButtonPlainHighlightSkin1Normal : TextButton {
    /**
     * XML inflation constructor. Icons are given as factories, not instances, so TextButton
     * controls when and how often PlainIcons builds them.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context = context,
        attrs = attrs,
        startContentFactory = { PlainIcons.normalStart() },
        endContentFactory = { PlainIcons.endIcon() },
    )
}
