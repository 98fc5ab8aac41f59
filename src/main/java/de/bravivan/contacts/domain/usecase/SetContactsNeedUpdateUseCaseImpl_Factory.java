/*
 * Produces SetContactsNeedUpdateUseCaseImpl objects tied to a ContactsRepository. The constructor
 * and create only keep the provider, and get() reads it once per call and passes the repository to
 * newInstance, so each call returns a separate use case object.
 */
package de.bravivan.contacts.domain.usecase;

import de.bravivan.contacts.domain.ContactsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SetContactsNeedUpdateUseCaseImpl_Factory implements Factory<SetContactsNeedUpdateUseCaseImpl> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public SetContactsNeedUpdateUseCaseImpl_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public SetContactsNeedUpdateUseCaseImpl get() {
    return newInstance(contactsRepositoryProvider.get());
  }

  public static SetContactsNeedUpdateUseCaseImpl_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new SetContactsNeedUpdateUseCaseImpl_Factory(contactsRepositoryProvider);
  }

  /**
   * The direct path that get() uses, which also works without any provider.
   */
  public static SetContactsNeedUpdateUseCaseImpl newInstance(ContactsRepository contactsRepository) {
    return new SetContactsNeedUpdateUseCaseImpl(contactsRepository);
  }
}
