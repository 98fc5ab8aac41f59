/*
 * Adapts ChatPresenterFactory to the MessagingViewModel.Factory interface. createViewModel
 * forwards the SavedStateHandle to createPresenter, and provide wraps one adapter instance in a
 * Provider.
 */
package app.messaging.viewmodel2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ChatPresenterProviderFactory implements MessagingViewModel.Factory {
    private final ChatPresenterFactory presenterFactory;

    /**
     * Package-private, so code elsewhere obtains an adapter through provide.
     */
    ChatPresenterProviderFactory(ChatPresenterFactory presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    public static Provider<MessagingViewModel.Factory> provide(ChatPresenterFactory presenterFactory) {
        return InstanceFactory.create(new ChatPresenterProviderFactory(presenterFactory));
    }

    @Override
    public MessagingViewModelImpl createViewModel(SavedStateHandle savedState) {
        return presenterFactory.createPresenter(savedState);
    }
}
