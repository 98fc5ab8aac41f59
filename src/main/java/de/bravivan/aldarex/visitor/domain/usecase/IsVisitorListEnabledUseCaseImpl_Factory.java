/*
 * Supplies IsVisitorListEnabledUseCaseImpl instances to Dagger: create() wraps a
 * VisitorsRepository provider, and each get() pulls a repository from it and hands it to
 * newInstance(), which calls the constructor.
 */
package de.bravivan.aldarex.visitor.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.aldarex.visitor.domain.VisitorsRepository;

public final class IsVisitorListEnabledUseCaseImpl_Factory implements Factory<IsVisitorListEnabledUseCaseImpl> {
  /**
   * Held unresolved and only asked for a repository inside get(), so building this factory does no
   * lookup.
   */
  private final Provider<VisitorsRepository> repositoryProvider;

  public IsVisitorListEnabledUseCaseImpl_Factory(Provider<VisitorsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsVisitorListEnabledUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static IsVisitorListEnabledUseCaseImpl_Factory create(
      Provider<VisitorsRepository> repositoryProvider) {
    return new IsVisitorListEnabledUseCaseImpl_Factory(repositoryProvider);
  }

  public static IsVisitorListEnabledUseCaseImpl newInstance(VisitorsRepository repository) {
    return new IsVisitorListEnabledUseCaseImpl(repository);
  }
}
