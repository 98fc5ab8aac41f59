/*
 * Dagger factory for PostIcebreakerSelectionUsecase, which needs a repository and a set of
 * OnMessageSentListener. Each get() resolves both providers and passes the results to newInstance,
 * which constructs a new use case. create only wraps the two providers.
 */
package de.bravivan.icebreaker.send.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.messaging.base.domain.OnMessageSentListener;
import de.bravivan.icebreaker.core.domain.IceBreakerRepository;

import java.util.Set;

public final class PostIcebreakerSelectionUsecase_Factory implements Factory<PostIcebreakerSelectionUsecase> {
  private final Provider<IceBreakerRepository> iceBreakerRepositoryProvider;

  /**
   * Supplies the whole set of listeners as one value, so the use case receives every listener in a
   * single constructor argument.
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
    // Resolves the repository first and then the listener set, both on each call, so a new use
    // case is built every time with whatever the providers return at that moment.
    return newInstance(iceBreakerRepositoryProvider.get(), onMessageSentListenersProvider.get());
  }

  public static PostIcebreakerSelectionUsecase_Factory create(
      Provider<IceBreakerRepository> iceBreakerRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider) {
    return new PostIcebreakerSelectionUsecase_Factory(iceBreakerRepositoryProvider, onMessageSentListenersProvider);
  }

  public static PostIcebreakerSelectionUsecase newInstance(IceBreakerRepository iceBreakerRepository,
      Set<OnMessageSentListener> onMessageSentListeners) {
    // The arguments are passed to the constructor in the same order as the providers they came
    // from.
    return new PostIcebreakerSelectionUsecase(iceBreakerRepository, onMessageSentListeners);
  }
}
