/*
 * Produces ValueCompensationDialog objects for the Dagger graph from a translator, a tracking
 * dispatcher and a dialog builder factory. create stores the three providers. get resolves them in
 * constructor order and passes them to newInstance, the single place where the dialog is
 * constructed, so callers with real dependencies can skip the providers.
 */
package authentication.errordialog;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.injection.factories2.DialogBuilderFactory;
import de.bravivan.contract.translation.domain.Translator;
import tracking.TrackingDispatcher;

public final class ContentFactory implements Factory<ValueCompensationDialog> {

    private final Provider<Translator> translatorProvider;
    private final Provider<TrackingDispatcher> trackingDispatcherProvider;
    private final Provider<DialogBuilderFactory> dialogBuilderFactoryProvider;

    public ContentFactory(Provider<Translator> translatorProvider, Provider<TrackingDispatcher> trackingDispatcherProvider, Provider<DialogBuilderFactory> dialogBuilderFactoryProvider) {
        this.translatorProvider = translatorProvider;
        this.trackingDispatcherProvider = trackingDispatcherProvider;
        this.dialogBuilderFactoryProvider = dialogBuilderFactoryProvider;
    }

    public static ContentFactory create(Provider<Translator> translatorProvider, Provider<TrackingDispatcher> trackingDispatcherProvider, Provider<DialogBuilderFactory> dialogBuilderFactoryProvider) {
        return new ContentFactory(translatorProvider, trackingDispatcherProvider, dialogBuilderFactoryProvider);
    }

    /**
     * The order is translator, tracking dispatcher, dialog builder factory, matching the
     * ValueCompensationDialog constructor.
     */
    public static ValueCompensationDialog newInstance(Translator translator, TrackingDispatcher trackingDispatcher, DialogBuilderFactory dialogBuilderFactory) {
        return new ValueCompensationDialog(translator, trackingDispatcher, dialogBuilderFactory);
    }

    @Override
    public ValueCompensationDialog get() {
        // Every call yields a new ValueCompensationDialog, even if the providers return shared
        // dependencies.
        return newInstance(translatorProvider.get(), trackingDispatcherProvider.get(), dialogBuilderFactoryProvider.get());
    }
}
