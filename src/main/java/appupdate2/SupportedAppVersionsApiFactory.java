/*
 * Supplies the SupportedAppVersionsApi by handing a Retrofit instance to
 * SupportedAppVersionsApiModule.provideSupportedAppVersionsApi. get resolves Retrofit and calls
 * the static provideSupportedAppVersionsApi, which forwards to the module held in the field.
 */
package appupdate2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.appupdate.forceupdate.data.remote.SupportedAppVersionsApi;

import retrofit2.Retrofit;

public final class SupportedAppVersionsApiFactory implements Factory<SupportedAppVersionsApi> {
  private final SupportedAppVersionsApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SupportedAppVersionsApiFactory(SupportedAppVersionsApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SupportedAppVersionsApiFactory create(SupportedAppVersionsApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SupportedAppVersionsApiFactory(module, retrofitProvider);
  }

  public static SupportedAppVersionsApi provideSupportedAppVersionsApi(
      SupportedAppVersionsApiModule module, Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException here rather than passed on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.provideSupportedAppVersionsApi(retrofit));
  }

  @Override
  public SupportedAppVersionsApi get() {
    return provideSupportedAppVersionsApi(module, retrofitProvider.get());
  }
}
