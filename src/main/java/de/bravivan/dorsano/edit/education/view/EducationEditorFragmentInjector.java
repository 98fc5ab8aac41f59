/*
 * Static setters that write straight into two fields of EditProfileEducationFragment, the
 * navigation handler factory and the view model factory, with no null check and no required order
 * between them.
 */
package de.bravivan.dorsano.edit.education.view;

import conversation.NavigationEventHandlerFactory;

public final class EducationEditorFragmentInjector {

  public static void injectPresenter(EditProfileEducationFragment component, NavigationEventHandlerFactory presenter) {
    component.navigatorFactory = presenter;
  }

  public static void injectPresenterFactory(EditProfileEducationFragment component, EditProfileEducationViewModel.Factory presenterFactory) {
    component.viewModelFactory = presenterFactory;
  }
}
