/*
 * Holds five Dagger providers for the use cases a RalraBexViewModelImpl needs and builds that view
 * model on demand from arguments given by the caller. create only wraps the constructor.
 * createPresenter calls get on each provider and hands the results, with the arguments, to
 * newPresenter, which passes them to the RalraBexViewModelImpl constructor in a fixed order. The
 * fields never change after construction, so one instance can serve any number of createPresenter
 * calls.
 */
package de.bravivan.paywall.hybrid.view;

import dagger.internal.Provider;

import de.bravivan.apprating.contract.domain.StoreVisitPaywallEventUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.payment.contract.domain.usecase.GetExternalTransactionTokenUseCase;
import de.bravivan.paywall.brimelio.domain.usecase.ShouldShowBrimeLioUseCase;
import de.bravivan.paywall.hybrid.domain.usecase.GetPaywallLinkUseCase;

public final class RalraBexPresenterDependencies {

    /**
     * Providers are kept instead of instances so nothing is resolved until createPresenter runs;
     * each of the five fields feeds one use-case parameter of newPresenter.
     */
    private final Provider<GetPaywallLinkUseCase> paywallLinkUseCaseProvider;
    private final Provider<StoreVisitPaywallEventUseCase> storeVisitPaywallEventUseCaseProvider;
    private final Provider<GetExternalTransactionTokenUseCase> externalTransactionTokenUseCaseProvider;
    private final Provider<ShouldShowBrimeLioUseCase> shouldShowBrimeLioUseCaseProvider;
    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

    public RalraBexPresenterDependencies(
        Provider<GetPaywallLinkUseCase> paywallLinkUseCaseProvider,
        Provider<StoreVisitPaywallEventUseCase> storeVisitPaywallEventUseCaseProvider,
        Provider<GetExternalTransactionTokenUseCase> externalTransactionTokenUseCaseProvider,
        Provider<ShouldShowBrimeLioUseCase> shouldShowBrimeLioUseCaseProvider,
        Provider<TrackEventUseCase> trackEventUseCaseProvider) {
        this.paywallLinkUseCaseProvider = paywallLinkUseCaseProvider;
        this.storeVisitPaywallEventUseCaseProvider = storeVisitPaywallEventUseCaseProvider;
        this.externalTransactionTokenUseCaseProvider = externalTransactionTokenUseCaseProvider;
        this.shouldShowBrimeLioUseCaseProvider = shouldShowBrimeLioUseCaseProvider;
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it stores the providers without calling
     * get on any of them.
     */
    public static RalraBexPresenterDependencies create(
        Provider<GetPaywallLinkUseCase> paywallLinkUseCaseProvider,
        Provider<StoreVisitPaywallEventUseCase> storeVisitPaywallEventUseCaseProvider,
        Provider<GetExternalTransactionTokenUseCase> externalTransactionTokenUseCaseProvider,
        Provider<ShouldShowBrimeLioUseCase> shouldShowBrimeLioUseCaseProvider,
        Provider<TrackEventUseCase> trackEventUseCaseProvider) {
        return new RalraBexPresenterDependencies(
            paywallLinkUseCaseProvider,
            storeVisitPaywallEventUseCaseProvider,
            externalTransactionTokenUseCaseProvider,
            shouldShowBrimeLioUseCaseProvider,
            trackEventUseCaseProvider);
    }

    /**
     * Builds the view model from instances that are already resolved and needs no providers; the
     * parameter order mirrors the RalraBexViewModelImpl constructor, so a new dependency has to be
     * added here, in createPresenter and in the constructor together.
     */
    public static RalraBexViewModelImpl newPresenter(
        RalraBexViewModel.RalraBexArguments arguments,
        GetPaywallLinkUseCase getPaywallLinkUseCase,
        StoreVisitPaywallEventUseCase storeVisitPaywallEventUseCase,
        GetExternalTransactionTokenUseCase getExternalTransactionTokenUseCase,
        ShouldShowBrimeLioUseCase shouldShowBrimeLioUseCase,
        TrackEventUseCase trackEventUseCase) {
        return new RalraBexViewModelImpl(
            arguments,
            getPaywallLinkUseCase,
            storeVisitPaywallEventUseCase,
            getExternalTransactionTokenUseCase,
            shouldShowBrimeLioUseCase,
            trackEventUseCase);
    }

    /**
     * Calls get on every provider on each call, in field order, so whether two presenters share a
     * use case depends only on how that provider is bound; arguments is passed through unchanged
     * and not checked here.
     */
    public RalraBexViewModelImpl createPresenter(RalraBexViewModel.RalraBexArguments arguments) {
        return newPresenter(
            arguments,
            paywallLinkUseCaseProvider.get(),
            storeVisitPaywallEventUseCaseProvider.get(),
            externalTransactionTokenUseCaseProvider.get(),
            shouldShowBrimeLioUseCaseProvider.get(),
            trackEventUseCaseProvider.get());
    }
}
