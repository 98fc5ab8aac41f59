/*
 * Supplies a PubNubBuilder built from a PubNubLocalDataSource and a PushAppIdRepository. get()
 * resolves both providers on each call and hands them to newInstance, while create() only stores
 * the providers.
 */
package app.pubnub;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.rtm.domain.PushAppIdRepository;

public final class PushAppIdConfigFactory implements Factory<PubNubBuilder> {
  private final Provider<PubNubLocalDataSource> configProvider;

  private final Provider<PushAppIdRepository> repositoryProvider;

  public PushAppIdConfigFactory(Provider<PubNubLocalDataSource> configProvider,
      Provider<PushAppIdRepository> repositoryProvider) {
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PubNubBuilder get() {
    // A new PubNubBuilder is made on every call, and nothing here caches it.
    return newInstance(configProvider.get(), repositoryProvider.get());
  }

  public static PushAppIdConfigFactory create(Provider<PubNubLocalDataSource> configProvider,
      Provider<PushAppIdRepository> repositoryProvider) {
    return new PushAppIdConfigFactory(configProvider, repositoryProvider);
  }

  public static PubNubBuilder newInstance(PubNubLocalDataSource config,
      PushAppIdRepository repository) {
    return new PubNubBuilder(config, repository);
  }
}
