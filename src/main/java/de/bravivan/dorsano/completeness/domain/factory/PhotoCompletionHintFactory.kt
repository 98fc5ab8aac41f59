/*
 * Builds a photo hint that states how many photos can still be added, or no hint when the photo
 * count equals the maximum.
 */
package de.bravivan.dorsano.completeness.domain.factory

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint
import app.resources.ids9.StringIds

private const val PHOTO_NUMBER_OF_ABOUT_ME_ELEMENTS_THRESHOLD = 11

class PhotoCompletionHintFactory(private val translator: Translator) :
    ProfileCompletionHintFactory {
    override fun create(info: ProfileInformation): ProfileCompletionHint? {
        return if (isDone(info)) {
            null
        } else {
            ProfileCompletionHint.Photo(getHintMessage(info))
        }
    }

    /**
     * The wording depends on aboutMeCount, while the number is maxPhotoCount minus photoCount. An
     * aboutMeCount of 12 with 2 of 6 photos gives the many-about-me text with 4; an aboutMeCount
     * of 5 gives the few-about-me text with 4.
     */
    private fun getHintMessage(info: ProfileInformation) = with(info) {
        if (info.aboutMeCount >= PHOTO_NUMBER_OF_ABOUT_ME_ELEMENTS_THRESHOLD) {
            translator.getTranslation(
                StringIds.photoHintManyAboutMe,
                maxPhotoCount - photoCount,
            )
        } else {
            translator.getTranslation(
                StringIds.photoHintFewAboutMe,
                maxPhotoCount - photoCount,
            )
        }
    }

    private fun isDone(information: ProfileInformation) =
        information.photoCount == information.maxPhotoCount
}
