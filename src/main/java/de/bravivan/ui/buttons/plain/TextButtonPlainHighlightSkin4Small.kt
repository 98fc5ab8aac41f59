package de.bravivan.ui.buttons.plain

import android.content.Context
import android.util.AttributeSet
import de.bravivan.ui.buttons.core.TextButtonBase
import plainbutton.PlainButtonDefaults

/**
 * The (Context, AttributeSet?) constructor lets Android inflate this button from XML layouts.
 */
class TextButtonPlainHighlightSkin4Small(context: Context, attrs: AttributeSet?) : TextButtonBase(
    context,
    attrs,
    { PlainButtonDefaults.highlightSkin4SmallTextStyle() },
    { PlainButtonDefaults.highlightSkin4SmallColors() },
)
