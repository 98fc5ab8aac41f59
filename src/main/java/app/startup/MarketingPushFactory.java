/*
 * Creates MarketingPushInitializer from the device-id assignment use case and an AppNavigator; get
 * fetches both from their providers and passes them to newInstance, building a new initializer on
 * each call.
 */
package app.startup;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.navigation6.AppNavigator;
import de.bravivan.contract.marketingpush.domain.usecase.AssignMarketingPushDeviceIdUseCase;

public final class MarketingPushFactory implements Factory<MarketingPushInitializer> {
  private final Provider<AssignMarketingPushDeviceIdUseCase> assignDeviceIdProvider;
  /**
   * This generically named field supplies the AppNavigator, which is passed second to the
   * initializer.
   */
  private final Provider<AppNavigator> provider;

  /**
   * Parameter names are offset: provider2 fills the use case field and provider3 fills the
   * navigator field.
   */
  public MarketingPushFactory(Provider<AssignMarketingPushDeviceIdUseCase> provider2, Provider<AppNavigator> provider3) {
    this.assignDeviceIdProvider = provider2;
    this.provider = provider3;
  }

  public static MarketingPushFactory create(Provider<AssignMarketingPushDeviceIdUseCase> provider2, Provider<AppNavigator> provider3) {
    return new MarketingPushFactory(provider2, provider3);
  }

  public static MarketingPushInitializer newInstance(AssignMarketingPushDeviceIdUseCase assignMarketingPushDeviceIdUseCase, AppNavigator appNavigator) {
    return new MarketingPushInitializer(assignMarketingPushDeviceIdUseCase, appNavigator);
  }

  @Override
  public MarketingPushInitializer get() {
    return newInstance(this.assignDeviceIdProvider.get(), this.provider.get());
  }
}
