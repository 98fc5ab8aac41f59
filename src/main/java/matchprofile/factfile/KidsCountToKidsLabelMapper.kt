/*
 * Picks one of three translation keys to label a total kids count together with an at-home count.
 */
package matchprofile.factfile

import app.resources2.StyleIds
import de.bravivan.contract.translation.domain.Translator

class KidsCountToKidsLabelMapper(private val translator: Translator) {

    fun toKidsLabel(total: Int, atHome: Int): String {
        return when {
            // A zero total wins even when atHome is non-zero, and no counts are passed to the
            // translation then.
            total == 0 -> translator.getTranslation(StyleIds.STYLE_EXTRA_8)
            atHome == 0 -> translator.getTranslation(StyleIds.STYLE_EXTRA_7, total, atHome)
            else -> translator.getTranslation(StyleIds.STYLE_EXTRA_6, total, atHome)
        }
    }
}
