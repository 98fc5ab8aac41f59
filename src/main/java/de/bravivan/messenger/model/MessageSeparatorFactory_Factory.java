/*
 * Dagger factory for MessageSeparatorFactory. get pulls a LocalizedDateStringService from the held
 * provider on each call and passes it to newInstance, which constructs a new
 * MessageSeparatorFactory; create wraps a provider in a new factory, and newInstance can also be
 * called directly with a ready service.
 */
package de.bravivan.messenger.model;

import dagger.internal.Factory;

import hp.LocalizedDateStringService;

import dagger.internal.Provider;

public final class MessageSeparatorFactory_Factory implements Factory<MessageSeparatorFactory> {
  private final Provider<LocalizedDateStringService> localizedDateStringServiceProvider;

  public MessageSeparatorFactory_Factory(
      Provider<LocalizedDateStringService> localizedDateStringServiceProvider) {
    this.localizedDateStringServiceProvider = localizedDateStringServiceProvider;
  }

  @Override
  public MessageSeparatorFactory get() {
    return newInstance(localizedDateStringServiceProvider.get());
  }

  public static MessageSeparatorFactory_Factory create(
      Provider<LocalizedDateStringService> localizedDateStringServiceProvider) {
    return new MessageSeparatorFactory_Factory(localizedDateStringServiceProvider);
  }

  public static MessageSeparatorFactory newInstance(
      LocalizedDateStringService localizedDateStringService) {
    return new MessageSeparatorFactory(localizedDateStringService);
  }
}
