/*
 * Builds GetContactsUseCase objects that need both a contact list repository and the use case that
 * updates the favorites state cache. The constructor or create stores the two providers, and they
 * are resolved only when get() runs; newInstance then calls the constructor.
 */
package de.bravivan.contacts.domain.usecase;

import de.bravivan.contacts.domain.ContactListRepository;
import de.bravivan.contract.favorites.domain.UpdateFavoritesStateCacheUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetContactsUseCase_Factory implements Factory<GetContactsUseCase> {
  private final Provider<ContactListRepository> contactListRepositoryProvider;

  private final Provider<UpdateFavoritesStateCacheUseCase> updateFavoritesStateCacheUseCaseProvider;

  public GetContactsUseCase_Factory(
      Provider<ContactListRepository> contactListRepositoryProvider,
      Provider<UpdateFavoritesStateCacheUseCase> updateFavoritesStateCacheUseCaseProvider) {
    this.contactListRepositoryProvider = contactListRepositoryProvider;
    this.updateFavoritesStateCacheUseCaseProvider = updateFavoritesStateCacheUseCaseProvider;
  }

  @Override
  public GetContactsUseCase get() {
    // Both providers are read in the constructor's parameter order, repository first and cache use
    // case second; the two types differ, so swapping them would not compile.
    return newInstance(contactListRepositoryProvider.get(), updateFavoritesStateCacheUseCaseProvider.get());
  }

  public static GetContactsUseCase_Factory create(
      Provider<ContactListRepository> contactListRepositoryProvider,
      Provider<UpdateFavoritesStateCacheUseCase> updateFavoritesStateCacheUseCaseProvider) {
    return new GetContactsUseCase_Factory(contactListRepositoryProvider, updateFavoritesStateCacheUseCaseProvider);
  }

  public static GetContactsUseCase newInstance(ContactListRepository contactListRepository,
      UpdateFavoritesStateCacheUseCase updateFavoritesStateCacheUseCase) {
    return new GetContactsUseCase(contactListRepository, updateFavoritesStateCacheUseCase);
  }
}
