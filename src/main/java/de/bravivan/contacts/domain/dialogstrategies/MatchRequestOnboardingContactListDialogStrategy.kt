/*
 * Decides whether the contact list shows the match-request onboarding dialog. Both the
 * match-request feature toggle and the onboarding check for the match-request lists must pass, and
 * params is not read.
 */
package de.bravivan.contacts.domain.dialogstrategies

import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyParams
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyResult
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.feturetoggles.toggles.domain.MatchRequestToggle
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature
import de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCase

class MatchRequestOnboardingContactListDialogStrategy(
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val shouldShowOnboardingFeatureUseCase: ShouldShowOnboardingFeatureUseCase
) : ContactListDialogStrategy {

    /**
     * The && short-circuits, so the onboarding use case is only asked when the toggle is on, and
     * either check failing yields None.
     */
    override suspend operator fun invoke(params: ContactListDialogStrategyParams) =
        if (isFeatureEnabledUseCase(MatchRequestToggle) &&
            shouldShowOnboardingFeatureUseCase(OnboardingFeature.MATCH_REQUEST_LISTS)
        ) {
            ContactListDialogStrategyResult.MatchRequestOnboarding
        } else {
            ContactListDialogStrategyResult.None
        }
}
