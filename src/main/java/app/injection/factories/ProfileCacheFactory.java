package app.injection.factories;

import app.auth.factory2.BitmapOps;
import photoupload.compose.InputStreamReaderFactory;

/**
 * Produces BitmapRotator instances, whose constructor takes the data source first and the resolver
 * second.
 */
public final class ProfileCacheFactory implements Ya.e_2<BitmapRotator> {
  private final Ya.j_2<BitmapOps> dataSourceProvider;

  private final Ya.j_2<InputStreamReaderFactory> resolverProvider;

  public ProfileCacheFactory(Ya.j_2<BitmapOps> dataSourceProvider,
                             Ya.j_2<InputStreamReaderFactory> resolverProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.resolverProvider = resolverProvider;
  }

  public static ProfileCacheFactory create(Ya.j_2<BitmapOps> dataSourceProvider,
                                           Ya.j_2<InputStreamReaderFactory> resolverProvider) {
    return new ProfileCacheFactory(dataSourceProvider, resolverProvider);
  }

  public static BitmapRotator newInstance(BitmapOps dataSource,
                                          InputStreamReaderFactory resolver) {
    return new BitmapRotator(dataSource, resolver);
  }

  @Override
  public BitmapRotator get() {
    // Nothing is cached here: every get() asks both providers again and constructs a new rotator.
    return newInstance(dataSourceProvider.get(), resolverProvider.get());
  }
}
