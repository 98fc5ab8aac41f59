/*
 * Hands out a fresh LifestyleTypeToIconMapper from each get() call via newInstance(); create()
 * always returns the one factory instance that the nested holder class builds the first time it is
 * used.
 */
package app.lifestyle.icons;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<LifestyleTypeToIconMapper> {
  public static ModelFactory create() {
    return ModelFactory.SingletonHolder.INSTANCE;
  }

  public static LifestyleTypeToIconMapper newInstance() {
    return new LifestyleTypeToIconMapper();
  }

  @Override
  public LifestyleTypeToIconMapper get() {
    return newInstance();
  }

  private static final class SingletonHolder {

    static final ModelFactory INSTANCE = new ModelFactory();
  }
}
