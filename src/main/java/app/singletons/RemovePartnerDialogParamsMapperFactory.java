/*
 * Gives Dagger a new RemovePartnerDialogParamsMapper on each get or newInstance call. The factory
 * has no dependencies, so one shared instance, created when the JVM first initialises the nested
 * holder class, serves all callers of getInstance.
 */
package app.singletons;

import dagger.internal.Factory;

public final class RemovePartnerDialogParamsMapperFactory implements Factory<RemovePartnerDialogParamsMapper> {
  private static final class InstanceHolder {
    static final RemovePartnerDialogParamsMapperFactory INSTANCE = new RemovePartnerDialogParamsMapperFactory();
  }

  public static RemovePartnerDialogParamsMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static RemovePartnerDialogParamsMapper newInstance() {
    return new RemovePartnerDialogParamsMapper();
  }

  @Override
  public RemovePartnerDialogParamsMapper get() {
    return newInstance();
  }
}
