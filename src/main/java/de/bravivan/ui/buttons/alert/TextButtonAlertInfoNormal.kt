package de.bravivan.ui.buttons.alert

import android.content.Context
import android.util.AttributeSet
import alerticons.AlertIcons
import de.bravivan.ui.buttons.core.TextButton

/**
 * Text button in the alert-info style. Its start and end content come from [AlertIcons].
 */
class TextButtonAlertInfoNormal : TextButton {
    /**
     * Two-argument constructor, the form the view inflater calls from layout XML. The icons are
     * passed as lambdas, so TextButton decides when they are created.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context = context,
        attrs = attrs,
        startContentFactory = { AlertIcons.startIcon() },
        endContentFactory = { AlertIcons.infoEndIcon() },
    )
}
