/*
 * Produces the PromotionsApi for Dagger: get fetches a Retrofit instance from its provider and
 * lets PromotionsModule.providePromotionsApi build the API from it.
 */
package promotions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.promotions.data.PromotionsApi;

import retrofit2.Retrofit;

public final class PromotionsApiFactory implements Factory<PromotionsApi> {
  private final PromotionsModule dataModule;

  private final Provider<Retrofit> retrofitProvider;

  public PromotionsApiFactory(PromotionsModule dataModule,
      Provider<Retrofit> retrofitProvider) {
    this.dataModule = dataModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionsApi get() {
    // No API object is cached here; each get asks both the provider and the module again.
    return provideInstance(dataModule, retrofitProvider.get());
  }

  public static PromotionsApiFactory create(PromotionsModule dataModule,
      Provider<Retrofit> retrofitProvider) {
    return new PromotionsApiFactory(dataModule, retrofitProvider);
  }

  public static PromotionsApi provideInstance(PromotionsModule dataModule, Retrofit retrofit) {
    // A null from providePromotionsApi becomes an exception at this point.
    return Preconditions.checkNotNullFromProvides(dataModule.providePromotionsApi(retrofit));
  }
}
