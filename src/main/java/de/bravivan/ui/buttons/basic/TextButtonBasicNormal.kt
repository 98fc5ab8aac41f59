/*
 * Declares a button that fixes its style to AlertButtonStyles.TEXT_BASIC_NORMAL by handing it to
 * AlertIconButtonBase.
 */
package de.bravivan.ui.buttons.basic

import android.content.Context
import android.util.AttributeSet
import buttons.AlertButtonStyles
import buttons.AlertIconButtonBase

class TextButtonBasicNormal : AlertIconButtonBase {
    /**
     * This is the (Context, AttributeSet?) signature that Android's layout inflater calls for
     * views declared in XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        AlertButtonStyles.TEXT_BASIC_NORMAL
    )
}
