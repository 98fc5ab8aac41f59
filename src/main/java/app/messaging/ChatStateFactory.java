/*
 * Builds NewMutualMatchHandler objects from three use-case providers. The constructor or of() only
 * stores the providers. Each get() call resolves all three and passes them to newInstance, which
 * calls the handler constructor.
 */
package app.messaging;

import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.chats.contract.domain.usecase.FlagChatForUpdateUseCase;
import de.bravivan.contract.matchprofile.domain.usecase.UpdateContactStateUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase;

public final class ChatStateFactory implements Factory<NewMutualMatchHandler> {

    /**
     * Providers are held unresolved, so no use case is created or looked up until get() runs.
     */
    private final Provider<TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase> triggerProvider;

    private final Provider<FlagChatForUpdateUseCase> flagChatProvider;

    private final Provider<UpdateContactStateUseCase> updateContactProvider;

    public ChatStateFactory(
            Provider<TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase> triggerProvider,
            Provider<FlagChatForUpdateUseCase> flagChatProvider,
            Provider<UpdateContactStateUseCase> updateContactProvider) {
        this.triggerProvider = triggerProvider;
        this.flagChatProvider = flagChatProvider;
        this.updateContactProvider = updateContactProvider;
    }

    public static ChatStateFactory of(
            Provider<TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase> triggerProvider,
            Provider<FlagChatForUpdateUseCase> flagChatProvider,
            Provider<UpdateContactStateUseCase> updateContactProvider) {
        return new ChatStateFactory(triggerProvider, flagChatProvider, updateContactProvider);
    }

    /**
     * Builds a handler directly from ready use cases, bypassing the providers. The argument order
     * (trigger, flag, update) is passed straight through to the NewMutualMatchHandler constructor.
     */
    public static NewMutualMatchHandler newInstance(TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase triggerLoadUnreadMessageAndNewMatchRequestCountUseCase, FlagChatForUpdateUseCase flagChatForUpdateUseCase, UpdateContactStateUseCase updateContactStateUseCase) {
        return new NewMutualMatchHandler(triggerLoadUnreadMessageAndNewMatchRequestCountUseCase, flagChatForUpdateUseCase, updateContactStateUseCase);
    }

    @Override
    public NewMutualMatchHandler get() {
        // A new handler is built on every call. Whether the three use cases are shared between
        // handlers depends on how their providers are bound, not on this class.
        return newInstance(triggerProvider.get(), flagChatProvider.get(), updateContactProvider.get());
    }
}
