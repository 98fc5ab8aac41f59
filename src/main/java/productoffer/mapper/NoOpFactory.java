/*
 * Creates OfferTypeMapper instances with no dependencies: create() returns one shared NoOpFactory,
 * while every get() constructs a new mapper.
 */
package productoffer.mapper;

import dagger.internal.Factory;

public final class NoOpFactory implements Factory<OfferTypeMapper> {
  @Override
  public OfferTypeMapper get() {
    return newInstance();
  }

  public static NoOpFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferTypeMapper newInstance() {
    return new OfferTypeMapper();
  }

  /**
   * Built by JVM class initialization on the first create() call.
   */
  private static final class InstanceHolder {
    static final NoOpFactory INSTANCE = new NoOpFactory();
  }
}
