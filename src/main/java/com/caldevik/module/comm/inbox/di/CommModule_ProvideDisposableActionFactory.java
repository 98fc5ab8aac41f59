/*
 * Adapts CommModule.provideDisposableAction to a Factory: get calls the module on every
 * invocation, and a null DisposableAction throws NullPointerException carrying the shown message.
 */
package com.caldevik.module.comm.inbox.di;

import com.caldevik.module.comm.offline.DisposableAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommModule_ProvideDisposableActionFactory
    implements Factory<DisposableAction> {

  private final CommModule module;

  public CommModule_ProvideDisposableActionFactory(final CommModule module) {
    this.module = module;
  }

  /**
   * The single instance per component comes from the DoubleCheck wrapper around this factory, not
   * from here.
   */
  @Override
  public DisposableAction get() {
    return Preconditions.checkNotNull(
        module.provideDisposableAction(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DisposableAction> create(final CommModule module) {
    return new CommModule_ProvideDisposableActionFactory(module);
  }
}
