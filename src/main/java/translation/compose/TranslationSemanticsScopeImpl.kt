/*
 * Adapts a semantics receiver and a translation provider into one scope. Calls to set go to the
 * receiver and calls to translate go to the provider, so getString, getFormattedString and str
 * reach the provider as well.
 */
package translation.compose

import androidx.annotation.StringRes
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Bridge class between [SemanticsPropertyReceiver] and [TranslationProvider].
 */
internal class TranslationSemanticsScopeImpl(
    private val semanticsReceiver: SemanticsPropertyReceiver,
    private val translationProvider: TranslationProvider,
) : TranslationSemanticsScope {

    override fun translate(@StringRes id: Int, vararg args: Any): String {
        return translationProvider.translate(id, *args)
    }

    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        semanticsReceiver.set(key, value)
    }
}
