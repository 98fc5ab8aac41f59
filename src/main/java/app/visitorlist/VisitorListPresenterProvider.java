package app.visitorlist;

import Ya.f_2;
import dagger.internal.Provider;

/**
 * Adapts VisitorListPresenterFactory to VisitorListViewModel.Factory.
 */
public final class VisitorListPresenterProvider implements VisitorListViewModel.Factory {
  private final VisitorListPresenterFactory presenterFactory;

  VisitorListPresenterProvider(VisitorListPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<VisitorListViewModel.Factory> create(
      VisitorListPresenterFactory presenterFactory) {
    // The adapter is wrapped by f_2.a before being handed out as a Provider.
    return f_2.a(new VisitorListPresenterProvider(presenterFactory));
  }

  @Override
  public VisitorListViewModel create() {
    // Each create() yields a new view model via presenterFactory.get().
    return presenterFactory.get();
  }
}
