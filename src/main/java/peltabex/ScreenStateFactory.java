/*
 * Builds an EditGalleryReasonHandlingStrategy from a NotificationIntentFactory and a
 * PaywallDialogFactory. The two providers are kept as fields and resolved on each get(), the
 * notification intent factory first. provide then constructs a new strategy from them, and it can
 * also be called directly with both objects.
 */
package peltabex;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.paywall.rights.PaywallDialogFactory;
import notification3.NotificationIntentFactory;

public final class ScreenStateFactory implements Factory<EditGalleryReasonHandlingStrategy> {
    private final Provider<NotificationIntentFactory> repositoryProvider;

    private final Provider<PaywallDialogFactory> stateProvider;

    /** Constructor for ScreenStateFactory. */
    public ScreenStateFactory(
            Provider<NotificationIntentFactory> repositoryProvider,
            Provider<PaywallDialogFactory> stateProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stateProvider = stateProvider;
    }

    public static ScreenStateFactory create(
                                            Provider<NotificationIntentFactory> repositoryProvider,
                                            Provider<PaywallDialogFactory> stateProvider) {
        return new ScreenStateFactory(repositoryProvider, stateProvider);
    }

    /**
     * The first argument is the NotificationIntentFactory and the second the PaywallDialogFactory,
     * matching the strategy's constructor order. Because the two types differ, the compiler
     * rejects swapped arguments.
     */
    public static EditGalleryReasonHandlingStrategy provide(NotificationIntentFactory repository,
                                                            PaywallDialogFactory screenStateRepository) {
        return new EditGalleryReasonHandlingStrategy(repository, screenStateRepository);
    }

    @Override
    public EditGalleryReasonHandlingStrategy get() {
        // Both providers are queried on every call, so no strategy is cached by this factory.
        return provide(repositoryProvider.get(), stateProvider.get());
    }
}
