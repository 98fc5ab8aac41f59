/*
 * Provides the sorted highlightable lifestyles use case by passing the module the unsorted use
 * case, a TranslationLifestyleOrder, a LifestyleByIdentifierSorter and a Logger. get() pulls each
 * of the four providers once, in that order, and hands the results to newInstance, so each call
 * builds a new use case through the module.
 */
package app.lifestyle.highlights;

import crash.reporting.Logger;

import de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetHighlightableLifestylesUseCase;
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetSortedHighlightableLifestylesUseCase;
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleByIdentifierSorter;
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.TranslationLifestyleOrder;

public final class GetSortedHighlightableLifestylesUseCaseFactory implements dagger.internal.Factory<GetSortedHighlightableLifestylesUseCase> {
  private final ValvoNoUseCaseModule module;

  private final dagger.internal.Provider<GetHighlightableLifestylesUseCase> highlightsUseCase;

  private final dagger.internal.Provider<TranslationLifestyleOrder> order;

  private final dagger.internal.Provider<LifestyleByIdentifierSorter> sorter;

  /**
   * Holds the Logger provider despite the name source; get() passes its value as the last
   * argument, logger, of newInstance.
   */
  private final dagger.internal.Provider<Logger> source;

  public GetSortedHighlightableLifestylesUseCaseFactory(ValvoNoUseCaseModule module,
      dagger.internal.Provider<GetHighlightableLifestylesUseCase> highlightsUseCase,
      dagger.internal.Provider<TranslationLifestyleOrder> order, dagger.internal.Provider<LifestyleByIdentifierSorter> sorter,
      dagger.internal.Provider<Logger> source) {
    this.module = module;
    this.highlightsUseCase = highlightsUseCase;
    this.order = order;
    this.sorter = sorter;
    this.source = source;
  }

  @Override
  public GetSortedHighlightableLifestylesUseCase get() {
    // Because highlightsUseCase.get() runs here, each sorted use case is built with whatever the
    // unsorted provider returns on that call.
    return newInstance(module, highlightsUseCase.get(), order.get(), sorter.get(), source.get());
  }

  public static GetSortedHighlightableLifestylesUseCaseFactory create(
      ValvoNoUseCaseModule module,
      dagger.internal.Provider<GetHighlightableLifestylesUseCase> highlightsUseCase,
      dagger.internal.Provider<TranslationLifestyleOrder> order, dagger.internal.Provider<LifestyleByIdentifierSorter> sorter,
      dagger.internal.Provider<Logger> source) {
    return new GetSortedHighlightableLifestylesUseCaseFactory(module, highlightsUseCase, order, sorter, source);
  }

  /**
   * ghluc is the unsorted GetHighlightableLifestylesUseCase; the module receives it first, ahead
   * of the order, the sorter and the logger.
   */
  public static GetSortedHighlightableLifestylesUseCase newInstance(
      ValvoNoUseCaseModule module, GetHighlightableLifestylesUseCase ghluc,
      TranslationLifestyleOrder order, LifestyleByIdentifierSorter sorter, Logger logger) {
    // Like the unsorted factory, the module result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGetSortedHighlightableLifestylesUseCase(ghluc, order, sorter, logger));
  }
}
