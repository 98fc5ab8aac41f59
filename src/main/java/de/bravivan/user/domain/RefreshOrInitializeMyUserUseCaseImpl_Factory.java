/*
 * Supplies RefreshOrInitializeMyUserUseCaseImpl to Dagger from a MyUserRepository provider and a
 * provider of a listener Set; get calls the repository provider first, then the listener provider,
 * and hands both to newInstance in constructor order.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.UserLoadedListener;
import de.bravivan.user.domain.repository.MyUserRepository;

import java.util.Set;

public final class RefreshOrInitializeMyUserUseCaseImpl_Factory implements Factory<RefreshOrInitializeMyUserUseCaseImpl> {
  private final Provider<MyUserRepository> myUserRepositoryProvider;

  /**
   * Yields a whole Set of UserLoadedListener, so several listener bindings reach the use case as
   * one argument; an empty set goes to the constructor just like a full one.
   */
  private final Provider<Set<UserLoadedListener>> listenerProvider;

  public RefreshOrInitializeMyUserUseCaseImpl_Factory(
      Provider<MyUserRepository> myUserRepositoryProvider,
      Provider<Set<UserLoadedListener>> listenerProvider) {
    this.myUserRepositoryProvider = myUserRepositoryProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RefreshOrInitializeMyUserUseCaseImpl get() {
    // Left-to-right argument evaluation means the repository provider runs before the listener
    // provider.
    return newInstance(myUserRepositoryProvider.get(), listenerProvider.get());
  }

  public static RefreshOrInitializeMyUserUseCaseImpl_Factory create(
      Provider<MyUserRepository> myUserRepositoryProvider,
      Provider<Set<UserLoadedListener>> listenerProvider) {
    return new RefreshOrInitializeMyUserUseCaseImpl_Factory(myUserRepositoryProvider, listenerProvider);
  }

  public static RefreshOrInitializeMyUserUseCaseImpl newInstance(
      MyUserRepository myUserRepository, Set<UserLoadedListener> listener) {
    return new RefreshOrInitializeMyUserUseCaseImpl(myUserRepository, listener);
  }
}
