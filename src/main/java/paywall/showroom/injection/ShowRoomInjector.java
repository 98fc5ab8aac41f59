/*
 * Sets the fragment's viewModelFactory field to the given ShowRoomViewModelFactory, which is
 * passed in as presenter.
 */
package paywall.showroom.injection;

import de.bravivan.paywall.showroom.view.ShowRoomFragment;

public final class ShowRoomInjector {
    public static void injectPresenter(ShowRoomFragment target,
            ShowRoomViewModelFactory presenter) {
        target.viewModelFactory = presenter;
    }
}
