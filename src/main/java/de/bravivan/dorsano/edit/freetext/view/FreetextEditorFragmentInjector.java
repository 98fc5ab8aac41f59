/*
 * Static setters that write straight into two fields of EditProfileFreetextFragment, the
 * navigation handler factory and the presenter factory used for its view model, with no null
 * check.
 */
package de.bravivan.dorsano.edit.freetext.view;

import conversation.NavigationEventHandlerFactory;

public final class FreetextEditorFragmentInjector {

  public static void injectPresenter(EditProfileFreetextFragment component, NavigationEventHandlerFactory presenter) {
    component.navigatorFactory = presenter;
  }

  public static void injectPresenterFactory(
      EditProfileFreetextFragment component,
      EditProfileFreetextViewModel.FreetextEditorPresenterFactory presenterFactory) {
    component.viewModelFactory = presenterFactory;
  }
}
