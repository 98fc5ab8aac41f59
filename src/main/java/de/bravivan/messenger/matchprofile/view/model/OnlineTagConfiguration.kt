/*
 * Picks which online-status tag to show: last online, online right now, or neither, each with its
 * text.
 */
package de.bravivan.messenger.matchprofile.view.model

/**
 * In every subtype at most one of the two visibility flags is true.
 */
internal sealed class OnlineTagConfiguration {
    abstract val lastOnlineTagVisible: Boolean
    abstract val onlineNowTagVisible: Boolean
    /**
     * Both texts default to empty; each subtype overrides only the text of the tag it makes
     * visible.
     */
    open val lastOnlineTagText = ""
    open val onlineRightNowTagText = ""

    data class LastOnline(override val lastOnlineTagText: String) : OnlineTagConfiguration() {
        override val lastOnlineTagVisible: Boolean = true
        override val onlineNowTagVisible: Boolean = false
    }

    object None : OnlineTagConfiguration() {
        override val lastOnlineTagVisible: Boolean = false
        override val onlineNowTagVisible: Boolean = false
    }

    data class OnlineRightNow(override val onlineRightNowTagText: String) : OnlineTagConfiguration() {
        override val lastOnlineTagVisible: Boolean = false
        override val onlineNowTagVisible: Boolean = true
    }
}
