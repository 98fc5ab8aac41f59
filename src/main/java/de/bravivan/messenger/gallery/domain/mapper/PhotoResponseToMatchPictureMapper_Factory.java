/*
 * Supplies PhotoResponseToMatchPictureMapper objects, which take no dependencies. create() returns
 * one shared factory, and each get() still constructs a new mapper.
 */
package de.bravivan.messenger.gallery.domain.mapper;

import dagger.internal.Factory;

public final class PhotoResponseToMatchPictureMapper_Factory implements Factory<PhotoResponseToMatchPictureMapper> {
  @Override
  public PhotoResponseToMatchPictureMapper get() {
    return newInstance();
  }

  public static PhotoResponseToMatchPictureMapper_Factory create() {
    // Always the holder's single INSTANCE, so repeated create() calls allocate nothing.
    return InstanceHolder.INSTANCE;
  }

  public static PhotoResponseToMatchPictureMapper newInstance() {
    return new PhotoResponseToMatchPictureMapper();
  }

  /**
   * INSTANCE is made once, lazily, when this class is first loaded by create().
   */
  private static final class InstanceHolder {
    private static final PhotoResponseToMatchPictureMapper_Factory INSTANCE = new PhotoResponseToMatchPictureMapper_Factory();
  }
}
