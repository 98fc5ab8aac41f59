package app.aldarex.mapping;

import dagger.internal.Factory;

/**
 * This factory has no dependencies. Its one factory instance is shared, while each get() builds a
 * fresh EldeLinLayerMapper.
 */
public final class EmptyCatalogFactory implements Factory<EldeLinLayerMapper> {
  @Override
  public EldeLinLayerMapper get() {
    return newInstance();
  }

  public static EmptyCatalogFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static EldeLinLayerMapper newInstance() {
    return new EldeLinLayerMapper();
  }

  /**
   * The nested holder class is only initialised on first access, so the singleton is created
   * lazily and exactly once.
   */
  private static final class Holder {
    static final EmptyCatalogFactory INSTANCE = new EmptyCatalogFactory();
  }
}
