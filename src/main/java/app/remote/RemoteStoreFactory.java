/*
 * Creates RemoteStore objects from a RatingParamsLocalDataSource. create stores a provider for
 * that source, and get obtains the source at call time and passes it to newInstance, producing a
 * fresh store on every call.
 */
package app.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import rating.local.RatingParamsLocalDataSource;

public final class RemoteStoreFactory implements Factory<RemoteStore> {
  private final Provider<RatingParamsLocalDataSource> localProvider;

  public RemoteStoreFactory(Provider<RatingParamsLocalDataSource> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public RemoteStore get() {
    return newInstance(localProvider.get());
  }

  public static RemoteStoreFactory create(Provider<RatingParamsLocalDataSource> localProvider) {
    return new RemoteStoreFactory(localProvider);
  }

  public static RemoteStore newInstance(RatingParamsLocalDataSource local) {
    return new RemoteStore(local);
  }
}
