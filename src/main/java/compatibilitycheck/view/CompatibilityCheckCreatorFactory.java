/*
 * Adapts CompatibilityCheckFactoryProvider to the CompatibilityCheckViewModelFactory interface:
 * create passes the profile user id and partner name unchanged to the delegate.
 */
package compatibilitycheck.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CompatibilityCheckCreatorFactory implements CompatibilityCheckViewModelFactory {
  private final CompatibilityCheckFactoryProvider delegate;

  CompatibilityCheckCreatorFactory(CompatibilityCheckFactoryProvider delegate) {
    this.delegate = delegate;
  }

  public static Provider<CompatibilityCheckViewModelFactory> provide(
      CompatibilityCheckFactoryProvider delegate) {
    // Dagger's InstanceFactory holds this one adapter and returns that same adapter on every get.
    return InstanceFactory.create(new CompatibilityCheckCreatorFactory(delegate));
  }

  @Override
  public CompatibilityCheckViewModelImpl create(String profileUserId, String partnerName) {
    return delegate.createCompatibilityCheck(profileUserId, partnerName);
  }
}
