/*
 * Builds FraudDetectionInitializer around a Resettable, not a consent repository; get fetches the
 * Resettable from the provider and passes it to newInstance, which creates a new initializer on
 * each call.
 */
package app.startup;

import dagger.internal.Factory;
import dagger.internal.Provider;
import session.Resettable;

public final class ConsentRepositoryFactory implements Factory<FraudDetectionInitializer> {
  private final Provider<Resettable> provider;

  public ConsentRepositoryFactory(Provider<Resettable> provider2) {
    this.provider = provider2;
  }

  public static ConsentRepositoryFactory create(Provider<Resettable> provider2) {
    return new ConsentRepositoryFactory(provider2);
  }

  public static FraudDetectionInitializer newInstance(Resettable resettable) {
    return new FraudDetectionInitializer(resettable);
  }

  @Override
  public FraudDetectionInitializer get() {
    return newInstance(this.provider.get());
  }
}
