package de.bravivan.ui.buttons.plain

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButton
import plainicons.PlainIcons

/**
 * Text button in the plain-highlight-skin1 style, small size. Its start and end content come from [PlainIcons].
 */
class TextButtonPlainHighlightSkin1Small : TextButton {
    /**
     * XML inflation constructor. Small size uses PlainIcons.smallStart; the end icon is the shared
     * PlainIcons.endIcon, same as the normal variant.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context = context,
        attrs = attrs,
        startContentFactory = { PlainIcons.smallStart() },
        endContentFactory = { PlainIcons.endIcon() },
    )
}
