/*
 * Resolves Android string resources to text. Entries whose names start with tk_ are looked up in
 * the repository's translation map, and all others come from Resources. The map key is the entry
 * name without its first three characters. A missing key falls back to a given string, a fallback
 * resource or "#" plus the key. Every public path ends in formatTranslatedStringOrIgnore, which
 * formats only when arguments are passed.
 */
package de.bravivan.translation.domain

import android.content.res.Resources
import crash.reporting.Logger
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.translation.domain.repository.TranslationRepository
import java.util.IllegalFormatException

class TranslatorImpl(
    private val translationRepository: TranslationRepository,
    private val crashManager: Logger,
    private val resources: Resources,
) : Translator {

    private val TK_PREFIX = "tk_"

    private fun createFallback(resourceName: String) = "#${createKeyInTranslation(resourceName)}"

    /**
     * Drops the first three characters, the length of tk_, without checking them; for example
     * "tk_login_title" becomes "login_title".
     */
    private fun createKeyInTranslation(resourceName: String) = resourceName.substring(TK_PREFIX.length)

    /**
     * On a malformed pattern or mismatched arguments it logs the exception and a message, then
     * returns the string unformatted instead of throwing.
     */
    private fun formatOrIgnore(string: String, vararg args: Any?): String {
        return try {
            String.format(string, *args)
        } catch (e: IllegalFormatException) {
            crashManager.logException(e)
            crashManager.logMessage("Could not format the HO string $string")
            string
        }
    }

    private fun isTranslatable(resourceName: String) = resourceName.startsWith(TK_PREFIX)

    override fun formatTranslatedStringOrIgnore(string: String, vararg args: Any?): String {
        // Skipping String.format when there are no arguments leaves literal % characters in plain
        // strings untouched.
        return if (args.isEmpty()) {
            string
        } else {
            formatOrIgnore(string, *args)
        }
    }

    override fun getTranslation(resourceId: Int, vararg args: Any?): String {
        // If the id is unknown, a lookup throws NotFoundException, which this catch turns into an
        // empty string.
        return try {
            val resourceName = resources.getResourceEntryName(resourceId)
            val translation = if (isTranslatable(resourceName)) {
                val fallback = createFallback(resourceName)
                // For "tk_login_title" this looks up "login_title" and falls back to
                // "#login_title"; the String overload gets no args, so formatting happens once, on
                // the line after.
                getTranslationOrFallback(createKeyInTranslation(resourceName), fallback)
            } else {
                resources.getString(resourceId)
            }
            formatTranslatedStringOrIgnore(translation, *args)
        } catch (e: Resources.NotFoundException) {
            ""
        }
    }

    override fun getTranslationOrFallback(resourceId: Int, fallbackResourceId: Int, vararg args: Any?): String {
        // These Resources calls are not wrapped, so a NotFoundException reaches the caller, and no
        // tk_ check is made before the prefix is cut.
        val resourceName = resources.getResourceEntryName(resourceId)!!
        val keyInTranslation = createKeyInTranslation(resourceName)
        // The fallback resource is read every time, even when a translation exists.
        val fallback = resources.getString(fallbackResourceId)
        val translation = getTranslationOrFallback(keyInTranslation, fallback)
        return formatTranslatedStringOrIgnore(translation, *args)
    }

    override fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any?): String {
        val resourceName = resources.getResourceEntryName(resourceId)!!
        val keyInTranslation = createKeyInTranslation(resourceName)
        val translation = getTranslationOrFallback(keyInTranslation, fallback)
        return formatTranslatedStringOrIgnore(translation, *args)
    }

    override fun getTranslationOrFallback(key: String, fallback: String, vararg args: Any?): String {
        val translations = translationRepository.translations
        // The repository map is read on each call, so nothing is cached here.
        val translation = translations[key] ?: fallback
        return formatTranslatedStringOrIgnore(translation, *args)
    }
}
