package app.module;

import androidx.navigation.NavController;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerModuleBinding implements AboutMeNavigatorFactory {
  private final ModuleProvider factory;

  DaggerModuleBinding(ModuleProvider build) {
    this.factory = build;
  }

  public static Provider<AboutMeNavigatorFactory> create(ModuleProvider build) {
    // Wraps the single binding instance in InstanceFactory.create so every request for the factory receives it.
    return InstanceFactory.create(new DaggerModuleBinding(build));
  }

  @Override
  public ProfileQuestionPickerNavigator create(NavController navController) {
    return factory.buildComponent(navController);
  }
}
