/*
 * Builds an IncompleteProfileReasonHandlingStrategy from four dependencies: a
 * PaywallDialogFactory, a ResourceIdProvider, a BundleFactory and a NewNudgesEnabledUseCase. The
 * factory stores one provider per dependency. On get(), it resolves all four in that fixed order
 * before handing them to provide, which constructs a new strategy. The same static provide can be
 * called directly by code that already holds the four objects.
 */
package peltabex;

import dagger.internal.Factory;
import dagger.internal.Provider;

import bundle.BundleFactory;
import app.launch.ResourceIdProvider;
import app.paywall.rights.PaywallDialogFactory;
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase;

public final class NudgeStateFactory implements Factory<IncompleteProfileReasonHandlingStrategy> {
    /**
     * Supplies the PaywallDialogFactory, which is passed first to the strategy constructor.
     */
    private final Provider<PaywallDialogFactory> stateProvider;

    /**
     * Supplies the ResourceIdProvider, which is passed second.
     */
    private final Provider<ResourceIdProvider> repositoryProvider;

    /**
     * Supplies the BundleFactory, which is passed third.
     */
    private final Provider<BundleFactory> routerProvider;

    /**
     * Supplies the NewNudgesEnabledUseCase, which is passed last.
     */
    private final Provider<NewNudgesEnabledUseCase> useCaseProvider;

    /** Constructor for NudgeStateFactory. */
    public NudgeStateFactory(Provider<PaywallDialogFactory> stateProvider,
                             Provider<ResourceIdProvider> repositoryProvider,
                             Provider<BundleFactory> routerProvider,
                             Provider<NewNudgesEnabledUseCase> useCaseProvider) {
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
        this.routerProvider = routerProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static NudgeStateFactory create(Provider<PaywallDialogFactory> stateProvider,
                                           Provider<ResourceIdProvider> repositoryProvider,
                                           Provider<BundleFactory> routerProvider,
                                           Provider<NewNudgesEnabledUseCase> useCaseProvider) {
        return new NudgeStateFactory(stateProvider, repositoryProvider, routerProvider, useCaseProvider);
    }

    /**
     * Forwards the parameters unchanged, in the same order, to the constructor. All four parameter
     * types differ, so the compiler rejects swapped arguments.
     */
    public static IncompleteProfileReasonHandlingStrategy provide(PaywallDialogFactory stateRepository,
                                                                  ResourceIdProvider repository,
                                                                  BundleFactory router,
                                                                  NewNudgesEnabledUseCase useCase) {
        return new IncompleteProfileReasonHandlingStrategy(stateRepository, repository, router, useCase);
    }

    @Override
    public IncompleteProfileReasonHandlingStrategy get() {
        // Every provider is called on each get(), in declaration order, so a provider that creates
        // new objects yields fresh dependencies for every strategy.
        return provide(stateProvider.get(), repositoryProvider.get(), routerProvider.get(), useCaseProvider.get());
    }
}
