/*
 * Adapts CommModule.provideChatConnection to a Factory: get calls the module anew on each
 * invocation with no caching of its own, and a null result throws NullPointerException with the
 * shown message.
 */
package com.caldevik.module.comm.inbox.di;

import com.caldevik.module.comm.xmpp.ChatConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommModule_ProvideChatConnectionFactory implements Factory<ChatConnection> {

  private final CommModule module;

  public CommModule_ProvideChatConnectionFactory(final CommModule module) {
    this.module = module;
  }

  @Override
  public ChatConnection get() {
    return Preconditions.checkNotNull(
        module.provideChatConnection(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatConnection> create(final CommModule module) {
    return new CommModule_ProvideChatConnectionFactory(module);
  }
}
