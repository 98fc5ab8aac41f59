package app.evretra;

import Ya.f_2;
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
      // Wraps this adapter in a provider via f_2.a, so callers receive the contract through a
      // provider.
      return f_2.a(new EvreTraFactoryAdapter(evreTraStateFactory));
   }

   @Override
   public ValleZoButtonViewModelImpl create() {
      // Delegates fully to buildState, so every create returns a new instance.
      return evreTraStateFactory.buildState();
   }
}
