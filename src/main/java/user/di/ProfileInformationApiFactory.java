package user.di;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.user.data.remote.ProfileInformationApi;

/**
 * Factory that produces ProfileInformationRepository2 from a ProfileInformationApi provider; get
 * never caches the result.
 */
public final class ProfileInformationApiFactory implements e_2<ProfileInformationRepository2> {
  private final j_2<ProfileInformationApi> profileInformationApiProvider;

  public ProfileInformationApiFactory(
      j_2<ProfileInformationApi> profileInformationApiProvider) {
    this.profileInformationApiProvider = profileInformationApiProvider;
  }

  public static ProfileInformationApiFactory create(
      j_2<ProfileInformationApi> profileInformationApiProvider) {
    return new ProfileInformationApiFactory(profileInformationApiProvider);
  }

  public static ProfileInformationRepository2 newInstance(
      ProfileInformationApi profileInformationApi) {
    return new ProfileInformationRepository2(profileInformationApi);
  }

  @Override
  public ProfileInformationRepository2 get() {
    // A new repository is built on every call.
    return newInstance(profileInformationApiProvider.get());
  }
}
