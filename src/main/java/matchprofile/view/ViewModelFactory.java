/*
 * Adapts a MatchProfilePresenterFactory to the MatchProfileViewModelFactory interface by
 * forwarding create() to its createPresenter method.
 */
package matchprofile.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import androidx.lifecycle.SavedStateHandle;
import app.resourceids.MatchProfileViewModelFactory;

public final class ViewModelFactory implements MatchProfileViewModelFactory {

    private final MatchProfilePresenterFactory delegate;

    ViewModelFactory(MatchProfilePresenterFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * The provider is typed as Object, so a consumer must cast its value to
     * MatchProfileViewModelFactory before calling create().
     */
    public static Provider<Object> provide(MatchProfilePresenterFactory delegate) {
        return InstanceFactory.create(new ViewModelFactory(delegate));
    }

    @Override
    public MatchProfileViewModelImpl create(SavedStateHandle viewModelStoreOwner) {
        // The SavedStateHandle is passed through unchanged, so the view model is created by the
        // delegate.
        return delegate.createPresenter(viewModelStoreOwner);
    }
}
