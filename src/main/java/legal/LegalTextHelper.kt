package legal

import android.content.Context
import de.bravivan.app.R

/**
 * Tells the registration screens whether the legal hint is shown with the submit button: it is
 * shown whenever the app has a legal hint text for the current language.
 */
class LegalTextHelper(private val context: Context) {

    /**
     * An empty or whitespace-only hint string counts as no hint and hides it.
     */
    fun isLegalTextVisible(): Boolean = context.getString(R.string.reg_legal_hint).isNotBlank()
}
