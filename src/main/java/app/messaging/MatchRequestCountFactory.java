/*
 * Builds NewMatchRequestHandler objects from three use-case providers. The first is the
 * count-increase use case, which ChatStateFactory and MatchRequestStateFactory do not take. The
 * constructor or of() stores the providers. get() resolves each one once and hands the results to
 * newInstance, which calls the handler constructor.
 */
package app.messaging;

import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.contract.matchprofile.domain.usecase.UpdateContactStateUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase;
import de.bravivan.matchrequest.contract.incoming.domain.usecase.IncreaseNewMatchRequestsCountUseCase;

public final class MatchRequestCountFactory implements Factory<NewMatchRequestHandler> {

    /**
     * This provider is the only one here that the other two messaging handler factories shown do
     * not use. It becomes the first constructor argument.
     */
    private final Provider<IncreaseNewMatchRequestsCountUseCase> increaseCountProvider;

    private final Provider<TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase> triggerProvider;

    private final Provider<UpdateContactStateUseCase> updateContactProvider;

    public MatchRequestCountFactory(
            Provider<IncreaseNewMatchRequestsCountUseCase> increaseCountProvider,
            Provider<TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase> triggerProvider,
            Provider<UpdateContactStateUseCase> updateContactProvider) {
        this.increaseCountProvider = increaseCountProvider;
        this.triggerProvider = triggerProvider;
        this.updateContactProvider = updateContactProvider;
    }

    public static MatchRequestCountFactory of(
            Provider<IncreaseNewMatchRequestsCountUseCase> increaseCountProvider,
            Provider<TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase> triggerProvider,
            Provider<UpdateContactStateUseCase> updateContactProvider) {
        return new MatchRequestCountFactory(increaseCountProvider, triggerProvider, updateContactProvider);
    }

    /**
     * The parameter order (increase, trigger, update) must match the NewMatchRequestHandler
     * constructor. Since all three types differ, swapping any two would not compile.
     */
    public static NewMatchRequestHandler newInstance(IncreaseNewMatchRequestsCountUseCase increaseNewMatchRequestsCountUseCase, TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase triggerLoadUnreadMessageAndNewMatchRequestCountUseCase, UpdateContactStateUseCase updateContactStateUseCase) {
        return new NewMatchRequestHandler(increaseNewMatchRequestsCountUseCase, triggerLoadUnreadMessageAndNewMatchRequestCountUseCase, updateContactStateUseCase);
    }

    @Override
    public NewMatchRequestHandler get() {
        // Providers are resolved in field order on every call, and the result is always a new
        // handler. Any sharing of the use cases comes only from the providers' own bindings.
        return newInstance(increaseCountProvider.get(), triggerProvider.get(), updateContactProvider.get());
    }
}
