package de.bravivan.ui.buttons.plain

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButton
import plainicons.PlainIcons

/**
 * Text button in the plain-highlight-skin3 style, small size. Its start and end content come from [PlainIcons].
 */
class TextButtonPlainHighlightSkin3Small : TextButton {
    /**
     * XML inflation constructor. It shares smallStart with the other small buttons but takes its
     * end icon from the skin3-specific PlainIcons.skin3SmallEnd.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context = context,
        attrs = attrs,
        startContentFactory = { PlainIcons.smallStart() },
        endContentFactory = { PlainIcons.skin3SmallEnd() },
    )
}
