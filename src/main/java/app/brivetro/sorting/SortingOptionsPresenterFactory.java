/*
 * Builds SortOptionsViewModel2 from five dependencies held as providers. It does not implement
 * Factory; callers use build, which asks every provider for a value and hands the five to
 * newInstance in a fixed order. newInstance can also be called directly with ready objects.
 */
package app.brivetro.sorting;

import dagger.internal.Provider;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.brivetro.sortingoptions.domain.usecase.LoadSortOptionsUseCase;
import de.bravivan.brivetro.sortingoptions.domain.usecase.ObserveSortOptionsUseCase;
import de.bravivan.brivetro.sortingoptions.domain.usecase.SaveSelectedSortOptionUseCase;
import de.bravivan.brivetro.sortingoptions.view.SortOptionsViewModel2;

public final class SortingOptionsPresenterFactory {
  private final Provider<ObserveSortOptionsUseCase> observeSortOptionsProvider;
  private final Provider<LoadSortOptionsUseCase> loadSortOptionsProvider;
  private final Provider<SaveSelectedSortOptionUseCase> saveSortOptionProvider;
  /**
   * This field supplies the SortOptionsUiMapper, which is the fourth argument to the view model.
   */
  private final Provider<SortOptionsUiMapper> viewModelProvider;
  private final Provider<TrackEventUseCase> trackEventProvider;

  /**
   * Arguments are stored strictly by position, so provider through provider5 must arrive as
   * observe, load, save, mapper, tracking; their type arguments differ, so a swap fails to
   * compile.
   */
  public SortingOptionsPresenterFactory(Provider<ObserveSortOptionsUseCase> provider, Provider<LoadSortOptionsUseCase> provider2, Provider<SaveSelectedSortOptionUseCase> provider3, Provider<SortOptionsUiMapper> provider4, Provider<TrackEventUseCase> provider5) {
    this.observeSortOptionsProvider = provider;
    this.loadSortOptionsProvider = provider2;
    this.saveSortOptionProvider = provider3;
    this.viewModelProvider = provider4;
    this.trackEventProvider = provider5;
  }

  public static SortingOptionsPresenterFactory create(Provider<ObserveSortOptionsUseCase> provider, Provider<LoadSortOptionsUseCase> provider2, Provider<SaveSelectedSortOptionUseCase> provider3, Provider<SortOptionsUiMapper> provider4, Provider<TrackEventUseCase> provider5) {
    return new SortingOptionsPresenterFactory(provider, provider2, provider3, provider4, provider5);
  }

  public static SortOptionsViewModel2 newInstance(ObserveSortOptionsUseCase observeSortOptionsUseCase, LoadSortOptionsUseCase loadSortOptionsUseCase, SaveSelectedSortOptionUseCase saveSelectedSortOptionUseCase, SortOptionsUiMapper sortOptionsUiMapper, TrackEventUseCase trackEventUseCase) {
    return new SortOptionsViewModel2(observeSortOptionsUseCase, loadSortOptionsUseCase, saveSelectedSortOptionUseCase, sortOptionsUiMapper, trackEventUseCase);
  }

  /**
   * Each call fetches from all five providers, so whether the use cases are shared or fresh
   * depends on how those providers are bound.
   */
  public SortOptionsViewModel2 build() {
    return newInstance(this.observeSortOptionsProvider.get(), this.loadSortOptionsProvider.get(), this.saveSortOptionProvider.get(), this.viewModelProvider.get(), this.trackEventProvider.get());
  }
}
