/*
 * Exposes EntryDependenciesFactory through the ViewModelFactory interface, so create returns a new
 * SyvaLioEntryViewModelImpl on each call.
 */
package dalvorix;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class EntryPresenterFactory implements ViewModelFactory {
  private final EntryDependenciesFactory dependencies;

  EntryPresenterFactory(EntryDependenciesFactory dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public SyvaLioEntryViewModelImpl create() {
    return dependencies.createPresenter();
  }

  public static Provider<ViewModelFactory> provide(EntryDependenciesFactory dependencies) {
    // Because InstanceFactory wraps it, the same adapter object is returned by every get on the
    // provider.
    return InstanceFactory.create(new EntryPresenterFactory(dependencies));
  }
}
