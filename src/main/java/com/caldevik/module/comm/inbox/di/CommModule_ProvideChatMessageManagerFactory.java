/*
 * Builds a ChatMessageManager through CommModule, pulling its ChatErrorMessageManager from the
 * stored provider at each get rather than at construction. The provider is only kept, so whatever
 * it returns, whether memoized or new, is what the module receives. A null result from the module
 * throws NullPointerException.
 */
package com.caldevik.module.comm.inbox.di;

import com.caldevik.module.comm.xmpp.ChatErrorMessageManager;
import com.caldevik.module.comm.xmpp.ChatMessageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommModule_ProvideChatMessageManagerFactory
    implements Factory<ChatMessageManager> {
  private final CommModule module;
  private final Provider<ChatErrorMessageManager> chatErrorMessageManagerProvider;

  public CommModule_ProvideChatMessageManagerFactory(
      final CommModule module,
      final Provider<ChatErrorMessageManager> chatErrorMessageManagerProvider) {
    this.module = module;
    this.chatErrorMessageManagerProvider = chatErrorMessageManagerProvider;
  }

  /**
   * Resolves the error manager first, so an exception from that provider propagates before the
   * module is called.
   */
  @Override
  public ChatMessageManager get() {
    return Preconditions.checkNotNull(
        module.provideChatMessageManager(chatErrorMessageManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatMessageManager> create(
      final CommModule module,
      final Provider<ChatErrorMessageManager> chatErrorMessageManagerProvider) {
    return new CommModule_ProvideChatMessageManagerFactory(
        module, chatErrorMessageManagerProvider);
  }
}
