/*
 * Supplies LegalInfoMapper instances without dependencies: create() always returns the same
 * PlainFactory, and each get() makes a new mapper.
 */
package productoffer.mapper;

import dagger.internal.Factory;

public final class PlainFactory implements Factory<LegalInfoMapper> {
  @Override
  public LegalInfoMapper get() {
    return newInstance();
  }

  public static PlainFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegalInfoMapper newInstance() {
    return new LegalInfoMapper();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, on the first create().
   */
  private static final class InstanceHolder {
    static final PlainFactory INSTANCE = new PlainFactory();
  }
}
