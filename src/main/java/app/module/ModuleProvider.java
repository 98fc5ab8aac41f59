/*
 * A lazily created shared instance whose buildComponent delegates to the static createComponent,
 * so every call returns a new ProfileQuestionPickerNavigator bound to the given NavController.
 */
package app.module;

import androidx.navigation.NavController;

public final class ModuleProvider {
  public static ModuleProvider getInstance() {
    return Holder.instance;
  }

  public static ProfileQuestionPickerNavigator createComponent(NavController navController) {
    return new ProfileQuestionPickerNavigator(navController);
  }

  public ProfileQuestionPickerNavigator buildComponent(NavController navController) {
    return createComponent(navController);
  }

  private static final class Holder {
    static final ModuleProvider instance = new ModuleProvider();
  }
}
