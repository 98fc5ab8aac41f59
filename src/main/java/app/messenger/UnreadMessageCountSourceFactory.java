/*
 * Produces UnreadMessageCountRepository2 objects backed by an UnreadMessageCountApi. create or the
 * constructor only keeps the API provider; get then resolves the API and hands it to newInstance,
 * the one place that calls the repository constructor.
 */
package app.messenger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.messenger.unreadmessagecount.data.remote.api.UnreadMessageCountApi;

public final class UnreadMessageCountSourceFactory implements Factory<UnreadMessageCountRepository2> {
  private final Provider<UnreadMessageCountApi> unreadMessageCountApiProvider;

  public UnreadMessageCountSourceFactory(
      Provider<UnreadMessageCountApi> unreadMessageCountApiProvider) {
    this.unreadMessageCountApiProvider = unreadMessageCountApiProvider;
  }

  /**
   * Each call yields a separate repository; whether the API object is shared between them depends
   * on what the provider returns.
   */
  @Override
  public UnreadMessageCountRepository2 get() {
    return newInstance(unreadMessageCountApiProvider.get());
  }

  public static UnreadMessageCountSourceFactory create(
      Provider<UnreadMessageCountApi> unreadMessageCountApiProvider) {
    return new UnreadMessageCountSourceFactory(unreadMessageCountApiProvider);
  }

  public static UnreadMessageCountRepository2 newInstance(UnreadMessageCountApi unreadMessageCountApi) {
    return new UnreadMessageCountRepository2(unreadMessageCountApi);
  }
}
