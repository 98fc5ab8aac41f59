/*
 * Creates AppInstallTimestampInitializer around a StoreAppInstallTimestampUseCase. get fetches the
 * use case from the stored provider on each call and passes it to newInstance, which builds a new
 * initializer every time; newInstance can also be called directly with a use case in hand.
 */
package app.startup;

import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.apprating.contract.domain.StoreAppInstallTimestampUseCase;

public final class AppInstallTimestampFactory implements Factory<AppInstallTimestampInitializer> {
  private final Provider<StoreAppInstallTimestampUseCase> storeTimestampProvider;

  public AppInstallTimestampFactory(Provider<StoreAppInstallTimestampUseCase> provider) {
    this.storeTimestampProvider = provider;
  }

  public static AppInstallTimestampFactory create(Provider<StoreAppInstallTimestampUseCase> provider) {
    return new AppInstallTimestampFactory(provider);
  }

  public static AppInstallTimestampInitializer newInstance(StoreAppInstallTimestampUseCase storeAppInstallTimestampUseCase) {
    return new AppInstallTimestampInitializer(storeAppInstallTimestampUseCase);
  }

  @Override
  public AppInstallTimestampInitializer get() {
    return newInstance(this.storeTimestampProvider.get());
  }
}
