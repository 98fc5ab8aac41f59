/*
 * Returns an element's text, or a translated placeholder when the element is null or its text is
 * null or empty.
 */
package app.dorsano.providers

import app.resources.ids9.StringIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.dorsano.core.domain.model.ProfileElement

class ProfileElementTextResolver(private val translator: Translator) {
    fun resolveText(element: ProfileElement?): String {
        return element?.text.takeIf { !it.isNullOrEmpty() } ?: translator.getTranslation(StringIds.missingProfileElementText)
    }
}
