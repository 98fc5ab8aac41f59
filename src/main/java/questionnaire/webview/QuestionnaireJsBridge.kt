/*
 * Receives calls from the questionnaire page's JavaScript through @JavascriptInterface methods.
 * Each call becomes a WebBridgeEvent that is queued in a channel and exposed as a Flow. It also
 * builds the javascript: URL that tells the page whether the navigation bar is visible.
 */
package questionnaire.webview

import android.webkit.JavascriptInterface
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class QuestionnaireJsBridge {

    /**
     * The channel has unlimited capacity, so trySend in these non-suspending interface methods
     * never drops an event for lack of space.
     */
    private val mutableEvents = Channel<WebBridgeEvent>(Channel.UNLIMITED)

    /**
     * receiveAsFlow hands each event to only one collector, so several collectors would split the
     * events between them.
     */
    val events: Flow<WebBridgeEvent> = mutableEvents.receiveAsFlow()

    /**
     * For isVisible = true the result is
     * "javascript:jPar.questionnaire.jsBridge.onNavigationBarVisibilityChange(true)".
     */
    fun buildNavigationBarScript(isVisible: Boolean): String =
        "javascript:jPar.questionnaire.jsBridge.%s".format("onNavigationBarVisibilityChange(%b)".format(isVisible))

    @JavascriptInterface
    fun hideToolbar() {
        mutableEvents.trySend(WebBridgeEvent.ChangeToolbarVisibility(false))
    }

    @JavascriptInterface
    fun onAboutUsClick() {
        mutableEvents.trySend(WebBridgeEvent.OpenAboutUs)
    }

    @JavascriptInterface
    fun onCommunityGuidelinesClick() {
        mutableEvents.trySend(WebBridgeEvent.OpenCommunityGuidelines)
    }

    @JavascriptInterface
    fun onLogoutClick() {
        mutableEvents.trySend(WebBridgeEvent.Logout)
    }

    @JavascriptInterface
    fun onPauseQuestionnaireClick() {
        mutableEvents.trySend(WebBridgeEvent.PauseQuestionnaire)
    }

    @JavascriptInterface
    fun onPrivacyPolicyClick() {
        mutableEvents.trySend(WebBridgeEvent.OpenPrivacyPolicy)
    }

    @JavascriptInterface
    fun setDarkStatusBar() {
        mutableEvents.trySend(WebBridgeEvent.ChangeStatusBarColorMode(true))
    }

    @JavascriptInterface
    fun setLightStatusBar() {
        mutableEvents.trySend(WebBridgeEvent.ChangeStatusBarColorMode(false))
    }

    @JavascriptInterface
    fun showToolbar() {
        mutableEvents.trySend(WebBridgeEvent.ChangeToolbarVisibility(true))
    }
}
