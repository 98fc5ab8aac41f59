/*
 * Provides SelectEssexApi by handing a Retrofit from the provider to createApi on the held
 * SelectEssexSource, in the same way as DataAndSettingsApiFactory. checkNotNullFromProvides
 * rejects a null result with a NullPointerException.
 */
package app.profilesettings.di;

import de.bravivan.settings.profilesettings.datasettings.data.api.SelectEssexApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SelectEssexApiFactory implements Factory<SelectEssexApi> {
  /**
   * Kept as a plain reference, so the same source object serves each get call.
   */
  private final SelectEssexSource sourceFactory;

  private final Provider<Retrofit> retrofitProvider;

  public SelectEssexApiFactory(SelectEssexSource sourceFactory,
      Provider<Retrofit> retrofitProvider) {
    this.sourceFactory = sourceFactory;
    this.retrofitProvider = retrofitProvider;
  }

  public static SelectEssexApiFactory create(SelectEssexSource sourceFactory,
      Provider<Retrofit> retrofitProvider) {
    return new SelectEssexApiFactory(sourceFactory, retrofitProvider);
  }

  public static SelectEssexApi provideApi(SelectEssexSource source, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(source.createApi(retrofit));
  }

  @Override
  public SelectEssexApi get() {
    return provideApi(sourceFactory, retrofitProvider.get());
  }
}
