package app.module;

import androidx.navigation.NavController;

import Ya.f_2;
import dagger.internal.Provider;

public final class DaggerModuleBinding implements AboutMeNavigatorFactory {
  private final ModuleProvider factory;

  DaggerModuleBinding(ModuleProvider build) {
    this.factory = build;
  }

  public static Provider<AboutMeNavigatorFactory> create(ModuleProvider build) {
    // Wraps the single binding instance in f_2.a so every request for the factory receives it.
    return f_2.a(new DaggerModuleBinding(build));
  }

  @Override
  public ProfileQuestionPickerNavigator create(NavController navController) {
    return factory.buildComponent(navController);
  }
}
