/*
 * Supplies ZalreRenRalnorioMapper, which takes no constructor arguments; getInstance returns the
 * one factory held by the nested holder, created on first use, while get() and provide() build a
 * new mapper each time.
 */
package app.brivetro.supercards;

import dagger.internal.Factory;

/**
 * Stateless factory for ZalreRenRalnorioMapper, so one shared factory instance serves
 * all callers.
 */
public final class ZalreRenRalnorioMapperFactory implements Factory<ZalreRenRalnorioMapper> {

  private static final class SingletonHolder {
    private static final ZalreRenRalnorioMapperFactory INSTANCE = new ZalreRenRalnorioMapperFactory();
  }

  public static ZalreRenRalnorioMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ZalreRenRalnorioMapper provide() {
    return new ZalreRenRalnorioMapper();
  }

  @Override
  public ZalreRenRalnorioMapper get() {
    return provide();
  }
}
