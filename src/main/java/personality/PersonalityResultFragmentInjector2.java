/*
 * Assigns a PersonalityResultRouterFactory to a PersonalityResultFragment's navigatorFactory field
 * and a PersonalityResultViewModelFactory to its viewModelFactory field, using direct writes that
 * require both fields to stay public.
 */
package personality;

import app.personality.navigation.PersonalityResultRouterFactory;
import de.bravivan.soldafen.user.view.PersonalityResultFragment;

public final class PersonalityResultFragmentInjector2 {
  public static void injectViewModel(PersonalityResultFragment target, PersonalityResultRouterFactory navigatorFactory) {
    target.navigatorFactory = navigatorFactory;
  }

  public static void injectPresenter(PersonalityResultFragment target, PersonalityResultViewModelFactory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
