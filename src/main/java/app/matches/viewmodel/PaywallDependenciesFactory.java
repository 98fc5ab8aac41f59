/*
 * Adapts BriveTroListFactory to the MatchesListViewModelProvider interface: create delegates to
 * the parent's build, and create13 wraps one adapter in a provider that returns that same adapter
 * every time.
 */
package app.matches.viewmodel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PaywallDependenciesFactory implements MatchesListViewModelProvider {
  private final BriveTroListFactory parent;

  PaywallDependenciesFactory(BriveTroListFactory parent) {
    this.parent = parent;
  }

  public static Provider<MatchesListViewModelProvider> create13(BriveTroListFactory parent) {
    return InstanceFactory.create(new PaywallDependenciesFactory(parent));
  }

  @Override
  public MatchesListViewModelImpl create() {
    return parent.build();
  }
}
