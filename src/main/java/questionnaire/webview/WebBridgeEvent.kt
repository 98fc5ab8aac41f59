/*
 * Lists the events the questionnaire page can raise: five plain actions, plus toolbar visibility
 * and status bar mode changes that each carry a flag.
 */
package questionnaire.webview

sealed interface WebBridgeEvent {

    data object Logout : WebBridgeEvent

    data object OpenAboutUs : WebBridgeEvent

    data object OpenCommunityGuidelines : WebBridgeEvent

    data object OpenPrivacyPolicy : WebBridgeEvent

    data object PauseQuestionnaire : WebBridgeEvent

    data class ChangeToolbarVisibility(
        val isVisible: Boolean
    ) : WebBridgeEvent

    data class ChangeStatusBarColorMode(
        val isDark: Boolean
    ) : WebBridgeEvent
}
