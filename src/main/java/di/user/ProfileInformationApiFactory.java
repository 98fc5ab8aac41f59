package di.user;

import di.common.Factory;
import di.common.NullChecks;
import di.common.Provider;

import de.bravivan.user.data.remote.ProfileInformationApi;

import jD.y_2;

/**
 * Builds ProfileInformationApi from a y_2 instance obtained per get(); whether the result is
 * shared depends on the module, not on this factory.
 */
public final class ProfileInformationApiFactory implements Factory<ProfileInformationApi> {
  private final ProfileInformationApiModule module;

  private final Provider<y_2> retrofitProvider;

  public ProfileInformationApiFactory(ProfileInformationApiModule module,
      Provider<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProfileInformationApiFactory create(ProfileInformationApiModule module,
      Provider<y_2> retrofitProvider) {
    return new ProfileInformationApiFactory(module, retrofitProvider);
  }

  public static ProfileInformationApi provideProfileInformationApi(
      ProfileInformationApiModule module, y_2 retrofit) {
    // Rejects a null module result with an exception instead of returning it.
    return NullChecks.checkNotNull(module.provideProfileInformationApi(retrofit));
  }

  @Override
  public ProfileInformationApi get() {
    return provideProfileInformationApi(module, retrofitProvider.get());
  }
}
