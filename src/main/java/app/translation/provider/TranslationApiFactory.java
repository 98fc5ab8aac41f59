package app.translation.provider;

import Ya.e_2;
import Ya.i_2;
import Ya.j_2;

import de.bravivan.translation.api.TranslationApi;

import jD.y_2;

/**
 * Creates the translation API by handing the module the y_2 value from retrofitProvider.
 */
public final class TranslationApiFactory implements e_2<TranslationApi> {
  private final TranslationModule module;

  private final j_2<y_2> retrofitProvider;

  public TranslationApiFactory(TranslationModule module,
      j_2<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TranslationApi get() {
    // retrofitProvider is queried on every get call.
    return provideApi(module, retrofitProvider.get());
  }

  public static TranslationApiFactory create(TranslationModule module,
      j_2<y_2> retrofitProvider) {
    return new TranslationApiFactory(module, retrofitProvider);
  }

  /**
   * Static variant that takes the module and the y_2 value directly. The result is passed through
   * i_2.e.
   */
  public static TranslationApi provideApi(TranslationModule instance, y_2 retrofit) {
    return i_2.e(instance.provideTranslationApi(retrofit));
  }
}
