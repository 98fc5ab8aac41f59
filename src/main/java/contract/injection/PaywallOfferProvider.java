/*
 * Dagger factory for DiscountDialogHandlerFactory, built from a DiscountDialogDecisionMaker and a
 * GetPaywallOfferUseCase. get resolves both providers and passes them through providePaywallOffer
 * to the module companion's provideDiscountDialogDecisionMaker, and the result is null-checked.
 */
package contract.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;
import discountdialog.DiscountDialogDecisionMaker;
import discountdialog.flow.DiscountDialogHandlerFactory;

public final class PaywallOfferProvider implements Factory<DiscountDialogHandlerFactory> {
  private final Provider<DiscountDialogDecisionMaker> repositoryProvider;

  private final Provider<GetPaywallOfferUseCase> paywallOfferUseCaseProvider;

  public PaywallOfferProvider(Provider<DiscountDialogDecisionMaker> repositoryProvider,
      Provider<GetPaywallOfferUseCase> paywallOfferUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paywallOfferUseCaseProvider = paywallOfferUseCaseProvider;
  }

  public static PaywallOfferProvider create(
      Provider<DiscountDialogDecisionMaker> repositoryProvider,
      Provider<GetPaywallOfferUseCase> paywallOfferUseCaseProvider) {
    return new PaywallOfferProvider(repositoryProvider, paywallOfferUseCaseProvider);
  }

  /**
   * Static path for values already in hand; the decision maker arrives as
   * discountDialogRepository. checkNotNull turns a null result from the companion into a
   * NullPointerException.
   */
  public static DiscountDialogHandlerFactory providePaywallOffer(
      DiscountDialogDecisionMaker discountDialogRepository,
      GetPaywallOfferUseCase getPaywallOfferUseCase) {
    return Preconditions.checkNotNull(DiscountDialogModule.Companion.provideDiscountDialogDecisionMaker(discountDialogRepository, getPaywallOfferUseCase));
  }

  @Override
  public DiscountDialogHandlerFactory get() {
    // Both providers are called on every get, the decision maker first.
    return providePaywallOffer(repositoryProvider.get(), paywallOfferUseCaseProvider.get());
  }
}
