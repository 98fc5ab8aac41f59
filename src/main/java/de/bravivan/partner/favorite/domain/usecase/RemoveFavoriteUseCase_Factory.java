/*
 * Supplies RemoveFavoriteUseCase instances and follows the same pattern as the add-favorite
 * factory. A ChangeFavoriteStateRepository, a Set of OnFavoriteStateChangedListener and a
 * StoreCommunicationRightsUseCase each sit behind a provider. get() resolves all three on every
 * call and passes them to newInstance(), which builds a new use case, and nothing is cached
 * between calls.
 */
package de.bravivan.partner.favorite.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;
import de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository;
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener;

import java.util.Set;

public final class RemoveFavoriteUseCase_Factory implements Factory<RemoveFavoriteUseCase> {
  private final Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider;

  /**
   * One provider yields the complete listener set, so each get() call uses whatever set the
   * provider returns at that moment.
   */
  private final Provider<Set<OnFavoriteStateChangedListener>> onFavoriteStateChangedListenersProvider;

  private final Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider;

  public RemoveFavoriteUseCase_Factory(
      Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider,
      Provider<Set<OnFavoriteStateChangedListener>> onFavoriteStateChangedListenersProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    this.changeFavoriteStateRepositoryProvider = changeFavoriteStateRepositoryProvider;
    this.onFavoriteStateChangedListenersProvider = onFavoriteStateChangedListenersProvider;
    this.storeCommunicationRightsUseCaseProvider = storeCommunicationRightsUseCaseProvider;
  }

  @Override
  public RemoveFavoriteUseCase get() {
    // Providers are called in argument order, with the repository first and the rights use case
    // last, and an exception from any of them stops construction before the use case exists.
    return newInstance(changeFavoriteStateRepositoryProvider.get(), onFavoriteStateChangedListenersProvider.get(), storeCommunicationRightsUseCaseProvider.get());
  }

  public static RemoveFavoriteUseCase_Factory create(
      Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider,
      Provider<Set<OnFavoriteStateChangedListener>> onFavoriteStateChangedListenersProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    return new RemoveFavoriteUseCase_Factory(changeFavoriteStateRepositoryProvider, onFavoriteStateChangedListenersProvider, storeCommunicationRightsUseCaseProvider);
  }

  public static RemoveFavoriteUseCase newInstance(
      ChangeFavoriteStateRepository changeFavoriteStateRepository,
      Set<OnFavoriteStateChangedListener> onFavoriteStateChangedListeners,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase) {
    // Lets callers construct the use case from collaborators they already hold, without going
    // through any provider.
    return new RemoveFavoriteUseCase(changeFavoriteStateRepository, onFavoriteStateChangedListeners, storeCommunicationRightsUseCase);
  }
}
