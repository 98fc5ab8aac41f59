/*
 * Adapts CommModule.provideChatErrorMessageManager to a Factory, so that get calls the module and
 * rejects a null result with NullPointerException.
 */
package com.caldevik.module.comm.inbox.di;

import com.caldevik.module.comm.xmpp.ChatErrorMessageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommModule_ProvideChatErrorMessageManagerFactory
    implements Factory<ChatErrorMessageManager> {
  private final CommModule module;

  public CommModule_ProvideChatErrorMessageManagerFactory(final CommModule module) {
    this.module = module;
  }

  /**
   * Each call goes to the module again. The component's DoubleCheck wrapper is what makes this a
   * single shared instance.
   */
  @Override
  public ChatErrorMessageManager get() {
    return Preconditions.checkNotNull(
        module.provideChatErrorMessageManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatErrorMessageManager> create(final CommModule module) {
    return new CommModule_ProvideChatErrorMessageManagerFactory(module);
  }
}
