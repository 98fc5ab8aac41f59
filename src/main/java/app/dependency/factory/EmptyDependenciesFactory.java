package app.dependency.factory;

import Ya.e_2;

/**
 * This factory has no inputs, so one shared instance serves all callers.
 */
public final class EmptyDependenciesFactory implements e_2<DiscountFlagFactory> {
  public EmptyDependenciesFactory() {
  }

  public static EmptyDependenciesFactory create() {
    // Returns the holder's instance, which the JVM creates lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static DiscountFlagFactory provideEmptyDependencies() {
    return new DiscountFlagFactory();
  }

  @Override
  public DiscountFlagFactory get() {
    // The factory is shared, but each get() still returns a new DiscountFlagFactory.
    return provideEmptyDependencies();
  }

  private static final class InstanceHolder {
    static final EmptyDependenciesFactory INSTANCE = new EmptyDependenciesFactory();
  }
}
