/*
 * Assigns a translator lookup to a text button's label through a scoped extension function.
 */
package de.bravivan.ui.buttons.core

import de.bravivan.contract.translation.domain.Translator

class TranslatedTextBinder(private val translator: Translator) {

    fun DlsTextButtonWrapper.setTranslatedText(translationKey: Int) {
        text = translator.getTranslation(translationKey)
    }
}
