/*
 * Builds RemoteSearch from a RemoteSearchApi; get() asks apiProvider for the API on every call and
 * passes it to createInstance, so each call returns a new RemoteSearch wrapping whatever the
 * provider yields.
 */
package app.search.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import v6.RemoteSearchApi;

public final class RemoteSearchFactory implements Factory<RemoteSearch> {
  private final Provider<RemoteSearchApi> apiProvider;

  public RemoteSearchFactory(Provider<RemoteSearchApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteSearch get() {
    return createInstance(apiProvider.get());
  }

  public static RemoteSearchFactory create(Provider<RemoteSearchApi> apiProvider) {
    return new RemoteSearchFactory(apiProvider);
  }

  public static RemoteSearch createInstance(RemoteSearchApi api) {
    return new RemoteSearch(api);
  }
}
