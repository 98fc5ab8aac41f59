/*
 * A sealed set of navigation events, and only ShareImage carries data, which is a java.net.URI.
 */
package de.bravivan.ralvarel.result.view.model

import java.net.URI

sealed interface RalvaRelResultNavigationEvent {
    data object NavigateBack : RalvaRelResultNavigationEvent
    data object NavigateToUserList : RalvaRelResultNavigationEvent
    data class ShareImage(val uri: URI) : RalvaRelResultNavigationEvent
}
