package productoffer.mapper;

import Ya.e_2;

/**
 * Stateless factory shared through a lazy holder; each get() returns a new LegalInfoMapper.
 */
public final class PlainFactory implements e_2<LegalInfoMapper> {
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

  private static final class InstanceHolder {
    static final PlainFactory INSTANCE = new PlainFactory();
  }
}
