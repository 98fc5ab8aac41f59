/*
 * Builds ProfileInformationRepository2 around a ProfileInformationApi for Dagger. The factory
 * stores the API provider, and each get() fetches the API once and calls newInstance, which
 * invokes the repository constructor. Callers that already hold an API object can call newInstance
 * directly.
 */
package user.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.user.data.remote.ProfileInformationApi;

public final class ProfileInformationApiFactory implements Factory<ProfileInformationRepository2> {
  private final Provider<ProfileInformationApi> profileInformationApiProvider;

  public ProfileInformationApiFactory(
      Provider<ProfileInformationApi> profileInformationApiProvider) {
    this.profileInformationApiProvider = profileInformationApiProvider;
  }

  public static ProfileInformationApiFactory create(
      Provider<ProfileInformationApi> profileInformationApiProvider) {
    return new ProfileInformationApiFactory(profileInformationApiProvider);
  }

  public static ProfileInformationRepository2 newInstance(
      ProfileInformationApi profileInformationApi) {
    return new ProfileInformationRepository2(profileInformationApi);
  }

  @Override
  public ProfileInformationRepository2 get() {
    return newInstance(profileInformationApiProvider.get());
  }
}
