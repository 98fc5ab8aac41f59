package translator

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import de.bravivan.contract.translation.domain.Translator
import java.util.IllegalFormatException

/**
 * A [Translator] for the current composition, reading the texts from the resources of the current
 * context, like the design system's stringResource helpers do. Remembered per context, so a
 * configuration change (new resources) gives a fresh one.
 */
@Composable
fun rememberTranslator(): Translator {
    val resources = LocalContext.current.resources
    // Keyed on the Resources instance. A new one after a configuration change builds a new
    // translator, while recompositions keep the same one.
    return remember(resources) { ResourcesTranslator(resources) }
}

/**
 * Translates resource ids with [resources]; a format string is formatted with the params given,
 * and one that does not fit its params is returned as it stands.
 */
private class ResourcesTranslator(private val resources: Resources) : Translator {

    override fun getTranslation(translationId: Int, vararg params: Any?): String =
        try {
            // An unknown id gives an empty string rather than an exception.
            formatTranslatedStringOrIgnore(resources.getString(translationId), *params)
        } catch (e: Resources.NotFoundException) {
            ""
        }

    override fun getTranslationOrFallback(translationId: Int, fallbackId: Int, vararg params: Any?): String {
        val text = try {
            resources.getString(translationId)
        } catch (e: Resources.NotFoundException) {
            // The fallback lookup sits outside the try, so a missing fallback id still throws
            // Resources.NotFoundException.
            resources.getString(fallbackId)
        }
        return formatTranslatedStringOrIgnore(text, *params)
    }

    override fun getTranslationOrFallback(fallbackId: Int, fallback: String, vararg params: Any?): String {
        val text = try {
            resources.getString(fallbackId)
        } catch (e: Resources.NotFoundException) {
            fallback
        }
        return formatTranslatedStringOrIgnore(text, *params)
    }

    override fun getTranslationOrFallback(key: String, fallback: String, vararg params: Any?): String =
        formatTranslatedStringOrIgnore(fallback, *params)

    override fun formatTranslatedStringOrIgnore(text: String, vararg params: Any?): String =
        if (params.isEmpty()) {
            text
        } else {
            try {
                // Surplus params are ignored by String.format. A mismatch such as %d given a
                // String throws an IllegalFormatException subclass, and the raw text is returned.
                String.format(text, *params)
            } catch (e: IllegalFormatException) {
                text
            }
        }
}
