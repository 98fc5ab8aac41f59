/*
 * Supplies a new DiscountFlagFactory on each get and needs no dependencies. create returns one
 * shared instance held in InstanceHolder, which the JVM builds on first use; the public
 * constructor can still make further instances.
 */
package app.dependency.factory;

import dagger.internal.Factory;

public final class EmptyDependenciesFactory implements Factory<DiscountFlagFactory> {
  public EmptyDependenciesFactory() {
  }

  public static EmptyDependenciesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscountFlagFactory provideEmptyDependencies() {
    return new DiscountFlagFactory();
  }

  @Override
  public DiscountFlagFactory get() {
    return provideEmptyDependencies();
  }

  private static final class InstanceHolder {
    static final EmptyDependenciesFactory INSTANCE = new EmptyDependenciesFactory();
  }
}
