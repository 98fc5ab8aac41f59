/*
 * Writes collaborators directly into an EditProfileKidsFragment's fields: injectTracker stores its
 * NavigationEventHandlerFactory in the navigatorFactory field. Each method just overwrites its
 * field, so the last call wins.
 */
package de.bravivan.dorsano.kids.view;

import conversation.NavigationEventHandlerFactory;

public final class EditProfileKidsFragmentInjector {
    public static void injectPresenter(EditProfileKidsFragment editProfileKidsFragment, EditProfileKidsViewModel.EditProfileKidsViewModelFactory fragmentPresenterFactory) {
        editProfileKidsFragment.viewModelFactory = fragmentPresenterFactory;
    }

    public static void injectTracker(EditProfileKidsFragment editProfileKidsFragment, NavigationEventHandlerFactory trackerFactory) {
        editProfileKidsFragment.navigatorFactory = trackerFactory;
    }
}
