package de.bravivan.dorsano.edit.aboutme.view;

import de.bravivan.contract.translation.domain.Translator;

import decoration.DividerDecorationFactory;
import navigation.AboutMeNavigator;
import viewmodel.EditProfileViewModelFactory;

/**
 * Sets the activity's injected fields directly; the editable profile component calls these before
 * the activity reads them in onCreate.
 */
public final class EditProfileAboutMeActivityMembersInjector {
  /**
   * Each setter writes the field directly, so the field must stay visible to this class. The value
   * passed is stored as given, and a second call replaces it.
   */
  public static void injectDecorationFactory(EditProfileAboutMeActivity instance,
      DividerDecorationFactory decorationFactory) {
    instance.decorationFactory = decorationFactory;
  }

  public static void injectViewModelFactory(EditProfileAboutMeActivity instance,
      EditProfileViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAboutMeNavigator(EditProfileAboutMeActivity instance,
      AboutMeNavigator aboutMeNavigator) {
    instance.aboutMeNavigator = aboutMeNavigator;
  }

  public static void injectTranslator(EditProfileAboutMeActivity instance, Translator translator) {
    instance.translator = translator;
  }
}
