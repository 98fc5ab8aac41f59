/*
 * Provides Compose semantics modifiers whose blocks run in a scope that can both set semantics
 * properties and translate string resource ids. Each modifier remembers a translation provider for
 * the composition. It wraps the caller's block in a lambda that builds a
 * TranslationSemanticsScopeImpl around the semantics receiver, then hands that lambda to the
 * standard semantics or clearAndSetSemantics. The provider caches translations in a map kept for
 * the life of the composition, so repeated lookups with the same id and arguments call the
 * Translator only once.
 */
package translation.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import de.bravivan.contract.translation.domain.Translator
import translator.rememberTranslator

/**
 * Applies [clearAndSetSemantics] to this [Modifier] with a [TranslationSemanticsScope] as receiver
 * capable of translating string resources and setting semantics properties.
 */
@Composable
fun Modifier.clearAndSetSemantics(properties: TranslationSemanticsScope.() -> Unit): Modifier {
    val translationProvider = rememberTranslationProvider()

    // Keyed on the provider and the block, so passing a new block lambda on recomposition produces
    // a new semantics lambda.
    val newSemantics = remember<SemanticsPropertyReceiver.() -> Unit>(translationProvider, properties) {
        { invokeClearAndSetSemantics(translationProvider, properties) }
    }

    return clearAndSetSemantics(newSemantics)
}

private fun SemanticsPropertyReceiver.invokeClearAndSetSemantics(
    translationProvider: TranslationProvider,
    properties: TranslationSemanticsScope.() -> Unit
) {
    TranslationSemanticsScopeImpl(
        semanticsReceiver = this,
        translationProvider = translationProvider
    ).properties()
}

@Composable
private fun rememberTranslationProvider(): TranslationProvider {
    val translator = rememberTranslator()
    val cache = remember { mutableMapOf<String, String>() }

    // Remembered without keys, so the same provider instance survives recompositions and the
    // remember keys in both modifiers stay stable.
    return remember {
        TranslationProvider { id, args ->
            translate(cache, translator, id, args)
        }
    }
}

private fun translate(
    cache: MutableMap<String, String>,
    translator: Translator,
    @StringRes id: Int,
    args: Array<out Any?>
): String {
    // For example, id 42 with no args gives the key "42", and with args "a" and 3 gives "42_a_3".
    val cacheKey = if (args.isEmpty()) {
        id.toString()
    } else {
        "${id}_${args.joinToString("_")}"
    }

    // The translator is called only on a cache miss. Later calls with the same key return the
    // stored string.
    return cache.getOrPut(cacheKey) {
        translator.getTranslation(id, *args)
    }
}

/**
 * Applies [semantics] to this [Modifier] with a [TranslationSemanticsScope] as receiver
 * capable of translating string resources and setting semantics properties.
 */
@Composable
fun Modifier.semantics(
    mergeDescendants: Boolean = false,
    properties: TranslationSemanticsScope.() -> Unit
): Modifier {
    val translationProvider = rememberTranslationProvider()

    val newSemantics = remember<SemanticsPropertyReceiver.() -> Unit>(translationProvider, properties) {
        { invokeSemantics(translationProvider, properties) }
    }

    return semantics(mergeDescendants, newSemantics)
}

private fun SemanticsPropertyReceiver.invokeSemantics(
    translationProvider: TranslationProvider,
    properties: TranslationSemanticsScope.() -> Unit
) {
    TranslationSemanticsScopeImpl(
        semanticsReceiver = this,
        translationProvider = translationProvider
    ).properties()
}
