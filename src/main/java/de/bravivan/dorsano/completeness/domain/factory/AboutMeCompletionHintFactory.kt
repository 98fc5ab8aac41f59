/*
 * Builds a profile-question hint from the profile counts, or no hint once the about-me count
 * reaches the maximum.
 */
package de.bravivan.dorsano.completeness.domain.factory

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint
import app.resources.ids9.StringIds

private const val ABOUT_ME_NUMBER_OF_ABOUT_ME_ELEMENTS_THRESHOLD = 8

class AboutMeCompletionHintFactory(private val translator: Translator) :
    ProfileCompletionHintFactory {
    override fun create(info: ProfileInformation): ProfileCompletionHint? {
        return if (isDone(info)) {
            null
        } else {
            ProfileCompletionHint.ProfileQuestion(
                getHintMessage(info),
            )
        }
    }

    /**
     * The number passed to the translation is maxAboutMeCount minus aboutMeCount, and the
     * threshold only picks the wording. With 9 of 12 answered, the many-answered text gets 3; with
     * 3 of 12, the few-answered text gets 9.
     */
    private fun getHintMessage(info: ProfileInformation) = with(info) {
        if (info.aboutMeCount >= ABOUT_ME_NUMBER_OF_ABOUT_ME_ELEMENTS_THRESHOLD) {
            translator.getTranslation(
                StringIds.aboutMeHintManyAnswered,
                maxAboutMeCount - aboutMeCount,
            )
        } else {
            translator.getTranslation(
                StringIds.aboutMeHintFewAnswered,
                maxAboutMeCount - aboutMeCount,
            )
        }
    }

    /**
     * The profile counts as done only when the two counts are exactly equal.
     */
    private fun isDone(information: ProfileInformation) =
        information.aboutMeCount == information.maxAboutMeCount
}
