/*
 * Turns a raw deeplink string into one-shot navigation events for the UI. launch resolves the
 * string with ResolveDeepLinkUseCase and dispatches on the resulting DeeplinkAction kind. Each
 * branch pushes NavigationEvent2 values into one unbounded channel, which the screen reads through
 * getEffectFlow, and each branch ends by sending Finish. Authorize actions also read and may
 * invalidate the stored token, then send a confirmation request in the injected global scope.
 * Debug toasts and logging appear only in internal builds.
 */
package app.deeplinking2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging2.Logger
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.auth.domain.usecase.InvalidateTokenUseCase
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.util.config.domain.usecase.OnlyInternalBuildsUseCase
import de.bravivan.core.models.Result
import de.bravivan.deeplinking.domain.usecase.ResolveDeepLinkUseCase
import de.bravivan.deeplinking.domain.usecase.SendDeeplinkRequestUseCase
import dralavan.DralaVanHandler.NavigationEvent2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import misc.MiscResourceIds
import session.SessionStorage

class DeeplinkViewModel(
        private val translator: Translator,
        private val sendRequest: SendDeeplinkRequestUseCase,
        private val onlyInternalBuilds: OnlyInternalBuildsUseCase,
        private val getToken: GetTokenUseCase,
        private val invalidateToken: InvalidateTokenUseCase,
        private val globalCoroutineScope: CoroutineScope,
        private val resolveDeepLink: ResolveDeepLinkUseCase,
        private val fraudDetectionManager: SessionStorage
) : ViewModel() {

  /**
   * With UNLIMITED capacity, trySend fails only if the channel is closed, and events sent before a
   * collector starts are buffered rather than dropped.
   */
  private val effects = Channel<NavigationEvent2>(Channel.UNLIMITED)

  /**
   * receiveAsFlow hands each event to just one collector, so two collectors would split the events
   * rather than both see them.
   */
  private val effectFlow: Flow<NavigationEvent2> = effects.receiveAsFlow()

  /**
   * Finish is sent after a path's other events, so it arrives last on that path.
   */
  private fun emitIdleEffect() {
    effects.trySend(NavigationEvent2.Finish)
  }

  private fun emitTranslatedError() {
    effects.trySend(
            NavigationEvent2.ShowToast(translator.getTranslation(MiscResourceIds.resourceId))
    )
    emitIdleEffect()
  }

  /**
   * Finish is sent outside the internal-build block, so release builds still close with no toast
   * shown.
   */
  private fun onConfirmationFailed() {
    // Debug feedback is only shown in internal builds
    onlyInternalBuilds {
      effects.trySend(NavigationEvent2.ShowToast("Debug: Confirmation failed!"))
    }
    emitIdleEffect()
  }

  /**
   * The raw deeplink text reaches the log only in internal builds.
   */
  private fun onResolveFailed(deeplink: String) {
    onlyInternalBuilds {
      effects.trySend(NavigationEvent2.ShowToast("Debug: Failed to resolve received deepLink!"))
      Logger.logInfo(message = "Failed to resolve received deeplink: $deeplink", tag = "DEEPLINK")
    }
    emitIdleEffect()
  }

  private fun dispatchDeeplinkAction(action: DeeplinkAction) {
    when (action) {
      is DeeplinkAction.Authorize -> handleAuthorize(action)
      is DeeplinkAction.Home -> onHomeDeepLink()
      is DeeplinkAction.Navigate -> navigateTo(action)
    }
  }

  private fun navigateTo(navigate: DeeplinkAction.Navigate) {
    effects.trySend(NavigationEvent2.NavigateToDestination(navigate.destination))
    emitIdleEffect()
  }

  /**
   * These start two separate coroutines with no ordering between them, so LaunchApp and the
   * confirmation outcome may reach the channel in either order.
   */
  private fun handleAuthorize(authorize: DeeplinkAction.Authorize) {
    launchForAuthorization()
    handleConfirmationDeepLink(authorize.url)
  }

  private fun launchForAuthorization() {
    viewModelScope.launch {
      // If the token shows the questionnaire finished, it is invalidated first; navigate() then
      // reads the token again, so the LaunchApp flag reflects the state after invalidation.
      val token = getToken()
      if (token?.questionnaireFinished == true) {
        invalidateToken()
      }
      navigate()
    }
  }

  private suspend fun navigate() {
    val token = getToken()
    // A null token yields false.
    effects.trySend(
            NavigationEvent2.LaunchApp(token?.questionnaireFinished == true)
    )
  }

  private fun onHomeDeepLink() {
    viewModelScope.launch {
      navigate()
      emitIdleEffect()
    }
  }

  private fun handleConfirmationDeepLink(url: String) {
    // Running in the injected scope lets the request go on after the view model is cleared, unlike
    // work in viewModelScope; both outcomes end with Finish.
    globalCoroutineScope.launch {
      when (sendRequest(url)) {
        is Result.Success -> emitTranslatedError()
        is Result.Error -> onConfirmationFailed()
      }
    }
  }

  fun getEffectFlow(): Flow<NavigationEvent2> {
    return effectFlow
  }

  fun launch(data: String) {

    // Resolution runs in viewModelScope and is cancelled if the view model is cleared before it
    // completes.
    viewModelScope.launch {
      when (val deeplinkResult = resolveDeepLink(data)) {
        is Result.Success -> dispatchDeeplinkAction(deeplinkResult.data)
        is Result.Error -> onResolveFailed(data)
      }
    }
  }

  fun startFraudDetection() {
    fraudDetectionManager.clear()
  }
}
