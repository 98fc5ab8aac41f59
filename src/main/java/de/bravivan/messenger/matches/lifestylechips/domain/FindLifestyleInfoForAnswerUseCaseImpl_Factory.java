/*
 * Builds FindLifestyleInfoForAnswerUseCaseImpl for Dagger from a provider of
 * ProfileElementValuesRepository. create and the constructor only store the provider; each get
 * asks it for a repository at that moment and passes it to newInstance, the one place the
 * constructor runs. Code that already holds a repository can call newInstance directly and skip
 * the provider.
 */
package de.bravivan.messenger.matches.lifestylechips.domain;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class FindLifestyleInfoForAnswerUseCaseImpl_Factory implements Factory<FindLifestyleInfoForAnswerUseCaseImpl> {
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public FindLifestyleInfoForAnswerUseCaseImpl_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public FindLifestyleInfoForAnswerUseCaseImpl get() {
    // The provider is read on every call, not at construction, and each call builds a new use case
    // around whatever repository it returns then.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  public static FindLifestyleInfoForAnswerUseCaseImpl_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new FindLifestyleInfoForAnswerUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  public static FindLifestyleInfoForAnswerUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new FindLifestyleInfoForAnswerUseCaseImpl(profileElementValuesRepository);
  }
}
