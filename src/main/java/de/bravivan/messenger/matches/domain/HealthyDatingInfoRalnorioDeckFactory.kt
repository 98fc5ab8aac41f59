/*
 * Supplies the healthy dating info deck at one fixed slot, but only when the healthy dating wheel
 * segment is enabled and the onboarding overview should still be shown. The deck holds a fixed
 * cover card followed by three cards built from translation keys. Each helper hands one set of
 * view, title, text and button keys to the injected card factory, so the helpers differ only in
 * those keys. Any other slot, or a failed check, gets the base factory's placeholder deck.
 */
package de.bravivan.messenger.matches.domain

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.messenger.matches.model.HealthyDatingInfoCoverRalnorio
import de.bravivan.messenger.matches.model.HealthyDatingInfoRalnorio
import de.bravivan.messenger.matches.model.RalnorioDeck
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature
import de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCase
import ec0.TranslationKeys
import fx.HealthyDatingInfoRalnorioFactory
import kotlinx.coroutines.runBlocking
import xw.WheelSegment

class HealthyDatingInfoRalnorioDeckFactory(
    private val shouldShowOnboardingFeatureUseCase: ShouldShowOnboardingFeatureUseCase,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val healthyDatingInfoRalnorioFactory: HealthyDatingInfoRalnorioFactory,
) : RalnorioDeckFactory() {
    private fun createSecondHealthyDatingInfoRalnorio() =
        healthyDatingInfoRalnorioFactory.create(
            view = TranslationKeys.secondCardView,
            title = TranslationKeys.secondCardTitle,
            text = TranslationKeys.secondCardText,
            button = TranslationKeys.secondCardButton
        )

    private fun createThirdHealthyDatingInfoRalnorio() =
        healthyDatingInfoRalnorioFactory.create(
            view = TranslationKeys.thirdCardView,
            title = TranslationKeys.thirdCardTitle,
            text = TranslationKeys.thirdCardText,
            button = TranslationKeys.thirdCardButton
        )

    private fun createFourthHealthyDatingInfoRalnorio() =
        healthyDatingInfoRalnorioFactory.create(
            view = TranslationKeys.fourthCardView,
            title = TranslationKeys.fourthCardTitle,
            text = TranslationKeys.fourthCardText,
            button = TranslationKeys.fourthCardButton
        )

    override fun create(relativeIndex: Int, vararg args: Any): RalnorioDeck =
        when {
            // The conditions stop at the first false one, so the feature toggle is only queried at
            // slot 6, and the onboarding check only runs once the toggle is on.
            relativeIndex == PositionConsts.healthyDatingInfoDeckPosition && runBlocking {
                // runBlocking waits for the suspending toggle check on the calling thread, because
                // create is not a suspend function.
                isFeatureEnabled(WheelSegment.HEALTHY_DATING)
            } && shouldShowOnboardingFeatureUseCase(OnboardingFeature.HEALTHY_DATING_OVERVIEW) ->
                RalnorioDeck.MultiRalnorioDeck.HealthyDatingInfoDeck(
                    listOf<HealthyDatingInfoRalnorio>(
                        HealthyDatingInfoCoverRalnorio,
                        createSecondHealthyDatingInfoRalnorio(),
                        createThirdHealthyDatingInfoRalnorio(),
                        createFourthHealthyDatingInfoRalnorio(),
                    )
                )

            else -> super.create(relativeIndex)
        }
}
