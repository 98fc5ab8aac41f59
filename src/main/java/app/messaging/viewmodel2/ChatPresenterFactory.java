/*
 * Builds MessagingViewModelImpl instances from 34 injected providers plus a SavedStateHandle
 * supplied with each call. The constructor and create only store the providers, and nothing is
 * resolved until createPresenter runs. createPresenter calls get on every provider and hands the
 * results to createPresenterFromUseCases, with the SavedStateHandle in the 25th position.
 * createPresenterFromUseCases then passes all 35 values to the MessagingViewModelImpl constructor.
 * All four argument lists share one positional order, mirrored by the field declarations, so a new
 * dependency has to be inserted at the same position in each of them.
 */
package app.messaging.viewmodel2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.bravivan.chats.contract.domain.usecase.FlagChatForUpdateUseCase;
import de.bravivan.chats.contract.domain.usecase.GetContactUseCase;
import de.bravivan.chats.contract.domain.usecase.RefreshContactUseCase;
import de.bravivan.communication.contract.rights.domain.usecase.CheckCommunicationRightsUseCase;
import de.bravivan.communication.contract.rights.domain.usecase.ObserveCommunicationRightsUseCase;
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.SendSmileMessageUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.SendTextMessageUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase;
import de.bravivan.contract.rtm.domain.usecase.SubscribeToPushProviderIfNeededUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.messaging.base.domain.MessagesPager;
import de.bravivan.messaging.base.domain.usecase.DeleteMessageUseCase;
import de.bravivan.messaging.base.domain.usecase.FlushMessageDraftUseCase;
import de.bravivan.messaging.base.domain.usecase.GetFreetextNotAllowedStrategyUseCase;
import de.bravivan.messaging.base.domain.usecase.GetHasExchangedTextMessageUseCase;
import de.bravivan.messaging.base.domain.usecase.RestoreMessageDraftUseCase;
import de.bravivan.messaging.base.domain.usecase.ShouldBlockPasteUseCase;
import de.bravivan.messaging.base.domain.usecase.StoreMessageDraftUseCase;
import de.bravivan.messaging.zenreto.domain.ZenreToForUseCase;
import de.bravivan.notification.contract.domain.usecase.DeleteNotificationUseCase;

import lifestyle2.ContactVisibilityMapper;
import lifestyle2.ScammerVisibilityMapper;
import lifestyle2.MessagesResultEmptyStateMapper;
import lifestyle2.ScamTypeLabelMapper;
import lifestyle2.MessageListBuilder;
import lifestyle2.BelteRiaErrorMapper;
import lifestyle2.MessagesResultVisibilityMapper;

import app.scarcity.ActiveConversationStore;

import app.messaging.teaser.MessagingUiStateFactory;

import messaging.quality.BelteRiaErrorHandler;

import app.flow.ControlFlows;

import kotlinx.coroutines.CoroutineScope;

public final class ChatPresenterFactory {
    /**
     * Position 1 of the shared order, and the fields below follow that order. The SavedStateHandle
     * slot at position 25 has no field because it arrives with each createPresenter call.
     */
    private final Provider<CheckCommunicationRightsUseCase> checkCommunicationRightsUseCase;
    /**
     * Supplies the ContactVisibilityMapper for position 2. Several fields here are named after
     * other types, so match them to parameters by their declared type.
     */
    private final Provider<ContactVisibilityMapper> chatRepositoryProvider;
    /**
     * Supplies the ScammerVisibilityMapper for position 3.
     */
    private final Provider<ScammerVisibilityMapper> chatOptionsProvider;
    private final Provider<DeleteMessageUseCase> deleteMessageUseCaseProvider;
    /**
     * Supplies the ControlFlows instance for position 5.
     */
    private final Provider<ControlFlows> messageDraftProvider;
    private final Provider<FlushMessageDraftUseCase> flushMessageDraftUseCaseProvider;
    private final Provider<GetHasExchangedTextMessageUseCase> getHasExchangedTextMessageUseCaseProvider;
    private final Provider<ShouldBlockPasteUseCase> shouldBlockPasteUseCaseProvider;
    /**
     * Supplies the MessagesResultEmptyStateMapper for position 9.
     */
    private final Provider<MessagesResultEmptyStateMapper> chatServiceProvider;
    /**
     * Position 10; the constructor parameter feeding it is named
     * observeCommunicationRightsUseCase, without the Provider suffix.
     */
    private final Provider<ObserveCommunicationRightsUseCase> observeCommunicationRightsUseCaseProvider;
    /**
     * Position 11; fed by the constructor parameter getContactUseCase.
     */
    private final Provider<GetContactUseCase> getContactUseCaseProvider;
    private final Provider<RestoreMessageDraftUseCase> restoreMessageDraftUseCaseProvider;
    /**
     * Supplies the ScamTypeLabelMapper for position 13.
     */
    private final Provider<ScamTypeLabelMapper> chatUseCaseProvider;
    private final Provider<SendSmileMessageUseCase> sendSmileMessageUseCaseProvider;
    private final Provider<SendTextMessageUseCase> sendTextMessageUseCaseProvider;
    private final Provider<StoreMessageDraftUseCase> storeMessageDraftUseCaseProvider;
    /**
     * Translator for position 17. The fragment also receives a Translator through
     * ChatInjector.setTranslator, and whether the two are the same instance depends on how each is
     * bound.
     */
    private final Provider<Translator> translatorProvider;
    /**
     * Supplies the MessagesResultVisibilityMapper for position 18.
     */
    private final Provider<MessagesResultVisibilityMapper> userProvider;
    /**
     * Supplies the ActiveConversationStore for position 19.
     */
    private final Provider<ActiveConversationStore> contactProvider;
    private final Provider<GetFreetextNotAllowedStrategyUseCase> getFreetextNotAllowedStrategyUseCaseProvider;
    /**
     * Supplies the MessageListBuilder for position 21.
     */
    private final Provider<MessageListBuilder> chatStateProvider;
    private final Provider<MessagesPager> messagesPagerProvider;
    /**
     * Supplies the BelteRiaErrorMapper for position 23.
     */
    private final Provider<BelteRiaErrorMapper> matchProvider;
    /**
     * Supplies the MessagingUiStateFactory for position 24, the last slot before the
     * SavedStateHandle.
     */
    private final Provider<MessagingUiStateFactory> threadProvider;
    /**
     * First field after the SavedStateHandle slot, so it feeds position 26, not 25.
     */
    private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;
    private final Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider;
    /**
     * Positions 28 to 31 come from this field and the next three, in declaration order.
     */
    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;
    private final Provider<TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase> loadUnreadCountUseCaseProvider;
    private final Provider<FlagChatForUpdateUseCase> flagChatForUpdateUseCaseProvider;
    private final Provider<SubscribeToPushProviderIfNeededUseCase> subscribePushUseCaseProvider;
    /**
     * Supplies the BelteRiaErrorHandler for position 32.
     */
    private final Provider<BelteRiaErrorHandler> tracingProvider;
    /**
     * Supplies the CoroutineScope handed to the view model at position 33. Which scope it yields
     * is decided by the binding behind this provider, not by this class.
     */
    private final Provider<CoroutineScope> pResultProvider;
    /**
     * Position 34; the last two fields are fed by parameters named without the Provider suffix.
     */
    private final Provider<ZenreToForUseCase> zenreToUseCaseProvider;
    /**
     * Position 35, the final argument of the view model constructor.
     */
    private final Provider<RefreshContactUseCase> refreshContactUseCaseProvider;

    /**
     * Only stores the providers and calls no get, so building this factory resolves none of the
     * dependencies. Nulls are not checked here; a null provider only fails later, when
     * createPresenter calls get on it.
     */
    public ChatPresenterFactory(Provider<CheckCommunicationRightsUseCase> checkCommunicationRightsUseCase,
                                Provider<ContactVisibilityMapper> chatRepositoryProvider, Provider<ScammerVisibilityMapper> chatOptionsProvider,
                                Provider<DeleteMessageUseCase> deleteMessageUseCaseProvider,
                                Provider<ControlFlows> messageDraftProvider, Provider<FlushMessageDraftUseCase> flushMessageDraftUseCaseProvider,
                                Provider<GetHasExchangedTextMessageUseCase> getHasExchangedTextMessageUseCaseProvider,
                                Provider<ShouldBlockPasteUseCase> shouldBlockPasteUseCaseProvider, Provider<MessagesResultEmptyStateMapper> chatServiceProvider,
                                Provider<ObserveCommunicationRightsUseCase> observeCommunicationRightsUseCase, Provider<GetContactUseCase> getContactUseCase,
                                Provider<RestoreMessageDraftUseCase> restoreMessageDraftUseCaseProvider, Provider<ScamTypeLabelMapper> chatUseCaseProvider,
                                Provider<SendSmileMessageUseCase> sendSmileMessageUseCaseProvider,
                                Provider<SendTextMessageUseCase> sendTextMessageUseCaseProvider, Provider<StoreMessageDraftUseCase> storeMessageDraftUseCaseProvider,
                                Provider<Translator> translatorProvider, Provider<MessagesResultVisibilityMapper> userProvider, Provider<ActiveConversationStore> contactProvider,
                                Provider<GetFreetextNotAllowedStrategyUseCase> getFreetextNotAllowedStrategyUseCaseProvider,
                                Provider<MessageListBuilder> chatStateProvider, Provider<MessagesPager> messagesPagerProvider,
                                Provider<BelteRiaErrorMapper> matchProvider, Provider<MessagingUiStateFactory> threadProvider,
                                Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider, Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider,
                                Provider<TrackEventUseCase> trackEventUseCase,
                                Provider<TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase> loadUnreadCountUseCase, Provider<FlagChatForUpdateUseCase> flagChatForUpdateUseCase,
                                Provider<SubscribeToPushProviderIfNeededUseCase> subscribePushUseCase, Provider<BelteRiaErrorHandler> tracing,
                                Provider<CoroutineScope> pResult,
                                Provider<ZenreToForUseCase> zenreToUseCase, Provider<RefreshContactUseCase> refreshContactUseCase) {
        // Each assignment pairs a parameter with the field of the same type. No field is read
        // here, so the order of these lines has no effect at runtime.
        this.checkCommunicationRightsUseCase = checkCommunicationRightsUseCase;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.chatOptionsProvider = chatOptionsProvider;
        this.deleteMessageUseCaseProvider = deleteMessageUseCaseProvider;
        this.messageDraftProvider = messageDraftProvider;
        this.flushMessageDraftUseCaseProvider = flushMessageDraftUseCaseProvider;
        this.getHasExchangedTextMessageUseCaseProvider = getHasExchangedTextMessageUseCaseProvider;
        this.shouldBlockPasteUseCaseProvider = shouldBlockPasteUseCaseProvider;
        this.chatServiceProvider = chatServiceProvider;
        // Assigned without this because the parameter name differs from the field. If the
        // parameter were renamed to the field's name, this line would assign the parameter to
        // itself, and the compiler would reject the class for leaving a final field unassigned.
        observeCommunicationRightsUseCaseProvider = observeCommunicationRightsUseCase;
        getContactUseCaseProvider = getContactUseCase;
        this.restoreMessageDraftUseCaseProvider = restoreMessageDraftUseCaseProvider;
        this.chatUseCaseProvider = chatUseCaseProvider;
        this.sendSmileMessageUseCaseProvider = sendSmileMessageUseCaseProvider;
        this.sendTextMessageUseCaseProvider = sendTextMessageUseCaseProvider;
        this.storeMessageDraftUseCaseProvider = storeMessageDraftUseCaseProvider;
        this.translatorProvider = translatorProvider;
        this.userProvider = userProvider;
        this.contactProvider = contactProvider;
        this.getFreetextNotAllowedStrategyUseCaseProvider = getFreetextNotAllowedStrategyUseCaseProvider;
        this.chatStateProvider = chatStateProvider;
        this.messagesPagerProvider = messagesPagerProvider;
        this.matchProvider = matchProvider;
        this.threadProvider = threadProvider;
        this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
        this.deleteNotificationUseCaseProvider = deleteNotificationUseCaseProvider;
        // The same reasoning holds for this block of bare assignments: each parameter name differs
        // from its field.
        trackEventUseCaseProvider = trackEventUseCase;
        loadUnreadCountUseCaseProvider = loadUnreadCountUseCase;
        flagChatForUpdateUseCaseProvider = flagChatForUpdateUseCase;
        subscribePushUseCaseProvider = subscribePushUseCase;
        tracingProvider = tracing;
        pResultProvider = pResult;
        zenreToUseCaseProvider = zenreToUseCase;
        refreshContactUseCaseProvider = refreshContactUseCase;
    }

    /**
     * Static entry point that forwards its 34 providers unchanged to the constructor, in the same
     * order. It adds no checks or caching, so each call yields a separate factory object.
     */
    public static ChatPresenterFactory create(Provider<CheckCommunicationRightsUseCase> checkCommunicationRightsUseCase,
                                              Provider<ContactVisibilityMapper> chatRepositoryProvider, Provider<ScammerVisibilityMapper> chatOptionsProvider,
                                              Provider<DeleteMessageUseCase> deleteMessageUseCaseProvider,
                                              Provider<ControlFlows> messageDraftProvider, Provider<FlushMessageDraftUseCase> flushMessageDraftUseCaseProvider,
                                              Provider<GetHasExchangedTextMessageUseCase> getHasExchangedTextMessageUseCaseProvider,
                                              Provider<ShouldBlockPasteUseCase> shouldBlockPasteUseCaseProvider, Provider<MessagesResultEmptyStateMapper> chatServiceProvider,
                                              Provider<ObserveCommunicationRightsUseCase> observeCommunicationRightsUseCase, Provider<GetContactUseCase> getContactUseCase,
                                              Provider<RestoreMessageDraftUseCase> restoreMessageDraftUseCaseProvider, Provider<ScamTypeLabelMapper> chatUseCaseProvider,
                                              Provider<SendSmileMessageUseCase> sendSmileMessageUseCaseProvider,
                                              Provider<SendTextMessageUseCase> sendTextMessageUseCaseProvider, Provider<StoreMessageDraftUseCase> storeMessageDraftUseCaseProvider,
                                              Provider<Translator> translatorProvider, Provider<MessagesResultVisibilityMapper> userProvider, Provider<ActiveConversationStore> contactProvider,
                                              Provider<GetFreetextNotAllowedStrategyUseCase> getFreetextNotAllowedStrategyUseCaseProvider,
                                              Provider<MessageListBuilder> chatStateProvider, Provider<MessagesPager> messagesPagerProvider,
                                              Provider<BelteRiaErrorMapper> matchProvider, Provider<MessagingUiStateFactory> threadProvider,
                                              Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider, Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider,
                                              Provider<TrackEventUseCase> trackEventUseCase,
                                              Provider<TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase> loadUnreadCountUseCase, Provider<FlagChatForUpdateUseCase> flagChatForUpdateUseCase,
                                              Provider<SubscribeToPushProviderIfNeededUseCase> subscribePushUseCase, Provider<BelteRiaErrorHandler> tracing,
                                              Provider<CoroutineScope> pResult,
                                              Provider<ZenreToForUseCase> zenreToUseCase, Provider<RefreshContactUseCase> refreshContactUseCase) {
        // Java requires exactly 34 arguments here, so a dropped or extra one fails to compile.
        // Each argument must still sit at the same position as its constructor parameter.
        return new ChatPresenterFactory(checkCommunicationRightsUseCase, chatRepositoryProvider, chatOptionsProvider, deleteMessageUseCaseProvider, messageDraftProvider, flushMessageDraftUseCaseProvider, getHasExchangedTextMessageUseCaseProvider, shouldBlockPasteUseCaseProvider, chatServiceProvider, observeCommunicationRightsUseCase, getContactUseCase, restoreMessageDraftUseCaseProvider, chatUseCaseProvider, sendSmileMessageUseCaseProvider, sendTextMessageUseCaseProvider, storeMessageDraftUseCaseProvider, translatorProvider, userProvider, contactProvider, getFreetextNotAllowedStrategyUseCaseProvider, chatStateProvider, messagesPagerProvider, matchProvider, threadProvider, isFeatureEnabledUseCaseProvider, deleteNotificationUseCaseProvider, trackEventUseCase, loadUnreadCountUseCase, flagChatForUpdateUseCase, subscribePushUseCase, tracing, pResult, zenreToUseCase, refreshContactUseCase);
    }

    /**
     * Builds the view model from already-resolved instances with no providers involved, so a
     * caller holding concrete objects can call it directly. The SavedStateHandle sits at position
     * 25, between the MessagingUiStateFactory and the IsFeatureEnabledUseCase.
     */
    public static MessagingViewModelImpl createPresenterFromUseCases(CheckCommunicationRightsUseCase checkCommunicationRightsUseCase,
                                                                     ContactVisibilityMapper contactVisibilityMapper, ScammerVisibilityMapper scammerVisibilityMapper,
                                                                     DeleteMessageUseCase deleteMessageUseCase, ControlFlows controlFlows,
                                                                     FlushMessageDraftUseCase flushMessageDraftUseCase, GetHasExchangedTextMessageUseCase getHasExchangedTextMessageUseCase,
                                                                     ShouldBlockPasteUseCase shouldBlockPasteUseCase, MessagesResultEmptyStateMapper messagesResultEmptyStateMapper,
                                                                     ObserveCommunicationRightsUseCase observeCommunicationRightsUseCase, GetContactUseCase getContactUseCase,
                                                                     RestoreMessageDraftUseCase restoreMessageDraftUseCase, ScamTypeLabelMapper scamTypeLabelMapper,
                                                                     SendSmileMessageUseCase sendSmileMessageUseCase,
                                                                     SendTextMessageUseCase sendTextMessageUseCase, StoreMessageDraftUseCase storeMessageDraftUseCase,
                                                                     Translator translator, MessagesResultVisibilityMapper messagesResultVisibilityMapper, ActiveConversationStore activeConversationStore,
                                                                     GetFreetextNotAllowedStrategyUseCase getFreetextNotAllowedStrategyUseCase,
                                                                     MessageListBuilder messageListBuilder, MessagesPager messagesPager,
                                                                     BelteRiaErrorMapper belteRiaErrorMapper, MessagingUiStateFactory messagingUiStateFactory,
                                                                     SavedStateHandle savedState, IsFeatureEnabledUseCase isFeatureEnabledUseCase, DeleteNotificationUseCase deleteNotificationUseCase,
                                                                     TrackEventUseCase trackEventUseCase,
                                                                     TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase loadUnreadCountUseCase,
                                                                     FlagChatForUpdateUseCase flagChatForUpdateUseCase, SubscribeToPushProviderIfNeededUseCase subscribePushUseCase,
                                                                     BelteRiaErrorHandler belteRiaErrorHandler, CoroutineScope coroutineScope,
                                                                     ZenreToForUseCase zenreToUseCase, RefreshContactUseCase refreshContactUseCase) {
        // Passes all 35 arguments to the MessagingViewModelImpl constructor unchanged and in
        // declared order; no value is checked or transformed here.
        return new MessagingViewModelImpl(checkCommunicationRightsUseCase, contactVisibilityMapper, scammerVisibilityMapper, deleteMessageUseCase, controlFlows, flushMessageDraftUseCase, getHasExchangedTextMessageUseCase, shouldBlockPasteUseCase, messagesResultEmptyStateMapper, observeCommunicationRightsUseCase, getContactUseCase, restoreMessageDraftUseCase, scamTypeLabelMapper, sendSmileMessageUseCase, sendTextMessageUseCase, storeMessageDraftUseCase, translator, messagesResultVisibilityMapper, activeConversationStore, getFreetextNotAllowedStrategyUseCase, messageListBuilder, messagesPager, belteRiaErrorMapper, messagingUiStateFactory, savedState, isFeatureEnabledUseCase, deleteNotificationUseCase, trackEventUseCase, loadUnreadCountUseCase, flagChatForUpdateUseCase, subscribePushUseCase, belteRiaErrorHandler, coroutineScope, zenreToUseCase, refreshContactUseCase);
    }

    /**
     * Resolves every provider at call time, in the shared order, and slots the caller's
     * SavedStateHandle in at position 25. Because get runs again on each call, whether two view
     * models share a dependency depends on how each provider is bound. An exception from any get
     * stops the call before the view model is built.
     */
    public MessagingViewModelImpl createPresenter(SavedStateHandle savedState) {
        // For example, for a call with handle h, the 24th value is threadProvider.get(), the 25th
        // is h itself, and the 26th is isFeatureEnabledUseCaseProvider.get().
        return createPresenterFromUseCases(checkCommunicationRightsUseCase.get(), chatRepositoryProvider.get(), chatOptionsProvider.get(), deleteMessageUseCaseProvider.get(), messageDraftProvider.get(), flushMessageDraftUseCaseProvider.get(), getHasExchangedTextMessageUseCaseProvider.get(), shouldBlockPasteUseCaseProvider.get(), chatServiceProvider.get(), observeCommunicationRightsUseCaseProvider.get(), getContactUseCaseProvider.get(), restoreMessageDraftUseCaseProvider.get(), chatUseCaseProvider.get(), sendSmileMessageUseCaseProvider.get(), sendTextMessageUseCaseProvider.get(), storeMessageDraftUseCaseProvider.get(), translatorProvider.get(), userProvider.get(), contactProvider.get(), getFreetextNotAllowedStrategyUseCaseProvider.get(), chatStateProvider.get(), messagesPagerProvider.get(), matchProvider.get(), threadProvider.get(), savedState, isFeatureEnabledUseCaseProvider.get(), deleteNotificationUseCaseProvider.get(), trackEventUseCaseProvider.get(), loadUnreadCountUseCaseProvider.get(), flagChatForUpdateUseCaseProvider.get(), subscribePushUseCaseProvider.get(), tracingProvider.get(), pResultProvider.get(), zenreToUseCaseProvider.get(), refreshContactUseCaseProvider.get());
    }
}
