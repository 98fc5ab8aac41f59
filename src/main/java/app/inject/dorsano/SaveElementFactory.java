/*
 * Dagger factory that takes a SaveProfileElementApi from its provider on each get() call and wraps
 * it in a new SaveProfileElementRemoteDataSourceImpl.
 */
package app.inject.dorsano;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.core.data.remote.SaveProfileElementApi;

public final class SaveElementFactory implements Factory<SaveProfileElementRemoteDataSourceImpl> {
  /**
   * Read only inside get(), not at construction, so the API is resolved when a data source is
   * requested.
   */
  private final Provider<SaveProfileElementApi> apiProvider;

  public SaveElementFactory(Provider<SaveProfileElementApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SaveProfileElementRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static SaveElementFactory create(Provider<SaveProfileElementApi> apiProvider) {
    return new SaveElementFactory(apiProvider);
  }

  public static SaveProfileElementRemoteDataSourceImpl newInstance(SaveProfileElementApi api) {
    return new SaveProfileElementRemoteDataSourceImpl(api);
  }
}
