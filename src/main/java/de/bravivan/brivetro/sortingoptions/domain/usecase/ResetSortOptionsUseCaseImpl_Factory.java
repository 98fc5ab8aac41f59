/*
 * Builds the sort options reset use case from a repository provider and a coroutine scope
 * provider. get() resolves both, repository first, and passes them to newInstance, which calls the
 * constructor in that order.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository;

import kotlinx.coroutines.CoroutineScope;

public final class ResetSortOptionsUseCaseImpl_Factory implements Factory<ResetSortOptionsUseCaseImpl> {
  private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

  /**
   * The scope is supplied from outside and never created here, so its lifetime belongs to whoever
   * binds CoroutineScope.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ResetSortOptionsUseCaseImpl_Factory(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ResetSortOptionsUseCaseImpl get() {
    return newInstance(sortOptionsRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static ResetSortOptionsUseCaseImpl_Factory create(
      Provider<SortOptionsRepository> sortOptionsRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ResetSortOptionsUseCaseImpl_Factory(sortOptionsRepositoryProvider, coroutineScopeProvider);
  }

  /**
   * Argument order is repository, then scope. Because the types differ, swapping them in a caller
   * fails to compile rather than mixing them up silently.
   */
  public static ResetSortOptionsUseCaseImpl newInstance(
      SortOptionsRepository sortOptionsRepository, CoroutineScope coroutineScope) {
    return new ResetSortOptionsUseCaseImpl(sortOptionsRepository, coroutineScope);
  }
}
