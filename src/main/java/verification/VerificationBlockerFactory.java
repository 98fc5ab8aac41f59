/*
 * Builds a VerificationBlockerStarter from an Android Context, an IntentFactory and a Mapper from
 * VerificationBlockerReason to VerificationType, each taken from its own provider. The constructor
 * only stores the providers; get asks all three and passes the results to createBlocker.
 */
package verification;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import de.bravivan.network.common.models.VerificationBlockerReason;
import de.bravivan.verification.contract.view.model.VerificationType;

import intent.IntentFactory;
import app.mapping.Mapper;

public final class VerificationBlockerFactory implements Factory<VerificationBlockerStarter> {
    private final Provider<Context> contextProvider;

    /**
     * resourceProvider yields the IntentFactory, the second argument.
     */
    private final Provider<IntentFactory> resourceProvider;

    /**
     * reasonProvider yields the Mapper from VerificationBlockerReason to VerificationType, the
     * third argument.
     */
    private final Provider<Mapper<VerificationBlockerReason, VerificationType>> reasonProvider;

    public VerificationBlockerFactory(Provider<Context> contextProvider,
                                      Provider<IntentFactory> resourceProvider,
                                      Provider<Mapper<VerificationBlockerReason, VerificationType>> reasonProvider) {
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
        this.reasonProvider = reasonProvider;
    }

    /**
     * Each call asks the context, IntentFactory and mapper providers in that order and returns a
     * new VerificationBlockerStarter; a throw from one provider skips the rest.
     */
    @Override
    public VerificationBlockerStarter get() {
        return createBlocker(contextProvider.get(), resourceProvider.get(), reasonProvider.get());
    }

    public static VerificationBlockerFactory create(Provider<Context> contextProvider,
                                                    Provider<IntentFactory> resourceProvider,
                                                    Provider<Mapper<VerificationBlockerReason, VerificationType>> reasonProvider) {
        return new VerificationBlockerFactory(contextProvider, resourceProvider, reasonProvider);
    }

    /**
     * Static path that get uses; callers holding all three parts can build a starter directly.
     */
    public static VerificationBlockerStarter createBlocker(Context context,
                                                           IntentFactory resource,
                                                           Mapper<VerificationBlockerReason, VerificationType> reason) {
        return new VerificationBlockerStarter(context, resource, reason);
    }
}
