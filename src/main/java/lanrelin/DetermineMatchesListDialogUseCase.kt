/*
 * Works out which navigation event the matches list should emit when it considers showing a
 * dialog. It loads the paywall offer, the profile information, the app update information and the
 * DordeRia display flag at the same time, and reads the user configuration while those run. It
 * passes all five values as one Params object to the display strategy result provider, then turns
 * the provider's result into a navigation event with the mapper.
 */
package lanrelin

import app.flow.ControlFlows
import app.aldarex.mapping.SuggestionListDialogResultMapper
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.appupdate.forceupdate.domain.AppUpdateParamsFactory
import de.bravivan.contract.appupdate.updatesuggestion.domain.GetUpdateInformationUseCase
import de.bravivan.contract.user.domain.GetProfileInformationUseCase
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategyResultProvider
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import matchlist.navigation.NavigationEvent2 as NavigationEvent

class DetermineMatchesListDialogUseCase(
    private val getUserConfigurationUseCase: GetUserConfigurationUseCase,
    private val suggestionListDialogDisplayStrategyResultProvider: SuggestionListDialogDisplayStrategyResultProvider,
    private val getUpdateInformationUseCase: GetUpdateInformationUseCase,
    private val suggestionDialogDisplayResultToNavigationEventMapper: SuggestionListDialogResultMapper,
    private val appUpdateParamsFactory: AppUpdateParamsFactory,
    private val getPaywallOfferUseCase: GetPaywallOfferUseCase,
    private val dispatcherProvider: ControlFlows,
    private val getProfileInformationUseCase: GetProfileInformationUseCase,
    private val shouldDisplayDordeRiaDialogUseCase: ShouldDisplayDordeRiaDialogUseCase,
) {
    /**
     * The four async loads all start before the first await, so the total wait is roughly that of
     * the slowest one. They are children of the withContext scope, so if one fails, the other
     * loads are cancelled and the exception leaves this method.
     */
    suspend fun determineMatchesListDialog(): NavigationEvent {
        return withContext(dispatcherProvider.errorFlow()) {
            val paywallOfferDeferred = async { getPaywallOfferUseCase() }
            val profileInformationDeferred = async { getProfileInformationUseCase() }
            val updateInformationDeferred = async { loadUpdateResult() }
            val dordeRiaDialogDeferred = async { shouldDisplayDordeRiaDialogUseCase() }

            val displayStrategyParams =
                SuggestionListDialogDisplayStrategy.Params(
                    paywallOffer = paywallOfferDeferred.await(),
                    profileInformation = profileInformationDeferred.await(),
                    userConfiguration = getUserConfigurationUseCase(forceRefresh = false),
                    updateInformation = updateInformationDeferred.await(),
                    shouldDisplayDordeRiaDialog = dordeRiaDialogDeferred.await(),
                )
            // The strategy result is built only after every await has returned. The mapper's
            // output then becomes the value of withContext and is what this method returns.
            val dialogResult = suggestionListDialogDisplayStrategyResultProvider.get(displayStrategyParams)

            suggestionDialogDisplayResultToNavigationEventMapper.mapDialogResult(dialogResult)
        }
    }

    /**
     * The with block makes the created params the receiver, so osVersion, appVersion and platform
     * are read from that one object and passed to the update information use case.
     */
    private suspend fun loadUpdateResult(): UpdateResult {
        return with(appUpdateParamsFactory.create()) {
            getUpdateInformationUseCase(osVersion = osVersion, appVersion = appVersion, platform = platform)
        }
    }
}
