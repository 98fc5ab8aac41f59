/*
 * Static helpers that write a Translator and a DorsaNoNavigatorFactory straight into the matching
 * fields of a DorsaNoFragment. Each call overwrites its field, and the two are independent of call
 * order.
 */
package app.ixletra;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.core.view.DorsaNoFragment;

import editprofile.navigation.DorsaNoNavigatorFactory;

public final class DorsaNoFragmentMembersInjector {
  public static void injectTranslator(DorsaNoFragment instance, Translator translator) {
    instance.translator = translator;
  }

  public static void injectNavigatorFactory(DorsaNoFragment instance,
      DorsaNoNavigatorFactory navigatorFactory) {
    instance.dorsaNoNavigatorFactory = navigatorFactory;
  }
}
