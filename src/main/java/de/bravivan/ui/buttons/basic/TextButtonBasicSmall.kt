/*
 * Declares a button that fixes its style to AlertButtonStyles.TEXT_BASIC_SMALL by handing it to
 * AlertIconButtonBase.
 */
package de.bravivan.ui.buttons.basic

import android.content.Context
import android.util.AttributeSet
import buttons.AlertButtonStyles
import buttons.AlertIconButtonBase

class TextButtonBasicSmall : AlertIconButtonBase {
    /**
     * This is the two-argument constructor that Android's inflater needs to create this view from
     * XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        AlertButtonStyles.TEXT_BASIC_SMALL
    )
}
