/*
 * Gives Dagger a new MessagingSheetParamsMapper on each get or newInstance call. The factory has
 * no dependencies, so one shared instance, created when the JVM first initialises the nested
 * holder class, serves all callers.
 */
package app.singletons;

import dagger.internal.Factory;

public final class MessagingSheetParamsMapperFactory implements Factory<MessagingSheetParamsMapper> {
  private static final class InstanceHolder {
    static final MessagingSheetParamsMapperFactory INSTANCE = new MessagingSheetParamsMapperFactory();
  }

  public static MessagingSheetParamsMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagingSheetParamsMapper newInstance() {
    return new MessagingSheetParamsMapper();
  }

  @Override
  public MessagingSheetParamsMapper get() {
    return newInstance();
  }
}
