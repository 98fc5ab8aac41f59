/*
 * Supplies PhotoResponseToMatchPictureMapper objects, which need no dependencies, so the factory
 * has no fields. create() returns one shared factory, while get() still builds a new mapper on
 * each call.
 */
package de.bravivan.pictures.domain.mapper;

import dagger.internal.Factory;

public final class PhotoResponseToMatchPictureMapper_Factory implements Factory<PhotoResponseToMatchPictureMapper> {
  @Override
  public PhotoResponseToMatchPictureMapper get() {
    return newInstance();
  }

  public static PhotoResponseToMatchPictureMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoResponseToMatchPictureMapper newInstance() {
    return new PhotoResponseToMatchPictureMapper();
  }

  /**
   * The holder class is initialized on first use of INSTANCE, so the shared factory is created
   * lazily and once, under the JVM's class-initialization locking.
   */
  private static final class InstanceHolder {
    static final PhotoResponseToMatchPictureMapper_Factory INSTANCE = new PhotoResponseToMatchPictureMapper_Factory();
  }
}
