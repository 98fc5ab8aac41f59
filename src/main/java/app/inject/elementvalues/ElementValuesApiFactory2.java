/*
 * Dagger factory that obtains ElementValuesApi from the module's createElementValuesApi, passing a
 * Retrofit taken from its provider on each get(). provideApi rejects a null result through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException, so no null API is
 * handed out.
 */
package app.inject.elementvalues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.elementvalues.data.api.ElementValuesApi;

import retrofit2.Retrofit;

public final class ElementValuesApiFactory2 implements Factory<ElementValuesApi> {
  /**
   * Module whose method builds the API; it is held directly, not through a Provider, so every
   * get() uses this same module.
   */
  private final ElementValuesApiFactory apiFactory;

  private final Provider<Retrofit> retrofitProvider;

  public ElementValuesApiFactory2(ElementValuesApiFactory apiFactory,
      Provider<Retrofit> retrofitProvider) {
    this.apiFactory = apiFactory;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ElementValuesApi get() {
    return provideApi(apiFactory, retrofitProvider.get());
  }

  public static ElementValuesApiFactory2 create(ElementValuesApiFactory apiFactory,
      Provider<Retrofit> retrofitProvider) {
    return new ElementValuesApiFactory2(apiFactory, retrofitProvider);
  }

  public static ElementValuesApi provideApi(ElementValuesApiFactory apiFactory,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(apiFactory.createElementValuesApi(retrofit));
  }
}
