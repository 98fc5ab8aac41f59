package app.module;

import J2.o_2;

public final class ModuleProvider {
  public static ModuleProvider getInstance() {
    return Holder.instance;
  }

  public static ProfileQuestionPickerNavigator createComponent(o_2 navController) {
    return new ProfileQuestionPickerNavigator(navController);
  }

  /**
   * Instance entry point that forwards to the static builder, giving a new navigator each call.
   */
  public ProfileQuestionPickerNavigator buildComponent(o_2 navController) {
    return createComponent(navController);
  }

  private static final class Holder {
    static final ModuleProvider instance = new ModuleProvider();
  }
}
