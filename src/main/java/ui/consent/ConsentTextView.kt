/*
 * A consent text view that sets its start and top padding from dimension resources, shows a
 * model's text, and passes a theme to the inherited z.
 */
package ui.consent

import consent.model.TextModel
import consent.resources.ConsentDimens
import consent.theme.Theme
import android.content.Context
import android.util.AttributeSet
import com.usercentrics.sdk.ui.components.UCTextView

class ConsentTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UCTextView(context, attrs, defStyleAttr) {

    /**
     * getDimension returns a float, and toInt drops its fraction; end and bottom padding are set
     * to zero.
     */
    init {
        setPaddingRelative(
            context.resources.getDimension(ConsentDimens.textPaddingStart).toInt(),
            context.resources.getDimension(ConsentDimens.textPaddingTop).toInt(),
            0,
            0
        )
    }

    fun bindModel(model: TextModel) {
        text = model.text()
    }

    fun applyTheme(theme: Theme) {
        z(theme)
    }
}
