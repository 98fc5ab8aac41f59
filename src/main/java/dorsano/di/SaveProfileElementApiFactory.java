/*
 * Supplies SaveProfileElementApi by passing the Retrofit from its provider to the DorsaNoApiModule
 * companion. That is the same companion that backs GetDorsaNoApi and MySongApi, so no module
 * instance is stored here.
 */
package dorsano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.dorsano.core.data.remote.SaveProfileElementApi;

import retrofit2.Retrofit;

public final class SaveProfileElementApiFactory implements Factory<SaveProfileElementApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SaveProfileElementApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaveProfileElementApi get() {
    return provideSaveProfileElementApi(retrofitProvider.get());
  }

  public static SaveProfileElementApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SaveProfileElementApiFactory(retrofitProvider);
  }

  public static SaveProfileElementApi provideSaveProfileElementApi(Retrofit retrofit) {
    // A null API from the companion causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DorsaNoApiModule.Companion.provideSaveProfileElementApi(retrofit));
  }
}
