/*
 * Static setters that write straight into two fields of EditProfileQuestionFragment, the
 * navigation handler factory and the view model factory, with no null check and no required order
 * between them.
 */
package de.bravivan.dorsano.edit.aboutme.editor.view;

import conversation.NavigationEventHandlerFactory;

public final class AboutMeEditorFragmentInjector {

  public static void injectPresenter(EditProfileQuestionFragment component, NavigationEventHandlerFactory presenter) {
    component.navigatorFactory = presenter;
  }

  public static void injectPresenterFactory(EditProfileQuestionFragment component, EditProfileQuestionViewModel.Factory presenterFactory) {
    component.viewModelFactory = presenterFactory;
  }
}
