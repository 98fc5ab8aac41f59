/*
 * Supplies PostIcebreakerSelectionUsecase objects for Dagger from two providers: the icebreaker
 * repository and a set of message-sent listeners. Each get() reads both providers afresh and
 * passes their results to newInstance(), so every call builds a new use case. Whether the
 * repository and listeners are shared between calls depends on how their own bindings are scoped.
 */
package de.bravivan.icebreaker.core.domain.usecase;

import de.bravivan.contract.messaging.base.domain.OnMessageSentListener;
import de.bravivan.icebreaker.core.domain.IceBreakerRepository;

import java.util.Set;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class PostIcebreakerSelectionUsecase_Factory implements Factory<PostIcebreakerSelectionUsecase> {
  private final Provider<IceBreakerRepository> iceBreakerRepositoryProvider;

  /**
   * The provider yields the whole set at once, not single listeners.
   */
  private final Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider;

  public PostIcebreakerSelectionUsecase_Factory(
      Provider<IceBreakerRepository> iceBreakerRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider) {
    this.iceBreakerRepositoryProvider = iceBreakerRepositoryProvider;
    this.onMessageSentListenersProvider = onMessageSentListenersProvider;
  }

  @Override
  public PostIcebreakerSelectionUsecase get() {
    // Arguments are read in constructor order, repository first, then the listener set.
    return newInstance(iceBreakerRepositoryProvider.get(), onMessageSentListenersProvider.get());
  }

  public static PostIcebreakerSelectionUsecase_Factory create(
      Provider<IceBreakerRepository> iceBreakerRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider) {
    return new PostIcebreakerSelectionUsecase_Factory(iceBreakerRepositoryProvider, onMessageSentListenersProvider);
  }

  public static PostIcebreakerSelectionUsecase newInstance(IceBreakerRepository iceBreakerRepository,
      Set<OnMessageSentListener> onMessageSentListeners) {
    return new PostIcebreakerSelectionUsecase(iceBreakerRepository, onMessageSentListeners);
  }
}
