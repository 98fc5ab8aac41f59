/*
 * Closed set of outcomes of a callee presence check, so a when over it can be exhaustive without
 * an else branch.
 */
package de.bravivan.videocall.domain.model

import io.agora.rtm.ErrorInfo

sealed class CalleeOnlineStatus {
    data class CalleeIsOnline(val agoraPartnerId: String) : CalleeOnlineStatus()
    data class CalleeIsOffline(val agoraPartnerId: String) : CalleeOnlineStatus()
    data class ErrorRequestingCalleeStatus(val error: Throwable? = null) : CalleeOnlineStatus()
    data class CallerIsNotLoggedIn(val agoraPartnerId: String, val errorInfo: ErrorInfo? = null) : CalleeOnlineStatus()
}
