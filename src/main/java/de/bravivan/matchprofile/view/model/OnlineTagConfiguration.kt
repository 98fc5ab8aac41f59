/*
 * Describes which online-status tag a profile shows. Each subclass fixes which of the two
 * visibility flags is true, and overrides only its own text, so the other text keeps its empty
 * default; None shows neither tag.
 */
package de.bravivan.matchprofile.view.model

sealed class OnlineTagConfiguration {

    open val lastOnlineTagText: String = ""
    open val onlineRightNowTagText: String = ""

    abstract val lastOnlineTagVisible: Boolean
    abstract val onlineNowTagVisible: Boolean

    object None : OnlineTagConfiguration() {
        override val lastOnlineTagVisible = false
        override val onlineNowTagVisible = false
    }

    data class LastOnline(override val lastOnlineTagText: String) : OnlineTagConfiguration() {
        override val lastOnlineTagVisible = true
        override val onlineNowTagVisible = false
    }

    data class OnlineRightNow(override val onlineRightNowTagText: String) : OnlineTagConfiguration() {
        override val lastOnlineTagVisible = false
        override val onlineNowTagVisible = true
    }
}
