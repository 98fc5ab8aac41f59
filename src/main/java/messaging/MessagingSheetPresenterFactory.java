/*
 * Dagger factory for MessagingToolbarUiStateMapper, built around an OnlineStatusFactory. get()
 * fetches the OnlineStatusFactory from the provider on each call and hands it to newPresenter, so
 * every call constructs a new mapper. MessagingToolbarUiStateMapper is also the type that
 * MessagingSheetViewModelFactory takes as its first provider.
 */
package messaging;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.messaging.teaser.OnlineStatusFactory;

public final class MessagingSheetPresenterFactory implements Factory<MessagingToolbarUiStateMapper> {
    private final Provider<OnlineStatusFactory> provider;

    public MessagingSheetPresenterFactory(Provider<OnlineStatusFactory> provider) {
        this.provider = provider;
    }

    public static MessagingSheetPresenterFactory create(Provider<OnlineStatusFactory> provider) {
        return new MessagingSheetPresenterFactory(provider);
    }

    public static MessagingToolbarUiStateMapper newPresenter(OnlineStatusFactory onlineStatusFactory) {
        return new MessagingToolbarUiStateMapper(onlineStatusFactory);
    }

    @Override // dagger.internal.Provider
    public MessagingToolbarUiStateMapper get() {
        return newPresenter(this.provider.get());
    }
}
