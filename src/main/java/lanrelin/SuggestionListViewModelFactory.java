/*
 * Dagger factory for DetermineMatchesListDialogUseCase, which takes nine dependencies. They are
 * the user configuration use case, a dialog display strategy result provider, update information,
 * a dialog result mapper, app-update parameters, the paywall offer, ControlFlows, profile
 * information and the DordeRia dialog check. The constructor and create only keep the providers.
 * get() resolves every one of them at call time and passes them through newViewModel in a fixed
 * positional order, so a new use case is built on every call.
 */
package lanrelin;

import de.bravivan.contract.appupdate.forceupdate.domain.AppUpdateParamsFactory;
import de.bravivan.contract.appupdate.updatesuggestion.domain.GetUpdateInformationUseCase;
import de.bravivan.contract.user.domain.GetProfileInformationUseCase;
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategyResultProvider;
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase;
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.flow.ControlFlows;
import app.aldarex.mapping.SuggestionListDialogResultMapper;

/**
 * Builds DetermineMatchesListDialogUseCase from nine providers. The field names do not always
 * match their types: dordeRiaProvider holds a SuggestionListDialogResultMapper and
 * seldeTiaProvider holds ControlFlows.
 */
public final class SuggestionListViewModelFactory implements Factory<DetermineMatchesListDialogUseCase> {
    private final Provider<GetUserConfigurationUseCase> userConfigurationProvider;
    /**
     * Supplies the display strategy result provider, which is second in the use case's argument
     * list.
     */
    private final Provider<SuggestionListDialogDisplayStrategyResultProvider> dialogStrategyProvider;

    private final Provider<GetUpdateInformationUseCase> updateInformationProvider;
    /**
     * This field holds the dialog result mapper, not a rating use case; the rating dialog use case
     * is in dordeRiaDialogProvider.
     */
    private final Provider<SuggestionListDialogResultMapper> dordeRiaProvider;
    private final Provider<AppUpdateParamsFactory> appUpdateParamsProvider;
    private final Provider<GetPaywallOfferUseCase> paywallOfferProvider;
    /**
     * Resolved seventh in get(), between the paywall offer and the profile information.
     */
    private final Provider<ControlFlows> seldeTiaProvider;
    private final Provider<GetProfileInformationUseCase> profileInformationProvider;
    /**
     * Supplies ShouldDisplayDordeRiaDialogUseCase, the last of the nine arguments; it is a
     * separate field from dordeRiaProvider above.
     */
    private final Provider<ShouldDisplayDordeRiaDialogUseCase> dordeRiaDialogProvider;

    /**
     * Each providerN parameter maps to one field. All nine have distinct generic types, so passing
     * them in another order fails to compile rather than mixing up dependencies.
     */
    public SuggestionListViewModelFactory(Provider<GetUserConfigurationUseCase> provider, Provider<SuggestionListDialogDisplayStrategyResultProvider> provider2, Provider<GetUpdateInformationUseCase> provider3, Provider<SuggestionListDialogResultMapper> provider4, Provider<AppUpdateParamsFactory> provider5, Provider<GetPaywallOfferUseCase> provider6, Provider<ControlFlows> provider7, Provider<GetProfileInformationUseCase> provider8, Provider<ShouldDisplayDordeRiaDialogUseCase> provider9) {
        this.userConfigurationProvider = provider;
        this.dialogStrategyProvider = provider2;
        this.updateInformationProvider = provider3;
        this.dordeRiaProvider = provider4;
        this.appUpdateParamsProvider = provider5;
        this.paywallOfferProvider = provider6;
        this.seldeTiaProvider = provider7;
        this.profileInformationProvider = provider8;
        this.dordeRiaDialogProvider = provider9;
    }

    /**
     * Only forwards to the constructor; no provider is resolved until get() runs.
     */
    public static SuggestionListViewModelFactory create(Provider<GetUserConfigurationUseCase> provider, Provider<SuggestionListDialogDisplayStrategyResultProvider> provider2, Provider<GetUpdateInformationUseCase> provider3, Provider<SuggestionListDialogResultMapper> provider4, Provider<AppUpdateParamsFactory> provider5, Provider<GetPaywallOfferUseCase> provider6, Provider<ControlFlows> provider7, Provider<GetProfileInformationUseCase> provider8, Provider<ShouldDisplayDordeRiaDialogUseCase> provider9) {
        return new SuggestionListViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Static, so the use case can be built directly from already-resolved dependencies. The
     * parameter order here must stay in step with both the DetermineMatchesListDialogUseCase
     * constructor and the call in get().
     */
    public static DetermineMatchesListDialogUseCase newViewModel(GetUserConfigurationUseCase getUserConfigurationUseCase, SuggestionListDialogDisplayStrategyResultProvider suggestionListDialogDisplayStrategyResultProvider, GetUpdateInformationUseCase getUpdateInformationUseCase, SuggestionListDialogResultMapper suggestionListDialogResultMapper, AppUpdateParamsFactory appUpdateParamsFactory, GetPaywallOfferUseCase getPaywallOfferUseCase, ControlFlows controlFlows, GetProfileInformationUseCase getProfileInformationUseCase, ShouldDisplayDordeRiaDialogUseCase shouldDisplayDordeRiaDialogUseCase) {
        return new DetermineMatchesListDialogUseCase(getUserConfigurationUseCase, suggestionListDialogDisplayStrategyResultProvider, getUpdateInformationUseCase, suggestionListDialogResultMapper, appUpdateParamsFactory, getPaywallOfferUseCase, controlFlows, getProfileInformationUseCase, shouldDisplayDordeRiaDialogUseCase);
    }

    @Override // dagger.internal.Provider
    public DetermineMatchesListDialogUseCase get() {
        // Each of the nine providers is asked exactly once per call, left to right in field order.
        // If any provider's get() throws, no use case is created and the exception propagates.
        return newViewModel(this.userConfigurationProvider.get(), this.dialogStrategyProvider.get(), this.updateInformationProvider.get(), this.dordeRiaProvider.get(), this.appUpdateParamsProvider.get(), this.paywallOfferProvider.get(), this.seldeTiaProvider.get(), this.profileInformationProvider.get(), this.dordeRiaDialogProvider.get());
    }
}
