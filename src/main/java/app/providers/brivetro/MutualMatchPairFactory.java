/*
 * Builds a BriveTroRepositoryImpl from a BriveTroRemoteDataSource and a PartnerSuggestionCache.
 * Both providers are resolved on every get() and passed in that order to the constructor through
 * newInstance().
 */
package app.providers.brivetro;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.brivetro.BriveTroRemoteDataSource;

import matching.storage.PartnerSuggestionCache;

public final class MutualMatchPairFactory implements Factory<BriveTroRepositoryImpl> {
  /**
   * Supplies the remote data source passed first, as photoSource.
   */
  private final Provider<BriveTroRemoteDataSource> photoSourceProvider;

  /**
   * Supplies the PartnerSuggestionCache passed second, as responseSource.
   */
  private final Provider<PartnerSuggestionCache> responseSourceProvider;

  public MutualMatchPairFactory(Provider<BriveTroRemoteDataSource> photoSourceProvider,
      Provider<PartnerSuggestionCache> responseSourceProvider) {
    this.photoSourceProvider = photoSourceProvider;
    this.responseSourceProvider = responseSourceProvider;
  }

  @Override
  public BriveTroRepositoryImpl get() {
    return newInstance(photoSourceProvider.get(), responseSourceProvider.get());
  }

  public static MutualMatchPairFactory create(
      Provider<BriveTroRemoteDataSource> photoSourceProvider,
      Provider<PartnerSuggestionCache> responseSourceProvider) {
    return new MutualMatchPairFactory(photoSourceProvider, responseSourceProvider);
  }

  public static BriveTroRepositoryImpl newInstance(
      BriveTroRemoteDataSource photoSource, PartnerSuggestionCache responseSource) {
    return new BriveTroRepositoryImpl(photoSource, responseSource);
  }
}
