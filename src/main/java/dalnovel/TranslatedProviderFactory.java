/*
 * Supplies a NavigationHandler by passing four held values, a Translator, an IntentProvider, a
 * UriFactory and a DialogFragment, to SydeVelModule.provideSydeVelPresenter. Unlike the other
 * factories here, it holds already resolved instances instead of providers, and its static create
 * returns the handler itself rather than a factory.
 */
package dalnovel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.fragment.app.DialogFragment;

import app.notification.intent.IntentProvider;
import app.diversity.provider.UriFactory;
import dialog.navigation.NavigationHandler;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatedProviderFactory implements Factory<NavigationHandler> {
  private final SydeVelModule module;

  private final Translator translator;

  private final IntentProvider intentProvider;

  private final UriFactory uriFactory;

  /**
   * Despite its name this field holds a DialogFragment, which is passed to the module as the
   * fourth argument.
   */
  private final DialogFragment fragmentManager;

  public TranslatedProviderFactory(SydeVelModule module, Translator translator,
      IntentProvider intentProvider, UriFactory uriFactory, DialogFragment fragmentManager) {
    this.module = module;
    this.translator = translator;
    this.intentProvider = intentProvider;
    this.uriFactory = uriFactory;
    this.fragmentManager = fragmentManager;
  }

  public static NavigationHandler create(SydeVelModule module, Translator translator,
      IntentProvider intentProvider, UriFactory uriFactory, DialogFragment fragmentManager) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideSydeVelPresenter(translator, intentProvider, uriFactory, fragmentManager));
  }

  /**
   * Every call rebuilds a handler from the same stored inputs.
   */
  @Override
  public NavigationHandler get() {
    return 	create(module, translator, intentProvider, uriFactory, fragmentManager);
  }

}
