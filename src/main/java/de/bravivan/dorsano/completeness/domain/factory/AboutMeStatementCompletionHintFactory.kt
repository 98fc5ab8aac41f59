/*
 * Produces an about-me statement hint with a fixed translated text while the profile reports no
 * statement, and null once aboutMeStatementExists is true. Nothing else in the profile affects it.
 */
package de.bravivan.dorsano.completeness.domain.factory

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint
import app.resources.ids9.StringIds

class AboutMeStatementCompletionHintFactory(private val translator: Translator) :
    ProfileCompletionHintFactory {
    override fun create(info: ProfileInformation): ProfileCompletionHint? {
        return if (isDone(info)) {
            null
        } else {
            ProfileCompletionHint.AboutMeStatement(translator.getTranslation(StringIds.aboutMeStatementHint))
        }
    }

    private fun isDone(information: ProfileInformation) = information.aboutMeStatementExists
}
