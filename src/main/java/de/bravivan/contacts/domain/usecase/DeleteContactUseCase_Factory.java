/*
 * Supplies DeleteContactUseCase objects backed by a ContactsRepository. create stores the
 * repository provider, and get() resolves it and forwards it to newInstance. Callers that already
 * hold a repository can call newInstance themselves.
 */
package de.bravivan.contacts.domain.usecase;

import de.bravivan.contacts.domain.ContactsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class DeleteContactUseCase_Factory implements Factory<DeleteContactUseCase> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public DeleteContactUseCase_Factory(Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public DeleteContactUseCase get() {
    // Each call yields a new use case object.
    return newInstance(contactsRepositoryProvider.get());
  }

  public static DeleteContactUseCase_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new DeleteContactUseCase_Factory(contactsRepositoryProvider);
  }

  public static DeleteContactUseCase newInstance(ContactsRepository contactsRepository) {
    return new DeleteContactUseCase(contactsRepository);
  }
}
