package dorsano.compose.section

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.ids9.StringIds

/**
 * Texts of the own-profile sections, by key.
 */
enum class StringKey(@StringRes val resId: Int) {
    LIFESTYLE_HEADLINE(StringIds.lifestyle_title),
}

/**
 * Resolves a section text key in the current composition.
 */
object StringProvider {
    /**
     * Composable because stringResource reads the current configuration, so the text follows
     * locale changes.
     */
    @Composable
    fun get(key: StringKey): String = stringResource(key.resId)
}
