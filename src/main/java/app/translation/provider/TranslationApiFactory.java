package app.translation.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.translation.api.TranslationApi;

import retrofit2.Retrofit;

/**
 * Creates the translation API by handing the module the Retrofit value from retrofitProvider.
 */
public final class TranslationApiFactory implements Factory<TranslationApi> {
  private final TranslationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TranslationApiFactory(TranslationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TranslationApi get() {
    // retrofitProvider is queried on every get call.
    return provideApi(module, retrofitProvider.get());
  }

  public static TranslationApiFactory create(TranslationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TranslationApiFactory(module, retrofitProvider);
  }

  /**
   * Static variant that takes the module and the Retrofit value directly. The result is passed through
   * Preconditions.checkNotNullFromProvides.
   */
  public static TranslationApi provideApi(TranslationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationApi(retrofit));
  }
}
