/*
 * Creates RefreshContactUseCaseImpl objects around a ContactsRepository, resolving the repository
 * through its provider on every get() and building the use case through newInstance.
 */
package de.bravivan.contacts.domain.usecase;

import de.bravivan.contacts.domain.ContactsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class RefreshContactUseCaseImpl_Factory implements Factory<RefreshContactUseCaseImpl> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public RefreshContactUseCaseImpl_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public RefreshContactUseCaseImpl get() {
    return newInstance(contactsRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call; the provider is kept but not read until get().
   */
  public static RefreshContactUseCaseImpl_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new RefreshContactUseCaseImpl_Factory(contactsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static RefreshContactUseCaseImpl newInstance(ContactsRepository contactsRepository) {
    return new RefreshContactUseCaseImpl(contactsRepository);
  }
}
