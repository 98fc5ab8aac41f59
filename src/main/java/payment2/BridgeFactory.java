/*
 * Builds a GooglePlayBillingRepositoryImpl around a GooglePlayBillingRemoteDataSource. create
 * stores the provider, and each get call asks it for a data source and passes that to newInstance.
 */
package payment2;

import dagger.internal.Provider;

import payment.GooglePlayBillingRemoteDataSource;

import dagger.internal.Factory;

public final class BridgeFactory implements Factory<GooglePlayBillingRepositoryImpl> {
  private final Provider<GooglePlayBillingRemoteDataSource> remoteDataSourceProvider;

  public BridgeFactory(Provider<GooglePlayBillingRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public GooglePlayBillingRepositoryImpl get() {
    // A new repository is made on every call; any sharing of the data source comes only from the
    // provider.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static BridgeFactory create(
      Provider<GooglePlayBillingRemoteDataSource> remoteDataSourceProvider) {
    return new BridgeFactory(remoteDataSourceProvider);
  }

  public static GooglePlayBillingRepositoryImpl newInstance(
      GooglePlayBillingRemoteDataSource remoteDataSource) {
    return new GooglePlayBillingRepositoryImpl(remoteDataSource);
  }
}
