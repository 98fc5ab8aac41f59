/*
 * Dagger factory with no dependencies for ConsentMapperImpl. create returns one shared factory,
 * but each get or instance call constructs a new mapper.
 */
package app.feature.simple;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory<ConsentMapperImpl> {
  @Override
  public ConsentMapperImpl get() {
    return instance();
  }

  public static ConsentMapperImpl instance() {
    return new ConsentMapperImpl();
  }

  public static SimpleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    static final SimpleFactory INSTANCE = new SimpleFactory();
  }
}
