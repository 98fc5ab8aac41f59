package de.bravivan.ui.buttons.plain

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButton
import plainicons.PlainIcons

/**
 * Text button in the plain-highlight-skin2 style, mini size. Its start and end content come from [PlainIcons].
 */
class TextButtonPlainHighlightSkin2Mini : TextButton {
    /**
     * XML inflation constructor. Mini size is the only variant here whose start and end icons are
     * both mini-specific, from miniStart and miniEnd.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context = context,
        attrs = attrs,
        startContentFactory = { PlainIcons.miniStart() },
        endContentFactory = { PlainIcons.miniEnd() },
    )
}
