/*
 * Dagger factory for PremiumPurchaseStatusCalculator, built from a GetUserChiffreUseCase, a
 * PurchaseServiceAvailabilityProvider and an IsUserPremiumMemberUseCase. The constructor or
 * create() captures providers for all three, and get() resolves them in that order before passing
 * them to newInstance. Within this factory newInstance is the only call to the calculator's
 * constructor, so a change to its parameters must be mirrored there and in get().
 */
package de.bravivan.payment.inapppurchase.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceAvailabilityProvider;

public final class PremiumPurchaseStatusCalculator_Factory implements Factory<PremiumPurchaseStatusCalculator> {
    /**
     * Supplies the use case passed as the calculator's first constructor argument.
     */
    private final Provider<GetUserChiffreUseCase> getChiffreProvider;

    /**
     * Shares its name with the newInstance argument it feeds, but this field holds a Provider, not
     * the availability provider itself.
     */
    private final Provider<PurchaseServiceAvailabilityProvider> purchaseServiceAvailabilityProvider;

    private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider;

    public PremiumPurchaseStatusCalculator_Factory(Provider<GetUserChiffreUseCase> getChiffreProvider,
            Provider<PurchaseServiceAvailabilityProvider> purchaseServiceAvailabilityProvider,
            Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
        this.getChiffreProvider = getChiffreProvider;
        this.purchaseServiceAvailabilityProvider = purchaseServiceAvailabilityProvider;
        this.isUserPremiumMemberUseCaseProvider = isUserPremiumMemberUseCaseProvider;
    }

    public static PremiumPurchaseStatusCalculator_Factory create(
            Provider<GetUserChiffreUseCase> getChiffreProvider,
            Provider<PurchaseServiceAvailabilityProvider> purchaseServiceAvailabilityProvider,
            Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
        return new PremiumPurchaseStatusCalculator_Factory(getChiffreProvider, purchaseServiceAvailabilityProvider, isUserPremiumMemberUseCaseProvider);
    }

    public static PremiumPurchaseStatusCalculator newInstance(GetUserChiffreUseCase getChiffreUseCase,
            PurchaseServiceAvailabilityProvider purchaseServiceAvailabilityProvider,
            IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
        return new PremiumPurchaseStatusCalculator(getChiffreUseCase, purchaseServiceAvailabilityProvider, isUserPremiumMemberUseCase);
    }

    @Override
    public PremiumPurchaseStatusCalculator get() {
        // A new calculator is constructed per call; if any provider throws, the later providers
        // are not queried and no calculator is created.
        return newInstance(getChiffreProvider.get(), purchaseServiceAvailabilityProvider.get(), isUserPremiumMemberUseCaseProvider.get());
    }
}
