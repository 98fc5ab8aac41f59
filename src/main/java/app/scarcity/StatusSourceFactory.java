/*
 * Builds a DeleteMessageRepository for Dagger around a DeleteMessageRemoteDataSource. Each get()
 * resolves the provider once and wraps the result in a new repository through newInstance. Callers
 * that already hold a source can call newInstance directly.
 */
package app.scarcity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.messaging.send.DeleteMessageRemoteDataSource;

public final class StatusSourceFactory implements Factory<DeleteMessageRepository> {
  private final Provider<DeleteMessageRemoteDataSource> sourceProvider;

  public StatusSourceFactory(Provider<DeleteMessageRemoteDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DeleteMessageRepository get() {
    return newInstance(sourceProvider.get());
  }

  public static StatusSourceFactory create(
      Provider<DeleteMessageRemoteDataSource> sourceProvider) {
    return new StatusSourceFactory(sourceProvider);
  }

  public static DeleteMessageRepository newInstance(DeleteMessageRemoteDataSource source) {
    return new DeleteMessageRepository(source);
  }
}
