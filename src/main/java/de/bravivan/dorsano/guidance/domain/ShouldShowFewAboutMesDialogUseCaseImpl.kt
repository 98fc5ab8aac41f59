/*
 * Decides whether to show the few-about-mes dialog. A missing profile yields false. Otherwise the
 * about-me completeness percentage is compared with the minimum threshold, and only an
 * under-threshold profile consults the event tracker with the dialog's string id.
 */
package de.bravivan.dorsano.guidance.domain

import de.bravivan.contract.user.domain.GetProfileInformationUseCase
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.contract.guidance.domain.ShouldShowFewAboutMesDialogUseCase
import event.occurrence.EventOccurrenceTracker
import app.notification.strings.StringIds

internal class ShouldShowFewAboutMesDialogUseCaseImpl(
    private val eventEngine: EventOccurrenceTracker,
    private val getProfileInformationUseCase: GetProfileInformationUseCase,
) : ShouldShowFewAboutMesDialogUseCase {
    override suspend fun invoke(): Boolean {
        val profileInformation = getProfileInformationUseCase.invoke() ?: return false
        return if (isAboutMeCompletenessUnderThreshold(profileInformation)) {
            eventEngine.occurredNotInLast24Hours(StringIds.FEW_ABOUT_MES_DIALOG)
        } else {
            false
        }
    }

    // Filled about-me entries in percent; a profile without any entries to fill counts as complete.
    private fun isAboutMeCompletenessUnderThreshold(information: ProfileInformation): Boolean {
        val completeness = if (information.maxAboutMeCount != 0) {
            // Multiplying before dividing keeps integer precision, and the division truncates: 2
            // of 5 gives 40 and 1 of 3 gives 33, both under 50.
            information.aboutMeCount * PROFILE_ABOUT_ME_COMPLETION / information.maxAboutMeCount
        } else {
            PROFILE_ABOUT_ME_COMPLETION
        }
        return completeness < PROFILE_MINIMUM_ABOUT_ME_COMPLETENESS
    }
}
