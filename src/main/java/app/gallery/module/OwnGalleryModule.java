/*
 * Singleton module that turns OwnGalleryFragmentParams into a new OwnGalleryViewModelImpl; the
 * instance method only forwards to the static one, and the holder class creates the single shared
 * module object lazily on first use.
 */
package app.gallery.module;

import de.bravivan.gallery.view.ownprofile.OwnGalleryViewModelImpl;
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryFragmentParams;

public final class OwnGalleryModule {
  public static OwnGalleryModule instance() {
    return OwnGalleryModule.InstanceHolder.INSTANCE;
  }

  public static OwnGalleryViewModelImpl provideOwnGallery2(OwnGalleryFragmentParams params) {
    return new OwnGalleryViewModelImpl(params);
  }

  public OwnGalleryViewModelImpl provideOwnGallery(OwnGalleryFragmentParams params) {
    return provideOwnGallery2(params);
  }

  private static final class InstanceHolder {
    static final OwnGalleryModule INSTANCE = new OwnGalleryModule();
  }
}
