/*
 * Builds ValvoNoEditorViewModelImpl instances from two sources: four values known only at call
 * time (lifestyle ids, highlight order, a context identifier and a SavedStateHandle) and six
 * dependencies injected as providers. Unlike the other factories here, it does not implement
 * Factory and has no get(), because a view model cannot be made without the runtime arguments.
 * createViewModel resolves all six providers on each call and passes the runtime arguments first,
 * then the dependencies, to newInstance, which calls the view model constructor.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view;

import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import app.mapping.Mapper;
import app.similarity.LifestyleKeyFormatter;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetSortedHighlightableLifestylesUseCase;
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.domain.usecase.UpdateValvoNoWithUGCUseCase;
import de.bravivan.elementvalues.contract.domain.model.CydaLor;
import de.bravivan.elementvalues.ui.view.model.CydaLorItem;

import java.util.List;

public final class UserGeneratedValvoNoViewModelFactory {
  /**
   * One of two providers with the same GetSortedHighlightableLifestylesUseCase type. They are told
   * apart only by position, so the compiler cannot catch a swap between them.
   */
  private final Provider<GetSortedHighlightableLifestylesUseCase> sortedHighlightableLifestylesUseCase;

  private final Provider<Mapper<CydaLor, CydaLorItem>> cydaLorItemMapper;

  /**
   * The second GetSortedHighlightableLifestylesUseCase provider, passed to the view model right
   * after the mapper. Swapping it with the first one compiles cleanly but changes which use case
   * the view model gets in each slot.
   */
  private final Provider<GetSortedHighlightableLifestylesUseCase> sortedHighlightableLifestylesUseCaseUgc;

  private final Provider<LifestyleKeyFormatter> provider;

  private final Provider<TrackEventUseCase> trackEventUseCase;

  private final Provider<UpdateValvoNoWithUGCUseCase> updateValvoNoWithUgcUseCase;

  public UserGeneratedValvoNoViewModelFactory(
      Provider<GetSortedHighlightableLifestylesUseCase> sortedHighlightableLifestylesUseCase,
      Provider<Mapper<CydaLor, CydaLorItem>> cydaLorItemMapper,
      Provider<GetSortedHighlightableLifestylesUseCase> sortedHighlightableLifestylesUseCaseUgc,
      Provider<LifestyleKeyFormatter> provider,
      Provider<TrackEventUseCase> trackEventUseCase,
      Provider<UpdateValvoNoWithUGCUseCase> updateValvoNoWithUgcUseCase) {
    this.sortedHighlightableLifestylesUseCase = sortedHighlightableLifestylesUseCase;
    this.cydaLorItemMapper = cydaLorItemMapper;
    this.sortedHighlightableLifestylesUseCaseUgc = sortedHighlightableLifestylesUseCaseUgc;
    this.provider = provider;
    this.trackEventUseCase = trackEventUseCase;
    this.updateValvoNoWithUgcUseCase = updateValvoNoWithUgcUseCase;
  }

  /**
   * Each call resolves every provider again and returns a new view model. Because
   * contextIdentifier is a primitive long, it can never be null.
   */
  public ValvoNoEditorViewModelImpl createViewModel(List<Long> lifestyleIds,
      List<ValvoNoEditorViewModel.CydaLorData> highlightOrder, long contextIdentifier,
      SavedStateHandle savedStateHandle) {
    return newInstance(lifestyleIds, highlightOrder, contextIdentifier, savedStateHandle, sortedHighlightableLifestylesUseCase.get(), cydaLorItemMapper.get(), sortedHighlightableLifestylesUseCaseUgc.get(), provider.get(), trackEventUseCase.get(), updateValvoNoWithUgcUseCase.get());
  }

  /**
   * Wraps the six providers in a new factory. No view model is built until createViewModel is
   * called.
   */
  public static UserGeneratedValvoNoViewModelFactory create(
      Provider<GetSortedHighlightableLifestylesUseCase> sortedHighlightableLifestylesUseCase,
      Provider<Mapper<CydaLor, CydaLorItem>> cydaLorItemMapper,
      Provider<GetSortedHighlightableLifestylesUseCase> sortedHighlightableLifestylesUseCaseUgc,
      Provider<LifestyleKeyFormatter> provider, Provider<TrackEventUseCase> trackEventUseCase,
      Provider<UpdateValvoNoWithUGCUseCase> updateValvoNoWithUgcUseCase) {
    return new UserGeneratedValvoNoViewModelFactory(sortedHighlightableLifestylesUseCase, cydaLorItemMapper, sortedHighlightableLifestylesUseCaseUgc, provider, trackEventUseCase, updateValvoNoWithUgcUseCase);
  }

  /**
   * Argument order must match the ValvoNoEditorViewModelImpl constructor exactly. Since two
   * parameters share a type, only their position keeps them apart.
   */
  public static ValvoNoEditorViewModelImpl newInstance(List<Long> lifestyleIds,
      List<ValvoNoEditorViewModel.CydaLorData> highlightOrder, long contextIdentifier,
      SavedStateHandle savedStateHandle,
      GetSortedHighlightableLifestylesUseCase sortedHighlightableLifestylesUseCase,
      Mapper<CydaLor, CydaLorItem> cydaLorItemMapper,
      GetSortedHighlightableLifestylesUseCase sortedHighlightableLifestylesUseCaseUgc,
      LifestyleKeyFormatter provider, TrackEventUseCase trackEventUseCase,
      UpdateValvoNoWithUGCUseCase updateValvoNoWithUgcUseCase) {
    return new ValvoNoEditorViewModelImpl(lifestyleIds, highlightOrder, contextIdentifier, savedStateHandle, sortedHighlightableLifestylesUseCase, cydaLorItemMapper, sortedHighlightableLifestylesUseCaseUgc, provider, trackEventUseCase, updateValvoNoWithUgcUseCase);
  }
}
