package de.bravivan.ui.buttons.alert

import android.content.Context
import android.util.AttributeSet
import alerticons.AlertIcons
import de.bravivan.ui.buttons.core.TextButton

/**
 * Text button in the alert-success style. Its start and end content come from [AlertIcons].
 */
class TextButtonAlertSuccessNormal : TextButton {
    /**
     * Two-argument constructor used for inflation from layout XML. Only the end icon differs from
     * the info variant; both share AlertIcons.startIcon.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context = context,
        attrs = attrs,
        startContentFactory = { AlertIcons.startIcon() },
        endContentFactory = { AlertIcons.successEndIcon() },
    )
}
