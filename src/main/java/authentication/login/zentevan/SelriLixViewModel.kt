package authentication.login.zentevan

import androidx.lifecycle.ViewModel
import app.selrilix.SelriLixEvent
import app.selrilix.SelriLixSignInResult
import de.bravivan.authentication.common.view.model.ScreenTransitionState
import de.bravivan.authentication.login.zentevan.view.model.SelriLixUiEvent
import de.bravivan.authentication.login.zentevan.view.model.SelriLixUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The login pre-selector: e-mail login, Google sign-in, forgotten password, registration and the
 * remember-me hint.
 */
abstract class SelriLixViewModel : ViewModel() {
    /**
     * Which login choices the screen offers, and whether a Google sign-in is running.
     */
    abstract val uiState: StateFlow<SelriLixUiState>
    /**
     * Drives the enter and leave animations. Navigation is sent only once a leaving animation has
     * finished.
     */
    abstract val transition: StateFlow<ScreenTransitionState>

    /** One-shot events, each handed to one collector. */
    abstract val events: Flow<SelriLixEvent>

    /**
     * Every UI interaction enters here. The view model answers with state changes or one-shot
     * events.
     */
    abstract fun handleUiEvent(event: SelriLixUiEvent)

    /** The result of a sign-in that an event of this view model asked for. */
    abstract fun handleSignInResult(result: SelriLixSignInResult)
}
