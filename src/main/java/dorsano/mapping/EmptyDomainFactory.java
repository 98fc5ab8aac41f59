/*
 * Hands out new UserConfigurationToDisplayConfigurationMapper objects that take no dependencies,
 * so one stateless factory instance serves all callers.
 */
package dorsano.mapping;

import dagger.internal.Factory;

public final class EmptyDomainFactory implements Factory<UserConfigurationToDisplayConfigurationMapper> {
  public static EmptyDomainFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static UserConfigurationToDisplayConfigurationMapper newInstance() {
    return new UserConfigurationToDisplayConfigurationMapper();
  }

  @Override
  public UserConfigurationToDisplayConfigurationMapper get() {
    return newInstance();
  }

  /**
   * The JVM initialises this holder once, thread-safely, on the first getInstance() call.
   */
  private static final class InstanceHolder {
    static final EmptyDomainFactory INSTANCE = new EmptyDomainFactory();
  }
}
