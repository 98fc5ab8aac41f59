package callevel;

import dagger.internal.Provider;

import callevel.mapping.CalleVelStateMapper;
import de.bravivan.profilereport.domain.GetViolationCategoriesUseCase;
import de.bravivan.profilereport.view.dsa.callevel.CalleVelViewModelImpl;

/**
 * Builds the reason-selection view model; both dependencies are read from their providers on every
 * call.
 */
public final class CalleVelPresenterFactory {
  private final Provider<GetViolationCategoriesUseCase> getViolationCategoriesProvider;

  private final Provider<CalleVelStateMapper> uiStateFactoryProvider;

  public CalleVelPresenterFactory(Provider<GetViolationCategoriesUseCase> getViolationCategoriesProvider,
      Provider<CalleVelStateMapper> uiStateFactoryProvider) {
    this.getViolationCategoriesProvider = getViolationCategoriesProvider;
    this.uiStateFactoryProvider = uiStateFactoryProvider;
  }

  /**
   * Same as the constructor.
   */
  public static CalleVelPresenterFactory create(
      Provider<GetViolationCategoriesUseCase> getViolationCategoriesProvider,
      Provider<CalleVelStateMapper> uiStateFactoryProvider) {
    return new CalleVelPresenterFactory(getViolationCategoriesProvider, uiStateFactoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without going through
   * providers.
   */
  public static CalleVelViewModelImpl newInstance(GetViolationCategoriesUseCase getViolationCategories,
      CalleVelStateMapper uiStateFactory) {
    return new CalleVelViewModelImpl(getViolationCategories, uiStateFactory);
  }

  /**
   * Each call reads both providers and builds a new view model; nothing is cached here.
   */
  public CalleVelViewModelImpl createPresenter() {
    return newInstance(getViolationCategoriesProvider.get(), uiStateFactoryProvider.get());
  }
}
