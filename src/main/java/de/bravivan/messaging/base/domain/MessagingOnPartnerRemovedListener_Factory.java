/*
 * Builds a MessagingOnPartnerRemovedListener around a MessagesRepository; get() fetches the
 * repository from its provider on every call and builds a new listener with it, while newInstance
 * takes the repository directly.
 */
package de.bravivan.messaging.base.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.messaging.domain.MessagesRepository;

public final class MessagingOnPartnerRemovedListener_Factory implements Factory<MessagingOnPartnerRemovedListener> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public MessagingOnPartnerRemovedListener_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  public static MessagingOnPartnerRemovedListener_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new MessagingOnPartnerRemovedListener_Factory(messagesRepositoryProvider);
  }

  public static MessagingOnPartnerRemovedListener newInstance(
      MessagesRepository messagesRepository) {
    return new MessagingOnPartnerRemovedListener(messagesRepository);
  }

  @Override
  public MessagingOnPartnerRemovedListener get() {
    // Each call returns a new listener; whether the repository inside it is shared depends on what
    // the provider returns.
    return newInstance(messagesRepositoryProvider.get());
  }
}
