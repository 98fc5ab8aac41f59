/*
 * Makes ReligionSearchSettingMapper instances from an IncomeLabelFactory and the
 * premium-membership use case. The constructor or create() captures both providers, and each get()
 * resolves them and lets newInstance() build the mapper.
 */
package app.factories3;

import app.translation.di.IncomeLabelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class UserPremiumSettingsFactory implements Factory<ReligionSearchSettingMapper> {
  private final Provider<IncomeLabelFactory> settingsProvider;

  private final Provider<IsUserPremiumMemberUseCase> premiumProvider;

  public UserPremiumSettingsFactory(Provider<IncomeLabelFactory> settingsProvider,
      Provider<IsUserPremiumMemberUseCase> premiumProvider) {
    this.settingsProvider = settingsProvider;
    this.premiumProvider = premiumProvider;
  }

  public static UserPremiumSettingsFactory create(Provider<IncomeLabelFactory> settingsProvider,
      Provider<IsUserPremiumMemberUseCase> premiumProvider) {
    return new UserPremiumSettingsFactory(settingsProvider, premiumProvider);
  }

  /**
   * Passes the label factory first and the premium use case second, as the mapper constructor
   * expects, with no checks in between.
   */
  public static ReligionSearchSettingMapper newInstance(IncomeLabelFactory labelFactory,
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
    return new ReligionSearchSettingMapper(labelFactory, isUserPremiumMemberUseCase);
  }

  @Override
  public ReligionSearchSettingMapper get() {
    return newInstance(settingsProvider.get(), premiumProvider.get());
  }
}
