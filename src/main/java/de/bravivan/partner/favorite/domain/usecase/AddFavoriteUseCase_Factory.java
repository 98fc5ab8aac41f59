/*
 * Supplies AddFavoriteUseCase instances, which need three collaborators: a
 * ChangeFavoriteStateRepository, a Set of OnFavoriteStateChangedListener objects and a
 * StoreCommunicationRightsUseCase. Each one is held behind its own provider. create() or the
 * constructor stores the three providers, and get() resolves them together and hands them to
 * newInstance(), which passes them to the constructor in the same order.
 */
package de.bravivan.partner.favorite.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;
import de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository;
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener;

import java.util.Set;

public final class AddFavoriteUseCase_Factory implements Factory<AddFavoriteUseCase> {
  private final Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider;

  /**
   * Provides the whole listener set as one value, which is handed to the use case exactly as the
   * provider returns it.
   */
  private final Provider<Set<OnFavoriteStateChangedListener>> onFavoriteStateChangedListenersProvider;

  /**
   * Resolved last in get().
   */
  private final Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider;

  public AddFavoriteUseCase_Factory(
      Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider,
      Provider<Set<OnFavoriteStateChangedListener>> onFavoriteStateChangedListenersProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    this.changeFavoriteStateRepositoryProvider = changeFavoriteStateRepositoryProvider;
    this.onFavoriteStateChangedListenersProvider = onFavoriteStateChangedListenersProvider;
    this.storeCommunicationRightsUseCaseProvider = storeCommunicationRightsUseCaseProvider;
  }

  @Override
  public AddFavoriteUseCase get() {
    // Java evaluates the arguments left to right, so the repository is fetched first, then the
    // listener set, then the rights use case. If one provider throws, the later ones are not
    // called and no use case is created.
    return newInstance(changeFavoriteStateRepositoryProvider.get(), onFavoriteStateChangedListenersProvider.get(), storeCommunicationRightsUseCaseProvider.get());
  }

  public static AddFavoriteUseCase_Factory create(
      Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider,
      Provider<Set<OnFavoriteStateChangedListener>> onFavoriteStateChangedListenersProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    return new AddFavoriteUseCase_Factory(changeFavoriteStateRepositoryProvider, onFavoriteStateChangedListenersProvider, storeCommunicationRightsUseCaseProvider);
  }

  public static AddFavoriteUseCase newInstance(
      ChangeFavoriteStateRepository changeFavoriteStateRepository,
      Set<OnFavoriteStateChangedListener> onFavoriteStateChangedListeners,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase) {
    return new AddFavoriteUseCase(changeFavoriteStateRepository, onFavoriteStateChangedListeners, storeCommunicationRightsUseCase);
  }
}
