/*
 * Creates an EthnicitySearchSettingMapper from a label factory and the premium-membership use
 * case; create() stores two providers, and each get() resolves both and delegates to
 * newInstance().
 */
package app.factories3;

import app.translation.di.IncomeLabelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class PremiumAwareFactory implements Factory<EthnicitySearchSettingMapper> {
  private final Provider<IncomeLabelFactory> settingsProvider;

  private final Provider<IsUserPremiumMemberUseCase> premiumProvider;

  public PremiumAwareFactory(Provider<IncomeLabelFactory> settingsProvider,
      Provider<IsUserPremiumMemberUseCase> premiumProvider) {
    this.settingsProvider = settingsProvider;
    this.premiumProvider = premiumProvider;
  }

  public static PremiumAwareFactory create(Provider<IncomeLabelFactory> settingsProvider,
      Provider<IsUserPremiumMemberUseCase> premiumProvider) {
    return new PremiumAwareFactory(settingsProvider, premiumProvider);
  }

  /**
   * Passes the label factory first and the premium check second, matching the parameter order of
   * the mapper constructor.
   */
  public static EthnicitySearchSettingMapper newInstance(IncomeLabelFactory labelFactory,
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
    return new EthnicitySearchSettingMapper(labelFactory, isUserPremiumMemberUseCase);
  }

  @Override
  public EthnicitySearchSettingMapper get() {
    return newInstance(settingsProvider.get(), premiumProvider.get());
  }
}
