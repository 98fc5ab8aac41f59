/*
 * Converts translations between arrays and key-to-value HashMaps. Values are sanitised going into
 * a map but not coming back out.
 */
package translation.format

import de.bravivan.translation.data.model.Translation
import de.bravivan.translation.data.model.TranslationsData

class TranslationMapper {

    private fun toMap(localizables: Array<Translation>): HashMap<String, String> {
        return HashMap<String, String>().also { map ->
            localizables.forEach { translation ->
                sanitizeTranslation(translation).also {
                    // Duplicate keys overwrite, so the last translation with a given key wins. An
                    // empty array yields an empty map.
                    map[it.key] = it.value
                }
            }
        }
    }

    // Adds a zero-width space after every dash in the value.
    private fun sanitizeTranslation(translation: Translation) = Translation(
        key = translation.key,
        value = translation.value.replaceDashes()
    )

    private fun String.replaceDashes(): String {
        return replace(dash, dashWithZeroWidthSpace)
    }

    fun mapFromTranslations(translations: Array<Translation>): HashMap<String, String> = toMap(translations)

    fun mapFromData(translations: TranslationsData): HashMap<String, String> = toMap(translations.localizables)

    /**
     * Values are copied unchanged, so sanitised strings keep their zero-width spaces. Order
     * follows HashMap iteration, not any original array order.
     */
    fun toTranslationArray(translations: HashMap<String, String>): Array<Translation> = translations.map {
        Translation(key = it.key, value = it.value)
    }.toTypedArray()

    companion object {
        private const val dash = "-"
        private const val dashWithZeroWidthSpace = dash + "\u200B"
    }
}
