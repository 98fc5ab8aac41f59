package de.bravivan.ui.buttons.outline

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButton
import outlineicons.OutlineIcons

/**
 * Text button in the outline-skin2 style, normal size. Its start and end content come from [OutlineIcons].
 */
class TextButtonOutlineSkin2Normal : TextButton {
    /**
     * XML inflation constructor. The normal size changes only the start icon; the end icon is the
     * same OutlineIcons.endIcon used by the small variant.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context = context,
        attrs = attrs,
        startContentFactory = { OutlineIcons.normalStart() },
        endContentFactory = { OutlineIcons.endIcon() },
    )
}
