/*
 * Builds RemovePartnerUseCase objects for Dagger from three providers: a repository, a set of
 * partner-removed listeners and a notification deletion use case. create() or the constructor
 * stores the providers once. Each get() then pulls one value from every provider and hands them to
 * newInstance(), which calls the use case constructor directly.
 */
package de.bravivan.removepartner.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener;
import de.bravivan.notification.contract.domain.usecase.DeleteNotificationsByTagUseCase;

import java.util.Set;

public final class RemovePartnerUseCase_Factory implements Factory<RemovePartnerUseCase> {
  private final Provider<RemovePartnerRepository> removePartnerRepositoryProvider;

  /**
   * Supplies the whole Set of OnPartnerRemovedListener bindings as one value, and newInstance()
   * passes that Set on as the provider returns it.
   */
  private final Provider<Set<OnPartnerRemovedListener>> onPartnerRemovedListenersProvider;

  private final Provider<DeleteNotificationsByTagUseCase> deleteNotificationByTagProvider;

  public RemovePartnerUseCase_Factory(
      Provider<RemovePartnerRepository> removePartnerRepositoryProvider,
      Provider<Set<OnPartnerRemovedListener>> onPartnerRemovedListenersProvider,
      Provider<DeleteNotificationsByTagUseCase> deleteNotificationByTagProvider) {
    this.removePartnerRepositoryProvider = removePartnerRepositoryProvider;
    this.onPartnerRemovedListenersProvider = onPartnerRemovedListenersProvider;
    this.deleteNotificationByTagProvider = deleteNotificationByTagProvider;
  }

  @Override
  public RemovePartnerUseCase get() {
    // Java evaluates the three provider calls left to right, so the repository is fetched first.
    // Each call to get() builds a new RemovePartnerUseCase, even when the providers return shared
    // objects.
    return newInstance(removePartnerRepositoryProvider.get(), onPartnerRemovedListenersProvider.get(), deleteNotificationByTagProvider.get());
  }

  public static RemovePartnerUseCase_Factory create(
      Provider<RemovePartnerRepository> removePartnerRepositoryProvider,
      Provider<Set<OnPartnerRemovedListener>> onPartnerRemovedListenersProvider,
      Provider<DeleteNotificationsByTagUseCase> deleteNotificationByTagProvider) {
    return new RemovePartnerUseCase_Factory(removePartnerRepositoryProvider, onPartnerRemovedListenersProvider, deleteNotificationByTagProvider);
  }

  public static RemovePartnerUseCase newInstance(RemovePartnerRepository removePartnerRepository,
      Set<OnPartnerRemovedListener> onPartnerRemovedListeners,
      DeleteNotificationsByTagUseCase deleteNotificationByTag) {
    return new RemovePartnerUseCase(removePartnerRepository, onPartnerRemovedListeners, deleteNotificationByTag);
  }
}
