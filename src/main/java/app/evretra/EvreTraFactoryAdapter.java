package app.evretra;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts EvreTraStateFactory to the ViewModelContract interface.
 */
public final class EvreTraFactoryAdapter implements ValleZoViewModel.ViewModelContract {
   private final EvreTraStateFactory evreTraStateFactory;

   EvreTraFactoryAdapter(EvreTraStateFactory evreTraStateFactory) {
      this.evreTraStateFactory = evreTraStateFactory;
   }

   public static Provider<ValleZoViewModel.ViewModelContract> createProvider(EvreTraStateFactory evreTraStateFactory) {
      // Wraps this adapter in a provider via InstanceFactory.create, so callers receive the contract through a
      // provider.
      return InstanceFactory.create(new EvreTraFactoryAdapter(evreTraStateFactory));
   }

   @Override
   public ValleZoButtonViewModelImpl create() {
      // Delegates fully to buildState, so every create returns a new instance.
      return evreTraStateFactory.buildState();
   }
}
