/*
 * Produces EducationSearchSettingMapper objects: on every get() it resolves the two stored
 * providers, one for IncomeLabelFactory and one for the premium-membership use case, and hands the
 * results to newInstance().
 */
package app.factories3;

import app.translation.di.IncomeLabelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class PremiumSettingsFactory implements Factory<EducationSearchSettingMapper> {
  private final Provider<IncomeLabelFactory> settingsProvider;

  private final Provider<IsUserPremiumMemberUseCase> premiumProvider;

  /**
   * Takes the label factory provider first and the premium provider second; the two types differ,
   * so swapping them fails at compile time.
   */
  public PremiumSettingsFactory(Provider<IncomeLabelFactory> settingsProvider,
      Provider<IsUserPremiumMemberUseCase> premiumProvider) {
    this.settingsProvider = settingsProvider;
    this.premiumProvider = premiumProvider;
  }

  public static PremiumSettingsFactory create(Provider<IncomeLabelFactory> settingsProvider,
      Provider<IsUserPremiumMemberUseCase> premiumProvider) {
    return new PremiumSettingsFactory(settingsProvider, premiumProvider);
  }

  public static EducationSearchSettingMapper newInstance(IncomeLabelFactory labelFactory,
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
    return new EducationSearchSettingMapper(labelFactory, isUserPremiumMemberUseCase);
  }

  @Override
  public EducationSearchSettingMapper get() {
    return newInstance(settingsProvider.get(), premiumProvider.get());
  }
}
