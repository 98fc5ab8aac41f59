package app.scarcity;

import Ya.e_2;
import Ya.j_2;

import app.messaging.send.DeleteMessageRemoteDataSource;

/**
 * Each get() builds a new DeleteMessageRepository from a freshly resolved remote source.
 */
public final class StatusSourceFactory implements e_2<DeleteMessageRepository> {
  private final j_2<DeleteMessageRemoteDataSource> sourceProvider;

  public StatusSourceFactory(j_2<DeleteMessageRemoteDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DeleteMessageRepository get() {
    return newInstance(sourceProvider.get());
  }

  public static StatusSourceFactory create(
      j_2<DeleteMessageRemoteDataSource> sourceProvider) {
    return new StatusSourceFactory(sourceProvider);
  }

  public static DeleteMessageRepository newInstance(DeleteMessageRemoteDataSource source) {
    return new DeleteMessageRepository(source);
  }
}
