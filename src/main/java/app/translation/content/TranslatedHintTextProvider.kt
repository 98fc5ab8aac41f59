/*
 * Each read of hintText picks one of five hint strings at random and translates it. It returns the
 * translation with the hint's key name as the tracking value.
 */
package app.translation.content

import app.resources.ids6.StringRes
import de.bravivan.contract.translation.domain.Translator
import kotlin.random.Random

class TranslatedHintTextProvider(private val translator: Translator, private val random: Random) : HintTextProvider {

    private val hints: List<Pair<Int, String>> = listOf(
        StringRes.hint_1 to "hint_1",
        StringRes.hint_2 to "hint_2",
        StringRes.hint_3 to "hint_3",
        StringRes.hint_4 to "hint_4",
        StringRes.hint_5 to "hint_5"
    )

    override val hintText: HintText
        get() {
            // The choice uses the injected Random, so a seeded instance makes it repeatable.
            val hint = hints.random(random)
            val text = translator.getTranslation(hint.first)
            return HintText(text, hint.second)
        }
}
