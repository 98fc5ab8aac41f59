/*
 * Builds ClearMessagesCacheUseCase objects for Dagger. get pulls a MessagesRepository and an
 * AppScope from the two stored providers and passes them to newInstance, which only calls the
 * constructor. create just wraps the providers, so no dependency is resolved until get runs.
 */
package app.di.messaging;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.messaging.domain.MessagesRepository;

import scope.AppScope;

public final class MessagesControllerFactory implements Factory<ClearMessagesCacheUseCase> {
  private final Provider<MessagesRepository> repositoryProvider;

  private final Provider<AppScope> coroutineScopeProvider;

  public MessagesControllerFactory(Provider<MessagesRepository> repositoryProvider,
      Provider<AppScope> coroutineScopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ClearMessagesCacheUseCase get() {
    // Both providers are asked again on each call, so whether repository or scope objects are
    // shared between results depends on how those providers were bound.
    return newInstance(repositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static MessagesControllerFactory create(Provider<MessagesRepository> repositoryProvider,
      Provider<AppScope> coroutineScopeProvider) {
    return new MessagesControllerFactory(repositoryProvider, coroutineScopeProvider);
  }

  public static ClearMessagesCacheUseCase newInstance(MessagesRepository repository,
      AppScope coroutineScope) {
    return new ClearMessagesCacheUseCase(repository, coroutineScope);
  }
}
