/*
 * Dagger factory that builds a Pager of Visitor items from three parts: a PagerFactory, a paging
 * source typed on VisitorsPageResponse and Visitor, and a next-page-key strategy typed on Visitor.
 * The constructor and create only store the providers. get resolves all three on each call and
 * passes them to createVisitorPager in VisitorListModule, which does the actual pager wiring.
 */
package app.visitors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.paging.domain.Pager;
import de.bravivan.contract.paging.domain.PagingSource;
import de.bravivan.contract.paging.domain.factory.PagerFactory;
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy;
import de.bravivan.aldarex.visitor.data.remote.model.VisitorsPageResponse;
import de.bravivan.aldarex.visitor.domain.model.Visitor;

public final class VisitorsPagerFactory implements Factory<Pager<Visitor>> {
  private final Provider<PagerFactory> arg0Provider;

  /**
   * The source is typed on both the response page and the item, so a source for another response
   * type does not compile here.
   */
  private final Provider<PagingSource<VisitorsPageResponse, Visitor>> arg1Provider;

  private final Provider<NextPageKeyStrategy<Visitor>> arg2Provider;

  public VisitorsPagerFactory(Provider<PagerFactory> arg0Provider,
      Provider<PagingSource<VisitorsPageResponse, Visitor>> arg1Provider,
      Provider<NextPageKeyStrategy<Visitor>> arg2Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  @Override
  public Pager<Visitor> get() {
    return newInstance(arg0Provider.get(), arg1Provider.get(), arg2Provider.get());
  }

  public static VisitorsPagerFactory create(Provider<PagerFactory> arg0Provider,
      Provider<PagingSource<VisitorsPageResponse, Visitor>> arg1Provider,
      Provider<NextPageKeyStrategy<Visitor>> arg2Provider) {
    return new VisitorsPagerFactory(arg0Provider, arg1Provider, arg2Provider);
  }

  public static Pager<Visitor> newInstance(PagerFactory arg0,
      PagingSource<VisitorsPageResponse, Visitor> arg1, NextPageKeyStrategy<Visitor> arg2) {
    // The arguments keep their order into createVisitorPager. checkNotNullFromProvides throws a
    // NullPointerException if the pager is null.
    return Preconditions.checkNotNullFromProvides(VisitorListModule.VisitorListProviders.createVisitorPager(arg0, arg1, arg2));
  }
}
