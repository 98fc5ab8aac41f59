/*
 * Supplies LifestyleApi by handing the Retrofit instance from its provider to
 * LifestyleApiModule.provideLifestyleApi on each get(). create() captures the module and provider
 * once, and get() and direct callers share the same static method.
 */
package dorsano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.dorsano.lifestyle.editstack.data.remote.LifestyleApi;

import retrofit2.Retrofit;

public final class LifestyleApiFactory implements Factory<LifestyleApi> {
  private final LifestyleApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LifestyleApiFactory(LifestyleApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LifestyleApi get() {
    return provideLifestyleApi(module, retrofitProvider.get());
  }

  public static LifestyleApiFactory create(LifestyleApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LifestyleApiFactory(module, retrofitProvider);
  }

  public static LifestyleApi provideLifestyleApi(LifestyleApiModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws instead of returning a null API.
    return Preconditions.checkNotNullFromProvides(module.provideLifestyleApi(retrofit));
  }
}
