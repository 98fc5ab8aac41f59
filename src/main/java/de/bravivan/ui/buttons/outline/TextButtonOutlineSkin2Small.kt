package de.bravivan.ui.buttons.outline

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButton
import outlineicons.OutlineIcons

/**
 * Text button in the outline-skin2 style, small size. Its start and end content come from [OutlineIcons].
 */
class TextButtonOutlineSkin2Small : TextButton {
    /**
     * XML inflation constructor. Small size swaps in OutlineIcons.smallStart, while the end icon
     * stays the shared OutlineIcons.endIcon, matching the normal variant.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context = context,
        attrs = attrs,
        startContentFactory = { OutlineIcons.smallStart() },
        endContentFactory = { OutlineIcons.endIcon() },
    )
}
