/*
 * Supplies IncomeSearchSettingFactory objects built from an IncomeLabelFactory and the
 * premium-membership use case; get() resolves the two stored providers and routes them through
 * newInstance(), which can also be called directly with concrete dependencies.
 */
package app.factories3;

import app.translation.di.IncomeLabelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class PremiumSettingsProviderFactory implements Factory<IncomeSearchSettingFactory> {
  private final Provider<IncomeLabelFactory> settingsProvider;

  private final Provider<IsUserPremiumMemberUseCase> premiumProvider;

  public PremiumSettingsProviderFactory(Provider<IncomeLabelFactory> settingsProvider,
      Provider<IsUserPremiumMemberUseCase> premiumProvider) {
    this.settingsProvider = settingsProvider;
    this.premiumProvider = premiumProvider;
  }

  public static PremiumSettingsProviderFactory create(
      Provider<IncomeLabelFactory> settingsProvider,
      Provider<IsUserPremiumMemberUseCase> premiumProvider) {
    return new PremiumSettingsProviderFactory(settingsProvider, premiumProvider);
  }

  /**
   * The premium use case arrives as isPremiumUser and is passed second, after the label factory,
   * matching the constructor.
   */
  public static IncomeSearchSettingFactory newInstance(IncomeLabelFactory labelFactory,
      IsUserPremiumMemberUseCase isPremiumUser) {
    return new IncomeSearchSettingFactory(labelFactory, isPremiumUser);
  }

  @Override
  public IncomeSearchSettingFactory get() {
    return newInstance(settingsProvider.get(), premiumProvider.get());
  }
}
