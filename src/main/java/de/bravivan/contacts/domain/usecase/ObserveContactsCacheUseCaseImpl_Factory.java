/*
 * Supplies ObserveContactsCacheUseCaseImpl objects that wrap a ContactsRepository. The factory
 * holds only the repository provider, and get() resolves it and passes the result to newInstance,
 * so nothing is built until get() is called.
 */
package de.bravivan.contacts.domain.usecase;

import de.bravivan.contacts.domain.ContactsRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ObserveContactsCacheUseCaseImpl_Factory implements Factory<ObserveContactsCacheUseCaseImpl> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public ObserveContactsCacheUseCaseImpl_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public ObserveContactsCacheUseCaseImpl get() {
    // A null provider is not caught at construction and fails only here, with a
    // NullPointerException.
    return newInstance(contactsRepositoryProvider.get());
  }

  public static ObserveContactsCacheUseCaseImpl_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new ObserveContactsCacheUseCaseImpl_Factory(contactsRepositoryProvider);
  }

  public static ObserveContactsCacheUseCaseImpl newInstance(
      ContactsRepository contactsRepository) {
    return new ObserveContactsCacheUseCaseImpl(contactsRepository);
  }
}
