/*
 * Builds SmokingSearchSettingMapper instances for dependency injection: create() wraps three
 * providers, and each get() pulls one value from each provider and hands them to newInstance(),
 * which calls the mapper constructor.
 */
package app.factories3;

import app.translation.di.IncomeLabelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class FeatureToggleFactory implements Factory<SmokingSearchSettingMapper> {
  /**
   * Supplies the premium-membership use case, which is passed to the mapper as the first argument.
   */
  private final Provider<IsUserPremiumMemberUseCase> premiumProvider;

  private final Provider<IncomeLabelFactory> settingsProvider;

  private final Provider<IsFeatureEnabledUseCase> featureToggleProvider;

  /**
   * The providers are stored without a null check, so a null provider only fails later, when get()
   * dereferences it.
   */
  public FeatureToggleFactory(Provider<IsUserPremiumMemberUseCase> premiumProvider,
      Provider<IncomeLabelFactory> settingsProvider,
      Provider<IsFeatureEnabledUseCase> featureToggleProvider) {
    this.premiumProvider = premiumProvider;
    this.settingsProvider = settingsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static FeatureToggleFactory create(Provider<IsUserPremiumMemberUseCase> premiumProvider,
      Provider<IncomeLabelFactory> settingsProvider,
      Provider<IsFeatureEnabledUseCase> featureToggleProvider) {
    return new FeatureToggleFactory(premiumProvider, settingsProvider, featureToggleProvider);
  }

  /**
   * Arguments go into the mapper constructor by position, so the order premium check, label
   * factory, feature toggle must match that constructor.
   */
  public static SmokingSearchSettingMapper newInstance(
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase,
      IncomeLabelFactory itemLabelFactory,
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new SmokingSearchSettingMapper(isUserPremiumMemberUseCase, itemLabelFactory, isFeatureEnabledUseCase);
  }

  @Override
  public SmokingSearchSettingMapper get() {
    return newInstance(premiumProvider.get(), settingsProvider.get(), featureToggleProvider.get());
  }
}
