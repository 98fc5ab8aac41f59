/*
 * Builds NewMessageHandler objects. It takes the same three provider types as ChatStateFactory but
 * constructs a different handler type. The constructor or of() stores the providers. get()
 * resolves each one and forwards the values to newInstance, which calls the NewMessageHandler
 * constructor.
 */
package app.messaging;

import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.chats.contract.domain.usecase.FlagChatForUpdateUseCase;
import de.bravivan.contract.matchprofile.domain.usecase.UpdateContactStateUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase;

public final class MatchRequestStateFactory implements Factory<NewMessageHandler> {

    /**
     * Kept as a provider rather than a value, so resolution is deferred to each get() call.
     */
    private final Provider<TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase> triggerProvider;

    private final Provider<FlagChatForUpdateUseCase> flagChatProvider;

    private final Provider<UpdateContactStateUseCase> updateContactProvider;

    public MatchRequestStateFactory(
            Provider<TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase> triggerProvider,
            Provider<FlagChatForUpdateUseCase> flagChatProvider,
            Provider<UpdateContactStateUseCase> updateContactProvider) {
        this.triggerProvider = triggerProvider;
        this.flagChatProvider = flagChatProvider;
        this.updateContactProvider = updateContactProvider;
    }

    public static MatchRequestStateFactory of(
            Provider<TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase> triggerProvider,
            Provider<FlagChatForUpdateUseCase> flagChatProvider,
            Provider<UpdateContactStateUseCase> updateContactProvider) {
        return new MatchRequestStateFactory(triggerProvider, flagChatProvider, updateContactProvider);
    }

    /**
     * Builds a handler from already resolved use cases, skipping the providers entirely. The
     * argument order is trigger, flag, update.
     */
    public static NewMessageHandler newInstance(TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase triggerLoadUnreadMessageAndNewMatchRequestCountUseCase, FlagChatForUpdateUseCase flagChatForUpdateUseCase, UpdateContactStateUseCase updateContactStateUseCase) {
        return new NewMessageHandler(triggerLoadUnreadMessageAndNewMatchRequestCountUseCase, flagChatForUpdateUseCase, updateContactStateUseCase);
    }

    @Override
    public NewMessageHandler get() {
        // Returns a new handler per call. If a provider fails, the exception propagates and no
        // handler is created.
        return newInstance(triggerProvider.get(), flagChatProvider.get(), updateContactProvider.get());
    }
}
