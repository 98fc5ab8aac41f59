/*
 * Builds IsConversationActiveWithUseCaseImpl, whose only dependency is an ActiveConversationStore;
 * the provider is stored at construction and resolved inside get(), which hands the store to
 * newInstance().
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.scarcity.ActiveConversationStore;

public final class IsConversationActiveWithUseCaseImpl_Factory implements Factory<IsConversationActiveWithUseCaseImpl> {
  private final Provider<ActiveConversationStore> activeConversationStoreProvider;

  public IsConversationActiveWithUseCaseImpl_Factory(
      Provider<ActiveConversationStore> activeConversationStoreProvider) {
    this.activeConversationStoreProvider = activeConversationStoreProvider;
  }

  @Override
  public IsConversationActiveWithUseCaseImpl get() {
    // The store is requested anew on every get(); whether repeated calls see the same store object
    // depends on how the provider is bound, not on this factory.
    return newInstance(activeConversationStoreProvider.get());
  }

  public static IsConversationActiveWithUseCaseImpl_Factory create(
      Provider<ActiveConversationStore> activeConversationStoreProvider) {
    return new IsConversationActiveWithUseCaseImpl_Factory(activeConversationStoreProvider);
  }

  public static IsConversationActiveWithUseCaseImpl newInstance(
      ActiveConversationStore activeConversationStore) {
    return new IsConversationActiveWithUseCaseImpl(activeConversationStore);
  }
}
