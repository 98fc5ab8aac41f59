/*
 * Dagger factory that builds an EditProfileElementTrackingOriginFactory around a mapper from
 * ProfileElementId to String. The constructor and create only store the mapper's provider. get
 * fetches the mapper and passes it to newInstance, which calls the constructor, so each get
 * returns a new object.
 */
package app.translation2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;

import de.bravivan.elementvalues.contract.domain.model.ProfileElementId;

public final class ProfileElementFactory implements Factory<EditProfileElementTrackingOriginFactory> {
  private final Provider<Mapper<ProfileElementId, String>> arg0Provider;

  public ProfileElementFactory(Provider<Mapper<ProfileElementId, String>> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public EditProfileElementTrackingOriginFactory get() {
    return newInstance(arg0Provider.get());
  }

  public static ProfileElementFactory create(
      Provider<Mapper<ProfileElementId, String>> arg0Provider) {
    return new ProfileElementFactory(arg0Provider);
  }

  public static EditProfileElementTrackingOriginFactory newInstance(
      Mapper<ProfileElementId, String> arg0) {
    return new EditProfileElementTrackingOriginFactory(arg0);
  }
}
