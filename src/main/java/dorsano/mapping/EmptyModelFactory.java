/*
 * Creates a new PhotoListToGalleryPhotoMapper on each get(). The factory has no dependencies or
 * fields, so a single shared instance is enough.
 */
package dorsano.mapping;

import dagger.internal.Factory;

public final class EmptyModelFactory implements Factory<PhotoListToGalleryPhotoMapper> {
  public static EmptyModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoListToGalleryPhotoMapper newInstance() {
    return new PhotoListToGalleryPhotoMapper();
  }

  @Override
  public PhotoListToGalleryPhotoMapper get() {
    return newInstance();
  }

  /**
   * Lazy holder: INSTANCE is created on the first call to getInstance().
   */
  private static final class InstanceHolder {
    static final EmptyModelFactory INSTANCE = new EmptyModelFactory();
  }
}
