/*
 * Produces ProfileInformationApi by handing a Retrofit instance to ProfileInformationApiModule.
 * create() only wraps the constructor. get() pulls Retrofit and routes it through the static
 * provideProfileInformationApi, which can also be called with explicit arguments.
 */
package di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.user.data.remote.ProfileInformationApi;

import retrofit2.Retrofit;

/**
 * Builds ProfileInformationApi from a Retrofit instance obtained per get(); whether the result is
 * shared depends on the module, not on this factory.
 */
public final class ProfileInformationApiFactory implements Factory<ProfileInformationApi> {
  private final ProfileInformationApiModule module;

  /**
   * Asked once per get(), so a provider that returns different Retrofit objects yields APIs built
   * on different instances.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ProfileInformationApiFactory(ProfileInformationApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProfileInformationApiFactory create(ProfileInformationApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileInformationApiFactory(module, retrofitProvider);
  }

  public static ProfileInformationApi provideProfileInformationApi(
      ProfileInformationApiModule module, Retrofit retrofit) {
    // Dagger's checkNotNull rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNull(module.provideProfileInformationApi(retrofit));
  }

  @Override
  public ProfileInformationApi get() {
    return provideProfileInformationApi(module, retrofitProvider.get());
  }
}
