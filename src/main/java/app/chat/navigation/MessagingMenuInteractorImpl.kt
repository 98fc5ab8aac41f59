package app.chat.navigation

import androidx.lifecycle.SavedStateHandle
import app.flow.ControlFlows
import app.messaging.teaser.OnlineStatusFactory
import de.bravivan.chats.contract.domain.usecase.GetContactUseCase
import de.bravivan.chats.contract.domain.usecase.RefreshContactUseCase
import de.bravivan.communication.contract.rights.domain.usecase.GetCommunicationRightsUseCase
import de.bravivan.communication.contract.rights.domain.usecase.ObserveCommunicationRightsUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.messaging.screen.domain.GetConversationOnboardingUseCase
import de.bravivan.contract.profileunlock.domain.usecase.GetProfileImageBackgroundResUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase
import event.occurrence.EventOccurrenceTracker

/**
 * Builds a [ConversationViewModel] from the graph's dependencies and the saved state handle that
 * the fragment's view model store hands in; each call creates a new view model.
 */
class MessagingMenuInteractorImpl(
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val dispatcherProvider: ControlFlows,
    private val getCommunicationRightsUseCase: GetCommunicationRightsUseCase,
    private val observeCommunicationRightsUseCase: ObserveCommunicationRightsUseCase,
    private val getProfileImageBackgroundResUseCase: GetProfileImageBackgroundResUseCase,
    private val refreshContact: RefreshContactUseCase,
    private val onlineStatusBuilder: OnlineStatusFactory,
    private val getContact: GetContactUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val translator: Translator,
    private val eventEngine: EventOccurrenceTracker,
    private val trackEvent: TrackEventUseCase,
    private val getConversationOnboardingUseCase: GetConversationOnboardingUseCase,
    private val conversationFromPushNotificationHandler: ChatDiscountDialogUseCase,
    private val conversationMenuConfigurationFactory: MessagingMenuConfigurator,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
) : MessagingMenuInteractor {

    override fun createViewModel(handle: SavedStateHandle): ConversationViewModel = ConversationViewModel(
        addFavoriteUseCase = addFavoriteUseCase,
        dispatcherProvider = dispatcherProvider,
        getCommunicationRightsUseCase = getCommunicationRightsUseCase,
        observeCommunicationRightsUseCase = observeCommunicationRightsUseCase,
        getProfileImageBackgroundResUseCase = getProfileImageBackgroundResUseCase,
        refreshContact = refreshContact,
        onlineStatusBuilder = onlineStatusBuilder,
        getContact = getContact,
        removeFavoriteUseCase = removeFavoriteUseCase,
        translator = translator,
        eventEngine = eventEngine,
        savedStateHandle = handle,
        trackEvent = trackEvent,
        getConversationOnboardingUseCase = getConversationOnboardingUseCase,
        conversationFromPushNotificationHandler = conversationFromPushNotificationHandler,
        conversationMenuConfigurationFactory = conversationMenuConfigurationFactory,
        isFeatureEnabledUseCase = isFeatureEnabledUseCase,
    )
}
