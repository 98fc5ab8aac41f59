/*
 * Gives Dagger a new MatchProfileParamsMapper on each get or newInstance call. The factory has no
 * dependencies, so one shared instance, created when the JVM first initialises the nested holder
 * class, serves all callers.
 */
package app.singletons;

import dagger.internal.Factory;

public final class MatchProfileParamsMapperFactory implements Factory<MatchProfileParamsMapper> {
  private static final class InstanceHolder {
    static final MatchProfileParamsMapperFactory INSTANCE = new MatchProfileParamsMapperFactory();
  }

  public static MatchProfileParamsMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MatchProfileParamsMapper newInstance() {
    return new MatchProfileParamsMapper();
  }

  @Override
  public MatchProfileParamsMapper get() {
    return newInstance();
  }
}
