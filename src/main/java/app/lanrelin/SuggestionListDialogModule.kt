/*
 * Builds the provider of display strategies for dialogs on the suggestion list, giving each
 * strategy the use cases or tracker it needs. One EventOccurrenceTracker instance is shared by
 * three strategies, and one NewNudgesEnabledUseCase instance by two. DiscountDialogHandler is the
 * type that DiscountDialogModule.provideDiscountDialogService returns.
 */
package app.lanrelin

import de.bravivan.contract.vallezo.domain.IsValleZoEnabledUseCase
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import de.bravivan.dorsano.contract.guidance.domain.ShouldShowFewAboutMesDialogUseCase
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategyResultProvider
import de.bravivan.user.domain.ShouldShowCompletenessOnboardingUseCase
import discountdialog.flow.DiscountDialogHandler
import event.occurrence.EventOccurrenceTracker
import app.brivetro.dialog.AppUpdateDisplayStrategy
import app.brivetro.dialog.DiscountDialogDisplayStrategy
import app.brivetro.dialog.FewProfileQuestionsDisplayStrategy
import app.brivetro.dialog.IncompleteProfileDialogDisplayStrategy
import app.brivetro.dialog.ValleZoOnboardingDialogDisplayStrategy
import app.brivetro.dialog.SearchCriteriaDialogDisplayStrategy
import app.brivetro.dialog.DordeRiaDialogDisplayStrategy
import app.brivetro.dialog.WelcomeBottomSheetDisplayStrategy

class SuggestionListDialogModule {

    /**
     * The eight strategies are listed in a fixed order, with the discount dialog first and
     * DordeRiaDialogDisplayStrategy last. AppUpdateDisplayStrategy and
     * DordeRiaDialogDisplayStrategy take no arguments. Each call creates new strategy instances,
     * so no strategy carries over from an earlier provider.
     */
    fun provideSuggestionListDialogResultProvider(
        eventEngine: EventOccurrenceTracker,
        isValleZoEnabled: IsValleZoEnabledUseCase,
        discountDialogService: DiscountDialogHandler,
        newNudgesEnabledUseCase: NewNudgesEnabledUseCase,
        shouldShowFewAboutMesDialogUseCase: ShouldShowFewAboutMesDialogUseCase,
        shouldShowCompletenessOnboardingDialogUseCase: ShouldShowCompletenessOnboardingUseCase,
    ): SuggestionListDialogDisplayStrategyResultProvider = SuggestionListDialogDisplayStrategyResultProvider(

        listOf<SuggestionListDialogDisplayStrategy>(
            DiscountDialogDisplayStrategy(discountDialogService),
            WelcomeBottomSheetDisplayStrategy(eventEngine),
            IncompleteProfileDialogDisplayStrategy(newNudgesEnabledUseCase, shouldShowCompletenessOnboardingDialogUseCase),
            ValleZoOnboardingDialogDisplayStrategy(eventEngine, isValleZoEnabled),
            SearchCriteriaDialogDisplayStrategy(eventEngine),
            FewProfileQuestionsDisplayStrategy(newNudgesEnabledUseCase, shouldShowFewAboutMesDialogUseCase),
            AppUpdateDisplayStrategy(),
            DordeRiaDialogDisplayStrategy(),
        )
    )
}
