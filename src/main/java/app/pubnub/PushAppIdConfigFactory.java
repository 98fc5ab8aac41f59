package app.pubnub;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.contract.rtm.domain.PushAppIdRepository;

/**
 * Each get() call builds a new PubNubBuilder; this factory caches nothing, so any sharing of one
 * instance has to come from the provider wiring.
 */
public final class PushAppIdConfigFactory implements e_2<PubNubBuilder> {
  private final j_2<PubNubLocalDataSource> configProvider;

  private final j_2<PushAppIdRepository> repositoryProvider;

  public PushAppIdConfigFactory(j_2<PubNubLocalDataSource> configProvider,
      j_2<PushAppIdRepository> repositoryProvider) {
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PubNubBuilder get() {
    // Both providers are resolved on every call, in the same order as the constructor arguments of
    // PubNubBuilder.
    return newInstance(configProvider.get(), repositoryProvider.get());
  }

  public static PushAppIdConfigFactory create(j_2<PubNubLocalDataSource> configProvider,
      j_2<PushAppIdRepository> repositoryProvider) {
    return new PushAppIdConfigFactory(configProvider, repositoryProvider);
  }

  public static PubNubBuilder newInstance(PubNubLocalDataSource config,
      PushAppIdRepository repository) {
    return new PubNubBuilder(config, repository);
  }
}
