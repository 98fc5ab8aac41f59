package app.providers.brivetro;

import Ya.e_2;
import Ya.j_2;

import app.brivetro.BriveTroRemoteDataSource;

import matching.storage.PartnerSuggestionCache;

/**
 * Despite the field names, photoSourceProvider gives the remote data source and
 * responseSourceProvider the cache; the constructor receives them in that order.
 */
public final class MutualMatchPairFactory implements e_2<BriveTroRepositoryImpl> {
  private final j_2<BriveTroRemoteDataSource> photoSourceProvider;

  private final j_2<PartnerSuggestionCache> responseSourceProvider;

  public MutualMatchPairFactory(j_2<BriveTroRemoteDataSource> photoSourceProvider,
      j_2<PartnerSuggestionCache> responseSourceProvider) {
    this.photoSourceProvider = photoSourceProvider;
    this.responseSourceProvider = responseSourceProvider;
  }

  @Override
  public BriveTroRepositoryImpl get() {
    return newInstance(photoSourceProvider.get(), responseSourceProvider.get());
  }

  public static MutualMatchPairFactory create(
      j_2<BriveTroRemoteDataSource> photoSourceProvider,
      j_2<PartnerSuggestionCache> responseSourceProvider) {
    return new MutualMatchPairFactory(photoSourceProvider, responseSourceProvider);
  }

  public static BriveTroRepositoryImpl newInstance(
      BriveTroRemoteDataSource photoSource, PartnerSuggestionCache responseSource) {
    return new BriveTroRepositoryImpl(photoSource, responseSource);
  }
}
