/*
 * Two static setters for a PhotoUploadFragment. injectViewModel stores a
 * PhotoUploadNavigationHandler in photoUploadNavigator, and injectTracker stores a
 * PhotoUploadViewModelFactory in viewModelFactory.
 */
package photoupload.view;

import app.photoupload.navigation.PhotoUploadNavigationHandler;

import de.bravivan.photoupload.view.PhotoUploadFragment;

public final class PhotoUploadInjector {
    public static void injectViewModel(PhotoUploadFragment target,
            PhotoUploadNavigationHandler viewModel) {
        target.photoUploadNavigator = viewModel;
    }

    public static void injectTracker(PhotoUploadFragment target,
            PhotoUploadViewModelFactory tracker) {
        target.viewModelFactory = tracker;
    }
}
