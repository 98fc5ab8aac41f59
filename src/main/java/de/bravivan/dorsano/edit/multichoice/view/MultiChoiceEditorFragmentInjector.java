/*
 * Static setters that write straight into two fields of EditProfileMultiChoiceFragment, the
 * navigation handler factory and the view model factory, with no null check and no required order.
 */
package de.bravivan.dorsano.edit.multichoice.view;

import conversation.NavigationEventHandlerFactory;

public final class MultiChoiceEditorFragmentInjector {

  public static void injectPresenter(EditProfileMultiChoiceFragment component,
      NavigationEventHandlerFactory presenter) {
    component.navigatorFactory = presenter;
  }

  public static void injectPresenterFactory(EditProfileMultiChoiceFragment component,
      EditProfileMultiChoiceViewModel.Factory presenterFactory) {
    component.viewModelFactory = presenterFactory;
  }
}
