/*
 * Dagger factory that takes a GetDorsaNoApi from its provider on each get() call and wraps it in a
 * new DorsaNoRemoteDataSourceImpl.
 */
package app.inject.dorsano;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.core.data.remote.GetDorsaNoApi;

/**
 * Builds an DorsaNoRemoteDataSourceImpl around the editable profile API.
 */
public final class ProfileEditorFactory implements Factory<DorsaNoRemoteDataSourceImpl> {
  /**
   * Read only inside get(), not at construction, so the API is resolved when a data source is
   * requested.
   */
  private final Provider<GetDorsaNoApi> apiProvider;

  public ProfileEditorFactory(Provider<GetDorsaNoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DorsaNoRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ProfileEditorFactory create(Provider<GetDorsaNoApi> apiProvider) {
    return new ProfileEditorFactory(apiProvider);
  }

  public static DorsaNoRemoteDataSourceImpl newInstance(GetDorsaNoApi api) {
    return new DorsaNoRemoteDataSourceImpl(api);
  }
}
