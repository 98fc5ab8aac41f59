/*
 * Creates GetContactUseCaseImpl objects backed by a ContactRepository, unlike the other use case
 * factories here, which take a ChatListRepository. The repository provider is resolved on each
 * get, and every call returns a new use case.
 */
package de.bravivan.chats.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.chats.domain.ContactRepository;

public final class GetContactUseCaseImpl_Factory implements Factory<GetContactUseCaseImpl> {
  private final Provider<ContactRepository> repositoryProvider;

  public GetContactUseCaseImpl_Factory(Provider<ContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetContactUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetContactUseCaseImpl_Factory create(
      Provider<ContactRepository> repositoryProvider) {
    return new GetContactUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetContactUseCaseImpl newInstance(ContactRepository repository) {
    return new GetContactUseCaseImpl(repository);
  }
}
