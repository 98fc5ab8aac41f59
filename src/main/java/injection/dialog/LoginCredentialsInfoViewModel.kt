/*
 * Turns UI events from the login credentials info dialog into navigation events. onUiEvent maps
 * each UI event to a navigation event and queues it in a channel. The view collects them through
 * getEvents.
 */
package injection.dialog

import de.bravivan.authentication.dialog.remember.view.model.LoginCredentialsInfoUiEvent
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import de.bravivan.messenger.app.login.remember.view.model.LoginCredentialsInfoNavigationEvent

class LoginCredentialsInfoViewModel @Inject constructor() :
    LoginCredentialsInfoViewModelBase() {

    /**
     * An unlimited buffer means trySend succeeds while the channel is open, so events raised with
     * no collector are kept until one collects them.
     */
    private val events = Channel<LoginCredentialsInfoNavigationEvent>(Channel.Factory.UNLIMITED)

    /**
     * receiveAsFlow delivers each queued event to only one collector, so two concurrent collectors
     * would split the events between them.
     */
    private val eventFlow: Flow<LoginCredentialsInfoNavigationEvent> = events.receiveAsFlow()

    private fun sendClose() {
        events.trySend(LoginCredentialsInfoNavigationEvent.CloseDialog)
    }

    private fun sendOpenLegalLink(link: String) {
        events.trySend(LoginCredentialsInfoNavigationEvent.OpenLegalDocument(link))
    }


    override fun getEvents(): Flow<LoginCredentialsInfoNavigationEvent> = eventFlow

    override fun onUiEvent(event: LoginCredentialsInfoUiEvent) {
        when(event){
            is LoginCredentialsInfoUiEvent.OpenLegalLink -> sendOpenLegalLink(event.link)
            is LoginCredentialsInfoUiEvent.Close -> sendClose()
        }
    }
}
