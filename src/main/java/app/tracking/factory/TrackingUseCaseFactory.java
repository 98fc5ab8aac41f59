/*
 * Assembles an InAppMessageHandler from a MelvarelGateway, a MelvarelSettingsFactory and a
 * PendingInAppMessageStore. The three providers are stored as given, and each is queried once per
 * get() in constructor order. Every call therefore returns a new handler built from the instances
 * the providers yield at that moment.
 */
package app.tracking.factory;

import app.marketing.push.MelvarelGateway;
import app.marketing.push.MelvarelSettingsFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackingUseCaseFactory implements Factory<InAppMessageHandler> {
    /**
     * The provider field names follow argument position: first is the gateway, second the settings
     * factory, third the message store.
     */
    private final Provider<MelvarelGateway> firstProvider;

    private final Provider<MelvarelSettingsFactory> secondProvider;

    private final Provider<PendingInAppMessageStore> thirdProvider;

    public TrackingUseCaseFactory(Provider<MelvarelGateway> firstProvider,
            Provider<MelvarelSettingsFactory> secondProvider,
            Provider<PendingInAppMessageStore> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static TrackingUseCaseFactory create(Provider<MelvarelGateway> firstProvider,
            Provider<MelvarelSettingsFactory> secondProvider,
            Provider<PendingInAppMessageStore> thirdProvider) {
        return new TrackingUseCaseFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static InAppMessageHandler newInstance(MelvarelGateway melvarelGateway, MelvarelSettingsFactory melvarelSettingsFactory, PendingInAppMessageStore pendingInAppMessageStore) {
        return new InAppMessageHandler(melvarelGateway, melvarelSettingsFactory, pendingInAppMessageStore);
    }

    @Override
    public InAppMessageHandler get() {
        // The providers run in the order first, second, third before the constructor receives any
        // of them.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
