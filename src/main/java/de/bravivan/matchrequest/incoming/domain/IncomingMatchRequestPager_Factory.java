/*
 * Supplies IncomingMatchRequestPager objects to Dagger's dependency graph by combining a Pager of
 * IncomingMatchRequest with an ObserveSongsUseCase, each taken from its own stored provider. get
 * resolves both and passes them to newInstance, while create and the constructor only store the
 * providers.
 */
package de.bravivan.matchrequest.incoming.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.paging.domain.Pager;
import de.bravivan.matchrequest.incoming.domain.model.IncomingMatchRequest;
import de.bravivan.mysong.contract.domain.ObserveSongsUseCase;

public final class IncomingMatchRequestPager_Factory implements Factory<IncomingMatchRequestPager> {
  private final Provider<Pager<IncomingMatchRequest>> pagerProvider;

  private final Provider<ObserveSongsUseCase> observeSongsProvider;

  public IncomingMatchRequestPager_Factory(Provider<Pager<IncomingMatchRequest>> pagerProvider,
      Provider<ObserveSongsUseCase> observeSongsProvider) {
    this.pagerProvider = pagerProvider;
    this.observeSongsProvider = observeSongsProvider;
  }

  @Override
  public IncomingMatchRequestPager get() {
    // Java evaluates arguments left to right, so the pager is resolved before the song use case,
    // matching the constructor's parameter order; each call builds a new
    // IncomingMatchRequestPager.
    return newInstance(pagerProvider.get(), observeSongsProvider.get());
  }

  public static IncomingMatchRequestPager_Factory create(
      Provider<Pager<IncomingMatchRequest>> pagerProvider,
      Provider<ObserveSongsUseCase> observeSongsProvider) {
    return new IncomingMatchRequestPager_Factory(pagerProvider, observeSongsProvider);
  }

  public static IncomingMatchRequestPager newInstance(Pager<IncomingMatchRequest> pager,
      ObserveSongsUseCase observeSongsUseCase) {
    return new IncomingMatchRequestPager(pager, observeSongsUseCase);
  }
}
