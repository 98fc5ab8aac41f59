/*
 * Static setters that write straight into two fields of EditProfileSingleChoiceFragment: an
 * ActionHandlerFactory into navigatorFactory and the view model factory into viewModelFactory,
 * unchecked.
 */
package de.bravivan.dorsano.edit.singlechoice.view;

import app.diversity.context.ActionHandlerFactory;

public final class SingleChoiceEditorFragmentInjector {
    public static void injectPresenter(
            EditProfileSingleChoiceFragment component,
            ActionHandlerFactory presenter
    ) {
        component.navigatorFactory = presenter;
    }

    public static void injectPresenterFactory(
            EditProfileSingleChoiceFragment component,
            EditProfileSingleChoiceViewModelFactory presenterFactory
    ) {
        component.viewModelFactory = presenterFactory;
    }
}
