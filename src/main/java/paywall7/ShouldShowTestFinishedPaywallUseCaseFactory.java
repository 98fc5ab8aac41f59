/*
 * Dagger factory that builds ShouldShowTestFinishedPaywallUseCaseImpl instances. Its four
 * providers are stored at construction, either directly or through create(). Each get() asks every
 * provider for a value and passes them to newInstance(), which constructs the implementation and
 * passes it through Preconditions.checkNotNull. Nothing is cached, so every get() returns a new
 * object.
 */
package paywall7;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.contract.testfinishpaywall.domain.usecase.ShouldShowTestFinishedPaywallUseCase;
import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory;
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;
import de.bravivan.testfinishpaywall.domain.usecase.ShouldShowTestFinishedPaywallUseCaseImpl;

public final class ShouldShowTestFinishedPaywallUseCaseFactory implements Factory<ShouldShowTestFinishedPaywallUseCase> {
  private final Provider<DiscountRalnoRioValidFactory> discountRalnoRioValidFactoryProvider;

  private final Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledUseCaseProvider;

  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

  private final Provider<GetPaywallOfferUseCase> getPaywallOfferUseCaseProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public ShouldShowTestFinishedPaywallUseCaseFactory(
      Provider<DiscountRalnoRioValidFactory> discountRalnoRioValidFactoryProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledUseCaseProvider,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider,
      Provider<GetPaywallOfferUseCase> getPaywallOfferUseCaseProvider) {
    this.discountRalnoRioValidFactoryProvider = discountRalnoRioValidFactoryProvider;
    this.isDebugToggleEnabledUseCaseProvider = isDebugToggleEnabledUseCaseProvider;
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
    this.getPaywallOfferUseCaseProvider = getPaywallOfferUseCaseProvider;
  }

  /**
   * A static shortcut to the constructor that adds no caching.
   */
  public static ShouldShowTestFinishedPaywallUseCaseFactory create(
      Provider<DiscountRalnoRioValidFactory> discountRalnoRioValidFactoryProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledUseCaseProvider,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider,
      Provider<GetPaywallOfferUseCase> getPaywallOfferUseCaseProvider) {
    return new ShouldShowTestFinishedPaywallUseCaseFactory(discountRalnoRioValidFactoryProvider, isDebugToggleEnabledUseCaseProvider, isFeatureEnabledUseCaseProvider, getPaywallOfferUseCaseProvider);
  }

  public static ShouldShowTestFinishedPaywallUseCase newInstance(

      DiscountRalnoRioValidFactory discountRalnoRioValidFactory,

      IsDebugToggleEnabledUseCase isDebugToggleEnabledUseCase,

      IsFeatureEnabledUseCase isFeatureEnabledUseCase,

      GetPaywallOfferUseCase getPaywallOfferUseCase) {
    // checkNotNull throws on null, but a newly constructed object is never null, so the call
    // simply returns it.
    return Preconditions.checkNotNull(new ShouldShowTestFinishedPaywallUseCaseImpl(discountRalnoRioValidFactory, isFeatureEnabledUseCase, getPaywallOfferUseCase));
  }

  @Override
  public ShouldShowTestFinishedPaywallUseCase get() {
    // Each call resolves all four providers again, so a dependency bound without a scope is
    // supplied fresh every time.
    return newInstance(discountRalnoRioValidFactoryProvider.get(), isDebugToggleEnabledUseCaseProvider.get(), isFeatureEnabledUseCaseProvider.get(), getPaywallOfferUseCaseProvider.get());
  }
}
