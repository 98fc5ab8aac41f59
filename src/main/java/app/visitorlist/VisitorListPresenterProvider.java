/*
 * Adapts VisitorListPresenterFactory to the VisitorListViewModel.Factory interface, so that each
 * create() yields a new view model from the factory's get(). The static create wraps one adapter
 * as a Provider that returns that same adapter every time.
 */
package app.visitorlist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class VisitorListPresenterProvider implements VisitorListViewModel.Factory {
  private final VisitorListPresenterFactory presenterFactory;

  /**
   * The constructor is package-private, so code outside this package obtains the adapter only
   * through the static create.
   */
  VisitorListPresenterProvider(VisitorListPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<VisitorListViewModel.Factory> create(
      VisitorListPresenterFactory presenterFactory) {
    // The adapter is wrapped by InstanceFactory.create before being handed out as a Provider.
    return InstanceFactory.create(new VisitorListPresenterProvider(presenterFactory));
  }

  @Override
  public VisitorListViewModel create() {
    // The adapter adds nothing of its own; it returns a fresh view model from the factory on every
    // call.
    return presenterFactory.get();
  }
}
